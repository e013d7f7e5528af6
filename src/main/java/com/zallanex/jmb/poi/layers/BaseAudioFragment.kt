/*
 * Base fragment for POI screens with audio. It wires a player control bar and a markdown text
 * panel, both supplied by subclasses, to an audio view model. States from the view model's
 * LiveData flow into updateAudioState, which changes the controls for each state type, and button
 * clicks dispatch actions back. The controls start disabled and are enabled only when
 * PLAYER_PREPARED arrives. AUDIO_RESET disables them again and may dispatch a SetupAction for the
 * next track. A navigation listener is registered on preparation and removed in onDestroyView.
 * observeAudioState uses viewLifecycleOwner, so it can only be called while the view exists.
 */
package com.zallanex.jmb.poi.layers

import C1.a_2
import R7.c_2
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.audio2.AudioControlListener
import audiostate.AudioForwardAction
import audiostate.AudioPauseAction
import audiostate.AudioStartAction
import audiostate.AudioRewindAction
import app.poistate.AudioState
import audiostate.AudioStopAction
import audiostate.PoiAction
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.MainActivity
import com.zallanex.jmb.R
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.poi.ContentType
import com.zallanex.jmb.poi.audioplayer.AudioPlayerManager
import com.zallanex.jmb.poi.mvi.PoiStateType
import com.zallanex.jmb.poi.ui.ImageItem
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import com.torrivio.ngcontentmanager.data.db.entities.NGContent
import com.torrivio.ngcontentmanager.data.db.entities.NGStation
import com.squareup.picasso.Picasso
import io.noties.markwon.Markwon
import androidx.navigation.NavController
import app.ui.binding.PlayerControlsBinding
import app.ui.binding.ScrollContentBinding
import net.garrovan.raptor.RaptorViewModel
import org.koin.android.ext.android.inject
import util.setOnClickAction

abstract class BaseAudioFragment<VB : a_2> : BaseFragment<VB>(), AudioControlListener {
    /**
     * The two binding getters may return null, and every use below goes through a safe call, so a
     * screen without controls or a text panel just skips that UI work.
     */
    abstract fun getAudioControls(): PlayerControlsBinding?
    abstract fun getPoiTextBinding(): ScrollContentBinding?
    abstract fun getAudioViewModel(): RaptorViewModel

    /**
     * Read from the arguments in onViewCreated; here it only adds extra bottom padding to the text
     * in showPoiText.
     */
    var isSecondLayer = false

