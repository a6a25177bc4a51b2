/*
 * Counts down a question's time in one-second ticks and updates the visualization screen's
 * progress bar through PublicHelper.questionTimer on each tick.
 */
package dravilia.dev.app.elite.view.activity

import android.content.Intent
import android.os.CountDownTimer
import dravilia.dev.app.elite.model.base.PublicHelper

class ActivityClassVisualizationSetQuestiontimerTimerClosure(private val time: Long, private val visualization: ActivityClassVisualization) :
    CountDownTimer(time, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        PublicHelper.questionTimer(millisUntilFinished, time, visualization.binding.progressBar)
    }

    override fun onFinish() {
        cancel()

        // When time runs out, the result screen opens with 0 percent correct and 100 percent
        // unanswered for this activity.
        val intent = Intent(visualization.applicationContext, ActivityClassResult::class.java).apply {
            this.putExtra("trueAnswerPercent", 0)
            this.putExtra("noAnswerPercent", 100)
            this.putExtra("activityId", visualization.activityId)
        }

        // The result comes back to the visualization screen under its LAUNCH_SECOND_ACTIVITY
        // request code.
        visualization.startActivityForResult(intent, visualization.LAUNCH_SECOND_ACTIVITY)
    }
}
