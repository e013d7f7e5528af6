/*
 * Plays a station's audio track and advances an image pager from audio progress. The start time of
 * each slide is read from the image's description. onViewCreated reads the station and language
 * from the fragment arguments and loads the station's references and files on the IO dispatcher,
 * blocking until they finish. It then sets up the player with the first audio file and builds a
 * timeline from the images in the chosen language plus an end entry at the audio duration, and it
 * fills the carousel from that timeline. After setup, updateAudioState maps each progress position
 * to a slide range and turns the page, and audio completion returns to the first slide. Paging by
 * hand and seeking are both blocked, so only the audio moves the pager.
 */
package com.zallanex.jmb.poi.layers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.audio2.PlainAudioLayer
import audio.SlideRange
import app.audio2.ImageTiming as SlideTiming
import app.audio2.TimingComparator as SlideTimingComparator
import app.poi.ui.ImageCarousel
import com.zallanex.jmb.R
import com.zallanex.jmb.poi.FileType
import com.zallanex.jmb.poi.mvi.PoiStateType
import com.zallanex.jmb.poi.ui.ImageItem
import com.zallanex.jmb.utils.LanguageUtils.Companion as LanguageUtils
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import com.torrivio.ngcontentmanager.data.db.entities.NGContent
import com.torrivio.ngcontentmanager.data.db.entities.NGFile
import com.torrivio.ngcontentmanager.data.db.entities.NGStation
import app.ui.binding.PlayerControlsBinding
import app.ui.binding.ScrollContentBinding
import app.ui.binding.ViewPagerPanelBinding
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import logging.Logger2.AppLogger
import net.garrovan.raptor.RaptorViewModel
import org.koin.android.ext.android.inject
import app.poistate.AudioState

