/*
 * Runs a timed syntax quiz in which each question shows a bracketed fragment between two text
 * parts, and the player presses Valid if the fragment equals the stored answer or Error if it does
 * not. Questions arrive once from the injected view model. setValues shows the question at index
 * cunter, and the two button listeners score the choice. checkForEndGuestions then waits three
 * seconds and either shows the next question or opens ActivityClassResult. Three wrong picks turn
 * off all three hearts and open the result screen at once. The result screen's reply either
 * finishes this activity or resets the counters and replays the same list.
 */
package dravilia.dev.app.elite.view.activity.syntax

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.ActivityClassSyntaxBinding
import dravilia.dev.app.elite.di.AppComponent
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.MediaPlayerHelper
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.model.clazz.SyntaxActivityResult
import dravilia.dev.app.elite.view.activity.ActivityClassResult
import dravilia.dev.app.elite.view.dialog.DialogActivitysGuide
import dravilia.dev.app.elite.viewModel.activity.ActivityClassSyntaxViewModel
import java.util.Locale
import javax.inject.Inject

class ActivityClassSyntax : AppCompatActivity() {
    private lateinit var binding: ActivityClassSyntaxBinding

    private var startActivityClassResult = false

    /**
     * Set by setValues for the question on screen; it decides which of the two buttons counts as
     * the correct choice.
     */
    private var answerIsValid = false
    /**
     * Index into questionList of the current question. It is raised only inside the delayed
     * callback and set back to 0 on replay.
     */
    private var cunter = 0
    private var trueAnswerCounter = 0
    /**
     * Number of mistakes. deductUserPoint matches its value 1, 2 or 3 to pick which heart to turn
     * off.
     */
    private var wrongAnswer = 0
    private var noAnswer = 0
    /**
     * Shown in txtQuestion after a wrong pick so the player sees the expected text.
     */
    private var trueAnswer: String = ""
    private var userAnswer: String = ""
    private var userAnswerPosition = -1
    private var error: String = ""
    private var callEndQuestion = true
    private var errorPosition = 0
    private var lastCunter = 0
    /**
     * Request code for ActivityClassResult. onActivityResult reacts only to replies carrying it.
     */
    val LAUNCH_SECOND_ACTIVITY = 1
    private var soundPlayer: MediaPlayerHelper? = null
    private var questionList: ArrayList<SyntaxActivityResult.Syntax> = ArrayList()
    /**
     * Used unless the starting intent carries PublicConstant.ACTIVITY_ID. It is also passed on to
     * the result screen.
     */
    var activityId = 30

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK from the result screen closes the quiz. RESULT_CANCELED restarts it with the
        // already loaded questionList, so nothing is fetched again.
        if (requestCode == LAUNCH_SECOND_ACTIVITY) {
            // response came from second activity
            if (resultCode == Activity.RESULT_OK) {
                // end activity
                finish()
            }
            if (resultCode == Activity.RESULT_CANCELED) {

                // All counters and the three hearts must be restored before setValues, because
                // deductUserPoint and the percent math read them.
                cunter = 0
                trueAnswerCounter = 0
                wrongAnswer = 0
                noAnswer = 0

                binding.imgFirstBreath.setImageResource(R.drawable.ic_game_heart_on)
                binding.imgSecondBreath.setImageResource(R.drawable.ic_game_heart_on)
                binding.imgThirdBreath.setImageResource(R.drawable.ic_game_heart_on)

                setValues()
            }
        }
    }

    @Inject
    lateinit var viewModel: ActivityClassSyntaxViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component: AppComponent = DaggerAppComponent.factory().create(this)
        component.ACTIVITY_CLASS_SYNTAX(this)
        soundPlayer = MediaPlayerHelper(this)

        // Defaults to true, so the guide shows on the first run; the observer stores false once it
        // has shown it.
        val readGuide = PreferenceManager.getDefaultSharedPreferences(this)
            .getBoolean(PublicConstant.SYNTEX_KET.value, true)

        // The saved language, "en" by default, is applied before inflation so the layout's strings
        // resolve in that locale.
        val language = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .getString(PublicConstant.LANGUAGE.value, "en")
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.locale = locale
        baseContext.resources
            .updateConfiguration(configuration, baseContext.resources.displayMetrics)
        binding = ActivityClassSyntaxBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val intent = intent
        if (intent.hasExtra(PublicConstant.ACTIVITY_ID.value))
            // The value 0 is used only when the key is present but does not hold an Int; a missing
            // key keeps 30.
            activityId = intent.getIntExtra(PublicConstant.ACTIVITY_ID.value, 0)

        // setValues reads questionList[cunter], so the list delivered here must hold at least one
        // question.
        viewModel.getActivitySintexValue(this, activityId).observe(this) { sintexActivityResult ->
            binding.layLoader.visibility = View.GONE
            questionList = sintexActivityResult.syntaxes
            if (readGuide) {
                showGuidePopUp()
                PreferenceManager.getDefaultSharedPreferences(this)
                    .edit()
                    .putBoolean(PublicConstant.SYNTEX_KET.value, false).apply()
            }
            setValues()
        }

        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        // The street view gets the full display width and half its height.
        binding.streetBackground.init(size.x, size.y / 2)


        initListener()
    }

    private fun setValues() {
        // Re-enables the buttons that checkForEndGuestions disabled during the delay.
        binding.btnError.isEnabled = true
        binding.btnValid.isEnabled = true
        binding.txtQuestion.visibility = View.VISIBLE
        PublicHelper.myAnimation(
            R.anim.slide_in_left_to_right,
            binding.txtQuestion,
            this
        )

        binding.txtPartOne.visibility = View.VISIBLE
        PublicHelper.myAnimation(
            R.anim.slide_in_left_to_right,
            binding.txtPartOne,
            this
        )

        binding.txtPartTwo.visibility = View.VISIBLE
        PublicHelper.myAnimation(
            R.anim.slide_in_left_to_right,
            binding.txtPartTwo,
            this
        )

        // Clears the red or accent backgrounds left by the previous answer.
        binding.btnValid.setBackgroundResource(R.drawable.shape_syntax_button_background)
        binding.btnError.setBackgroundResource(R.drawable.shape_syntax_button_background)

        // Undoes the green background that a wrong pick sets on txtQuestion.
        binding.txtQuestion.setBackgroundColor(resources.getColor(R.color.orang))
        val bracket = questionList[cunter].bracket
        val answer: String = questionList[cunter].answer
        var partOneLength = " "
        // Despite the name, this holds the text itself; a null or empty part becomes one space,
        // length 1, for the layout test below.
        partOneLength = if (questionList[cunter].partOne != null &&
            questionList[cunter].partOne.length != 0
        ) {
            binding.txtPartOne.text = questionList[cunter].partOne
            questionList[cunter].partOne
        } else {
            binding.txtPartOne.text = ""
            " "
        }
        var partTwoLength = " "
        partTwoLength =
            if (questionList[cunter].partTwo != null && questionList[cunter].partTwo.length != 0) {
                questionList[cunter].partTwo
            } else {
                binding.txtPartTwo.text = ""
                " "
            }
        try {
            // Example: a 15-character partOne plus a 6-character bracket gives 21, which is over
            // 20, so the row stacks vertically. A partOne over 30 characters also stacks the inner
            // container.
            if (partOneLength.length + bracket.length > 20 || partTwoLength.length > 20) {
                binding.layQuestionContainer.orientation = LinearLayout.VERTICAL
                if (partOneLength.length > 30) {
                    binding.layQuestionContainerLevelOne.orientation = LinearLayout.VERTICAL
                }
            } else {
                binding.layQuestionContainerLevelOne.orientation = LinearLayout.HORIZONTAL
                binding.layQuestionContainer.orientation = LinearLayout.HORIZONTAL
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.txtQuestion.text = bracket
        binding.txtPartTwo.text = questionList[cunter].partTwo

        trueAnswer = answer
        // Example: bracket "is" and answer "is" make this true, so Valid is the correct button;
        // bracket "are" would make Error correct.
        answerIsValid = bracket == answer
    }

    private fun initListener() {

        // Valid scores a point only when the bracket equals the answer. Otherwise the answer is
        // revealed and a heart is lost.
        binding.btnValid.setOnClickListener {
            if (answerIsValid) {
                // correct answer: play the success sound and move the bus
                binding.btnValid.setBackgroundResource(R.drawable.shape_color_accent_r10)
                trueAnswerCounter++

                soundPlayer!!.setAssetSource("syntax_bus_door_open.mp3")
                soundPlayer!!.start()

                binding.streetBackground.treadStart()

                // Moves to the next question after the delay.
                checkForEndGuestions()
            } else {

                binding.btnValid.setBackgroundResource(R.drawable.shape_red_r10)
                binding.txtQuestion.text = trueAnswer
                wrongAnswer++

                soundPlayer!!.setAssetSource("activity_failed.mp3")
                soundPlayer!!.start()

                binding.txtQuestion.setBackgroundColor(resources.getColor(R.color.greenButtom))

                deductUserPoint()


            }
        }
        // Mirror of Valid: Error is correct when the bracket differs from the answer.
        binding.btnError.setOnClickListener {
            if (!answerIsValid) {

                binding.btnError.setBackgroundResource(R.drawable.shape_color_accent_r10)
                trueAnswerCounter++

                soundPlayer!!.setAssetSource("syntax_bus_door_open.mp3")
                soundPlayer!!.start()
                binding.streetBackground.treadStart()
                checkForEndGuestions()


            } else {
                binding.btnError.setBackgroundResource(R.drawable.shape_red_r10)
                wrongAnswer++
                soundPlayer!!.setAssetSource("activity_failed.mp3")
                soundPlayer!!.start()

                binding.txtQuestion.text = trueAnswer

                binding.txtQuestion.setBackgroundColor(resources.getColor(R.color.greenButtom))

                deductUserPoint()
            }
        }
        binding.imgBack.setOnClickListener { onBackPressed() }
    }

    /**
     * The first and second mistakes turn off a heart and still advance through
     * checkForEndGuestions. The third opens the result screen with 0 percent and does not advance.
     * Counts above 3 match no branch.
     */
    private fun deductUserPoint() {
        when (wrongAnswer) {
            1 -> {
                binding.imgFirstBreath.setImageResource(R.drawable.ic_game_heart_off)
                checkForEndGuestions()
            }
            2 -> {
                binding.imgSecondBreath.setImageResource(R.drawable.ic_game_heart_off)
                checkForEndGuestions()
            }
            3 -> {
                binding.imgThirdBreath.setImageResource(R.drawable.ic_game_heart_off)

                // The extra keys here must match those written in checkForEndGuestions, since both
                // start the same result screen.
                val intent = Intent(applicationContext, ActivityClassResult::class.java)
                intent.putExtra("trueAnswerPercent", 0)
                intent.putExtra("noAnswerPercent", 0)
                intent.putExtra("activityId", activityId)

                startActivityForResult(intent, LAUNCH_SECOND_ACTIVITY)

            }
        }
    }

    /**
     * Both buttons stay disabled for the 3000 ms delay, so one question cannot be scored twice
     * before cunter moves on.
     */
    private fun checkForEndGuestions() {

        binding.btnError.isEnabled = false
        binding.btnValid.isEnabled = false
        // Created without an explicit looper, so it posts to the thread that called this; both
        // callers are click handlers on the UI thread.
        val handler = Handler()
        handler.postDelayed({
            cunter++
            if (cunter >= questionList.size) {

                handler.removeCallbacksAndMessages(null)
                // Integer percent: 7 correct of 10 gives 70, and 2 of 3 gives 66 because the
                // remainder is dropped.
                val trueAnsPercent = trueAnswerCounter * 100 / questionList.size
                val noAnsPercent = noAnswer * 100 / questionList.size
                val trueAnsPercentText =
                    if (trueAnswerCounter < questionList.size) if (trueAnswerCounter < 0) 0 else trueAnsPercent else 100

                val intent = Intent(applicationContext, ActivityClassResult::class.java)
                intent.putExtra("trueAnswerPercent", trueAnsPercentText)
                intent.putExtra("noAnswerPercent", noAnsPercent)
                intent.putExtra("activityId", activityId)

                startActivityForResult(intent, LAUNCH_SECOND_ACTIVITY)


            } else {
                // Each view starts its exit animation and is then hidden, before setValues shows
                // and slides in the next question.
                PublicHelper.myAnimation(
                    R.anim.slide_in_right_to_left,
                    binding.txtQuestion,
                    this
                )
                binding.txtQuestion.visibility = View.INVISIBLE

                PublicHelper.myAnimation(
                    R.anim.slide_in_right_to_left,
                    binding.txtPartOne,
                    this
                )
                binding.txtPartOne.visibility = View.INVISIBLE

                PublicHelper.myAnimation(
                    R.anim.slide_in_right_to_left,
                    binding.txtPartTwo,
                    this
                )
                binding.txtPartTwo.visibility = View.INVISIBLE

                setValues()
            }
        }, 3000)
    }

    // GUIDE
    private fun showGuidePopUp() {
        // Shows the guide with the SYNTEX title string and the activity_syntax_guide raw resource.
        val dialogActivitysGuide =
            DialogActivitysGuide(this, getString(R.string.SYNTEX), R.raw.activity_syntax_guide)
        dialogActivitysGuide.show()
    }

    override fun onResume() {
        super.onResume()
        // Registers this screen with G on every resume, including the return from the result
        // screen.
        G.setCurrentActivity(this)
    }

    override fun onDestroy() {
        // Releases the player before the activity is destroyed.
        soundPlayer?.release()
        super.onDestroy()
    }


}
