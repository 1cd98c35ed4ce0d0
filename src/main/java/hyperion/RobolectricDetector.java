package hyperion;

/** Present (RobolectricHolder.DETECTOR is non-null) only when the launcher runs under Robolectric. */
public final class RobolectricDetector {
}