class AudioTriggeredSlideshowFragment :
        BaseAudioFragment<ViewPagerPanelBinding>() {
    private val moshi by inject<Moshi>()

    private val viewModel: PlainAudioLayer by inject()
    private lateinit var station: NGStation
    private var language = ""
    /**
     * Timeline built by buildSlideTimeline. Every entry carries an image except one end entry,
     * whose image is null and whose time is the audio duration.
     */
    private var slides = listOf<SlideTiming>()
    /**
     * Half-open range [start, end) of the slide now shown. It stays null unless the timeline has
     * at least two entries, and while it is null progress never turns the page.
     */
    private var currentRange: SlideRange? = null
    /**
     * Index shared by slides and the pager pages.
     */
    private var currentIndex = 0
    private var imageCarousel: ImageCarousel? = null

    override fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> ViewPagerPanelBinding {
        return ViewPagerPanelBinding::inflate
    }

    override fun getAudioControls(): PlayerControlsBinding {
        return binding!!.controls
    }

    override fun getAudioViewModel(): RaptorViewModel {
        return viewModel
    }

    override fun getPoiTextBinding(): ScrollContentBinding {
        return binding!!.details
    }

    override fun getTitle(): String {
        return currentTimeText
    }

    override fun updateAudioState(audioState: AudioState) {
        if (audioState.type == PoiStateType.PROGRESS && currentRange != null) {
            // A missing position counts as 0.
            val stateProgress: Int = audioState.currentPosition ?: 0

            // update carousel view if currentRange does not match audio progress anymore.
            if (stateProgress < currentRange!!.start || stateProgress >= currentRange!!.end) {
                // update current range and index
                for (i in slides.size - 2 downTo 0) {
                    // The scan runs from the second-to-last entry down, so slides[i + 1] always
                    // exists and the final entry is never chosen. Example: start times 0, 20 and
                    // end 60 with progress 25 give i = 1 and the range [20, 60).
                    if (stateProgress >= slides[i].startTime) {
                        currentRange = SlideRange(slides[i].startTime, slides[i + 1].startTime)
                        currentIndex = i
                        break
                    }
                }
                // update page
                binding!!.viewPager.setCurrentItem(currentIndex, true)
            }
        }
        // The size check keeps slides[1] in bounds.
        if (audioState.type == PoiStateType.AUDIO_COMPLETED && slides.size >= 2) {
            // reset current range, index and page
            currentRange = SlideRange(slides[0].startTime, slides[1].startTime)
            currentIndex = 0
            binding!!.viewPager.setCurrentItem(0, true)
        }

        // The base class gets the state only after the page has changed.
        super.updateAudioState(audioState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // the progress bar consumes touches, seeking is not possible
        binding!!.controls.progressBar.setOnTouchListener { _, _ -> true }
        var audioFile: NGFile? = null
        try {
            // If the argument is missing, the cast throws. The catch below then logs the error and
            // returns before any content or player is set up.
            station = arguments?.get("station") as NGStation
            // The localized text for the done button is set only when a language was passed in.
            language = (arguments?.getString("partialLanguage") ?: "")
            if (language.isNotEmpty())
                    (binding!!.details.button as android.widget.TextView).text =
                            LanguageUtils.createLocalizedResources(requireContext(), language)
                                    ?.getString(R.string.done)
        } catch (exception: Exception) {
            exception.printStackTrace()
            AppLogger.log("No substation passed, returning. ${Unit}")
            return
        }

        if (language.isBlank()) {
            // Falls back to the options menu language, then to "en".
            language = optionsMenuHelper.languageLiveData.value ?: "en"
        }

        // runBlocking blocks the calling thread until the references are loaded.
        runBlocking(Dispatchers.IO) { station.loadReferences(language) }
        try {
            binding!!.title.text = station.getTitle() ?: getString(R.string.title_not_available)

            // The English title is stored, and getTitle returns it no matter which language is
            // shown.
            currentTimeText = station.getTitle("en")
            binding!!.viewPager.isUserInputEnabled = false

            // each audio layer has its own content
            // we assume that the first content is the one that is attached.

            val content: NGContent = station.contentList[0]

            runBlocking(Dispatchers.IO) { content.loadFiles(language) }

            val fileByAttribute =
                    content.fileList.groupBy { file -> FileType.map[file.attribute] }
            val audioFile0 = fileByAttribute[FileType.AUDIO]
            // Groups made by groupBy are never empty, so first() cannot hit an empty list.
            audioFile = audioFile0?.first()

            if (audioFile != null) {
                val url =
                        SharedPreferencesUtil.buildContentUrl(
                                audioFile.href,
                                com.zallanex.jmb.menu.optionsmenu.MenuSettings.getDownloadMode()
                        )

                viewModel.setupPlayer(
                        url,
                        this.station.parentStation.code ?: "-1",
                        audioFile.title
                )

                val images = fileByAttribute[FileType.IMAGE]
                if (images != null) {
                    // Only images whose language matches the chosen language become slides.
                    val localeFilteredFiles = images.filter { it.language == language }
                    buildSlideTimeline(audioFile.duration, localeFilteredFiles)
                    populateCarousel(slides)
                }
            }

            observeAudioState()

            val description = content.getDescription()
            // A blank or missing description calls hideAudioLayer instead of showing any text.
            if (description.isNullOrBlank()) {
                hideAudioLayer()
            } else {
                val descriptionText =
                        content.getDescription() ?: getString(R.string.title_not_available)
                showPoiText(descriptionText)
            }

            if (slides.size >= 2) {
                // Initialize the first step of the timeline, which always starts at the beginning.
                slides[0].startTime = 0
                currentRange = SlideRange(slides[0].startTime, slides[1].startTime)
            }
        } catch (e: Exception) {
            // This catch also handles the exceptions thrown by buildSlideTimeline.
            AppLogger.log(
                    "Error getting content for audioslideshow: no content attached or something else happened. Message: ${e.message}. Stacktrace: " +
                            "${e.stackTrace}"
            )
        }
    }

    /**
     * Builds the timeline from the image descriptions, each parsed as a whole number. A
     * description that is not a number throws NumberFormatException, and a file that is not an
     * image throws ATSException. Either one stops the build before slides is assigned, so slides
     * stays empty.
     */
    @Throws(ATSException::class)
    private fun buildSlideTimeline(total: Int, localeFilteredFiles: List<NGFile>) {
        val timings = mutableListOf<SlideTiming>()
        for (image in localeFilteredFiles) {
            // the start time of each slide is stored in the image description

            val showStart =
                    if (image.isImage) {
                        image.description.toInt()
                    } else {
                        throw ATSException(
                                "Error extracting time: attempting to use " +
                                        "file that is not an image."
                        )
                    }
            val slideTiming = SlideTiming(showStart, image)
            timings.add(slideTiming)
        }

        // We first need to add an 'end' step.
        // This represents the duration of the audiotrack.
        val endStep = SlideTiming(total, null)
        timings.add(endStep)
        // Sort list in ascending order, so the first image of the series,
        // has the lowest time attribute present in the description.

        slides = timings.sortedWith(SlideTimingComparator())
    }

    /**
     * Throws if called before onViewCreated has assigned station.
     */
    fun getStation(): NGStation = station

    /**
     * Adds one page for each timeline entry that has an image, in timeline order. This keeps page
     * indexes in line with slide indexes for every entry before the end entry. setupCarousel runs
     * once, after all items are added.
     */
    private fun populateCarousel(timeStamps: List<SlideTiming>) {
        imageCarousel =
                ImageCarousel(
                        binding!!.viewPager,
                        null,
                        false
                )

        timeStamps.forEach {
            val image = it.image
            if (image == null) {
                return@forEach
            }

            // A local copy lets the compiler smart-cast the property to non-null.
            val imageCarousel = imageCarousel
            if (imageCarousel == null) {
                return@forEach
            }

            val url =
                    SharedPreferencesUtil.buildContentUrl(
                            image.href,
                            com.zallanex.jmb.menu.optionsmenu.MenuSettings.getDownloadMode()
                    )

            val item =
                    ImageItem(
                            url,
                            image.title ?: "",
                            image.copyright ?: "",
                            "",
                            ""
                    )

            imageCarousel.items.add(item)
        }
        imageCarousel?.setupCarousel()
    }
}
