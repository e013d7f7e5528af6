package app.download;

import com.torrivio.ngcontentmanager.utils.events.DownloadStatusEvent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/**
 * A download job of the content repository: runs when subscribed and reports its progress.
 */
public final class DownloadTask extends Observable<DownloadStatusEvent> {
    private final ObservableSource<DownloadStatusEvent> source;

    public DownloadTask(ObservableSource<DownloadStatusEvent> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super DownloadStatusEvent> observer) {
        source.subscribe(observer);
    }
}
