/*
 * Wraps each non-null Integer percentage in DownloadChange.Progress and dispatches it to the
 * stored view model, just as DownloadProgressConsumer does; the download reducer maps the change
 * to loadingData with that percent.
 */
package app.download.tasks;

import app.download.state.DownloadChange;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressConsumer implements A5.b_2 {
    public final ContentViewModel viewModel;

    public ProgressConsumer(ContentViewModel contentViewModel) {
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