    val audioPlayer: AudioPlayerManager by inject()
    val scrollingTextHelper: Markwon by inject()
    @JvmField var isAudioReady: Boolean = false
    var isAutoPlay: Boolean = true
    var currentTimeText: String = ""
    /**
     * Filled by showStationImages, and the null key collects content whose type has no entry in
     * ContentType.map.
     */
    var contentByType: Map<ContentType?, List<NGContent>> = emptyMap()
    val optionsMenuHelper: MenuSettings by inject()
    /**
     * Pauses on any destination change, but only when playerReady reports true, so navigating
     * before the player is ready dispatches nothing.
     */
    private val destinationListener = NavController.OnDestinationChangedListener { _, _, _ ->
        if (audioPlayer.playerReady.get()) {
            getAudioViewModel().dispatch(AudioPauseAction)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Falls back to false when there is no arguments bundle or no such key.
        isSecondLayer = arguments?.getBoolean("poiSecondLayer", false) ?: false

        // All four buttons stay disabled until a PLAYER_PREPARED state calls enableAudioControls.
        getAudioControls()?.let { controls ->
            controls.shuffleButton?.setEnabled(false)
            controls.prevButton?.setEnabled(false)
            controls.playButton?.setEnabled(false)
            controls.nextButton?.setEnabled(false)
        }
    }

    override fun onPause() {
        // Stops playback, not just pauses it, whenever the fragment leaves the foreground.
        getAudioViewModel().dispatch(AudioStopAction)
        super.onPause()
    }

    /**
     * The as? cast yields null when the host is not MainActivity, and then no listener is removed.
     */
    override fun onDestroyView() {
        (activity as? MainActivity)?.navHostController?.removeOnDestinationChangedListener(destinationListener)
        super.onDestroyView()
    }

    /**
     * Final, so subclasses cannot change what the AudioControlListener pause does.
     */
    final override fun pauseAudio() {
        getAudioViewModel().dispatch(AudioPauseAction)
    }

    /**
     * Also installed as the text panel's click handler in showPoiText.
     */
    fun hideAudioLayer() {
        getPoiTextBinding()?.contentLayout?.visibility = View.GONE
    }

    fun observeAudioState() {
        // Observation ends with the view lifecycle, and each emitted state is cast to AudioState,
        // which throws ClassCastException if the view model emits another type.
        getAudioViewModel().state.observe(viewLifecycleOwner) { state ->
            state.let {
                updateAudioState(it as AudioState)
            }
        }
    }

    fun pauseIfPlaying() {
        // Reads the current value synchronously and needs a non-null AudioState already present.
        getAudioViewModel().state.value!!.let {
            if ((it as AudioState).isAudioStart) {
                c_2.a.b("Pausing Audio")
                getAudioViewModel().dispatch(AudioPauseAction)
            }
        }
    }

    /**
     * Each state has one type, so at most one of the blocks below does its work for a given state.
     */
    open fun updateAudioState(state: AudioState) {
        // Intercept the changed timeText
        val timeTextChanged = PoiStateType.PROGRESS == state.type
        if (timeTextChanged) {
            val timeText = state.currentPositionText
            val duration = state.durationNumber
            // Example: position 30000 with duration 120000 gives 0.25 * 1000 = 250. A null
            // position or a duration of zero or less leaves the bar unchanged, which avoids
            // dividing by zero.
            state.currentPosition?.let { progress ->
                if (duration > 0) {
                    getAudioControls()?.let { audio ->
                        audio.progressBar.progress = ((progress.toFloat() / duration) * 1000).toInt()
                    }
                }
            }
            // The time text is still updated in those cases, and falls back to "00:00" when
            // missing.
            getAudioControls()?.let { audio ->
                audio.timeText.text = timeText ?: "00:00"
            }
        }

        c_2.a.b("AudioState: ${state.isAudioStart}, ${state.type.name}")

        // While audio plays, shuffle is hidden and prev is shown; pause, completion, preparation
        // and reset swap them back.
        if (state.type == PoiStateType.AUDIO_START) {
            getAudioControls()?.shuffleButton?.visibility = View.GONE
            getAudioControls()?.prevButton?.visibility = View.VISIBLE
        }
        if (state.type == PoiStateType.AUDIO_PAUSE) {
            getAudioControls()?.shuffleButton?.visibility = View.VISIBLE
            getAudioControls()?.prevButton?.visibility = View.GONE
        }
        if (state.type == PoiStateType.AUDIO_COMPLETED) {
            getAudioControls()?.shuffleButton?.visibility = View.VISIBLE
            getAudioControls()?.prevButton?.visibility = View.GONE
            getAudioControls()?.timeText?.text = "00:00"
            getAudioControls()?.progressBar?.progress = 0
        }
        // The duration text goes into titleText, and removing the listener before adding it keeps
        // a repeated PLAYER_PREPARED from registering it twice.
        if (state.type == PoiStateType.PLAYER_PREPARED) {
            getAudioControls()?.timeText?.text = state.currentPositionText ?: "00:00"
            getAudioControls()?.titleText?.text = state.durationText ?: "---"
            getAudioControls()?.shuffleButton?.visibility = View.VISIBLE
            getAudioControls()?.prevButton?.visibility = View.GONE
            getAudioControls()?.timeText?.setTextColor(requireContext().getColor(R.color.white_static))
            getAudioControls()?.titleText?.setTextColor(requireContext().getColor(R.color.white_static))
            enableAudioControls()
            (requireActivity() as MainActivity).navHostController?.let { nav ->
                nav.removeOnDestinationChangedListener(destinationListener)
                nav.addOnDestinationChangedListener(destinationListener)
            }
        }
        // Greys the labels, disables the buttons and replaces their click listeners with empty
        // lambdas, so the handlers set in enableAudioControls no longer fire.
        if (state.type == PoiStateType.AUDIO_RESET) {
            c_2.a.b("Resetting player. Resetting controls....")
            c_2.a.b("Resetting and disabling audio controls")
            getAudioControls()?.timeText?.text = "00:00"
            getAudioControls()?.titleText?.text = "---"
            getAudioControls()?.progressBar?.progress = 0
            getAudioControls()?.shuffleButton?.visibility = View.VISIBLE
            getAudioControls()?.prevButton?.visibility = View.GONE
            getAudioControls()?.timeText?.setTextColor(requireContext().getColor(R.color.text_light_disabled_static))
            getAudioControls()?.titleText?.setTextColor(requireContext().getColor(R.color.text_light_disabled_static))
            getAudioControls()?.shuffleButton?.isEnabled = false
            getAudioControls()?.prevButton?.isEnabled = false
            getAudioControls()?.playButton?.isEnabled = false
            getAudioControls()?.nextButton?.isEnabled = false
            getAudioControls()?.shuffleButton?.setOnClickListener {
            }
            getAudioControls()?.prevButton?.setOnClickListener {
            }
            getAudioControls()?.playButton?.setOnClickListener {
            }
            getAudioControls()?.nextButton?.setOnClickListener {
            }
            // Setup audio again
            if (state.nextAudioUrl != null) {
                // Only when a next URL exists is a SetupAction dispatched to load it, which should
                // lead to a new PLAYER_PREPARED.
                val url = state.nextAudioUrl
                val label = state.nextAudioCode
                val text = state.nextAudioTitle
                c_2.a.b(".... and setting up new Audio with $label: $text")
                getAudioViewModel().dispatch(PoiAction.SetupAction(url!!, label, text))
            }
        }
    }

    /**
     * Clicks map as follows: shuffle starts, prev pauses, play rewinds and next forwards. The
     * first two use setOnClickAction and the last two use plain listeners.
     */
    fun enableAudioControls() {
        getAudioControls()?.shuffleButton?.isEnabled = true
        getAudioControls()?.prevButton?.isEnabled = true
        getAudioControls()?.playButton?.isEnabled = true
        getAudioControls()?.nextButton?.isEnabled = true
        getAudioControls()?.shuffleButton?.setOnClickAction { getAudioViewModel().dispatch(AudioStartAction) }
        getAudioControls()?.prevButton?.setOnClickAction { getAudioViewModel().dispatch(AudioPauseAction) }
        getAudioControls()?.playButton?.setOnClickListener { getAudioViewModel().dispatch(AudioRewindAction) }
        getAudioControls()?.nextButton?.setOnClickListener { getAudioViewModel().dispatch(AudioForwardAction) }
    }

    /**
     * Shows the panel, renders the text as markdown with Markwon, and a tap on the panel hides it
     * again.
     */
    fun showPoiText(text: String) {
        getPoiTextBinding()?.contentLayout?.visibility = View.VISIBLE
        if (getPoiTextBinding() != null) {
            scrollingTextHelper.setMarkdown(getPoiTextBinding()!!.textView as TextView, text)
        }
        if (isSecondLayer && getPoiTextBinding() != null) {
            // setPadding takes pixels, so the 140 bottom inset is not scaled for screen density.
            getPoiTextBinding()!!.textView.setPadding(0, 0, 0, 140)
        }
        getPoiTextBinding()?.contentLayout?.setOnClickListener { hideAudioLayer() }
    }

    fun showStationImages(
        station: NGStation,
        stationImageView: ImageView
    ) {
        // groupBy keeps the station's content order within each type.
        contentByType = station.contentList.groupBy { content ->
            ContentType.map.get(content.type)
        }

        // With no image content the image view is hidden and gets no click handler.
        if (!contentByType.containsKey(ContentType.IMAGE)) {
            stationImageView.visibility = View.GONE
        } else {
            val images: List<NGContent> = contentByType.get(ContentType.IMAGE)!!
            val imageFiles: MutableList<ImageItem> = mutableListOf()
            images.forEach {
                // Content with no files still adds an ImageItem, so imageFiles stays aligned with
                // images.
                val href = if (it.fileList.isNotEmpty()) it.fileList[0].href else ""
                val downloadMode = MenuSettings.getDownloadMode()
                imageFiles.add(
                    ImageItem(
                        SharedPreferencesUtil.buildContentUrl(
                            href, downloadMode),
                        it.title ?: "",
                        it.copyright ?: "",
                        it.description ?: "",
                        ""
                    )
                )
            }
            // groupBy only creates keys that have at least one element, so imageFiles is non-empty
            // here, and the first image becomes a center-cropped preview.
            Picasso.get().load(imageFiles[0].imageUri).centerCrop().fit().noFade().into(stationImageView)
            // A tap opens a slideshow of every collected image, not just the preview.
            stationImageView.setOnClickListener {
                ImageSlideShowDialog(requireContext(), requireActivity(), imageFiles).showSlideShow()
            }
        }
    }
}
