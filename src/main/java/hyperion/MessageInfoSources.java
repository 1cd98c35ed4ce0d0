/*
 * Adds no behaviour: passes kind to InfoFactories and marks the result as a MessageInfoSource.
 */
package hyperion;

/** The second protocol-buffer copy's name for InfoFactories; LayerContext gives it kind 13. */
public final class MessageInfoSources extends InfoFactories implements MessageInfoSource {
    public MessageInfoSources(int kind) {
        super(kind);
    }
}
