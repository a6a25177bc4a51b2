/*
 * Runs a timed fill-in-the-blank writing quiz. It loads writing questions through the injected
 * view model and shows one at a time. It checks the typed answer against the accepted options and
 * keeps correct, wrong and no-answer counts. setValues draws the question at index counter, a
 * submit click grades it and calls showCorrectAnswer, and a next click calls checkForEndGuestions,
 * which after a delay either advances or opens the result screen. A cancelled result resets the
 * counts and restarts from the first question, while an OK result closes this screen.
 */
package dravilia.dev.app.elite.view.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.preference.PreferenceManager
import android.text.InputFilter
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.ActivityClassWritingBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.model.clazz.WritingActivityResult
import dravilia.dev.app.elite.view.dialog.DialogActivitysGuide
import dravilia.dev.app.elite.view.dialog.DialogShowQuestionImage
import dravilia.dev.app.elite.viewModel.activity.ActivityClassWritingViewModel
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

@Suppress("ConstantConditionIf")

class ActivityClassWriting : AppCompatActivity() {
    /**
     * Countdown for the current question; it is cancelled before a new one starts, on submit and
     * on back, so an old question's timer does not keep running.
     */
    private var questionTimer: CountDownTimer? = null
    /**
     * Shown in the title counters and sent as a percentage to the result screen; within this class
     * it is only reset to zero.
     */
    var noAnswer = 0
    private var trueAnswer = 0
    private var wrongAnswer = 0
    /**
     * Replaced by the view model's list once it arrives; counter indexes into it.
     */
    private var questionList = java.util.ArrayList<WritingActivityResult.Writing>()
    /**
     * Index of the question on screen; only checkForEndGuestions raises it and a cancelled result
     * resets it to 0.
     */
    private var counter = 0
    /**
     * Accepted answers for the current question, split from its answer on "*", so "do not*don't"
     * gives two options.
     */
    private lateinit var trueOptionList: List<String>
    /**
     * Request code for the result screen, matched again in onActivityResult.
     */
    val LAUNCH_SECOND_ACTIVITY = 1
    /**
     * Kept unless the intent carries an activity id extra; it goes to the view model and to the
     * result screen.
     */
    var activityId: Int = 570
    private var questionImageUrl = ""
    lateinit var binding: ActivityClassWritingBinding

    @Inject
    lateinit var viewModel: ActivityClassWritingViewModel

