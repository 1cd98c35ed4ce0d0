/*
 * Installs three apps with mixed-case labels, launches LauncherContext and checks that all-apps
 * lists them case-insensitively, putting "alpha" before "Mail".
 */
package hyperion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LauncherContextTest {
    @Test
    public void startShowsInstalledAppsByLabel() {
        LauncherStart.install("Zebra", "alpha", "Mail");
        LauncherContext launcher = org.robolectric.Robolectric.buildActivity(LauncherContext.class).setup().get();
        assertEquals(Arrays.asList("alpha", "Mail", "Zebra"), LauncherStart.shown(launcher));
    }
}
