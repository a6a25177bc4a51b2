/*
 * Counts down a vocab question in one-second ticks and updates the progress bar on each tick.
 */
package dravilia.dev.app.elite.view.activity

import android.os.CountDownTimer
import dravilia.dev.app.elite.model.base.PublicHelper

class ActivityClassVocabSetQuestiontimerTimerClosure(private val time: Long, private val vocab: ActivityClassVocab) :
    CountDownTimer(time, 1000){

    override fun onTick(millisUntilFinished: Long) {
        PublicHelper.questionTimer(millisUntilFinished, time, vocab.binding.progressBar)
    }

    override fun onFinish() {
        cancel()

        // On expiry, the question counts as unanswered before the screen checks whether the round
        // is over.
        vocab.noAnswer += 1
        vocab.checkForEndGuestions()
    }
}
