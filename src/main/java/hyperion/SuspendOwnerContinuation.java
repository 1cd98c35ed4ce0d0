/*
 * Stores a resume result, flags the continuation as resumed, and re-enters owner.execute with
 * itself, so the owner can read that state.
 */
package hyperion;

public final class SuspendOwnerContinuation extends BaseContinuation {
    public SuspendOwnerContinuation(SuspendOwner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this continuation as being resumed
        stateFlags |= 0x80000000;
        // Returns whatever execute returns, without inspecting it.
        return owner.execute(null, 0, this);
    }

    /**
     * Set once in the constructor; every invokeSuspend call resumes this owner.
     */
    public final SuspendOwner owner;
    public Object result;
    public int stateFlags;
    public DispatcherHolder dispatcher;
    public JobHandle job;
    public CoroutineScopeHolder scope;
    public CoroutineContextHolder context;
    public int label;
}
