/*
 * Runs a timed quiz in which each question's sentence is shown as tappable word tags and the user
 * picks the word they think is wrong, or picks nothing when the sentence has no error. Questions
 * arrive from the injected view model as observable data and are stored in questionList. setValues
 * lays out the question at index counter. A tag tap records userAnswer and userAnswerPosition.
 * Submit or timer expiry scores the answer and calls checkForEndGuestions, which after one second
 * either shows the next question or opens the result screen. The counters, the selection and
 * questionTimer are mutable state shared by all of these callbacks.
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
import dravilia.dev.app.elite.databinding.ActivityClassErrorRecognitionBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.model.base.tagview.TagView
import dravilia.dev.app.elite.model.clazz.ErrorRecognitionActivityResult
import dravilia.dev.app.elite.view.dialog.DialogActivitysGuide
import dravilia.dev.app.elite.viewModel.activity.ActivityClassErrorRecognitionViewModel
import java.util.Locale
import javax.inject.Inject

class ActivityClassErrorRecognition : AppCompatActivity() {
    @Inject
    lateinit var viewModel: ActivityClassErrorRecognitionViewModel
    internal lateinit var binding: ActivityClassErrorRecognitionBinding
    /**
     * Index into questionList of the question on screen; only checkForEndGuestions advances it,
     * and onActivityResult resets it.
     */
    private var counter = 0
    private var trueAnswer = 0
    private var wrongAnswer = 0
    /**
     * Only the timer's onFinish increments this; a question answered wrongly or skipped by submit
     * counts under wrongAnswer instead.
     */
    internal var noAnswer = 0
    private var userAnswer = ""
    /**
     * -1 means no tag is selected; setValues resets it for every question.
     */
    private var userAnswerPosition = -1
    /**
     * Tag index of the error word, or -1 when the current question has no error; setValues
     * recomputes it for each question.
     */
    private var errorPosition = 0
    private var error: String? = ""
    private var questionList = ArrayList<ErrorRecognitionActivityResult.ErrorRecognition>()
    /**
     * Used when the intent carries no activity id.
     */
    var activityId = 6
    private var questionTimer: CountDownTimer? = null

    /**
     * Request code for the result screen; onActivityResult matches it.
     */
    val LAUNCH_SECOND_ACTIVITY = 1
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LAUNCH_SECOND_ACTIVITY) {
            // Accepting the result closes the quiz as well.
            if (resultCode == Activity.RESULT_OK) {
                finish()
            }
            // Cancelling the result screen replays the same loaded questionList from the first
            // question with zeroed tallies, without reloading it.
            if (resultCode == Activity.RESULT_CANCELED) {
                counter = 0
                trueAnswer = 0
                wrongAnswer = 0
                noAnswer = 0
                error = ""
                errorPosition = -1

                setValues()

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClassErrorRecognitionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection must happen before viewModel is read further down.
        DaggerAppComponent.factory().create(this).ACTIVITY_CLASS_ERROR_RECOGNITION(this)
        // Defaults to true, so the guide pops up automatically only until the flag below is stored
        // as false.
        var showGuide = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(PublicConstant.ERROR_RECOGNITION_KET.value,true)
        var langu = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
            .getString(PublicConstant.LANGUAGE.value, "en")
        var locale: Locale?

            locale = Locale(langu)

        // Applies the saved language to the default locale and to the base context's resources.
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(
            config, baseContext.resources.displayMetrics
        )

        val ExtraIntent = this.intent
        // The hasExtra check keeps the default 6 when no id was passed.
        if (ExtraIntent.hasExtra(PublicConstant.ACTIVITY_ID.value)) {
            activityId = ExtraIntent.getIntExtra(PublicConstant.ACTIVITY_ID.value, 0)

        }
        if (ExtraIntent.hasExtra(PublicConstant.ACTIVITY_TITLE.value)) {
            val activityTitle: String? =
                ExtraIntent.getStringExtra(PublicConstant.ACTIVITY_TITLE.value)
            binding.txtTitle.setText(activityTitle)
        }
        viewModel.getActivityErrorRecognitionValue(this,activityId)
            .observe(this) { activityErrorRecognitionResult ->
                if(activityErrorRecognitionResult.errorRecognitions.size!=0) {
                    binding.layLoader.visibility = View.GONE
                    questionList = activityErrorRecognitionResult.errorRecognitions
                    binding.txtTotalQustions.text = "Total: " + questionList.size
                    if (showGuide){
                        showGuidePopUp()
                        // Clears the first-run flag so later visits skip the automatic guide.
                        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(PublicConstant.ERROR_RECOGNITION_KET.value,false).apply()
                    }

                    setValues()
                }
            }
        // Listeners are attached before data arrives; setValues later enables submit for each
        // question.
        initListeners()
    }


    private fun initListeners() {
        binding.btnSubmit.setOnClickListener {

            // Disabled at once so one question cannot be scored twice; setValues re-enables it.
            binding.btnSubmit.isEnabled = false
            val questionItems = binding.questionItems.tags
            val colors = ArrayList<IntArray>()
            // errorPosition == -1 means the sentence has no error, so selecting nothing is correct
            if (errorPosition == -1) {
                // With no error in the sentence, submitting with no tag selected is correct;
                // selecting any tag marks that tag red.
                if (userAnswerPosition==-1){
                    trueAnswer++
                }
                else
                {
                    wrongAnswer++
                    justWrongShow(userAnswerPosition, questionItems, colors)
                    binding.questionItems.setTags(questionItems, colors)
                }

            } else if (userAnswer.equals(error) && userAnswerPosition==errorPosition) {
                trueAnswer++
            } else {
                wrongAnswer++
                if (userAnswerPosition==-1){
                    trueAnswerShow(errorPosition,questionItems,colors)
                }else {

                    // A wrong pick shows the chosen tag in red and the real error in green.
                    allValueCheckShow(userAnswerPosition,errorPosition, questionItems, colors)

                }

                binding.questionItems.setTags(questionItems, colors)
            }

            checkForEndGuestions()
        }

        binding.questionItems.setOnTagClickListener(object :
            TagView.OnTagClickListener {
            override fun onTagClick(position: Int, text: String?) {
                // Taps are ignored after submit or timeout, while the one-second feedback delay
                // runs.
                if (!binding.btnSubmit.isEnabled) return
                val questionItems = binding.questionItems.tags
                val colors = ArrayList<IntArray>()
                // The green style doubles as the selection highlight, so only the last tapped tag
                // stays marked.
                trueAnswerShow(position,questionItems,colors)
                binding.btnSubmit.isEnabled = true
                // Assumes the tag view passes non-null text.
                userAnswer = text!!
                userAnswerPosition = position
                binding.questionItems.setTags(questionItems, colors)

            }

            override fun onSelectedTagDrag(position: Int, text: String?) {}
            override fun onTagCrossClick(position: Int) {}
            override fun onTagLongClick(position: Int, text: String?) {}
        })


        binding.imgGuide.setOnClickListener {
            showGuidePopUp()
        }

        binding.imgBack.setOnClickListener {
            this.onBackPressed()
        }

    }


    internal fun checkForEndGuestions() {
        // Cancelling the timer stops onFinish from scoring the same question a second time.
        questionTimer?.cancel()
        binding.btnSubmit.isEnabled = false
        val handler = Handler()
        // The one-second delay leaves the colored feedback visible before the next question
        // replaces it.
        handler.postDelayed({
            // Skips advancing if the screen is already closing.
            if (isFinishing) return@postDelayed
            counter++
            if (counter >= questionList.size) {
                handler.removeCallbacksAndMessages(null)
                // Integer percentages truncate; 3 correct out of 7 gives 300 / 7 = 42.
                val trueAnswerPercent = trueAnswer * 100 / questionList.size
                val noAnswerPercent = noAnswer * 100 / questionList.size

                val intent = Intent(applicationContext, ActivityClassResult::class.java)
                intent.putExtra("trueAnswerPercent", trueAnswerPercent)
                intent.putExtra("noAnswerPercent", noAnswerPercent)
                intent.putExtra("activityId", activityId)
                // The result screen's outcome is handled in onActivityResult.
                startActivityForResult(intent, LAUNCH_SECOND_ACTIVITY)
            } else {

                setValues()
            }
        }, 1000)
    }

    private fun setValues() {
        setTitleCunters()
        // Requires counter < questionList.size, which the caller's bounds check keeps.
        val errorRecognition = questionList[counter]
        val title = errorRecognition.title
        if (title == null || title.length == 0) {
            binding.txtQuestionTitle.visibility = View.GONE
        } else {
            binding.txtQuestionTitle.visibility = View.VISIBLE
            binding.txtQuestionTitle.setText(errorRecognition.title)
        }
        val words = ArrayList<String>()
        val wordColors = ArrayList<IntArray>()

        // Clears the previous selection so a new question starts unanswered.
        userAnswer = ""

        userAnswerPosition = -1

        binding.btnSubmit.isEnabled = true

        val portOne = errorRecognition.portOne
        val partTwo = errorRecognition.partTwo
        error = errorRecognition.error
        // tta is in seconds and becomes milliseconds; 0 hides the progress bar and runs no timer.
        if(errorRecognition.tta!=0) {
            setTimer(errorRecognition.tta*1000)
        }
        else{
            binding.progressBar.visibility =  View.GONE
        }
        // Tag order is portOne split on single spaces, then the whole error string as one tag,
        // then partTwo split the same way; "She", "go", "to school" gives [She, go, to, school]
        // with errorPosition 1.
        if (portOne != null) {
            val tagsPortOne =
                portOne.split(" ")
            words.addAll(tagsPortOne)
        }
        if (error != null) {
            // Position is taken before adding, so it equals the index the error tag gets.
            errorPosition = words.size
            words.add(error!!)

        } else {
            // A null error marks the question as error-free, which changes how submit scores it.
            errorPosition = -1
        }
        if (partTwo != null) {
            val tagsPartTwo =
                partTwo.split(" ")
            words.addAll(tagsPartTwo)
        }

        // Every tag starts with the same unmarked color set that the highlight helpers use for
        // unmarked tags.
        for (j in words.indices)
            wordColors.add(
                intArrayOf(
                    resources.getColor(R.color.itemBackground),
                    Color.WHITE,
                    resources.getColor(R.color.black5C),
                    Color.WHITE
                )
            )

        binding.questionItems.setTags(words, wordColors)

    }

    /**
     * Fills colors with one array per tag, in tag order, so colors stays the same length as the
     * tags passed with it to setTags.
     */
    private fun allValueCheckShow(
        userAnswerPosition: Int,
        errorPosition: Int,
        errorList: List<String>,
        colors: ArrayList<IntArray>
    ) {
        for (i in errorList.indices) {
            when (i) {
                userAnswerPosition -> {
                    colors.add(
                        intArrayOf(
                            resources.getColor(R.color.redButtom),
                            Color.WHITE,
                            resources.getColor(R.color.white),
                            Color.WHITE
                        )
                    )
                }
                errorPosition -> {
                    colors.add(
                        intArrayOf(
                            resources.getColor(R.color.greenButtom),
                            Color.WHITE,
                            resources.getColor(R.color.white),
                            Color.WHITE
                        )
                    )
                }
                else -> {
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
    }

    /**
     * Marks only errorPosition green; used both to reveal the correct word and to highlight the
     * user's current pick.
     */
    private fun trueAnswerShow(
        errorPosition: Int,
        errorList: List<String>,
        colors: ArrayList<IntArray>
    ) {
        for (i in errorList.indices) {
                when (i) {
                    errorPosition -> {
                        colors.add(
                            intArrayOf(
                                resources.getColor(R.color.greenButtom),
                                Color.WHITE,
                                resources.getColor(R.color.white),
                                Color.WHITE
                            )
                        )
                    }
                    else -> {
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
    }

    /**
     * Marks only the chosen tag red; used when the user selects a word in a sentence that has no
     * error.
     */
    private fun justWrongShow(
        userAnswerPosition: Int,
        errorList: List<String>,
        colors: ArrayList<IntArray>
    ) {
        for (i in errorList.indices) {
                when (i) {
                    userAnswerPosition -> {
                        colors.add(
                            intArrayOf(
                                resources.getColor(R.color.redButtom),
                                Color.WHITE,
                                resources.getColor(R.color.white),
                                Color.WHITE
                            )
                        )
                    }
                    else -> {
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
    }

    /**
     * Each label is its constant prefix followed by the current count, refreshed whenever a
     * question is shown.
     */
    private fun setTitleCunters() {
        binding.txtCorrectCunter.text = PublicConstant.Correct.value + trueAnswer
        binding.txtWrongCunter.text = PublicConstant.Wrong.value + wrongAnswer
        binding.txtNoAnswerCunter.text = PublicConstant.NoAnswer.value + noAnswer
    }

    private fun setTimer(time: Int) {
        if (time == 0) {
            binding.progressBar.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.VISIBLE
            // Any earlier countdown is cancelled so only one timer can expire per question.
            if (questionTimer != null) {
                questionTimer!!.cancel()


            }
            setQuestiontimer(time.toLong())
        }
    }

    private fun setQuestiontimer(time: Long) {
        // Ticks once per second, passing the remaining and the total milliseconds so PublicHelper
        // can update the progress bar.
        questionTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                PublicHelper.questionTimer(millisUntilFinished, time, binding.progressBar)
            }

            override fun onFinish() {
                cancel()
                // An expired timer counts as no answer even if a tag was selected but not
                // submitted.
                noAnswer++
                checkForEndGuestions()
            }
        }.start()
    }


    private fun showGuidePopUp() {
        val guid = DialogActivitysGuide(this, resources.getString(R.string.ERROR_RECOGNITION),R.raw.activity_errorrecognition_guide)
        guid.show()
    }


    /**
     * When no timer was ever started, the forced unwrap throws; the catch lets the back press
     * still proceed.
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
        // Runs on every return to the foreground, including coming back from the result screen.
        G.setCurrentActivity(this)
    }
}
