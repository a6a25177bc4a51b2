/*
 * Runs a timed multiple-choice reading quiz. Once the view model delivers a reading for the
 * activity id, the passage appears in a dialog, and its questions are shown one at a time on up to
 * six option buttons in shuffled order. A tap goes through checkAnswer, which marks the buttons
 * and counts the answer, then calls checkForEndGuestions. That method disables the buttons and,
 * after a pause, either draws the next question through setValues or opens the result screen.
 * counter, the three answer counts and questionAnswer are shared state across these methods, and a
 * cancelled result restarts the quiz from the first question.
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
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.ActivityClassReadingBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.model.clazz.ReadingActivityResult.Reading
import dravilia.dev.app.elite.model.clazz.ReadingActivityResult.ReadingItem
import dravilia.dev.app.elite.view.dialog.DialogPublic
import dravilia.dev.app.elite.viewModel.activity.ActivityClassReadingViewModel

import java.util.Collections
import java.util.Locale
import java.util.Random

import javax.inject.Inject

class ActivityClassReading : AppCompatActivity() {
    @Inject
    lateinit var viewModel: ActivityClassReadingViewModel
    lateinit var binding: ActivityClassReadingBinding
    /**
     * Questions of the loaded reading; counter indexes into this list.
     */
    private var questionList = ArrayList<Reading>()
    /**
     * Index of the question on screen. It is advanced only in checkForEndGuestions and reset to 0
     * on a retake.
     */
    private var counter = 0
    private var questionTimer: CountDownTimer? = null
    private var trueAnswer = 0
    private var wrongAnswer = 0
    var noAnswer = 0
    /**
     * Text of the correct option for the current question. It is set in setValues and compared
     * against button text in checkAnswer.
     */
    private var questionAnswer = ""
    var questionDescription = ""
    var questionTitle = ""
    /**
     * Request code for the result screen, matched in onActivityResult.
     */
    val LAUNCH_SECOND_ACTIVITY = 1
    var activityId = 27
    /**
     * Handles the screen started by checkForEndGuestions. RESULT_OK closes this quiz as well.
     * RESULT_CANCELED resets every counter before setValues writes them into the header, then
     * redraws question 0 of the same list with freshly shuffled options.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data:
        Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LAUNCH_SECOND_ACTIVITY) {

            if (resultCode == Activity.RESULT_OK) {
                finish()
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                //Retake the quiz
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
        // Injection must run before viewModel is read below, because reading the lateinit field
        // earlier would throw.
        DaggerAppComponent.factory().create(this).ACTIVITY_CLASS_READING(this)
        //apply the saved app language
        val data = PreferenceManager
            .getDefaultSharedPreferences(applicationContext)
            .getString(PublicConstant.LANGUAGE.value, "en")
        // The saved language, or "en" when none is stored, is applied to the base resources before
        // the layout is inflated, so the views get that locale's strings.
        val myLocale = Locale(data)
        Locale.setDefault(myLocale)
        val config = Configuration()
        config.locale = myLocale
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
        binding = ActivityClassReadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //read the activity id and title from the intent extras
        val extras = intent
        // Without this extra, activityId keeps its default of 27.
        if (extras.hasExtra(PublicConstant.ACTIVITY_ID.value)) {
            activityId = extras.getIntExtra(PublicConstant.ACTIVITY_ID.value, 0)
        }
        if (extras.hasExtra(PublicConstant.ACTIVITY_TITLE.value)) {
            binding.txtTitle.text =
                extras.getStringExtra(PublicConstant.ACTIVITY_TITLE.value)
        }
        // A result with no readings is ignored and the loader stays visible. Otherwise the
        // paragraph and title are stored before showPopUp reads them. setValues uses counter as it
        // stands, so a result delivered again redraws the current question rather than the first
        // one.
        viewModel.getActivityReadingValue(this,
            activityId)!!.observe(this) { result ->
            if (result.readings.size != 0) {
                binding.layLoader.visibility = View.GONE
                binding.fabQuestion.visibility = View.VISIBLE
                questionList = result.readings
                questionDescription = result.paragraph
                questionTitle = result.title
                showPopUp()
                // show the first question
                setValues()
                binding.txtTotalQustions.text = PublicConstant.Total.value +
                        questionList.size
            }
        }
        initListeners()
    }

    /**
     * Draws the question at index counter, so callers must keep counter below questionList.size.
     * The header counts are refreshed first. All six buttons are then hidden, and only as many are
     * shown again as the question has items.
     */
    private fun setValues() {
        setTitleCunters()
        goneAllButton()
        val obj = questionList[counter]
        binding.txtQuestionTitle.text = obj.title

        // A tta of 0 means no timer. Any other value is taken as seconds, e.g. 20 becomes a 20000
        // ms countdown.
        if (obj.tta != 0) {
            setTimer(obj.tta!! * 1000)
        } else {
            binding.progressBar.visibility = View.GONE
        }

        // Shuffling a copy leaves the question's own readingItems order unchanged. The clock-based
        // seed gives a new order on each call, including on a retake.
        val shuffledItems = createCopy(obj.readingItems!!)
        val seed = System.currentTimeMillis()
        Collections.shuffle(shuffledItems, Random(seed))

        var i = 0
        val len = shuffledItems.size
        // Item i goes to button i, and items past the sixth are not shown. questionAnswer takes
        // the text of the item flagged isAnswer, the last one if several are flagged, and keeps
        // the previous question's text if none is.
        while (i < len) {
            val readingItem = shuffledItems[i]!!
            if (readingItem.isAnswer) {
                questionAnswer = readingItem.item
            }
            val item = readingItem.item
            when (i) {
                0 -> setQuestionItem(binding.btnOptionOne, item)
                1 -> setQuestionItem(binding.btnOptionTwo, item)
                2 -> setQuestionItem(binding.btnOptionThree, item)
                3 -> setQuestionItem(binding.btnOptionFour, item)
                4 -> setQuestionItem(binding.btnOptionFive, item)
                5 -> setQuestionItem(binding.btnOptionSix, item)
            }
            i++
        }
        // Buttons are re-enabled here after checkForEndGuestions disabled them, and their
        // backgrounds are cleared of the accent and red marks left by the previous answer.
        comingUpQuestionItemsAnimation()
        binding.btnOptionOne.setBackgroundResource(R.drawable.shape_divider_background)
        binding.btnOptionTwo.setBackgroundResource(R.drawable.shape_divider_background)
        binding.btnOptionThree.setBackgroundResource(R.drawable.shape_divider_background)
        binding.btnOptionFour.setBackgroundResource(R.drawable.shape_divider_background)
        binding.btnOptionFive.setBackgroundResource(R.drawable.shape_divider_background)
        binding.btnOptionSix.setBackgroundResource(R.drawable.shape_divider_background)
    }

    /**
     * Ends the current question. It stops the timer and disables every option so no second tap
     * counts during the 1500 ms pause, then advances counter. Past the last question it sends
     * integer percentages to the result screen, e.g. 7 correct of 9 gives 700 / 9 = 77. Otherwise
     * it draws the next question.
     */
    fun checkForEndGuestions() {
        questionTimer?.cancel()
        binding.btnOptionOne.isEnabled = false
        binding.btnOptionTwo.isEnabled = false
        binding.btnOptionThree.isEnabled = false
        binding.btnOptionFour.isEnabled = false
        binding.btnOptionFive.isEnabled = false
        binding.btnOptionSix.isEnabled = false
        val handler = Handler()
        handler.postDelayed({
            counter++
            if (counter >= questionList.size) {
                handler.removeCallbacksAndMessages(null)
                val trueAnswerPercent = trueAnswer * 100 / questionList.size
                val noAnswerPercent = noAnswer * 100 / questionList.size
                val intent = Intent(applicationContext,
                    ActivityClassResult::class.java)
                intent.putExtra("trueAnswerPercent", trueAnswerPercent)
                intent.putExtra("noAnswerPercent", noAnswerPercent)
                intent.putExtra("activityId", activityId)
                startActivityForResult(intent, LAUNCH_SECOND_ACTIVITY)
            } else {
                setValues()
            }
        }, 1500)
    }

    private fun initListeners() {
        binding.btnOptionOne.setOnClickListener {
            checkAnswer(binding.btnOptionOne)
        }
        binding.btnOptionTwo.setOnClickListener {
            checkAnswer(binding.btnOptionTwo)
        }
        binding.btnOptionThree.setOnClickListener {
            checkAnswer(binding.btnOptionThree)
        }
        binding.btnOptionFour.setOnClickListener {
            checkAnswer(binding.btnOptionFour)
        }
        binding.btnOptionFive.setOnClickListener {
            checkAnswer(binding.btnOptionFive)
        }
        binding.btnOptionSix.setOnClickListener {
            checkAnswer(binding.btnOptionSix)
        }
        binding.fabQuestion.setOnClickListener {showPopUp()}
        binding.imgBack.setOnClickListener { onBackPressed() }

    }

    /**
     * A correct tap turns the chosen button accent-coloured, counts it and ends the question. A
     * wrong tap finds the button whose text equals questionAnswer and shows it in accent with the
     * chosen one in red, which also ends the question. If no button holds questionAnswer, nothing
     * is scheduled and the quiz stays on this question.
     */
    private fun checkAnswer(currentBtn: Button) {
        val textToBeComapred = currentBtn.text
        if (textToBeComapred == questionAnswer) {
            currentBtn.setBackgroundResource(R.drawable.shape_color_accent_r10)
            trueAnswer++
            checkForEndGuestions()
        } else {
            //show the correct answer if wrong
            if (binding.btnOptionOne.text.toString() == questionAnswer)
                showTrueAnswer(binding.btnOptionOne, currentBtn)
            else if (binding.btnOptionTwo.text.toString() == questionAnswer)
                showTrueAnswer(binding.btnOptionTwo, currentBtn)
            else if (binding.btnOptionThree.text.toString() == questionAnswer)
                showTrueAnswer(binding.btnOptionThree, currentBtn)
            else if (binding.btnOptionFour.text.toString() == questionAnswer)
                showTrueAnswer(binding.btnOptionFour, currentBtn)
            else if (binding.btnOptionFive.text.toString() == questionAnswer)
                showTrueAnswer(binding.btnOptionFive, currentBtn)
            else if (binding.btnOptionSix.text.toString() == questionAnswer)
                showTrueAnswer(binding.btnOptionSix, currentBtn)
        }
        //disappear wrong answers with animation
        if (textToBeComapred != questionAnswer) {
            // wrongAnswer is raised after showTrueAnswer has already posted the delayed step. The
            // header texts are only redrawn when that step runs 1500 ms later, so the new count
            // shows up then.
            PublicHelper.myAnimation(R.anim.alpa_low_to_full, currentBtn,
                this@ActivityClassReading)
            currentBtn.visibility = View.INVISIBLE
            wrongAnswer++
        }
    }

    /**
     * Marks btn as the correct option and currentBtn as the wrong pick, then ends the question.
     */
    private fun showTrueAnswer(btn: Button, currentBtn: Button) {
        btn.setBackgroundResource(R.drawable.shape_color_accent_r10)
        currentBtn.setBackgroundResource(R.drawable.shape_red_r10)
        checkForEndGuestions()
    }

    private fun setQuestionItem(btn: Button, item: String) {
        btn.text = item
        btn.visibility = View.VISIBLE
    }

    private fun goneAllButton() {
        binding.btnOptionOne.visibility = View.GONE
        binding.btnOptionTwo.visibility = View.GONE
        binding.btnOptionThree.visibility = View.GONE
        binding.btnOptionFour.visibility = View.GONE
        binding.btnOptionFive.visibility = View.GONE
        binding.btnOptionSix.visibility = View.GONE
    }

    /**
     * Each header text is the constant label followed by the current count. Because they are
     * written only here, they lag behind answers until the next setValues call.
     */
    private fun setTitleCunters() {
        binding.txtCorrectCunter.text =
            PublicConstant.Correct.value + trueAnswer
        binding.txtWrongCunter.text =
            PublicConstant.Wrong.value + wrongAnswer
        binding.txtNoAnswerCunter.text =
            PublicConstant.NoAnswer.value + noAnswer
    }

    /**
     * Only buttons left visible by setValues get the slide-in animation. Hidden buttons are
     * enabled too but stay hidden.
     */
    private fun comingUpQuestionItemsAnimation() {
        binding.btnOptionOne.isEnabled = true
        binding.btnOptionTwo.isEnabled = true
        binding.btnOptionThree.isEnabled = true
        binding.btnOptionFour.isEnabled = true
        binding.btnOptionFive.isEnabled = true
        binding.btnOptionSix.isEnabled = true
        if (binding.btnOptionOne.visibility == View.VISIBLE)
            PublicHelper.myAnimation(R.anim.slide_in_bottom_to_top,
                binding.btnOptionOne,
                this)
        if (binding.btnOptionTwo.visibility == View.VISIBLE)
            PublicHelper.myAnimation(R.anim.slide_in_bottom_to_top,
                binding.btnOptionTwo,
                this)
        if (binding.btnOptionThree.visibility == View.VISIBLE)
            PublicHelper.myAnimation(R.anim.slide_in_bottom_to_top,
                binding.btnOptionThree,
                this)
        if (binding.btnOptionFour.visibility == View.VISIBLE)
            PublicHelper.myAnimation(R.anim.slide_in_bottom_to_top,
                binding.btnOptionFour,
                this)
        if (binding.btnOptionFive.visibility == View.VISIBLE)
            PublicHelper.myAnimation(R.anim.slide_in_bottom_to_top,
                binding.btnOptionFive,
                this)
        if (binding.btnOptionSix.visibility == View.VISIBLE)
            PublicHelper.myAnimation(R.anim.slide_in_bottom_to_top,
                binding.btnOptionSix,
                this)
    }

    /**
     * Shows the passage in a DialogPublic, replacing an empty description with a single space
     * first. Literal backslash-r backslash-n sequences in the text, written as escaped characters
     * rather than real control characters, become a newline padded with spaces.
     */
    private fun showPopUp() {
        if (questionDescription.isNullOrEmpty()) questionDescription = " "
        val mQuestionDescription = questionDescription.replace("\\r\\n", " \n "
        )
        val mMessageDialog =
            DialogPublic(this, mQuestionDescription, "View Question", false,
                true, questionTitle)
        mMessageDialog.show()
        DialogPublic.getOnclickListener(ActivityClassReadingShowPopUpClosure())
    }

    /**
     * For a non-zero time, shows the progress bar and replaces any running countdown with a fresh
     * one of time milliseconds, so the previous question's timer never keeps running.
     */
    private fun setTimer(time: Int) {
        if (time == 0) {
            binding.progressBar.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.VISIBLE
            if (questionTimer != null) {
                questionTimer?.cancel()
                setQuestiontimer(time.toLong())
            } else {
                setQuestiontimer(time.toLong())
            }
        }
    }

    /**
     * The started timer is kept in questionTimer so that checkForEndGuestions, setTimer and
     * onBackPressed can cancel it.
     */
    private fun setQuestiontimer(time: Long) {
        questionTimer = ActivityClassReadingSetQuestiontimerTimerClosure(time, this).start()
    }

    /**
     * Shallow copy: the new list holds the same ReadingItem objects in the same order.
     */
    private fun createCopy(orginal: ArrayList<ReadingItem>): ArrayList<ReadingItem> {
        val duplicate = ArrayList<ReadingItem>()
        for (li in orginal) {
            duplicate.add(li)
        }
        return duplicate
    }

    /**
     * If no question has started a timer, questionTimer is null and the !! throws. The catch lets
     * back navigation continue.
     */
    override fun onBackPressed() {
        try {
            questionTimer!!.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onBackPressed()
    }
    override fun onResume() {
        super.onResume()
        // Set the current activity which is using the class.
        G.setCurrentActivity(this)
    }


}
