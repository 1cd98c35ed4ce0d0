/*
 * Declares five no-argument compatibility operations on top of BaseApi.
 */
package hyperion;

public interface CompatApi extends BaseApi {
    void registerBackCallback();

    void getAccessibilityUniqueId();

    void getPackageInfoCompat();

    void getBoringMetrics();

    void queryActivities();
}
