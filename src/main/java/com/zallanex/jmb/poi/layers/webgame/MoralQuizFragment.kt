/*
 * Shows a quiz station: it loads the station, plays the first audio file of its first content
 * entry, and at a set playback time swaps the text layer for a WebView running the station's web
 * game. onViewCreated loads the station data, then runs setupGame, which resolves local paths or
 * streaming URLs and passes the config JSON and page URL to loadWebGame, and then setupAudio,
 * which starts the player and computes triggerTimeMs. updateAudioState compares playback progress
 * with triggerTimeMs to start the swap once, and showQuizContent swaps back. Local config reads
 * need storage permission; when it is missing, onRequestPermissionsResult finishes the load.
 */
package com.zallanex.jmb.poi.layers.webgame

import F.f_2
import logging.Logger2.AppLogger
import androidx.lifecycle.lifecycleScope
import app.audio.format.AnimationUtils2.Companion as AnimationUtils2
import app.render.PageFinishedClient
import app.ui.binding.PlayerControlsBinding
import app.ui.binding.ScrollContentBinding
import app.ui.binding.WebItemBinding
import app.webgame.MoralQuizAnimationListener
import app.webgame.MoralQuizPresenter
import app.poistate.AudioState
import audiostate.AudioStartAction
import com.zallanex.jmb.MainActivity
import com.zallanex.jmb.R
import com.zallanex.jmb.accessibility.views.ScaleableTextView
import com.zallanex.jmb.download.DownloadMode
import com.torrivio.ngcontentmanager.NGContentManager
import com.zallanex.jmb.poi.layers.BaseAudioFragment
import com.zallanex.jmb.poi.mvi.PoiStateType
import com.zallanex.jmb.utils.LanguageUtils.Companion as LanguageUtils
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import com.torrivio.ngcontentmanager.data.db.entities.NGContent
import com.torrivio.ngcontentmanager.data.db.entities.NGFile
import com.torrivio.ngcontentmanager.data.db.entities.NGGame
import com.torrivio.ngcontentmanager.data.db.entities.NGStation
import com.torrivio.ngcontentmanager.utils.SDCardUtils
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.File
import java.net.URL
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

class MoralQuizFragment : BaseAudioFragment<WebItemBinding>() {

    lateinit var station: NGStation
    /**
     * Set when progress first reaches triggerTimeMs, so the fade to the game runs once per
     * fragment instance; showQuizContent does not reset it.
     */
    private var progressTriggered = false
    var content: NGContent? = null
    private val quizViewModel: MoralQuizPresenter by inject()
    @JvmField var language: String = ""

    private val permissionRequestCode = 123
    /**
     * Local game files are found at this path plus "/sync" plus the game's relative file path.
     */
    private val projectPath = SDCardUtils.getSDCardProjectFilePath().path
    /**
     * setupGame fills htmlFile, configFile, baseUrl and configUrl: local paths in download mode,
     * content URLs in stream mode.
     */
    private var htmlFile: String? = ""
    private var configFile: String? = ""
    @JvmField var baseUrl: String? = ""
    private var configUrl: String? = ""
    /**
     * Stays at Int.MAX_VALUE when the content has no audio file, so progress can never trigger the
     * game.
     */
    private var triggerTimeMs: Int = Int.MAX_VALUE

    override fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> WebItemBinding = WebItemBinding::inflate
    override fun getAudioControls(): PlayerControlsBinding = binding.playerControls
    override fun getTitle(): String = currentTimeText
    override fun getPoiTextBinding(): ScrollContentBinding = binding.scrollContent
    override fun getAudioViewModel(): MoralQuizPresenter = quizViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // A missing or mistyped argument throws here, and the catch below logs it, leaving the
            // screen unfilled.
            station = arguments?.get("station") as NGStation
            language = arguments?.getString("partialLanguage") ?: ""

