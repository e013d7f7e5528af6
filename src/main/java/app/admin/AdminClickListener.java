/*
 * Handles a dialog's button click for one of three fragments, chosen by the action number given at
 * construction. Action 0 asks the system to enable Bluetooth for an AdminBeaconFragment. Action 1
 * deletes all downloaded content for an AdminDownloadFragment. Any other action asks to enable
 * Bluetooth for a MapWebViewFragment. The stored fragment must be the type its action casts to, or
 * onClick throws ClassCastException.
 */
package app.admin;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.zallanex.jmb.BaseFragment;
import com.zallanex.jmb.admin.AdminBeaconFragment;
import com.zallanex.jmb.admin.AdminDownloadFragment;
import com.zallanex.jmb.mapv2.MapWebViewFragment;

import androidx.viewbinding.ViewBinding;
import io.reactivex.rxjava3.functions.Consumer;
import app.startup.tasks.RxFunctions;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleSource;
import kotlin.jvm.internal.Intrinsics;
import app.rxschedulers.SchedulerRegistry;
import app.scheduling.Schedulers;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;
import app.ui.binding.FragmentAdminDownloadBinding;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn;

public final class AdminClickListener implements DialogInterface.OnClickListener {
    public final int action;
    /**
     * Cast on each click to the fragment class the action expects; DownloadClickListener builds
     * this with action 1 and an AdminDownloadFragment.
     */
    public final BaseFragment fragment;

    public AdminClickListener(BaseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch (this.action) {
            case 0:
                int num = AdminBeaconFragment.DEFAULT_VALUE;
                Intent intent = new Intent();
                intent.setAction("android.bluetooth.adapter.action.REQUEST_ENABLE");
                ((AdminBeaconFragment) this.fragment).startActivityForResult(intent, 42);
                break;
            case 1:
                AdminDownloadFragment adminDownloadFragment2 = (AdminDownloadFragment) this.fragment;
                // Buttons are disabled and the status text is shown before the delete is
                // subscribed, so the screen reflects the pending delete at once.
                adminDownloadFragment2.disableButtons();
                ViewBinding binding = adminDownloadFragment2.binding;
                Intrinsics.checkNotNull(binding);
                ((FragmentAdminDownloadBinding) binding).statusText.setVisibility(View.VISIBLE);
                ViewBinding binding2 = adminDownloadFragment2.binding;
                Intrinsics.checkNotNull(binding2);
                FragmentAdminDownloadBinding binding3 = (FragmentAdminDownloadBinding) binding2;
                String text = adminDownloadFragment2.getString(2132017190);
                binding3.statusText.setText(text);
                ContentSyncViewModel viewModel = adminDownloadFragment2.getViewModel();
                // deleteAllFiles runs on the computation scheduler, and its result then moves to
                // the scheduler from Schedulers.getScheduler, so both DeleteResultConsumer
                // callbacks run there.
                SingleSubscribeOn singleSubscribeOn = new SingleSubscribeOn(viewModel.contentManager.deleteAllFiles(Boolean.TRUE), SchedulerRegistry.computationSchedulerRef);
                Scheduler scheduler = Schedulers.getScheduler();
                SingleObserveOn singleObserveOn = new SingleObserveOn(singleSubscribeOn, scheduler);
                // DeleteResultConsumer 0 handles success and 1 handles error, and both are built
                // around the same view model.
                SingleDoOnSuccess successWrapper = new SingleDoOnSuccess(singleObserveOn, new DeleteResultConsumer(viewModel, 0));
                SingleSource errorWrapper = new SingleDoOnError(successWrapper, new DeleteResultConsumer(viewModel, 1));
                Consumer onSuccess = RxFunctions.TYPE_SIX;
                Consumer onError = RxFunctions.TYPE_EIGHT;
                // Subscribing here starts the whole chain; the terminal consumers from RxFunctions
                // receive the result after the view model callbacks have run.
                errorWrapper.subscribe(new ConsumerSingleObserver<>(onSuccess, onError));
                break;
            default:
                int defaultIndex = MapWebViewFragment.DEFAULT_INDEX;
                Intent intent2 = new Intent();
                intent2.setAction("android.bluetooth.adapter.action.REQUEST_ENABLE");
                MapWebViewFragment mapWebViewFragment = (MapWebViewFragment) this.fragment;
                // Unlike action 0, the request code comes from the map fragment's own field.
                mapWebViewFragment.startActivityForResult(intent2, mapWebViewFragment.activityResultRequestCode);
                break;
        }
    }
}
