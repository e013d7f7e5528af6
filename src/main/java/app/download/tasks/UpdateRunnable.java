/*
 * Its run passes a fixed message to R7.c_2.a.b, worded for database and content under type 0 and
 * for the database alone otherwise, then dispatches DownloadCompleted to the view model; the
 * download reducer in Reducers maps that to render state dataLoaded.
 */
package app.download.tasks;

import app.download.state.DownloadCompleted;

public final class UpdateRunnable implements A5.a_2 {
    public final ContentViewModel viewModel;
    public final int type;

    public UpdateRunnable(ContentViewModel contentViewModel, int type) {
        this.type = type;
        this.viewModel = contentViewModel;
    }

    @Override // A5.a_2
    public final void run() {
        ContentViewModel viewModel = this.viewModel;
        switch (this.type) {
            case 0:
                int defaultValue = ContentViewModel.DEFAULT_VALUE;
                R7.c_2.a.b("Updated/Downloaded DB and content.");
                viewModel.dispatch(DownloadCompleted.INSTANCE);
                break;
            default:
                int defaultValue1 = ContentViewModel.DEFAULT_VALUE;
                R7.c_2.a.b("Updated/Downloaded  DB.");
                viewModel.dispatch(DownloadCompleted.INSTANCE);
                break;
        }
    }
}
