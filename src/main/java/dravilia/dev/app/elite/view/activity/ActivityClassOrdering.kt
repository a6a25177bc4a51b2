/*
 * Runs a timed quiz where each question's items must be put back in their correct order. The view
 * model supplies the question list. setValues shows one question as a shuffled copy of its items
 * and may start a countdown. Submit colours each position by comparing it with the stored correct
 * order. The Next button or an expired timer calls checkForEndGuestions, which advances the shared
 * counter after a short delay. After the last question it opens the result screen, whose reply
 * either closes this screen or restarts the quiz.
 */
package dravilia.dev.app.elite.view.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.preference.PreferenceManager
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.ActivityClassOrderingBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.model.clazz.OrderingActivityResult
import dravilia.dev.app.elite.view.dialog.DialogActivitysGuide
import dravilia.dev.app.elite.viewModel.activity.ActivityClassOrderingViewModel

import java.util.Collections
import java.util.Locale
import java.util.Random

import javax.inject.Inject

class ActivityClassOrdering : AppCompatActivity() {
    internal lateinit var binding:ActivityClassOrderingBinding
    private var counter: Int = 0
    /**
     * Request code for the result screen; onActivityResult only reacts to replies that carry it.
     */
    val LAUNCH_SECOND_ACTIVITY = 1
    @Inject
    lateinit var viewModel: ActivityClassOrderingViewModel
    /**
     * Incremented only when a question's timer runs out before Submit is pressed.
     */
    internal var noAnswer = 0
    private var questionTimer: CountDownTimer? = null
    /**
     * trueAnswer and wrongAnswer count whole questions, not individual items.
     */
    private var trueAnswer = 0
    private var wrongAnswer = 0
    /**
     * Items of the current question in their correct order, as delivered by the view model.
     */
    private val trueList = ArrayList<String>()
    private val colors = ArrayList<IntArray>()
    private var questionList = ArrayList<OrderingActivityResult.Ordering>()
    /**
     * Used when the launching intent carries no activity id; passed to the view model and on to
     * the result screen.
     */
    var activityId = 19
    override fun onActivityResult(requestCode:Int, resultCode:Int, data:Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LAUNCH_SECOND_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) finish()
            // Cancelled means replay: all scores and the counter reset and the first question is
            // shown again with the already loaded question list.
            if (resultCode == Activity.RESULT_CANCELED) {
                counter = 0
                trueAnswer = 0
                wrongAnswer = 0
                noAnswer = 0
                binding.progressBar.visibility = View.GONE
                trueList.clear()
                colors.clear()
                setValues()
            }
        }
    }

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClassOrderingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        DaggerAppComponent.factory().create(this).ACTIVITY_CLASS_ORDERING(this)
        // Defaults to true, so the guide appears on the first load and the flag is then stored as
        // false.
        val spin = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(PublicConstant.ORDERING_KET.getValue(), true)
        val lang = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(PublicConstant.LANGUAGE.getValue(), "en")
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
        val intent = intent
        // Intent carries the activity id and title
        if (intent.hasExtra(PublicConstant.ACTIVITY_ID.getValue())) {
            activityId = intent.getIntExtra(PublicConstant.ACTIVITY_ID.getValue(), 0)
        }
        if (intent.hasExtra(PublicConstant.ACTIVITY_TITLE.getValue())) {
            binding.txtTitle.text = intent.getStringExtra(PublicConstant.ACTIVITY_TITLE.getValue())
        }

        viewModel.getActivityOrderingValue(this, activityId).observe(this) { orderingActivityResult->
            if (orderingActivityResult.orderings.size != 0) {
                binding.layLoader.visibility = View.GONE
                questionList = orderingActivityResult.orderings
                binding.txtTotalQustions.text = "Total: " + questionList.size
                if (spin) {
                    // show the guide only the first time
                    showGuidePopUp()
                    PreferenceManager.getDefaultSharedPreferences(this@ActivityClassOrdering).edit().putBoolean(PublicConstant.ORDERING_KET.getValue(), false)
                            .apply()
                }

                setValues()
            }
        }

        binding.btnSubmit.setOnClickListener {
            // Positions are matched by index, so this relies on the shown list having as many
            // entries as trueList.
            val tags = binding.questionItems.getTags()
            var wrong = false
            for (i in tags.indices) {
                if (trueList[i] == tags[i]) {
                    colors[i] = intArrayOf(resources.getColor(R.color.greenButtom), -1, -1, -1)
                } else {
                    wrong = true
                    colors[i] = intArrayOf(resources.getColor(R.color.redButtom), -1, -1, -1)
                }
            }
            // One misplaced item makes the whole question wrong. For example, correct order A,B,C
            // submitted as A,C,B colours positions 1 and 2 red and adds one to wrongAnswer.
            if (wrong) wrongAnswer++ else trueAnswer++
            binding.questionItems.setTags(tags, colors)
            // Cancelling the timer here keeps an answered question from also being counted as
            // unanswered.
            showCorrectAnswer()
        }

        binding.btnNextQuestion.setOnClickListener {
            // Stops a second tap from advancing the counter twice before the delayed step runs;
            // setValues enables the button again.
            binding.btnNextQuestion.isEnabled = false
            checkForEndGuestions()
        }

        binding.imgGuide.setOnClickListener {
            showGuidePopUp()
        }

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Needs counter to point at an existing question, which checkForEndGuestions ensures before
     * calling it.
     */
    private fun setValues(){
        setTitleCunters()
        binding.questionItems.visibility = View.VISIBLE
        val question = questionList[counter]
        if (question.title.isNullOrEmpty()) {
            binding.txtQuestionTitle.visibility = View.GONE
        } else {
            binding.txtQuestionTitle.visibility = View.VISIBLE
            binding.txtQuestionTitle.text = question.title
        }
        PublicHelper.myAnimation(R.anim.slide_in_left_to_right, binding.btnSubmit, this)
        PublicHelper.myAnimation(R.anim.slide_out_left, binding.btnNextQuestion, this)

        binding.btnSubmit.visibility = View.VISIBLE
        binding.btnNextQuestion.visibility = View.GONE
        binding.btnNextQuestion.isEnabled = true
        binding.btnSubmit.isEnabled = true
        // Cleared here because trueList and colors hold state for the current question only.
        trueList.clear()
        colors.clear()

        for (i in 0 .. (question.orderingItems.size - 1)) {
            trueList.add(question.orderingItems.get(i).item)
        }

        if (question.tta != 0) {
            // tta is given in seconds and the timer works in milliseconds, so a tta of 30 gives
            // 30000.
            setTimer(question.tta * 1000)
        } else {
            binding.progressBar.visibility = View.GONE
        }


        val seed = System.nanoTime()
        // Shuffling a copy keeps trueList in the correct order for checking; the shuffle may still
        // leave the items in their original order.
        val list = createCopy(trueList)
        Collections.shuffle(list, Random(seed))
        for (i in list.indices) {
            // Every item starts in the neutral accent colour until Submit recolours it.
            colors.add(intArrayOf(resources.getColor(R.color.colorAccent), -1, -1, -1))
        }

        PublicHelper.myAnimation(R.anim.slide_in_left_to_right, binding.questionItems, this)
        binding.questionItems
                .setTags(list, colors)

    }

    /**
     * Reached from the Next button and from an expired timer, so the counter moves on in both
     * cases.
     */
    internal fun checkForEndGuestions(){
        PublicHelper.myAnimation(R.anim.slide_in_base_to_left, binding.questionItems, this)
        binding.questionItems
                .visibility = View.INVISIBLE
        binding.btnSubmit.isEnabled = false
        val handler = Handler()
        handler.postDelayed({
            // Runs 500 ms later, after the exit animation has started.
            counter++
            if (counter >= questionList.size) {
                handler.removeCallbacksAndMessages(null)
                // Integer division truncates, so 7 correct out of 9 questions gives 77. Wrong
                // answers are not passed on.
                val trueAnswerPercent = trueAnswer * 100 / questionList.size
                val noAnswerPercent = noAnswer * 100 / questionList.size
                val intent = Intent(applicationContext, ActivityClassResult::class.java)
                intent.putExtra("trueAnswerPercent", trueAnswerPercent)
                intent.putExtra("noAnswerPercent", noAnswerPercent)
                intent.putExtra("activityId", activityId)
                startActivityForResult(intent, LAUNCH_SECOND_ACTIVITY)
            } else {
                setValues()
            }
        }, 500)
    }

    private fun showGuidePopUp(){
        DialogActivitysGuide(this, getString(R.string.ORDERING), R.raw.activity_ordering_guide)
                .show()
    }

    private fun setTitleCunters(){
        binding.txtCorrectCunter.text = PublicConstant.Correct.getValue()+ trueAnswer
        binding.txtWrongCunter.text = PublicConstant.Wrong.getValue()+ wrongAnswer
        binding.txtNoAnswerCunter.text = PublicConstant.NoAnswer.getValue() + noAnswer
    }

    /**
     * Builds a new list holding the same item references, so reordering it leaves the original
     * untouched.
     */
    private fun createCopy(orginal:ArrayList<String>):ArrayList<String>{
        val copy = ArrayList<String>()
        orginal.forEach { item ->
            copy.add(item)
        }
        return copy
    }
    // setting orderingItems timer
    private fun setTimer(time: Int){
        if (time == 0) {
            binding.progressBar.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.VISIBLE

            // Any running timer is cancelled first, so two countdowns never update the bar at
            // once.
            if (questionTimer != null)
                questionTimer!!.cancel()
            setQuestiontimer(time.toLong())
        }
    }

    private fun setQuestiontimer(time: Long){
        // Ticks once per second, and PublicHelper scales the progress bar against the full
        // duration.
        questionTimer = object: CountDownTimer(time, 1000){
            override fun onTick(millisUntilFinished: Long) {
                PublicHelper.questionTimer(millisUntilFinished, time, binding.progressBar)
            }

            override fun onFinish() {
                cancel()
                // The question is scored as unanswered, and then the activity advances just as it
                // does after a tap on Next.
                noAnswer++
                checkForEndGuestions()
            }

        }.start()
    }

    private fun showCorrectAnswer(){
        PublicHelper.myAnimation(R.anim.slide_in_left_to_right, binding.btnNextQuestion, this)
        PublicHelper.myAnimation(R.anim.slide_out_left, binding.btnSubmit, this)
        binding.btnSubmit.visibility = View.GONE
        binding.btnNextQuestion.visibility = View.VISIBLE
        if (questionTimer != null)
            questionTimer!!.cancel()
    }

    override fun onBackPressed() {
        try {
            // questionTimer stays null until a timed question has started; the resulting exception
            // is caught, so going back still works.
            questionTimer!!.cancel()
        } catch (e:Exception) {
            e.printStackTrace()
        }

        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        G.setCurrentActivity(this)
    }
}
