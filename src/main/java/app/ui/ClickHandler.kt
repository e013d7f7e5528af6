/*
 * Handles clicks by switching on action and casting target to the type that branch expects, so
 * each listener must be created with a matching action and target. The branches clear or unmask
 * text fields, navigate up or onward, close activities and a date picker, drive the media3 player
 * view's settings menu and track choices, run a panel's show or hide animation, restore a
 * close-reading layer, page back through images and fold a video description. Branches 7 to 10
 * pass a class, an instance and a member name to HiddenMembers to reach player-view members.
 * Branches 8 and 10 also rewrite the player's track selection parameters.
 */
package app.ui

import android.content.pm.ActivityInfo
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.media3.common.C
import androidx.media3.ui.PlayerControlView
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.controls.PanelAnimator
import audiostate.PoiAction
import app.audio.format.AnimationUtils2.Companion as AnimationUtils2
import logging.Logger2.AppLogger
import androidx.media3.common.Player
import app.util.HiddenMembers
import com.google.android.material.datepicker.MaterialDatePicker
import com.zallanex.jmb.admin.AdminDetailFragment
import com.zallanex.jmb.admin.AdminScreenActivity
import com.zallanex.jmb.autoupdate.ActivityNoConnection
import com.zallanex.jmb.headphones.HeadphonesFragment
import com.zallanex.jmb.mode.ModeDestination
import com.zallanex.jmb.poi.FullscreenImageActivity
import com.zallanex.jmb.poi.FullscreenVideoActivity
import com.zallanex.jmb.poi.POIFragment
import com.zallanex.jmb.poi.layers.CloseReadingFragment
import com.zallanex.jmb.poi.layers.HallOfFameFragment
import com.zallanex.jmb.poi.layers.VideoFragment

/**
 * Click listener that dispatches on [action] to one of several targets.
 */