            // The quiz button label is localized only from an explicitly passed language, before
            // the fallback below applies.
            if (language?.isNotEmpty() == true) {
                (binding.scrollContent.button as ScaleableTextView).text =
                    LanguageUtils.createLocalizedResources(requireContext(), language)?.getString(R.string.quiz_call_label)
            }

            // Fallback order is the passed language, then the options menu language, then "en".
            language = language.ifBlank { optionsMenuHelper.languageLiveData.value ?: "en" }

            // Blocks the calling thread until references are loaded, because the following lines
            // read the image path, titles and contentList from them.
            runBlocking(Dispatchers.IO) {
                station.loadReferences(language!!)
            }

            station.mainImagePath?.let {
                Picasso.get().load(SharedPreferencesUtil.buildContentUrl(it, com.zallanex.jmb.menu.optionsmenu.MenuSettings.getDownloadMode()))
                    .fit()
                    .placeholder(R.drawable.quiz_placeholder)
                    .centerInside()
                    .into(binding.imageView, null)
            }

            binding.textView.text = station.title
            currentTimeText = station.getTitle("en")

            // Only the first content entry is used; an empty list throws and ends up in the catch.
            content = station.contentList[0] as NGContent
            // Files and game must be loaded for this language before setupGame and setupAudio read
            // gameList and fileList.
            content!!.loadFiles(language!!)
            content!!.loadGame(language!!, true)

            setupGame()

            setupAudio()

            showStationImages(station, binding.imageView)

