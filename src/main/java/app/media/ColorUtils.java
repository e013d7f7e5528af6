package app.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.core.content.ContextCompat;

// Shared helpers: the tint of a pressed image, and receiver registration on newer APIs.
public final class ColorUtils {
    private ColorUtils() {
    }

    /** A translucent dark tint laid over a pressed image. */
    public static ColorFilter getColorFilter() {
        return new PorterDuffColorFilter(0x50000000, PorterDuff.Mode.SRC_ATOP);
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