class ClickHandler(val action: Int, val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                (target as ClickTargetE).apply {
                    // Nothing happens when the field is absent; otherwise the text is cleared and
                    // refreshState runs after it.
                    this.editText?.let {
                        it.text?.clear()
                        this.refreshState()
                    }
                }
            }
            1 -> {
                (target as ClickTargetK).handleClick()
            }
            2 -> {
                (target as ClickTargetW).apply {
                    val et = this.editText
                    et?.let {

                        // The cursor end is saved first because swapping the transformation method
                        // moves the cursor. It is restored below only when it is non-negative,
                        // since selectionEnd is -1 when there is no selection.
                        val selection = it.selectionEnd

                        // A password transformation means the text is masked, so setting null
                        // reveals it; any other method, including none, masks it again.
                        if (this.editText?.transformationMethod is PasswordTransformationMethod) {
                            this.editText!!.transformationMethod =
                                null
                        } else {
                            this.editText!!
                                .transformationMethod = PasswordTransformationMethod.getInstance()
                        }
                        if (selection >= 0) {
                            this.editText!!.setSelection(selection)
                        }
                        this.refreshState()
                    }
                }
            }
            3 -> {
                (target as AdminDetailFragment).apply {
                    // Navigation goes through the host activity's admin controller, so the cast
                    // fails unless the fragment sits in an AdminScreenActivity.
                    val navController = (this.activity as AdminScreenActivity).adminNavController
                    navController.navigateUp()
                }
            }
            4 -> {
                (target as ActivityNoConnection).apply {
                    finish()
                }
            }
            5 -> {
                (target as HeadphonesFragment).apply {
                    tourNavigator.soundEnabled = true
                    // destination must be set, and a null value throws after soundEnabled is
                    // already true. Tour selection keeps the current session. Every other
                    // destination resets the session and tracks the tour view before navigating.
                    if (destination!! == ModeDestination.TOURSELECTION) {
                        findNavController().navigate(ActionOnlyNavDirections(2131361869))
                    } else {
                        tourNavigator.reset()
                        tourNavigator.trackTourView()
                        findNavController().navigate(ActionOnlyNavDirections(2131361868))
                    }
                }
            }
            6 -> {
                (target as MaterialDatePicker<*>).apply {
                    this.dismiss()
                }
            }
            7 -> {
                // The clicked view is passed as the argument to the control view's
                // onFullscreenButtonClicked member.
                HiddenMembers.hidden(PlayerControlView::class.java, target as PlayerControlView, "onFullscreenButtonClicked", view)
            }
            8 -> {
                // The player view's audio track adapter (private in media3, reached through HiddenMembers).
                target.let {
                    // The target is an inner object of PlayerControlView, and its this$0 member is
                    // read to get the enclosing control view.
                    val mSelectedTrack = HiddenMembers.hidden(target.javaClass, target, "this\$0") as PlayerControlView
                    val tracks = mSelectedTrack.player
                    // The change runs only when a player is attached and allows setting track
                    // selection parameters. Otherwise nothing happens and the settings window
                    // stays open.
                    if (tracks != null && (tracks as Player).isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                        var tParams = tracks.trackSelectionParameters

                        // Clearing audio overrides and re-enabling the audio track type returns
                        // audio to the player's default selection.
                        tParams =
                            tParams.buildUpon()
                                .clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                                .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false)
                                .build()
                        tracks.trackSelectionParameters = tParams
                        // The fetched string replaces entry 1 of the settings adapter's subtexts,
                        // which matches row position 1 that case 9 maps to the audio track list.
                        var mSelectedTrackString: String? = mSelectedTrack.resources.getString(
                            2132017298
                        )
                        val settingsAdapter = HiddenMembers.hidden(PlayerControlView::class.java, mSelectedTrack, "settingsAdapter")
                        (HiddenMembers.hidden(settingsAdapter.javaClass, settingsAdapter, "subTexts") as Array<String?>)[1] = mSelectedTrackString
                        (HiddenMembers.hidden(PlayerControlView::class.java, mSelectedTrack, "settingsWindow") as android.widget.PopupWindow).dismiss()
                    }
                }
            }
            9 -> {
                // The player view's settings row holder (private in media3, reached through HiddenMembers).
                (target as androidx.recyclerview.widget.RecyclerView.ViewHolder).apply {
                    // bindingAdapterPosition selects the settings row. Position 0 opens the
                    // playback speed list and 1 opens the audio track list. Any other value,
                    // including -1 for a holder no longer bound, only dismisses the settings
                    // window.
                    val position = this.bindingAdapterPosition
                    val host = HiddenMembers.hidden(this.javaClass, this, "this\$0") as PlayerControlView

                    // The settings button is passed to displaySettingsWindow together with
                    // whichever adapter the position chooses.
                    var tag = HiddenMembers.hidden(PlayerControlView::class.java, host, "settingsButton")

                    when (position) {
                        0 -> HiddenMembers.hidden(PlayerControlView::class.java, host, "displaySettingsWindow", HiddenMembers.hidden(PlayerControlView::class.java, host, "playbackSpeedAdapter"), tag)
                        1 -> HiddenMembers.hidden(PlayerControlView::class.java, host, "displaySettingsWindow", HiddenMembers.hidden(PlayerControlView::class.java, host, "audioTrackSelectionAdapter"), tag)
                        else -> (HiddenMembers.hidden(PlayerControlView::class.java, host, "settingsWindow") as android.widget.PopupWindow).dismiss()
                    }
                }
            }
            10 -> {
                // The player view's text track adapter (private in media3, reached through HiddenMembers).
                target.let {
                    // The enclosing control view is reached through this$0, as in case 8.
                    val mSelectedTrack = HiddenMembers.hidden(target.javaClass, target, "this\$0") as PlayerControlView
                    val tracks = mSelectedTrack.player
                    if (tracks != null && (tracks as Player).isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                        var tParams = tracks.trackSelectionParameters

                        // Text overrides are cleared and the ignored text selection flags are set
                        // to the value given here. Unlike case 8, no subtext row is updated before
                        // the window closes.
                        tParams = tParams.buildUpon()
                            .clearOverridesOfType(C.TRACK_TYPE_TEXT)
                            .setIgnoredTextSelectionFlags(-3)
                            .build()
                        tracks.trackSelectionParameters = tParams
                        (HiddenMembers.hidden(PlayerControlView::class.java, mSelectedTrack, "settingsWindow") as android.widget.PopupWindow).dismiss()
                    }
                }
            }
            11 -> {
                (target as PanelAnimator).apply {
                    // The timeout is reset on every click, even when the view id matches neither
                    // fixed id. The first id starts showAnimator and the second starts
                    // hideAnimator.
                    this.resetTimeout()
                    if(view.id == 2131362144) {
                        this.showAnimator.start()
                    } else if(view.id == 2131362143) {
                        this.hideAnimator.start()
                    }
                }
            }
            12 -> {
                (target as FullscreenImageActivity).apply {
                    AppLogger.log("Leaving full screen image.")
                    // Both POIFragment flags are set before onBackPressed, so they are already in
                    // place when back navigation begins.
                    POIFragment.fullscreenActive = false
                    POIFragment.returnedFromFullscreen = true
                    onBackPressed()
                }
            }
            13 -> {
                (target as FullscreenVideoActivity).apply {
                    AppLogger.log("Leaving full screen video.")
                    // The player's current position is stored before finishing so it outlives this
                    // activity.
                    startInfo.position = exoPlayer.currentPosition
                    // position and savedPosition receive the same currentPosition value, in
                    // milliseconds.
                    startInfo.savedPosition = exoPlayer.currentPosition
                    // In landscape, orientation goes back to portrait before the exit
                    // transition starts.
                    if (this.isLandscape) {
                        this.requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                    this.finishAfterTransition()
                }
            }
            14 -> {
                (target as CloseReadingFragment).apply {
                    // The whole restore runs while holding the fragment's monitor, so it cannot
                    // interleave with other code that synchronizes on the same fragment.
                    synchronized(this) {
                        val toiSlides = this.pendingViews

                        // Every pending view becomes visible again before the open substation is
                        // faded out.
                        for (ivToiSlide in toiSlides) {
                            ivToiSlide.visibility = View.VISIBLE
                        }

                        // The open substation fades out while one is shown. The reference is
                        // then cleared either way.
                        this.substationView?.let { substationView ->
                            AnimationUtils2.fadeOut(substationView, 500, null)
                        }
                        this.substationView = null
                        // The reset action carries the fragment's audio URL, the parent station's
                        // code and a fixed title.
                        this.getAudioViewModel().dispatch(
                            PoiAction.ResetAction(
                                this.audioUrl,
                                this.station.parentStation.code,
                                "Initial title of close reading"
                            )
                        )
                        // Falls back to a string resource when the station has no title.
                        this.binding.title.setText(
                            station.title
                                ?: this.getString(2132017666)
                        )

                        // initialized is cleared before the main text comes back.
                        this.initialized.set(false)
                        val fragmentActivePlaceholderFinal = this.description
                        // The main description is shown again, and without one the text layer is hidden.
                        if (fragmentActivePlaceholderFinal != null) {
                            this.showPoiText(fragmentActivePlaceholderFinal)
                        } else {
                            this.hideAudioLayer()
                        }
                    }
                }
            }
            15 -> {
                (target as HallOfFameFragment).let { hallOfFameFragment ->
                    if (hallOfFameFragment.binding.imagePager.currentItem >= 1) {
                        // Paging back is animated and stops at item 0, so a click on the first
                        // item does nothing; for example, item 3 moves to item 2.
                        hallOfFameFragment.binding.imagePager.setCurrentItem(
                            hallOfFameFragment.binding.imagePager.currentItem - 1,
                            true
                        )
                    }
                }
            }
            else -> {
                (target as VideoFragment).apply {
                    // langCheckDetails tracks whether the description panel is open. false shows
                    // the scroll view and turns the icon to 180 degrees, while true hides it and
                    // turns the icon back to 0.
                    if (!this.langCheckDetails) {
                        this.binding.scrollContent.scrollView.visibility = View.VISIBLE
                        AnimationUtils2.rotate(
                            this.binding.scrollContent.imageView,
                            180.0f
                        )
                        this.langCheckDetails = true
                    } else {
                        // GONE also removes the scroll view from layout, so the space it took is
                        // freed, unlike INVISIBLE.
                        this.binding.scrollContent.scrollView.visibility = View.GONE
                        this.langCheckDetails = false
                        AnimationUtils2.rotate(
                            this.binding.scrollContent.imageView,
                            0.0f
                        )
                    }
                }
            }
        }
    }
}
