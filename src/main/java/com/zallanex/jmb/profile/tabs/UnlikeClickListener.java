/*
 * Unlikes a favourite when its button is clicked. It clears the liked flag through
 * SharedPreferencesUtil, removes the row from the adapter's list, gives the host fragment an undo
 * reference through StationReAdder, logs the change and reports it to the tracker. Any exception
 * is caught and only logged, so steps that finished before it stay done.
 */
package com.zallanex.jmb.profile.tabs;

import app.analytics.TrackerHolder;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.zallanex.jmb.utils.SharedPreferencesUtil;
import com.torrivio.ngcontentmanager.data.db.entities.NGStation;

import logging.Logger;
import logging.Logger2;

import java.util.Arrays;
import java.util.List;

import v4.FavouritesHost;

public final class UnlikeClickListener implements View.OnClickListener {
    public final FavouritesAdapter adapter;
    public final int position;
    public final NGStation station;

    public UnlikeClickListener(FavouritesAdapter favouritesAdapter, int i, NGStation station) {

        this.adapter=favouritesAdapter;
        this.position=i;
        this.station=station;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FavouritesAdapter favouritesAdapter=this.adapter;
        int i=this.position;
        NGStation station=this.station;
        try
        {
            SharedPreferencesUtil.Companion companion=SharedPreferencesUtil.companion;
            companion.getClass();
            // The flag is cleared for the entry at position as read from the list now, which is
            // also the entry passed to the host below.
            SharedPreferencesUtil.Companion.setLikedPoi(((NGStation) favouritesAdapter.stations.get(i)).getId(),false);
            NGStation removedStation=(NGStation) favouritesAdapter.stations.get(i);
            favouritesAdapter.stations.remove(i);
            favouritesAdapter.notifyItemRemoved(i);
            FavouritesHost favouritesHost=favouritesAdapter.favouritesFragment;
            if(favouritesHost != null)
            {

                List<NGStation>stations=favouritesAdapter.stations;
                // The undo reference, with arity 2, points at the adapter's undoRemove, which
                // takes a position and a station. The host also receives the list after removal,
                // the index and the removed station.
                StationReAdder undoRemove=new StationReAdder(2,favouritesAdapter,FavouritesAdapter.class,"undoRemove","undoRemove(ILcom/torrivio/ngcontentmanager/data/db/entities/NGStation;)V",0);
                ((FavouritesFragment) favouritesHost).onStationRemoved(stations,undoRemove,i,removedStation);
            }
            Logger logger=Logger2.AppLogger;
            logger.tag(favouritesAdapter.logTag);
            logger.log("Unliked station "+removedStation.getCode()+"/"+removedStation.getId()+" at position "+i);
            // Rebinds every row so each listener captures its shifted position; for example, after
            // removing index 1, the row that was at 2 now binds as 1.
            favouritesAdapter.notifyDataSetChanged();
            // The tracker uses the bind-time station's code and English title. checkNotNull throws
            // if there is no English title, and the catch then logs it.
            String title=station.getTitle("en");
            TrackerHolder.TrackerFacade trackerFacade=TrackerHolder.facade;
            String code=station.getCode();
            Intrinsics.checkNotNullExpressionValue(code,"getCode(...)");
            Intrinsics.checkNotNull(title);
            trackerFacade.getClass();
            TrackerHolder.TrackerFacade.trackFavourite(code,false,title);
        }
        catch(Exception e)
        {
            Logger logger2=Logger2.AppLogger;
            logger2.tag(favouritesAdapter.logTag);
            logger2.log("Error unliking station "+Arrays.toString(e.getStackTrace()));
        }
    }

}
