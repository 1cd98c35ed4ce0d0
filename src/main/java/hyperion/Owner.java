/*
 * Creates its own LifecycleRegistry with itself as owner. execute clears a future's top flag bit.
 */
package hyperion;

/** Owner of composed views: has a lifecycle and runs the suspend step that ValueFuture resumes. */
public class Owner implements LifecycleOwner {
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    /** Re-entered with the resumed future (sign bit set): clears the bit and yields its value. */
    public Object execute(ValueFuture future) {
        // Every other flag bit is kept; for example, flags 0x80000003 become 3.
        future.flags &= ~0x80000000;
        return future.value;
    }
}
