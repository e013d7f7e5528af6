/*
 * Builds a close-reading screen for one station: a main image with one hidden image card per child
 * station, the station's own audio and text, and a fade-animated caption. The station and language
 * come from the fragment arguments. The station's references, files, contents, child stations and
 * hotspots are loaded synchronously and grouped by type. loadMainMedia then fills the main image
 * and audio fields. The child-station loop fills the parallel substation lists that the card views
 * and hotspot positions are built from.
 */
package com.zallanex.jmb.poi.layers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.audio2.FilteredAudioLayer
import app.callback.ObjectCallbackAdapter
import audio.HotspotRect
import com.zallanex.jmb.R
import com.zallanex.jmb.accessibility.views.ScaleableTextView
import com.zallanex.jmb.poi.ContentType
import com.zallanex.jmb.poi.FileType
import com.zallanex.jmb.utils.LanguageUtils.Companion as LanguageUtils
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import com.torrivio.ngcontentmanager.data.db.entities.NGContent
import com.torrivio.ngcontentmanager.data.db.entities.NGFile
import com.torrivio.ngcontentmanager.data.db.entities.NGStation
import com.squareup.picasso.A_2
import com.squareup.picasso.Callback
import app.ui.binding.PlayerControlsBinding
import app.ui.binding.ScrollContentBinding
import app.ui.binding.SwitcherPanelBinding
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import logging.Logger2.AppLogger
import net.garrovan.raptor.RaptorViewModel
import org.koin.android.ext.android.inject
import app.tour.view.ImageCardView
import app.ui.ClickHandler

class CloseReadingFragment : BaseAudioFragment<SwitcherPanelBinding>() {
    lateinit var station: NGStation
    var mainImageView: ImageView? = null
    private var language = ""
    private var imageUrl = ""
    /**
     * Stays (0, 0) when the station has no image file, because only loadMainMedia replaces it.
     */
    private var imageSize: Pair<Int, Int> = Pair(0, 0)
    var audioUrl = ""
    private var title: String? = null
    var description: String? = null
    var substationView: ImageCardView? = null
    /**
     * The title, audio, image, description, rect and center lists are filled in the same loop
     * pass, one entry per child station that gets through its lookups, so index i refers to the
     * same substation in each.
     */
    var substationViews: ArrayList<ImageCardView> = arrayListOf()
    var pendingViews: ArrayList<ImageView> = arrayListOf()
    var substationCount = 0
    val substationTitles = arrayListOf<String>()
    val substationDescriptions = arrayListOf<String?>()
    val substationAudioUrls = arrayListOf<String?>()
    private val hotspotRects = arrayListOf<HotspotRect>()
    val initialized = AtomicBoolean(false)
    private val substationImageUrls = arrayListOf<String>()
    val hotspotCenters = arrayListOf<Pair<Float, Float>>()

    /**
     * Keys come from FileType.map, so attributes the map does not know are grouped under a null
     * key.
     */
    private var filesByType = mapOf<FileType?, List<NGFile>>()

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * currentTimeText is overwritten for every child station in onViewCreated, so after setup this
     * returns the English title of the last child processed.
     */
    override fun getTitle(): String {
        return currentTimeText
    }

    override fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> SwitcherPanelBinding =
        SwitcherPanelBinding::inflate

    override fun getAudioControls(): PlayerControlsBinding {
        return binding.controls
    }
    override fun getPoiTextBinding(): ScrollContentBinding = binding.details

    override fun getAudioViewModel(): RaptorViewModel = tracker

    private val tracker: FilteredAudioLayer by inject()

