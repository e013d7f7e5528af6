/*
 * Plays one station's video in ExoPlayer, with optional VTT subtitles, and shows the content's
 * markdown description beneath it. onViewCreated reads the station and language from the
 * arguments. A coroutine then loads the station's first content entry, takes its first video file
 * and a subtitle file matching the language, and returns to the main thread to fill the views. It
 * then rebuilds the player with the resolved URLs, posts the progress task and styles the
 * captions. The lifecycle methods release and rebuild the player, and every rebuild seeks to
 * stationStore.position and leaves playback paused.
 */
package com.zallanex.jmb.poi.layers

import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.CaptionStyleCompat
import com.google.common.collect.ImmutableList
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.R
import com.zallanex.jmb.accessibility.views.ScaleableTextView
import app.ui.binding.PlayerLayoutBinding
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.poi.FileType
import com.zallanex.jmb.poi.audioplayer.AudioPlayerManager
import com.zallanex.jmb.utils.LanguageUtils.Companion as LanguageUtils
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import com.torrivio.ngcontentmanager.data.db.entities.NGContent
import com.torrivio.ngcontentmanager.data.db.entities.NGFile
import com.torrivio.ngcontentmanager.data.db.entities.NGStation
import app.media.ActionTask
import app.ui.ClickHandler
import app.poi.PlayerEventListener
import app.audio2.AudioControlListener
import app.audio2.PlayerStateStore
import io.noties.markwon.Markwon
import logging.Logger2.AppLogger
import touch.TouchHandler
import useragent.UserAgentUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/**
 * The inflater is returned unchanged by getBindingFactory, so another binding inflater can be
 * passed in place of PlayerLayoutBinding::inflate.
 */
