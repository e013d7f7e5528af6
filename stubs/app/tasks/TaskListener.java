// Stands for RxJava 3's ObservableOnSubscribe of a download job under the name DownloadDataCallback uses: deliver is its subscribe.
package app.tasks;

import app.download.Delivery;

import com.torrivio.ngcontentmanager.utils.events.DownloadStatusEvent;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public interface TaskListener extends ObservableOnSubscribe<DownloadStatusEvent> {
    void deliver(Delivery delivery);

    @Override
    default void subscribe(ObservableEmitter<DownloadStatusEvent> emitter) {
        deliver(new Delivery(emitter));
    }
}
