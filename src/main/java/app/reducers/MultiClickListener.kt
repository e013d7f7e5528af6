/*
 * Routes clicks from many screens through one listener: the constructor fixes an item index, a
 * kind code and an owner object, and onClick acts on the owner with that index according to kind.
 * Several kinds move a pager to the page after index. Others pass the index into the owner's
 * callbacks or view model, and the default branch edits the owner's cart. Every kind except 4
 * casts the owner to a fixed type, so a mismatched owner fails with a cast error at click time,
 * not at construction.
 */
package app.reducers

import android.view.View
import android.widget.LinearLayout
import androidx.media3.ui.PlayerControlView
import audiostate.PoiAction
import app.audio.format.AnimationUtils2.Companion as AnimationUtils2
import app.util.HiddenMembers
import logging.Logger2.AppLogger
import app.menu.LanguageAdapter
import app.ui.binding.ScrollPanelBinding
import app.ui.binding.SwitcherPanelBinding
import com.zallanex.jmb.guidance.part2.GuidancePart2Fragment
import com.zallanex.jmb.onboarding.part1.OnBoardingPart1Fragment
import com.zallanex.jmb.poi.POIFragment
import com.zallanex.jmb.poi.layers.CloseReadingFragment
import com.zallanex.jmb.poi.layers.HallOfFameFragment
import app.aldavia.AldaviaAdapter
import com.zallanex.jmb.utils.LanguageUtils.Companion as LanguageUtils
import com.zallanex.jmb.utils.SharedPreferencesUtil

// Shared click listener; kind selects what owner is and which action runs for the item at index.
class MultiClickListener(val index: Int, val kind: Int, val owner: Any) : View.OnClickListener {
    /**
     * Secondary constructor for POI screens pins kind to 5, the like toggle.
     */
    constructor(index: Int, owner: POIFragment) : this(index, 5, owner)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = owner as TourAdapter
                // Hands the callback both the index and the colour the adapter computes for that
                // index.
                adapter.onTourClicked.invoke(index, adapter.getTourColor(index))
            }
            1 -> {
                val fragment = owner as GuidancePart2Fragment
                // Turns the pager to page index + 1 with smooth scrolling, so item 0 leads to page
                // 1.
                fragment.binding!!.pager.setCurrentItem(index + 1, true)
            }
            2 -> {
                val adapter = owner as LanguageAdapter
                // The index is used positionally into getLanguageNames(), so the adapter's item
                // order must match that list's order.
                adapter.itemClickListener.invoke(LanguageUtils.getLanguageNames()[index])
            }
            3 -> {
                val fragment = owner as OnBoardingPart1Fragment
                // Same step-forward rule as kind 1, on the onboarding pager.
                fragment.binding!!.viewPager2Basic.setCurrentItem(index + 1, true)
            }
            4 -> {
                // The player view's playback speed adapter (private in media3, reached through HiddenMembers).
                val adapter = owner
                val selected = HiddenMembers.hidden(adapter.javaClass, adapter, "selectedIndex") as Int
                // "this$0" is the field an inner class uses for its enclosing instance, here the
                // PlayerControlView that owns the adapter.
                val playerControl = HiddenMembers.hidden(adapter.javaClass, adapter, "this\$0") as PlayerControlView
                // Clicking the already selected speed skips setting it again, but the settings
                // window below is dismissed in both cases.
                if (index != selected) {
                    HiddenMembers.hidden(PlayerControlView::class.java, playerControl, "setPlaybackSpeed", (HiddenMembers.hidden(adapter.javaClass, adapter, "playbackSpeeds") as FloatArray)[index])
                }
                (HiddenMembers.hidden(PlayerControlView::class.java, playerControl, "settingsWindow") as android.widget.PopupWindow).dismiss()
            }
            5 -> {
                // Liked POI ids are stored as strings, so the index is converted before the
                // lookup; a liked POI dispatches a dislike, any other a like.
                val poi = SharedPreferencesUtil.Companion.getStringSet(SharedPreferencesUtil.Companion.PreferenceKey.LIKED_POIS).contains(index.toString())
                val fragment = owner as POIFragment
                if (poi) {
                    fragment.viewModel.dispatch(PoiAction.DislikeAction(index))
                } else {
                    fragment.viewModel.dispatch(PoiAction.LikeAction(index))
                }
            }
            6 -> {
                val fragment = owner as CloseReadingFragment
                // Only a click while initialized is false does anything, and the flag is set
                // first, so later clicks on any substation are ignored.
                if (!fragment.initialized.get()) {
                    synchronized(fragment) {
                        fragment.initialized.set(true)
                        for (pendingView in fragment.pendingViews) {
                            pendingView.visibility = View.GONE
                        }
                        // substationViews, substationTitles, substationAudioUrls and
                        // substationDescriptions are all read at the same index and must stay
                        // aligned.
                        val substationView = fragment.substationViews[index]
                        fragment.substationView = substationView
                        AnimationUtils2.fadeIn(substationView!!, 500, null)
                        fragment.pauseIfPlaying()
                        AppLogger.log("Zooming in on ${fragment.station.code}, ${fragment.substationTitles[index]}")
                        // Without an audio url the audio view model is still reset, with three
                        // nulls in place of the url, parent station code and title.
                        if (fragment.substationAudioUrls[index] != null) {
                            fragment.getAudioViewModel().dispatch(PoiAction.ResetAction(fragment.substationAudioUrls[index], fragment.station.parentStation.code, fragment.substationTitles[index]))
                        } else {
                            fragment.getAudioViewModel().dispatch(PoiAction.ResetAction(null, null, null))
                        }
                        // A missing description hides the details content layout instead of
                        // showing text.
                        if (fragment.substationDescriptions[index] != null) {
                            fragment.showPoiText(fragment.substationDescriptions[index]!!)
                        } else {
                            ((fragment.binding!! as SwitcherPanelBinding).details.contentLayout as LinearLayout).visibility = View.GONE
                        }
                        (fragment.binding!! as SwitcherPanelBinding).textSwitcher.setText(fragment.substationTitles[index])
                    }
                }
            }
            7 -> {
                val fragment = owner as HallOfFameFragment
                // Moves forward one page only while the current page is below index - 1; with
                // index 5, page 3 goes to 4 and page 4 stays.
                if (fragment.binding!!.imagePager.currentItem < index - 1) {
                    fragment.binding!!.imagePager.setCurrentItem(fragment.binding!!.imagePager.currentItem + 1, true)
                }
            }
            else -> {
                // Default branch covers any kind not listed above and takes the item at index out
                // of the cart.
                val adapter = owner as AldaviaAdapter
                val fragment = adapter.fragment
                // Nothing changes while the fragment is missing or locked.
                if (fragment != null && !fragment.isLocked) {
                    // Unmarks the item, then refreshes only its row in the list.
                    fragment.foodItems[index].isInKart = false
                    val panel = (fragment.binding!! as ScrollPanelBinding).panel
                    (panel.itemsList.adapter as AldaviaAdapter).notifyItemChanged(index)
                    val pendingItems = fragment.pendingItems
                    pendingItems.remove(fragment.foodItems[index])
                    // Emptying the pending list reveals the empty view.
                    if (pendingItems.size == 0) {
                        (fragment.binding!! as ScrollPanelBinding).panel.emptyView.visibility = View.VISIBLE
                    }
                    (fragment.binding!! as ScrollPanelBinding).panel.cartContainer.removeAllViews()
                    // The cart strip, cleared just above, is rebuilt from the remaining pending
                    // items in their list order.
                    for (item in pendingItems) {
                        fragment.addItemImage(item)
                    }
                }
            }
        }
    }
}
