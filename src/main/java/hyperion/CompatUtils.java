/*
 * Static helpers that wrap Android framework calls whose signatures or availability differ between
 * platform releases, choosing a call path from the ApiLevels flags. Back-callback registration and
 * removal share one gate: IndexMapper.isSupported must accept the callback and the host must
 * supply a dispatcher. Checked exceptions from package lookups and reflection are rethrown
 * unchecked through sneakyThrow. The class holds no state; each helper acts only on its arguments.
 */
package hyperion;

import android.app.ActivityOptions;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Build;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.view.inputmethod.InputMethodManager;
import android.window.OnBackInvokedDispatcher;
import android.window.SplashScreen;

import com.android.launcher3.ApiLevels;

import java.util.ArrayList;
import java.util.List;

public abstract class CompatUtils {
    public static final void registerBackCallback(BackDispatchHost backDispatchHost, BackCallback backCallback) {
        // If the callback is not supported or the host has no dispatcher, nothing is registered
        // and no error is raised.
        if (IndexMapper.isSupported(backCallback)) {
            OnBackInvokedDispatcher dispatcher = backDispatchHost.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                // PRIORITY_OVERLAY places this callback ahead of callbacks registered at default
                // priority.
                dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, backCallback);
            }
        }
    }

    public static final boolean isBoringLayoutFallbackLineSpacing(BoringLayout boringLayout) {
        return boringLayout.isFallbackLineSpacingEnabled();
    }

    public static String getAccessibilityUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static Object getTargetComponent(Intent intent) {
        return intent.getParcelableExtra("target_component", ComponentName.class);
    }

    public static final void applyEditorBoundsInfoLegacy(CursorAnchorInfo.Builder builder, BoundsSource boundsSource) {
        // toRectF is called twice, so editor bounds and handwriting bounds each get their own
        // RectF built from the same source.
        builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(UpdateDispatcher.toRectF(boundsSource)).setHandwritingBounds(UpdateDispatcher.toRectF(boundsSource)).build());
    }

    public static final PackageInfo getPackageInfoCompat(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        if (ApiLevels.AT_LEAST_T) {
            // Both branches pass flags of 0; from T on they are wrapped in PackageInfoFlags.
            // NameNotFoundException reaches the caller as declared.
            return packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0));
        }
        return packageManager.getPackageInfo(packageName, 0);
    }

    public static final BoringLayout.Metrics getBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passing true asks for fallback line spacing, and the null metrics argument lets isBoring
        // allocate a new Metrics; the result is null when the text is not boring.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static final String getInstallerPackageNameCompat(PackageManager packageManager, String packageName) {
        try {
            if (ApiLevels.AT_LEAST_R) {
                // From R on, the initiating package comes from getInstallSourceInfo; older
                // releases use getInstallerPackageName.
                return packageManager.getInstallSourceInfo(packageName).getInitiatingPackageName();
            }
            return packageManager.getInstallerPackageName(packageName);
        } catch (Throwable thrown) {
            // Writing "throw sneakyThrow(...)" satisfies Java's return rules, while the
            // NameNotFoundException itself escapes unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    public static final void unregisterBackCallback(BackDispatchHost backDispatchHost, BackCallback backCallback) {
        // Uses the same gate as registerBackCallback, so a callback that was registered passes it
        // again and is removed.
        if (IndexMapper.isSupported(backCallback)) {
            OnBackInvokedDispatcher dispatcher = backDispatchHost.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(backCallback);
            }
        }
    }

    public static final void applySplashScreenStyleCompat(ActivityOptions activityOptions) {
        try {
            // Below S the options are left unchanged.
            if (ApiLevels.AT_LEAST_S) {
                try {
                    // Release builds before T expose the style setter only through reflection
                    if (Build.VERSION.PREVIEW_SDK_INT == 0 && !ApiLevels.AT_LEAST_T) {
                        // Failures of the reflective call other than a missing method, such as an
                        // InvocationTargetException, fall through to the outer catch and are
                        // rethrown unchecked.
                        ActivityOptions.class.getMethod("setSplashscreenStyle", Integer.TYPE).invoke(activityOptions, SplashScreen.SPLASH_SCREEN_STYLE_ICON);
                        return;
                    }
                    // A preview build on S that is not yet T reaches neither branch, so the
                    // options are left unchanged there too.
                    if (ApiLevels.AT_LEAST_T) {
                        activityOptions.setSplashScreenStyle(SplashScreen.SPLASH_SCREEN_STYLE_ICON);
                    }
                } catch (NoSuchMethodError ignored) {
                } catch (NoSuchMethodException ignored) {
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void setLineBreakConfig(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        // The two style ints are passed to LineBreakConfig.Builder as given, without any range
        // check.
        builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
    }

    public static void startHandwriting(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.startStylusHandwriting(view);
    }

    public static final List queryActivities(PackageManager packageManager, Intent intent) {
        // Both branches pass the same flag GET_META_DATA, once wrapped and once as an int.
        return ApiLevels.AT_LEAST_T ? packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(PackageManager.GET_META_DATA)) : packageManager.queryIntentActivities(intent, PackageManager.GET_META_DATA);
    }

    public static final boolean isStaticLayoutFallbackLineSpacing(StaticLayout staticLayout) {
        return staticLayout.isFallbackLineSpacingEnabled();
    }

    public static ArrayList getParcelableArrayListCompat(Bundle bundle, String key, Class itemClass) {
        // Items are read against the class passed in, so the caller picks the element type of the
        // list.
        return bundle.getParcelableArrayList(key, itemClass);
    }

    public static Object getParcelableCompat(String key, Bundle bundle) {
        // The key comes first here, unlike the Bundle-first order of getParcelableArrayListCompat,
        // and the value is always read as ParcelableType.
        return bundle.getParcelable(key, ParcelableType.class);
    }

    public static boolean isNodeTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static final void applyEditorBoundsInfo(CursorAnchorInfo.Builder builder, BoundsSource boundsSource) {
        // Builds the same EditorBoundsInfo as applyEditorBoundsInfoLegacy, with identical editor
        // and handwriting bounds.
        builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(UpdateDispatcher.toRectF(boundsSource)).setHandwritingBounds(UpdateDispatcher.toRectF(boundsSource)).build());
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable, checked or not, leave this method unchanged.
        throw (T) thrown;
    }
}
