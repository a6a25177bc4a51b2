/*
 * Runs a timed true/false quiz on a reading passage. Questions for an activity id are loaded
 * through the injected view model, the passage is shown in a dialog, and one sentence at a time is
 * offered with True and False buttons. A button click and an expired timer both lead into
 * checkForEndGuestions, which locks the buttons, waits 1.5 seconds, and then either shows the next
 * question through setValues or opens ActivityClassResult with percentages. The counter and the
 * three tallies are shared by these paths. If the result screen returns cancelled they are reset
 * and the quiz restarts; if it returns OK this screen closes.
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
import dravilia.dev.app.elite.databinding.ActivityClassReadingTrueFalseBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.model.clazz.ReadingTrueFalseActivityResult
import dravilia.dev.app.elite.view.dialog.DialogActivitysGuide
import dravilia.dev.app.elite.view.dialog.DialogPublic
import dravilia.dev.app.elite.viewModel.activity.ActivityClassReadingTrueFalseViewModel
import java.util.Locale
import javax.inject.Inject

class ActivityClassReadingTrueFalse : AppCompatActivity() {

    /** Reading True False **/

    @Inject
    lateinit var viewModel: ActivityClassReadingTrueFalseViewModel
    private lateinit var binding: ActivityClassReadingTrueFalseBinding

    /**
     * Replaced as a whole when the observer receives a non-empty list; setValues indexes it by
     * counter, so counter must stay below its size whenever setValues runs.
     */
    private var questionList: ArrayList<ReadingTrueFalseActivityResult.ReadingTrueFalse> =
        ArrayList()
    /**
     * Index of the question on screen; advanced only inside the delayed block of
     * checkForEndGuestions and reset to 0 on a cancelled result.
     */
    private var counter: Int = 0
    private var trueAnswer: Int = 0
    private var wrongAnswer: Int = 0
    internal var noAnswer: Int = 0
    private var questionTimer: CountDownTimer? = null
    private val handler = Handler()
    /**
     * Correct answer of the current question: when true the True button scores, otherwise the
     * False button does.
     */
    private var questionAnswer: Boolean = false
    /**
     * Request code for the result screen, matched again in onActivityResult.
     */
    val LAUNCH_SECOND_ACTIVITY = 1

    /**
     * Keeps 9 unless the launching intent carries an ACTIVITY_ID extra.
     */
    var activityId: Int = 9
    var questionDescription = ""
    var questionTitle = ""

    /**
     * RESULT_CANCELED restarts from the first question: all tallies go back to zero, and the
     * progress bar is hidden before setValues shows it again if that question has a time limit.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LAUNCH_SECOND_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                this.finish()
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                counter = 0
                trueAnswer = 0
                wrongAnswer = 0
                noAnswer = 0
                binding.progressBar.visibility = View.GONE
                setValues()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before viewModel is used further down in onCreate.
        DaggerAppComponent.factory().create(this)
            .ACTIVITY_CLASS_READNG_TRUE_FALSE(this)

        // Reads true when the key was never written, so the guide dialog opens on the first load
        // only; the flag is then stored as false.
        val isFirstTime: Boolean =
            PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean(PublicConstant.READING_TF_KET.value, true)

        // The stored language, "en" by default, is applied before the layout is inflated so that
        // the strings load in that language.
        val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val lang = prefs.getString(PublicConstant.LANGUAGE.value, "en")
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
        binding = ActivityClassReadingTrueFalseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent.hasExtra(PublicConstant.ACTIVITY_ID.value)) {
            activityId = intent.getIntExtra(PublicConstant.ACTIVITY_ID.value, 0)
        }
        if (intent.hasExtra(PublicConstant.ACTIVITY_TITLE.value)) {
            binding.txtTitle.text = intent.getStringExtra(PublicConstant.ACTIVITY_TITLE.value)
        }
        // If the list is empty, nothing happens: the loader stays visible and no question is
        // shown.
        viewModel.getActivityReadingTrueFalseValue(this, activityId)
            .observe(this) {
                if (it.readingTrueFalse.size != 0) {
                    binding.layLoader.visibility = View.GONE
                    binding.fabQuestion.visibility = View.VISIBLE
                    questionList = it.readingTrueFalse
                    questionDescription = it.paragraph
                    questionTitle = it.title
                    showPopUp()
                    if (isFirstTime) {
                        showGuidePopUp()
                        PreferenceManager.getDefaultSharedPreferences(this).edit()
                            .putBoolean(PublicConstant.READING_TF_KET.value, false).apply()
                    }
                    setValues()
                    binding.txtTotalQustions.text =
                        PublicConstant.Total.value + questionList.size
                }
            }
        initListeners()
    }

    /**
     * Prepares the question at counter. It re-enables the buttons that checkForEndGuestions
     * disabled and resets the backgrounds the click handlers coloured. tta is in seconds, so tta
     * 15 gives a 15000 ms countdown; with tta 0 no timer runs and the question waits for a click.
     */
    private fun setValues() {
        setTitleCunters()
        binding.btnTrue.isEnabled = true
        binding.btnFalse.isEnabled = true
        val question = questionList[counter]
        if (!question.title.isNullOrEmpty()) {
            binding.txtQuestionTitle.visibility = View.VISIBLE
            binding.txtQuestionTitle.text = question.title
        } else {
            binding.txtQuestionTitle.visibility = View.GONE
        }
        visibleAllLayout()
        binding.txtQuestionDesc.text = question.sentence
        questionAnswer = question.answer
        if (question.tta != 0) {
            setTimer(question.tta * 1000)
        } else {
            binding.progressBar.visibility = View.GONE
        }
        binding.btnTrue.setBackgroundResource(R.drawable.shape_divider_background)
        binding.btnFalse.setBackgroundResource(R.drawable.shape_divider_background)
    }

    private fun initListeners() {
        // On a correct choice the chosen button turns accent. On a wrong one the correct button
        // turns accent and the chosen one turns red. Both cases then advance the same way.
        binding.btnTrue.setOnClickListener {
            if (questionAnswer) {
                binding.btnTrue.setBackgroundResource(R.drawable.shape_color_accent_r10)
                trueAnswer++
                checkForEndGuestions()
            } else {
                binding.btnFalse.setBackgroundResource(R.drawable.shape_color_accent_r10)
                binding.btnTrue.setBackgroundResource(R.drawable.shape_red_r10)
                wrongAnswer++
                checkForEndGuestions()
            }
        }
        binding.btnFalse.setOnClickListener {
            if (!questionAnswer) {
                binding.btnFalse.setBackgroundResource(R.drawable.shape_color_accent_r10)
                trueAnswer++
                checkForEndGuestions()
            } else {
                binding.btnTrue.setBackgroundResource(R.drawable.shape_color_accent_r10)
                binding.btnFalse.setBackgroundResource(R.drawable.shape_red_r10)
                wrongAnswer++
                checkForEndGuestions()
            }
        }
        binding.fabQuestion.setOnClickListener {
            showPopUp()
        }
        binding.imgGuide.setOnClickListener {
            showGuidePopUp()
        }

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun showGuidePopUp() {
        DialogActivitysGuide(
            this,
            getString(R.string.READING_TF),
            R.raw.activity_reading_guide
        ).show()
    }

    /**
     * Cancelling the timer keeps onFinish from also counting an unanswered question after a click.
     * Disabling the buttons stops a second tap from scoring during the 1500 ms delay. Example: 10
     * questions with 7 correct and 2 timed out give trueAnswerPercent 70 and noAnswerPercent 20;
     * integer division truncates, so 2 of 3 gives 66.
     */
    internal fun checkForEndGuestions() {
        questionTimer?.cancel()
        binding.btnTrue.isEnabled = false
        binding.btnFalse.isEnabled = false
        handler.postDelayed({
            counter++
            if (counter >= questionList.size) {
                // Drops any other pending posts on this handler before the result screen opens.
                handler.removeCallbacksAndMessages(null)
                val trueAnswerPercent = (trueAnswer * 100) / questionList.size
                val noAnswerPercent = (noAnswer * 100) / questionList.size
                val intent = Intent(applicationContext, ActivityClassResult::class.java)
                intent.putExtra("trueAnswerPercent", trueAnswerPercent)
                intent.putExtra("noAnswerPercent", noAnswerPercent)
                intent.putExtra("activityId", activityId)
                startActivityForResult(intent, LAUNCH_SECOND_ACTIVITY)
            } else {
                setValues()
            }
        }, 1500)
    }

    /**
     * Called only from setValues, so the labels show the tallies from before the current question,
     * and the last answer never reaches them before the result screen opens.
     */
    private fun setTitleCunters() {
        binding.txtCorrectCunter.text = PublicConstant.Correct.value + trueAnswer
        binding.txtWrongCunter.text = PublicConstant.Wrong.value + wrongAnswer
        binding.txtNoAnswerCunter.text =
            PublicConstant.NoAnswer.value + noAnswer
    }

    /**
     * An empty paragraph is replaced with a single space. The literal backslash-r-backslash-n
     * character sequences in the text, not real line breaks, become a newline padded with spaces.
     */
    private fun showPopUp() {
        if (questionDescription.isEmpty()) {
            questionDescription = " "
        }
        val questionDes =
            questionDescription.replace("\\r\\n", " \n ")

        DialogPublic(
            this,
            questionDes, "View Question", false,
            true,
            questionTitle
        ).show()

        // Both callbacks are empty, so the dialog's buttons trigger nothing in this screen.
        DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
            override fun positiveOnClickListener() {

            }

            override fun negativeOnClickListener() {

            }
        })
    }

    /**
     * setValues never passes 0, because it skips the timer when tta is 0.
     */
    private fun setTimer(time: Int) {
        if (time == 0) {
            binding.progressBar.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.VISIBLE
            questionTimer?.cancel()
            setQuestiontimer(time.toLong())
        }
    }

    private fun setQuestiontimer(time: Long) {
        // Ticks every second and passes the remaining and total milliseconds to PublicHelper to
        // update the progress bar. On finish an unanswered question is counted and the quiz
        // advances like a click.
        questionTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                PublicHelper.questionTimer(millisUntilFinished, time, binding.progressBar)
            }

            override fun onFinish() {
                cancel()
                noAnswer++
                checkForEndGuestions()
            }
        }.start()
    }

    private fun visibleAllLayout() {
        binding.btnTrue.visibility = View.VISIBLE
        binding.btnFalse.visibility = View.VISIBLE
        PublicHelper.myAnimation(
            R.anim.slide_in_bottom_to_top,
            binding.btnTrue, this
        )
        PublicHelper.myAnimation(
            R.anim.slide_in_bottom_to_top,
            binding.btnFalse, this
        )
    }

    /**
     * Stops the countdown and the pending advance so that neither fires after the screen is left.
     * questionTimer stays null until a timed question has appeared, and the catch absorbs the
     * exception that then follows.
     */
    override fun onBackPressed() {
        try {
            questionTimer!!.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        handler.removeCallbacksAndMessages(null)
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        G.setCurrentActivity(this)
    }
}
