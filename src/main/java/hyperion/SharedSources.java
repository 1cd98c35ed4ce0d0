/*
 * Shares one SourceToken each for the text and number sources.
 */
package hyperion;

public abstract class SharedSources {
	public static final SourceToken textSlot = new SourceToken(TextSource.INSTANCE);
	public static final SourceToken numberSlot = new SourceToken(NumberSource.INSTANCE);
}
