/*
 * Builds an image slideshow from a station's child stations. onViewCreated reads the station and
 * language from the arguments, loads the station's references, files and children, and turns the
 * first file of each child's content entries into an ImageItem. The collected items feed both the
 * pager adapter and SlideshowPageChangeListener, and the counter starts at page one of their
 * count. getTitle returns the English station title kept in the title field, which is empty until
 * onViewCreated sets it.
 */
package com.zallanex.jmb.poi.layers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.audio2.AudioControlListener
import app.audio2.ImageListData
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.R
import com.zallanex.jmb.databinding.FragmentLayerSlideshowBinding
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.poi.ui.ImageItem
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import com.torrivio.ngcontentmanager.data.db.entities.NGFile
import com.torrivio.ngcontentmanager.data.db.entities.NGStation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import logging.Logger2.AppLogger
import org.koin.android.ext.android.inject

/**
 * Defaults to FragmentLayerSlideshowBinding::inflate; getBindingFactory returns whatever factory
 * is passed here unchanged.
 */
class SlideshowFragment(private val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> FragmentLayerSlideshowBinding =
                                            FragmentLayerSlideshowBinding::inflate
) : BaseFragment<FragmentLayerSlideshowBinding>() ,AudioControlListener {
    override fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentLayerSlideshowBinding {
        return bindingInflater
    }
    /**
     * Its languageLiveData supplies the language when the arguments carry none.
     */
    private val lazyService: MenuSettings by inject()
    lateinit var station: NGStation

    /**
     * Empty until onViewCreated stores the English title; getTitle returns it as is.
     */
    private var title: String = ""
    private var language: String = ""
    override fun getTitle(): String {
        return title
    }
    override fun pauseAudio() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // A missing bundle or key makes the cast throw; the catch then logs and returns before
            // any view is filled.
            station = arguments?.get("station") as NGStation
            language = arguments?.getString("partialLanguage")
                ?: ""  // Handle the case when "partialLanguage" is not available
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.log("No substation passed, returning. $Unit")
            return
        }
        if (language.isBlank()) {
            language = lazyService.languageLiveData.value
                ?: "en"  // Handle the case when "partialLanguage" is not passed
        }
        // Load the station's references before the views are filled
        runBlocking(Dispatchers.IO) {
            station.loadReferences(language)
        }

        val mlg2imageItem = mutableListOf<ImageItem>()
        with(binding) {
            // The header shows the station's own title, or the station_title resource when that is
            // null, while getTitle gets the English one.
            val title = station.title ?: getString(R.string.station_title)
            titleText.text = title
            val title2 = station.getTitle("en")
            this@SlideshowFragment.title = title2
        }

        try {
            // Files and child stations must be loaded before they are read below
            runBlocking(Dispatchers.IO) {
                // Both run inside one blocking IO call, so childStations is filled before the loop
                // reads it.
                station.loadFiles(language)
                station.loadChildStations()
            }
            // The loop variable shadows the field, hence this.station for the parent. Each child's
            // references, files and content list are loaded on the calling thread, outside the IO
            // block.
            for (station in this.station.childStations) {
                station.loadReferences(language)
                station.loadFiles(language)
                station.loadContentList()
                // A null contentList or an empty fileList is skipped here, so items already
                // collected are kept.
                for (content in station.contentList ?: continue) {
                    // Besides an empty list, a first file that is not an NGFile also skips the
                    // entry; later files in fileList are never looked at.
                    val file1 = (content.fileList.firstOrNull() as? NGFile) ?: continue
                    val path =file1.href
                    // The image address is built from the file's href and the current download
                    // mode.
                    val  imageUrl = SharedPreferencesUtil.buildContentUrl(path, MenuSettings.getDownloadMode())
                    // Null texts become empty strings, so every ImageItem gets non-null fields.
                    val title = content.title ?: ""
                    val copyright = content.copyright ?: ""
                    val description = content.description ?: ""
                    val mlgen1 = content.mlgen1 ?: ""
                    mlg2imageItem.add(ImageItem(imageUrl, title, copyright, description, mlgen1))
                }

            }
        } catch (e: Exception) {
            // Any failure while loading or building items ends here: the counter and pager stay
            // unset and items already collected are dropped.
            AppLogger.log("Error retrieving content for Slideshow Layer")
            return
        }
        // Shows the first page against the total, e.g. three items give "1/3"; with no items it
        // reads "1/0".
        binding.counterText.text = "1/${mlg2imageItem.size}"
        binding.pager.adapter = ImageListData(mlg2imageItem)
        // The listener receives the same list the adapter shows, along with this fragment.
        binding.pager.registerOnPageChangeCallback(
            SlideshowPageChangeListener(
                this,
                mlg2imageItem
            )
        )

    }

}
