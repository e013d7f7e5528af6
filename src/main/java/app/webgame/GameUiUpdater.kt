/*
 * Updates the parent's MessiasGameBinding views from a GameResponse. The constructor that takes
 * the response first sets mode 1, and the one that takes the interface first sets mode 0. Mode 0
 * picks a score band from the response points and reveals the result. Any other mode moves the
 * game container's guideline one step and raises the parent's stage, unless the result category is
 * "fail".
 */
package app.webgame

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.runnable.StringFormat
import app.ui.binding.MessiasGameBinding
import com.zallanex.jmb.poi.layers.webgame.GameResponse
import com.zallanex.jmb.poi.layers.webgame.MessiasGameInterface

class GameUiUpdater : Runnable {

    // 0 shows the final result, any other value advances the progress layout
    val mode: Int
    val response: GameResponse
    val gameInterface: MessiasGameInterface

    constructor(response: GameResponse, gameInterface: MessiasGameInterface) {
        mode = 1
        this.response = response
        this.gameInterface = gameInterface
    }

    override fun run() {
        when (mode) {
            0 -> with(this@GameUiUpdater.gameInterface.parent) {
                // Only a last level whose points are exactly "0" calls expandLayout. A null levels
                // list or null points skips it.
                this@GameUiUpdater.response.levels?.last()?.points.also { points ->
                    if (points == "0") {
                        expandLayout()
                    }
                }
                with(binding!! as MessiasGameBinding) {
                    loadingView.visibility = View.GONE
                    var detail: String
                    // Null points leave score null, which matches no band and ends at the "0"
                    // texts.
                    var score: Int? =
                        this@GameUiUpdater.response.points?.toInt()
                    // An expanded layout forces the score to 0, whatever the response holds.
                    if (layoutExpanded) {
                        score = 0
                    }
                    if (score == 12) {
                        detail = "12"
                    } else {
                        // The ranges overlap at 12 and 5, so the order of checks decides the band.
                        // Score 5 gives "5 - 11", 4 gives "1 - 4", and 0, negatives or values
                        // above 12 give "0".
                        if ((score in 5..12)) {
                            detail = "5 - 11"
                        } else {
                            detail = if ((score in 1..5)) "1 - 4" else "0"
                        }
                    }
                    scoreText.text =
                        StringFormat.join(
                            detail,
                            " ",
                            getString(2132017569)
                        )
                    // Uses the same band order as detail, so both labels agree.
                    scorePanel.scoreDetail.text = when {
                        (score == 12) -> requireContext()
                            .getString(2132017563)

                        ((score in 5..12)) -> requireContext()
                            .getString(2132017571)

                        (score in 1..5) -> requireContext()
                            .getString(2132017572)

                        else -> requireContext()
                            .getString(2132017562)
                    }

                    resultView.visibility = View.VISIBLE
                    // Only a full score swaps the hint for the badge. Other scores leave both
                    // views as they were.
                    if (score == 12) {
                        scorePanel.detailHint.visibility = View.GONE
                        scorePanel.scoreBadge.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                // A null result also passes this check, so only an explicit "fail" skips the step.
                if (this@GameUiUpdater.response.result?.category != "fail") {
                    with(this@GameUiUpdater.gameInterface.parent) {
                        with(binding!! as MessiasGameBinding) {
                            val params = gameContainer.layoutParams as ConstraintLayout.LayoutParams
                            // Stage 1 gives 1.0, stage 2 about 0.847, stage 11 about 0.160, and
                            // stage 12 is fixed at 0.11.
                            params.guidePercent =
                                when (stage) {
                                    1 -> 1.0f
                                    12 -> 0.11f
                                    else -> (1.0f - (stage * 0.07633f))
                                }
                            // Setting layoutParams again makes the view apply the changed
                            // guidePercent.
                            gameContainer.layoutParams = params
                            // The stage is stored on the parent, so the next run uses the next
                            // position.
                            stage += 1
                        }
                    }
                }
            }
        }
    }

    constructor(gameInterface: MessiasGameInterface, response: GameResponse) {
        mode = 0
        this.gameInterface = gameInterface
        this.response = response
    }
}
