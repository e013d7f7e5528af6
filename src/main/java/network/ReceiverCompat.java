/*
 * Registers a broadcast receiver and chooses the registration path by the device's API level. The
 * Companion holder has no members.
 */
package network;

import app.media.ColorUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReceiverCompat {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   /**
    * Throws IllegalStateException before registering if the context or receiver is null. A null
    * filter is passed on unchecked.
    */
   public static final void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
      if (context == null) {
         throw new IllegalStateException("Required value was null.".toString());
      } else if (receiver == null) {
         throw new IllegalStateException("Required value was null.".toString());
      } else {
         // API 33 and later register through the compat helper
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ColorUtils.registerReceiver(context, receiver, filter);
         } else {
            // Below API 33 this uses the context's own two-argument registerReceiver, which takes
            // no flags.
            context.registerReceiver(receiver, filter);
         }

      }
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
