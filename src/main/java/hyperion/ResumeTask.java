/*
 * Runs one deferred resumption step, chosen by kind. A suspension is reactivated and then either
 * completed or has its callback fired, a runner is resumed, or a handler is given this task. The
 * kind-based constructor passes false to Task and the handler constructor passes true.
 */
package hyperion;

/**
 * Kind 0 carries a Suspension, 1 a Runner, and any other value a ResumeHandler. The ResumeHandler
 * constructor always uses kind 2.
 */
public final class ResumeTask extends Task {
    public final int kind;
    public final Object payload;

    public ResumeTask(int kind, Object payload) {
        super(false);
        this.kind = kind;
        this.payload = payload;
    }

    public ResumeTask(ResumeHandler handler) {
        super(true);
        this.kind = 2;
        this.payload = handler;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                Suspension suspension = (Suspension) payload;
                // Activation comes before the branch, so both complete() and the callback see the
                // suspension as active.
                suspension.setActive(true);
                if (suspension.state.enabled) {
                    suspension.complete();
                } else {
                    suspension.callback.invoke();
                }
            }
            case 1 -> ((Runner) payload).resume();
            // The handler receives this task itself, so it can read kind and payload back.
            default -> ((ResumeHandler) payload).handle(this);
        }
    }
}
