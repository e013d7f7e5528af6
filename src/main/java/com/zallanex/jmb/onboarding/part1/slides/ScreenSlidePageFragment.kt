/*
 * Displays one onboarding slide as either a remote image loaded by Picasso or a video played
 * through an ExoPlayer, chosen by which path in the OnBoardingData is non-empty. For video,
 * onViewCreated sets videoMode and calls playVideo, which builds a fresh player, seeks to
 * playbackPosition and attaches it to both this fragment's player view and the PlayerControlView
 * passed in through the constructor. The lifecycle callbacks then drive that player: onPause saves
 * the position and pauses, onResume rebuilds after 200 ms and starts playback after 300 ms, onStop
 * pauses and stops after 200 ms, and onDestroy releases it.
 */
package com.zallanex.jmb.onboarding.part1.slides

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerControlView
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.R
import com.zallanex.jmb.databinding.FragmentScreenSlidePageBinding
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.poi.videoplayer.ExoPlayerWrapper
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import com.squareup.picasso.Picasso
import logging.Logger2.AppLogger
import app.onboarding.OnBoardingData
import org.koin.android.ext.android.inject
import playback.PlaybackStateHandler
import playerevents.PlayerEventListener

class ScreenSlidePageFragment(
    private val onBoardingData: OnBoardingData,
    private val playerControlView: PlayerControlView,
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentScreenSlidePageBinding = FragmentScreenSlidePageBinding::inflate
) : BaseFragment<FragmentScreenSlidePageBinding>() {
    override fun getBindingFactory() = bindingInflater

    // Saved playback position and whether this slide shows a video
    var playbackPosition = 0L
    var videoMode = false
    /**
     * Null until playVideo runs and again after onDestroy; every use goes through ?. so callbacks
     * on an image slide or a destroyed fragment do nothing.
     */
    private var player: ExoPlayer? = null

    private val optionsMenu by inject<MenuSettings>()

    override fun onPause() {
        super.onPause()
        // The position is read before pausing; with no player 0 is saved, so the next playVideo
        // starts from the beginning. Example: paused at 12000 ms, the resume rebuild seeks to
        // 12000.
        playbackPosition = player?.currentPosition ?: 0L
        player?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        // Both tasks run on the main looper, so the 200 ms rebuild always runs before the 300 ms
        // start. On a first show onViewCreated has already built a player, and this rebuild
        // releases it and makes another at the saved position.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (videoMode)
                    playVideo()
            },
            200
        )

        // Starts playback on whichever player the rebuild left current, 100 ms after it was
        // created.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (videoMode)
                    player?.playWhenReady = true
            },
            300
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        player = null
    }

    override fun onStop() {
        super.onStop()
        player?.playWhenReady = false
        // The player is already paused; stop follows 200 ms later, and if onDestroy runs in
        // between, player is null and the call is skipped.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (videoMode)
                    player?.stop()
            },
            200
        )
    }

    // Shows the slide's image, or its video when there is no image
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        when {
            // An image path wins, so a slide with both paths never enters video mode.
            onBoardingData.imagePath.isNotEmpty() -> {

                // instantiates the Picasso object to display the image
                Picasso.get()
                    .load(
                        SharedPreferencesUtil.buildContentUrl(
                            onBoardingData.imagePath,
                            MenuSettings.getDownloadMode()
                        )
                    )
                    .placeholder(R.drawable.ic_yes_exit)
                    .into(binding.slideImage, null)
                binding.slideImage.contentDescription = onBoardingData.description
            }
            onBoardingData.videoPath.isNotEmpty() -> {
                videoMode = true
                playVideo()
            }
            else -> {
                AppLogger.tag(ScreenSlidePageFragment::class.java.simpleName)
                AppLogger.error("error in fetching database slides")
            }
        }
    }

    private fun playVideo() {
        // Begin preparing media
        // make the player view visible
        binding.slideImage.visibility = View.GONE
        binding.playerView.visibility = View.VISIBLE
        playerControlView.visibility = View.VISIBLE
        // release any earlier player, then initialize the playerWrapper wrapper with a player and media source
        player?.release()
        val playerWrapper = ExoPlayerWrapper(requireContext())
        // The wrapper's exoPlayer is replaced before createVideoSource is called on it.
        playerWrapper.exoPlayer = ExoPlayer.Builder(playerWrapper.context).build()
        playerWrapper.createVideoSource(
            SharedPreferencesUtil.buildContentUrl(
                onBoardingData.videoPath,
                MenuSettings.getDownloadMode()
            ), ""
        )
        player = playerWrapper.exoPlayer.apply {
            addListener(
                PlayerEventListener(
                    PlaybackStateHandler(), playerWrapper, false
                )
            )
            seekTo(playbackPosition)
        }

        binding.playerView.player = player
        // The control view is shared from outside, so it follows whichever slide called playVideo
        // last.
        playerControlView.player = player
    }
}
