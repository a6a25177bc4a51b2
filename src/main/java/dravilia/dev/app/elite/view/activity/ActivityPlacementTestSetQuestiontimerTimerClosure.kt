/*
 * Counts down one question's time limit, mirroring the remaining time on the test's progress bar;
 * on expiry it scores a wrong answer and runs that activity's end-of-question check.
 */
package dravilia.dev.app.elite.view.activity

import android.os.CountDownTimer

class ActivityPlacementTestSetQuestiontimerTimerClosure(
    private val time: Long,
    private val test: ActivityPlacementTest,
    private val activityName: String
) :
    CountDownTimer(time, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Multiplying before dividing keeps integer precision, so 15000 of 30000 ms left gives 50.
        val progressPercent = ((millisUntilFinished * 100 / time).toInt())
        test.binding.progressBar.progress = progressPercent
    }

    override fun onFinish() {
        this.cancel()
        // A timeout counts as a wrong answer, and an activity name matching no branch runs no
        // check.
        test.wrongAnswer++
        when (activityName) {
            "writing" -> {
                test.writingcheckForEndGuestions()
            }

            "matching" -> {
                test.matchingCheckForEndGuestions()
            }

            "order" -> {
                test.orderingCheckForEndGuestions()
            }

            "reading" -> {
                test.readingTrueFalseCheckForEndGuestions()
            }

            "multipleChoice" -> {
                test.multipleChoiceCheckForEndGuestions()
            }

            "cloze" -> {
                test.clozeCheckForEndGuestions()
            }
        }
    }
}
