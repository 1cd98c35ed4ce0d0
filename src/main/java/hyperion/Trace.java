/*
 * Records a zero-length section in the Android system trace and counts how many were recorded.
 */
package hyperion;

public abstract class Trace {
    /** How many marks were made. */
    public static int marks;

    /** Marks a point in the system trace and counts it. */
    public static void mark() {
        marks++;
        // Begin and end are called back to back on the same thread, so the section only marks an
        // instant on the trace.
        android.os.Trace.beginSection("hyperion.mark");
        android.os.Trace.endSection();
    }
}
