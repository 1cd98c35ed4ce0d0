/*
 * Supplies one shared two-argument function that builds a new Path from a numeric id and the
 * previous Path, reusing that Path's channel and passing 0.
 */
package hyperion;

public final class ChannelSegmentCreator extends FunctionRef implements BiTransform {
   public static final ChannelSegmentCreator CREATE_SEGMENT = new ChannelSegmentCreator(2, ChannelSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

   @Override
   public final Object apply(Object first, Object second) {
      // The id may arrive as any Number and is converted to long.
      long id = ((Number)first).longValue();
      Path previous = (Path)second;
      return new Path(id, previous, previous.channel, 0);
   }

   public ChannelSegmentCreator(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
