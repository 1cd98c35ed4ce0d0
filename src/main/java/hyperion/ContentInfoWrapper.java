/*
 * Carries one untyped target object to the code that handles committed content.
 */
package hyperion;

/** What onCommitContent receives: target is the ContentInfoImpl. */
public final class ContentInfoWrapper {
    public final Object target;

    public ContentInfoWrapper(Object target) {
        this.target = target;
    }
}
