/*
 * Runs a per-question countdown for the memory activity, sending remaining and total milliseconds
 * to PublicHelper.questionTimer on each one-second tick.
 */
package dravilia.dev.app.elite.view.activity

import android.os.CountDownTimer
import dravilia.dev.app.elite.model.base.PublicHelper

class ActivityClassMemorySetQuestiontimerTimerClosure(private val time: Long , private val memory: ActivityClassMemory) :
    CountDownTimer(time, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        PublicHelper.questionTimer(millisUntilFinished,time,memory.binding.progressBar)
    }
    override fun onFinish() {
        cancel()
        // Time running out is tallied in noAnswer before checkForEndGuestions runs.
        memory.noAnswer++ ; memory.checkForEndGuestions()
    }

}
