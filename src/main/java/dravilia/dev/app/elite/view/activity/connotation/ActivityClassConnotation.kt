/*
 * Runs a connotation quiz screen: it loads a question list through the injected view model, shows
 * one question at a time in the game view, and scores each tap from ConnotationGameView's click
 * callback against the resolved correct answer. A correct tap plays a sound, advances the flying
 * saucer and moves on through checkForEndGuestions. A wrong tap costs a heart, and the quiz moves
 * on only when the correct-answer dialog is clicked. After three wrong taps or the last question,
 * ActivityClassResult is started for a result, and onActivityResult either closes this screen or
 * relaunches it with the same activity id.
 */
package dravilia.dev.app.elite.view.activity.connotation

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.ActivityClassConnotationBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.MediaPlayerHelper
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.clazz.ConnotationActivityResult
import dravilia.dev.app.elite.view.activity.ActivityClassResult
import dravilia.dev.app.elite.view.dialog.DialogActivityConnotation
import dravilia.dev.app.elite.view.dialog.DialogActivitysGuide
import dravilia.dev.app.elite.viewModel.activity.ActivityClassConnotationViewModel
import java.util.Locale
import javax.inject.Inject

class ActivityClassConnotation : AppCompatActivity() {

    @Inject
    lateinit var  viewModel: ActivityClassConnotationViewModel

    private lateinit var binding: ActivityClassConnotationBinding

    /**
     * Holds the label text of the correct side, not the side name, once setValues has resolved it.
     */
    private var trueAnswer:String = ""
    private var trueAnswerCounter = 0
    private var wrongAnswer = 0
    private var noAnswer = 0
    /**
     * Index of the current question in questionList; only checkForEndGuestions advances it.
     */
    private var cunter = 0
    /**
     * Lets only the first tap on a question be scored; the tap handler clears it and setValues
     * sets it again.
     */
    private var callEndQuestion = true
    var activityId = 25
    /**
     * Set once the result screen is launched, so a delayed callback still pending neither launches
     * it twice nor loads another question.
     */
    private var startActivityClassResult = false
    private var soundPlayer: MediaPlayerHelper? = null

    val LAUNCH_SECOND_ACTIVITY = 1

    private var questionList: ArrayList<ConnotationActivityResult.Connotation> = ArrayList()
    /**
     * RESULT_OK closes the quiz, while RESULT_CANCELED starts a fresh instance with the same
     * activityId, so every counter and heart starts over.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LAUNCH_SECOND_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                finish()
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                startActivity(Intent(applicationContext, ActivityClassConnotation::class.java).apply {
                    putExtra(PublicConstant.ACTIVITY_ID.value, activityId)
                })
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClassConnotationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection has to run before the viewModel observation below, or the lateinit field would
        // be read uninitialised.
        DaggerAppComponent.factory().create(this).ACTIVITY_CLASS_CONNOTATION(this)
        soundPlayer =  MediaPlayerHelper(this)


        /**SHOW GUIDE ONLY ON FIRST LAUNCH**/
        val result: Boolean = PreferenceManager.getDefaultSharedPreferences(this)
            .getBoolean(PublicConstant.CONNOTATION_KET.getValue(), true)

        // The stored language, default "en", is applied to the base resources, so later getString
        // calls such as the guide title use it.
        val languageToLoad  = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .getString(PublicConstant.LANGUAGE.getValue(),"en")

