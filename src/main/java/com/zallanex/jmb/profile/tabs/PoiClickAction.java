/*
 * Handles a click on a favourite's card by passing the station's ID and the bound position to the
 * adapter's poiClickListener, then logging the click under the adapter's tag. Any exception from
 * the listener or the logging is caught and logged with its stack trace instead of propagating.
 */
package com.zallanex.jmb.profile.tabs;

import app.audio.format.DelayedClickListener;

import logging.Logger;
import logging.Logger2;

import com.torrivio.ngcontentmanager.data.db.entities.NGStation;

import java.util.Arrays;

public final class PoiClickAction extends DelayedClickListener {
    public final FavouritesAdapter adapter;
    public final int position;

    public PoiClickAction(FavouritesAdapter favouritesAdapter, int i) {
        this.adapter=favouritesAdapter;
        this.position=i;
    }

    @Override // H4.DelayedClickListener
    public final void onDelayedClick() {
        FavouritesAdapter favouritesAdapter=adapter;
        // The position was captured when the row was bound, so it is only valid while the list is
        // unchanged since then.
        int i = position;
        try
        {
            favouritesAdapter.poiClickListener.onPoiClick(((NGStation) favouritesAdapter.stations.get(i)).getId(),i);
            Logger logger=Logger2.AppLogger;
            logger.tag(favouritesAdapter.logTag);
            logger.log("Clicked on POI: "+((NGStation) favouritesAdapter.stations.get(i)).getId()+" at position "+i);
        }
        catch(Exception e)
        {
            Logger logger2=Logger2.AppLogger;
            logger2.tag(favouritesAdapter.logTag);
            // Reading the ID again here also assumes position still indexes the list.
            int id=((NGStation) favouritesAdapter.stations.get(i)).getId();
            e.printStackTrace();
            logger2.log("Error: Clicked on POI: "+id+" at position "+i+". Stack: "+Arrays.toString(e.getStackTrace()));
        }
    }
}
