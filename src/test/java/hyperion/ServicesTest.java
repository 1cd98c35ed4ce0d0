/*
 * Robolectric tests for the launcher's service-facing pieces: smartspace weather driven by a
 * location task with a live-location fallback, the key worker continuation, the permission request
 * or settings fallback, tab routing and datastore file names, shade colours from a flow collector,
 * settings-change counting across the activity lifecycle, and the CompatUtils helpers. Each test
 * builds the object under test directly and, where work is posted, idles the main looper before
 * checking the result.
 */
package hyperion;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipDescription;
import android.graphics.Color;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.inputmethod.InputContentInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import projekt.launcher.providers.LauncherKeyWorker;
import projekt.launcher.views.smartspace.SmartspaceView;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a fix from the given provider at the given latitude, with longitude 10 and the
     * current time.
     */
    static Location at(String provider, double lat) {
        Location l = new Location(provider);
        l.setLatitude(lat);
        l.setLongitude(10);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    @Test
    public void weatherFromLocation() {
        SmartspaceView view = new SmartspaceView(app);
        Task ok = new Task();
        ok.setResult(at("gps", 0));
        // A task that already holds a location leads directly to the "30°C" text.
        new TaggedCallback(0, view).requestLocation(ok);
        assertEquals("30°C", view.getText().toString());
        view.units = "imperial";
        Task failed = new Task();
        failed.setException(new Exception());
        // These permissions and an enabled GPS provider are needed, because the failed task makes
        // the view fall back to asking LocationManager for a fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = app.getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        new TaggedCallback(0, view).requestLocation(failed);
        shadowOf(lm).simulateLocation(at(LocationManager.GPS_PROVIDER, 50));
        // The simulated fix is delivered only when the main looper runs, and it updates the text
        // in imperial units.
        ShadowLooper.idleMainLooper();
        assertEquals("32°F", view.getText().toString());
    }

    @Test
    public void keyCheckRefused() {
        Object[] out = new Object[1];
        BaseContinuation done = new BaseContinuation(null) {
            @Override
            public Object invokeSuspend(Object r) {
                // Stores whatever result the continuation is resumed with, so the test can read it
                // from out[0].
                return out[0] = r;
            }
        };
        new WorkerContinuation(new LauncherKeyWorker("any"), done).resumeWith(Boolean.TRUE);
        // Although the worker is resumed with TRUE, the key "any" makes it complete with FALSE.
        assertEquals(Boolean.FALSE, out[0]);
    }

    @Test
    public void permissionOrSettings() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        Object[] set = new Object[1];
        PermissionRequester r = new PermissionRequester(a, Manifest.permission.ACCESS_FINE_LOCATION, 1);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(r.permission, true);
        // While a rationale should be shown, a permission request is made and the callback still
        // receives false.
        new PermissionAction(r, a, v -> set[0] = v, 3).load();
        assertNotNull(shadowOf(a).getLastRequestedPermission());
        assertEquals(Boolean.FALSE, set[0]);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(r.permission, false);
        set[0] = null;
        // Without a rationale, the app-details settings screen opens for this package instead,
        // again reporting false.
        new PermissionAction(r, a, v -> set[0] = v, 0).load();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, i.getAction());
        assertEquals("package:" + app.getPackageName(), i.getDataString());
        assertEquals(Boolean.FALSE, set[0]);
    }

    @Test
    public void routesAndStores() {
        Runner nav = new Runner();
        new TabContentRouter(nav, 0).apply(3);
        new TabContentRouter(nav, 1).apply(4);
        new TabContentRouter(nav, 2).apply(new HighlightTarget("s/dock", " "));
        // A blank highlight gives the bare route, while "size" appends "?highlight=size".
        new TabContentRouter(nav, 2).apply(new HighlightTarget("s/dock", "size"));
        assertEquals(Arrays.asList("custom_tabs_content/3", "custom_folders_content/4", "s/dock", "s/dock?highlight=size"), nav.history);
        File dir = new File(app.getFilesDir(), "datastore");
        // Selector 0 names the dataStoreName file and 1 the defaultStoreName file, both as
        // .preferences_pb files under filesDir/datastore.
        assertEquals(new File(dir, StoreNames.dataStoreName + ".preferences_pb"), new DataStoreFileProvider(app, 0).load());
        assertEquals(new File(dir, StoreNames.defaultStoreName + ".preferences_pb"), new DataStoreFileProvider(app, 1).load());
    }

    @Test
    public void shadeColours() throws Exception {
        LauncherStart.start();
        ShadeParams p = new ShadeParams();
        p.alpha.value = 50;
        p.flow1.value = 7;
        Object[] got = new Object[7];
        // Each index 0 to 6 is collected inside runBlocking, and the callback stores the emitted
        // value in got at that index. Indices 3, 5 and 6 are collected but not checked.
        for (int i = 0; i < 7; i++) {
            int k = i;
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (s, c) -> new AlphaFlowCollector((v, c2) -> got[k] = v, p, k).emit(null, c));
        }
        int base = (Integer) SearchEvents.first.value;
        // Index 0 blends the base colour with its own alpha halved and clamped.
        assertEquals(ColorMath.blend(base, AlphaMath.clamp(Color.alpha(base) / 2f)), got[0]);
        assertEquals(7, got[1]);
        assertEquals(SearchEvents.fifth.value, got[2]);
        assertEquals(SearchEvents.fourth.value, got[4]);
    }

    @Test
    public void changesCounted() {
        var launcher = Robolectric.buildActivity(LauncherContext.class).setup();
        int before = ChangeCounts.count.get();
        app.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        // A child URI is counted too, so the observer watches descendants of the settings root.
        app.getContentResolver().notifyChange(Settings.System.getUriFor("x"), null);
        ShadowLooper.idleMainLooper();
        assertEquals(before + 2, ChangeCounts.count.get());
        launcher.recreate();
        app.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        ShadowLooper.idleMainLooper();
        // After recreate, one change is counted once, not twice. After destroy, nothing more is
        // counted.
        assertEquals(before + 3, ChangeCounts.count.get());
        launcher.destroy();
        app.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        ShadowLooper.idleMainLooper();
        assertEquals(before + 3, ChangeCounts.count.get());
    }

    @Test
    public void compatCommitResultAndHost() throws Exception {
        LauncherStart.install("Maps", "Mail");
        // Three activities resolve after installing two labels here.
        assertEquals(3, CompatUtils.queryActivities(app.getPackageManager(),
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).size());
        assertEquals(app.getPackageName(), CompatUtils.getPackageInfoCompat(app.getPackageManager(), app.getPackageName()).packageName);
        assertNull(CompatUtils.getTargetComponent(new Intent()));
        android.content.ComponentName cn = new android.content.ComponentName("a", "b");
        // The target component comes from the "target_component" extra, and null is returned when
        // the extra is absent.
        assertEquals(cn, CompatUtils.getTargetComponent(new Intent().putExtra("target_component", cn)));
        assertNotNull(CompatUtils.getBoringMetrics("ab", new android.text.TextPaint(), android.text.TextDirectionHeuristics.LTR));
        java.util.List<Object> cbs = new java.util.ArrayList<>();
        android.window.OnBackInvokedDispatcher d = new android.window.OnBackInvokedDispatcher() {
            public void registerOnBackInvokedCallback(int p, android.window.OnBackInvokedCallback c) { cbs.add(p); }
            public void unregisterOnBackInvokedCallback(android.window.OnBackInvokedCallback c) { cbs.remove(0); }
        };
        CompatUtils.registerBackCallback(() -> d, () -> {});
        // Registering adds the callback at priority 1000000. Unregistering removes it, and a null
        // dispatcher makes registering do nothing.
        assertEquals(Arrays.asList(1000000), cbs);
        CompatUtils.unregisterBackCallback(() -> d, () -> {});
        CompatUtils.registerBackCallback(() -> null, () -> {});
        assertTrue(cbs.isEmpty());
        ContentHolder holder = new ContentHolder(app);
        InputContentInfo info = new InputContentInfo(Uri.parse("content://a/1"), new ClipDescription("img", new String[] {"image/png"}));
        ContentInfoWrapper w = new ContentInfoWrapper(new ContentInfoImpl(info));
        assertFalse(new TaggedCallback(0, holder).onCommitContent(w, 0, null));
        holder.setOnReceiveContentListener(new String[] {"image/*"}, (v, c) -> null);
        assertTrue(new TaggedCallback(0, holder).onCommitContent(w, 0, null));
        assertTrue(new TaggedCallback(0, holder).onCommitContent(w, 1, new android.os.Bundle()));
        CountHolder count = new CountHolder();
        new TaggedCallback(0, count).handleResultCode(new ResponseResult(1));
        assertEquals(0, count.count);
        // Result code 1 leaves the count at 0, while code 0 ends in a NumberFormatException.
        assertThrows(NumberFormatException.class, () -> new TaggedCallback(0, count).handleResultCode(new ResponseResult(0)));
        assertNotNull(RobolectricHolder.DETECTOR);
    }
}
