/*
 * Subclass of BaseAudioLayer that adds no behavior; its constructor only passes the context up.
 */
package app.audio2;

import android.content.Context;

public final class AltAudioLayer extends BaseAudioLayer {

    public AltAudioLayer(final Context context) {
        super(context);
    }
}
