/*
 * Runs a timed matching quiz in which each question is answered by picking one word from a shared,
 * shuffled pool of every question's answer, shown on up to six option buttons. onCreate applies
 * the saved language, reads the activity id and title from the intent, and observes the view
 * model's question list, which fills the pool and draws the first question through setValues. A
 * tap goes to checkAnswer, which scores it and calls checkForEndGuestions; that advances counter
 * after a one-second delay and either redraws through setValues or opens the result screen for a
 * result. The tallies, counter, pool and current answer are shared state that onActivityResult
 * resets when the result screen is cancelled.
 */
package dravilia.dev.app.elite.view.activity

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

import androidx.appcompat.app.AppCompatActivity

import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.ActivityClassMatchingMultipleChoiceBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.model.clazz.MatchingMultipleChoiceActivityResult
import dravilia.dev.app.elite.viewModel.activity.ActivityClassMatchingMultipleChoiceViewModel

import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.Random

import javax.inject.Inject

/**
 * Implements TextToSpeech.OnInitListener so the activity itself can be handed to the TextToSpeech
 * constructor in onCreate.
 */
class ActivityClassMatchingMultipleChoice : AppCompatActivity(),TextToSpeech.OnInitListener {

    /**
     * Filled by the Dagger component call in onCreate, which must run before viewModel is read or
     * the lateinit access throws.
     */
    @Inject
    lateinit var viewModel: ActivityClassMatchingMultipleChoiceViewModel

    lateinit var binding: ActivityClassMatchingMultipleChoiceBinding

    /**
     * Index of the question on screen; setValues reads guestionList[counter], so it must stay
     * below guestionList.size whenever setValues runs.
     */
    private var counter: Int = 0
    /**
     * Correct-answer tally, shown by setTitleCunters at the start of the next question and turned
     * into trueAnswerPercent after the last one.
     */
    private var trueAnswer = 0
    /**
     * Raised once per wrong tap in checkAnswer.
     */
    private var wrongAnswer: Int=0
    var noAnswer:Int=0
    private var guestionList: ArrayList<MatchingMultipleChoiceActivityResult.MatchingMultipleChoice> = ArrayList()
    /**
     * Answer pool with one entry per question, so duplicate answers stay as separate entries; its
     * order carries over from question to question.
     */
    private var words= ArrayList<String>()
    private var questionTimer: CountDownTimer? = null
    /**
     * Answer of the question on screen, compared with button texts in checkAnswer.
     */
    private var questionAnswer: String = ""
    var tts: TextToSpeech? = null
    /**
     * Request code for the result screen, matched in onActivityResult.
     */
    val LAUNCH_SECOND_ACTIVITY = 1
    /**
     * Kept when the intent has no activity id extra; it is passed to the view model and to the
     * result screen.
     */
    var activityId:Int=14


