/*
 * Holds content-sync screen state, starting from an idle DownloadViewState with a null field, zero
 * and two empty strings. Reducing is delegated to ReducerDispatch constructed with selector 2.
 * handleAction ignores every action. The companion's handleSyncError turns each
 * NGContentManagerException type into a fixed message under the "SYNCSERVER" tag. ContentUpToDate
 * is reported without the exception, and every other type is reported with it.
 */
package app.admin

import R7.c_2
import app.download.DownloadAction
import app.download.DownloadViewState
import com.zallanex.jmb.RenderState
import com.torrivio.ngcontentmanager.NGContentManager
import com.torrivio.ngcontentmanager.exceptions.NGContentManagerException
import com.torrivio.ngcontentmanager.exceptions.NGContentManagerException.Type
import net.garrovan.raptor.RaptorViewModel
import net.garrovan.raptor.Reducer
import app.lifecycle.queue.Action
import app.lifecycle.queue.State
import app.reducers.ReducerDispatch

class ContentSyncViewModel(
    @JvmField val contentManager: NGContentManager,
): RaptorViewModel(DownloadViewState(RenderState.idle, null, 0, "", "")) {

    /**
     * The cast to Reducer<State> is unchecked, so a mismatched state type only fails when the
     * reducer is used.
     */
    override fun getReducer(): Reducer<State> = ReducerDispatch(2, this) as Reducer<State>

    /**
     * The when has only an else branch, so every action yields Unit and no state changes here.
     */
    override fun handleAction(action: Action) = when (action) {
        else -> Unit
    }


    companion object {
        const val DEFAULT_CODE = 0

        @JvmStatic
        fun handleSyncError(viewModel: ContentSyncViewModel, e: Throwable) {
            // Any Throwable that is not an NGContentManagerException makes this cast throw
            // ClassCastException, so callers must pass only that type.
            val type = (e as NGContentManagerException).type
            when (type) {
                Type.BuildActive -> {
                    c_2.a.m("SYNCSERVER");c_2.a.f(e, "Error performing manual sync: Sync Server is building")
                }

                Type.ContentUpToDate -> {
                    // An up-to-date result is not an error, so it goes through g without the
                    // exception, unlike the other branches.
                    c_2.a.m("SYNCSERVER");c_2.a.g("Content is already up to date.")
                }

                Type.AccessDenied -> {
                    c_2.a.m("SYNCSERVER");c_2.a.f(e, "Error performing manual sync: Sync Server denied access")
                }

                Type.InternalServerError -> {
                    c_2.a.m("SYNCSERVER");c_2.a.f(e, "Error performing manual sync: Internal Server Error")
                }

                Type.ConnectionAbort -> {
                    c_2.a.m("SYNCSERVER");c_2.a.f(e, "Error performing manual sync: Connection abort.")
                }

                Type.NoConnection -> {
                    c_2.a.m("SYNCSERVER");c_2.a.f(e, "Error performing manual sync: No connection.")
                }

                else -> {
                    // Any type not listed above, including ones added later to Type, falls back to
                    // this generic message.
                    c_2.a.m("SYNCSERVER");c_2.a.f(e, "Error performing manual sync, unknown response from the server.")
                }
            }
        }
    }
}
