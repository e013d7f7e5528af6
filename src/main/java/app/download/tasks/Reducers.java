/*
 * Supplies the reduce step for six screens: e takes the current state and a change and returns the
 * next state, and the type code fixed at construction picks the screen. Code 0 handles download
 * state, 1 guidance, 2 content view state, 3 onboarding, 4 favourite stations, and any other code
 * the tour. Each branch rejects a null state or change, tests the change's class in a fixed order
 * and returns a state built by a constructor or a static copy call. A change class not matched in
 * its branch throws NoWhenBranchMatchedException.
 */
package app.download.tasks;

import app.download.state.DownloadChange;
import app.download.state.DownloadCompleted;
import app.download.state.DownloadState;
import app.download.state.LoadingStarted;
import app.filter.FilterViewModel;
import app.guidance.GuidanceChange;
import app.guidance.GuidanceLoading;
import app.guidance.GuidanceState;
import app.menu.OnBoardingViewModel;
import app.onboarding.OnBoardingChange;
import app.onboarding.OnBoardingLoading;
import app.onboarding.OnBoardingState;
import app.render.ContentPresenter;
import app.state.ContentState;
import app.state.ViewState;
import app.state2.LoadData;
import app.state2.ScreenState;
import app.state2.StationsState;
import app.tour.state.TourChange;
import app.tour.state.TourState;
import app.tour.ui.TourViewModel;
import com.zallanex.jmb.RenderState;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.FavouritesViewModel;

public final class Reducers implements b6.p_2 {
    /**
     * Fixed screen selector for e: 0 to 4 as listed, and every other value takes the tour branch.
     */
    public final int type;

    public Reducers(int type) {
        this.type = type;
    }