        val locale =  Locale(languageToLoad)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)

         val bundle = intent
         // Without this extra, activityId keeps its default of 25.
         if (bundle.hasExtra(PublicConstant.ACTIVITY_ID.getValue())) {
         activityId =  bundle.getIntExtra(PublicConstant.ACTIVITY_ID.getValue(), 0)
         }

        // On each emission the loader is hidden and the list replaced; the guide shows only while
        // the stored flag is still true, and that flag is then set to false, before the question
        // at cunter is shown.
        viewModel.getActivityConnotationValue(this,activityId).observe(this) { observer ->
            binding.layLoader.visibility = View.GONE
            questionList = observer.connotations
            if (result) {
                showGuidePopUp()
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putBoolean(PublicConstant.CONNOTATION_KET.getValue(), false).apply()
            }
            setValues()
        }



        // The saucer starts at zero and is re-initialised with the running correct count after
        // each correct tap.
        binding.flyingSaucer.init(0)
        ConnotationGameView.getOnclickListener {
            if (callEndQuestion) {
                /**TRUE ANSWER**/
                if (it == trueAnswer) {
                    soundPlayer!!.setAssetSource("activity_passed.mp3")
                    soundPlayer!!.start()
                    trueAnswerCounter++
                    binding.flyingSaucer.init(trueAnswerCounter)
                    checkForEndGuestions()
                }
                /**FALSE ANSWER**/
                else {
                    soundPlayer!!.setAssetSource("activity_failed.mp3")
                    soundPlayer!!.start()
                    wrongAnswer++
                    showCorrectAnswerPopUp("Correct answer: $trueAnswer  ", false)
                }
                /**WRONG COUNTER**/
                when (wrongAnswer) {
                    // Each wrong tap switches off one heart, in order from first to third.
                    1 -> {
                        binding.imgFirstBreath.setImageResource(R.drawable.ic_game_heart_off)
                    }
                    2 -> {
                        binding.imgSecondBreath.setImageResource(R.drawable.ic_game_heart_off)
                    }
                    // A third wrong tap ends the game with 0 percent sent to the result screen,
                    // whatever the number of correct answers.
                    3 -> {
                        binding.imgThirdBreath.setImageResource(R.drawable.ic_game_heart_off)
                        val intentL = Intent(applicationContext, ActivityClassResult::class.java)
                        intentL.putExtra("trueAnswerPercent", 0)
                        intentL.putExtra("noAnswerPercent", 0)
                        intentL.putExtra("activityId", activityId)
                        startActivityForResult(intentL, LAUNCH_SECOND_ACTIVITY)
                        startActivityClassResult = true
                    }
                }
                // Further taps are ignored until setValues loads the next question.
                callEndQuestion = false
            }
        }



        /** BACK BUTTON**/
        binding.imgBack.setOnClickListener { onBackPressed() }

    }


    /**
     * Only the first connotation item of each question is used: its answer names a side, and the
     * side's text becomes trueAnswer, so answer "top" with top "Happy" gives "Happy", which is
     * then compared with the tapped string. Any exception, such as cunter past the list end or an
     * empty item list, leaves the screen through onBackPressed.
     */
    private fun setValues() {
        callEndQuestion = true
        trueAnswer=""
        try {
            val title = questionList[cunter].title
            var left = questionList[cunter].connotationItems[0].left
            var right = questionList[cunter].connotationItems[0].right
            var top = questionList[cunter].connotationItems[0].top
            var bottom = questionList[cunter].connotationItems[0].bottom
            trueAnswer = questionList[cunter].connotationItems[0].answer

            // Missing sides become empty strings, so the game view gets blank labels rather than
            // nulls.
            if (left == null) left = ""
            if (right == null) right = ""
            if (top == null) top = ""
            if (bottom == null) bottom = ""

            // An answer value other than the four side names falls back to the left text.
            when (trueAnswer) {
                "top" -> trueAnswer = top.toString()
                "left" -> trueAnswer = left.toString()
                "right" -> trueAnswer = right.toString()
                "bottom" -> trueAnswer = bottom.toString()
                else -> trueAnswer = left.toString()

            }
                binding.gameView.init(title, left, right, top, bottom)

        } catch (e: Exception) {
            e.printStackTrace()
            onBackPressed()
        }
    }
    private fun checkForEndGuestions() {
        val handler = Handler()
        // The Handler is bound to the calling thread's looper, and the work runs after a
        // one-millisecond delay.
        handler.postDelayed({
            cunter++
            if (cunter >= questionList.size && !startActivityClassResult) {
                handler.removeCallbacksAndMessages(null)
                // Integer division truncates: 2 correct of 3 gives 66 and 7 of 10 gives 70.
                var trueAnswerPercent: Int = trueAnswerCounter * 100 / questionList.size
                val noAnswerPercent: Int = noAnswer * 100 / questionList.size
                // A correct count equal to the list size is forced to 100.
                if (trueAnswerCounter < questionList.size) {
                    if (trueAnswerCounter < 0) trueAnswerPercent = 0
                } else {
                    trueAnswerPercent = 100
                }
                val intentL = Intent(applicationContext, ActivityClassResult::class.java)
                intentL.putExtra("trueAnswerPercent", trueAnswerPercent)
                intentL.putExtra("noAnswerPercent", noAnswerPercent)
                intentL.putExtra("activityId", activityId)
                startActivityForResult(intentL, LAUNCH_SECOND_ACTIVITY)
                startActivityClassResult = true
            } else if (!startActivityClassResult) {
                setValues()
            }
        }, 1)
    }


    private fun showGuidePopUp() {
        val dialog = DialogActivitysGuide(this, getString(R.string.CONNOTATION), R.raw.activity_connotation_guide)
        dialog.show()
    }
    /**
     * After the dialog is shown, clicking it calls checkForEndGuestions, which is how the quiz
     * moves on after a wrong answer.
     */
    private fun showCorrectAnswerPopUp(desc: String, answerIsTrue: Boolean) {
        val dialog = DialogActivityConnotation(this, desc, answerIsTrue)
        dialog.show()
        DialogActivityConnotation.getOnclickListener{ checkForEndGuestions() }
    }

    override fun onResume() {
        super.onResume()
        G.setCurrentActivity(this)
    }

    override fun onDestroy() {
        // The media player is released here because this is the last point at which the screen
        // uses it.
        soundPlayer?.release()
        super.onDestroy()
    }
}
