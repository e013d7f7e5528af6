/*
 * Loads guidance pages on a background thread. A PartialLanguage event stores a language; a
 * StationLoaded event picks the page language, dispatches loading and starts the load. The list,
 * or a failure, comes back as a change on the main thread. The subscriptions stay in disposables
 * until onCleared.
 */
package app.filter;

import app.download.tasks.Reducers;
import app.guidance.GuidanceChange;
import app.guidance.GuidanceLoading;
import app.guidance.GuidanceState;
import app.lifecycle.queue.Action;

import com.torrivio.ngcontentmanager.NGContentManager;
import com.torrivio.ngcontentmanager.data.db.entities.NGContent;
import com.torrivio.ngcontentmanager.data.db.entities.NGFile;
import com.torrivio.ngcontentmanager.data.db.entities.NGStation;
import com.zallanex.jmb.RenderState;
import com.zallanex.jmb.menu.optionsmenu.MenuSettings;

import events.GuidanceEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function2;

import model.GuidanceData;

import net.garrovan.raptor.RaptorViewModel;

/**
 * The guidance screen's view model: loads the pages (image and text) of a guidance station, in
 * the partial language when one is given, else in the app's language.
 */
public final class FilterViewModel extends RaptorViewModel {
    public static final int DEFAULT_VALUE = 0;

    public final NGContentManager contentManager;
    public final MenuSettings settingsManager;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Empty means no partial language. A later PartialLanguage replaces it, and an empty one
     * brings back the app's language.
     */
    public String language = "";

    public FilterViewModel(NGContentManager contentManager, MenuSettings settingsManager) {
        super(new GuidanceState(RenderState.idle, Collections.emptyList()));
        this.contentManager = contentManager;
        this.settingsManager = settingsManager;
    }

    @Override
    public Function2 getReducer() {
        return new Reducers(1);
    }

    @Override
    public void handleAction(Action action) {
        GuidanceEvent event = (GuidanceEvent) action;
        if (event instanceof GuidanceEvent.PartialLanguage) {
            this.language = ((GuidanceEvent.PartialLanguage) event).language;
        } else if (event instanceof GuidanceEvent.StationLoaded) {
            NGStation station = ((GuidanceEvent.StationLoaded) event).station;
            // For example, language "de" loads German. With language empty and the setting "fr",
            // French loads. With language empty and no setting value, "en" loads.
            String pageLanguage = language;
            if (pageLanguage.isEmpty()) {
                pageLanguage = settingsManager.languageLiveData.getValue();
                if (pageLanguage == null) {
                    pageLanguage = "en";
                }
            }
            // Copied into a variable that is never reassigned, because the lambda below may
            // capture only effectively final locals.
            String loadLanguage = pageLanguage;
            // Loading is dispatched before the query starts, so the screen shows it first; any
            // load error becomes a LoadError without details.
            dispatch(GuidanceLoading.INSTANCE);
            disposables.add(Single.fromCallable(() -> loadGuidanceData(station, loadLanguage))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> dispatch(new GuidanceChange.DataLoaded(list)),
                            error -> dispatch(GuidanceChange.LoadError.INSTANCE)));
        }
    }

    /** One page per content of the station that has an image: the image and the content's text. */
    public static List<GuidanceData> loadGuidanceData(NGStation station, String language) {
        station.loadContentList(language);
        ArrayList<GuidanceData> pages = new ArrayList<>();
        // Each content gives at most one page, from its first image file, and a content without an
        // image is skipped. For example, files [video, image A, image B] give one page with image
        // A's href.
        for (NGContent content : station.getContentList()) {
            for (NGFile file : content.getFileList()) {
                if (file.isImage()) {
                    String description = content.getDescription();
                    // A missing description becomes an empty string, so every page has text.
                    pages.add(new GuidanceData(file.getHref(), description != null ? description : ""));
                    break;
                }
            }
        }
        return pages;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing ends any load in flight, so its result is not dispatched to a cleared view
        // model.
        disposables.dispose();
    }
}
