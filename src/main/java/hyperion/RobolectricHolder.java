package hyperion;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricHolder {
  public static final RobolectricDetector DETECTOR;

  static {
    boolean this_is_robolectric = false;
    if (Build.FINGERPRINT.toLowerCase(Locale.ROOT).equals("robolectric")) {
      this_is_robolectric = true;
    }
    RobolectricDetector detector = this_is_robolectric ? new RobolectricDetector() : null;
    DETECTOR = detector;
  }

}
