/*
 * Binds the media player controls: bind checks eight children of a ConstraintLayout in a fixed
 * order and builds the binding with variant 1, or throws a NullPointerException naming the first
 * absent child. SwitcherPanelBinding, ViewPagerDetailBinding and ViewPagerPanelBinding call bind
 * on a child they found, so a failure here surfaces from their inflate methods.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zallanex.jmb.R;
import com.zallanex.jmb.customviews.TintableImageView;

import C1.a_2;

/** View binding for the media player controls view. */
public final class PlayerControlsBinding implements a_2 {

    /**
     * bind always sets 1; a() returns root whatever the value.
     */
    public final int variant;

    public final ConstraintLayout root;

    public final TintableImageView playButton;

    public final TintableImageView nextButton;

    public final TintableImageView prevButton;

    public final TintableImageView shuffleButton;

    public final SeekBar progressBar;

    public final TextView titleText;

    public final TextView timeText;

    public PlayerControlsBinding(ConstraintLayout root,
                                 TintableImageView playButton,
                                 TintableImageView nextButton,
                                 TintableImageView prevButton,
                                 TintableImageView shuffleButton,
                                 SeekBar progressBar,
                                 TextView titleText,
                                 TextView timeText, int variant) {
        this.variant = variant;
        this.root = root;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.shuffleButton = shuffleButton;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.timeText = timeText;
    }

    /**
     * Checks run play, next, previous, shuffle, seek frame, seek bar, title, time; with both
     * shuffle and time absent, the message names button_Player_Shuffle.
     */
    public static PlayerControlsBinding bind(View view) {
        int id;
        // A failed check records its id and breaks out of this block, skipping the return so the
        // throw below runs.
        missingId:
        {
            TintableImageView playButton =
                    (TintableImageView) n6.x_2.z(view, R.id.button_Player_Play);
            if (playButton == null) {
                id = R.id.button_Player_Play;
                break missingId;
            }

            TintableImageView nextButton =
                    (TintableImageView) n6.x_2.z(view, R.id.button_Player_Next);
            if (nextButton == null) {
                id = R.id.button_Player_Next;
                break missingId;
            }

            TintableImageView prevButton =
                    (TintableImageView) n6.x_2.z(view, R.id.button_Player_Prev);
            if (prevButton == null) {
                id = R.id.button_Player_Prev;
                break missingId;
            }

            TintableImageView shuffleButton =
                    (TintableImageView) n6.x_2.z(view, R.id.button_Player_Shuffle);
            if (shuffleButton == null) {
                id = R.id.button_Player_Shuffle;
                break missingId;
            }

            // The seek frame must exist, but it is not kept in the binding.
            FrameLayout frameLayout = (FrameLayout) n6.x_2.z(view, R.id.layout_Player_Seek);
            if (frameLayout == null) {
                id = R.id.layout_Player_Seek;
                break missingId;
            }

            SeekBar progressBar = (SeekBar) n6.x_2.z(view, R.id.pb_default);
            if (progressBar == null) {
                id = R.id.pb_default;
                break missingId;
            }

            TextView tv_title = (TextView) n6.x_2.z(view, R.id.tv_title);
            if (tv_title == null) {
                id = R.id.tv_title;
                break missingId;
            }

            TextView tv_time = (TextView) n6.x_2.z(view, R.id.tv_time);
            if (tv_time == null) {
                id = R.id.tv_time;
                break missingId;
            }
            // The cast needs the bound view to be a ConstraintLayout, or it throws
            // ClassCastException after all checks pass.
            return new PlayerControlsBinding((ConstraintLayout) view, playButton, nextButton, prevButton, shuffleButton,
                    progressBar, tv_title, tv_time, 1);
        }

        // getResourceName maps the recorded id to a resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View a() {
        // Both branches return root, so variant has no effect on what is returned.
        return switch (variant) {
            case 0 -> root;
            default -> root;
        };
    }
}
