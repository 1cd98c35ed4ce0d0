package hyperion;

/** The launcher's executor: where a task's listeners and continuations run. */
public interface Executor extends java.util.concurrent.Executor {
}
