package hyperion;

/** What ScrollDelegate.startScroll reports. */
public final class ScrollResult {
}
