package com.android.launcher3;

import android.os.Build;

/** API-level flags: each guards calls that need at least the named Android level. */
public final class xRaoiUZukNPdkmUp95Ro {
    /** Q (29): TextView.getTextCursorDrawable. */
    public static final boolean JxqmEvKIAd6mGFEhJO = Build.VERSION.SDK_INT >= 29;
    /** R (30): PackageManager.getInstallSourceInfo. */
    public static final boolean KpqShIdqVPdLhwF7yq = Build.VERSION.SDK_INT >= 30;
    /** S (31): splash-screen style on ActivityOptions. */
    public static final boolean uO795zeonr3gMyzCcP = Build.VERSION.SDK_INT >= 31;
    /** T (33): PackageInfoFlags / ResolveInfoFlags and ActivityOptions.setSplashScreenStyle. */
    public static final boolean vtnqwYVbL14iHibp7 = Build.VERSION.SDK_INT >= 33;
}
