/*
 * Runs a multiple-choice quiz screen: it loads the questions for one activity id through the view
 * model, shows them one at a time with their options shuffled into up to six buttons, scores each
 * tap and passes the final percentages to a result screen. Control flows from the observer in
 * onCreate to setValues, then from a button tap through checkAnswer to checkForEndGuestions, which
 * after one second either calls setValues for the next question or starts ActivityClassResult.
 * onActivityResult then closes the screen or restarts the quiz. The methods share counter, the
 * score fields, questionAnswer and questionTimer, and setValues needs questionList loaded and
 * counter in range.
 */
package dravilia.dev.app.elite.view.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.preference.PreferenceManager
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.ActivityClassMultipleChoiceBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.model.clazz.MultipleChoiceActivityResult
import dravilia.dev.app.elite.view.dialog.DialogActivitysGuide
import dravilia.dev.app.elite.view.dialog.DialogShowQuestionImage
import dravilia.dev.app.elite.viewModel.activity.ActivityClassMultipleChoiceViewModel
import java.util.Collections
import java.util.Locale
import java.util.Random
import javax.inject.Inject

class ActivityClassMultipleChoice : AppCompatActivity(), TextToSpeech.OnInitListener {

    internal lateinit var binding: ActivityClassMultipleChoiceBinding
    /**
     * Index into questionList of the question on screen; checkForEndGuestions advances it and
     * onActivityResult resets it to zero.
     */
    private var counter: Int = 0
    /**
     * Internal so code outside this class can update it; in this file it is only reset, shown by
     * setTitleCunters and turned into a percentage at the end.
     */
    internal var noAnswer: Int = 0
    /**
     * Countdown for the current question; null until the first question with a non-zero tta, and
     * replaced for each later timed question.
     */
    private var questionTimer: CountDownTimer? = null

    private var trueAnswer: Int = 0
    var tts: TextToSpeech? = null
    @Inject
    lateinit var viewModel : ActivityClassMultipleChoiceViewModel
    private var wrongAnswer: Int = 0
    private var questionList: ArrayList<MultipleChoiceActivityResult.MultipleChoice> = ArrayList()
    /**
     * Text of the correct option for the question on screen; checkAnswer compares button text
     * against it.
     */
    private var questionAnswer = ""
    /**
     * Full URL of the last question image loaded, opened in DialogShowQuestionImage when the image
     * is tapped; it is not cleared when a question has no picture.
     */
    private var questionImageUrl = ""
    /**
     * Request code used when starting ActivityClassResult, matched again in onActivityResult.
     */
    val LAUNCH_SECOND_ACTIVITY = 1
    /**
     * Used when the launching intent carries no activity id extra.
     */
    var activityId = 185
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK from the result screen closes the quiz, while RESULT_CANCELED replays it from
        // the first question with all scores zeroed.
        if (requestCode == LAUNCH_SECOND_ACTIVITY) {
            if (resultCode == RESULT_OK) {
                finish()

            }
            if (resultCode == Activity.RESULT_CANCELED) {
                counter = 0
                trueAnswer = 0
                wrongAnswer = 0
                noAnswer = 0
                // Hidden here; setValues shows it again if the first question has a time limit.
                binding.progressBar.visibility = View.GONE
                setValues()
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the view model is used in the observer below.
        DaggerAppComponent.factory().create(this).ACTIVITY_CLASS_MULTIPLE_CHOICE(this)
        binding = ActivityClassMultipleChoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // True until the guide has been shown once; read before observing so the first data load
        // can decide whether to show it.
        val dialogKey = PreferenceManager.getDefaultSharedPreferences(this)
            .getBoolean(PublicConstant.MULTIPLE_CHOICE_KET.value, true)
        val languageCode = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .getString(PublicConstant.LANGUAGE.value, "en")
        // The stored language code (default "en") becomes the default locale and is applied to the
        // base context's resources, so strings resolved afterwards use that language.
        val locale = Locale(languageCode!!)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )

        if (intent.hasExtra(PublicConstant.ACTIVITY_ID.value))
            // Once the extra is present its value replaces the default id; 0 is returned only if
            // the extra holds no int.
            activityId = intent.getIntExtra(PublicConstant.ACTIVITY_ID.value, 0)
        if (intent.hasExtra(PublicConstant.ACTIVITY_TITLE.value))
            binding.txtTitle.text = intent.getStringExtra(PublicConstant.ACTIVITY_TITLE.value)

        // The engine is requested by its package name; this activity is the init listener, but
        // onInit ignores the status.
        tts = TextToSpeech(this, this, "com.google.android.tts")

        viewModel.getActivitymultipleChoiceValue(this, activityId).observe(this) {
            // An empty question list leaves the loader visible and shows no question.
            if (it.multipleChoices.size != 0){
                binding.layLoader.visibility = View.GONE
                questionList = it.multipleChoices
                // The guide pops up once, and the preference is set to false so later launches
                // skip it.
                if (dialogKey) {
                    showActivityGuidePopUp()
                    PreferenceManager.getDefaultSharedPreferences(this).edit()
                        .putBoolean(PublicConstant.MULTIPLE_CHOICE_KET.value, false).apply()
                }
                this.setValues()
                binding.txtTotalQustions.text = "${PublicConstant.Total.value}${questionList.size}"
                binding.layLoader.visibility = View.GONE

            }
        }
        // Listeners are attached once; the handlers read the button texts and questionAnswer at
        // tap time, so they stay valid as setValues changes them.
        initListeners()
    }

