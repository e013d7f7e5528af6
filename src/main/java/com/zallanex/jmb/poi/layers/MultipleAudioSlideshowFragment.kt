/*
 * Shows a station as a swipeable image pager with audio controls and scrolling text, building on
 * BaseAudioFragment, which gets its binding factory, view model, title and bindings through the
 * overrides. onViewCreated reads the station and language from the arguments and blocks until the
 * station's references are loaded. It then starts audio observation, fills the header and text,
 * and gives the pager an adapter built from the fixed image URL list. getTitle reflects the
 * station only after onViewCreated has set currentTimeText.
 */
package com.zallanex.jmb.poi.layers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.audio2.GuidanceViewModel
import app.audio2.ImageListData
import app.audio2.PageChangeListener
import com.zallanex.jmb.R
import app.ui.binding.PagerLayoutBinding
import app.ui.binding.PlayerControlsBinding
import app.ui.binding.ScrollContentBinding
import com.zallanex.jmb.poi.ui.ImageItem
import com.torrivio.ngcontentmanager.data.db.entities.NGStation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import logging.Logger2.AppLogger
import net.garrovan.raptor.RaptorViewModel
import org.koin.android.ext.android.inject

class MultipleAudioSlideshowFragment:BaseAudioFragment<PagerLayoutBinding>(){

    /**
     * Injected by Koin and handed to the base class as its audio view model.
     */
    private val slideshowService: GuidanceViewModel by inject()
    /**
     * Set only in onViewCreated; reading it before then, or after a failed argument read, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var station: NGStation
    var language: String = ""  // Initialize with an empty string

    private val audioUrls = listOf(
        "https://media.example/content/audios/cms_508001484943511500.mp3" ,
        "https://media.example/content/audios/cms_880703801349412900.mp3" ,
        "https://media.example/content/audios/cms_480505911818086800.mp3",
        "https://media.example/content/audios/cms_208002209947045300.mp3" ,
        "https://media.example/content/audios/cms_44711578593554130.mp3"
    )
    /**
     * Each URL becomes one ImageItem, in this order; URLs that repeat still give separate items.
     */
    private val imageUrls = listOf(
        "https://dummyimage.com/600x400/d62bd6/111fde",
        "https://dummyimage.com/600x400/2d6dd4/111fde",
        "https://dummyimage.com/600x400/46f2e7/ff9661",
        "https://dummyimage.com/600x400/2d6dd4/111fde",
        "https://dummyimage.com/600x400/46f2e7/ff9661"
    )
    /**
     * Only the first entry is read, and it is passed to showPoiText.
     */
    private val descriptions = listOf(
        "Here is dome context",
        "Even more context",
        "Oh so much context lalala here is all the context for this audio and bla",
        "Here is dome context",
        "Even more context again alallalal aslmADaöl" )

    override fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> PagerLayoutBinding = PagerLayoutBinding::inflate

    override fun getAudioViewModel(): RaptorViewModel {
        return slideshowService
    }

    override fun getTitle(): String {
        // Holds the station's English title once onViewCreated has run; before that it is whatever
        // the base class holds.
        return currentTimeText
    }

    override fun getAudioControls(): PlayerControlsBinding {
        return binding.playerControls
    }

    override fun getPoiTextBinding(): ScrollContentBinding {
        return binding.scrollContent
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // A missing bundle or key makes the cast throw, so the catch logs and returns with
            // station unset and no views filled; language is then left unchanged.
            station = arguments?.get("station") as NGStation
            language = arguments?.getString("partialLanguage")
                ?: ""  // Handle the case when "partialLanguage" is not available
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.log ("No substation passed, returning. $Unit")
            return
        }
        // Blank covers both a missing key and an empty or whitespace-only value.
        if (language.isBlank()) {
            language =
                optionsMenuHelper.languageLiveData.value
                    ?: "en"  // Handle the case when "partialLanguage" is not passed
        }
        // Load the station's references before the views are filled
        runBlocking(Dispatchers.IO) {
            // runBlocking on IO keeps the calling thread waiting until loading finishes, so the
            // reads below see loaded references.
            station.loadReferences(language)
        }

        val mlg2imageItem =
            mutableListOf<ImageItem>()



        // Called once per view creation, before the views are filled.
        observeAudioState()

        with(binding) {
            // Falls back to the station_title string resource when the station has no title.
            val title = station.title ?: getString(R.string.station_title)

            textView.text = title
            // Always the English title, whatever language was chosen above.
            currentTimeText = station.getTitle("en")
            // If showPoiText throws, the audio layer is hidden and the rest of the setup still
            // runs.
            try {
              showPoiText(descriptions[0])
            } catch (e:Exception){
                hideAudioLayer()
            }
            for ((i, imageUrl) in imageUrls.withIndex()) {

                val description = "Some description $i"
                val title = "Some title $i"
                val copyright = "Some copyright $i"

                // The last ImageItem argument is always empty here, whereas SlideshowFragment
                // passes mlgen1.
                mlg2imageItem.add(ImageItem(imageUrl, title, copyright, description, ""))

            }

            viewPager.adapter = ImageListData(mlg2imageItem)


            // The listener is given this fragment as its target.
            viewPager.registerOnPageChangeCallback(PageChangeListener(this@MultipleAudioSlideshowFragment))

        }
    }



}
