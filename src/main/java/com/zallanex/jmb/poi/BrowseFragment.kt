/*
 * Shows a swipeable image browser for one station passed in the fragment arguments. It reads the
 * station and a language, loads the station's content list, and groups each content's files by
 * type. From those groups it fills lists of image items, audio URLs, audio descriptions and
 * titles, which the carousel and the page-change listener read through this fragment's public
 * fields. The audio view model is taken lazily from the Koin scope. If the station argument is
 * missing, onViewCreated logs and returns before any content is loaded or the pager is set up.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.zallanex.jmb.poi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.audio2.BaseAudioLayer as RaptorVM
import com.zallanex.jmb.R
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import app.ui.binding.ViewPagerDetailBinding as FragmentLayerBrowseBinding
import app.ui.binding.PlayerControlsBinding
import app.ui.binding.ScrollContentBinding
import com.zallanex.jmb.poi.layers.BaseAudioFragment
import com.zallanex.jmb.poi.ui.ImageItem
import com.zallanex.jmb.utils.LanguageUtils.Companion as LanguageUtils
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import com.torrivio.ngcontentmanager.data.db.entities.NGFile
import com.torrivio.ngcontentmanager.data.db.entities.NGStation
import app.poi.ui.ImageCarousel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import logging.Logger2.AppLogger
import org.koin.android.ext.android.getKoinScope
import app.poi.BrowseFragmentPageListener

class BrowseFragment : BaseAudioFragment<FragmentLayerBrowseBinding>() {
    /**
     * Resolved once, on the first call to getAudioViewModel; SYNCHRONIZED means concurrent first
     * calls still get a single instance.
     */
    @JvmField val lazyService = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<RaptorVM>()
    }
    /**
     * After onViewCreated this is the station's English title, whatever language was chosen.
     */
    override fun getTitle() = currentTimeText

    /**
     * Blank means no language argument was given; onViewCreated then replaces it with the menu
     * language, or "en" when that is null.
     */
    var partialLanguage: String = ""

    /**
     * Reading this before onViewCreated assigns it throws; it also stays unset when the argument
     * is missing.
     */
    lateinit var station: NGStation

    /**
     * One map per entry of station.contentList, in that order; files whose attribute has no
     * FileType mapping land under the null key.
     */
    private val fileMaps = mutableListOf<Map<FileType?, MutableList<NGFile>>>()
    @JvmField val imageItems = mutableListOf<ImageItem>()
    /**
     * Indexed like imageItems, with null where that content has no audio file; audioDescriptions
     * follows the same rule.
     */
    @JvmField val audioHrefs: ArrayList<String?> = arrayListOf()
    @JvmField val audioDescriptions: MutableList<String?> = mutableListOf()
    /**
     * One title per content entry, including entries later skipped for lacking an image, so it can
     * be longer than imageItems.
     */
    @JvmField val contentTitles: MutableList<String> = mutableListOf()

    override fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentLayerBrowseBinding
        = FragmentLayerBrowseBinding::inflate

    // bind the template binding to the layout
    override fun getAudioControls(): PlayerControlsBinding = binding.controls
    override fun getPoiTextBinding(): ScrollContentBinding = binding.details

    override fun getAudioViewModel() = lazyService.value

    private var pagerHelper: ImageCarousel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "station" argument makes the cast to the non-null NGStation throw, which the
        // catch below handles.
        try {
            // Collect passed parameters
            station = arguments?.get("station") as NGStation
            partialLanguage = arguments?.getString("partialLanguage") ?: ""
            
            // Set the button text using the current language
            (binding.details.button as android.widget.TextView).text = LanguageUtils.createLocalizedResources(requireContext(), partialLanguage)?.getString(R.string.detail_button)
        } catch (e: Exception) {
            AppLogger.warn("No substation passed, returning. ${e.printStackTrace()}")
            return
        }

        // Ensure we have a valid language - this ensures consistency
        partialLanguage = partialLanguage.ifBlank { optionsMenuHelper.languageLiveData.value ?: "en" }

        // Not awaited, so the rest of this method runs without waiting for the references to load.
        GlobalScope.launch { station.loadReferences(partialLanguage) }
        station.loadContentList()

        // Title
        binding.subtitle.text = station.title
        currentTimeText = station.getTitle("en")

        // Collect all the browse images, the respective copyrights, etc
        fileMaps.clear()
        imageItems.clear()
        audioHrefs.clear()
        audioDescriptions.clear()
        contentTitles.clear()
        for (content in station.contentList) {
            // load all the available file types
            content.loadFiles(partialLanguage)
            contentTitles.add(content.title ?: "")

            // Sort by types
            val map = mutableMapOf<FileType?, MutableList<NGFile>>()
            for (file in content.fileList) {
                // For example, two image files and one audio file give a map with an IMAGE list of
                // two and an AUDIO list of one.
                val type = FileType.map[file.attribute]
                map.getOrPut(type) { mutableListOf() }.add(file)
            }
            fileMaps.add(map)

            // Only the first image of each content is shown; content without any image adds
            // nothing to imageItems or the audio lists.
            val image: NGFile? = map[FileType.IMAGE]?.firstOrNull()
            if (image == null) {
                AppLogger.warn("No image attached to Browse element, skipping element")
                continue
            }

            image.loadReferences(partialLanguage)

            imageItems.add(
                ImageItem(
                    SharedPreferencesUtil.buildContentUrl(image.href, MenuSettings.getDownloadMode()),
                    content.title ?: "",
                    content.copyright ?: "",
                    content.description ?: ""
                )
            )
            val audio = map[FileType.AUDIO]?.firstOrNull()
            if (audio == null) {
                audioHrefs.add(null)
                audioDescriptions.add(null)
            } else {
                audioHrefs.add(SharedPreferencesUtil.buildContentUrl(audio.href, MenuSettings.getDownloadMode()))
                audioDescriptions.add(content.description)
            }
        }

        // Keeps one page on each side of the current page built.
        binding.viewPager.offscreenPageLimit = 1
        pagerHelper = ImageCarousel(binding.viewPager, null, true)
            .apply {
                // Items are added before setupCarousel so the carousel is set up with the full
                // list.
                items.addAll(imageItems)
                setupCarousel()
            }
        binding.viewPager.registerOnPageChangeCallback(BrowseFragmentPageListener(this))
        observeAudioState()
        // Starts on the first page; with no images the text reads "1/0".
        binding.title.text = "1/${imageItems.size}"
    }

}
