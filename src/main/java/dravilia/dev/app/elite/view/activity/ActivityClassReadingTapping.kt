/*
 * Runs a timed reading-and-tapping quiz. It reads an activity id from the launching intent, asks
 * the view model for that activity's questions, and shows them one at a time in a two-column grid.
 * The submit button and an expiring countdown both settle a question through checkForEndGuestions,
 * which scores it and, after a 1.5-second pause, either loads the next question with setValue or
 * opens the result screen. The totals trueAnswer, wrongAnswer and noAnswer persist across
 * questions, while setValue resets the per-question tap counters before each one.
 */
package dravilia.dev.app.elite.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.ActivityClassReadingTappingBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.PublicConstantNumber
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.model.clazz.ReadingTappingActivityResult
import dravilia.dev.app.elite.view.adapter.ReadingTappingAdapter
import dravilia.dev.app.elite.view.dialog.DialogActivitysGuide
import dravilia.dev.app.elite.view.dialog.DialogPublic
import dravilia.dev.app.elite.viewModel.activity.ActivityClassReadingTappingViewModel
import java.util.Locale
import javax.inject.Inject

class ActivityClassReadingTapping : AppCompatActivity() {

    @Inject
    lateinit var viewModel: ActivityClassReadingTappingViewModel
    internal lateinit var binding: ActivityClassReadingTappingBinding
    var questionDescription = ""
    /**
     * Index of the current question in questionList; only the delayed step in checkForEndGuestions
     * advances it.
     */
    private var counter = 0
    private var trueAnswer = 0
    /**
     * Incremented only when a question's countdown expires; it is sent to the result screen as a
     * percentage.
     */
    internal var noAnswer = 0
    private var wrongAnswer = 0
    var questionTitle = ""
    private var questionList = ArrayList<ReadingTappingActivityResult.ReadingTapping>()
    private var questionAnswer: Boolean = false
    private var questionTimer: CountDownTimer? = null
    /**
     * Number of items marked isAnswer in the current question, counted in setValue, and the target
     * the user's correct taps must reach.
     */
    private var questionTrueAnswerCounter = 0
    private var userTrueAnswerCounter = 0
    private var userWrongAnswerCounter = 0
    lateinit var readingTappingAdapter: ReadingTappingAdapter
    val LAUNCH_SECOND_ACTIVITY = 1
    /**
     * Defaults to 8 and is replaced only when the launching intent carries an activity id extra.
     */
    var activityId = 8

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LAUNCH_SECOND_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                finish()
            }
            // The relaunched screen is a new instance, so every counter starts again at zero; the
            // id is passed on so the same questions are loaded.
            if (resultCode == Activity.RESULT_CANCELED) { //Result page was cancelled, restart this activity
                val crashingActivityIntent = Intent(applicationContext, ActivityClassReadingTapping::class.java)
                crashingActivityIntent.putExtra(PublicConstant.ACTIVITY_ID.value, activityId)
                startActivity(crashingActivityIntent)
                finish()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to happen before the observer below reads viewModel, or the lateinit field
        // would throw.
        DaggerAppComponent.factory().create(this).ACTIVITY_CLASS_READING_TAPPING(this)

        binding = ActivityClassReadingTappingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Defaults to true so the guide opens on the first visit; the observer then stores false
        // so later visits skip it.
        val isReadingTaping = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(PublicConstant.READING_TAPPING_KET.value, true)
        val language = PreferenceManager.getDefaultSharedPreferences(this.applicationContext).getString(PublicConstant.LANGUAGE.value, "en")
        val locale = Locale(language)
        Locale.setDefault(locale)

        val conf = Configuration()
        conf.locale = locale

        baseContext.resources.updateConfiguration(conf, baseContext.resources.displayMetrics)

        val extras = intent

        if (extras.hasExtra(PublicConstant.ACTIVITY_ID.value))
            activityId = extras.getIntExtra(PublicConstant.ACTIVITY_ID.value, 0)

        if (extras.hasExtra(PublicConstant.ACTIVITY_TITLE.value))
            binding.txtTitle.text = extras.getStringExtra(PublicConstant.ACTIVITY_TITLE.value)

        // Questions are shown only when the returned list is non-empty, which also keeps the
        // divisor used in checkForEndGuestions above zero.
        viewModel.getActivityReadingTappingValue(this, activityId).observe(this) { activityResult ->
            if (activityResult.readingTappings.size != 0) {
                binding.layLoader.visibility = View.GONE
                binding.fabQuestion.visibility = View.VISIBLE
                questionList = activityResult.readingTappings
                this.questionDescription = activityResult.paragraph
                this.questionTitle = activityResult.title
                showPopUp()
                if (isReadingTaping) {
                    showGuidePopUp()
                    PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(PublicConstant.READING_TAPPING_KET.value, false).apply()
                }
                setValue()
                binding.txtTotalQustions.text = PublicConstant.Total.value + questionList.size
            }
        }

        initListeners()
    }



    @SuppressLint("SetTextI18n")
    private fun setValue() {
        setTitleCunters()
        val question = questionList[counter]
        questionTrueAnswerCounter = 0
        userTrueAnswerCounter = 0
        userWrongAnswerCounter = 0
        binding.btnSubmit.isEnabled = true

        if (question.title.isNotEmpty()) {
            binding.txtQuestionDesc.text = question.title
        }

        if (question.tta != 0) {
            setTimer(question.tta * 1000)
        } else
            binding.progressBar.visibility = View.GONE


        //For Recycler View
        readingTappingAdapter = ReadingTappingAdapter(this, this)
        binding.recycler.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        binding.recycler.adapter = readingTappingAdapter
        for (questionItem in question.readingTappingItems) {
            if (questionItem.isAnswer)
                questionTrueAnswerCounter += 1
        }
        readingTappingAdapter.setReadingTappingItem(question.readingTappingItems)
        readingTappingAdapter.notifyDataSetChanged()
    }

    private fun initListeners() {
        // Disabling the button first keeps a second tap from scoring the same question again
        // before the delayed step runs.
        binding.btnSubmit.setOnClickListener {
            binding.btnSubmit.isEnabled = false
            readingTappingAdapter.notifyDataSetChanged()
            checkForEndGuestions()
        }

        binding.fabQuestion.setOnClickListener { showPopUp() }

        binding.imgGuide.setOnClickListener { showGuidePopUp() }

        binding.imgBack.setOnClickListener { onBackPressed() }
    }

    internal fun checkForEndGuestions() {

        // Cancelling the countdown keeps onFinish from settling this question a second time after
        // a submit.
        questionTimer?.cancel()

        // Items the user never tapped match neither value and count toward neither total.
        for (questionItem in questionList[counter].readingTappingItems) {
            when {
                questionItem.userSelectItem == PublicConstantNumber.USER_SELECT_TRUE_ITEM.value -> userTrueAnswerCounter += 1
                questionItem.userSelectItem == PublicConstantNumber.USER_SELECT_FALSE_ITEM.value -> userWrongAnswerCounter += 1
            }
        }



        //? checks for questio is true or wrong


        if (userTrueAnswerCounter == questionTrueAnswerCounter && userWrongAnswerCounter == 0) {
            // With 3 correct items, tapping exactly those 3 scores true; tapping only 2, or 3 plus
            // one wrong item, scores wrong.
            trueAnswer += 1
        } else {
            wrongAnswer += 1
        }

        val handler = Handler()
        // The isFinishing check keeps a queued step from moving on once the screen is closing.
        handler.postDelayed({
            if (isFinishing) return@postDelayed
            counter++
            //?we have no more questios so we go to results activturs page
            if (counter >= questionList.size) {

                handler.removeCallbacksAndMessages(null)
                // Percentages use integer division and round down, so 7 true answers out of 9
                // questions gives 700 / 9 = 77.
                val trueAnswerByPercent = trueAnswer * 100 / questionList.size
                val noAnswerByPercent = noAnswer * 100 / questionList.size

                val i = Intent(applicationContext, ActivityClassResult::class.java)
                i.putExtra("trueAnswerPercent", trueAnswerByPercent)
                i.putExtra("noAnswerPercent", noAnswerByPercent)
                i.putExtra("activityId", activityId)
                startActivityForResult(i, LAUNCH_SECOND_ACTIVITY)
            } else
                setValue()

        }, 1500)

    }

    @SuppressLint("SetTextI18n")
    private fun setTitleCunters() {
        //? show number of user wrong and true answers
        binding.txtCorrectCunter.text = PublicConstant.Correct.value + trueAnswer
        binding.txtWrongCunter.text = PublicConstant.Wrong.value + wrongAnswer
        binding.txtNoAnswerCunter.text = PublicConstant.NoAnswer.value + noAnswer
    }

    private fun showGuidePopUp() {
        DialogActivitysGuide(this, getString(R.string.READING_TAPPING), R.raw.activity_reading_tapping_guide).show()
    }

    private fun showPopUp() {
        if (questionDescription.isEmpty())
            questionDescription = " "

        // Replaces the literal character sequence backslash r backslash n with real line breaks
        // before the text reaches the dialog.
        val questionDesc = questionDescription.replace("\\r\\n", " \n ")

        DialogPublic(this, questionDesc, "View Question", false, true, questionTitle).show()
        DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
            override fun positiveOnClickListener() {}
            override fun negativeOnClickListener() {}
        })
    }

    /**
     * The time is in milliseconds; zero only hides the progress bar.
     */
    private fun setTimer(time: Int) {
        if (time == 0) {
            binding.progressBar.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.VISIBLE
            // Any earlier countdown is cancelled first so only one timer drives the progress bar.
            questionTimer?.cancel()
            setQuestiontimer((time).toLong())
        }
    }

    private fun setQuestiontimer(time: Long) {
        val countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // On each one-second tick, PublicHelper receives the remaining and total time to
                // update the progress bar.
                PublicHelper.questionTimer(millisUntilFinished, time, binding.progressBar)
            }

            // When time runs out, the question is counted as unanswered and then scored through
            // the same path as a submit.
            override fun onFinish() {
                cancel()
                binding.btnSubmit.isEnabled = false
                noAnswer += 1
                checkForEndGuestions()
            }
        }

        countDownTimer.start()

        this.questionTimer = countDownTimer
    }

    override fun onBackPressed() {
        try {
            // questionTimer stays null when no question had a countdown; the not-null assertion
            // then throws and is caught, so going back still works.
            questionTimer!!.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }


        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Registers this screen as the current activity each time it returns to the foreground.
        G.setCurrentActivity(this)
    }
}
