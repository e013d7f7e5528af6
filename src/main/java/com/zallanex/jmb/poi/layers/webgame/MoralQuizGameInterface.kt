/*
 * Parses JSON events sent by the quiz page's JavaScript into GameResponse with a Moshi adapter
 * from Koin, then reveals the fragment's quiz content on the UI thread for gameEnded, or for
 * gameValueChanged with id rating-quiz-1.
 */
package com.zallanex.jmb.poi.layers.webgame

import android.webkit.JavascriptInterface
import com.microsoft.appcenter.utils.HandlerUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MoralQuizGameInterface(@JvmField val fragment: MoralQuizFragment) : KoinComponent {
        @JavascriptInterface
        fun propagateEvent(responseJson: String) {
            val response = json.fromJson(responseJson)
            if (response?.type == GameResponseType.gameEnded) {
                // JavascriptInterface methods run off the main thread, so the fragment call is
                // posted to the UI thread.
                HandlerUtils.runOnUiThread{
                    fragment.showQuizContent()
            }

            }
            if (response?.type == GameResponseType.gameValueChanged && response.id == "rating-quiz-1") {
                HandlerUtils.runOnUiThread{
                    fragment.showQuizContent()
                }
        }
        }

        private val json: JsonAdapter<GameResponse>

        init {
            val moshi: Moshi by inject()
            json = moshi.adapter(GameResponse::class.java)
        }
    }
