/*
 * Shows a station's web game in a WebView. onViewCreated reads the station, language and layer
 * flag from the arguments, blocks until the station's references and its first content's files and
 * game are loaded, then calls loadGameContent. The download mode decides whether the game config
 * is read from the sdcard, which needs the read-storage permission, or fetched over the network in
 * a coroutine; both paths end in loadWebPage. loadWebPage configures the WebView, loads the HTML
 * and registers WebGameInterface for page script. The path fields are kept so
 * onRequestPermissionsResult can repeat the sdcard load once permission is granted.
 */
package com.zallanex.jmb.poi.layers.webgame

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import app.audio2.AudioControlListener
import app.render.PageFinishedClient
import app.ui.binding.WebBinding
import logging.Logger2.AppLogger
import com.commonsware.cwac.anddown.AndDown
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.MainActivity
import com.zallanex.jmb.R
import com.zallanex.jmb.download.DownloadMode
import com.torrivio.ngcontentmanager.NGContentManager
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import com.torrivio.ngcontentmanager.data.db.entities.NGContent
import com.torrivio.ngcontentmanager.data.db.entities.NGGame
import com.torrivio.ngcontentmanager.data.db.entities.NGStation
import com.torrivio.ngcontentmanager.utils.SDCardUtils
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject

// A screen for a simple web-based game
class WebGameFragment (
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> WebBinding = WebBinding::inflate,
) : BaseFragment<WebBinding>(), AudioControlListener {

    /**
     * Set from the "poiSecondLayer" argument and read in loadWebPage to pick the blue or white
     * background.
     */
    @JvmField var secondLayer: Boolean = false
    @JvmField var content: NGContent? = null
    private lateinit var station: NGStation
    private var title: String = ""
    @JvmField var language: String = ""
    /**
     * Passed to requestPermissions in readFileText and matched in onRequestPermissionsResult, so
     * both must use this same value.
     */
    private val requestCode = 123
    @JvmField val markdownRenderer: AndDown = AndDown()
    /**
     * sdCardPath, htmlFile and configUrl are filled in loadGameContent and reused by
     * onRequestPermissionsResult to rebuild the same sdcard load after the permission dialog.
     */
    private var sdCardPath: String = ""
    private var htmlFile: String? = ""
    private var configFile: String = ""
    @JvmField var baseUrl: String = ""
    private var configUrl: String = ""

    private val optionsMenuLazy = inject<MenuSettings>()

    override fun getBindingFactory() = bindingInflater

    override fun getTitle() = title

    override fun pauseAudio() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any failure here, such as a missing "station" argument, an empty contentList or a failed
        // load, is caught and logged, and no page is loaded into the view.
        try {
            // Get sdcard path for later
            sdCardPath = SDCardUtils.getSDCardProjectFilePath().path

            // The second layer uses a different background colour
            secondLayer = arguments?.getBoolean("poiSecondLayer", false) ?: false
            // Get the relative station here
            station     = arguments?.get("station") as NGStation
            // Language falls back from the argument to the menu's live language value and then to
            // "en"; a blank argument counts as missing.
            language    = arguments?.getString("partialLanguage") ?: ""
            if (language.isBlank()) {
                // If not provided default to lazy injected menu
                language    = optionsMenuLazy.value.languageLiveData.value as String? ?: "en"
            }
            // Load the station's references
            runBlocking (Dispatchers.IO) {
                // runBlocking holds the calling thread until the references are loaded, because
                // getTitle and contentList below read them.
                station.loadReferences(language)
            }
            // Now attach the title and content to the fragment/view
            title   = station.getTitle("en")

            // Only the first content element is used
            content = station.contentList[0]
            // Get full files
            content!!.loadFiles(language)
            // The game must be loaded before loadGameContent reads gameList.
            content!!.loadGame(language, true)

            loadGameContent()

        } catch (e: Exception) {
            // No Content attached.
            val message = e.message
            e.printStackTrace()
            val s: String = e.stackTraceToString()
            AppLogger.log("Error getting content for WebGameFragment: no content attached or something else happened. Message: $message. Stacktrace: $s")
        }
    }

    // Handle the permission request result
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            this.requestCode -> {
                // Only one permission is requested, so the first grant result decides whether the
                // sdcard load is retried.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val config: String? = this.readFileText(this.configUrl)
                    loadWebPage(config, "file://${this.sdCardPath}/sync${this.htmlFile}")
                }
            }
        }
    }

    /**
     * Returns the file's text, or null when the permission is not yet granted; in that case the
     * request is started and the caller gets null for now.
     */
    private fun readFileText(fileUrl: String) : String? {
        var data: String? = null
        if (ActivityCompat.checkSelfPermission(
                activity as MainActivity,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission granted, proceed with reading the file
             val configFile = File(fileUrl)
             // use closes the reader even if reading throws.
             data = configFile.bufferedReader().use { it.readText() }
        } else {
            // Asked for here; onRequestPermissionsResult loads the game again once it is granted
            requestPermissions(arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE), requestCode)
        }
        return data
    }

    /**
     * Picks the sdcard or streaming source, records the paths in the fields, and starts loading
     * the page with the game's config.
     */
    private fun loadGameContent() {
        var game: NGGame
        // Get all games for selected language (should always be just one, so take the first)
        if(content!!.gameList.size >= 1) {
            game = content!!.gameList[0]
            val gameConfig: String?
            // The DownloadMode controls whether the game is loaded from the sdcard or streamed.
            if (MenuSettings.getDownloadMode() == DownloadMode.DOWNLOAD) {
                // Load html from sdcard
                htmlFile    = game.htmlFile
                baseUrl     = sdCardPath+"/sync"
                configFile  = game.configFile
                configUrl   = sdCardPath + "/sync" + configFile
                // If permission is missing this is null, and loadWebPage still loads the HTML but
                // without the config client.
                gameConfig  = readFileText(configUrl)
                loadWebPage(gameConfig, "file://${sdCardPath}/sync${htmlFile}")
            }else {
                // Build web url with current of blob
                htmlFile = SharedPreferencesUtil.buildContentUrl(
                    game.htmlFile!!,
                    DownloadMode.STREAM
                )
                baseUrl = NGContentManager.streamBase("https://content-store.example/prod/content")
                configFile = game.configFile
                configUrl = SharedPreferencesUtil.buildContentUrl(
                    game.configFile,
                    DownloadMode.STREAM
                )
                // The network read runs on the IO dispatcher; WebView calls must run on the main
                // thread, so loadWebPage is launched again on Main. If the fetch fails, it is only
                // logged and no page is loaded.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val jsonString = URL(configUrl).readText()
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            loadWebPage(jsonString, htmlFile ?: "")
                        }
                    }catch (e: Exception) {
                        e.printStackTrace()
                        AppLogger.error("Error fetching JSON: $Unit")
                    }
                }
            }

            // The language check is a substring test on the config path: with language "de" and
            // configFile "/games/quiz_en.json" the toast is shown.
            if (!configFile.contains(language)) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.language_unavailable_text),
                    Toast.LENGTH_LONG
                ).show()
            }
        }else{
            AppLogger.log("No game attached to quiz station.")
        }
    }

    private fun loadWebPage (gameConfig: String?, htmlFile: String) {
        // A null config skips installing the client, so the page loads without config injection.
        gameConfig?.let {
            // First remove all newlines (\n) from json string
            val modifiedConfig = it.replace("\n", "")
            binding!!.webView.webViewClient = PageFinishedClient(
                this,
                modifiedConfig,
                4
            )
        }
        binding!!.webView.settings.javaScriptEnabled = true // Enable JavaScript for your web content
        binding!!.webView.settings.allowContentAccess = true
        binding!!.webView.settings.allowFileAccessFromFileURLs = true
        binding!!.webView.settings.allowUniversalAccessFromFileURLs = false
        binding!!.webView.settings.allowContentAccess = true
        binding!!.webView.settings.allowFileAccess = true
        binding!!.webView.loadUrl(htmlFile)

        if(secondLayer) {
            binding!!.webView.setBackgroundColor(resources.getColor(R.color.poi_blue, requireActivity().theme))
        } else {
            binding!!.webView.setBackgroundColor(resources.getColor(R.color.poi_white, requireActivity().theme))
        }

        AppLogger.log("Webgame loaded from url: $htmlFile")
        val wgi: WebGameInterface = WebGameInterface(this)
        // Page script reaches WebGameInterface.propagateEvent under the name "AppInterface"; it
        // has to be registered on the same WebView that loads the game.
        binding!!.webView.addJavascriptInterface(wgi, "AppInterface")
        (activity as MainActivity).scheduleDelayedSetup()
        if (!configFile.contains(language)) {
            Toast.makeText(
                requireContext(),
                getString(R.string.language_unavailable_text),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
