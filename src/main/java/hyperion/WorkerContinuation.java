/*
 * Keeps suspension state for a LauncherKeyWorker call: invokeSuspend stores the resumed value,
 * sets the sign bit of state, and re-enters runWork with this continuation.
 */
package hyperion;

import projekt.launcher.providers.LauncherKeyWorker;

/**
 * Continuation for {@link LauncherKeyWorker}.
 */
public final class WorkerContinuation extends BaseContinuation {

  public Object result;
  public boolean started;
  public int state;
  public final LauncherKeyWorker worker;

  public WorkerContinuation(LauncherKeyWorker worker, BaseContinuation completion) {
    super(completion);
    this.worker = worker;
  }

  @Override
  public Object invokeSuspend(Object o) {
    this.result = o;
    state = state | Integer.MIN_VALUE;
    return worker.runWork(this);
  }
}