    /**
     * obj is the current state and obj2 the change; both are cast to the branch's types, so a
     * mismatched pair throws ClassCastException.
     */
    @Override // b6.p_2
    public final Object e(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                DownloadState downloadState = (DownloadState) obj;
                DownloadChange downloadChange = (DownloadChange) obj2;
                int contentDefault = ContentViewModel.DEFAULT_VALUE;
                // Every branch runs these two null checks before any instanceof test, so a null
                // change never reaches the fallback throw.
                Intrinsics.checkNotNullParameter(downloadState, "state");
                Intrinsics.checkNotNullParameter(downloadChange, "change");
                // DownloadCompleted arrives from UpdateRunnable, which dispatches it from either
                // of its branches.
                if (downloadChange instanceof DownloadCompleted) {
                    // Read in binary, the final number has a clear bit exactly where an argument
                    // is supplied: 30 is 11110, leaving only bit 0, the render state, clear, while
                    // the message, error, percent and size slots are passed as null or 0.
                    return DownloadState.copy(downloadState, RenderState.dataLoaded, null, null, 0, 0L, 30);
                }
                if (downloadChange instanceof DownloadChange.CmsBusy) {
                    // 28 is 11100, so bits 0 and 1 are clear for the render state and the message
                    // taken from the change.
                    return DownloadState.copy(downloadState, RenderState.cmsBusy, ((DownloadChange.CmsBusy) downloadChange).message, null, 0, 0L, 28);
                }
                if (downloadChange instanceof DownloadChange.Canceled) {
                    return DownloadState.copy(downloadState, RenderState.canceledDownload, ((DownloadChange.Canceled) downloadChange).message, null, 0, 0L, 28);
                }
                if (downloadChange instanceof LoadingStarted) {
                    return DownloadState.copy(downloadState, RenderState.loadingData, null, null, 0, 0L, 30);
                }
                if (downloadChange instanceof DownloadChange.Error) {
                    // 26 is 11010: bits 0 and 2 are clear, for the render state and the error from
                    // the change.
                    return DownloadState.copy(downloadState, RenderState.loadError, null, ((DownloadChange.Error) downloadChange).error, 0, 0L, 26);
                }
                if (downloadChange instanceof DownloadChange.Progress) {
                    // 22 is 10110: bits 0 and 3 are clear, for loadingData and the percent, so a
                    // Progress of 45 yields loadingData with percent 45.
                    return DownloadState.copy(downloadState, RenderState.loadingData, null, null, ((DownloadChange.Progress) downloadChange).percent, 0L, 22);
                }
                if (downloadChange instanceof DownloadChange.FileSize) {
                    // 14 is 01110: bits 0 and 4 are clear, for loadedFileSize and the size sent by
                    // FileSizeConsumer.
                    return DownloadState.copy(downloadState, RenderState.loadedFileSize, null, null, 0, ((DownloadChange.FileSize) downloadChange).fileSize, 14);
                }
                throw new NoWhenBranchMatchedException();
            case 1:
                // Guidance states have two parts, a render state and a list, and both are rebuilt
                // through the constructor with null checks.
                GuidanceState guidanceState = (GuidanceState) obj;
                GuidanceChange guidanceChange = (GuidanceChange) obj2;
                int filterDefault = FilterViewModel.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(guidanceState, "state");
                Intrinsics.checkNotNullParameter(guidanceChange, "change");
                // Loading and LoadError change only the render state and carry over the current
                // guidance list; only DataLoaded replaces the list with the one in the change.
                if (guidanceChange instanceof GuidanceLoading) {
                    RenderState renderState = RenderState.loadingData;
                    List guidanceDataList = guidanceState.guidanceDataList;
                    Intrinsics.checkNotNullParameter(renderState, "renderState");
                    Intrinsics.checkNotNullParameter(guidanceDataList, "guidanceDataList");
                    return new GuidanceState(renderState, guidanceDataList);
                }
                if (guidanceChange instanceof GuidanceChange.DataLoaded) {
                    RenderState renderState2 = RenderState.dataLoaded;
                    Intrinsics.checkNotNullParameter(renderState2, "renderState");
                    List guidanceDataList = ((GuidanceChange.DataLoaded) guidanceChange).guidanceDataList;
                    Intrinsics.checkNotNullParameter(guidanceDataList, "guidanceDataList");
                    return new GuidanceState(renderState2, guidanceDataList);
                }
                if (guidanceChange instanceof GuidanceChange.LoadError) {
                    RenderState renderState3 = RenderState.loadError;
                    List guidanceDataList = guidanceState.guidanceDataList;
                    Intrinsics.checkNotNullParameter(renderState3, "renderState");
                    Intrinsics.checkNotNullParameter(guidanceDataList, "guidanceDataList");
                    return new GuidanceState(renderState3, guidanceDataList);
                }
                throw new NoWhenBranchMatchedException();
            case 2:
                // Here the change type is ContentState rather than a dedicated change class.
                ViewState viewState = (ViewState) obj;
                ContentState contentState = (ContentState) obj2;
                int presenterDefault = ContentPresenter.NONE;
                Intrinsics.checkNotNullParameter(viewState, "state");
                Intrinsics.checkNotNullParameter(contentState, "change");
                // DataLoaded is the only change handled here, so the whole state, stations and
                // area maps included, is replaced; any other ContentState throws.
                if (contentState instanceof ContentState.DataLoaded) {
                    RenderState renderState4 = RenderState.dataLoaded;
                    ContentState.DataLoaded dataLoaded = (ContentState.DataLoaded) contentState;
                    Intrinsics.checkNotNullParameter(renderState4, "renderState");
                    List stations = dataLoaded.stations;
                    Intrinsics.checkNotNullParameter(stations, "stations");
                    List areaMaps = dataLoaded.areaMaps;
                    Intrinsics.checkNotNullParameter(areaMaps, "areaMaps");
                    return new ViewState(renderState4, stations, areaMaps);
                }
                throw new NoWhenBranchMatchedException();
            case 3:
                OnBoardingState onBoardingState = (OnBoardingState) obj;
                OnBoardingChange onBoardingChange = (OnBoardingChange) obj2;
                int menuDefault = OnBoardingViewModel.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(onBoardingState, "state");
                Intrinsics.checkNotNullParameter(onBoardingChange, "change");
                // Same pattern as guidance: loading and error keep the current onboarding list,
                // and DataLoaded takes the list from the change.
                if (onBoardingChange instanceof OnBoardingLoading) {
                    RenderState renderState5 = RenderState.loadingData;
                    List onBoardingDataList = onBoardingState.onBoardingDataList;
                    Intrinsics.checkNotNullParameter(renderState5, "renderState");
                    Intrinsics.checkNotNullParameter(onBoardingDataList, "onBoardingDataList");
                    return new OnBoardingState(renderState5, onBoardingDataList);
                }
                if (onBoardingChange instanceof OnBoardingChange.DataLoaded) {
                    RenderState renderState6 = RenderState.dataLoaded;
                    Intrinsics.checkNotNullParameter(renderState6, "renderState");
                    List onBoardingDataList = ((OnBoardingChange.DataLoaded) onBoardingChange).onBoardingDataList;
                    Intrinsics.checkNotNullParameter(onBoardingDataList, "onBoardingDataList");
                    return new OnBoardingState(renderState6, onBoardingDataList);
                }
                if (onBoardingChange instanceof OnBoardingChange.LoadError) {
                    RenderState renderState7 = RenderState.loadError;
                    List onBoardingDataList = onBoardingState.onBoardingDataList;
                    Intrinsics.checkNotNullParameter(renderState7, "renderState");
                    Intrinsics.checkNotNullParameter(onBoardingDataList, "onBoardingDataList");
                    return new OnBoardingState(renderState7, onBoardingDataList);
                }
                throw new NoWhenBranchMatchedException();
            case 4:
                // The favourites branch pairs ScreenState with StationsState changes and builds
                // results through ScreenState.copy.
                ScreenState screenState = (ScreenState) obj;
                StationsState stationsState = (StationsState) obj2;
                int navigationDefault = FavouritesViewModel.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(screenState, "state");
                Intrinsics.checkNotNullParameter(stationsState, "change");
                if (stationsState instanceof StationsState.DataLoaded) {
                    // In these masks bit 0 is clear exactly when a render state is passed (2 and
                    // 6) and bit 2 exactly when a station list is passed (2 and 3); bit 1 is set
                    // in all four calls.
                    return ScreenState.copy(screenState, RenderState.dataLoaded, ((StationsState.DataLoaded) stationsState).favouriteStations, 2);
                }
                if (stationsState instanceof LoadData) {
                    // LoadData and LoadError both pass a null list with mask 6 (110), leaving bit
                    // 0 clear for the new render state.
                    return ScreenState.copy(screenState, RenderState.loadingData, null, 6);
                }
                if (stationsState instanceof StationsState.LoadError) {
                    return ScreenState.copy(screenState, RenderState.loadError, null, 6);
                }
                if (stationsState instanceof StationsState.ItemsUpdated) {
                    // ItemsUpdated passes no render state, only the new favourite list, with mask
                    // 3 (011).
                    return ScreenState.copy(screenState, null, ((StationsState.ItemsUpdated) stationsState).favouriteStations, 3);
                }
                throw new NoWhenBranchMatchedException();
            default:
                // Reached by every type code other than 0 to 4.
                TourState tourState = (TourState) obj;
                TourChange tourChange = (TourChange) obj2;
                int tourDefault = TourViewModel.STABLE;
                Intrinsics.checkNotNullParameter(tourState, "state");
                Intrinsics.checkNotNullParameter(tourChange, "change");
                // DataLoaded sets dataLoaded with the change's visited stations; LoadError keeps
                // the current list under loadError.
                if (tourChange instanceof TourChange.DataLoaded) {
                    RenderState renderState8 = RenderState.dataLoaded;
                    Intrinsics.checkNotNullParameter(renderState8, "renderState");
                    List visitedStations = ((TourChange.DataLoaded) tourChange).visitedStations;
                    Intrinsics.checkNotNullParameter(visitedStations, "visitedStations");
                    return new TourState(renderState8, visitedStations);
                }
                if (tourChange instanceof TourChange.LoadError) {
                    RenderState renderState9 = RenderState.loadError;
                    Intrinsics.checkNotNullParameter(renderState9, "renderState");
                    List visitedStations = tourState.visitedStations;
                    Intrinsics.checkNotNullParameter(visitedStations, "visitedStations");
                    return new TourState(renderState9, visitedStations);
                }
                if (tourChange instanceof TourChange.ItemsUpdated) {
                    TourChange.ItemsUpdated itemsUpdated = (TourChange.ItemsUpdated) tourChange;
                    // ItemsUpdated keeps whatever render state the tour already had, so an update
                    // during loadError stays in loadError with the new list.
                    RenderState renderState10 = tourState.renderState;
                    Intrinsics.checkNotNullParameter(renderState10, "renderState");
                    List list = itemsUpdated.visitedStations;
                    Intrinsics.checkNotNullParameter(list, "visitedStations");
                    return new TourState(renderState10, list);
                }
                throw new NoWhenBranchMatchedException();
        }
    }
}
