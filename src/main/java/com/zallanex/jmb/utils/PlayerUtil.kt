/*
 * Stateless helpers for the media player UI. They map a style number to its icon drawables, tint
 * the controls of a media3 PlayerControlView with one color, and show a confirm dialog whose
 * cancel button closes the hosting activity.
 */
package com.zallanex.jmb.utils

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import com.zallanex.jmb.R
import logging.Logger2.AppLogger

object PlayerUtil {
    fun getIconsForStyle(selectedPlayerStyle: Int): List<Int>? {
        val Styles_triplicate = arrayOf(
            R.drawable.player_triplicate_exit_material,
            R.drawable.player_triplicate_hide,
            R.drawable.player_triplicate_settings_material
        )

        val Styles_seperated = arrayOf(
            R.drawable.player_seperated_exit_material,
            R.drawable.player_seperated_hide,
            R.drawable.player_seperated_settings_material,
            R.drawable.player_seperated_more_material
        )

        val styles_pole = arrayOf(
            R.drawable.player_pole_exit_material,
            R.drawable.player_pole_hide,
            R.drawable.player_pole_settings_material,
            R.drawable.player_pole_more_material,
            R.drawable.player_pole_expand
        )

        // Style numbers 3, 4 and 5 give 3, 4 and 5 icons, always ordered exit, hide, settings,
        // then more and expand where present. Any other number gives null.
        return when(selectedPlayerStyle) {
            3 -> Styles_triplicate.asList()
            4 -> Styles_seperated.asList()
            5 -> styles_pole.asList()
            else -> null
        }
    }

    fun applyPlayerColor(color: Int, player: PlayerControlView, context: Context) {
        // The parameter is a color resource id. It is shadowed by the resolved ARGB value, so
        // every later use gets the real color.
        val color = context.getColor(color)

        // findViewById returns null when the layout lacks an id, hence the safe calls. All six
        // time-bar parts get the same color, so played and unplayed look alike.
        val timeBar = player.findViewById<DefaultTimeBar>(R.id.exo_progress)
        timeBar?.setBufferedColor(color)
        timeBar?.setPlayedAdMarkerColor(color)
        timeBar?.setPlayedColor(color)
        timeBar?.setAdMarkerColor(color)
        timeBar?.setScrubberColor(color)
        timeBar?.setUnplayedColor(color)

        player.findViewById<ImageButton>(R.id.exo_play_pause)?.setColorFilter(color)
        player.findViewById<ImageButton>(R.id.exo_next)?.setColorFilter(color)
        player.findViewById<ImageButton>(R.id.exo_prev)?.setColorFilter(color)

        player.findViewById<TextView>(R.id.exo_position)?.setTextColor(color)
        player.findViewById<TextView>(R.id.exo_duration)?.setTextColor(color)

        AppLogger.log("Coloooor: $color")
    }

    /**
     * Cancel dismisses the dialog and finishes the activity. OK runs onOK, which may be null,
     * before dismissing. The casts throw if either view is missing or is not a TextView.
     */
    fun showDialog(ctx: FragmentActivity, onOK: (() -> Unit)?) {
        Dialog(ctx).also { dialog ->
            dialog.setContentView(R.layout.dialog)
            (dialog.findViewById<View>(R.id.cancel) as TextView).setOnClickListener {
                dialog.dismiss()
                ctx.finish()
            }
            (dialog.findViewById<View>(R.id.ok) as TextView).setOnClickListener {
                onOK?.invoke()
                dialog.dismiss()
            }
        }.show()
    }
}