    /**
     * RESULT_OK from the result screen closes this quiz, while RESULT_CANCELED restarts it from
     * the first question with zeroed tallies, reusing the loaded questions and the current pool
     * order instead of reloading.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == LAUNCH_SECOND_ACTIVITY) {
            if (resultCode == RESULT_OK) {
                finish()
            }
            if (resultCode == RESULT_CANCELED) {
                counter = 0
                trueAnswer = 0
                wrongAnswer = 0
                noAnswer = 0
                // Hidden here because setValues only shows the bar again when the first question
                // has a nonzero tta.
                binding.progressBar.visibility=View.GONE
                setValues()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the observer below reads viewModel.
        DaggerAppComponent.factory().create(this).ACTIVITY_CLASS_MATCHING_MULTIPLE_CHOICE(this)
        // apply the saved app language to this activity's resources
        var base_lang = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(PublicConstant.LANGUAGE.value, "en")
        val _Language = Locale(base_lang.toString())
        Locale.setDefault(_Language)
        val _configuration = Configuration()
        _configuration.locale = _Language
        baseContext.resources.updateConfiguration(_configuration, baseContext.resources.displayMetrics)
        // Inflating only after the configuration update lets the layout resolve its strings in the
        // chosen language.
        binding = ActivityClassMatchingMultipleChoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        var intent = getIntent()
        // The hasExtra check keeps the default of 14 instead of getIntExtra's fallback of 0 when
        // the extra is absent.
        if (intent.hasExtra(PublicConstant.ACTIVITY_ID.value)) {
            activityId = intent.getIntExtra(PublicConstant.ACTIVITY_ID.value, 0)
        }
        if (intent.hasExtra(PublicConstant.ACTIVITY_TITLE.value))
            binding.txtTitle.setText(intent.getStringExtra(PublicConstant.ACTIVITY_TITLE.value))
        // The engine package is named explicitly; this activity receives the onInit callback.
        tts = TextToSpeech(this, this, "com.google.android.tts")
        viewModel.getActivityMatchingMultipleChoiceValue(this, activityId).observe(this) {
            // With an empty list nothing is drawn and the loader stays visible.
            if (it.matchingMultipleChoices.size != 0) {
                try {
                  guestionList = it.matchingMultipleChoices
                    // Every question adds its answer, so the pool size equals the question count
                    // and each current answer is present in it.
                    for (i in 0 until guestionList.size) {
                        words.add(guestionList[i].answer)
                    }
                    val seed = System.nanoTime()
                    // Seeded from the clock so each launch gives a different order.
                    Collections.shuffle(words, Random(seed))
                    setValues()
                    binding.txtTotalQustions.text=PublicConstant.Total.value+guestionList.size
                    binding.layLoader.visibility=View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        initListeners()
    }
    /**
     * Draws guestionList[counter]: title, question text, the first six pool words on the buttons
     * and the per-question timer; it re-enables the buttons checkForEndGuestions disabled and
     * resets the backgrounds checkAnswer coloured.
     */
    private fun setValues() {
        // The tallies shown here reflect only answers given before this question.
        setTitleCunters()
        var currentGuestion = guestionList[counter]
        if (currentGuestion.title.isNullOrEmpty()) binding.txtQuestionTitle.visibility =
            View.GONE
        else {
            binding.txtQuestionTitle.visibility =
                View.VISIBLE
            binding.txtQuestionTitle.text = currentGuestion.title
        }
        binding.btnOptionOne.isEnabled = true
        binding.btnOptionTwo.isEnabled = true
        binding.btnOptionThree.isEnabled = true
        binding.btnOptionFour.isEnabled = true
        binding.btnOptionFive.isEnabled = true
        binding.btnOptionSix.isEnabled = true

        PublicHelper.myAnimation(R.anim.slide_in_left_to_right, binding.txtQuestion, this)
        binding.txtQuestion.visibility = View.VISIBLE

        var partOneQuestion = if (currentGuestion.partOne.isNullOrEmpty()) " " else currentGuestion.partOne
        var partTwoQuestion = if (currentGuestion.partTwo.isNullOrEmpty()) " " else
            (if (partOneQuestion != " ") " ... "+ currentGuestion.partTwo else currentGuestion.partTwo)

        binding.txtQuestion.text = partOneQuestion + partTwoQuestion
        questionAnswer = currentGuestion.answer
        // only six option buttons exist, so keep the answer within the first six words
        val answerIndex = words.indexOf(questionAnswer)
        // Example: in a pool of 9 with the answer at index 7, it is swapped into a random slot 0
        // to 5 and that slot's word moves to index 7.
        if (answerIndex >= 6) Collections.swap(words, answerIndex, Random().nextInt(6))
        // tta is in seconds, so 20 becomes a 20000 ms timer; 0 means no timer and no progress bar.
        if (currentGuestion.tta != 0) {
            setTimer(currentGuestion.tta*1000)
        } else binding.progressBar.visibility = View.GONE
        // Only indices 0 to 5 reach a button; with fewer than six words the later buttons are left
        // as they were.
        for (i in 0 until words.size) {
            var word =(words[i])
            if (i == 0) {
                binding.btnOptionOne.text = word
                binding.btnOptionOne.visibility = View.VISIBLE
                binding.layOptionOne.visibility=View.VISIBLE
            }
            else if (i == 1) {
                binding.btnOptionTwo.text = word
                binding.btnOptionTwo.visibility = View.VISIBLE
                binding.layOptionTwo.visibility=View.VISIBLE
            }
            else if (i == 2) {
                binding.btnOptionThree.text = word
                binding.btnOptionThree.visibility = View.VISIBLE
                binding.layOptionThree.visibility=View.VISIBLE
            }
            else if (i == 3) {
                binding.btnOptionFour.text = word
                binding.btnOptionFour.visibility = View.VISIBLE
                binding.layOptionFour.visibility=View.VISIBLE
            }
            else if (i == 4) {
                binding.btnOptionFive.text = word
                binding.btnOptionFive.visibility = View.VISIBLE
                binding.layOptionFive.visibility=View.VISIBLE
            }
            else if (i == 5) {
                binding.btnOptionSix.text = word
                binding.btnOptionSix.visibility = View.VISIBLE
                binding.layOptionSix.visibility=View.VISIBLE
             }
        }
        // Clears the correct and wrong colours left on the buttons by the previous question.
        binding.btnOptionOne.setBackgroundResource(R.drawable.shape_divider_background_left_radius)
        binding.btnOptionTwo.setBackgroundResource(R.drawable.shape_divider_background_left_radius)
        binding.btnOptionThree.setBackgroundResource(R.drawable.shape_divider_background_left_radius)
        binding.btnOptionFour.setBackgroundResource(R.drawable.shape_divider_background_left_radius)
        binding.btnOptionFive.setBackgroundResource(R.drawable.shape_divider_background_left_radius)
        binding.btnOptionSix.setBackgroundResource(R.drawable.shape_divider_background_left_radius)
    }

