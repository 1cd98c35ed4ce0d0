/*
 * Decides once at class load whether to create a RobolectricDetector.
 */
package hyperion;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricHolder {
  public static final RobolectricDetector DETECTOR;

  static {
    // Locale.ROOT keeps lowercasing independent of the device locale. On a non-matching
    // fingerprint, DETECTOR stays null.
    boolean isRobolectric = Build.FINGERPRINT.toLowerCase(Locale.ROOT).equals("robolectric");
    DETECTOR = isRobolectric ? new RobolectricDetector() : null;
  }

}
