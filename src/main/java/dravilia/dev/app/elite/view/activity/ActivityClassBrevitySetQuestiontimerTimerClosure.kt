/*
 * Runs a per-question countdown in one-second ticks, redrawing brevity's progress bar on each
 * tick. When time runs out, it adds one to noAnswer and asks brevity to check whether the set has
 * ended.
 */
package dravilia.dev.app.elite.view.activity

import android.os.CountDownTimer
import dravilia.dev.app.elite.model.base.PublicHelper

// Per-question countdown; a timeout counts as an unanswered question.
class ActivityClassBrevitySetQuestiontimerTimerClosure(private val time:Long, private val brevity: ActivityClassBrevity): CountDownTimer(time, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        PublicHelper.questionTimer(millisUntilFinished, time, brevity.binding.progressBar)
    }

    override fun onFinish() {
        cancel()
        brevity.noAnswer++
        brevity.checkForEndGuestions()
    }
}
