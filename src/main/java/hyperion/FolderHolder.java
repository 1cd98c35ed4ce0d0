/*
 * Wraps one reference, fixed at construction, that a callback acts on.
 */
package hyperion;

/** Holds the folder whose name takes a typeface (TaggedCallback kind 8). */
public final class FolderHolder {
    public final Object target;

    public FolderHolder(Object target) {
        this.target = target;
    }
}
