/*
 * Carries the suspended state of a SuspendRunner call, and on resume records the result and
 * re-enters SuspendRunner.resume with itself.
 */
package hyperion;

public final class ResumableContinuation extends BaseContinuation {
	public final SuspendRunner runner;
	public CharSequence name;
	public Object pending;
	public Object result;
	public int label;
	public long offset;
	public Continuation continuation;

	public ResumableContinuation(SuspendRunner runner, BaseContinuation completion) {
		super(completion);
		this.runner = runner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the sign bit and keeps the lower bits, so label 1 becomes Integer.MIN_VALUE | 1.
		this.label |= Integer.MIN_VALUE;
		return SuspendRunner.resume(this.runner, null, 0L, null, this);
	}
}
