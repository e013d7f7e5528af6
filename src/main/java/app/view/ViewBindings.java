/*
 * Forwards child-view lookups to the AndroidX view-binding helper, and maps the file behind a
 * content Uri read-only into memory, giving null when that fails.
 */
package app.view;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;

import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/** Finds a bound child view by id, and maps a font file into memory. */
public final class ViewBindings {

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        // The descriptor and the stream close on return, while the mapped buffer stays valid after
        // its channel is closed, so callers may keep it.
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (Exception e) {
            // Any failure, such as an unreadable Uri or a mapping error, yields null, just as a
            // null descriptor does.
            return null;
        }
    }
}
