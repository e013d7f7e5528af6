package com.zallanex.jmb.poi

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.di2.TourNavigator
import app.poi.DestinationChangeListener
import app.poi.FragmentAnimationEndListener
import app.poi.PoiClickListener
import app.poi.PoiFragmentTask
import app.audio2.PlayerStateStore
import app.poi.ui.ImageCarousel
import app.poistate.AudioState
import app.ui.binding.MainActivityBinding
import audiostate.AudioLoadedAction
import audiostate.PoiAction
import com.torrivio.ngcontentmanager.data.db.entities.NGStation
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.R
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.poi.audioplayer.AudioPlayerManager
import com.zallanex.jmb.poi.audioplayer.PlayerType
import com.zallanex.jmb.poi.layers.AudioFragment
import com.zallanex.jmb.poi.layers.AudioTriggeredSlideshowFragment
import com.zallanex.jmb.poi.layers.CloseReadingFragment
import com.zallanex.jmb.poi.layers.ExternalLinkFragment
import com.zallanex.jmb.poi.layers.HallOfFameFragment
import com.zallanex.jmb.poi.layers.MultipleAudioSlideshowFragment
import com.zallanex.jmb.poi.layers.SlideshowFragment
import com.zallanex.jmb.poi.layers.VideoFragment
import com.zallanex.jmb.poi.layers.webgame.MessiasGameFragment
import com.zallanex.jmb.poi.layers.webgame.MoralQuizFragment
import com.zallanex.jmb.poi.layers.webgame.RatingQuizFragment
import com.zallanex.jmb.poi.layers.webgame.WebGameFragment
import com.zallanex.jmb.tourinfo.StationType
import com.zallanex.jmb.utils.LanguageUtils.Companion as LanguageUtils
import org.koin.android.ext.android.inject

/**
 * One station of the pager: header, image carousel, main audio or video, like button and the two
 * layers. PoiStateRenderer draws each state of the view model onto the binding.
 */
