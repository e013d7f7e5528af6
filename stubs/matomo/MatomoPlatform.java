// Stand-in for the analytics SDK's log-tag helper under the readable name the app's copy of the track helper (analytics.tracking) uses.
package matomo;

public final class MatomoPlatform {
    private MatomoPlatform() {
    }

    public static String tag(Class<?> type) {
        return "MATOMO:" + type.getSimpleName();
    }
}
