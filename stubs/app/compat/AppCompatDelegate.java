// Stand-in for a readable name of androidx.appcompat.app.AppCompatDelegate's static side (its class initialisation, read before a night-mode check).
package app.compat;

public final class AppCompatDelegate {
    public static final CompatDelegate instance = new CompatDelegate();

    private AppCompatDelegate() {
    }
}