    private fun setValues() {
        setTitleCunters()
        goneAllButton()
        // Throws if counter is not below questionList.size; callers only reach here with counter
        // in range.
        val document = questionList[counter]

        if (document.title == null || document.title!!.isEmpty()){
            binding.txtQuestionTitle.visibility = View.GONE
        }else{
            binding.txtQuestionTitle.visibility = View.VISIBLE
            binding.txtQuestionTitle.text = document.title
        }

        // partOne counts only if it is non-null, non-empty and not a single space; otherwise it
        // becomes "".
        val part1 =
            if (document.partOne != null && document.partOne!!.isNotEmpty() && document.partOne != " ") {
                binding.txtQuestionDesc.visibility = View.VISIBLE
                document.partOne
            } else {
                ""
            }

        // part1 can never be a single space here, so any non-empty partTwo is prefixed with " ...
        // ": partOne "I", partTwo "home" gives "I ... home", and a missing partOne gives " ...
        // home".
        val part2 =
            if (document.partTwo != null && document.partTwo!!.isNotEmpty()) {
                if (document.partTwo != " ") {
                    binding.txtQuestionDesc.visibility = View.VISIBLE
                }
                if (part1 != " ") " ... ${document.partTwo}" else "${document.partTwo}"
            } else {
                ""
            }

        binding.txtQuestionDesc.text = "$part1$part2"

        // tta is in seconds, so tta 10 starts a 10000 ms timer; 0 means no time limit and hides
        // the bar.
        if (document.tta != 0)
            setTimer(document.tta * 1000)
        else
            binding.progressBar.visibility = View.GONE

        if (document.word.pict == null || document.word.pict!!.isEmpty()){
            binding.cardQuestion.visibility = View.GONE
        }else {
            questionImageUrl = "${PublicConstant.BASE_DOC_URL.value}${document.word.pict}"
            binding.cardQuestion.visibility = View.VISIBLE
            Glide.with(this)
                .load("${PublicConstant.BASE_DOC_URL.value}${document.word.pict}")
                .into(binding.imgQuestion)

        }

        // shuffle a copy so the options appear in a different order each time
        val items = createCopy(document.multipleChoiceItems)
        val seed = System.currentTimeMillis()
        Collections.shuffle(items, Random(seed))

        // Only indexes 0 to 5 have a button, so further items get no button but can still set
        // questionAnswer.
        val max = document.multipleChoiceItems.size
        for (i in 0 until max) {
            val choice =
                if (items[i].item != null && items[i].item!!.isNotEmpty()) items[i].item else ""
            // If several items are marked as answers, the last one in shuffled order wins; if none
            // is, questionAnswer keeps the previous question's text.
            if (items[i].isAnswer)
                questionAnswer = choice!!

            when (i) {
                0 -> {
                    binding.btnOptionOne.text = choice
                    binding.btnOptionOne.visibility = View.VISIBLE
                    binding.layOptionOne.visibility = View.VISIBLE
                }
                1 -> {
                    binding.btnOptionTwo.text = choice
                    binding.btnOptionTwo.visibility = View.VISIBLE
                    binding.layOptionTwo.visibility = View.VISIBLE
                }
                2 -> {
                    binding.btnOptionThree.text = choice
                    binding.btnOptionThree.visibility = View.VISIBLE
                    binding.layOptionThree.visibility = View.VISIBLE
                }
                3 -> {
                    binding.btnOptionFour.text = choice
                    binding.btnOptionFour.visibility = View.VISIBLE
                    binding.layOptionFour.visibility = View.VISIBLE
                }
                4 -> {
                    binding.btnOptionFive.text = choice
                    binding.btnOptionFive.visibility = View.VISIBLE
                    binding.layOptionFive.visibility = View.VISIBLE
                }
                5 -> {
                    binding.btnOptionSix.text = choice
                    binding.btnOptionSix.visibility = View.VISIBLE
                    binding.layOptionSix.visibility = View.VISIBLE
                }
            }
        }

        // Runs after the loop so it sees which options were made visible, and re-enables the
        // buttons that checkForEndGuestions disabled.
        comingUpQuestionItemsAnimation()
        // Clears the green and red marks left on the buttons by the previous question.
        binding.btnOptionOne.setBackgroundResource(R.drawable.shape_divider_background_left_radius)
        binding.btnOptionTwo.setBackgroundResource(R.drawable.shape_divider_background_left_radius)
        binding.btnOptionThree.setBackgroundResource(R.drawable.shape_divider_background_left_radius)
        binding.btnOptionFour.setBackgroundResource(R.drawable.shape_divider_background_left_radius)
        binding.btnOptionFive.setBackgroundResource(R.drawable.shape_divider_background_left_radius)
        binding.btnOptionSix.setBackgroundResource(R.drawable.shape_divider_background_left_radius)
    }

