/*
 * Shows a quiz station with its image, title, optional audio player and a web game in a WebView.
 * onViewCreated reads the station and language, loads the station's references, takes its first
 * content, then loads the game and the first audio file. The game config is read from local
 * storage in DOWNLOAD mode, asking for storage permission and retrying on grant, or fetched over
 * the network otherwise, and loadWebGame hands it to the WebView. Audio progress updates reveal
 * the WebView once playback reaches triggerTime.
 */
package com.zallanex.jmb.poi.layers.webgame

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import animation.AnimationHelper
import com.zallanex.jmb.MainActivity
import com.zallanex.jmb.R
import com.zallanex.jmb.accessibility.views.ScaleableTextView
import com.zallanex.jmb.download.DownloadMode
import com.torrivio.ngcontentmanager.NGContentManager
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.poi.layers.BaseAudioFragment
import com.zallanex.jmb.poi.mvi.PoiStateType
import com.zallanex.jmb.utils.LanguageUtils.Companion as LanguageUtils
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import com.torrivio.ngcontentmanager.data.db.entities.NGContent
import com.torrivio.ngcontentmanager.data.db.entities.NGStation
import com.torrivio.ngcontentmanager.utils.SDCardUtils
import com.squareup.picasso.Picasso
import app.ui.binding.PlayerControlsBinding
import app.ui.binding.ScrollContentBinding
import app.ui.binding.WebPageBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.Logger2.AppLogger
import net.garrovan.raptor.RaptorViewModel
import org.koin.android.ext.android.inject
import app.poistate.AudioState
import app.webgame.MoralQuizPresenter
import app.render.PageFinishedClient
import java.io.File
import java.net.URL