    /**
     * The result screen ends one round: RESULT_OK closes this screen, and RESULT_CANCELED replays
     * the same question list from the start.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LAUNCH_SECOND_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                finish()
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                // Counts are zeroed before setValues so setTitleCunters shows zeros and question 0
                // is redrawn.
                counter = 0
                trueAnswer = 0
                wrongAnswer = 0
                noAnswer = 0
                // setValues shows the bar again if the first question has a nonzero tta.
                binding.progressBar.visibility = View.GONE
                setValues()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish here, before viewModel is used further down in onCreate.
        val appComponent = DaggerAppComponent.factory()
            .create(this)
        appComponent.ACTIVITY_CLASS_WRITING(this)
        binding = ActivityClassWritingBinding.inflate(layoutInflater)
        setContentView(
            binding.root
        )
        // Defaults to true, so the guide pops up the first time a list arrives; the observer then
        // stores false.
        val isShowGuidePopUp = PreferenceManager.getDefaultSharedPreferences(this)
            .getBoolean(PublicConstant.WRITING_KET.value, true)
        val isoCode = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .getString(PublicConstant.LANGUAGE.value, "en")
        // The saved language code, "en" by default, becomes the default locale and the base
        // resources configuration.
        val locale = Locale(isoCode)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources
            .updateConfiguration(config, baseContext.resources.displayMetrics)
        val intent = intent
        if (intent.hasExtra(PublicConstant.ACTIVITY_ID.value)) {
            activityId = intent.getIntExtra(PublicConstant.ACTIVITY_ID.value, 0)
        }
        if (intent.hasExtra(PublicConstant.ACTIVITY_TITLE.value)) {
            binding.txtTitle.text = intent.getStringExtra(PublicConstant.ACTIVITY_TITLE.value)
        }
        // Only a non-empty list is used; an empty one leaves the loader visible and no question is
        // drawn.
        viewModel.getActivityWritingValue(this, activityId).observe(this) { it ->
            if (it.writings.size != 0) {
                questionList = it.writings
                if (isShowGuidePopUp) {
                    showGuidePopUp()
                    PreferenceManager.getDefaultSharedPreferences(this)
                        .edit()
                        .putBoolean(PublicConstant.WRITING_KET.value, false)
                        .apply()
                }
                setValues()
                // The total is fixed per list, so it is set here and not in setValues.
                binding.txtTotalQustions.text = PublicConstant.Total.value + questionList.size
                binding.layLoader.visibility = View.GONE
            }
        }
        initListeners()
    }

    private fun initListeners() {
        binding.btnSubmit.setOnClickListener {
            val userAnswer = binding.edtUserAnswer.text.toString()
                .replace(" ", "")
                .replace(
                    "'",
                    ""
                ).replace(
                    "’",
                    ""
                )
            var isAnswerTrue = false
            for (item in trueOptionList) {
                if (userAnswer == item.replace(" ", "")
                        .replace("'", "")
                        .replace("’", "")
                ) {
                    isAnswerTrue = true
                }
            }
            if (isAnswerTrue) {
                binding.edtTemp.setBackgroundResource(R.drawable.shape_color_accent_r10)
                trueAnswer++
            } else {
                binding.edtTemp.setBackgroundResource(R.drawable.shape_red_wrong)
                // With several options, each is followed by ", ", so ["go", "went"] prints "go,
                // went, "; a single option prints as is.
                val printTrueOptions =
                    if (trueOptionList.count() != 1) {
                        var s = ""
                        for (item in trueOptionList) {
                            s = "$s$item, "
                        }
                        s
                    } else {
                        trueOptionList[0]
                    }
                binding.txtTrueAnswer.text = "Correct answer is: $printTrueOptions"
                wrongAnswer++
            }
            // Runs for right and wrong answers alike: the answer is locked and the timer stopped.
            showCorrectAnswer()
        }
        binding.imgQuestion.setOnClickListener {
            DialogShowQuestionImage(this@ActivityClassWriting, questionImageUrl).show()
        }
        binding.btnNextQuestion.setOnClickListener {
            // Disabled at once so repeated taps cannot advance more than one question; setValues
            // enables it again.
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
     * Needs counter to be a valid index into a non-empty questionList. It redraws every field so
     * no text from the previous question is left over.
     */
    private fun setValues() {
        setTitleCunters()
        val writing = questionList[counter]
        if (writing.title != null && writing.title.isNotEmpty()) {
            binding.txtQuestionTitle.visibility = View.VISIBLE
            binding.txtQuestionTitle.text = writing.title
        } else {
            binding.txtQuestionTitle.visibility = View.GONE
        }
        //reset question ui
        binding.edtUserAnswer.isEnabled = true
        binding.btnSubmit.visibility = View.VISIBLE
        binding.btnNextQuestion.visibility = View.GONE
        binding.btnNextQuestion.isEnabled = true
        binding.btnSubmit.isEnabled = true
        binding.edtUserAnswer.setText("")
        binding.edtTemp.setText("")
        // Must run before the max-length filter and the hint, which both read the options.
        trueOptionList = writing.answer.split("*")
        setAnswerMaxLengthForShowInEdt()
        // tta is in seconds here and setTimer takes milliseconds, so 30 becomes 30000.
        if (writing.tta != 0) {
            setTimer(writing.tta * 1000)
        } else {
            binding.progressBar.visibility = View.GONE
        }
        if (writing.partOne != null && writing.partOne.isNotEmpty()) {
            binding.txtPartOne.visibility = View.VISIBLE
            binding.txtPartOne.text = writing.partOne
        } else {
            binding.txtPartOne.visibility = View.GONE
        }
        if (writing.partTwo != null && writing.partTwo.isNotEmpty()) {
            binding.txtPartTwo.visibility = View.VISIBLE
            binding.txtPartTwo.text = writing.partTwo
        } else {
            binding.txtPartTwo.visibility = View.GONE
        }
        if (writing.bracket != null && writing.bracket.isNotEmpty()) {
            binding.txtBracket.text = "(" + writing.bracket + ")"
        } else {
            // A missing bracket becomes "" so the length checks below can add its length.
            writing.bracket = ""
            binding.txtBracket.text = ""
        }
        if (writing.word.pict != null && writing.word.pict.isNotEmpty()) {
            // The same prefixed URL is kept for the full-size image dialog.
            questionImageUrl = PublicConstant.BASE_DOC_URL.value + writing.word.pict
            binding.cardQuestion.visibility = View.VISIBLE
            Glide.with(this).load(PublicConstant.BASE_DOC_URL.value + writing.word.pict)
                .into(binding.imgQuestion)
        } else {
            binding.cardQuestion.visibility = View.GONE
        }
        // Short parts sit on one row. For example, partOne "I" (1) plus bracket "go" (2) is 3, and
        // partTwo "home" (4) is at most 10, so both containers are horizontal. If partOne plus
        // bracket is 11 to 15, only the outer container turns vertical and the level-one container
        // keeps its orientation from the previous question. A null part throws and the layout is
        // left unchanged.
        try {
            if (writing.partOne.length + writing.bracket.length <= 10 && writing.partTwo.length <= 10) {
                binding.layQuestionContainerLevelOne.orientation = LinearLayout.HORIZONTAL
                binding.layQuestionContainer.orientation = LinearLayout.HORIZONTAL
            } else {
                binding.layQuestionContainer.orientation = LinearLayout.VERTICAL
                if (writing.partOne.length + writing.bracket.length > 15) {
                    binding.layQuestionContainerLevelOne.orientation = LinearLayout.VERTICAL
                    if (writing.answer.length > 18) {
                        binding.layContainerBracket.orientation = LinearLayout.VERTICAL
                    } else {
                        binding.layContainerBracket.orientation = LinearLayout.HORIZONTAL
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // One dash per character of the first option, so "go home" gives seven dashes.
        var hint = ""
        for (i in 0 until trueOptionList[0].length) {
            hint = "$hint-"
        }
        binding.edtUserAnswer.hint = hint
        binding.edtTemp.hint = hint
        binding.txtTrueAnswer.text = ""
        binding.edtTemp.setBackgroundResource(R.drawable.shape_app_background)
    }

    /**
     * After 500 ms the counter advances. Past the last question, integer percentages go to the
     * result screen: 7 correct out of 9 gives 700 / 9 = 77.
     */
    fun checkForEndGuestions() {
        binding.btnSubmit.isEnabled = false
        // The no-argument Handler posts to the calling thread's looper, here the main thread, so
        // the delayed step may touch views.
        val handler = Handler()
        handler.postDelayed(Runnable {
            counter++
            if (counter >= questionList.size) {
                handler.removeCallbacksAndMessages(null)
                val trueAnswerPercent = (trueAnswer * 100) / questionList.size
                val noAnswerPercent = (noAnswer * 100) / questionList.size
                val intent =
                    Intent(applicationContext, ActivityClassResult::class.java)
                intent.putExtra("trueAnswerPercent", trueAnswerPercent)
                intent.putExtra("noAnswerPercent", noAnswerPercent)
                intent.putExtra("activityId", activityId)
                startActivityForResult(intent, LAUNCH_SECOND_ACTIVITY)
            } else {
                setValues()
            }
        }, 500)
    }

    private fun setTitleCunters() {
        binding.txtCorrectCunter.text = PublicConstant.Correct.value + trueAnswer
        binding.txtWrongCunter.text = PublicConstant.Wrong.value + wrongAnswer
        binding.txtNoAnswerCunter.text = PublicConstant.NoAnswer.value + noAnswer
    }

    /**
     * Takes milliseconds; zero only hides the progress bar.
     */
    private fun setTimer(tta: Int) {
        if (tta == 0) {
            binding.progressBar.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.VISIBLE
            // The previous question's timer is stopped so that only one countdown exists at a
            // time.
            questionTimer?.cancel()
            setQuestiontimer(tta.toLong())
        }
    }

    private fun setQuestiontimer(timer: Long) {
        // The closure receives the duration and this activity; the returned timer is kept so it
        // can be cancelled.
        questionTimer = ActivityClassWritingSetQuestiontimerTimerClosure(timer, this).start()
    }

    /**
     * Swaps the submit button for the next button with animations and stops the countdown.
     */
    private fun showCorrectAnswer() {
        PublicHelper.myAnimation(R.anim.slide_in_left_to_right, binding.btnNextQuestion, this)
        PublicHelper.myAnimation(R.anim.slide_out_left, binding.btnSubmit, this)
        binding.edtUserAnswer.isEnabled = false
        binding.btnSubmit.visibility = View.GONE
        binding.btnNextQuestion.visibility = View.VISIBLE
        questionTimer?.cancel()
    }

    private fun showGuidePopUp() {
        DialogActivitysGuide(
            this@ActivityClassWriting,
            getString(R.string.WRITING),
            R.raw.activity_writing_guide
        ).show()
    }

    /**
     * The input is capped at the length of the longest option, so options "cat" and "kitten" allow
     * 6 characters. The same reference is also handed to the text watcher.
     */
    private fun setAnswerMaxLengthForShowInEdt() {
        val maxTrueOption = AtomicReference<Int?>(0)
        for (item in trueOptionList) {
            if (item.length > maxTrueOption.get()!!) {
                maxTrueOption.set(item.length)
            }
        }
        binding.edtUserAnswer.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                maxTrueOption.get()!!
            )
        )
        binding.edtUserAnswer.addTextChangedListener(
            ActivityClassWritingSetAnswerMaxLengthForShowInEdtClosure(
                maxTrueOption,
                this
            )
        )
    }

    override fun onBackPressed() {
        try {
            // When no timer was ever created, the forced access throws, and the exception is
            // caught and printed so the back navigation still runs.
            questionTimer!!.cancel()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        G.setCurrentActivity(this)
    }
}
