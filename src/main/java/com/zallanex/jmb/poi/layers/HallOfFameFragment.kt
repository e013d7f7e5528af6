/*
 * Shows a station's content items as cards in a swipeable pager, with previous and next buttons.
 * onViewCreated resolves the language, puts the "station" argument into the shared view model,
 * then turns each content item into a TinderCard. That item's first file supplies the card's image
 * URL. The cards go to a PersonAdapter, and a PageChangeListener is given this fragment and the
 * card count.
 */
package com.zallanex.jmb.poi.layers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.audio2.AudioControlListener
import app.audio2.HallOfFameViewModel
import app.audio2.PageChangeListener
import app.audio2.PersonAdapter
import app.audio2.TinderCard
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.databinding.FragmentHalloffameBinding
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import logging.Logger2.AppLogger
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import com.torrivio.ngcontentmanager.data.db.entities.NGFile
import com.torrivio.ngcontentmanager.data.db.entities.NGStation
import org.koin.android.ext.android.inject

/**
 * The binding inflater defaults to FragmentHalloffameBinding::inflate but can be swapped through
 * the constructor.
 */
internal class HallOfFameFragment(
    val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHalloffameBinding = FragmentHalloffameBinding::inflate
) : BaseFragment<FragmentHalloffameBinding>(), AudioControlListener {

    val viewModel: HallOfFameViewModel by inject()
    val optionsMenuViewModel: MenuSettings by inject()
    private var language = ""

    override fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHalloffameBinding {
        return bindingInflater
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        language = arguments?.getString("partialLanguage")
            ?: ""
        if (language.isBlank()) {
            language = optionsMenuViewModel.languageLiveData.value ?: "en"
        }

        // A "station" argument is required; unlike the other screen, a failed cast here is not
        // caught.
        viewModel.station = arguments?.get("station") as NGStation

        viewModel.station?.let { station ->

            val tinderContents = station.contentList?.map { item ->

                item.loadReferences(language)
                // Item references use the resolved language, while files are always loaded for
                // "de".
                item.loadFiles("de")

                var imageUrl = ""
                // Only the first file's href becomes the image URL; if the list is empty or
                // anything throws, imageUrl stays empty and the card is still built.
                try {
                    val ngFile = item.fileList.get(0) as NGFile
                    val newUrl = ngFile.href
                    imageUrl = SharedPreferencesUtil.buildContentUrl(newUrl, MenuSettings.getDownloadMode())
                } catch (e: Exception) {
                    AppLogger.error("Error getting image for tinder")
                }

                TinderCard(
                    name = item.title ?: "",
                    description = item.description ?: "",
                    imageUrl = imageUrl,
                    expanded = false,
                    mlgen1 = item.mlgen1 ?: ""
                )
            }

            // The pager keeps three pages on each side of the current one alive.
            binding!!.imagePager.offscreenPageLimit = 3
            binding!!.imagePager.adapter = PersonAdapter(tinderContents  ?: listOf())

            // When the station has no content list, the count is 0 and the adapter gets an empty
            // list.
            val itemCount = tinderContents?.size ?: 0

            binding!!.previousButton.setOnClickListener {
                binding!!.imagePager.setCurrentItem(binding!!.imagePager.currentItem - 1, true)
            }

            binding!!.nextButton.setOnClickListener {
                // Next moves only while a later card exists; with 5 cards, position 4 stays put.
                if (binding!!.imagePager.currentItem < itemCount - 1) {
                    binding!!.imagePager.setCurrentItem(binding!!.imagePager.currentItem + 1, true)
                }
            }

            binding!!.imagePager.registerOnPageChangeCallback(
                PageChangeListener(
                    this,
                    itemCount
                )
            )
        }

    }

    /**
     * Pausing does nothing because this screen plays no audio.
     */
    override fun pauseAudio() {
    }

    override fun getTitle(): String {
        return "Hall of Fame"
    }
}
