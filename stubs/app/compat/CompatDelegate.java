// Stand-in for the holder type of androidx.appcompat.app.AppCompatDelegate's static side; callers only read it.
package app.compat;

public final class CompatDelegate {
    CompatDelegate() {
        androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode();
    }
}
