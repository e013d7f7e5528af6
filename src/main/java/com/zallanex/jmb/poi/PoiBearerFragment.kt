/*
 * Shows a tour's stations as swipeable pages in a ViewPager2 and keeps the pager, the tour
 * navigator and the audio player in step. Navigation arguments, read in onCreateView, decide
 * whether the pager gets the whole tour as previous/current/next triples plus a trailing empty
 * page, or only the one requested station. The last selected page index survives recreation
 * through the saved-state bundle. LiveData from the injected TourNavigator scrolls the pager to a
 * station id or forwards page and tour events to callbacks, and each selected page switches the
 * audio to that page's station.
 */
package com.zallanex.jmb.poi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.di2.TourNavigator
import app.di2.LiveDataObserver
import app.poi.PoiBearerCallback
import app.poi.PoiContainer
import app.poi.ui.PoiPagerAdapter
import app.ui.binding.PagerFrameBinding
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.MainActivity
import com.zallanex.jmb.R
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.poi.audioplayer.AudioPlayerManager
import com.zallanex.jmb.utils.BottomNavigationItems
import com.zallanex.jmb.utils.LanguageUtils
import org.koin.android.ext.android.inject

/**
 * The inflater defaults to PagerFrameBinding.inflate and reaches BaseFragment through
 * getBindingFactory, so a fragment constructed with another function inflates its binding with
 * that one.
 */
