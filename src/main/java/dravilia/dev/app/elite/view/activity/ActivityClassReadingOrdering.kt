/*
 * Runs a timed quiz in which each question's items are shown shuffled and the user drags them back
 * into the correct order. onCreate applies the saved language, reads the activity id and title
 * from the intent and observes the view model; a non-empty result shows the description dialog and
 * loads the first question through setValues. setValues keeps the correct order in trueList, puts
 * a shuffled copy into questionItems and starts a countdown when the question has a time limit. A
 * submit and an expired timer both go through checkForEndGuestions, which after two seconds loads
 * the next question or opens the result screen; a cancelled result restarts the quiz from its
 * first question.
 */
package dravilia.dev.app.elite.view.activity

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.ActivityClassReadingOrderingBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.model.clazz.ReadingOrderingActivityResult
import dravilia.dev.app.elite.view.dialog.DialogPublic
import dravilia.dev.app.elite.viewModel.activity.ActivityClassReadingOrderingViewModel
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.Random
import javax.inject.Inject

class ActivityClassReadingOrdering : AppCompatActivity() {

    internal lateinit var binding: ActivityClassReadingOrderingBinding
    /**
     * Index into questionList of the question on screen; it only moves forward, inside the delayed
     * runnable of checkForEndGuestions.
     */
    private var counter: Int = 0
    /**
     * Counts questions whose countdown ran out before a submit.
     */
    internal var noAnswer: Int = 0
    private var questionTimer: CountDownTimer? = null
    /**
     * Each submitted question adds one to either trueAnswer or wrongAnswer, never both.
     */
    private var trueAnswer: Int = 0
    @Inject
    lateinit var viewModel: ActivityClassReadingOrderingViewModel
    private var wrongAnswer: Int = 0
    /**
     * Request code for the result screen, matched in onActivityResult.
     */
    val LAUNCH_SECOND_ACTIVITY = 1
    /**
     * Correct item order for the current question, index-aligned with colors and with the tags the
     * user arranges.
     */
    private val trueList = ArrayList<String>()
    /**
     * One IntArray per tag; only the first entry varies here, and the other three are -1 in every
     * use.
     */
    private val colors = ArrayList<IntArray>()
    private var questionDescription = ""
    private var questionTitle = ""
    private var questionList = ArrayList<ReadingOrderingActivityResult.ReadingOrdering>()
    /**
     * Used unless the intent carries ACTIVITY_ID.
     */
    var activityId = 7

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // RESULT_OK closes this screen; RESULT_CANCELED replays the same questionList from the
        // start without fetching it again.
        if (requestCode == LAUNCH_SECOND_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                finish()
            }

            if (resultCode == Activity.RESULT_CANCELED) {
                // With counter back at 0, setValues reloads questionList[0], and the zeroed totals
                // show on its counters.
                counter = 0
                trueAnswer = 0
                wrongAnswer = 0
                noAnswer = 0
                binding!!.progressBar.visibility = View.GONE
                trueList.clear()
                colors.clear()
                setValues()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClassReadingOrderingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        DaggerAppComponent.factory().create(this).ACTIVITY_CLASS_READING_ORDERING(this)

        val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // Falls back to "en" when no language has been saved.
        val language: String? = prefs.getString(PublicConstant.LANGUAGE.value, "en")

        val myLocale = Locale(language)//Set Selected Locale
        Locale.setDefault(myLocale)//set new locale as default
        val config = Configuration()//get Configuration
        config.locale = myLocale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)//set config locale as defult locale

        val intent = getIntent()
        if (intent.hasExtra(PublicConstant.ACTIVITY_ID.value))
            activityId = intent.getIntExtra(PublicConstant.ACTIVITY_ID.value, 0)
        if (intent.hasExtra(PublicConstant.ACTIVITY_TITLE.value))
            binding.txtTitle.text = intent.getStringExtra(PublicConstant.ACTIVITY_TITLE.value)

        viewModel.getActivityReadingOrderingValue(this, activityId).observe(this) { obj: ReadingOrderingActivityResult ->
            if (obj.readingOrderings.size != 0) {
                binding.layLoader.visibility = View.GONE
                binding.fabQuestionDesc.visibility = View.VISIBLE
                questionList = obj.readingOrderings as ArrayList<ReadingOrderingActivityResult.ReadingOrdering>
                binding.txtTotalQustions.text = "Total: " + questionList.size
                questionDescription = obj.paragraph
                questionTitle = obj.title
                // The dialog opens over the first question, whose timer setValues starts anyway.
                showPopUp()
                setValues()
            }
        }


