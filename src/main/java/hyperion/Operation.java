/*
 * The base for recorded operations: three int identifiers fixed at construction, plus execute,
 * which each subclass implements using the arguments it is given.
 */
package hyperion;

/**
 * One recorded operation; execute applies it, reading its operands from the stack.
 */
public abstract class Operation {
    public final int tag;
    public final int version;
    public final int operation;

    public Operation(int tag, int version, int operation) {
        this.tag = tag;
        this.version = version;
        this.operation = operation;
    }

    public abstract void execute(OperandStack params, Executor exec, OperationSink emit, Environment env, ExecutionContext context);
}
