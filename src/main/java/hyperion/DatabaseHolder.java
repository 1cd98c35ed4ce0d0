/*
 * Keeps a reference to the event store's helper for the job that uses it.
 */
package hyperion;

/** Holds the event store for the job that clears dropped events and stamps the upload time. */
public final class DatabaseHolder {
    public final DatabaseHelper helper;

    public DatabaseHolder(DatabaseHelper helper) {
        this.helper = helper;
    }
}
