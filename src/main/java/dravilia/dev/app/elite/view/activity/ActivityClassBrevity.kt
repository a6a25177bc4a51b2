/*
 * Runs a quiz in which each question is shown as a row of word tags and the player taps the one
 * word they think is wrong. Questions come from the injected view model's LiveData. setValues
 * builds the tags for questionList[counter], the first tap goes through checkAnswer, and
 * checkForEndGuestions moves counter on after a pause. After three wrong answers or the last
 * question, ActivityClassResult is opened for a result. That result either closes this screen or
 * resets all score state and starts again from the first question. After every tap the hearts are
 * updated, along with a picture whose stage grows with correct answers.
 */
package dravilia.dev.app.elite.view.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.ActivityClassBrevityBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.MediaPlayerHelper
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.tagview.TagView
import dravilia.dev.app.elite.model.clazz.BrevityActivityResult
import dravilia.dev.app.elite.view.dialog.DialogActivitysGuide
import dravilia.dev.app.elite.viewModel.activity.ActivityClassBrevityViewModel
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

class ActivityClassBrevity : AppCompatActivity() {

    @Inject
    lateinit var viewModel: ActivityClassBrevityViewModel

    lateinit var binding: ActivityClassBrevityBinding

    /**
     * Index into questionList of the question on screen. It is advanced only by
     * checkForEndGuestions and reset to 0 when the result screen is cancelled.
     */
    private var counter = 0

    /**
     * Stays empty until the view model delivers a non-empty list, so setValues must not run before
     * that.
     */
    private var questionList = ArrayList<BrevityActivityResult.Brevitie>()
    private var trueAnswer = 0
    private var wrongAnswer = 0
    var noAnswer = 0

    private var userAnswer = ""
    /**
     * -1 means no tag has been tapped for the current question; setValues resets it to -1 for
     * every new question.
     */
    private var userAnswerPosition = -1
    private var error: String? = ""
    /**
     * Index of the inserted wrong word within the tag list, or -1 when the question has no error
     * word.
     */
    private var errorPosition = 0

    private var questionTimer: CountDownTimer? = null

    /**
     * True while the current question still accepts a tap. The tag listener clears it after the
     * first tap and setValues sets it again, so only one tap per question is scored.
     */
    private var firstClickCalled = true

    /**
     * Overridden by the intent extra when present. It also picks the picture series in
     * addUserPoint: 24 % 3 + 1 = 1, which selects the dragon.
     */
    var activityId = 24

    private lateinit var soundPlayer: MediaPlayerHelper

