// Stands for RxJava 3's ObservableOnSubscribe of a download job (the name its callers use): run is its subscribe.
package monitor;

import app.download.Delivery;

import com.torrivio.ngcontentmanager.utils.events.DownloadStatusEvent;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public interface MonitorTask extends ObservableOnSubscribe<DownloadStatusEvent> {
    void run(Delivery job);

    @Override
    default void subscribe(ObservableEmitter<DownloadStatusEvent> emitter) {
        run(new Delivery(emitter));
    }
}
