/*
 * Success callback for a tour load: it fills the view model's TourNavigator from the loaded NGTour
 * and then dispatches a MapChange.LoadedChange. It calls loadReferences(language) on the tour and
 * on its first INTRODUCTION station. It keeps the titled DEFAULT stations as the station list,
 * records every GUIDANCE station ID as visited, and passes the tour title, an empty map and the
 * introduction station on.
 */
package app.di;

import app.di2.TourNavigator;

import kotlin.collections.CollectionsKt;

import com.zallanex.jmb.tourinfo.StationType;
import com.torrivio.ngcontentmanager.data.db.entities.NGStation;
import com.torrivio.ngcontentmanager.data.db.entities.NGTour;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import tourmap.MapChange;

public final class TourLoadConsumer implements Consumer {

    /**
     * This is the language resolved by TourViewModel and is used for references and the tour
     * title, while the station title filter reads the settings language instead.
     */
    public final String language;
    public final TourViewModel viewModel;

    public TourLoadConsumer(String language, TourViewModel tourViewModel) {
        this.language = language;
        this.viewModel = tourViewModel;
    }


    // run when the tour was loaded
    @Override
    public void accept(Object t) {
        NGTour tour = (NGTour) t;

        // handed on empty with the loaded change
        LinkedHashMap<NGStation, List<NGStation>> parkingList = new LinkedHashMap<>();

        // Get all stations for a tour
        List<NGStation> stations;
        tour.loadReferences(language);

        stations = tour.getStations();

        // Select the introduction station
        NGStation introductionStation = null;
        for (NGStation ns : stations) {
            if (Intrinsics.areEqual(ns.getType(), StationType.INTRODUCTION.getType())) {
                introductionStation = ns;
                break;
            }
        }

        // Without an INTRODUCTION station, introductionStation stays null and LoadedChange
        // receives null.
        if (introductionStation != null) {
            introductionStation.loadReferences(language);
        }


        TourNavigator tourStatus = viewModel.tourStatus;
        tourStatus.currentTour = tour;


        // default stations that have a title in the current language
        ArrayList<NGStation> stationsOnly = new ArrayList<>();
        for (NGStation station : tour.getStations()) {
            if (Intrinsics.areEqual(station.getType(), StationType.DEFAULT.getType())) {
                // Read for each DEFAULT station from settingsManager.languageLiveData.d();
                // checkNotNull throws NullPointerException if it is null, which ends the callback
                // before stations or visitedStations are set.
                Object currentLanguage = viewModel.settingsManager.languageLiveData.d();
                Intrinsics.checkNotNull(currentLanguage);
                String title = station.getTitle((String) currentLanguage);
                // A station is skipped when its title is null or when StringsKt.isBlank holds for it.
                if (title != null && !StringsKt.isBlank(title)) {
                    stationsOnly.add(station);
                }
            }
        }
        tourStatus.stations = new ArrayList<>(stationsOnly);

        ArrayList<NGStation> guidanceStations = new ArrayList<>();
        for (NGStation station : tour.getStations()) {
            if (Intrinsics.areEqual(station.getType(), StationType.GUIDANCE.getType())) {
                guidanceStations.add(station);
            }
        }
        // collectionSizeOrDefault returns the list size here, used only as the initial capacity.
        ArrayList<Integer> visitedGuidanceStations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(guidanceStations, 10));
        for (NGStation station : guidanceStations) {
            visitedGuidanceStations.add(Integer.valueOf(station.getId()));
        }
        // Every GUIDANCE station ID is stored as visited as soon as the tour loads; for example,
        // guidance stations with IDs 4 and 9 give [4, 9].
        tourStatus.visitedStations = new ArrayList<>(visitedGuidanceStations);

        String title = tour.getTitle(language);
        // A missing title in the chosen language is sent as an empty string.
        viewModel.dispatch(new MapChange.LoadedChange(title == null ? "" : title, parkingList, introductionStation));
    }
}
