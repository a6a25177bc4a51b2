/*
 * Checks the progress tab's chart for each time range, and its empty text. One stored score,
 * posted by opening ActivityClassResult with passing percentages, gives every range the same
 * single point and the same one-day span of dates. With no score stored, the chart is hidden.
 */
package dravilia.dev.app.elite.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.view.activity.ActivityClassResult
import org.junit.Assert.*
import org.junit.Test

class ProgressTest : SignedInTest() {

    @Test
    fun eachRangeIsLoadedAndDrawn() {
        // a lesson activity ends on its result screen, which posts the score
        val result = start(ActivityClassResult::class.java, Intent().putExtra("activityId", 101)
            .putExtra("trueAnswerPercent", 80).putExtra("noAnswerPercent", 0))
        waitUntil { texts(result.window.decorView).contains("Passed") }
        val main = openMain()
        main.tab(R.id.progress_navigation)
        val progress = main.screen.requireView()
        // The first ten characters of an ISO timestamp are its yyyy-MM-dd part.
        val day = server.scoreOf(phone, 101)!!["createdAt"].asString.substring(0, 10) // the day the score was stored
        for (range in listOf(R.id.txtOneWeekProgress, R.id.txtOneMonthProgress, R.id.txtThreeMonthProgress,
                R.id.txtSixMonthProgress, R.id.txtOneYearProgress)) {
            val label = progress.findViewById<TextView>(range)
            click(label)
            // Clicking a range copies its label into the period title.
            assertEquals(label.text, progress.findViewById<TextView>(R.id.txtTasksPeriod).text)
            // The chart is read only after the loader is hidden, so it holds the data for this
            // range.
            waitUntil { progress.findViewById<View>(R.id.layLoader).visibility == View.GONE }
            val chart = progress.findViewById<LineChart>(R.id.lineChart)
            assertEquals(View.VISIBLE, chart.visibility)
            // A single point at x 0 with y 1 is expected for every range, since the one score
            // falls inside all of them.
            assertEquals(listOf(0f to 1f), chart.data.dataSet.entries.map { it.x to it.y })
            assertEquals("$day - $day", progress.findViewById<TextView>(R.id.txtDate).text.toString())
        }
    }

    @Test
    fun noHistoryShowsTheEmptyText() {
        val main = openMain()
        main.tab(R.id.progress_navigation)
        val progress = main.screen.requireView()
        waitUntil { progress.findViewById<View>(R.id.layLoader).visibility == View.GONE }
        assertEquals(View.GONE, progress.findViewById<View>(R.id.lineChart).visibility)
        assertTrue(texts(progress).contains(app.getString(R.string.you_have_not_been_active_in_this_period)))
    }
}
