/*
 * Makes objects with Gson's constructor-free allocator, through one shared instance.
 */
package hyperion;

/**
 * Allocates an instance without running any constructor (field initializers don't run either);
 * hands on to Gson's allocator.
 */
public final class UnsafeAllocator {
    public static final UnsafeAllocator INSTANCE = new UnsafeAllocator();

    private UnsafeAllocator() {
    }

    public Object create(Class cls) throws Exception {
        // Every field of the new object keeps its default value (0, false or null) until a caller
        // sets it. Errors from the allocator are passed on to the caller.
        return com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance(cls);
    }
}
