/*
 * Receives game events from the page's JavaScript through the WebView bridge. Each payload is
 * parsed into a GameResponse by a Moshi adapter built once in init. When the type is
 * gameValueChanged, a UI update is posted to the main thread. Koin is resolved from the global
 * context.
 */
package com.zallanex.jmb.poi.layers.webgame

import android.webkit.JavascriptInterface
import com.microsoft.appcenter.utils.HandlerUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import logging.Logger2.AppLogger
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import ui.UiUpdateRunnable

class WebGameInterface(val parent: WebGameFragment, s: String? = null) :
    KoinComponent {
    /**
     * First accessed in init, so Koin must already be started when this object is constructed, or
     * getKoin throws.
     */
    private val moshi: Moshi by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val responseAdapter: JsonAdapter<GameResponse>

    init{
        this.responseAdapter = this.moshi.adapter(
            GameResponse::class.java,
            emptySet(),
            null
        )
    }

    // Synchronized so that callbacks arriving nearly simultaneously are handled one at a time
    @JavascriptInterface
    @Synchronized
    fun propagateEvent(payload: String) {
        AppLogger.log("Got game event: $payload")
        // Moshi throws on malformed JSON, and the exception goes back to the bridge call; a JSON
        // null gives null, which matches no type.
        val gresp: GameResponse? = responseAdapter.fromJson(payload) as GameResponse?
        if (gresp?.type == GameResponseType.gameValueChanged) {
            // In order to interact with the view, we need to be in the ui thread/context
            HandlerUtils.runOnUiThread (UiUpdateRunnable(2, this))
        }
    }

    /**
     * Throws instead of returning null when Koin has not been started, so the failure surfaces at
     * the first injection.
     */
    override fun getKoin(): Koin {
        val koin: Koin? = GlobalContext.getOrNull()
        if (null != koin) {
            return koin
        } else {
            throw IllegalStateException("KoinApplication has not been started")
        }
    }
}