    private fun initListeners() {
        binding.btnOptionOne.setOnClickListener {
            this.checkAnswer(binding.btnOptionOne, binding.layOptionOne)
        }
        binding.btnOptionTwo.setOnClickListener {
            this.checkAnswer(binding.btnOptionTwo, binding.layOptionTwo)
        }
        binding.btnOptionThree.setOnClickListener {
            this.checkAnswer(binding.btnOptionThree, binding.layOptionThree)
        }
        binding.btnOptionFour.setOnClickListener {
            this.checkAnswer(binding.btnOptionFour, binding.layOptionFour)
        }
        binding.btnOptionFive.setOnClickListener {
            this.checkAnswer(binding.btnOptionFive, binding.layOptionFive)
        }
        binding.btnOptionSix.setOnClickListener {
            this.checkAnswer(binding.btnOptionSix, binding.layOptionSix)
        }

        binding.imgTextSpeechOne.setOnClickListener {
            // QUEUE_FLUSH drops any speech still playing, so only the tapped option is heard; the
            // same utterance id is used for every option.
            tts!!.speak(binding.btnOptionOne.text, TextToSpeech.QUEUE_FLUSH, null, "UNIQUE_UTTERANCE_ID")
            startSpeak(binding.imgTextSpeechOne)
        }
        binding.imgTextSpeechTwo.setOnClickListener {
            tts!!.speak(binding.btnOptionTwo.text, TextToSpeech.QUEUE_FLUSH, null, "UNIQUE_UTTERANCE_ID")
            startSpeak(binding.imgTextSpeechTwo)
        }
        binding.imgTextSpeechThree.setOnClickListener {
            tts!!.speak(binding.btnOptionThree.text, TextToSpeech.QUEUE_FLUSH, null, "UNIQUE_UTTERANCE_ID")
            startSpeak(binding.imgTextSpeechThree)
        }
        binding.imgTextSpeechFour.setOnClickListener {
            tts!!.speak(binding.btnOptionFour.text, TextToSpeech.QUEUE_FLUSH, null, "UNIQUE_UTTERANCE_ID")
            startSpeak(binding.imgTextSpeechFour)
        }
        binding.imgTextSpeechFive.setOnClickListener {
            tts!!.speak(binding.btnOptionFive.text, TextToSpeech.QUEUE_FLUSH, null, "UNIQUE_UTTERANCE_ID")
            startSpeak(binding.imgTextSpeechFive)
        }
        binding.imgTextSpeechSix.setOnClickListener {
            tts!!.speak(binding.btnOptionSix.text, TextToSpeech.QUEUE_FLUSH, null, "UNIQUE_UTTERANCE_ID")
            startSpeak(binding.imgTextSpeechSix)
        }

        binding.imgQuestion.setOnClickListener {
            DialogShowQuestionImage(this@ActivityClassMultipleChoice,questionImageUrl).show()
        }

        binding.imgGuide.setOnClickListener {
            showActivityGuidePopUp()

        }

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

    }

