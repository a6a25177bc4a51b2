/*
 * Times one question, updating the progress bar every second through PublicHelper.questionTimer
 * with the remaining and total milliseconds.
 */
package dravilia.dev.app.elite.view.activity

import android.os.CountDownTimer
import dravilia.dev.app.elite.model.base.PublicHelper

class ActivityClassMatchingMultipleChoiceSetQuestiontimerTimerClosure (private val time: Long, private val choice: ActivityClassMatchingMultipleChoice) :
    CountDownTimer(time, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        PublicHelper.questionTimer(millisUntilFinished,time, choice.binding.progressBar)
    }
    override fun onFinish() {
        cancel()
        // When time runs out, the question counts as unanswered before checkForEndGuestions is
        // called.
        choice.noAnswer++ ; choice.checkForEndGuestions()
    }

}
