package com.zallanex.jmb.poi

import M5.e_2
import R7.c_2
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.SubtitleView
import app.audio.format.AnimationUtils2.Companion as AnimationUtils2
import app.audio.format.BackPressCallback
import app.audio2.PlayerStateStore
import app.media.ActionTask
import app.poi.PlayerEventListener
import app.poi.VideoTimerTask
import touch.TouchHandler
import app.ui.ClickHandler
import app.ui.binding.FullscreenVideoBinding
import com.zallanex.jmb.admin.PowerConnectionReceiver
import com.zallanex.jmb.language.LangBaseActivity
import java.util.Timer
import l0.DatabaseProviderUtil
import n0.DataSourceFactory
import org.koin.android.ext.android.inject

class FullscreenVideoActivity : LangBaseActivity() {

    /**
     * Filled from the bundle with a default of false; when true, onCreate locks the orientation to
     * landscape before building the player.
     */
    var isLandscape = false
    var isVideoReady = false
    var elapsedTime = 0L
    var timer: Timer? = null
    /**
     * Built at most once per instance, since onCreate creates it only while it is still null.
     */
    private var mediaSource: MediaSource? = null
    private var dataSourceFactory: DataSourceFactory? = null
    /**
     * Both assigned in onCreate; onStop uses them, so it relies on onCreate having run first.
     */
    lateinit var handler: Handler
    lateinit var runnable: Runnable
    var trackerHelper: VideoTimerTask? = null

    lateinit var exoPlayer: ExoPlayer
    /**
     * Milliseconds, passed straight to ExoPlayer.seekTo.
     */
    var startPosition = 0L
    /**
     * Records in onStop whether playback was wanted, so that onRestart does not start a video the
     * user had paused.
     */
    private var resumeOnRestart = false

    /**
     * Resolved lazily through Koin the first time onCreate reads it.
     */
    val startInfo: PlayerStateStore by inject()

    var videoUri: String = ""
    @JvmField var stationCode: String = ""
    private var subtitleUri = ""
    @JvmField var videoTitle = ""
    private var copyright = ""

    /**
     * Passes 1000 for the controls and 3000 for the image and texts, where onCreate passes 0 for
     * the same four views.
     */
    fun showViews() {
        AnimationUtils2.fadeOut(binding.controls, 1000, null)
        AnimationUtils2.fadeOut(binding.topImage, 3000, null)
        AnimationUtils2.fadeOut(binding.titleText, 3000, null)
        AnimationUtils2.fadeOut(binding.copyrightText, 3000, null)
    }

    override fun onStop2() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView and before any binding access, because binding is
        // lateinit.
        binding = FullscreenVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // A saved position of 0 counts as "none saved": saved 0 with default 5000 seeks to 5000,
        // while saved 12000 seeks to 12000.
        startPosition = if(startInfo.savedPosition == 0L) startInfo.defaultPosition else startInfo.savedPosition
        POIFragment.returningFromFullscreen = true

        val bundle = intent.extras
        // When this nested bundle is absent, every string stays empty and isLandscape stays false.
        val videoOnly = bundle?.getBundle("FullscreenVideoActivityBundle")
        if (videoOnly != null) {
            videoUri = videoOnly.getString("com.zallanex.jmb.poi.VIDEO_URI", "")
            videoTitle = videoOnly.getString("com.zallanex.jmb.poi.VIDEO_TITLE", "")
            subtitleUri = videoOnly.getString("com.zallanex.jmb.poi.VIDEO_SUBTITLE_URI", "")
            stationCode = videoOnly.getString("com.zallanex.jmb.poi.VIDEO_STATION_CODE", "")
            videoOnly.getString("com.zallanex.jmb.poi.VIDEO_STATION_TITLE", "")
            copyright = videoOnly.getString("com.zallanex.jmb.poi.VIDEO_COPYRIGHT_COPYRIGHT", "")
            videoOnly.getString("com.zallanex.jmb.poi.VIDEO_COPYRIGHT_DESCRIPTION", "")
            isLandscape = videoOnly.getBoolean("isLandscape", false)
            c_2.a.m("newVersion")
            c_2.a.b("videoTitle = $videoTitle")
        }

        if (isLandscape)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        exoPlayer = ExoPlayer.Builder(this).build()