    /**
     * Shows the speaker icon in green with a fade-in and restores the normal icon 1500 ms later.
     */
    private fun startSpeak(img: ImageView) {
        img.setImageDrawable(resources.getDrawable(R.drawable.ic_speaker_green))
        PublicHelper.myAnimation(R.anim.alpa_zero_to_full, img, this)
        android.os.Handler().postDelayed({
            img.setImageDrawable(resources.getDrawable(R.drawable.ic_speaker))
        }, 1500)

    }

    private fun checkAnswer(currentBtn: Button, currentLay: LinearLayout) {
        val answer = currentBtn.text
        // A correct tap turns the button green and scores it; any other tap searches the buttons
        // in order one to six for the one whose text matches questionAnswer, marks that button
        // green and the tapped one red, and moves on through showTrueAnswer.
        if (answer == questionAnswer) {
            currentBtn.setBackgroundResource(R.drawable.shape_color_accent_r10_left_radius)
            trueAnswer++
            checkForEndGuestions()
        } else if (binding.btnOptionOne.text.toString() == questionAnswer)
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

        // A wrong tap fades the tapped option's row and makes it INVISIBLE, which keeps its space
        // in the layout so the other rows do not shift.
        if (answer != questionAnswer) {
            PublicHelper.myAnimation(R.anim.alpa_low_to_full, currentLay, this)
            currentLay.visibility = View.INVISIBLE
            wrongAnswer++
        }
    }

    private fun showTrueAnswer(btn: Button, currentBtn: Button) {
        btn.setBackgroundResource(R.drawable.shape_color_accent_r10_left_radius)
        currentBtn.setBackgroundResource(R.drawable.shape_red_r10_left_radius)
        checkForEndGuestions()
    }

