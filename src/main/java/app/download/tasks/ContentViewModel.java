package app.download.tasks;

import android.content.Context;

import androidx.lifecycle.LiveData;

import app.download.state.DownloadChange;
import app.download.state.DownloadCompleted;
import app.download.state.DownloadState;
import app.download.state.LoadingStarted;
import app.lifecycle.queue.Action;
import app.lifecycle.queue.State;

import com.torrivio.ngcontentmanager.NGContentManager;
import com.torrivio.ngcontentmanager.data.repositories.NousConductorRepository;
import com.torrivio.ngcontentmanager.exceptions.NGContentManagerException;
import com.zallanex.jmb.RenderState;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.functions.Function2;
import net.garrovan.raptor.RaptorViewModel;

/**
 * The first-run download screen's view model: downloads the content (database and files) or only
 * the database for streaming, and turns the progress into the download state.
 */
public final class ContentViewModel extends RaptorViewModel {
    public static final int DEFAULT_VALUE = 0;

    public final NGContentManager contentManager;
    public final NousConductorRepository contentRepository;
    public final LiveData<State> downloadLiveData;

    public ContentViewModel(NGContentManager contentManager, Context context) {
        super(new DownloadState(RenderState.idle, null, null, 0, 0L));
        this.contentManager = contentManager;
        this.contentRepository = contentManager.getRepository();
        this.downloadLiveData = getState();
    }

    @Override
    public Function2 getReducer() {
        return new Reducers(0);
    }

    /** The download screen sends no actions. */
    @Override
    public void handleAction(Action action) {
    }

    /** Downloads the database and the files (all of them with forceUpdate). */
    public Observable<Integer> downloadContent(boolean forceUpdate) {
        return contentManager.downloadDatabaseAndFiles(forceUpdate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> dispatch(LoadingStarted.INSTANCE))
                .doOnNext(new ProgressConsumer(this))
                .doOnComplete(new UpdateRunnable(this, 0))
                .doOnError(new ErrorConsumer(this, 0));
    }

    /** Downloads the database only; the files are streamed. */
    public Observable<Integer> streamContent(boolean forceUpdate) {
        return contentManager.downloadDatabase(forceUpdate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> dispatch(LoadingStarted.INSTANCE))
                .doOnNext(new DownloadProgressConsumer(this))
                .doOnComplete(new UpdateRunnable(this, 1))
                .doOnError(new ErrorConsumer(this, 1));
    }

    /**
     * An up-to-date content is a completed download, a busy server and a cancelled download have
     * their own states, anything else is an error.
     */
    public static void handleError(ContentViewModel viewModel, Throwable th) {
        DownloadChange change;
        NGContentManagerException.Type type = th instanceof NGContentManagerException
                ? ((NGContentManagerException) th).getType() : null;
        if (type == NGContentManagerException.Type.ContentUpToDate) {
            change = DownloadCompleted.INSTANCE;
        } else if (type == NGContentManagerException.Type.BuildActive) {
            change = new DownloadChange.CmsBusy(th.getMessage());
        } else if (type == NGContentManagerException.Type.ConnectionAbort) {
            change = new DownloadChange.Canceled(th.getMessage());
        } else {
            change = new DownloadChange.Error(th);
        }
        viewModel.dispatch(change);
    }
}
