// Stands for RxJava 3's ObservableEmitter through which a download job reports its progress (the name its callers use).
package app.download;

import com.torrivio.ngcontentmanager.utils.events.DownloadStatusEvent;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class Delivery {
    private final ObservableEmitter<DownloadStatusEvent> emitter;

    public Delivery(ObservableEmitter<DownloadStatusEvent> emitter) {
        this.emitter = emitter;
    }

    public void onNext(DownloadStatusEvent event) {
        emitter.onNext(event);
    }

    public void onError(Throwable error) {
        emitter.tryOnError(error);
    }

    public void onComplete() {
        emitter.onComplete();
    }

    public boolean isDisposed() {
        return emitter.isDisposed();
    }
}