    /**
     * Cancels the countdown and disables all six buttons so further taps during the one-second
     * pause cannot score again, then moves to the next question or to the result screen.
     */
    internal fun checkForEndGuestions() {
        if (questionTimer != null) {
            questionTimer!!.cancel()
        }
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
                // Integer division rounds down: 7 correct out of 9 gives 700 / 9 = 77.
                val trueAnswerPercent = (trueAnswer * 100) / questionList.size
                val noAnswerPercent = (noAnswer * 100) / questionList.size

                val intent = Intent(applicationContext, ActivityClassResult::class.java)
                intent.putExtra("trueAnswerPercent", trueAnswerPercent)
                intent.putExtra("noAnswerPercent", noAnswerPercent)
                intent.putExtra("activityId", activityId)
                // The result comes back in onActivityResult under LAUNCH_SECOND_ACTIVITY.
                startActivityForResult(intent, LAUNCH_SECOND_ACTIVITY)

            } else {
                setValues()
            }
        }, (1 * 1000).toLong())
    }


    /**
     * Called at the start of setValues, so the labels include every question answered before the
     * one now shown.
     */
    private fun setTitleCunters() {
        binding.txtCorrectCunter.text = "${PublicConstant.Correct.value}$trueAnswer"
        binding.txtWrongCunter.text = "${PublicConstant.Wrong.value}$wrongAnswer"
        binding.txtNoAnswerCunter.text = "${PublicConstant.NoAnswer.value}$noAnswer"
    }

    /**
     * Hides every option first so a question with fewer than six items shows only the buttons that
     * setValues fills in.
     */
    private fun goneAllButton() {
        binding.btnOptionOne.visibility = View.GONE
        binding.btnOptionTwo.visibility = View.GONE
        binding.btnOptionThree.visibility = View.GONE
        binding.btnOptionFour.visibility = View.GONE
        binding.btnOptionFive.visibility = View.GONE
        binding.btnOptionSix.visibility = View.GONE

        binding.layOptionOne.visibility = View.GONE
        binding.layOptionTwo.visibility = View.GONE
        binding.layOptionThree.visibility = View.GONE
        binding.layOptionFour.visibility = View.GONE
        binding.layOptionFive.visibility = View.GONE
        binding.layOptionSix.visibility = View.GONE
    }

    private fun comingUpQuestionItemsAnimation() {
        binding.btnOptionOne.isEnabled = true
        binding.btnOptionTwo.isEnabled = true
        binding.btnOptionThree.isEnabled = true
        binding.btnOptionFour.isEnabled = true
        binding.btnOptionFive.isEnabled = true
        binding.btnOptionSix.isEnabled = true

        // Only the rows made visible for this question slide in.
        if (binding.btnOptionOne.visibility == View.VISIBLE)
            PublicHelper.myAnimation(R.anim.slide_in_bottom_to_top, binding.layOptionOne, this)
        if (binding.btnOptionTwo.visibility == View.VISIBLE)
            PublicHelper.myAnimation(R.anim.slide_in_bottom_to_top, binding.layOptionTwo, this)
        if (binding.btnOptionThree.visibility == View.VISIBLE)
            PublicHelper.myAnimation(R.anim.slide_in_bottom_to_top, binding.layOptionThree, this)
        if (binding.btnOptionFour.visibility == View.VISIBLE)
            PublicHelper.myAnimation(R.anim.slide_in_bottom_to_top, binding.layOptionFour, this)
        if (binding.btnOptionFive.visibility == View.VISIBLE)
            PublicHelper.myAnimation(R.anim.slide_in_bottom_to_top, binding.layOptionFive, this)
        if (binding.btnOptionSix.visibility == View.VISIBLE)
            PublicHelper.myAnimation(R.anim.slide_in_bottom_to_top, binding.layOptionSix, this)

    }

    private fun setTimer(time: Int) {
        // setValues never passes 0, so this branch only matters for other callers.
        if (time == 0) {
            binding.progressBar.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.VISIBLE
            // Cancels any running countdown so two timers never run at once for the same screen.
            if (questionTimer != null) {
                questionTimer!!.cancel()
            }
            setQuestiontimer(time.toLong())
        }

    }

    private fun setQuestiontimer(time: Long) {
        // Keeps the new timer in questionTimer so checkForEndGuestions, setTimer and onBackPressed
        // can cancel it.
        questionTimer = ActivityClassMultipleChoiceSetQuestiontimerTimerClosure(time, this)
        questionTimer?.start()

    }

    /**
     * Copies the references into a new list; the items themselves are shared with the original
     * list.
     */
    private fun createCopy(orginal: ArrayList<MultipleChoiceActivityResult.MultipleChoiceItem>): ArrayList<MultipleChoiceActivityResult.MultipleChoiceItem> {
        val copy = ArrayList<MultipleChoiceActivityResult.MultipleChoiceItem>()
        for (i in orginal) {
            copy.add(i)
        }
        return copy
    }

    private fun showActivityGuidePopUp() {
        // Shows the guide dialog with the multiple-choice title and the guide held in a raw
        // resource; it is used on first load and when the guide icon is tapped.
        DialogActivitysGuide(
            this,
            getString(R.string.MULTIPLE_CHOICE),
            R.raw.activity_multiplechoice_guide
        ).show()
    }

    override fun onBackPressed() {
        // questionTimer is null when no timed question has been shown; the NullPointerException
        // from !! is caught, so leaving the screen still works in that case.
        try {
            questionTimer!!.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onBackPressed()
    }

    /**
     * The init status is ignored, and the speak calls in the listeners run whether or not the
     * engine started.
     */
    override fun onInit(status: Int) {}

    override fun onResume() {
        super.onResume()
        G.setCurrentActivity(this)
    }

    override fun onDestroy() {
        // Releases the speech engine created in onCreate.
        tts?.shutdown()
        super.onDestroy()
    }
}
