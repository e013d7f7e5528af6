/*
 * Does on the UI thread the work that MapJsBridge posts from page JavaScript, choosing the path by
 * mode. Mode 0 stores the page's transform string on the map view model. There PageFinishedClient
 * reads it as label and restores it on a later page load. Any other mode treats data as a station
 * id. An id found in the current tour is recorded in history and selected by index. Any other id
 * is fetched from the content manager asynchronously and handed to a PoiNavigationCallback. The
 * subscription is registered in the presenter's disposables.
 */
package app.render;

import io.reactivex.rxjava3.core.Single;
import app.di2.TourNavigator;
import logging.Logger2;
import app.media.StationLookupErrorConsumer;
import app.stream.media.SwitchDelegate;

import com.zallanex.jmb.menu.optionsmenu.MenuSettings;
import com.zallanex.jmb.mapv2.MapWebViewFragment;
import com.zallanex.jmb.mapv2.PoiNavigationCallback;
import com.torrivio.ngcontentmanager.data.db.entities.NGStation;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import java.util.List;

public final class MapActionRunnable implements Runnable {

    /**
     * 0 selects the transform path; every other value, including the 1 that glyphClicked passes,
     * selects the station path.
     */
    public final int mode;
    public final MapJsBridge bridge;
    public final String data;

    public MapActionRunnable(MapJsBridge bridge, String data, int mode) {
        this.mode = mode;
        this.bridge = bridge;
        this.data = data;
    }

    @Override
    public final void run() {
        MapWebViewFragment mapFragment;

        switch (mode) {
            case 0:
                mapFragment = bridge.mapFragment;

                String transformData = data;

                Logger2.AppLogger.debug("Woohoo got new zoom data: ".concat(transformData));
                // Only stored here; on the next page load PageFinishedClient passes it to
                // restoreLastTransform when it is non-null.
                mapFragment.getMapViewModel().label = transformData;

                break;

            default:
                mapFragment = bridge.mapFragment;

                // A non-numeric string makes parseInt throw NumberFormatException, which leaves
                // run before any tour lookup or update.
                int stationId = Integer.parseInt(data);
                boolean found = false;
                int foundIndex = 0;

                // Cache view model and iterate stations
                TourNavigator tourNav = mapFragment.getTourNavigator();
                List<NGStation> stations = tourNav.stations;

                int idx = 0;
                // The scan does not stop at a match, so with duplicate ids the index of the last
                // match wins; for example, with tour ids 12, 40, 7 and data "40", found is true
                // and foundIndex is 1.
                for (Object obj : stations) {
                    int i = idx++;
                    NGStation station = (NGStation) obj;
                    if (station.getId() == stationId) {
                        found = true;
                        foundIndex = i;
                    }
                }

                // Schedule update
                tourNav = mapFragment.getTourNavigator();
                // Runs for both found and not-found ids, before history or the live index is
                // touched.
                tourNav.scheduleUpdate(false);

                if (found) {
                    Logger2.AppLogger.tag("newVersion");
                    Logger2.AppLogger.debug("poiIsInCurrentTour = true");

                    // The id appended here is what PageFinishedClient later checks with
                    // history.contains to flag a glyph as visited.
                    mapFragment.getTourNavigator().history.add(Integer.valueOf(stationId));
                    tourNav = mapFragment.getTourNavigator();
                    // Publishes the position within the tour's station list, not the station id.
                    tourNav.tourLiveData.setValue(foundIndex);
                    mapFragment.prepareOtherScreensAndSlideDown();
                } else {
                    Logger2.AppLogger.tag("newVersion");
                    Logger2.AppLogger.debug("poiIsInCurrentTour = false");

                    // Stations outside the tour take an asynchronous path: the station Single is
                    // subscribed with a success delegate and an error consumer, and both receive
                    // the same callback.
                    ContentPresenter presenter = mapFragment.getMapViewModel();

                    MenuSettings settings = mapFragment.getOptionsMenuViewModel();

                    Object o = settings.languageLiveData.getValue();
                    // The language is read from the options menu LiveData at tap time and handed
                    // to the success delegate.
                    String language = (String) o;

                    PoiNavigationCallback callback = new PoiNavigationCallback(mapFragment, stationId);

                    Single stationSingle = presenter.contentManager.getStation(stationId);

                    SwitchDelegate delegate = new SwitchDelegate(15, language, callback, false);

                    StationLookupErrorConsumer onError = new StationLookupErrorConsumer(22, callback);

                    ConsumerSingleObserver observer = new ConsumerSingleObserver(delegate, onError);

                    stationSingle.subscribe(observer);
                    // Adding the observer to the presenter's disposables ties the pending lookup
                    // to the presenter's lifecycle rather than to this runnable.
                    presenter.disposables.add(observer);
                }

                break;
        }
    }
}
