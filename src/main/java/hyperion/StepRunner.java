/*
 * Adapts a fixed set of rendering inputs to a two-argument transform. Every field is captured at
 * construction and passed unchanged to StepView.render, except the retry count and limit, which
 * first go through ChangeFlags.update.
 */
package hyperion;

public final class StepRunner implements BiTransform {
   public final Loadable loadable;
   public final ComposableContent source;
   public final Scheduler scheduler;
   public final BiTransform encoder;
   public final BiTransform decoder;
   public final BiTransform fallback;
   public final BiTransform validator;
   public final Slot clock;
   public final long initialDelayMillis;
   public final long timeoutMillis;
   public final long delayMillis;
   public final long periodMillis;
   public final float scale;
   public final RetryPolicy policy;
   public final int retryCount;
   public final int limit;

   public StepRunner(Loadable loadable, ComposableContent source, Scheduler scheduler, BiTransform encoder, BiTransform decoder, BiTransform fallback, BiTransform validator, Slot clock, long initialDelayMillis, long timeoutMillis, long delayMillis, long periodMillis, float scale, RetryPolicy policy, int retryCount, int limit) {
      this.loadable = loadable;
      this.source = source;
      this.scheduler = scheduler;
      this.encoder = encoder;
      this.decoder = decoder;
      this.fallback = fallback;
      this.validator = validator;
      this.clock = clock;
      this.initialDelayMillis = initialDelayMillis;
      this.timeoutMillis = timeoutMillis;
      this.delayMillis = delayMillis;
      this.periodMillis = periodMillis;
      this.scale = scale;
      this.policy = policy;
      this.retryCount = retryCount;
      this.limit = limit;
   }

   @Override
   public final Object apply(Object first, Object second) {
      // Only the first argument is used, and it must be a Host or the cast throws
      // ClassCastException; the second argument is ignored.
      Host host = (Host)first;
      // OR-ing with 1 forces the lowest bit on before the update, so a retryCount of 4 is passed
      // as 5 and 5 stays 5.
      int updatedRetryCount = ChangeFlags.update(this.retryCount | 1);
      int updatedLimit = ChangeFlags.update(this.limit);
      StepView.render(this.loadable, this.source, this.scheduler, this.encoder, this.decoder, this.fallback, this.validator, this.clock, this.initialDelayMillis, this.timeoutMillis, this.delayMillis, this.periodMillis, this.scale, this.policy, host, updatedRetryCount, updatedLimit);
      // The render call's effect is the point; the returned value is always Unit.INSTANCE.
      return Unit.INSTANCE;
   }
}
