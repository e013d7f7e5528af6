/*
 * Undoes the removal of a favourite station from the favourites list. It is invoked as a
 * two-argument function reference bound to a FavouritesAdapter.
 */
package com.zallanex.jmb.profile.tabs

import com.zallanex.jmb.R
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import com.torrivio.ngcontentmanager.data.db.entities.NGStation
import kotlin.jvm.internal.FunctionReferenceImpl
import logging.Logger2.AppLogger
import com.google.android.material.snackbar.Snackbar as ActionDispatcher

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class StationReAdder(arity: Int, boundReceiver: Any?, javaClass: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    javaClass,
    name,
    signature,
    flags
), Function2<Int, NGStation, Unit> {
    /**
     * Puts the station back at the given index, marks it liked again, notifies the adapter, and
     * shows a snackbar if the fragment is set. Any exception is logged and swallowed, so steps
     * already done stay done: for example, an index larger than the list size makes add throw
     * before preferences change.
     */
    override fun invoke(previousPosition: Int, station: NGStation) {
        // The bound receiver must be a FavouritesAdapter, or this cast throws outside the try
        // block.
        val adapter = receiver as FavouritesAdapter
        val tag = adapter.logTag
        try {
            val logTree = AppLogger
            logTree.tag(tag)
            logTree.log("Re-Added station ${station.code}/${station.id} at position $previousPosition")
            adapter.stations.add(previousPosition, station)
            SharedPreferencesUtil.setLikedPoi(station.id, true)
            adapter.notifyItemInserted(previousPosition)

            adapter.favouritesFragment?.let {
                val make = ActionDispatcher.make(
                    (it as FavouritesFragment).binding.container,
                    R.string.message_station_dislike_undone,
                    1000
                )
                make.show()
            }
            // Runs after the insertion so the empty state reflects the restored item.
            adapter.refreshEmptyState()
        } catch (e: Exception) {
            val logTree = AppLogger
            logTree.tag(tag)
            logTree.log("Error undoing like/dislike for station ${station.code}/${station.id} at position $previousPosition")
        }
    }
}
