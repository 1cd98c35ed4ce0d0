/*
 * Operation that emits its first operand wrapped by the sink; DEFAULT uses tag 0, version 1,
 * operation 1.
 */
package hyperion;

public final class VersionedOperation extends Operation {
	public static final VersionedOperation DEFAULT = new VersionedOperation(0,1,1);

	public VersionedOperation(int tag, int version, int operation) {
		super(tag,version,operation);
	}

	@Override
	public final void execute(OperandStack params, Executor exec, OperationSink emit, Environment env, ExecutionContext context) {
		// A first operand that is not a ReferenceValue throws ClassCastException here.
		ReferenceValue value = (ReferenceValue) params.get(0);
		emit.emit(emit.wrap(value));
	}
}
