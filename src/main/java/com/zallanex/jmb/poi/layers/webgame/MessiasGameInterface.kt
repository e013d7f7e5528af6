package com.zallanex.jmb.poi.layers.webgame

import R7.c_2
import android.webkit.JavascriptInterface
import com.microsoft.appcenter.utils.HandlerUtils
import com.squareup.moshi.Moshi
import app.webgame.GameUiUpdater
import kotlin.LazyThreadSafetyMode
import p7.a_2

/**
 * JavaScript interface through which the game page reports its events to the app.
 */
class MessiasGameInterface(val parent: MessiasGameFragment): a_2 {

    var pendingResult: Any? = null

    // Adapter for game events, built from the JSON parser held by the Koin root scope
    val responseParser = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().a.d.b(null, Moshi::class, null) as Moshi
    }.value.adapter<GameResponse>(GameResponse::class.java, emptySet(), null)

    override fun getKoin(): o7.a_2 =
        q7.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")

    /**
     * Page script can call only annotated methods; calls arrive on a WebView background thread,
     * and the lock handles them one at a time.
     */
    @JavascriptInterface
    @Synchronized
    fun propagateEvent(payload: String) {
        c_2.a.b("Got game event: $payload")

        // A null result, or any other event type, leaves the UI untouched.
        val gameResponse = responseParser.fromJson(payload) as GameResponse?

        if (gameResponse?.type == GameResponseType.gameEnded) {
            // UI work is posted to the main thread, not run on the bridge thread.
            HandlerUtils.runOnUiThread(GameUiUpdater(this, gameResponse))
        }

        if (gameResponse?.type == GameResponseType.levelEnded) {
            HandlerUtils.runOnUiThread(GameUiUpdater(gameResponse, this))
        }
    }
}
