package com.android.launcher3;

import android.os.Build;

/** API-level flags: each guards calls that need at least the named Android level. */
public final class ApiLevels {
    /** Q (29): TextView.getTextCursorDrawable. */
    public static final boolean AT_LEAST_Q = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    /** R (30): PackageManager.getInstallSourceInfo. */
    public static final boolean AT_LEAST_R = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    /** S (31): splash-screen style on ActivityOptions. */
    public static final boolean AT_LEAST_S = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    /** T (33): PackageInfoFlags / ResolveInfoFlags and ActivityOptions.setSplashScreenStyle. */
    public static final boolean AT_LEAST_T = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
}
