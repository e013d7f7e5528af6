/*
 * Handles clicks on the download screen, and the action code fixed at construction picks one of
 * four behaviours on the given fragment. Code 0 clears the retry views when the network is back
 * and then either starts the download or shows the choice buttons; code 1 switches a running
 * download to stream mode; code 2 stores download mode and calls downloadContent; any other code
 * stores stream mode and calls streamContent. Codes 2 and up show the loading view first and, when
 * offline, post a DownloadRunnable that hides it again after a second. Every binding access goes
 * through checkNotNull, so a click while the fragment's binding is null throws.
 */
package app.download.tasks;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.audio.format.AnimationUtils2;
import app.media.ActionTask;
import app.ui.binding.DownloadLayoutBinding;
import com.zallanex.jmb.download.DownloadFragment;
import com.zallanex.jmb.download.DownloadMode;
import com.zallanex.jmb.menu.optionsmenu.MenuSettings;
import com.zallanex.jmb.utils.SharedPreferencesUtil;
import com.torrivio.ngcontentmanager.data.db.NGDatabase;
import com.torrivio.ngcontentmanager.utils.NetworkUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadClickListener implements View.OnClickListener {
    public final DownloadFragment fragment;
    /**
     * Selects the branch in onClick: 0, 1, 2, or any other value for stream mode.
     */
    public final int action;

    public DownloadClickListener(DownloadFragment downloadFragment, int action) {
        this.action = action;
        this.fragment = downloadFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DownloadFragment downloadFragment = this.fragment;
        switch (this.action) {
            case 0:
                int defaultValue = DownloadFragment.DEFAULT_VALUE;
                // When offline, this branch does nothing and the click has no effect.
                if (NetworkUtils.isConnected(downloadFragment.getContext())) {
                    C1.a_2 binding = downloadFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((DownloadLayoutBinding) binding).noConnectionView.setVisibility(View.GONE);
                    AnimationUtils2.Companion companion = AnimationUtils2.COMPANION;
                    C1.a_2 binding2 = downloadFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    LinearLayout linearLayout = ((DownloadLayoutBinding) binding2).retryLayout;
                    companion.getClass();
                    AnimationUtils2.Companion.fadeOut(linearLayout, 1000, null);
                    C1.a_2 binding3 = downloadFragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    ((DownloadLayoutBinding) binding3).retryLayout.setVisibility(View.GONE);
                    C1.a_2 binding4 = downloadFragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    AnimationUtils2.Companion.fadeOut(((DownloadLayoutBinding) binding4).retryHint, 1000, null);
                    C1.a_2 binding5 = downloadFragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    ((DownloadLayoutBinding) binding5).retryHint.setVisibility(View.GONE);
                    // After this, clicks on the retry layout no longer reach any handler.
                    C1.a_2 binding6 = downloadFragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    ((DownloadLayoutBinding) binding6).retryLayout.setOnClickListener(null);
                    downloadFragment.hideContent();
                    // The buttons are shown when NGDatabase.exists is false or
                    // onlyDownloadAllContent is set; only when the database exists and that flag
                    // is clear does startDownload run directly.
                    if (!NGDatabase.exists(downloadFragment.requireContext()) || downloadFragment.onlyDownloadAllContent) {
                        downloadFragment.showButtons();
                        if (downloadFragment.onlyDownloadAllContent) {
                            // performClick runs the download button's own click handler, so with
                            // onlyDownloadAllContent set the download begins without a tap.
                            C1.a_2 binding7 = downloadFragment.binding;
                            Intrinsics.checkNotNull(binding7);
                            ((DownloadLayoutBinding) binding7).downloadButton.performClick();
                            break;
                        }
                    } else {
                        downloadFragment.startDownload();
                        break;
                    }
                }
                break;
            case 1:
                int defaultValue1 = DownloadFragment.DEFAULT_VALUE;
                C1.a_2 binding8 = downloadFragment.binding;
                Intrinsics.checkNotNull(binding8);
                ((DownloadLayoutBinding) binding8).streamButton.setVisibility(View.GONE);
                SharedPreferencesUtil.Companion companion2 = SharedPreferencesUtil.companion;
                // The mode is written both to shared preferences under DOWNLOAD_MODE and to the
                // options menu model; branch 2 and the default branch repeat this pair of writes
                // with their own mode.
                SharedPreferencesUtil.Companion.PreferenceKey preferenceKey = SharedPreferencesUtil.Companion.PreferenceKey.DOWNLOAD_MODE;
                companion2.getClass();
                SharedPreferencesUtil.Companion.putString2(preferenceKey, "STREAM");
                MenuSettings optionsMenuModel = downloadFragment.getOptionsMenuModel();
                DownloadMode downloadMode = DownloadMode.STREAM;
                optionsMenuModel.getClass();
                MenuSettings.setDownloadMode(downloadMode);
                // The current download is interrupted at once, while ActionTask 13 on the same
                // view model runs only 3000 ms later.
                downloadFragment.getDownloadViewModel().contentManager.interruptDownload();
                ContentViewModel downloadViewModel = downloadFragment.getDownloadViewModel();
                downloadViewModel.getClass();
                new Handler().postDelayed(new ActionTask(13, downloadViewModel), 3000L);
                break;
            case 2:
                int defaultValue2 = DownloadFragment.DEFAULT_VALUE;
                SharedPreferencesUtil.Companion companion3 = SharedPreferencesUtil.companion;
                SharedPreferencesUtil.Companion.PreferenceKey preferenceKey2 = SharedPreferencesUtil.Companion.PreferenceKey.DOWNLOAD_MODE;
                companion3.getClass();
                SharedPreferencesUtil.Companion.putString2(preferenceKey2, "DOWNLOAD");
                MenuSettings optionsMenuModel2 = downloadFragment.getOptionsMenuModel();
                DownloadMode downloadMode2 = DownloadMode.DOWNLOAD;
                optionsMenuModel2.getClass();
                MenuSettings.setDownloadMode(downloadMode2);
                C1.a_2 binding9 = downloadFragment.binding;
                Intrinsics.checkNotNull(binding9);
                ((DownloadLayoutBinding) binding9).loadingView.setVisibility(View.VISIBLE);
                if (NetworkUtils.isConnected(downloadFragment.getContext())) {
                    ContentViewModel downloadViewModel2 = downloadFragment.getDownloadViewModel();
                    // restartedAfterLanguageChange forces true; otherwise onlyDownloadAllContent
                    // is passed as is. Emitted integers and errors go to DownloadConsumers
                    // instances that only cast and null-check their values.
                    downloadViewModel2.downloadContent(!downloadFragment.restartedAfterLanguageChange ? downloadFragment.onlyDownloadAllContent : true).subscribe(app.download.tasks.DownloadConsumers.INTEGER_CONSUMER, app.download.tasks.DownloadConsumers.THROWABLE_CONSUMER_B);
                    // The loading view is hidden as soon as subscribe returns.
                    C1.a_2 binding10 = downloadFragment.binding;
                    Intrinsics.checkNotNull(binding10);
                    ((DownloadLayoutBinding) binding10).loadingView.setVisibility(View.GONE);
                } else {
                    // Offline, DownloadRunnable action 2 falls into its default branch and hides
                    // the loading view after 1000 ms; no download is attempted.
                    new Handler().postDelayed(new DownloadRunnable(downloadFragment, 2), 1000L);
                    break;
                }
                break;
            default:
                int defaultValue3 = DownloadFragment.DEFAULT_VALUE;
                SharedPreferencesUtil.Companion companion4 = SharedPreferencesUtil.companion;
                SharedPreferencesUtil.Companion.PreferenceKey preferenceKey3 = SharedPreferencesUtil.Companion.PreferenceKey.DOWNLOAD_MODE;
                companion4.getClass();
                SharedPreferencesUtil.Companion.putString2(preferenceKey3, "STREAM");
                MenuSettings optionsMenuModel3 = downloadFragment.getOptionsMenuModel();
                DownloadMode downloadMode3 = DownloadMode.STREAM;
                optionsMenuModel3.getClass();
                MenuSettings.setDownloadMode(downloadMode3);
                C1.a_2 binding11 = downloadFragment.binding;
                Intrinsics.checkNotNull(binding11);
                ((DownloadLayoutBinding) binding11).loadingView.setVisibility(View.VISIBLE);
                if (NetworkUtils.isConnected(downloadFragment.getContext())) {
                    ContentViewModel downloadViewModel3 = downloadFragment.getDownloadViewModel();
                    // streamContent gets restartedAfterLanguageChange unchanged; its integers go
                    // to INTEGER_CONSUMER_B and its errors to THROWABLE_CONSUMER_C, both of which
                    // only cast and null-check.
                    downloadViewModel3.streamContent(downloadFragment.restartedAfterLanguageChange).subscribe(app.download.tasks.DownloadConsumers.INTEGER_CONSUMER_B, app.download.tasks.DownloadConsumers.THROWABLE_CONSUMER_C);
                    C1.a_2 binding12 = downloadFragment.binding;
                    Intrinsics.checkNotNull(binding12);
                    ((DownloadLayoutBinding) binding12).loadingView.setVisibility(View.GONE);
                    break;
                } else {
                    // Action 1 of DownloadRunnable likewise only hides the loading view, here
                    // after 1000 ms.
                    new Handler().postDelayed(new DownloadRunnable(downloadFragment, 1), 1000L);
                    break;
                }
        }
    }
}