    /**
     * Request code shared by both places that start ActivityClassResult, so onActivityResult can
     * recognise either launch.
     */
    val LAUNCH_SECOND_ACTIVITY = 1

    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // check if the request code is the one the result screen was started with
        if (requestCode == LAUNCH_SECOND_ACTIVITY) {
            // An OK result from the result screen closes this quiz as well.
            if (resultCode == Activity.RESULT_OK) {
                finish() // go back to previous activity
            }
            // A cancelled result replays the quiz. All counters and hearts go back to their
            // starting state before the first question is rebuilt.
            if (resultCode == Activity.RESULT_CANCELED) {
                counter = 0
                trueAnswer = 0
                wrongAnswer = 0
                noAnswer = 0
                error = ""
                // This is only a placeholder; setValues recomputes errorPosition from question 0
                // straight after.
                errorPosition = -1
                binding.imgFirstBreath.setImageResource(R.drawable.ic_game_heart_on)
                binding.imgSecondBreath.setImageResource(R.drawable.ic_game_heart_on)
                binding.imgThirdBreath.setImageResource(R.drawable.ic_game_heart_on)
                // Called before setValues, so with trueAnswer at 0 the picture drops back to its
                // first stage.
                addUserPoint()
                setValues()
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = DaggerAppComponent.factory().create(this)
        // Injection has to happen here, before viewModel is first read below; otherwise the
        // lateinit field would throw.
        appComponent.ACTIVITY_CLASS_BREVITY(this)

        soundPlayer = MediaPlayerHelper(this)

        // Reads whether the guide has been shown yet. The default of true means the guide pops up
        // on the first ever visit only, because the observer then stores false.
        val popUp = PreferenceManager
            .getDefaultSharedPreferences(this)
            .getBoolean(PublicConstant.BREVITY_KET.value, true)

        //set language
        val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val language = prefs.getString(PublicConstant.LANGUAGE.value, "en")
        // The saved language, defaulting to "en", is applied before the layout is inflated so that
        // the inflated views pick up strings in that language.
        val myLocale = Locale(language)
        Locale.setDefault(myLocale)
        val config = Configuration()
        config.locale = myLocale
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
        binding = ActivityClassBrevityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val intent = intent
        if (intent.hasExtra(PublicConstant.ACTIVITY_ID.value)) {
            // Passing the key with a non-Int value would yield the fallback 0 here instead of the
            // field's default 24.
            val data = intent.getIntExtra(PublicConstant.ACTIVITY_ID.value, 0)
            activityId = data
        }

        // Results with an empty list are ignored, which leaves the loader visible. Any later
        // non-empty result replaces the questions and redraws the question at the current counter.
        viewModel.getActivityBrevityValue(this, activityId)
            .observe(this) { result: BrevityActivityResult ->
                if (result.brevities.size != 0) {
                    binding.layLoader.visibility = View.GONE
                    questionList = result.brevities
                    if (popUp) {
                        showGuidePopUp()
                        PreferenceManager
                            .getDefaultSharedPreferences(this)
                            .edit()
                            .putBoolean(
                                PublicConstant.BREVITY_KET.value,
                                false
                            )
                            .apply()
                    }
                    setValues()
                }
            }

        // Runs before questions arrive: questionList is still empty (size 0 ≤ 4), so the total is
        // 0 * 2 = 0 and the first picture stage is shown.
        addUserPoint()

        initListener()
    }

    private fun setValues() {
        firstClickCalled = true
        val itemStateArray = ArrayList<IntArray>()
        val str = ArrayList<String>()
        userAnswer = ""
        userAnswerPosition = -1
        val brevitie = questionList[counter]
        val portOne = brevitie.portOne
        val partTwo = brevitie.partTwo
        error = brevitie.error
        val title = brevitie.title

        // A missing or empty title leaves the previous question's title on screen.
        if (title != null && title.isNotEmpty()) {
            binding.txtTitle.text = brevitie.title
        }

        val tta = brevitie.tta
        if (tta != 0) {
            // tta is in seconds; for example, 10 becomes a 10000 ms countdown.
            setTimer(tta * 1000)
        } else {
            binding.progressBar.visibility = View.GONE
        }

        if (portOne != null) {
            val wordArray = portOne.split(" ")
            str.addAll(wordArray)
        }

        if (error != null) {
            // The error word goes right after the portOne words, so its index equals the count of
            // words added so far.
            errorPosition = str.size
            str.add(error!!)
        } else {
            errorPosition = -1
        }

        if (partTwo != null) {
            str.addAll(partTwo.split(" "))
        }

        // One four-colour entry per tag, all with the neutral palette, because TagView is given a
        // colour array parallel to the tag list.
        for (i in str.indices) {
            itemStateArray.add(
                intArrayOf(
                    resources.getColor(R.color.itemBackground),
                    Color.WHITE,
                    resources.getColor(R.color.black5C),
                    Color.WHITE
                )
            )
        }

        binding.questionItems.setTags(str, itemStateArray)
    }

    /**
     * Scores the current question and recolours the tags. When there is no error word, only
     * userAnswerPosition -1 counts as correct. Otherwise both the text and the index must match
     * the error word, so the same word tapped elsewhere in the sentence is wrong. The colour list
     * is built with one entry per tag before setTags is called.
     */
    private fun checkAnswer() {

        val tags = binding.questionItems.tags
        val colors = ArrayList<IntArray>()

        if (errorPosition == -1) {
            if (userAnswerPosition == -1) {
                activityPassedSoundPlay()
                trueAnswer++
            } else {
                activityFailedSoundPlay()
                wrongAnswer++
                justWrongShow(userAnswerPosition, tags, colors)
                binding.questionItems.setTags(tags, colors)
            }
        } else {
            if (userAnswer == error && userAnswerPosition == errorPosition) {
                activityPassedSoundPlay()
                trueAnswer++
            } else {
                activityFailedSoundPlay()
                wrongAnswer++
                if (userAnswerPosition == -1) {
                    trueAnswerShow(errorPosition, tags, colors)
                } else {
                    allValueCheckShow(userAnswerPosition, errorPosition, tags, colors)
                }
                binding.questionItems.setTags(tags, colors)
            }
        }
        // The third wrong answer ends the game at once with both percentages set to 0. The early
        // return skips the normal advance, so counter does not move.
        if (wrongAnswer >= 3) {
            questionTimer?.cancel()
            val intent = Intent(applicationContext, ActivityClassResult::class.java)
            intent.putExtra("trueAnswerPercent", 0)
            intent.putExtra("noAnswerPercent", 0)
            intent.putExtra("activityId", activityId)
            startActivityForResult(intent, LAUNCH_SECOND_ACTIVITY)
            return
        }
        checkForEndGuestions()
    }

    /**
     * Stops the countdown, then after 1500 ms either shows the next question or sends the final
     * scores. The pause leaves the coloured answer visible before setValues repaints the row.
     */
    fun checkForEndGuestions() {
        questionTimer?.cancel()
        val handler = Handler()
        handler.postDelayed({
            counter += 1
            if (counter >= questionList.size) {
                handler.removeCallbacksAndMessages(null)
                // Integer division truncates; for example, 2 correct out of 3 questions gives 200
                // / 3 = 66.
                val trueAnswerPercent = trueAnswer * 100 / questionList.size
                val noAnswerPercent = noAnswer * 100 / questionList.size
                val intent = Intent(applicationContext, ActivityClassResult::class.java)
                intent.putExtra("trueAnswerPercent", trueAnswerPercent)
                intent.putExtra("noAnswerPercent", noAnswerPercent)
                intent.putExtra("activityId", activityId)
                startActivityForResult(intent, LAUNCH_SECOND_ACTIVITY)
                return@postDelayed
            }
            setValues()
        }, 1500)
    }

    /**
     * The tapped index is tested first, so it is red; the error word's index is green and every
     * other tag keeps the neutral colours.
     */
    private fun allValueCheckShow(
        userAnswerPosition: Int,
        errorPosition: Int,
        errorList: List<String>,
        colors: ArrayList<IntArray>
    ) {
        for (i in errorList.indices) {
            if (i == userAnswerPosition) {
                colors.add(intArrayOf(
                    resources.getColor(R.color.redButtom),
                    Color.WHITE,
                    resources.getColor(R.color.white),
                    Color.WHITE))
            } else if (i == errorPosition) {
                colors.add(intArrayOf(
                    resources.getColor(R.color.greenButtom),
                    Color.WHITE,
                    resources.getColor(R.color.white),
                    Color.WHITE))
            } else {
                colors.add(intArrayOf(
                    resources.getColor(R.color.itemBackground),
                    Color.WHITE,
                    resources.getColor(R.color.black5C),
                    Color.WHITE))
            }
        }
    }

    /**
     * Marks only errorPosition in green. The tap listener also uses it with the tapped index to
     * highlight a selection right away.
     */
    private fun trueAnswerShow(
        errorPosition: Int,
        errorList: List<String>,
        colors: ArrayList<IntArray>
    ) {
        for (i in errorList.indices) {
            if (i == errorPosition) {
                colors.add(
                    intArrayOf(
                        resources.getColor(R.color.greenButtom),
                        Color.WHITE,
                        resources.getColor(R.color.white),
                        Color.WHITE
                    )
                )
            } else {
                colors.add(
                    intArrayOf(
                        resources.getColor(R.color.itemBackground),
                        Color.WHITE,
                        resources.getColor(R.color.black5C),
                        Color.WHITE
                    )
                )
            }
        }
    }

    private fun justWrongShow(
        userAnswerPosition: Int,
        errorList: List<String>,
        colors: ArrayList<IntArray>
    ) {
        for (i in errorList.indices) {
            if (i == userAnswerPosition) {
                colors.add(
                    intArrayOf(
                        resources.getColor(R.color.redButtom),
                        Color.WHITE,
                        resources.getColor(R.color.white),
                        Color.WHITE
                    )
                )
            } else {
                colors.add(
                    intArrayOf(
                        resources.getColor(R.color.itemBackground),
                        Color.WHITE,
                        resources.getColor(R.color.black5C),
                        Color.WHITE
                    )
                )
            }
        }
    }

    /**
     * Chooses the picture stage from the correct-answer count, doubled when there are at most 4
     * questions. For example, 2 correct out of 4 gives 4, which is the final stage. activityId % 3
     * + 1 gives 1 to 3 for non-negative ids; a negative id falls through to the dragon.
     */
    private fun addUserPoint() {
        var totol = trueAnswer
        if (questionList.size <= 4) {
            totol = trueAnswer * 2
        }
        val characterNumber = activityId % 3 + 1

        when (characterNumber) {
            1 -> setDragonImage(totol)
            2 -> setDeerImage(totol)
            3 -> setElephenImage(totol)
            else -> setDragonImage(totol)
        }
    }

    private fun initListener() {
        // Handles only the first tap of each question. The tapped tag is highlighted first,
        // checkAnswer may then repaint the row, and hearts and picture are refreshed from the
        // updated counts.
        binding.questionItems.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagClick(position: Int, text: String?) {
                if (!firstClickCalled) {
                    return
                }
                val tags = binding.questionItems.tags
                val colors = java.util.ArrayList<IntArray>()
                // Throws if TagView reports a tap with null text.
                userAnswer = text!!
                userAnswerPosition = position
                trueAnswerShow(position, tags, colors)
                binding.questionItems.setTags(tags, colors)
                checkAnswer()
                deductUserPoint()
                addUserPoint()
                firstClickCalled = false
            }

            override fun onSelectedTagDrag(position: Int, text: String?) {}
            override fun onTagCrossClick(position: Int) {}
            override fun onTagLongClick(position: Int, text: String?) {}
        })