    /**
     * Wires each option button to checkAnswer and each speaker icon to read its matching button's
     * current text aloud.
     */
    private fun initListeners() {
        binding.btnOptionOne.setOnClickListener {
            checkAnswer(
                binding.btnOptionOne
            )
        }
        binding.btnOptionTwo.setOnClickListener {
            checkAnswer(
                binding.btnOptionTwo
            )
        }
        binding.btnOptionThree.setOnClickListener {
            checkAnswer(
                binding.btnOptionThree
            )
        }
        binding.btnOptionFour.setOnClickListener {
            checkAnswer(
                binding.btnOptionFour
            )
        }
        binding.btnOptionFive.setOnClickListener {
            checkAnswer(
                binding.btnOptionFive
            )
        }
        binding.btnOptionSix.setOnClickListener {
            checkAnswer(
                binding.btnOptionSix
            )
        }

        binding.imgTextSpeechOne.setOnClickListener {
            // QUEUE_FLUSH drops speech in progress, so a new tap interrupts the previous word;
            // every request uses the same utterance id.
            tts!!.speak(binding.btnOptionOne.text,TextToSpeech.QUEUE_FLUSH,null,"UNIQUE_UTTERANCE_ID")
            startSpeak(binding.imgTextSpeechOne)
        }
        binding.imgTextSpeechTwo.setOnClickListener {
            tts!!.speak(binding.btnOptionTwo.text,TextToSpeech.QUEUE_FLUSH,null,"UNIQUE_UTTERANCE_ID")
            startSpeak(binding.imgTextSpeechTwo)
        }
        binding.imgTextSpeechThree.setOnClickListener {
            tts!!.speak(binding.btnOptionThree.text,TextToSpeech.QUEUE_FLUSH,null,"UNIQUE_UTTERANCE_ID")
            startSpeak(binding.imgTextSpeechThree)
        }
        binding.imgTextSpeechFour.setOnClickListener {
            tts!!.speak(binding.btnOptionFour.text,TextToSpeech.QUEUE_FLUSH,null,"UNIQUE_UTTERANCE_ID")
            startSpeak(binding.imgTextSpeechFour)
        }
        binding.imgTextSpeechFive.setOnClickListener {
            tts!!.speak(binding.btnOptionFive.text,TextToSpeech.QUEUE_FLUSH,null,"UNIQUE_UTTERANCE_ID")
            startSpeak(binding.imgTextSpeechFive)
        }
        binding.imgTextSpeechSix.setOnClickListener {
            tts!!.speak(binding.btnOptionSix.text,TextToSpeech.QUEUE_FLUSH,null,"UNIQUE_UTTERANCE_ID")
            startSpeak(binding.imgTextSpeechSix)
        }
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Left empty, so no language or voice is set when the engine is ready and speech uses the
     * engine's defaults.
     */
    override fun onInit(status: Int) {

    }
    /**
     * Turns the tapped speaker icon green with a fade-in, and a delayed post swaps the normal icon
     * back 1500 ms later.
     */
    private fun startSpeak(img:ImageView){
        img.setImageDrawable(resources.getDrawable(R.drawable.ic_speaker_green))
        PublicHelper.myAnimation(R.anim.alpa_zero_to_full,img,this)
        // restore the normal speaker icon after the highlight
        val handler=Handler()
        handler.postDelayed({
            img.setImageDrawable(resources.getDrawable(R.drawable.ic_speaker))
        },1500)
    }
    /**
     * A match colours the tapped button and counts a correct answer; otherwise the button showing
     * questionAnswer is highlighted and the tapped one turns red. Both paths call
     * checkForEndGuestions, which disables the buttons, so one tap is scored per question.
     */
    private fun checkAnswer(currentBtn: Button) {
        var currentBtnText:CharSequence=currentBtn.text
        if (currentBtnText==questionAnswer) {
            currentBtn.setBackgroundResource(R.drawable.shape_color_accent_r10_left_radius)
            trueAnswer++
            checkForEndGuestions()
        }
        else {
            // The swap in setValues puts the answer among the first six pool words, so one of
            // these checks finds the button that shows it.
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
        // Runs after showTrueAnswer has already posted the question-ending delay; the hidden
        // button is made visible again by setValues on the next question.
        if (currentBtnText!=questionAnswer) {
            PublicHelper.myAnimation(R.anim.alpa_low_to_full, currentBtn, this)
            currentBtn.visibility = View.INVISIBLE
            wrongAnswer++
        }
    }

     /**
      * Ends the current question: stops its timer, disables all six buttons so later taps are
      * ignored, slides the question out and, after 1000 ms, moves on.
      */
     fun checkForEndGuestions() {
        questionTimer?.cancel()
        binding.btnOptionOne.isEnabled = false
        binding.btnOptionTwo.isEnabled = false
        binding.btnOptionThree.isEnabled = false
        binding.btnOptionFour.isEnabled = false
        binding.btnOptionFive.isEnabled = false
        binding.btnOptionSix.isEnabled = false

        PublicHelper.myAnimation(R.anim.slide_in_base_to_left, binding.txtQuestion, this)
        binding.txtQuestion.visibility = View.INVISIBLE
        // move to the next question, or open the result screen after the last one
        val handler = Handler()
        handler.postDelayed({
            // Skips the step if the activity started finishing during the delay, so no redraw or
            // result screen runs on a closing activity.
            if (isFinishing) return@postDelayed
            counter++
            if (counter >= guestionList.size) {
                handler.removeCallbacksAndMessages(null)
                // Percentages truncate: 7 correct of 9 gives 700 / 9 = 77; the list is non-empty
                // here because questions are only drawn when it has entries.
                var trueAnswerPercent: Int = (trueAnswer * 100 / guestionList.size)
                var noAnswerPercent: Int = (noAnswer * 100 / guestionList.size)
                val i: Intent =
                    Intent(applicationContext, ActivityClassResult::class.java)
                i.putExtra("trueAnswerPercent", trueAnswerPercent)
                i.putExtra("noAnswerPercent", noAnswerPercent)
                i.putExtra("activityId", activityId)
                // Started for a result so onActivityResult can either close or restart the quiz.
                startActivityForResult(i, LAUNCH_SECOND_ACTIVITY)
            } else {
                setValues()
            }
        }, 1000)
    }

    /**
     * Marks the correct button with the accent background and the tapped wrong one red, then ends
     * the question.
     */
    private fun showTrueAnswer(btn: Button, currentBtn: Button) {
        btn.setBackgroundResource(R.drawable.shape_color_accent_r10_left_radius)
        currentBtn.setBackgroundResource(R.drawable.shape_red_r10_left_radius)
        checkForEndGuestions()
    }


    /**
     * Writes each tally after its label prefix; called at the start of every question.
     */
    private fun setTitleCunters() {
        binding.txtCorrectCunter.text=PublicConstant.Correct.value+trueAnswer
        binding.txtWrongCunter.text=PublicConstant.Wrong.value+wrongAnswer
        binding.txtNoAnswerCunter.text=PublicConstant.NoAnswer.value+noAnswer
    }

    /**
     * Shows the progress bar and replaces any running timer with a new one of time ms; cancelling
     * first keeps two timers from running together.
     */
    private fun setTimer(time:Int) {
        if (time==0)
            binding.progressBar.visibility = View.GONE
        else {
            binding.progressBar.visibility = View.VISIBLE
            questionTimer?.cancel()
            setQuestiontimer(time.toLong())
        }

    }

    private fun setQuestiontimer(time: Long) {
        // The started timer is kept in questionTimer so checkForEndGuestions, setTimer and
        // onBackPressed can cancel it.
        questionTimer = ActivityClassMatchingMultipleChoiceSetQuestiontimerTimerClosure(time, this).start()
    }

    override fun onBackPressed() {
        try {
            // When no timer was started, questionTimer is null and the !! throws; the catch prints
            // it so back navigation still proceeds.
            questionTimer!!.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the result screen.
        G.setCurrentActivity(this)
    }

    override fun onDestroy() {
        // Releases the speech engine created in onCreate.
        tts?.shutdown()
        super.onDestroy()
    }
}