class POIFragment(
    val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MainActivityBinding = MainActivityBinding::inflate,
) : BaseFragment<MainActivityBinding>() {

    val viewModel: POIViewModel by inject()
    val tourStatusService: TourNavigator by inject()
    val menuSettings: MenuSettings by inject()
    val audioPlayer: AudioPlayerManager by inject()
    val startInfo: PlayerStateStore by inject()
    @JvmField val descriptionFormatter = lazy { textformat.DescriptionFormatter() }

    @JvmField var rootViewPager: ViewPager2? = null
    @JvmField var pager: ViewPager2? = null
    @JvmField var isSingleOverlayPoi = false
    @JvmField var comesFromKeyPadOrMap = false
    @JvmField var partialLanguage = ""
    @JvmField var currentStationId: Int? = null
    @JvmField var previousStationId = -1
    @JvmField var nextStationId = -1

    @JvmField var firstFragment: BaseFragment<*>? = null
    @JvmField var secondFragment: BaseFragment<*>? = null
    @JvmField var firstLayerType: StationType? = null
    @JvmField var firstLayerTitle = ""
    @JvmField var secondLayerTitle = ""
    @JvmField var firstLayerDescription: String? = null
    @JvmField var secondLayerEnglishType: String? = null

    @JvmField var lecturesController: ImageCarousel? = null
    @JvmField var playerLive: ExoPlayer? = null
    @JvmField var guidanceState: AudioState? = null
    @JvmField var isGuidanceActive = false
    @JvmField var audioPlayerMode = false
    @JvmField var audioControlsVisible = false
    @JvmField var showBackButton = false
    @JvmField var resumePending = true
    @JvmField var isLoading = false
    /** Back closes the open layer and stays on the station; enabled while a layer is open. */
    @JvmField var layerBack: OnBackPressedCallback? = null

    private val handler = Handler(Looper.getMainLooper())
    private val destinationListener = DestinationChangeListener(this, 0)
    private var resumeVideoOnStart = false

    override fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> MainActivityBinding = bindingInflater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        currentStationId = args.getInt("stationId")
        previousStationId = args.getInt("previousStationId", -1)
        nextStationId = args.getInt("nextStationId", -1)
        comesFromKeyPadOrMap = args.getBoolean("comesFromKeyPadOrMapOrTourFragment")
        partialLanguage = args.getString("partialLanguage") ?: ""
        // A tour page, or a single station without a previous station, leaves the tour through the back button.
        showBackButton = !isSingleOverlayPoi || previousStationId == -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pager = rootViewPager
        viewModel.state.observe(viewLifecycleOwner) { PoiStateRenderer(this).invoke(it) }
        val binding = binding as MainActivityBinding
        binding.toolbar.backIcon.setOnClickListener(PoiClickListener(0, this))
        // A tap outside the open layer, or back, resets the layers (PoiClickListener's default kind).
        binding.menuOverlay.setOnClickListener(PoiClickListener(5, this))
        layerBack = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            binding.menuOverlay.performClick()
        }
        closeLayerPanels(binding)
        // A tour's page (not a single station) opens the tour overview from the toolbar's action icon.
        if (!isSingleOverlayPoi && tourStatusService.currentTour != null) {
            binding.toolbar.actionIcon.setImageResource(R.drawable.ic_tab_tours)
            binding.toolbar.actionIcon.contentDescription = getString(R.string.title_tour_tab)
            binding.toolbar.actionIcon.setOnClickListener { findNavController().navigate(R.id.tour_fragment) }
        }
        binding.stationHeader.likeButton.setOnClickListener(
            app.reducers.MultiClickListener(currentStationId ?: 0, this)
        )
        findNavController().addOnDestinationChangedListener(destinationListener)
        viewModel.dispatch(PoiAction.LanguageChanged(partialLanguage.ifBlank { menuSettings.languageLiveData.value ?: "en" }))
        viewModel.dispatch(PoiAction.LoadPoi(currentStationId ?: 0))
    }

    override fun onResume() {
        super.onResume()
        if (cameBackFromFullscreen) {
            // Back from the fullscreen player: the page's video goes on where the fullscreen one stood.
            fullscreenActive = false
            if (startInfo.savedPosition > 0) {
                playerLive?.seekTo(startInfo.savedPosition)
            }
        }
        if (audioControlsVisible && !cameBackFromFullscreen && !audioPlayer.isStarted) {
            loadAudio()
        }
        handler.postDelayed(PoiFragmentTask(0, this), 300)
    }

    override fun onPause() {
        super.onPause()
        // The pager pauses the page left behind; its players are paused when the next page takes
        // them over (AudioPlayerManager.setupStationMediaPlayer).
        if (skipPauseCheck) {
            skipPauseCheck = false
        }
        cameBackFromFullscreen = false
    }

    override fun onStart() {
        super.onStart()
        if (resumeVideoOnStart) playerLive?.play()
        resumeVideoOnStart = false
    }

    override fun onStop() {
        super.onStop()
        resumeVideoOnStart = playerLive?.playWhenReady == true
        playerLive?.pause()
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        findNavController().removeOnDestinationChangedListener(destinationListener)
        super.onDestroyView()
    }

    /**
     * The station has audio: the page shows its controls and, when it is the page on screen, loads
     * it; a page the pager keeps aside does so once it comes on screen (onResume).
     */
    fun setupAudioPlayer() {
        audioControlsVisible = true
        if (isResumed) {
            loadAudio()
        }
    }

    /** The page on screen hands its audio to the shared main player, unless the visitor started it already. */
    fun loadAudio() {
        bindAudioListeners()
        viewModel.dispatch(AudioLoadedAction)
    }

    /**
     * The shared main player reports its preparation, progress and completion to this page's view
     * model; the controls answer taps once it is prepared.
     */
    fun bindAudioListeners() {
        val player = audioPlayer.players[PlayerType.MAIN] ?: return
        player.preparedListener = viewModel
        player.completionListener = viewModel
        player.poi = viewModel
    }

    /** The like button follows the station this page has loaded; a running tour's page asks for its guidance. */
    fun updateStation(stationId: Int) {
        (binding as MainActivityBinding).stationHeader.likeButton.setOnClickListener(
            app.reducers.MultiClickListener(stationId, this)
        )
        if (tourStatusService.tourActive) {
            viewModel.station?.let { viewModel.dispatch(PoiAction.LoadGuidance(it.code)) }
        }
    }

    fun setFirstLayerType(type: StationType?) {
        firstLayerType = type
        firstLayerDescription = getLayerDescription(type, null)
        val binding = binding as MainActivityBinding
        binding.poiFirstLayer.binding.poiNumber.text = firstLayerDescription
        // The station has layers: it ends above their tabs at the page's foot.
        binding.nestedScrollView.setPadding(0, 0, 0, binding.poiSecondLayer.binding.footerArea.layoutParams.height)
    }

    /** The layer's name for a station type, in the app language or in the given one. */
    fun getLayerDescription(type: StationType?, language: String?): String? {
        val res = when (type) {
            StationType.MEET -> R.string.layer_meet
            StationType.RUMMAGE -> R.string.layer_rummage
            StationType.DEEPEN -> R.string.layer_deepen
            StationType.LISTEN -> R.string.layer_listen
            StationType.PARTICIPATE -> R.string.layer_participate
            StationType.TOUCH -> R.string.layer_touch
            StationType.INCIDENTALLY -> R.string.layer_incidentally
            StationType.SLIDESHOW -> R.string.layer_slideshow
            StationType.CLOSEREADING -> R.string.layer_closereading
            else -> return null
        }
        if (language == null) {
            return getString(res)
        }
        return LanguageUtils.createLocalizedResources(requireContext(), language)?.getString(res)
    }

    fun resolveAttributeResource(attr: Int): Int {
        val value = TypedValue()
        requireContext().theme.resolveAttribute(attr, value, true)
        return value.resourceId
    }

    /** Slides the chosen layer's fragment in over the station. */
    fun showLayer(layer: Layer) {
        val binding = binding as MainActivityBinding
        when (layer) {
            Layer.first -> openLayerPanel(binding.poiFirstLayer.binding.content, binding.poiFirstLayer, binding.poiFirstLayer.binding.footerArea, R.id.poi_layer_one_container, binding.poiSecondLayer)
            Layer.second -> openLayerPanel(binding.poiSecondLayer.binding.content, binding.poiSecondLayer, binding.poiSecondLayer.binding.footerArea, R.id.poi_layer_two_container, binding.poiFirstLayer)
            Layer.main -> resetLayers()
        }
        binding.menuOverlay.visibility = View.VISIBLE
    }

    /**
     * The layer's panel comes up over the station with its fragment below the panel's tab, which
     * loses the tint its touch gave it; the other layer stays closed under it.
     */
    private fun openLayerPanel(content: View, panel: View, tab: ImageView, container: Int, other: View) {
        tab.clearColorFilter()
        content.visibility = View.VISIBLE
        panel.translationY = 0f
        val layerContainer = requireView().findViewById<View>(container)
        (layerContainer.layoutParams as ViewGroup.MarginLayoutParams).topMargin = maxOf(0, panel.top + tab.layoutParams.height)
        layerContainer.visibility = View.VISIBLE
        other.visibility = View.INVISIBLE
        (binding as MainActivityBinding).menuOverlay.alpha = 1f
        layerBack?.isEnabled = true
    }

    /** Both layer panels lie at the page's foot, where only their tabs show, and their fragments are hidden. */
    fun closeLayerPanels(binding: MainActivityBinding) {
        val first = binding.poiFirstLayer
        first.translationY = (first.binding.mainArea.layoutParams.height - first.binding.footerArea.layoutParams.height).toFloat()
        first.visibility = View.VISIBLE
        val second = binding.poiSecondLayer
        second.translationY = (second.binding.mainArea.layoutParams.height - second.binding.footerArea.layoutParams.height).toFloat()
        second.visibility = View.VISIBLE
        binding.root.findViewById<View>(R.id.poi_layer_one_container).visibility = View.GONE
        binding.root.findViewById<View>(R.id.poi_layer_two_container).visibility = View.GONE
    }

    /** Hides both layers again and pauses what they play. */
    fun resetLayers() {
        val binding = binding ?: return
        for (layer in listOf(firstFragment, secondFragment)) {
            if (layer is VideoFragment) {
                layer.player?.playWhenReady = false
            }
        }
        (binding as MainActivityBinding).menuOverlay.animate().alpha(0f)
            .setListener(FragmentAnimationEndListener(1, this))
        closeLayerPanels(binding)
        layerBack?.isEnabled = false
    }

    /** Closes the info, controls and guidance overlays. */
    fun closeMenus() {
        val binding = binding as MainActivityBinding? ?: return
        binding.infoOverlay.animate().alpha(0f).setListener(FragmentAnimationEndListener(0, this))
        binding.controlsOverlay.container.animate().alpha(0f).setListener(FragmentAnimationEndListener(2, this))
        binding.guidanceOverlay.root.animate().alpha(0f).setListener(FragmentAnimationEndListener(3, this))
    }

    fun openFullscreenVideo(bundle: Bundle) {
        fullscreenActive = true
        val player = playerLive
        if (player != null) {
            // The fullscreen player starts where the page's video stands.
            startInfo.defaultPosition = player.currentPosition
            startInfo.savedPosition = 0
            player.pause()
        }
        startActivity(Intent(requireContext(), FullscreenVideoActivity::class.java).putExtra("FullscreenVideoActivityBundle", bundle))
    }

    /** Opens the guidance detour for the station the guidance state carries. */
    fun showGuidance(state: AudioState) {
        val guidance: NGStation = state.guidance ?: return
        guidanceShown = true
        val args = Bundle()
        args.putString("stationTitle", viewModel.stationTitle)
        args.putString("stationImageHref", guidance.getFileList()?.firstOrNull()?.href ?: "")
        args.putParcelable("guidanceStation", guidance)
        args.putString("partialLanguage", partialLanguage)
        findNavController().navigate(R.id.action_poiFragment_to_guidancePart1Fragment, args)
        handler.postDelayed(PoiFragmentTask(1, this), 1000)
    }

    companion object {
        @JvmField var fullscreenActive = false
        /** Set when a fullscreen image or video was left for this page; the callers know it under three names. */
        @JvmField var cameBackFromFullscreen = false
        var returnedFromFullscreen: Boolean
            get() = cameBackFromFullscreen
            set(value) { cameBackFromFullscreen = value }
        var returningFromFullscreen: Boolean
            get() = cameBackFromFullscreen
            set(value) { cameBackFromFullscreen = value }
        @JvmField var skipPauseCheck = false
        @JvmField var guidanceShown = false

        /** The type of the station's first content, or null when it has none. */
        @JvmStatic
        fun getContentType(station: NGStation): ContentType? {
            val content = station.getContentList()?.firstOrNull() ?: return null
            return ContentType.map[content.type]
        }

        /** The layer fragment that shows content of this type. */
        @JvmStatic
        fun createLayerFragment(type: ContentType): BaseFragment<*>? = when (type) {
            ContentType.AUDIO -> AudioFragment()
            ContentType.SLIDE -> SlideshowFragment()
            ContentType.AUDIOSLIDESHOW -> AudioTriggeredSlideshowFragment()
            ContentType.MULTIAUDIOSLIDESHOW -> MultipleAudioSlideshowFragment()
            ContentType.CLOSEREADING -> CloseReadingFragment()
            ContentType.PAGE -> ExternalLinkFragment()
            ContentType.HALLOFFAME -> HallOfFameFragment()
            ContentType.VIDEO -> VideoFragment()
            ContentType.PICTUREQUIZ -> WebGameFragment()
            ContentType.MESSIAS_GAME -> MessiasGameFragment()
            ContentType.MORAL_GAME -> MoralQuizFragment()
            ContentType.RATING_GAME -> RatingQuizFragment()
            ContentType.IMAGE -> BrowseFragment()
            else -> null
        }
    }
}
