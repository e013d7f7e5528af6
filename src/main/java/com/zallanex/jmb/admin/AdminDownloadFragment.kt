/*
 * Runs an admin screen that starts content downloads or deletes from five buttons and reports
 * progress from a view model shared with the activity. Each button gets a DownloadClickListener
 * built with this fragment and its own integer. The view model's state LiveData drives state(),
 * which switches the buttons between a busy set and an idle set and writes a status line.
 * updateVersionInfo fills three labels from stored preferences and the content manager. It runs on
 * start, on view creation and after a successful download or delete.
 */
package com.zallanex.jmb.admin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.R
import com.zallanex.jmb.RenderState
import app.ui.binding.FragmentAdminDownloadBinding
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion.PreferenceKey
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion.getString as getString3
import app.download.DownloadViewState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.admin.ContentSyncViewModel
import app.admin.DownloadClickListener

/**
 * The binding factory is a constructor parameter that defaults to the generated inflate, and
 * getBindingFactory passes it to BaseFragment.
 */
class AdminDownloadFragment(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAdminDownloadBinding = FragmentAdminDownloadBinding::inflate
) : BaseFragment<FragmentAdminDownloadBinding>(
) {
    /**
     * Scoped to the hosting activity, so a running download's state outlives this fragment's view
     * and is seen again when the user comes back.
     */
    val viewModel: ContentSyncViewModel by activityViewModel()
    private val settingsMenu: MenuSettings by inject()

    override fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAdminDownloadBinding {
        return bindingInflater
    }

    override fun onStart() {
        super.onStart()
        updateVersionInfo()
    }

    override fun onResume() {
        super.onResume()
        // A null state value gives null here and leaves the buttons as they are; only a load in
        // progress locks them again when the screen resumes.
        val state = viewModel.state.value as DownloadViewState?
        if (state?.renderState == RenderState.loadingData) {
            disableButtons()
            binding.cancelButton.isEnabled = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.noneButton.setOnClickListener(DownloadClickListener(this, 1))
        binding.allButton.setOnClickListener(DownloadClickListener(this, 2))
        binding.textButton.setOnClickListener(DownloadClickListener(this, 3))
        binding.cancelButton.setOnClickListener(DownloadClickListener(this, 4))
        binding.audioButton.setOnClickListener(DownloadClickListener(this, 0))

        // Bound to the view lifecycle, so updates stop when the view is destroyed; any value that
        // is not a DownloadViewState makes the cast throw.
        viewModel.state.observe(viewLifecycleOwner) { data ->
            state(data as DownloadViewState)
        }

        updateVersionInfo()
    }

    /**
     * Busy state: every action button is disabled and dimmed to 30% opacity, leaving Cancel as the
     * only active control.
     */
    fun disableButtons() {
        binding.textButton.isEnabled = false;
        binding.cancelButton.isEnabled = true;
        binding.textButton.alpha = 0.3f
        binding.noneButton.isEnabled = false
        binding.noneButton.alpha = 0.3f
        binding.audioButton.isEnabled = false;
        binding.audioButton.alpha = 0.3f
        binding.allButton.isEnabled = false
        binding.allButton.alpha = 0.3f
    }

    /**
     * Idle state, the reverse of disableButtons: Cancel is disabled and the other buttons return
     * to full opacity.
     */
    fun enableButtons() {
        binding.textButton.isEnabled = true
        binding.cancelButton.isEnabled = false
        binding.textButton.alpha = 1f
        binding.noneButton.isEnabled = true
        binding.noneButton.alpha = 1f
        binding.audioButton.isEnabled = true
        binding.audioButton.alpha = 1f
        binding.allButton.isEnabled = true
        binding.allButton.alpha = 1f
    }

    /**
     * Shows a download's percentage while it runs; a finished, failed or cancelled run gives the
     * buttons back with a status line.
     */
    private fun state(data: DownloadViewState) {
        // Only loadingData makes the status line visible; the other branches change its text but
        // not its visibility, and any unlisted state just restores the idle buttons.
        when (data.renderState) {
            RenderState.loadingData -> {
                disableButtons()
                binding.statusText.visibility = View.VISIBLE
                // The raw number is shown, so a percentage of 42 reads "42" with no percent sign.
                binding.statusText.text = data.percentage.toString()
            }
            RenderState.dataLoaded -> {
                enableButtons()
                binding.statusText.text = getString(R.string.admin_download_done)
                // Only the success branches refresh the labels; the error branches leave them as
                // they were.
                updateVersionInfo()
            }
            RenderState.loadError -> {
                enableButtons()
                binding.statusText.text = getString(R.string.admin_download_error)
            }
            RenderState.dataDeleted -> {
                enableButtons()
                binding.statusText.text = getString(R.string.admin_delete_done)
                updateVersionInfo()
            }
            RenderState.dataDeleteError -> {
                enableButtons()
                binding.statusText.text = getString(R.string.admin_delete_error)
            }
            else -> enableButtons()
        }
    }

    fun updateVersionInfo(){
        var lastDownloadDate = getString3(PreferenceKey.LAST_SUCCESSFUL_UPDATE)
        var lastDbVersion = getString3(PreferenceKey.LAST_DB_VERSION_AFTER_SUCCESSFUL_UPDATE)


        // A blank stored date, including one made only of spaces, shows the default text instead.
        if (lastDownloadDate.isBlank()){
            binding.lastUpdateText.text = getString(R.string.download_status_default)
        } else {
            binding.lastUpdateText.text = lastDownloadDate
        }

        // The check is on the string form, so a build number of 0 shows "0"; the default appears
        // only when that string is blank.
        if (viewModel.contentManager.getBuildNumberFromDb().toString().isBlank()){
            binding.buildNumberText.text = getString(R.string.download_build_default)
        }else {
            binding.buildNumberText.text = viewModel.contentManager.getBuildNumberFromDb().toString()
        }

        var lastServer = getString3(PreferenceKey.LATEST_SERVER)

        if (lastServer.isBlank()){
            binding.latestServerText.text = getString(R.string.download_status_default)
        }else {
            binding.latestServerText.text = lastServer
        }
    }
}