class RatingQuizFragment : BaseAudioFragment<WebPageBinding>() {
    private lateinit var station: NGStation
    private var content: NGContent? = null
    private val ratingService: MoralQuizPresenter by inject()
    @JvmField var language = ""
    /**
     * Must match the code checked in onRequestPermissionsResult, or a granted permission never
     * reloads the game.
     */
    private val permissionRequestCode = 123
    private val projectPath: String = SDCardUtils.getSDCardProjectFilePath().path
    /**
     * In DOWNLOAD mode these are paths joined directly after projectPath/sync with no separator
     * added; in stream mode htmlFile holds the full URL.
     */
    private var htmlFile: String? = ""
    private var configFile: String? = ""
    @JvmField var baseUrl: String = ""
    /**
     * Set on the first reveal so later progress updates do not animate the WebView again.
     */
    private var triggered = false
    /**
     * Kept so onRequestPermissionsResult can re-read the same config after the permission is
     * granted.
     */
    private var configUrl: String = ""
    /**
     * Until an audio file sets it, playback would have to reach Int.MAX_VALUE to pass the check in
     * updateAudioState.
     */
    private var triggerTime: Int = Int.MAX_VALUE

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray,
    ) {
        // Only the first result is checked, as readFileText asks for a single permission; a denial
        // leaves the game unloaded.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (permissionRequestCode == requestCode) {
                val gameConfig = readFileText(configUrl)
                // Rebuilds the same file URL as the DOWNLOAD branch of loadGame.
                loadWebGame(gameConfig, "file://" + projectPath + "/sync" + htmlFile)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // A missing or wrongly typed argument throws here, so setup stops and only the catch
            // below runs.
            station = this.arguments?.get("station") as NGStation
            language = this.arguments?.getString("partialLanguage").orEmpty()
            if (language.isNotEmpty()) {
                // Utilizado solo para traer la traduccion especifica de un poi/contenido/layer que no se encuentra en el resource string
                val button = binding.scrollContent.button as ScaleableTextView
                val localizedContext = LanguageUtils.createLocalizedResources(requireContext(), language)
                button.text = localizedContext?.getString(R.string.more_text_button)
            }

            // Fall back to the selected app language
            language =
                language.ifBlank {
                    // With partialLanguage "de" the button is localised and "de" kept; with none,
                    // the options menu language is used, else "en".
                    optionsMenuHelper.languageLiveData.value ?: "en"
                }

            // The main thread waits here, because the image path, title and contentList read below
            // are used right after.
            runBlocking(Dispatchers.IO) {
                station.loadReferences(language)
            }

            if (station.mainImagePath != null) {
                val source = SharedPreferencesUtil.buildContentUrl(station.mainImagePath, MenuSettings.getDownloadMode())
                Picasso.get()
                    .load(source)
                    .placeholder(R.drawable.empty_image)
                    .fit()
                    .centerInside()
                    .into(binding.imageView)
            }

            binding.textView.text = station.title
            // getTitle returns this English title whatever the selected language.
            currentTimeText = station.getTitle("en")
            // Reference for audio player initialisation
            content = station.contentList[0]
            // Load files and game for the selected language
            content!!.loadFiles(language)
            content!!.loadGame(language, true)

            loadGame()
            loadFileAndDescription()
            showStationImages(station, binding.imageView)
            observeAudioState()
        } catch (e: Exception) {
            // Any failure above, including a missing config file in DOWNLOAD mode, ends setup at
            // that step and is only logged.
            val message = e.message
            e.printStackTrace()
            AppLogger.log("Error getting content for RatingQuizFragment: no content attached or something else happened. Message: $message. Stacktrace: ${e.stackTraceToString()}")
        }
    }

    override fun getTitle() = currentTimeText

    override fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> WebPageBinding {
        return WebPageBinding::inflate
    }

    override fun getAudioControls(): PlayerControlsBinding {
        return binding.playerControls
    }

    override fun getPoiTextBinding(): ScrollContentBinding {
        return binding.scrollContent
    }

    override fun getAudioViewModel(): RaptorViewModel {
        // The presenter doubles as the audio view model that the base fragment drives.
        return ratingService
    }

    override fun updateAudioState(poiState: AudioState) {
        super.updateAudioState(poiState)
        if (poiState.type == PoiStateType.PROGRESS) {
            // With a file duration of 90000, the first progress update at 90000 or beyond sets
            // triggered and fades the WebView in over 100.
            if ((poiState.currentPosition ?: 0) >= triggerTime && !triggered) {
                triggered = true
                AnimationHelper.animateIn(binding.webView, 100) {
                    println("Game shown")
                }
            }
        }
    }

    /**
     * Returns the file text when storage permission is held; otherwise requests it and returns
     * null, so loadWebGame loads the page without a config client.
     */
    private fun readFileText(filePath: String): String? {
        var fileContent: String? = null
        if (ContextCompat.checkSelfPermission(activity as MainActivity, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Use the absolute file path to read the text file
            val file = File(filePath)
            // A missing file throws here and propagates to the caller.
            val inputStream = file.inputStream()
            fileContent =
                inputStream.bufferedReader().use {
                    it.readText()
                }
        } else {
            // Asked for here; onRequestPermissionsResult loads the game again once it is granted
            requestPermissions(arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE), permissionRequestCode)
        }
        return fileContent
    }

    private fun loadGame() {
        // Only the first game is used; an empty list just logs.
        if (content!!.gameList.size >= 1) {
            val game = content!!.gameList[0]
            if (MenuSettings.getDownloadMode() == DownloadMode.DOWNLOAD) {
                htmlFile = game.htmlFile
                baseUrl = projectPath + "/sync"
                configFile = game.configFile
                // With projectPath "/sd/app" and configFile "/games/q_de.json" this gives
                // "/sd/app/sync/games/q_de.json".
                configUrl = "$projectPath/sync$configFile"

                val gameConfig = readFileText(configUrl)
                loadWebGame(gameConfig, "file://" + projectPath + "/sync" + htmlFile)
            } else {
                // In stream mode htmlFile becomes the full URL passed straight to loadWebGame.
                htmlFile = SharedPreferencesUtil.buildContentUrl(game.htmlFile!!, DownloadMode.STREAM)
                baseUrl = NGContentManager.streamBase("https://storage.example/app-prod/content")
                configFile = game.configFile
                configUrl = SharedPreferencesUtil.buildContentUrl(game.configFile, DownloadMode.STREAM)

                // Fetch the config in the background, then load the game on the main thread
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val url = URL(configUrl)
                        val gameConfig = url.readText()
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            loadWebGame(gameConfig, htmlFile ?: "")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        AppLogger.error("Error fetching JSON: $e")
                    }
                }
            }
            // A null configFile, or one without the language code, e.g. "de" against "q_en.json",
            // shows the load error toast.
            if (configFile?.contains(language) != true) {
                Toast.makeText(requireContext(), getString(R.string.web_game_load_error_message), Toast.LENGTH_LONG)
                    .show()
            }
        } else {
            AppLogger.log("No game attached to quiz station.")
        }
    }

    private fun loadFileAndDescription() {
        if (content!!.fileList.size > 0) {
            // Only the first audio file feeds the player and sets triggerTime to its duration.
            val file = content!!.fileList[0]
            val audioSrc = SharedPreferencesUtil.buildContentUrl(file.href, MenuSettings.getDownloadMode())
            ratingService.setupPlayer(audioSrc, station.parentStation.code, file.title)
            enableAudioControls()
            try {
                triggerTime = file.duration
            } catch (e: Exception) {
                // triggerTime then keeps its previous value.
                AppLogger.log("Could not use file total duration for rating game trigger time.")
            }
        }
        // A blank description hides the audio layer instead of showing text.
        if (!content?.description.isNullOrBlank()) {
            showPoiText(content?.description ?: getString(R.string.web_game_description_empty))
        } else {
            hideAudioLayer()
        }
    }

    private fun loadWebGame(
        gameConfig: String?,
        gameUrl: String,
    ) {
        if (gameConfig != null) {
            // Newlines are stripped before the config reaches PageFinishedClient; a null config
            // leaves the current client in place.
            binding.webView.webViewClient = PageFinishedClient(this, gameConfig.replace("\n", ""), 3)
        }
        // JavaScript runs the game, and file access lets a file URL page load local files while
        // universal access from file URLs stays off.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccessFromFileURLs = true
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.allowUniversalAccessFromFileURLs = false
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.loadUrl(gameUrl)
        binding.webView.setBackgroundColor(
            if (isSecondLayer) {
                resources.getColor(R.color.transparent_color)
            } else {
                resources.getColor(R.color.white_color)
            },
        )
        AppLogger.log("Webgame loaded from url: $gameUrl")
        (activity as MainActivity).scheduleDelayedSetup()

        // The same language check as in loadGame, run whenever the page loads.
        if (configFile?.contains(language) != true) {
            Toast.makeText(requireContext(), getString(R.string.web_game_load_error_message), Toast.LENGTH_LONG)
                .show()
        }
    }
}
