/*
 * A value object that names one pending load. Equality and hash use only name, so it works as a
 * set or map key.
 */
package hyperion;

/** One load that the store keeps pending until a load job runs it; named by its row in pending_loads. */
public final class LoadCallback {
    public final String name;

    public LoadCallback(String name) {
        this.name = name;
    }

    // Two callbacks for the same pending row are the same load.
    @Override
    public boolean equals(Object o) {
        // name must not be null, because both equals and hashCode dereference it.
        return o instanceof LoadCallback && ((LoadCallback) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "LoadCallback(" + name + ")";
    }
}
