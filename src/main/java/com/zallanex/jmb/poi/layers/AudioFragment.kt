package com.zallanex.jmb.poi.layers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.audio2.AltAudioLayer
import com.zallanex.jmb.R
import com.zallanex.jmb.databinding.FragmentLayerAudioBinding
import app.ui.binding.PlayerControlsBinding
import app.ui.binding.ScrollContentBinding
import com.zallanex.jmb.utils.LanguageUtils.Companion as LanguageUtils
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import com.torrivio.ngcontentmanager.data.db.entities.NGContent
import com.torrivio.ngcontentmanager.data.db.entities.NGFile
import com.torrivio.ngcontentmanager.data.db.entities.NGStation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import logging.Logger2.AppLogger
import net.garrovan.raptor.RaptorViewModel
import org.koin.android.ext.android.inject

/**
 * Shows one station as an audio layer. In onViewCreated it reads the station and an optional
 * language from the arguments, loads the station's references, and shows its title and images. It
 * then sets up the shared player with the first file of the first content and shows or hides the
 * description text. The station must be set before bindContent runs. A missing station argument or
 * a failure while binding ends setup early, so audio state is not observed and progress-bar
 * touches are not blocked.
 */
class AudioFragment() : BaseAudioFragment<FragmentLayerAudioBinding>() {
    /**
     * Injected with Koin and also returned by getAudioViewModel, so the base fragment works on
     * this same player.
     */
    private val playerModel: AltAudioLayer by inject()

    override fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentLayerAudioBinding =
        FragmentLayerAudioBinding::inflate

    /**
     * Returns the English station title that onViewCreated stores in currentTimeText.
     */
    override fun getTitle(): String = currentTimeText

    override fun getAudioControls(): PlayerControlsBinding = binding.layerExperienceAudioplayer
    override fun getPoiTextBinding(): ScrollContentBinding = binding.layerExpandableText
    override fun getAudioViewModel(): RaptorViewModel = playerModel

    /**
     * Set only in onViewCreated. If the station argument is missing, it stays uninitialized and
     * reading it throws.
     */
    lateinit var station: NGStation
        private set

    /**
     * Empty means no language was passed. onViewCreated then fills it from the menu language or
     * "en".
     */
    private var partialLanguage: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // A missing station argument makes this cast throw, and the catch below returns before
            // anything is bound.
            station = arguments?.get("station") as NGStation
            partialLanguage = arguments?.getString("partialLanguage") ?: ""
            // An explicit language also relabels the text button with completed_live taken from
            // resources in that language.
            if (partialLanguage.isNotEmpty()) {
                (binding.layerExpandableText.button as android.widget.TextView).setText(
                    LanguageUtils.createLocalizedResources(requireContext(), partialLanguage)
                        ?.getString(R.string.completed_live)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.warn("No substation passed, returning. $Unit")
            return
        }
        // Example: with no language argument and a null menu language, partialLanguage becomes
        // "en".
        if (partialLanguage.isBlank()) partialLanguage = optionsMenuHelper.languageLiveData.value ?: "en"
        // Blocks this thread until the references for partialLanguage are loaded, so the steps
        // below run only after loading completes.
        runBlocking(Dispatchers.Default) {
            station.loadReferences(partialLanguage)
        }

        binding.text.setText(station.getTitle())

        // Always uses English, whatever partialLanguage is, and getTitle returns this value.
        this.currentTimeText = station.getTitle("en")
        try {
            showStationImages(station, binding.image)
            this.bindContent()
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.warn("No content attached to Audio Layer or other error: $Unit")
            return
        }

        observeAudioState()
        // The listener returns true and consumes every touch, so the user cannot drag the progress
        // bar.
        binding.layerExperienceAudioplayer.progressBar.setOnTouchListener { _, _ -> true }
    }

    private fun bindContent() {
        // Only the first content and its first file are used. An empty list throws here, and
        // onViewCreated catches it.
        val content = (station.contentList[0]) as NGContent
        content.loadFiles(partialLanguage)
        content.loadReferences(partialLanguage)
        val fileHref = (content.fileList[0] as NGFile).href
        val downloadMode = com.zallanex.jmb.menu.optionsmenu.MenuSettings.getDownloadMode()
        val finalUrl = SharedPreferencesUtil.buildContentUrl(fileHref, downloadMode)
        val refCode = station.parentStation.code
        // A parent station without a code is passed to the player as "-1".
        playerModel.setupPlayer(finalUrl, refCode ?: "-1", (content.fileList[0] as NGFile).title)

        val description = content.description
        // A null or blank description hides the text layer instead of showing empty text.
        if (description.isNullOrBlank())
            hideAudioLayer()
        else
            showPoiText(content.description ?: getString(R.string.default_instructions_textbox))
    }

}
