// Stand-in for a readable name of emoji2's viewsintegration EmojiEditableFactory (the shared instance, its lock and the layout watcher class).
package emoji;

import android.text.Editable;

public final class EmojiEditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile Editable.Factory instance;
    public static Class watcherClass;
}
