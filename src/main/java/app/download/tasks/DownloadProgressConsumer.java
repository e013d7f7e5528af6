/*
 * Turns each emitted percentage into a DownloadChange.Progress and dispatches it to the view
 * model, where the download reducer in Reducers sets render state loadingData with that percent; a
 * null value throws before dispatch.
 */
package app.download.tasks;

import app.download.state.DownloadChange;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadProgressConsumer implements A5.b_2 {
    public final ContentViewModel viewModel;

    public DownloadProgressConsumer(ContentViewModel contentViewModel) {
        this.viewModel = contentViewModel;
    }

    @Override // A5.b_2
    public final void accept(Object obj) {
        Integer percent = (Integer) obj;
        Intrinsics.checkNotNullParameter(percent, "percent");
        ContentViewModel contentViewModel = this.viewModel;
        DownloadChange.Progress progress = new DownloadChange.Progress(percent);
        contentViewModel.dispatch(progress);
    }
}