            observeAudioState()
        } catch (e: Exception) {
            val message = e.message
            AppLogger.log("Error getting content for MoralQuizFragment: no content attached or something else happened. Message: $message. Stacktrace: ${e.printStackTrace()}")
        }
    }

    override fun updateAudioState(state: AudioState) {
        super.updateAudioState(state)
        if (state.type == PoiStateType.PROGRESS) {
            // A null position counts as 0. With triggerTimeMs 30000, the first PROGRESS state at
            // 30000 ms or later sets the flag and starts both fades.
            if ((state.currentPosition ?: 0) >= triggerTimeMs && !progressTriggered) {
                progressTriggered = true
                // The listener ids 1 and 2 here, and 0 in showQuizContent, let
                // MoralQuizAnimationListener tell the fades apart.
                AnimationUtils2.fadeOut(binding.scrollContent.root as LinearLayout, 50, MoralQuizAnimationListener(this, 1))
                AnimationUtils2.fadeIn(binding.webView, 100, MoralQuizAnimationListener(this, 2))
            }
        }
    }

    fun showQuizContent() {
        // Restarts the audio and fades the text layer back in while the web view fades out.
        quizViewModel.dispatch(AudioStartAction)
        (binding.scrollContent.root as LinearLayout).apply {
            visibility = View.VISIBLE
            AnimationUtils2.fadeIn(this, 100, null)
        }

        AnimationUtils2.fadeOut(binding.webView, 100, MoralQuizAnimationListener(this, 0))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first grant result is checked. The reload uses the local download-mode paths.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (permissionRequestCode == requestCode) {
                loadWebGame(readFileContent(configUrl), "file://$projectPath/sync$htmlFile")
            }
        }
    }

    private fun readFileContent(url: String?): String? {
        // Returns the file text when the check reports the permission as granted. Otherwise it
        // requests the permission and returns null, and loadWebGame then loads the page without
        // config.
        return if (f_2.a(activity as MainActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            val file = java.io.File(url)
            file.bufferedReader().use {
                it.readText()
            }
        } else {
            // Asked for here; onRequestPermissionsResult loads the game again once it is granted
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), permissionRequestCode)
            null
        }
    }

    private fun setupGame() {
        // Only the first game of the content entry is used.
        if (content!!.gameList.size >= 1) {
            val game = content!!.gameList[0] as NGGame
            if (com.zallanex.jmb.menu.optionsmenu.MenuSettings.getDownloadMode() == DownloadMode.DOWNLOAD) {
                htmlFile = game.htmlFile
                baseUrl = "$projectPath/sync"
                configFile = game.configFile
                configUrl = "$projectPath/sync$configFile"
                // The local config is read synchronously on the calling thread before the page is
                // loaded.
                loadWebGame(readFileContent(configUrl), "file://$projectPath/sync$htmlFile")
            } else {
                htmlFile =
                    SharedPreferencesUtil.buildContentUrl(game.htmlFile!!, DownloadMode.STREAM)
                baseUrl = NGContentManager.streamBase("https://content.example/app-prod/content")
                configFile = game.configFile
                configUrl =
                    SharedPreferencesUtil.buildContentUrl(
                        game.configFile,
                        DownloadMode.STREAM
                    )

                // fetch the config in the background, then load the game on the main thread
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val jsonContent = URL(configUrl).readText()

                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            loadWebGame(jsonContent, htmlFile ?: "")
                        }
                    } catch (e: Exception) {
                        // On failure the game is never loaded and only the log records it.
                        AppLogger.error("Error fetching JSON: ${e.printStackTrace()}")
                    }
                }
            }

            // Support is judged by whether the config path contains the language code: with
            // language "de", a config path containing "de" passes and no toast is shown.
            if (configFile?.contains(language!!) == false) {
                Toast.makeText(requireContext(), getString(R.string.not_supported_language), Toast.LENGTH_LONG).show()
            }
        } else {
            AppLogger.log("No game attached to quiz station.")
        }
    }

    private fun setupAudio() {

        // Only the first file is played, and the trigger time is taken from it.
        if (content!!.fileList.size > 0) {
            val file = content!!.fileList[0] as NGFile
            val href = file.href
            quizViewModel.setupPlayer(
                SharedPreferencesUtil.buildContentUrl(
                    href,
                    com.zallanex.jmb.menu.optionsmenu.MenuSettings.getDownloadMode()
                ), station.parentStation.code, file.title
            )
            enableAudioControls()

            if (file.description != null) {
                try {
                    // The description holds seconds: "45" gives 45000 ms, clamped to a 30000
                    // duration if shorter. A non-numeric description throws NumberFormatException
                    // and falls back to the duration.
                    triggerTimeMs = file.description.toInt() * 1000
                    // if config trigger moment is greater than audio file duration, set it to be the audio duration
                    if (triggerTimeMs > file.duration)
                        triggerTimeMs = file.duration.toInt()
                } catch (e: Exception) {
                    AppLogger.log("Could not parse audio file trigger time. Using file total duration.")
                    triggerTimeMs = file.duration.toInt()
                }
            } else {
                triggerTimeMs = file.duration.toInt()
            }
        }

        val desc = content?.description
        // A null or blank content description hides the audio layer; otherwise the description is
        // shown as POI text.
        if (desc == null || desc.isBlank()) {
            hideAudioLayer()
        } else {
            showPoiText(content?.description ?: getString(R.string.poi_not_found))
        }
    }

    private fun loadWebGame(json: String?, url: String) {
        if (json != null) {
            // Newlines are stripped before the JSON goes to PageFinishedClient; a null config
            // leaves the existing webViewClient in place.
            val webview = json.replace("\n", "")
            binding.webView.webViewClient = PageFinishedClient(this, webview, 2)
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.allowFileAccessFromFileURLs = true
        binding.webView.settings.allowUniversalAccessFromFileURLs = false
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.loadUrl(url)

        // The background tint depends on whether this fragment is shown as a second layer.
        if (isSecondLayer) {
            binding.webView.setBackgroundColor(resources.getColor(R.color.white_alpha))
        } else {
            binding.webView.setBackgroundColor(resources.getColor(R.color.black_alpha))
        }

        // The page's JavaScript can reach MoralQuizGameInterface under the name AppInterface.
        binding.webView.addJavascriptInterface(MoralQuizGameInterface(this), "AppInterface")

        AppLogger.log("Webgame loaded from url: $url")
        (activity as MainActivity).scheduleDelayedSetup()

        if (configFile?.contains(language!!) == false) {
            Toast.makeText(
                requireContext(),
                getString(R.string.not_supported_language),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
