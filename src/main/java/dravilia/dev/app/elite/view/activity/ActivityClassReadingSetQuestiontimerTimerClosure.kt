/*
 * Counts down a question's time limit in one-second ticks, redrawing the reading screen's progress
 * bar from the remaining and total time.
 */
package dravilia.dev.app.elite.view.activity

import android.os.CountDownTimer
import dravilia.dev.app.elite.model.base.PublicHelper

class ActivityClassReadingSetQuestiontimerTimerClosure internal constructor(private val totalTime: Long, private val reading: ActivityClassReading) : CountDownTimer(totalTime, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        PublicHelper.questionTimer(millisUntilFinished, totalTime, reading.binding.progressBar)
    }

    override fun onFinish() {
        cancel()
        // Expiry counts as an unanswered question before the end-of-questions check runs.
        reading.noAnswer++
        reading.checkForEndGuestions()
    }
}
