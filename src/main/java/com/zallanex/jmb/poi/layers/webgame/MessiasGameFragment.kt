/*
 * Shows a station's web game in a WebView, taking its HTML page and JSON config either from the SD
 * card's sync folder or over the network, depending on the download mode. onViewCreated reads the
 * fragment arguments and loads the station's references. It takes the first content and that
 * content's files and game, then calls loadGameContent. loadGameContent works out the paths and
 * passes the config text and page URL to loadWebPage. In download mode the config is read from
 * storage behind a permission check, and onRequestPermissionsResult repeats the load once the
 * permission is granted. loadWebPage configures the WebView, attaches a client holding the config
 * and registers a JavaScript bridge named AppInterface.
 */
package com.zallanex.jmb.poi.layers.webgame

import F.f_2
import android.Manifest
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.audio2.AudioControlListener
import logging.Logger2.AppLogger
import app.render.PageFinishedClient
import app.ui.binding.MessiasGameBinding
import app.webgame.MessiasGameClickListener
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

class MessiasGameFragment(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MessiasGameBinding =
        MessiasGameBinding::inflate
) : BaseFragment<MessiasGameBinding>(), AudioControlListener {

    /**
     * Injected lazily, so the menu settings are resolved only when the partialLanguage argument is
     * blank.
     */
    private val optionsMenuLazy: Lazy<MenuSettings> = inject()
    var content: NGContent? = null
    var secondLayer = false
    @JvmField var layoutExpanded = false
    @JvmField var language = ""
    lateinit var station: NGStation
    /**
     * Lets onRequestPermissionsResult ignore results of permission requests made with other codes.
     */
    private val requestCode = 123
    private val sdCardPath: String = SDCardUtils.getSDCardProjectFilePath().path
    private var htmlFile: String? = ""
    private var configFile: String? = ""
    @JvmField var baseUrl: String = ""
    private var configSource: String = ""

    @JvmField var stage = 1
    private var title = ""

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first result is checked, since readFile requests a single permission; the
        // reload reuses the configSource and htmlFile stored by the last download-mode
        // loadGameContent.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (this.requestCode == requestCode) {
                loadWebPage(readFile(configSource), "file://$sdCardPath/sync$htmlFile")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            secondLayer = arguments?.getBoolean("poiSecondLayer", false)
                ?: false
            // If the station argument is missing, this cast throws and the catch below only logs
            // it.
            station = arguments?.get("station") as NGStation

            language = arguments?.getString("partialLanguage").orEmpty()
            if (language.isBlank()) {
                language = optionsMenuLazy.value.languageLiveData.value ?: "en"
            }
            // Blocks the calling thread until the references are loaded on IO, because contentList
            // is read right after.
            runBlocking(Dispatchers.IO) {
                station.loadReferences(language)
            }

            // Only the first content is used; an empty list throws into the catch.
            content = station.contentList[0] as NGContent?
            content!!.loadFiles(language)
            content!!.loadGame(language, true)
            loadGameContent()
            binding.ivImage.setOnClickListener(
                MessiasGameClickListener(this, 4)
            )
            bindPrimaryButtons()
            bindSecondaryButtons()
            // The title always comes from the English station data, whatever language was chosen.
            title = station.getTitle("en")
        } catch (e: Exception) {
            AppLogger.debug(
                "Error getting content for MessiasQuizFragment: no content attached or something else happened. Message: ${e.message}. Stacktrace: ${e.stackTraceToString()}"
            )
        }
    }

    override fun pauseAudio() {
    }

    /** Stops the game page where it is. */
    fun stopGame() {
        binding.web.stopLoading()
    }

    /** Loads the game page and its config afresh, so the game starts over. */
    fun resetGame() {
        loadGameContent()
    }

    override fun getTitle(): String {
        return title
    }

    override fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> MessiasGameBinding =
        bindingInflater

    fun expandLayout(){
        layoutExpanded = true
        val temp = binding.player.layoutParams as ConstraintLayout.LayoutParams
        temp.guidePercent = 1.09999f
        // Assigning the params again is what makes the view pick up the changed guidePercent.
        binding.player.layoutParams = temp
    }

    fun readFile(path: String): String? {
        // The file is read only when this check returns PERMISSION_GRANTED.
        if (f_2.a(
                activity as MainActivity, Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // use closes the reader even though it returns from inside the block; a missing file
            // throws to the caller.
            File(path).bufferedReader().use { return it.readText() }
        }
        // Asked for here; onRequestPermissionsResult loads the page again once it is granted
        requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), requestCode)
        // Null means no config yet, and loadWebPage then keeps the webViewClient of any earlier
        // load.
        return null
    }

    fun loadGameContent() {
        // Only the first game is used, even if more are attached.
        if (content!!.gameList.size >= 1) {
            val game = content!!.gameList[0] as NGGame?
            if (MenuSettings.getDownloadMode() == DownloadMode.DOWNLOAD) {
                htmlFile = game!!.htmlFile
                baseUrl = "$sdCardPath/sync"
                configFile = game.configFile
                configSource = "$sdCardPath/sync$configFile"
                loadWebPage(readFile(configSource), "file://$sdCardPath/sync$htmlFile")
            } else {
                htmlFile =
                    SharedPreferencesUtil.buildContentUrl(game!!.htmlFile!!, DownloadMode.STREAM)
                baseUrl = NGContentManager.streamBase("https://media-host.example/app-prod/content")
                configFile = game.configFile
                configSource =
                    SharedPreferencesUtil.buildContentUrl(game.configFile, DownloadMode.STREAM)

                // The config is downloaded off the main thread, the page is loaded on the main thread
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val url = URL(configSource)
                        val json = url.readText()
                        // The second launch moves back to Main because the WebView must be touched
                        // there; both launches use the view's lifecycle scope, so they stop when
                        // the view is destroyed.
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            loadWebPage(json, htmlFile ?: "")
                        }
                    } catch (e: Exception) {
                        AppLogger.error("Error fetching JSON: ${e.stackTraceToString()}")
                    }
                }
            }
        } else {
            AppLogger.debug("No game attached to messias quiz station.")
        }
    }

    fun bindPrimaryButtons() {
        with(binding.includeQuizOfLife) {
            // Each button gets its own integer code, and MessiasGameClickListener acts on that
            // code.
            btnDosar.setOnClickListener(
                MessiasGameClickListener(this@MessiasGameFragment, 2)
            )
            btnChviesta.setOnClickListener(
                MessiasGameClickListener(this@MessiasGameFragment, 3)
            )
        }
    }

    fun bindSecondaryButtons() {
        with(binding.includeQuizOfLife) {
            btnInfo.setOnClickListener(
                MessiasGameClickListener(this@MessiasGameFragment, 0)
            )
            btnFav.setOnClickListener(
                MessiasGameClickListener(this@MessiasGameFragment, 1)
            )
        }
    }

    fun loadWebPage(json: String?, dir: String) {
        json?.let {
            // Newlines are stripped so the config reaches the client as a single line.
            val pureJSON = json.replace("\n", "")

            binding.web.webViewClient = PageFinishedClient(this, pureJSON, 1)
        }
        val isLocalPage = dir.startsWith("file://")
        binding.web.settings.javaScriptEnabled = true
        binding.web.settings.allowContentAccess = true
        binding.web.settings.allowFileAccessFromFileURLs = isLocalPage
        binding.web.settings.allowUniversalAccessFromFileURLs = false

        binding.web.settings.allowContentAccess = true
        binding.web.settings.allowFileAccess = isLocalPage

        // Remote debugging of the page is turned on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled(
            (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )

        binding.web.loadUrl(dir)

        binding.web.setBackgroundColor(
            if (secondLayer) {
                resources.getColor(R.color.red)
            } else {
                resources.getColor(R.color.yellow)
            }
        )

        // Page scripts call into the fragment through the name AppInterface; every load registers
        // it again under that same name.
        binding.web.addJavascriptInterface(MessiasGameInterface(this), "AppInterface")

        val mainActivity = (activity as MainActivity)
        // Runs on every page load, whether it starts from onViewCreated, resetGame or a granted
        // permission.
        mainActivity.scheduleDelayedSetup()
        AppLogger.debug("Web game loaded from url: $dir")
        // Also true when configFile is null; for example, with language "de" and a configFile of
        // "/g/config_en.json" the toast is shown.
        if (configFile?.contains(language) != true) {
            Toast.makeText(requireContext(), getString(R.string.error_no_language), Toast.LENGTH_LONG).show()
        }
    }
}
