/*
 * Passes each non-null throwable, with the stored view model, to ContentViewModel.handleError;
 * type 0 and every other type code take identical paths, so the code changes nothing else. A null
 * value throws before handleError runs, and a value that is not a Throwable throws
 * ClassCastException.
 */
package app.download.tasks;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorConsumer implements A5.b_2 {
    public final ContentViewModel viewModel;
    public final int type;

    public ErrorConsumer(ContentViewModel contentViewModel, int type) {
        this.type = type;
        this.viewModel = contentViewModel;
    }

    @Override // A5.b_2
    public final void accept(Object obj) {
        ContentViewModel contentViewModel = this.viewModel;
        switch (this.type) {
            case 0:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "th");
                ContentViewModel.handleError(contentViewModel, th);
                break;
            default:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, "th");
                ContentViewModel.handleError(contentViewModel, th2);
                break;
        }
    }
}
