/*
 * Handles taps on the admin download screen's buttons, with the action number picking the
 * operation. Action 0 asks for confirmation and hands deletion to AdminClickListener. Actions 1 to
 * 3 disable the buttons, dispatch a LoadData event naming the source, and start a download; its
 * completion, errors and progress go to the view model before a cleanup step runs. Any other
 * action interrupts the download and re-enables the buttons. Each download tags its completion
 * with a SyncCompletionAction number that decides which server name is stored.
 */
package app.admin;

import android.app.AlertDialog;
import android.view.View;

import com.zallanex.jmb.admin.AdminDownloadFragment;
import com.torrivio.ngcontentmanager.NGContentManager;

import androidx.viewbinding.ViewBinding;
import app.download.DownloadEvent;
import logging.Logger;
import logging.Logger2;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import app.rxschedulers.SchedulerRegistry;
import app.scheduling.Schedulers;
import app.ui.binding.FragmentAdminDownloadBinding;

public final class DownloadClickListener implements View.OnClickListener {
    public final int action;
    public final AdminDownloadFragment fragment;

    public DownloadClickListener(AdminDownloadFragment adminDownloadFragment, int action) {
        this.action = action;
        this.fragment = adminDownloadFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AdminDownloadFragment adminDownloadFragment2 = this.fragment;
                adminDownloadFragment2.getClass();
                // Only the positive button does work, through AdminClickListener action 1; the
                // negative button has no listener, so it just closes the dialog.
                new AlertDialog.Builder(adminDownloadFragment2.requireContext()).setTitle(adminDownloadFragment2.getString(2132017192)).setMessage(adminDownloadFragment2.getString(2132017191)).setPositiveButton(adminDownloadFragment2.getString(2132017754), new AdminClickListener(adminDownloadFragment2, 1)).setNegativeButton(adminDownloadFragment2.getString(2132017647), null).show();
                break;
            case 1:
                AdminDownloadFragment adminDownloadFragment3 = this.fragment;
                adminDownloadFragment3.disableButtons();
                ContentSyncViewModel viewModel = adminDownloadFragment3.getViewModel();
                viewModel.getClass();
                Logger logger = Logger2.AppLogger;
                logger.tag("SYNCSERVER");
                logger.log("Manual SYNCSERVER update started");
                // LoadData is dispatched before the download subscribes, so the view model sees
                // the load start before any progress or completion callback.
                viewModel.dispatch(new DownloadEvent.LoadData("Syncserver"));
                // The side-effect operators sit after observeOn, so the completion, error and
                // progress callbacks run on the scheduler from Schedulers.getScheduler, not on the
                // computation scheduler. Completion action 0 stores Inhouse as the latest server.
                Observable logObserver = NGContentManager.instance().downloadDatabaseAndFiles(true).subscribeOn(SchedulerRegistry.computationSchedulerRef).observeOn(Schedulers.getScheduler()).doOnComplete(new SyncCompletionAction(viewModel, 0)).doOnError(new LoadErrorFallbackConsumer(viewModel));
                ProgressReportConsumer progressConsumer = new ProgressReportConsumer(viewModel);
                // concatWith subscribes to the cleanup only after the download completes. A
                // download error ends the chain, so cleanup is skipped and SYNC_ERROR receives the
                // error.
                logObserver.doOnNext(progressConsumer).concatWith(NGContentManager.instance().cleanUpAfterDownloadingFiles()).subscribe(DownloadCallback.PROGRESS_LOGGER, DownloadCallback.SYNC_ERROR);
                break;
            case 2:
                AdminDownloadFragment adminDownloadFragment4 = this.fragment;
                adminDownloadFragment4.disableButtons();
                ContentSyncViewModel viewModel2 = adminDownloadFragment4.getViewModel();
                viewModel2.getClass();
                Logger logger2 = Logger2.AppLogger;
                logger2.tag("SYNCSERVER");
                logger2.log("Manual download from SYNCSERVER started");
                viewModel2.dispatch(new DownloadEvent.LoadData("Syncserver"));
                // This path uses the view model's content manager and the sync-server download;
                // completion action 2 falls to the default branch, which also stores Inhouse.
                Observable logObserver2 = viewModel2.contentManager.downloadDatabaseAndFilesFromSyncServer().subscribeOn(SchedulerRegistry.computationSchedulerRef).observeOn(Schedulers.getScheduler()).doOnComplete(new SyncCompletionAction(viewModel2, 2)).doOnError(new LoadErrorConsumer(viewModel2));
                ProgressConsumer progressConsumer2 = new ProgressConsumer(viewModel2);
                logObserver2.doOnNext(progressConsumer2).concatWith(NGContentManager.instance().cleanUpAfterDownloadingFiles()).subscribe(DownloadCallback.PROGRESS_REPORTER, DownloadCallback.DOWNLOAD_ERROR);
                break;
            case 3:
                AdminDownloadFragment adminDownloadFragment5 = this.fragment;
                adminDownloadFragment5.disableButtons();
                ContentSyncViewModel viewModel3 = adminDownloadFragment5.getViewModel();
                viewModel3.getClass();
                Logger logger3 = Logger2.AppLogger;
                logger3.tag("SYNCSERVER");
                logger3.log("Manual CMS update started");
                viewModel3.dispatch(new DownloadEvent.LoadData("CMS"));
                // The false argument and completion action 1 make this the CMS path, which stores
                // Public Cloud as the latest server.
                Observable logObserver3 = viewModel3.contentManager.downloadDatabaseAndFiles(false).subscribeOn(SchedulerRegistry.computationSchedulerRef).observeOn(Schedulers.getScheduler()).doOnComplete(new SyncCompletionAction(viewModel3, 1)).doOnError(new LoadErrorDetailConsumer(viewModel3));
                ProgressUpdateConsumer progressConsumer3 = new ProgressUpdateConsumer(viewModel3);
                logObserver3.doOnNext(progressConsumer3).concatWith(NGContentManager.instance().cleanUpAfterDownloadingFiles()).subscribe(DownloadCallback.DOWNLOAD_PROGRESS, DownloadCallback.CLEANUP_ERROR);
                break;
            default:
                AdminDownloadFragment adminDownloadFragment6 = this.fragment;
                adminDownloadFragment6.disableButtons();
                // Buttons are disabled around the interrupt and re-enabled right after, and the
                // status text is reset to 0.
                adminDownloadFragment6.getViewModel().contentManager.interruptDownload();
                adminDownloadFragment6.enableButtons();
                ViewBinding binding = adminDownloadFragment6.binding;
                Intrinsics.checkNotNull(binding);
                ((FragmentAdminDownloadBinding) binding).statusText.setText("0");
                break;
        }
    }
}
