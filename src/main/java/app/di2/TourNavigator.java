/*
 * Keeps the navigation state of a tour visit in one object: the current tour, its ordered
 * stations, visit flags, and LiveData values that screens observe. mainModule registers it as a
 * Koin singleton, so every consumer that injects it reads and writes the same fields. Station
 * lookups walk stations by position, and reset() empties the tour state. scheduleUpdate() queues
 * updateRunnable on the main looper after delayMillis, and trackTourView() sends the tour title to
 * the shared tracker.
 */
package app.di2;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.analytics.Tracker;
import app.analytics.TrackerHolder;

import app.media.ActionTask;

import com.torrivio.ngcontentmanager.data.db.entities.NGStation;
import com.torrivio.ngcontentmanager.data.db.entities.NGTour;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class TourNavigator {

    public NGTour currentTour;
    public boolean paused;
    public ArrayList<NGStation> stations = new ArrayList<>();
    public boolean autoAdvance;
    public boolean soundEnabled;
    public boolean loading;
    /** The role of this device when devices are paired (Settings.RUNTIME_ROLE_*); 0 when unpaired. */
    public int deviceRole;
    /** Set when the visitor picks Discover on the tour selection. */
    public boolean isDiscoverSelected;
    public final MutableLiveData stationChangedSignal = new MutableLiveData();
    public final MutableLiveData tourLiveData = new MutableLiveData((Object)null);
    public final ActionTask updateRunnable;
    public final long delayMillis;

    /**
     * Bound to the main looper, so updateRunnable runs on the main thread whichever thread calls
     * scheduleUpdate.
     */
    public final Handler handler;

    /**
     * Declared volatile so a write from one thread is seen by reads on another.
     */
    public volatile boolean isActive;
    public final MutableLiveData selectedStationLive;
    public final MutableLiveData currentStationLive;
    public final MutableLiveData loadingLive;

    public ArrayList pendingStations;
    public final ArrayList history;

    public MutableLiveData errorLive;

    /** Replaced with a fresh instance when a kiosk session ends. */
    public MutableLiveData<Object> historyState = new MutableLiveData<>();

    public final MutableLiveData flagLive;

    public ArrayList visitedStations;

    /** Set while a tour is being walked; the station page shows guidance only then. */
    public boolean tourActive;
    public boolean tourStarted;
    public boolean tourCompleted;
    /** Guidance to the next station is due once, on the next station page of a tour. */
    public boolean guidanceToBeShown;
    public boolean onBoarding;
    public boolean trackingDisabled;
    /** The station last tracked as viewed. */
    public final MutableLiveData trackedStation = new MutableLiveData();
    /** TRUE moves the station pager one page on, FALSE one page back. */
    public final MutableLiveData pageChange = new MutableLiveData();
    public final MutableLiveData tourEndVisibleLive = new MutableLiveData();
    /** The position in stations of the station to show; the favourites tab moves it. */
    public final StationPosition currentStationPosition = new StationPosition();

    public static final class StationPosition extends MutableLiveData<Integer> {
        /**
         * Calls setValue, so update must be called on the main thread.
         */
        public final void update(int position) {
            setValue(position);
        }
    }

    public final void setActive(boolean active) {
        this.isActive = active;
    }

    /**
     * Must run on the main thread, because the setValue calls below assert it. That means Koin's
     * first request for this singleton has to come from the main thread.
     */
    public TourNavigator() {
        this.updateRunnable = new ActionTask(8, this);

        delayMillis = 2000L;
        handler = new Handler(Looper.getMainLooper());
        isActive = true;

        this.selectedStationLive = new MutableLiveData();
        this.currentStationLive = new MutableLiveData();
        this.loadingLive = new MutableLiveData();

        this.pendingStations = new ArrayList();
        this.history = new ArrayList();

        this.errorLive = new MutableLiveData();
        this.flagLive = new MutableLiveData();

        this.visitedStations = (ArrayList)(new ArrayList());

        this.currentStationLive.setValue((Object)null);
        this.loadingLive.setValue((Object)null);
        this.errorLive.setValue((Object)null);
        this.flagLive.setValue(false);
        this.pendingStations = (ArrayList)(new ArrayList());
    }

    public final void clearSignal() {
        this.stationChangedSignal.setValue((Object)null);
    }
    /**
     * Walks stations in order and returns the id of the station after the first match that has a
     * successor, or -1. With ids [4, 7, 9], 7 gives 9, while 9 (last) and 5 (absent) give -1; an
     * empty list also gives -1.
     */
    public final int nextStationId(int stationId) {
        int index = 0;

        for (Iterator iterator = this.stations.iterator(); iterator.hasNext(); ++index) {
            NGStation station = (NGStation)iterator.next();
            if (stationId == station.getId() && index + 1 < this.stations.size()) {
                return ((NGStation)this.stations.get(index + 1)).getId();
            }
        }

        return -1;
    }

    /**
     * Mirror of nextStationId. With ids [4, 7, 9], 7 gives 4, while 4 (first) and absent ids give
     * -1. If an id appears twice, the first occurrence not at index 0 decides.
     */
    public final int previousStationId(int stationId) {
        int idx = 0;

        for (Iterator iterator = this.stations.iterator(); iterator.hasNext(); ++idx) {
            NGStation station = (NGStation)iterator.next();
            if (stationId == station.getId() && idx - 1 >= 0) {
                return ((NGStation)this.stations.get(idx - 1)).getId();
            }
        }

        return -1;
    }

    /**
     * Mixes postValue and setValue. Because clearSignal uses setValue, reset must be called on the
     * main thread, and the three posted values reach observers only after stationChangedSignal is
     * already null. history, tourLiveData and the tour flags keep their values.
     */
    public final void reset() {
        this.currentStationLive.postValue((Object)null);
        this.pendingStations = (ArrayList)(new ArrayList());
        this.loadingLive.postValue((Object)null);
        this.flagLive.postValue(false);
        this.currentTour = (NGTour)null;
        this.stations = (ArrayList)(new ArrayList());
        this.visitedStations = (ArrayList)(new ArrayList());
        this.clearSignal();
    }

    /**
     * Removing the pending run first keeps at most one updateRunnable queued. Calls at 0 ms and
     * 1500 ms give one run at 3500 ms, with isActive holding the second call's value.
     */
    public final void scheduleUpdate(boolean active) {
        this.handler.removeCallbacks(this.updateRunnable);
        this.isActive = active;
        this.handler.postDelayed(this.updateRunnable, this.delayMillis);
    }

    /**
     * Reports the tour title only while currentStationLive holds a value. The title is "-" with no
     * current tour, "No Title" when the tour has no title for "de", and that title otherwise. The
     * stored value must be a Number, and an unset TrackerHolder.tracker throws
     * UninitializedPropertyAccessException.
     */
    public final void trackTourView() {
        LiveData currentStation = this.currentStationLive;
        if (currentStation.getValue() != null) {
            String title = "-";
            NGTour tour = this.currentTour;
            if (tour != null)  {
                String tl = tour.getTitle("de");
                if (tl == null) {
                    title = "No Title";
                } else {
                    title = tl;
                }
            }

            Object stationId = currentStation.getValue();
            Intrinsics.checkNotNull(stationId);
            ((Number) stationId).intValue();
            Tracker tracker = TrackerHolder.tracker;
            if (tracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tracker");
                throw null;
            }
            tracker.trackTour(title);
        }

    }

    /** Forgets the choice made on the tour selection. */
    public final void resetSelection() {
        this.isDiscoverSelected = false;
    }

    /** Clears the tooltip flag (flagLive), as reset() does. */
    public final void resetTooltip() {
        this.flagLive.setValue(false);
    }
}
