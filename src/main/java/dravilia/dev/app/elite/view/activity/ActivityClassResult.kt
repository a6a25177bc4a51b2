/*
 * Shows the outcome of a class activity. It reads the score percentages passed in by the caller
 * and submits the correct-answer percentage through the injected view model. When the reply
 * arrives, it draws a pie chart and a Passed or Failed label. A loader overlay covers the screen
 * until that reply comes back. The pass state then decides which result code the back button
 * returns, while the menu and retry buttons return fixed codes that carry the correct percentage.
 */
package dravilia.dev.app.elite.view.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.ActivityClassRoomResultBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.clazz.ScoreRequestBody
import dravilia.dev.app.elite.viewModel.activity.ActivityClassResultViewModel
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

class ActivityClassResult : AppCompatActivity() {
    private lateinit var binding: ActivityClassRoomResultBinding
    /**
     * Starts true and becomes false only when the server reports a fail, so pressing back before
     * the reply arrives is treated as a pass.
     */
    private var userPassActivity: Boolean = true

    @Inject
    lateinit var viewModel: ActivityClassResultViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before viewModel is used further down in this method.
        DaggerAppComponent.factory().create(this).ACTIVITY_CLASS_RESULT(this)
        //Change Language
        val language = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .getString(PublicConstant.LANGUAGE.value, "en")
        // The stored language, defaulting to "en", is applied before inflating the layout so its
        // resources load in that locale.
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
        binding = ActivityClassRoomResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val trueAnswerPercent = intent.getIntExtra("trueAnswerPercent", 0)
        val noAnswerPercent = intent.getIntExtra("noAnswerPercent", 0)
        // Missing extras fall back to 0 percent and to activity 1.
        val activityId = intent.getIntExtra("activityId", 1)

        val scoreRequestBody = ScoreRequestBody(trueAnswerPercent.toString())
        viewModel.setActivityScore(
            this,
            activityId,
            scoreRequestBody
        ).observeForever { response ->
            binding.layLoader.visibility = View.GONE
            // The wrong slice is whatever remains, e.g. 70 correct and 25 unanswered leaves 5; a
            // remainder of 2 or less, such as 70 and 28, is drawn as 0.
            val wrongAnswerPercent = 100 - trueAnswerPercent - noAnswerPercent
            initChart(
                trueAnswerPercent,
                if (wrongAnswerPercent <= 2) 0 else wrongAnswerPercent,
                noAnswerPercent
            )
            if (response.result.isPassed) {
                // Sets the shared flag that marks the class room data for another request.
                G.callAgainClassRoomApi = true
                userPassActivity = true
                binding.txtResultStatus.text = "Passed"
                binding.txtResultStatus.setTextColor(resources.getColor(R.color.colorAccent))
            } else {
                userPassActivity = false
                binding.txtResultStatus.text = "Failed"
                binding.txtResultStatus.setTextColor(resources.getColor(R.color.wrongAnswer))
            }
        }
        initListeners(trueAnswerPercent)
    }

    private fun initListeners(trueAnswerPercent: Int) {
        // Menu returns RESULT_OK and retry returns RESULT_CANCELED, both carrying the correct
        // percentage, so the caller tells the two choices apart by result code.
        binding.btnMenu.setOnClickListener {
            val intent = Intent()
            intent.putExtra("trueAnswerPercent", trueAnswerPercent)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        binding.btnRetry.setOnClickListener {
            val intent = Intent()
            intent.putExtra("trueAnswerPercent", trueAnswerPercent)
            setResult(Activity.RESULT_CANCELED, intent)
            finish()
        }
        //Avoid to touch in the background while loading
        binding.layLoader.setOnClickListener {
            //in case of layLoader is visible do nothing
        }
    }

    private fun initChart(trueAnswerPercent: Int, worongPercent: Int, noAnswerPercent: Int) {
        val pie_entries: ArrayList<PieEntry> = ArrayList<PieEntry>()
        var pie_data: HashMap<String, Int> = HashMap()
        pie_data.put("Correct", trueAnswerPercent);
        pie_data.put("Wrong", worongPercent);
        pie_data.put("No Answer", noAnswerPercent);
        val pie_chart_colors = ArrayList<Int>()
        pie_chart_colors.add(resources.getColor(R.color.wrongAnswer))
        pie_chart_colors.add(resources.getColor(R.color.colorAccent))
        pie_chart_colors.add(resources.getColor(R.color.blackA6))
        // Slices follow the HashMap's key iteration order, and the three colors are applied by
        // position in that order rather than by label.
        for (key in pie_data.keys.toTypedArray()) {
            val value: Int = pie_data.get(key)!!
            pie_entries.add(PieEntry(value.toFloat(), key))
        }
        val pieDataSet = PieDataSet(pie_entries, "type")
        pieDataSet.valueTextSize = 12f
        pieDataSet.setColors(pie_chart_colors)
        val pieData = PieData(pieDataSet)
        pieData.setDrawValues(true)
        binding.piechart.animateY(1000)
        binding.piechart.data = pieData
        binding.piechart.invalidate()
    }

    override fun onBackPressed() {
        // Back always reports 0 percent; only the result code depends on the last known pass
        // state.
        if (userPassActivity) {
            G.callAgainClassRoomApi = true
            val intent = Intent()
            intent.putExtra("trueAnswerPercent", 0)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            val intent = Intent()
            intent.putExtra("trueAnswerPercent", 0)
            setResult(Activity.RESULT_CANCELED, intent)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registers this screen in G as the current activity each time it returns to the
        // foreground.
        G.setCurrentActivity(this)
    }
}
