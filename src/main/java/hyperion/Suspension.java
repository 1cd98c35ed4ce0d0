/*
 * Joins a suspended caller to the task that finishes it. The waiting continuation sits in a field
 * until complete() resumes it. The state's enabled flag and the callback let a ResumeTask take
 * another path, and active and completed record progress for it.
 */
package hyperion;

import kotlin.jvm.functions.Function0;

/**
 * A suspended call a ResumeTask finishes: complete() resumes the waiting continuation; when the
 * state is not enabled the task calls callback instead.
 */
public final class Suspension {
    public final SuspensionState state;
    public final Function0 callback;
    public Continuation continuation;
    public boolean active;
    public boolean completed;

    public Suspension(SuspensionState state, Function0 callback) {
        this.state = state;
        this.callback = callback;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * completed is set before anything else runs, so code that the resume triggers already sees it
     * as true.
     */
    public void complete() {
        completed = true;
        Continuation waiting = continuation;
        // The field is cleared before resuming, so a second complete, even one made during the
        // resume, finds null and never resumes the same continuation twice.
        continuation = null;
        if (waiting != null) {
            waiting.resumeWith(Unit.INSTANCE);
        }
    }
}
