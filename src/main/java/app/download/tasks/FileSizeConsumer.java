/*
 * Passes each emitted Long size with a fixed prefix to R7.c_2.a.b, then dispatches it as
 * DownloadChange.FileSize, which the download reducer in Reducers turns into render state
 * loadedFileSize carrying that size.
 */
package app.download.tasks;

import app.download.state.DownloadChange;
import kotlin.jvm.internal.Intrinsics;

public final class FileSizeConsumer implements A5.b_2 {
    public final ContentViewModel viewModel;

    public FileSizeConsumer(ContentViewModel contentViewModel) {
        this.viewModel = contentViewModel;
    }

    @Override // A5.b_2
    public final void accept(Object obj) {
        Long fileSize = (Long) obj;
        Intrinsics.checkNotNullParameter(fileSize, "filesize");
        R7.c_2.a.b("Got total file size. size: " + fileSize);
        DownloadChange.FileSize fileSizeChange = new DownloadChange.FileSize(fileSize);
        this.viewModel.dispatch(fileSizeChange);
    }
}