        binding.videoView.player = exoPlayer
        binding.controls.player = exoPlayer
        binding.videoView.controllerHideOnTouch = true
        // All four overlay views are hidden at creation; showViews applies the same fade with
        // longer values.
        AnimationUtils2.fadeOut(binding.controls, 0, null)
        AnimationUtils2.fadeOut(binding.topImage, 0, null)
        AnimationUtils2.fadeOut(binding.titleText, 0, null)
        AnimationUtils2.fadeOut(binding.copyrightText, 0, null)

        val touch = TouchHandler(1, this@FullscreenVideoActivity)
        this@FullscreenVideoActivity.binding.videoView.setOnTouchListener(touch)

        if (dataSourceFactory == null) {
            val streamConfig = DatabaseProviderUtil.getDatabaseProvider(this@FullscreenVideoActivity)
            dataSourceFactory = DataSourceFactory(this@FullscreenVideoActivity, streamConfig)
        }

        // A subtitle track is attached only for a non-empty URI. It is tagged text/vtt and
        // English, and marked as the default selection.
        if (mediaSource == null) {
            var mediaItem = MediaItem.fromUri(videoUri)
            if (subtitleUri.isNotEmpty()) {
                val subtitle = MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitleUri))
                    .setId("1337")
                    .setMimeType("text/vtt")
                    .setLanguage("en")
                    .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                    .build()

                // MediaItem is immutable, so the subtitle is added by building a modified copy.
                val builder: MediaItem.Builder = mediaItem.buildUpon()
                builder.setSubtitleConfigurations(listOf(subtitle))
                mediaItem = builder.build()
            }
            // The factory is non-null here because the block above has just created it if it was
            // missing.
            mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory!!).createMediaSource(mediaItem)
        }

        // The source is set before the seek and play flag, so playback starts at startPosition
        // once it has buffered.
        exoPlayer.setMediaSource(mediaSource!!)
        exoPlayer.seekTo(startPosition)
        exoPlayer.playWhenReady = true
        exoPlayer.addListener(PlayerEventListener(0, this))

        //track video
        c_2.a.b("MATOMO Setup video tracker monitor")

        // Tying the handler to the main looper makes the runnable run on the UI thread.
        val mainLooper = Looper.getMainLooper()
        handler = Handler(mainLooper)
        runnable = ActionTask(28, this)

        handler.post(runnable)

        binding.titleText.text = videoTitle
        binding.copyrightText.text = copyright
        binding.titleText.contentDescription = videoTitle
        binding.copyrightText.contentDescription = copyright

        binding.closeButton.setOnClickListener(ClickHandler(13, this))

        // The caption text is opaque white on a transparent background. It sits in a window with
        // alpha 100 of 255 in dark gray, with an opaque black drop-shadow edge.
        val whiteColor = Color.argb(255, 255, 255, 255)
        val whiteColor2 = Color.argb(100, 36, 36, 36)
        val whiteColor3 = Color.argb(255, 0, 0, 0)
        // createFromAsset throws if the font asset is missing.
        val jmbFont = Typeface.createFromAsset(applicationContext.assets, "jmbpro_medium.otf")

        val subTitlesStyle = CaptionStyleCompat(whiteColor, Color.TRANSPARENT, whiteColor2, CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW, whiteColor3, jmbFont)
        val subtitleView: SubtitleView? = binding.videoView.subtitleView
        // The style is applied only when the player view exposes a subtitle view.
        subtitleView?.setStyle(subTitlesStyle)


        // The callback is bound to this activity's lifecycle and enabled from the start.
        onBackPressedDispatcher.addCallback(this, true, BackPressCallback(8, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player can't be used after this call.
        exoPlayer.release()
    }

    override fun onStop() {
        super.onStop()
        PowerConnectionReceiver.unregister(this)
        // Removes pending posts of the runnable so it does not run while the activity is stopped.
        handler.removeCallbacks(runnable)
        // This is read before pause(), because pause() clears playWhenReady.
        resumeOnRestart = exoPlayer.playWhenReady
        exoPlayer.pause()
    }

    override fun onRestart() {
        super.onRestart()
        // Resumes only if playback was wanted at the time of onStop.
        if (resumeOnRestart) exoPlayer.play()
    }

    companion object {
        const val ZERO = 0
    }

    /**
     * Assigned first in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FullscreenVideoBinding
}
