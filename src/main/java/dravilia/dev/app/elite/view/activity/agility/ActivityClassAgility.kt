/*
 * Runs a word-choice game in which the player answers a series of questions, and shows a result
 * screen when the questions run out or after three wrong answers. At creation it applies the saved
 * language, shows a guide on first launch and injects the view model. After a one-second delay it
 * loads the questions for activityId and feeds each one to the game view. Callbacks from
 * AgilityGameView update the score and the hearts, and call checkForEndGuestions to move on. The
 * counter, callEndQuestion and startActivityClassResult form the shared state that keeps each
 * question advancing once and the result screen opening once.
 */
package dravilia.dev.app.elite.view.activity.agility

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatActivity
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.ActivityClassAgiltyBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.MediaPlayerHelper
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.clazz.AgilityActivityResult
import dravilia.dev.app.elite.view.activity.ActivityClassResult
import dravilia.dev.app.elite.view.dialog.DialogActivitysGuide
import dravilia.dev.app.elite.view.dialog.DialogPublic
import dravilia.dev.app.elite.viewModel.activity.ActivityClassAgilityViewModel
import java.util.Locale
import javax.inject.Inject

class ActivityClassAgility : AppCompatActivity() {
    private lateinit var binding: ActivityClassAgiltyBinding
    @Inject
    lateinit var viewModel: ActivityClassAgilityViewModel
    /**
     * Index of the current question in questionList; only checkForEndGuestions advances it.
     */
    private var cunter = 0
    private var trueAnswer = 0
    private var noAnswer = 0
    private var wrongAnswer = 0
    private var userAnswer = ""
    private var userAnswerPosition = -1
    private var error = ""
    private var errorPosition: Int = 0
    /**
     * setValues sets this to true and the first gameFinishListener call clears it, so each
     * question schedules at most one advance.
     */
    private var callEndQuestion = true
    /**
     * Once true, pending advances neither load another question nor open a second result screen,
     * for example after the third wrong answer.
     */
    private var startActivityClassResult = false

    private var soundPlayer: MediaPlayerHelper? = null

    /**
     * Used when the launching intent carries no activity id extra.
     */
    var activityId: Int = 23
    val LAUNCH_SECOND_ACTIVITY = 1
    private var questionList = arrayListOf<AgilityActivityResult.Agilitie>()


    /**
     * When the result screen returns OK this screen closes; when it is cancelled this screen
     * restarts with the same activityId, which resets the score and the hearts.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LAUNCH_SECOND_ACTIVITY) {
            if (resultCode == RESULT_OK) {
                finish()
            }
            if (resultCode == RESULT_CANCELED) {
                // Restart this activity with the same activity id
                val intent = Intent(applicationContext, ActivityClassAgility::class.java)
                intent.putExtra(PublicConstant.ACTIVITY_ID.value, activityId)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default of true makes the guide appear on first launch, before the flag is stored as
        // false below.
        val isFirstTime = PreferenceManager.getDefaultSharedPreferences(this)
            .getBoolean(PublicConstant.AGILITY_KET.value, true)
        val myPref =
            PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // Falls back to "en" when no language has been saved.
        val lang = myPref.getString(PublicConstant.LANGUAGE.value, "en")
        val locale = Locale(lang!!)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        // The locale is updated before the layout is inflated so that its strings resolve in the
        // chosen language.
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
        binding = ActivityClassAgiltyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (isFirstTime) {
            showGuidePopUp()
            val editor = PreferenceManager
                .getDefaultSharedPreferences(this)
                .edit()
            editor.putBoolean(PublicConstant.AGILITY_KET.value, false)
            editor.apply()
        }
        // Injection must happen before the delayed callback below, which reads viewModel.
        DaggerAppComponent.factory().create(this).ACTIVITY_CLASS_AGILITY(this)
        soundPlayer = MediaPlayerHelper(this)
        binding.space.runThread()
        val intent = intent
        if (intent.hasExtra(PublicConstant.ACTIVITY_ID.value)) {
            activityId = intent.getIntExtra(PublicConstant.ACTIVITY_ID.value, 0)
        }
        // The observer may fire more than once; each time it replaces the list, clears the game
        // view and reloads the question at the current counter.
        Handler().postDelayed({
            binding.earth.runTread()
            viewModel.getActivityAgilityValue(this, activityId).observe(this) { result ->
                questionList = result.agilities
                binding.gameView.init(" "," "," ")
                setValues()
            }

        }, 1000)

        // The listener is registered through the AgilityGameView class, not through
        // binding.gameView.
        AgilityGameView.getOnclickListener(object : AgilityGameView.IOnItemSelectListener {
            override fun userAnswerListener(userAnswer: Boolean) {
                if (userAnswer) {
                    soundPlayer!!.setAssetSource("agility_true_answer.mp3")
                    soundPlayer!!.start()
                    trueAnswer += 1
                } else {
                    soundPlayer!!.setAssetSource("agility_false_answer.mp3")
                    soundPlayer!!.start()
                    wrongAnswer += 1
                }
                // Each wrong answer turns off one heart. On the third, the result screen opens
                // with both percentages set to 0. A fourth wrong answer matches no branch.
                when (wrongAnswer) {
                    1 -> {
                        binding.imgFirstBreath.setImageResource(R.drawable.ic_game_heart_off)
                    }
                    2 -> {
                        binding.imgSecondBreath.setImageResource(R.drawable.ic_game_heart_off)
                    }
                    3 -> {
                        binding.imgThirdBreath.setImageResource(R.drawable.ic_game_heart_off)

                        val intent = Intent(
                            this@ActivityClassAgility.applicationContext,
                            ActivityClassResult::class.java
                        )
                        intent.putExtra("trueAnswerPercent", 0)
                        intent.putExtra("noAnswerPercent", 0)
                        intent.putExtra("activityId", activityId)
                        startActivityForResult(intent, LAUNCH_SECOND_ACTIVITY)
                        startActivityClassResult = true
                    }
                }
            }

            // The argument is ignored; only the first call per question takes effect.
            override fun gameFinishListener(userSelectTrueAnswer: Boolean) {
                if (callEndQuestion) {
                    checkForEndGuestions()
                    callEndQuestion = false
                }
            }


        })
        initListener()
    }


    /**
     * Item 0 becomes the main word, item 1 the wrong word, and whichever item has isAnswer set
     * becomes the answer word. For items [A(answer), B], the view gets answer A, main A and wrong
     * B. The view is re-initialised on every pass of the loop, so the last call holds the final
     * values. An empty list or an out-of-range counter raises an exception, which shows the error
     * popup.
     */
    private fun setValues() {
        callEndQuestion = true
        try {
            binding.txtQuestion.text = questionList[cunter].title
            val size = questionList[cunter].agilityItems.size
            var mainWord = ""
            var answerWord = " "
            var wrongeWord = ""
            for (i in 0 until size) {
                val item = questionList[cunter].agilityItems[i].item
                if (i == 0) {
                    mainWord = item
                }
                if (i == 1) {
                    wrongeWord = item
                }
                if (questionList[cunter].agilityItems[i].isAnswer)
                    answerWord = item
                binding.gameView.init(answerWord, mainWord, wrongeWord)
            }

        } catch (e: Exception) {
            showPopUp(getString(R.string.there_is_a_problem_receiving_information))
        }
    }

