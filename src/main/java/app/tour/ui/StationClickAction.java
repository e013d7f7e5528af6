/*
 * Runs when a station row is clicked: it reports the station's id and row position to the
 * adapter's poiClickListener, then logs the click under the adapter's logTag. Any exception from
 * the listener or the logging is caught and logged with its stack trace instead of propagating.
 */
package app.tour.ui;

import android.util.Log;

import app.audio.format.DelayedClickListener;
import logging.Logger;
import logging.Logger2;

import com.torrivio.ngcontentmanager.data.db.entities.NGStation;

public final class StationClickAction extends DelayedClickListener {
    public final StationAdapter adapter;
    public final int position;

    public StationClickAction(StationAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onDelayedClick() {
        StationAdapter adapter = this.adapter;
        int position = this.position;

        try {
            // The station is read from adapter.items at the position captured when the row was
            // bound.
            adapter.poiClickListener.onPoiClick(((NGStation) adapter.items.get(position)).getId(), position);
            Logger logger = Logger2.AppLogger;
            logger.tag(adapter.logTag);
            logger.log("Clicked on POI: " + ((NGStation) adapter.items.get(position)).getId() + " at position " + position);
        } catch (Exception e) {
            Logger logger = Logger2.AppLogger;
            logger.tag(adapter.logTag);
            int id = ((NGStation) adapter.items.get(position)).getId();
            e.printStackTrace();
            logger.log("Error: Clicked on POI: " + id + " at position " + position + ". Stack: " + Log.getStackTraceString(e));
        }
    }

}
