/*
 * Records when an upload last finished, readable from any thread.
 */
package hyperion;

/** The time of the last upload that a load job finished, in epoch milliseconds (0 before any). */
public final class UploadState {
    public volatile long lastUploadMs;

    public long getLastUploadMs() {
        return lastUploadMs;
    }
}