    /**
     * After one second this moves the counter forward. If every question has been shown and no
     * result screen is open, it reports the scores; otherwise it loads the next question.
     */
    private fun checkForEndGuestions() {
        val handler = Handler()
        handler.postDelayed(
            {

                cunter += 1
                if (cunter >= questionList.size && !startActivityClassResult) {
                    // This clears only the queue of this local Handler, which was created for this
                    // call.
                    handler.removeCallbacksAndMessages(null)
                    // Integer division truncates: 7 correct out of 10 gives 70, and 2 out of 3
                    // gives 66.
                    var rightAnswerPercent = trueAnswer * 100 / questionList.size
                    val noAnswerPercent = noAnswer * 100 / questionList.size
                    // Clamp the percentage to the range 0..100
                    if (trueAnswer < questionList.size) {
                        if (trueAnswer < 0)
                            rightAnswerPercent = 0
                    } else
                        rightAnswerPercent = 100
                    val showResult = Intent(applicationContext, ActivityClassResult::class.java)
                    showResult.putExtra("trueAnswerPercent", rightAnswerPercent)
                    showResult.putExtra("noAnswerPercent", noAnswerPercent)
                    showResult.putExtra("activityId", activityId)
                    startActivityForResult(showResult, LAUNCH_SECOND_ACTIVITY)
                    startActivityClassResult = true
                } else if (!startActivityClassResult) setValues()
            }, 1000)
    }



    private fun initListener() {
        binding.imgBack.setOnClickListener { onBackPressed() }
    }
    private fun showGuidePopUp() {
        val guidPopUp = DialogActivitysGuide(
            this,
            getString(R.string.move_the_jet_towards_the_correct_option),
            R.raw.activity_agility_guide
        )
        guidPopUp.show()
    }
    /**
     * The dialog is shown before its listener is set. Its positive button leaves the screen
     * through onBackPressed.
     */
    private fun showPopUp(desc: String) {
        val popUp = DialogPublic(
            this,
            desc,
            "OK",
            false,
            true
        )
        popUp.show()

        DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
            override fun positiveOnClickListener() {
                this@ActivityClassAgility.onBackPressed()
            }

            override fun negativeOnClickListener() {

            }
        })
    }
    override fun onResume() {
        super.onResume()
        G.setCurrentActivity(this)
    }

    override fun onDestroy() {
        // The sound player is released before the superclass tears the activity down.
        soundPlayer?.release()
        super.onDestroy()
    }
}