class VideoFragment(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PlayerLayoutBinding = PlayerLayoutBinding::inflate,
) : BaseFragment<PlayerLayoutBinding>(),
    AudioControlListener {
    private val stationStore: PlayerStateStore by inject()
    private val textFormatter: Markwon by inject()
    val audioPlayer: AudioPlayerManager by inject()
    private val optionsMenuSettings: MenuSettings by inject()
    /**
     * Replaced on every initPlayer call; callers stop and release the previous instance first.
     */
    var player: ExoPlayer? = null
    private lateinit var dataSourceFactory: DefaultDataSourceFactory
    /**
     * Both URLs stay empty until the background load fills them, and initPlayer uses whatever
     * value they hold when it runs.
     */
    private var mediaUrl = ""
    private var subtitleUrl = ""
    /**
     * These start from the content's metadata and are overridden by non-blank values from a
     * matching subtitle file.
     */
    @JvmField var title = ""
    private var copyright = ""
    private var description = ""
    /**
     * 5 * 1000L is 5000 milliseconds.
     */
    @JvmField val progressInterval = 5 * 1000L
    /**
     * Taken from the "partialLanguage" argument, then the menu language, then "en"; it selects
     * which references, files and subtitle file are loaded.
     */
    private var languageCode = ""
    /**
     * Set on the IO thread from the station's "en" title; getTitle returns an empty string while
     * it is null.
     */
    private var stationTitle: String? = ""

    /**
     * A null handler means no progress task has been posted; onResume posts only in that case, and
     * onDestroyView resets it to null.
     */
    @JvmField var progressHandler: Handler? = null
    lateinit var runnable: ActionTask
    lateinit var station: NGStation
    private var isSecondLayer = false

    private var isDataLoaded = false
    /** Whether the description panel is open; the panel's click toggles it (ClickHandler 16). */
    var langCheckDetails = false
    /**
     * Assigned inside the loading coroutine, so reading either before that step finishes throws.
     */
    private lateinit var loadedStation: NGStation
    private lateinit var loadedContent: NGContent
    override fun getTitle(): String = stationTitle.orEmpty()

    override fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> PlayerLayoutBinding = bindingInflater

    override fun onResume() {
        super.onResume()
        // Releasing any earlier player before initPlayer keeps the old instance from staying alive
        // next to the new one.
        player?.stop()
        player?.release()
        initPlayer()
        player?.seekTo(stationStore.position)
        if (progressHandler == null) {
            progressHandler = Handler()
            runnable = ActionTask(29, this)
            progressHandler!!.post(runnable)
        }
    }

    override fun onPause() {
        super.onPause()
        player?.stop()
        player?.release()
        // Detaching the view drops its reference to the released player; the player field still
        // holds that instance until the next rebuild.
        binding.playerView.player = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.stop()
        player?.release()
        progressHandler?.removeCallbacks(runnable)
        progressHandler = null
    }

    /**
     * Clearing playWhenReady pauses playback but keeps the player and its position.
     */
    override fun pauseAudio() {
        player?.playWhenReady = false
    }

    private fun initPlayer() {
        // Bound to both playerView and playerControlView, so either view's controls drive the same
        // instance.
        player = ExoPlayer.Builder(requireContext()).build()

        // bind the player to the view
        binding.playerView.player = player
        // The size is a fraction of the view's height, so 0.08 makes captions 8% as tall as the
        // view.
        binding.playerView.subtitleView?.setFractionalTextSize(0.08f)
        binding.playerControlView.player = player
        binding.playerView.controllerHideOnTouch = true

        // Requests go out with the app's user agent string.
        dataSourceFactory =
            DefaultDataSourceFactory(
                requireContext(),
                UserAgentUtils.userAgent(requireContext()),
            )

        // This is the media item to be played.
        var mediaItem =
            MediaItem
                .fromUri(mediaUrl)

        // Subtitles are attached only when a subtitle file matching languageCode was found;
        // otherwise the item has video alone.
        if (subtitleUrl.isNotEmpty()) {
            val subtitles =
                MediaItem.SubtitleConfiguration
                    .Builder(Uri.parse(subtitleUrl))
                    .setId("1337")
                    .setMimeType("text/vtt")
                    .setSelectionFlags(-1)
                    .setLanguage("en")
                    .build()
            // MediaItem cannot be changed in place, so buildUpon produces a copy that carries the
            // subtitle configuration.
            mediaItem =
                mediaItem
                    .buildUpon()
                    .setSubtitleConfigurations(
                        ImmutableList.copyOf(listOf(subtitles)),
                    ).build()
        }

        val videoSource =
            ProgressiveMediaSource
                .Factory(dataSourceFactory)
                .createMediaSource(mediaItem)

        // Prepare the player.
        player?.setMediaSource(videoSource)
        player?.seekTo(stationStore.position)
        // Every rebuilt player starts paused at the restored position until the user starts it.
        player?.playWhenReady = false
        player?.addListener(PlayerEventListener(1, this))

        binding.playerView.setOnTouchListener(TouchHandler(2, this))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // If "station" is missing or is not an NGStation, the cast throws; the error is logged and
        // the method returns before any loading starts.
        try {
            station = arguments?.get("station") as NGStation
            isSecondLayer = arguments?.getBoolean("poiSecondLayer", false) ?: false
            isSecondLayer = arguments?.getBoolean("poiSecondLayer", false) ?: false
            languageCode = arguments?.getString("partialLanguage") ?: ""
            // Only the button text is localized here, using resources for the passed language.
            if (languageCode.isNotEmpty()) {
                (binding.scrollContent.button as ScaleableTextView).text =
                    LanguageUtils
                        .createLocalizedResources(requireContext(), languageCode)
                        ?.getString(R.string.play_audio)
            }
        } catch (e: Exception) {
            AppLogger.log("No substation passed, returning. ${e.printStackTrace()}")
            return
        }

        // Blank when the argument is missing. The menu language
        // comes next, then "en".
        if (languageCode.isBlank()) {
            languageCode = optionsMenuSettings.languageLiveData.value ?: "en"
        }

        // Load station and content
        CoroutineScope(Dispatchers.IO).launch {
            // References are loaded for languageCode before the title is read, so the title
            // reflects the loaded data.
            loadedStation = withContext(Dispatchers.IO) {
                station.loadReferences(languageCode)
                stationTitle = station.getTitle("en")
                station  // Return the loaded station
            }

            loadedContent = withContext(Dispatchers.IO) {
                // Only the first content entry is used; an empty contentList throws here, outside
                // the try block below.
                val content = loadedStation.contentList[0] as NGContent
                content.loadFiles(languageCode)
                content.loadReferences(languageCode)
                content  // Return the loaded content
            }

            withContext(Dispatchers.IO) {
                // Files are grouped by the FileType their attribute maps to, and attributes with
                // no mapping fall under the null key.
                val fileMap: Map<FileType?, List<NGFile>> =
                    loadedContent.fileList.groupByTo(mutableMapOf()) {
                        FileType.map[it.attribute]
                    }

                // The first video file supplies the URL and metadata; with no video, mediaUrl
                // stays empty.
                fileMap[FileType.VIDEO]?.first()?.let { video ->
                    mediaUrl = SharedPreferencesUtil.buildContentUrl(video.href, com.zallanex.jmb.menu.optionsmenu.MenuSettings.getDownloadMode() )
                    title = loadedContent.title ?: ""
                    copyright = loadedContent.copyright ?: ""
                    description = loadedContent.description ?: ""
                }

                // The subtitle must match languageCode exactly; with "de" and files in "en" and
                // "de", the "de" file is chosen.
                fileMap[FileType.FILE]
                    ?.firstOrNull { it.language == languageCode }
                    ?.let { subtitle ->
                        subtitleUrl = SharedPreferencesUtil.buildContentUrl(subtitle.href, com.zallanex.jmb.menu.optionsmenu.MenuSettings.getDownloadMode() )
                        title = subtitle.title?.takeIf { it.isNotBlank() } ?: title
                        copyright = subtitle.copyright?.takeIf { it.isNotBlank() } ?: copyright
                        description = subtitle.description?.takeIf { it.isNotBlank() } ?: description
                    }
            }

            withContext(Dispatchers.Main) {
                // The fragment may have been detached while loading ran, and touching binding then
                // would fail, so the update is skipped.
                if (!isAdded) return@withContext

                binding.textView.text =
                    loadedStation.title ?: getString(R.string.unknown)

                try {
                    bindContent(this@VideoFragment, loadedContent)


                    // mediaUrl and subtitleUrl are only known from this point on. The player built
                    // earlier in onResume had empty URLs, so it is released and rebuilt here.
                    player?.stop()
                    player?.release()
                    initPlayer()

                    // Initialize progress handler
                    progressHandler = Handler()
                    // A new handler and task are created here even when onResume already posted
                    // one.
                    runnable = ActionTask(29, this@VideoFragment)
                    progressHandler!!.post(runnable)

                    // Caption styling runs after the rebuild, inside the try, so a failure to load
                    // the font asset is logged rather than crashing.
                    applySubtitleStyle()
                } catch (e: Exception) {
                    AppLogger.log("Error retrieving content for VideoLayer: ${e.stackTrace}")
                }

            }
        }

    }

    private fun applySubtitleStyle() {
        // Style that imitates white on black video captions

        val whiteColor = Color.argb(255, 255, 255, 255)
        // An alpha of 100 out of 255 gives a dark grey window about 39% opaque behind the text.
        val transparentColor = Color.argb(100, 36, 36, 36)


        val captionStyle2 = CaptionStyleCompat(
            whiteColor,                    // Text foreground
            Color.TRANSPARENT,             // Text background
            transparentColor,              // Window background behind caption
            CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW,  // Edge type
            CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW,  // Edge color
            Typeface.createFromAsset(requireContext().assets, "jmbpro_medium.otf")

        )


        binding.playerView.subtitleView?.setStyle(captionStyle2)
    }

    companion object {
        /**
         * Declared in the companion, it receives the fragment as a parameter and reaches the
         * private textFormatter and isSecondLayer through it.
         */
        private fun bindContent(instance: VideoFragment, content: NGContent) {

            // A null or blank description hides the whole description panel, and no click listener
            // is set on it.
            if (content.description == null || content.description?.isBlank() == true) {
                (instance.binding.scrollContent.contentLayout as LinearLayout).visibility = View.GONE
            } else {
                instance.textFormatter.setMarkdown(
                    instance.binding.scrollContent.textView as ScaleableTextView,
                    content.description ?: instance.getString(R.string.unknown),
                )


                // On the second layer, the description text gets 140 pixels of bottom padding.
                if (instance.isSecondLayer) {
                    (instance.binding.scrollContent.textView as ScaleableTextView).setPadding(
                        0,
                        0,
                        0,
                        140,
                    )
                }

                (instance.binding.scrollContent.contentLayout as LinearLayout).setOnClickListener(
                    ClickHandler(
                        16,
                        instance,
                    ),
                )
            }
        }
    }
}
