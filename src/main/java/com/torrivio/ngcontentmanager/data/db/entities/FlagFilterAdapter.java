/*
 * Pairs a boolean flag with an integer mode so one object can act both as an item filter and as a
 * listener event. test picks the filter by mode: 0 casts the item to NGFile for
 * NGStation.filterFile, and any other mode casts it to a zip entry for
 * NousConductorRepositoryImpl.filterZipEntry. dispatch casts its argument to PlayerListener and
 * calls onToggleChanged for mode 2, onFlagChanged otherwise.
 */
package com.torrivio.ngcontentmanager.data.db.entities;

import events.ListenerEvent;

import com.torrivio.ngcontentmanager.data.api.dto.SyncResponseDto;
import com.torrivio.ngcontentmanager.data.repositories.NousConductorRepositoryImpl;

import player.PlayerListener;

import filters.ItemFilter;

public final class FlagFilterAdapter implements ListenerEvent, ItemFilter {
   public final int mode;
   public final boolean flag;

   public FlagFilterAdapter(boolean flag, int mode) {
      this.mode = mode;
      this.flag = flag;
   }

   @Override
   public boolean test(Object item) {
      switch (this.mode){
         case 0:
            return NGStation.filterFile(flag, (NGFile) item);
         default:
            return NousConductorRepositoryImpl.filterZipEntry(flag, (SyncResponseDto.ZipFileEntry) item);
      }
   }

   @Override
   public void dispatch(Object o) {
      boolean flag = this.flag;
      int mode = this.mode;
      PlayerListener listener = (PlayerListener)o;
      switch (mode) {
         case 2:
            // static field read kept from the original dispatch path
            int v = androidx.media3.exoplayer.a_2.l0_3;
            listener.onToggleChanged(flag);
            return;
         default:
            listener.onFlagChanged(flag);
      }
   }
}