        binding.imgUserGuide.setOnClickListener {
            showGuidePopUp()
        }
        binding.imgBack.setOnClickListener { onBackPressed() }
    }

    /**
     * Turns off one heart per wrong answer, left to right; counts above 3 change nothing.
     */
    private fun deductUserPoint() {
        if (wrongAnswer == 1) {
            binding.imgFirstBreath.setImageResource(R.drawable.ic_game_heart_off)
        } else if (wrongAnswer == 2) {
            binding.imgSecondBreath.setImageResource(R.drawable.ic_game_heart_off)
        } else if (wrongAnswer == 3) {
            binding.imgThirdBreath.setImageResource(R.drawable.ic_game_heart_off)
        }
    }

    /**
     * Both sound helpers reuse one MediaPlayerHelper, switching its asset before each start.
     */
    private fun activityPassedSoundPlay() {
        soundPlayer.setAssetSource("activity_passed.mp3")
        soundPlayer.start()
    }

    private fun activityFailedSoundPlay() {
        soundPlayer.setAssetSource("activity_failed.mp3")
        soundPlayer.start()
    }

    /**
     * A zero total hides the progress bar. Otherwise any running countdown is cancelled first, so
     * only one timer is ever tracked in questionTimer.
     */
    private fun setTimer(totalTime: Int) {
        if (totalTime == 0) {
            binding.progressBar.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.VISIBLE
            questionTimer?.cancel()
            setQuestiontimer(totalTime.toLong())
        }
    }

    private fun setQuestiontimer(time: Long) {
        questionTimer = ActivityClassBrevitySetQuestiontimerTimerClosure(time, this).start()
    }

    /**
     * Stages 0 to 3 each have their own drawable; any higher value, including a doubled score,
     * shows the fifth part. The deer and elephant versions below follow the same mapping.
     */
    private fun setDragonImage(counter: Int) {
        if (counter == 0) {
            binding.imgGamification.setImageResource(R.drawable.brevity_dragon_part_one)
        } else if (counter == 1) {
            binding.imgGamification.setImageResource(R.drawable.brevity_dragon_part_two)
        } else if (counter == 2) {
            binding.imgGamification.setImageResource(R.drawable.brevity_dragon_part_three)
        } else if (counter == 3) {
            binding.imgGamification.setImageResource(R.drawable.brevity_dragon_part_four)
        } else {
            binding.imgGamification.setImageResource(R.drawable.brevity_dragon_part_five)
        }
    }

    private fun setDeerImage(counter: Int) {
        if (counter == 0) {
            binding.imgGamification.setImageResource(R.drawable.brevity_deer_part_one)
        } else if (counter == 1) {
            binding.imgGamification.setImageResource(R.drawable.brevity_deer_part_two)
        } else if (counter == 2) {
            binding.imgGamification.setImageResource(R.drawable.brevity_deer_part_three)
        } else if (counter == 3) {
            binding.imgGamification.setImageResource(R.drawable.brevity_deer_part_four)
        } else {
            binding.imgGamification.setImageResource(R.drawable.brevity_deer_part_five)
        }
    }

    private fun setElephenImage(counter: Int) {
        if (counter == 0) {
            binding.imgGamification.setImageResource(R.drawable.brevity_elephen_part_one)
        } else if (counter == 1) {
            binding.imgGamification.setImageResource(R.drawable.brevity_elephen_part_two)
        } else if (counter == 2) {
            binding.imgGamification.setImageResource(R.drawable.brevity_elephen_part_three)
        } else if (counter == 3) {
            binding.imgGamification.setImageResource(R.drawable.brevity_elephen_part_four)
        } else {
            binding.imgGamification.setImageResource(R.drawable.brevity_elephen_part_five)
        }
    }

    private fun showGuidePopUp() {
        DialogActivitysGuide(
            this,
            getString(R.string.BREVITY),
            R.raw.activity_brevity_guide
        ).show()
    }

    public override fun onBackPressed() {
        try {
            // If no timer was ever started, the null assertion throws. That exception is caught
            // and printed, so leaving the screen still proceeds.
            questionTimer!!.cancel()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        super.onBackPressed()
    }

    public override fun onResume() {
        super.onResume()
        G.setCurrentActivity(this)
    }

    public override fun onDestroy() {
        // Releases the shared sound player before the activity is torn down.
        soundPlayer.release()
        super.onDestroy()
    }

}
