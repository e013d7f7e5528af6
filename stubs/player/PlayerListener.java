// Stands for media3's player listener as the merged flag event calls it: two of its on/off callbacks.
package player;

public interface PlayerListener {
    void onToggleChanged(boolean enabled);

    void onFlagChanged(boolean enabled);
}
