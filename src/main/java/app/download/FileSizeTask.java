package app.download;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Asks the content server, when subscribed, how many bytes the content of a language takes.
 */
public final class FileSizeTask extends Single<Long> {
    private final SingleSource<Long> source;

    public FileSizeTask(SingleSource<Long> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Long> observer) {
        source.subscribe(observer);
    }
}