class PoiBearerFragment(val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PagerFrameBinding = PagerFrameBinding::inflate) :
    BaseFragment<PagerFrameBinding>() {

    override fun getBindingFactory() = bindingInflater


    var showBottomNav = false
    var isSingleOverlayPoi = false
    private var selectedStationId = 0

    private var pagerAdapter: PoiPagerAdapter? = null


    private val tag = "POIBearerFragment"
    private val positionKey = "com.zallanex.jmb.poi.POSITION_TAG"
    private val optionsMenuModel: MenuSettings by inject()
    /**
     * Index of the last selected page. A value of -1 means no page was saved, so onViewCreated
     * scrolls to the requested station instead of restoring a page.
     */
    private var itemPosition: Int = -1
    private var partialLanguage = ""
    val tourNavigator: TourNavigator by inject()
    private val audioPlayerModel: AudioPlayerManager by inject()

    /**
     * This is a fragment field, so it outlives the view. It is filled only while empty, which
     * stops a recreated view from appending the tour a second time.
     */
    private val stationItems: MutableList<PoiContainer> = ArrayList()
    private var pendingPosition: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a saved bundle restores a page; a fresh start keeps -1.
        itemPosition =
            savedInstanceState?.getInt(positionKey)
                ?: -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity as MainActivity
        activity as MainActivity
        // The arguments are read here, before super inflates the view, because onViewCreated
        // relies on these fields being set.
        showBottomNav = PoiBearerFragmentArgs.Companion.fromBundle(requireArguments()).isDiscoverTour
        isSingleOverlayPoi = PoiBearerFragmentArgs.Companion.fromBundle(requireArguments()).isASingleOverlayPOI
        selectedStationId = PoiBearerFragmentArgs.Companion.fromBundle(requireArguments()).stationId
        PoiBearerFragmentArgs.Companion.fromBundle(requireArguments())
        PoiBearerFragmentArgs.Companion.fromBundle(requireArguments())
        partialLanguage =
            PoiBearerFragmentArgs.Companion.fromBundle(requireArguments()).partialLanguage
        return super.onCreateView(inflater, container, savedInstanceState)

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the page recorded by onPageSelected so that onCreate can bring it back.
        outState.putInt(positionKey, itemPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The full-tour pager is used only when the requested id belongs to a loaded station.
        // Otherwise a single-page pager is built further down.
        val isDirectStationIdExits = !isStationMissing(selectedStationId)
        val comesFromKeyPadOrMapOrTourFragment = PoiBearerFragmentArgs.Companion.fromBundle(requireArguments()).comesFromKeyPadOrMapOrTourFragment

        // Both branches open the map and set the scan destination. Only the bottom navigation item
        // differs, depending on whether the chosen language equals the dl code.
        if (showBottomNav) {
            if (optionsMenuModel.languageLiveData.value != LanguageUtils.Companion.AppLanguageCodes.dl.toString()) {
                (requireActivity() as MainActivity).navigateWithAnimation(R.id.mapFragment)
                (requireActivity() as MainActivity).setBottomNavigationItem(BottomNavigationItems.KEYPAD.value)
                (requireActivity() as MainActivity).currentDestinationId =  R.id.globalScanFragment
            } else {
                (requireActivity() as MainActivity).navigateWithAnimation(R.id.mapFragment)
                (requireActivity() as MainActivity).setBottomNavigationItem(1)
                (requireActivity() as MainActivity).currentDestinationId = R.id.globalScanFragment
            }

        }

        pagerAdapter = PoiPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            isDirectStationIdExits,
            comesFromKeyPadOrMapOrTourFragment,
            partialLanguage,
            binding.pager,
            isSingleOverlayPoi,
        )

        // The emitted value is compared with each item's current station id. When the pager shows
        // a single station, stationItems stays empty, so indexOfFirst gives -1 and nothing
        // scrolls.
        tourNavigator.stationChangedSignal.observe(viewLifecycleOwner, Observer<Any?> { scrollToZone ->
            logW("Station changed signal received in bearer fragment!", tagForLog = this.javaClass.simpleName)
            logD(tag, "station id changed to $scrollToZone")
            // Find this station id's position in ViewPager and scroll to it
            val targetPosition = stationItems.indexOfFirst { it.current == scrollToZone }
            if (targetPosition >= 0 && targetPosition < (pagerAdapter?.itemCount ?: 0)) {
                // The scroll is posted to the main thread queue, so it runs after the current
                // pass, once the pager has its adapter.
                binding.pager.post {
                    binding.pager.currentItem = targetPosition
                }
                logW("Auto-scrolling to station id ${scrollToZone} at position $targetPosition", tagForLog = this.javaClass.simpleName)
            } else {
                logW("Station id $scrollToZone not found in stationItems", tagForLog = this.javaClass.simpleName)

            }
        })
        // Same lookup and range check as the observer above, without logging.
        tourNavigator.selectedStationLive.observe(viewLifecycleOwner) { position ->

            // Find this station id's position in ViewPager and scroll to it
            val targetPosition = stationItems.indexOfFirst { it.current == position }
            if (targetPosition >= 0 && targetPosition < (pagerAdapter?.itemCount ?: 0)) {
                binding.pager.post {
                    binding.pager.currentItem = targetPosition
                }
            }
        }

        // A station page's next and previous buttons, a page index from the tour overview or the
        // map, and the paging lock reach the pager through these.
        tourNavigator.pageChange.observe(viewLifecycleOwner, Observer<Any?> { PoiBearerCallback(this, 0).invoke(it) })
        tourNavigator.tourLiveData.observe(viewLifecycleOwner, Observer<Any?> { PoiBearerCallback(this, 1).invoke(it) })
        tourNavigator.tourEndVisibleLive.observe(viewLifecycleOwner, LiveDataObserver(2, this))

        tourNavigator.autoAdvance
        if (isDirectStationIdExits) {

            // Paging through the full tour turns automatic advancing off; the single-station
            // branch turns it on.
            tourNavigator.autoAdvance = false
            if (stationItems.isEmpty()) {
                // Example: stations 5, 7 and 9 give (previousStationId(5), 5, 7),
                // (previousStationId(7), 7, 9), (previousStationId(9), 9, 0) and then the trailing
                // (0, 0, 0), four pages in all.
                tourNavigator.stations.forEachIndexed { idx, zone ->
                    if (idx == tourNavigator.stations.lastIndex) {
                        // Last station has no next station
                        stationItems.add(
                            PoiContainer(
                                tourNavigator.previousStationId(zone.id),
                                zone.id,
                                0
                            )
                        )
                    } else {
                        stationItems.add(
                            PoiContainer(
                                tourNavigator.previousStationId(zone.id),
                                zone.id,
                                tourNavigator.nextStationId(zone.id)
                            )
                        )
                    }

                }

                // Placeholder page after the last station
                stationItems.add(PoiContainer(0, 0, 0))
            }

            pagerAdapter?.apply {
                stations = stationItems
                notifyDataSetChanged()   // Refresh adapter
            }

            binding.pager.adapter = pagerAdapter


            // After setting adapter:
            binding.pager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT


            // With no restored page, the pager opens on the requested station, so in the example
            // above station 7 is found at index 1. An id that is not in the list leaves the pager
            // on its first page.
            if (itemPosition == -1) {

                // Find the position whose current station matches selectedStationId
                val scrollToPosition = stationItems.indexOfFirst { it.current == selectedStationId }


                if (scrollToPosition != -1) {
                    binding.pager.post {
                        // Passing false jumps straight to the page without animating through the
                        // pages before it.
                        binding.pager.setCurrentItem(scrollToPosition, false)
                        logW("Scrolled to station id $selectedStationId at ViewPager position $scrollToPosition", tagForLog = this.javaClass.simpleName)
                    }
                }



            } else {
                binding.pager.post {
                    binding.pager.setCurrentItem(itemPosition, false)
                }

            }
        } else {
            tourNavigator.autoAdvance = true
            pagerAdapter?.apply {
                // A single page that holds only the requested station, with -1 in both neighbour
                // slots.
                stations = listOf(PoiContainer(-1, selectedStationId, -1))
                notifyDataSetChanged()   // Refresh adapter
            }
            binding.pager.adapter = pagerAdapter
        }


        binding.pager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                val actualRealStationId = pagerAdapter?.getActualRealStationIdForDisplaying(position)

                logD(tag, "onPageSelected: currentItemId -> $actualRealStationId with position -> $position")

                // This is null when no adapter is set. With the example tour the last position is
                // 3, the trailing empty page. Both branches below only log.
                val lastPosition = binding.pager.adapter?.itemCount?.minus(1)


                if (position != lastPosition) {
                    if (PoiBearerFragmentArgs.Companion.fromBundle(requireArguments()).isASingleOverlayPOI) {
                        logD(tag, "isASingleOverlayPOI true.....")
                    }

                } else if (position == lastPosition) {
                    logD(tag, "\n last position reached -> $position")
                }


                // The audio follows the id of this page. If this page's id is null or not
                // positive, station 1 is used.
                val currentStationId =
                    if ((actualRealStationId ?: 0) > 0) actualRealStationId
                        ?: 1
                    else 1

                // The block that loads this station's media and clears the stored player state is
                // handed to debouncedStationChange rather than run directly on every page change.
                audioPlayerModel.debouncedStationChange(currentStationId) {
                    audioPlayerModel.setupStationMediaPlayer(currentStationId, this.javaClass.simpleName)
                    audioPlayerModel.clearMediaPlayerStateStorage()
                }

                // Recorded for onSaveInstanceState, so a recreated fragment reopens on this page.
                itemPosition = position
            }
        })

        // The callback is tied to the fragment's lifecycle. Back always navigates up, and the
        // origin flag is only logged.
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = this,
            onBackPressed = {
                logD(tag, "onBackPressed...")
                logD(tag, "comesFromKeyPadOrMapOrTourFragment...$comesFromKeyPadOrMapOrTourFragment")

                findNavController().navigateUp()
            })

        // Only logs the current tour's id. A null tour returns from the lambda without logging.
        tourNavigator.currentTour.let(
            { currentTour ->

                if (currentTour == null) {
                    return@let
                }

                logD(tag, "currentTour changed to ${currentTour.id}")
            })




    }

    // True when no loaded station has the given id
    fun isStationMissing(stationId: Int): Boolean =
        tourNavigator.stations.none { it.id == stationId }


}