    /**
     * Drops the view references and swaps the lists for new empty ones, so nothing created for the
     * destroyed view is kept.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mainImageView = null
        substationViews = arrayListOf()
        substationView = null
        pendingViews = arrayListOf()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppLogger.tag("newVersion")
        AppLogger.debug("here60")

        // Read the station and language from arguments and set up controls
        try {
            // A missing or non-NGStation argument makes this cast throw, and the catch below then
            // ends setup before anything is loaded.
            station = arguments?.get("station") as NGStation
            language = arguments?.getString("partialLanguage") ?: ""

            // With an explicit language, the details button label is read from resources for that
            // language instead of the device locale.
            if (language.isNotEmpty()) {
                val localizedResources = LanguageUtils.createLocalizedResources(requireContext(), language)

                val translatedTitle = localizedResources?.getString(R.string.station_details_button)
                val detailsButton = binding.details.button as ScaleableTextView
                detailsButton.text = translatedTitle

            }
        } catch (e: Exception) {
            AppLogger.debug("No substation passed, returning. ${e.printStackTrace()}")
            return
        }

        // The language comes from the argument first, then the options menu value, then "en".
        if (language.isBlank()) {
            language = optionsMenuHelper.languageLiveData.value ?: "en"
        }
        // Load the station's data before its lists are read below
        runBlocking(Dispatchers.IO) {
            station.loadReferences(language)
            station.loadAllFiles()
            station.loadContentList(language)
            station.loadChildStations()
            station.loadHotspots()
        }
        contentByType = station.contentList.groupBy { ContentType.map[it.type] }
        filesByType = station.fileList.groupBy { FileType.map[it.attribute] }


        // Set up the media from the station
        try {
            // Any exception here, for example an audio content with an empty file list, stops the
            // whole setup.
            loadMainMedia()
        } catch (e: Exception) {
            AppLogger.debug("Error setting up main Content for close reading, abort. ${e.printStackTrace()}")
            return
        }


        // Create and set up substations
        substationTitles.clear()
        substationAudioUrls.clear()
        substationImageUrls.clear()
        substationDescriptions.clear()
        hotspotRects.clear()
        hotspotCenters.clear()

        // Each child has its own try, so one that throws is logged and left out of every list. A
        // child with no hotspots is one example, since first() throws.
        station.childStations.forEach {
            try {

                it.loadReferences(language)
                it.loadAllFiles()
                it.loadContentList(language)
                val title = it.title ?: run { getString(R.string.oopsies) }
                currentTimeText = it.getTitle("en")
                val image = SharedPreferencesUtil.buildContentUrl(it.mainImagePath, com.zallanex.jmb.menu.optionsmenu.MenuSettings.getDownloadMode())
                val hotspot = it.hotspotList.first()
                val content = it.contentList
                val byType = content.groupBy { content -> ContentType.map[content.type] }
                var audioUrl: String? = null
                // A child has a description and audio URL only when it has audio content. The URL
                // stays null if that content has no files.
                val description = if (byType.containsKey(ContentType.AUDIO)) {
                    val audioContent =byType[ContentType.AUDIO]!!.first()
                    audioContent.loadReferences()
                    val audioFile = audioContent.fileList?.firstOrNull()
                    audioUrl = audioFile?.let { SharedPreferencesUtil.buildContentUrl(it.href, com.zallanex.jmb.menu.optionsmenu.MenuSettings.getDownloadMode()) }
                    audioContent.description

                } else {
                    null
                }
                substationTitles.add(title)
                substationAudioUrls.add(audioUrl)
                substationImageUrls.add(image)
                substationDescriptions.add(description)
                val rect = HotspotRect(hotspot.width, hotspot.height, hotspot.top, hotspot.left)
                hotspotRects.add(rect)
                // Stores the hotspot's left and top as fractions of the main image size. For
                // example, left 300 on a 1200-wide image gives 0.25.
                hotspotCenters.add(
                    Pair(
                        hotspot.left.toFloat() / imageSize.first.toFloat(),
                        hotspot.top.toFloat() / imageSize.second.toFloat()
                    )
                )
            }catch (e: Exception){
                AppLogger.debug("Error creating substation, skipping this one: ${e.printStackTrace()}")
            }
        }
        // Counts only the children that were added, which can be fewer than childStations.
        substationCount = substationTitles.size

        // Reset container
        (binding.header.root as FrameLayout).removeAllViews()

        val px = this.resources.displayMetrics.density
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        mainImageView = ImageView(context).apply {
            this.layoutParams = layoutParams
        }
        mainImageView?.adjustViewBounds = true
        mainImageView?.scaleType = ImageView.ScaleType.CENTER_CROP
        val request = A_2.d().e(imageUrl)
        request.d = true
        request.a()
        request.c = true
        request.d(R.drawable.dialoggradient)
        // addMarkerViews is called only from the success callback, so it runs after the main image
        // has loaded. onError does nothing.
        request.c(mainImageView, object : Callback {
            override fun onSuccess() {
                ObjectCallbackAdapter(0, this@CloseReadingFragment).addMarkerViews()
            }

            override fun onError(e: Exception?) {
            }
        })
        mainImageView?.requestLayout()

        // Create a hidden card view for each substation image
        substationImageUrls.forEach {
            // Builds one hidden card per substation image. Each card reuses the same layoutParams
            // object as the main image.
            val newView = ImageCardView(requireContext())
            newView.setImage(it)
            newView.binding.image.setOnClickListener(ClickHandler(14, this))
            newView.binding.image.contentDescription = getString(R.string.my_image_desc)
            newView.layoutParams = layoutParams
            newView.visibility = View.GONE
            substationViews.add(newView)
        }

        // Put main image into layout
        if (mainImageView?.parent != null)
            (mainImageView?.parent as ViewGroup).removeView(mainImageView)
        (binding.header.root as FrameLayout).addView(mainImageView)

        observeAudioState()

        binding.textSwitcher.setInAnimation(context, android.R.anim.fade_in);
        binding.textSwitcher.setOutAnimation(context, android.R.anim.fade_out);
        binding.textSwitcher.setText(title ?: getString(R.string.oopsies));

        // The player gets the main audio URL, which is still empty when the station has no audio
        // content, and the parent station's code for tracking.
        val trackingCode = station.parentStation.code
        tracker.setupPlayer(audioUrl, trackingCode, title ?: "Close reading main audio - no title available")

    }
    /**
     * Takes the first image file and the first audio content of the station. It must run after
     * filesByType and contentByType are grouped. If the audio content has a description, it is
     * shown as the text; otherwise the audio layer is hidden.
     */
    private fun loadMainMedia() {

        if (filesByType.containsKey(FileType.IMAGE)) {
            val imageFile = filesByType[FileType.IMAGE]!!.first()
            val mediaUrl = SharedPreferencesUtil.buildContentUrl(imageFile.href, com.zallanex.jmb.menu.optionsmenu.MenuSettings.getDownloadMode())
            imageUrl = mediaUrl
            imageSize = Pair(imageFile.width, imageFile.height)
        }

        if (contentByType.containsKey(ContentType.AUDIO)) {
            val audioContent =contentByType[ContentType.AUDIO]!!.first()
            audioContent.loadReferences()
            val audioFile = audioContent.fileList.first()
            audioUrl =  SharedPreferencesUtil.buildContentUrl(audioFile.href, com.zallanex.jmb.menu.optionsmenu.MenuSettings.getDownloadMode())
            title = audioContent.title
            description = audioContent.description

            val finalDescription = description
            if (finalDescription != null){
                showPoiText(finalDescription)
            }else {
                hideAudioLayer()
            }


        }

        binding.title.text = station.title

    }
}