        initListener()
    }

    private fun initListener() {
        binding.btnSubmit.setOnClickListener {
            var isInvalidAnswer = false
            var correctAnswer: String
            var yourAnswer: String
            // Current order of the tags as the user has arranged them.
            val copList = binding.questionItems.tags

            val size = copList.size
            // Compares position by position: with trueList [A,B,C] and an answer [A,C,B], index 0
            // turns green, 1 and 2 red, and the question counts as one wrong answer.
            for (i in 0 until size) {
                correctAnswer = trueList[i]
                yourAnswer = copList[i]

                if (correctAnswer != yourAnswer) {
                    colors[i] = intArrayOf(resources.getColor(R.color.redButtom), -1, -1, -1)
                    isInvalidAnswer = true
                } else
                    colors[i] = intArrayOf(resources.getColor(R.color.greenButtom), -1, -1, -1)
            }
            if (isInvalidAnswer)
                wrongAnswer += 1
            else
                trueAnswer += 1

            // Redraws the same order with the green and red marks as feedback.
            binding.questionItems.setTags(copList, colors)

            checkForEndGuestions()
        }
        binding.fabQuestionDesc.setOnClickListener { v -> showPopUp() }
        binding.imgBack.setOnClickListener { v -> onBackPressed() }
    }

    private fun setValues() {
        // Counters are refreshed first, so they show totals from before this question.
        setTitleCunters()
        val obj = questionList[counter]
        binding.btnSubmit.isEnabled = true
        // Both lists must be cleared because they are filled with add below and would otherwise
        // keep the previous question's entries.
        trueList.clear()
        colors.clear()
        binding.txtSentence.text = obj.sentence
        // Without a non-empty title the previous question's description text stays on screen.
        if (obj.title != null && obj.title!!.isNotEmpty())
            binding.txtQuestionDescription.setText(obj.title.toString())
        for (i in 0..obj.readingOrderingItems.size - 1) {
            trueList.add(obj.readingOrderingItems[i].item)
        }

        // tta is in seconds: 30 becomes a 30000 ms countdown, while 0 hides the progress bar and
        // starts no timer.
        if (obj.tta != 0)
            setTimer(obj.tta * 1000)
        else {
            binding!!.progressBar.visibility = View.GONE
        }

        // Only a copy is shuffled so trueList keeps the correct order; a shuffle can also leave
        // the items in their original order.
        val seed = System.nanoTime()
        var list = createCopy(trueList)
        Collections.shuffle(list, Random(seed))

        val start = 0
        val size = list.size
        // Every tag starts in the accent colour before any answer is checked.
        for (i in start until size) {
            val rndColor = intArrayOf(resources.getColor(R.color.colorAccent), -1, -1, -1)
            colors.add(rndColor)
        }
        binding.questionItems.setTags(list, colors)
    }

    fun checkForEndGuestions() {
        // Cancelling stops onFinish from adding a noAnswer after the user has submitted.
        if (questionTimer != null) {
            questionTimer!!.cancel()
        }
        // Disabling submit keeps a second tap during the delay from scoring the same question
        // twice.
        binding.btnSubmit.isEnabled = false
        val handler = Handler()

        val runnable = Runnable {
            counter += 1
            if (counter >= questionList.size) {
                handler.removeCallbacksAndMessages(null)
                // Integer percentages of all questions: with 4 questions, 3 correct and 1
                // unanswered give 75 and 25, and 2 correct of 3 gives 66 because division
                // truncates.
                var tAnswer = trueAnswer * 100 / questionList.size
                var nAnswer = noAnswer * 100 / questionList.size

                val intent = Intent(applicationContext, ActivityClassResult::class.java)
                intent.putExtra("trueAnswerPercent", tAnswer)
                intent.putExtra("noAnswerPercent", nAnswer)
                intent.putExtra("activityId", activityId)

                // The outcome comes back through onActivityResult with LAUNCH_SECOND_ACTIVITY.
                startActivityForResult(intent, LAUNCH_SECOND_ACTIVITY)
            } else {
                setValues()
            }
        }
        // The 2000 ms pause leaves the coloured feedback visible before the next question replaces
        // it.
        handler.postDelayed(runnable, 2000)
    }

    private fun setTitleCunters() {
        binding.txtCorrectCunter.text = PublicConstant.Correct.value + trueAnswer
        binding.txtWrongCunter.text = PublicConstant.Wrong.value + wrongAnswer
        binding.txtNoAnswerCunter.text = PublicConstant.NoAnswer.value + noAnswer
    }

    /**
     * Builds a new list holding the same strings, so shuffling it leaves the source list
     * untouched.
     */
    private fun createCopy(orginal: ArrayList<String>): ArrayList<String> {
        val copy = ArrayList<String>()
        for (string in orginal) {
            copy.add(string)
        }
        return copy
    }

    private fun showPopUp() {
        // An empty description is replaced by a single space before it goes to the dialog.
        if (questionDescription.length == 0) {
            questionDescription = " "
        }
        // Replaces the literal backslash-r backslash-n text sequence, not real line breaks, with a
        // newline.
        var newDescription = questionDescription.replace("\\r\\n", " \n ")

        val variableDialog: DialogPublic = DialogPublic(this, newDescription, "View Question", false, true, questionTitle)
        variableDialog.show()

        DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
            override fun negativeOnClickListener() {

            }

            override fun positiveOnClickListener() {

            }

        })

    }

    private fun setTimer(time: Int) {
        if (time == 0)
            binding.progressBar.visibility = View.GONE
        else {
            binding.progressBar.visibility = View.VISIBLE
            // Any running countdown is cancelled first, so only one timer can tick and finish per
            // question.
            if (questionTimer != null) {
                questionTimer!!.cancel()
            }
            setQuestiontimer(time.toLong())
        }
    }

    private fun setQuestiontimer(time: Long) {
        // Ticks once a second, passing the remaining and total milliseconds to update the progress
        // bar.
        questionTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                PublicHelper.questionTimer(millisUntilFinished, time, binding.progressBar)
            }

            // Expiry counts as no answer and advances exactly as a submit would.
            override fun onFinish() {
                cancel()
                noAnswer += 1
                checkForEndGuestions()
            }
        }.start()
    }

    override fun onBackPressed() {
        try {
            // Stopping the countdown keeps onFinish from calling checkForEndGuestions after the
            // screen has been left.
            if (questionTimer!! != null) {
                questionTimer!!.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        G.setCurrentActivity(this)
    }
}
