/*
 * Completion action attached to the download chains in DownloadClickListener. Those chains pass
 * action 0 for the manual sync-server update, 1 for the CMS update and 2 for the sync-server
 * download. Every branch writes the latest-server preference, logs under the SYNCSERVER tag and
 * dispatches DataLoaded to the view model. The branches differ only in the stored name and the log
 * text.
 */
package app.admin;

import com.zallanex.jmb.utils.SharedPreferencesUtil;

import app.download.DataLoaded;
import io.reactivex.rxjava3.functions.Action;
import logging.Logger;
import logging.Logger2;

/**
 * Runs when a download completes. It stores LATEST_SERVER, logs, then passes DataLoaded.INSTANCE
 * to dispatch. Actions 0 and default store "Inhouse", action 1 stores "Public Cloud".
 */
public final class SyncCompletionAction implements Action {
    public final int action;
    /**
     * The view model that receives DataLoaded; one action is built per download started, from the
     * fragment's view model.
     */
    public final ContentSyncViewModel presenter;

    public SyncCompletionAction(ContentSyncViewModel contentSyncViewModel, int action) {
        this.action = action;
        this.presenter = contentSyncViewModel;
    }

    @Override
    public final void run() {
        // Action 2 has no case of its own and takes the default branch, which matches case 0, so
        // both sync-server paths record Inhouse.
        switch (action) {
            case 0:
                int num = ContentSyncViewModel.DEFAULT_CODE;
                SharedPreferencesUtil.Companion companion = SharedPreferencesUtil.companion;
                SharedPreferencesUtil.Companion.PreferenceKey key = SharedPreferencesUtil.Companion.PreferenceKey.LATEST_SERVER;
                companion.getClass();
                // Stored before dispatch runs, so whatever reacts to DataLoaded reads the new server
                // value.
                SharedPreferencesUtil.Companion.putString2(key, "Inhouse");
                Logger logger = Logger2.AppLogger;
                logger.tag("SYNCSERVER");
                logger.log("Update from Syncserver: Updated/Downloaded DB and content.");
                this.presenter.dispatch(DataLoaded.INSTANCE);
                break;
            case 1:
                int num2 = ContentSyncViewModel.DEFAULT_CODE;
                SharedPreferencesUtil.Companion companion2 = SharedPreferencesUtil.companion;
                SharedPreferencesUtil.Companion.PreferenceKey key2 =
                        SharedPreferencesUtil.Companion.PreferenceKey.LATEST_SERVER;
                companion2.getClass();
                // Only the CMS path stores Public Cloud, so LATEST_SERVER holds the source of
                // whichever download completed last.
                SharedPreferencesUtil.Companion.putString2(key2, "Public Cloud");
                Logger logger2 = Logger2.AppLogger;
                logger2.tag("SYNCSERVER");
                // The CMS path logs its own message, while the other two branches share one.
                logger2.log("Manual CMS update: Updated/Downloaded DB and content.");
                this.presenter.dispatch(DataLoaded.INSTANCE);
                break;
            default:
                int num3 = ContentSyncViewModel.DEFAULT_CODE;
                SharedPreferencesUtil.Companion companion3 = SharedPreferencesUtil.companion;
                SharedPreferencesUtil.Companion.PreferenceKey key3 = SharedPreferencesUtil.Companion.PreferenceKey.LATEST_SERVER;
                companion3.getClass();
                SharedPreferencesUtil.Companion.putString2(key3, "Inhouse");
                Logger logger3 = Logger2.AppLogger;
                logger3.tag("SYNCSERVER");
                logger3.log("Update from Syncserver: Updated/Downloaded DB and content.");
                this.presenter.dispatch(DataLoaded.INSTANCE);
                break;
        }
    }
}
