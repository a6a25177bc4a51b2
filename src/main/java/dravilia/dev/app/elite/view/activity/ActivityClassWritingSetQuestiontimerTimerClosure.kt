/*
 * Counts down a writing question in one-second ticks and updates the progress bar on each tick.
 */
package dravilia.dev.app.elite.view.activity

import android.os.CountDownTimer
import dravilia.dev.app.elite.model.base.PublicHelper

class ActivityClassWritingSetQuestiontimerTimerClosure(private val time: Long, private val writing: ActivityClassWriting) :
    CountDownTimer(time, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        PublicHelper.questionTimer(millisUntilFinished, time, writing.binding.progressBar)
    }

    override fun onFinish() {
        cancel()

        // On expiry, the question counts as unanswered before the screen checks whether the round
        // is over.
        writing.noAnswer+=1
        writing.checkForEndGuestions()
    }
}
