/*
 * Binds an already inflated player layout rather than inflating one. bind collects seven views by
 * id into an array, stopping at the first null from n6.x_2.z, and passes them by position to the
 * constructor. a() then returns the ConstraintLayout container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zallanex.jmb.R;

import C1.a_2;

/** View binding for the station's main audio player (poi_audio_player): transport buttons, bar and times. */
public final class AudioPlayerBinding implements a_2 {

    public final ConstraintLayout container;

    public final ImageView playButton;

    public final ImageView pauseButton;

    public final ImageView rewindButton;

    public final ImageView forwardButton;

    public final ProgressBar progressBar;

    public final TextView currentTimeText;

    public final TextView subtitleText;

    public AudioPlayerBinding(ConstraintLayout container, ImageView playButton, ImageView pauseButton,
                              ImageView rewindButton, ImageView forwardButton, ProgressBar progressBar,
                              TextView currentTimeText, TextView subtitleText) {
        this.container = container;
        this.playButton = playButton;
        this.pauseButton = pauseButton;
        this.rewindButton = rewindButton;
        this.forwardButton = forwardButton;
        this.progressBar = progressBar;
        this.currentTimeText = currentTimeText;
        this.subtitleText = subtitleText;
    }

    /** view must be the player's ConstraintLayout; the first missing view is named in the exception. */
    public static AudioPlayerBinding bind(View view) {
        // Position in this array decides the field: index 0 becomes playButton, index 4
        // progressBar, and index 6, found under audio_duration, becomes subtitleText.
        int[] ids = {R.id.audio_play, R.id.audio_pause, R.id.audio_rewind, R.id.audio_forward,
                R.id.audio_progress, R.id.audio_current_time, R.id.audio_duration};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Each result is kept, so the views need no second lookup when the binding is built.
            views[i] = n6.x_2.z(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The casts throw ClassCastException when view or any found child has a different type
        // than its field.
        return new AudioPlayerBinding((ConstraintLayout) view, (ImageView) views[0], (ImageView) views[1],
                (ImageView) views[2], (ImageView) views[3], (ProgressBar) views[4], (TextView) views[5],
                (TextView) views[6]);
    }

    /**
     * Returns the same container that bind received.
     */
    @Override
    public View a() {
        return container;
    }
}
