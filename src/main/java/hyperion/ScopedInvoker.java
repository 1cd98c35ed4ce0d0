/*
 * Holds every argument of one ScopedCalls.invokeScoped call so the call can be made later as a
 * two-argument function that supplies the host.
 */
package hyperion;

public final class ScopedInvoker implements BiTransform {
   public final CallScope scope;
   public final UiModifier state;
   public final CallContext context;
   public final BiTransform block;
   public final CallHandler handler;
   public final BiTransform onError;
   public final ComposableContent channel;
   public final BiTransform onCancel;
   public final ActionFunction function;
   /**
    * These raw flags get bit 0 set before encoding, so 4 becomes 5.
    */
   public final int flags;
   public final int mode;

   public ScopedInvoker(CallScope scope, UiModifier state, CallContext context, BiTransform block, CallHandler handler, BiTransform onError, ComposableContent channel, BiTransform onCancel, ActionFunction function, int flags, int mode) {
      this.scope = scope;
      this.state = state;
      this.context = context;
      this.block = block;
      this.handler = handler;
      this.onError = onError;
      this.channel = channel;
      this.onCancel = onCancel;
      this.function = function;
      this.flags = flags;
      this.mode = mode;
   }

   @Override
   public final Object apply(Object first, Object second) {
      // Only the first argument is used, and it must be a Host; the second is ignored. The call
      // always returns Unit.
      Host host = (Host)first;
      int encodedFlags = ChangeFlags.update(this.flags | 1);
      ScopedCalls.invokeScoped(this.scope, this.state, this.context, this.block, this.handler, this.onError, this.channel, this.onCancel, this.function, host, encodedFlags, this.mode);
      return Unit.INSTANCE;
   }
}
