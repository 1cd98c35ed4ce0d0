/*
 * Holds three flags, an options value and a count, and when applied to a host and an Integer id,
 * passes them with change flags from the count to AnnotationMapper.render.
 */
package hyperion;

public final class FlagAction implements BiTransform {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final ComposableContent options;
    public final int count;
    public FlagAction(boolean firstFlag, boolean secondFlag, boolean thirdFlag, ComposableContent options, int count) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.options = options;
        this.count = count;
    }
    @Override
    public Object apply(Object hostArg, Object id) {
        // The cast throws ClassCastException if the first argument is not a Host.
        Host host = (Host) hostArg;
        // Only checked for type and null; the value itself is not used.
        ((Integer) id).intValue();
        // OR-ing with 1 always sets the lowest bit before the update, e.g. count 4 becomes 5 while
        // 5 stays 5.
        int flags = ChangeFlags.update(this.count | 1);
        AnnotationMapper.render(this.firstFlag, this.secondFlag, this.thirdFlag, this.options, host, flags);
        return Unit.INSTANCE;
    }
}
