/*
 * Turns the text of a tapped options-menu item into a settings change, acting as a (String) ->
 * Unit callback. The menuType fixed at construction picks one handler, which matches the text
 * against localized strings from the fragment's resources. Handlers write the chosen value to the
 * fragment's view model live data, MenuSettings or shared preferences. Some then rebuild
 * navigation, switch night mode or restart into LauncherActivity. They reach the host through the
 * fragment, casting its activity to MainActivity.
 */
package app.menu

import android.content.Intent
import com.zallanex.jmb.LauncherActivity
import com.zallanex.jmb.MainActivity
import com.zallanex.jmb.R
import com.zallanex.jmb.download.DownloadMode
import com.zallanex.jmb.menu.optionsmenu.Contrast
import com.zallanex.jmb.menu.optionsmenu.FontSize
import com.zallanex.jmb.menu.optionsmenu.GuidancePreference
import com.zallanex.jmb.menu.optionsmenu.MenuFragment
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.poi.audioplayer.PlayerType
import com.zallanex.jmb.utils.LanguageUtils
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import app.analytics.TrackerHolder

class MenuItemClickHandler(
    private val fragment: MenuFragment,
    private val menuType: Int
) : (String) -> Unit {

  // menuType: 0 text size, 1 guidance, 2 contrast, 3 data volume, anything else language
  override fun invoke(itemText: String) {
    when (menuType) {
      0 -> handleTextSize(itemText)
      1 -> handleGuidance(itemText)
      2 -> handleContrast(itemText)
      3 -> handleDataVolume(itemText)
      else -> handleLanguage(itemText)
    }
  }

  private fun handleTextSize(selected: String) {
    // Example: the small title maps to FontSize.NORMAL and the medium title to LARGE; any other
    // text, including an unrecognized one, falls through to LARGER.
    val newSize =
        when (selected) {
          fragment.resources.getString(R.string.text_size_small_title) -> FontSize.NORMAL
          fragment.resources.getString(R.string.text_size_medium_title) -> FontSize.LARGE
          else -> FontSize.LARGER
        }
    fragment.viewModel.fontSizeLiveData.i(newSize)
    // The size is stored by its value string after the live data is updated.
    SharedPreferencesUtil.putString2(SharedPreferencesUtil.PreferenceKey.FONTSIZE, newSize.value)
    if (fragment.isBottomNavigationTab) {
      navigateToTab()
    }
  }

  private fun handleGuidance(selected: String) {
    when (selected) {
      fragment.getString(R.string.stairs) ->
          MenuSettings.setGuidanceMode(GuidancePreference.stairs.toString())
      fragment.getString(R.string.elevators) ->
          MenuSettings.setGuidanceMode(GuidancePreference.elevator.toString())
      fragment.getString(R.string.alternative) ->
          MenuSettings.setGuidanceMode(GuidancePreference.off.toString())
    }
    // Tracking reads the stored mode rather than the selection, so text that matched none of the
    // three options reports the previously stored mode.
    TrackerHolder.tracker.trackGuidance(
        SharedPreferencesUtil.getString(SharedPreferencesUtil.PreferenceKey.GUIDANCE_MODE))
  }

  private fun handleContrast(selected: String) {
    val mainActivity = fragment.activity as MainActivity
    // Set before the branches, so it is true even when neither branch runs.
    fragment.viewModel.initialized = true

    // Each branch runs only when the choice differs from the current night mode; picking the
    // contrast already in effect changes nothing.
    when {
      selected == fragment.getString(R.string.normal_contrast) && fragment.isNightMode -> {
        fragment.viewModel.contrastLiveData.i(Contrast.STANDARD)
        fragment.viewModel.initialized = true
        if (fragment.isBottomNavigationTab) {
          (fragment.requireActivity() as MainActivity).initNavControllers()
        }
        mainActivity.applyNightMode(false)
      }
      selected == fragment.getString(R.string.high_contrast) && !fragment.isNightMode -> {
        fragment.viewModel.initialized = true
        fragment.viewModel.contrastLiveData.i(Contrast.HIGH)
        if (fragment.isBottomNavigationTab) {
          (fragment.requireActivity() as MainActivity).initNavControllers()
        }
        mainActivity.applyNightMode(true)
      }
    }
  }

  private fun handleDataVolume(selected: String) {
    // download_title switches to STREAM and not_download_title to DOWNLOAD; choosing the mode
    // already set does nothing.
    if (
        selected == fragment.getString(R.string.download_title) &&
            MenuSettings.getDownloadMode() != DownloadMode.STREAM
    ) {
      MenuSettings.setDownloadMode(DownloadMode.STREAM)
      SharedPreferencesUtil.putString2(SharedPreferencesUtil.PreferenceKey.DOWNLOAD_MODE, "STREAM")
      return
    }
    if (
        selected == fragment.getString(R.string.not_download_title) &&
            MenuSettings.getDownloadMode() != DownloadMode.DOWNLOAD
    ) {
      MenuSettings.setDownloadMode(DownloadMode.DOWNLOAD)
      SharedPreferencesUtil.putString2(SharedPreferencesUtil.PreferenceKey.DOWNLOAD_MODE, "DOWNLOAD")
      // Only the switch to DOWNLOAD restarts into the launcher; switching to STREAM stays on the
      // current screen.
      startDownloadFragment()
    }
  }

  private fun handleLanguage(selected: String) {
    // Null when the text matches no entry in the map.
    val selectedLanguage = getLanguageByName(selected)
    // Hebrew is stored as "he" rather than "iw"
    fragment.viewModel.languageLiveData.i(if (selectedLanguage != "iw") selectedLanguage else "he")

    // The dl language also turns night mode on, but only when the host is a MainActivity; the as?
    // cast skips it otherwise.
    if (selectedLanguage == LanguageUtils.Companion.AppLanguageCodes.dl.toString()) {
      (fragment.activity as? MainActivity)?.let { activity ->
        activity.applyNightMode(true)
      }
    }
    stopAudioPlayers()
  }

  private fun startDownloadFragment() {
    logDownloadMode()
    navigateToDownloadMode()
  }

  private fun logDownloadMode() {
    val log = R7.c_2.a
    log.m(MenuFragment::class.java.name)
    log.b("startDownloadFragment")
  }

  private fun navigateToDownloadMode() {
    if (fragment.isBottomNavigationTab) {
      (fragment.requireActivity() as MainActivity).initNavControllers()
    }
    (fragment.requireActivity() as MainActivity).finishAffinity()
    val intents = Intent(fragment.requireContext(), LauncherActivity::class.java)
    intents.putExtra("downloadDataAndDatabase", true)
    fragment.startActivity(intents)
  }

  private fun navigateToTab() {
    (fragment.requireActivity() as MainActivity).navHostController?.currentDestination?.takeIf { destination -> destination.id == R.id.nav_menu }?.let {
      (fragment.requireActivity() as MainActivity).hideBottomNavigation()
    }
  }

  private fun stopAudioPlayers() {
    val audioPlayersEntityDto = fragment.audioPlayer
    // Each player is reset first, then its listeners and poi are cleared so no callback fires for
    // the old item; player types absent from the map are skipped.
    audioPlayersEntityDto.players[PlayerType.MAIN]?.reset()
    audioPlayersEntityDto.players[PlayerType.SECONDARY]?.reset()
    audioPlayersEntityDto.players[PlayerType.MAIN]?.apply {
      completionListener = null
      preparedListener = null
      poi = null
    }

    audioPlayersEntityDto.players[PlayerType.SECONDARY]?.apply {
      completionListener = null
      preparedListener = null
      poi = null
    }
  }

  private fun getLanguageByName(selected: String): String? {
    // The map is rebuilt on each call from LanguageUtils.context, so its keys follow that
    // context's current strings; the iw resource maps directly to he.
    val languageMap =
        mapOf(
            LanguageUtils.context.resources.getString(R.string.de) to "de",
            LanguageUtils.context.resources.getString(R.string.dl) to "dl",
            LanguageUtils.context.resources.getString(R.string.dg) to "dg",
            LanguageUtils.context.resources.getString(R.string.en) to "en",
            LanguageUtils.context.resources.getString(R.string.fr) to "fr",
            LanguageUtils.context.resources.getString(R.string.it) to "it",
            LanguageUtils.context.resources.getString(R.string.es) to "es",
            LanguageUtils.context.resources.getString(R.string.iw) to "he",
            LanguageUtils.context.resources.getString(R.string.ru) to "ru",
        )
    return languageMap[selected]
  }
}
