/*
 * Sets the factory list to the given MessageInfoSource array, which both lookups then scan in
 * order.
 */
package hyperion;

/**
 * CompositeInfoFactory over the second copy's sources, asked in order.
 */
public final class CompositeInfoSource extends CompositeInfoFactory implements MessageInfoSource {
    public CompositeInfoSource(MessageInfoSource[] sources) {
        this.factories = sources;
    }
}
