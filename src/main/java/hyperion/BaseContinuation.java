/*
 * Runs one step of a suspended call and forwards the finished result to the completion. A result
 * climbs the chain of continuations until a step suspends or the chain ends.
 */
package hyperion;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A step of a suspended call. invokeSuspend re-enters the owner with this continuation; what the
 * owner returns resumes the completion, unless the owner suspended again (it returned SUSPENDED and
 * will resume this continuation later).
 */
public abstract class BaseContinuation implements Continuation {
    /** Returned by an owner that suspended; kotlin's own COROUTINE_SUSPENDED marker. */
    public static final Object SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    public final BaseContinuation completion;

    public BaseContinuation(BaseContinuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        // A null completion marks the outermost step, whose result goes no further.
        if (outcome != SUSPENDED && completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
