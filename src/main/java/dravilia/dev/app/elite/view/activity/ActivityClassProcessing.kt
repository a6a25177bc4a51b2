/*
 * Runs a timed true/false quiz. Once the view model delivers a paragraph and its questions, the
 * paragraph is shown one word per second, and then the questions start. A background thread hands
 * each word to the UI thread, and setValues then shows the question at counter. Each button press
 * or timer expiry adds to a tally and calls checkForEndGuestions, which waits one second and then
 * either shows the next question or opens the result screen. The reply from the result screen
 * decides whether this screen closes or restarts.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.ActivityClassProcessingBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.model.clazz.ProcessingActivityResult.Processing
import dravilia.dev.app.elite.view.adapter.ProcessingItemAdapter
import dravilia.dev.app.elite.viewModel.activity.ActivityClassProcessingViewModel
import java.util.Locale
import javax.inject.Inject

class ActivityClassProcessing : AppCompatActivity() {
    lateinit var adapter: ProcessingItemAdapter
    private var trueAnswer = 0
    internal var noAnswer = 0
    private var wrongAnswer = 0
    /**
     * Index of the current question in questionList; only checkForEndGuestions advances it.
     */
    private var counter = 0
    internal lateinit var binding: ActivityClassProcessingBinding
    /**
     * Correct answer of the current question: true means btnTrue is the right button.
     */
    private var questionAnswer = false
    private var questionList = ArrayList<Processing>()
    private var questionParagraph: String? = ""
    private var questionTimer: CountDownTimer? = null
    private lateinit var thread: Thread

    @Inject
    lateinit var viewModel: ActivityClassProcessingViewModel

    /**
     * Request code used to launch the result screen and matched in onActivityResult.
     */
    val LAUNCH_SECOND_ACTIVITY: Int = 1
    /**
     * Used when the intent has no ACTIVITY_ID extra; it is also passed on restart and to the
     * result screen.
     */
    var activityId = 138

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK closes the quiz, while RESULT_CANCELED starts a new instance with the same
        // activityId, so all counters begin again at zero.
        if (requestCode == LAUNCH_SECOND_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                finish()
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                val intent = Intent(applicationContext, ActivityClassProcessing::class.java)
                intent.putExtra(PublicConstant.ACTIVITY_ID.value, this.activityId)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before viewModel is used in the observer below.
        DaggerAppComponent.factory().create(this).ACTIVITY_CLASS_PROCESSING(this)
        binding = ActivityClassProcessingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Applies the saved language, defaulting to "en", to the base context resources.
        val languageToLoad: String? = PreferenceManager.getDefaultSharedPreferences(applicationContext)
                .getString(PublicConstant.LANGUAGE.value, "en")
        val locale: Locale = Locale(languageToLoad)
        Locale.setDefault(locale)
        val config: Configuration = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
        val intent = intent
        if (intent.hasExtra(PublicConstant.ACTIVITY_ID.value)) {
            activityId = intent.getIntExtra(PublicConstant.ACTIVITY_ID.value, 0)
        }
        if (intent.hasExtra(PublicConstant.ACTIVITY_TITLE.value)) {
            binding.txtTitle.text = intent.getStringExtra(PublicConstant.ACTIVITY_TITLE.value)
        }
        adapter = ProcessingItemAdapter(this)
        binding.recycler.layoutManager = GridLayoutManager(this, 1, RecyclerView.VERTICAL, false)
        binding.recycler.adapter = adapter
        binding.recycler.isNestedScrollingEnabled = false
        // Returning true consumes every touch, so the user cannot scroll the word list.
        binding.recycler.setOnTouchListener { _, _ -> true }
        viewModel.getActivityProcessingValue(this, activityId).observe(this) {
            // An empty list keeps the loader visible and never starts the paragraph.
            if (it.processings.size != 0) {
                binding.layLoader.visibility = View.GONE
                questionList = it.processings
                questionParagraph = it.paragraph
                showQuestionParagraph(questionParagraph)
            }
        }
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        G.setCurrentActivity(this)
    }

    private fun showQuestionParagraph(paragraph: String?) {
        val splitList = arrayListOf<String>()
        val thisParagraphList = arrayListOf<String>()
        if (paragraph != null) {
            var i = 0
            // Splits on single spaces, so "a  b" gives ["a", "", "b"], and the empty word also
            // takes up a one-second slot.
            splitList.addAll(paragraph.split(" ").toList())
            thread = Thread {
                try {
                    while (i < splitList.size) {
                        runOnUiThread {//update ui
                            binding.txtQuestionDesc.text = splitList[i]
                            // Each word is inserted at index 0, so the list shows the newest word
                            // first: "one two" ends as [two, one].
                            thisParagraphList.add(0, splitList[i])
                            adapter.setTermList(thisParagraphList)
                            adapter.notifyDataSetChanged()
                        }
                        // One second per word, so a ten-word paragraph takes about ten seconds,
                        // plus the 1.5 s delay before the first question.
                        Thread.sleep(1000)
                        i++
                    }
                    runOnUiThread {
                        Handler().postDelayed({
                            // Skips setting up questions if the user has already left the screen.
                            if (!isFinishing) setValues()
                        }, 1500)
                    }
                    thread.interrupt()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            thread.start()
        }
    }

    private fun setValues() {
        // counter must be below questionList.size; checkForEndGuestions checks this before
        // calling.
        val question = questionList[counter]
        visibleAllLayout()
        binding.txtQuestionDesc.visibility = View.VISIBLE
        binding.txtQuestionDesc.text = question.title
        binding.recycler.visibility = View.GONE
        questionAnswer = question.answer
        binding.btnTrue.isEnabled = true
        binding.btnFalse.isEnabled = true
        // tta is in seconds: tta 15 gives a 15000 ms countdown, and 0 means no timer.
        if (question.tta != 0) {
            setTimer(question.tta * 1000)
        } else {
            binding.progressBar.visibility = View.GONE
        }
        binding.btnTrue.setBackgroundResource(R.drawable.shape_divider_background)
        binding.btnFalse.setBackgroundResource(R.drawable.shape_divider_background)
    }

    /**
     * Cancels the timer and disables both buttons, so a late tap or timer finish cannot count the
     * same question twice during the one-second pause.
     */
    internal fun checkForEndGuestions() {
        questionTimer?.cancel()
        binding.btnTrue.isEnabled = false
        binding.btnFalse.isEnabled = false
        val handler = Handler()
        handler.postDelayed({
            if (isFinishing) return@postDelayed
            // Pre-increment: with 5 questions, the fifth answer makes counter 5, so the result
            // screen opens.
            if (++counter >= questionList.size) {
                handler.removeCallbacksAndMessages(null)
                // Integer division truncates, so 2 correct out of 3 gives 66. wrongAnswer is not
                // sent; the result screen gets only the true and no-answer percentages.
                val trueAnswerPercent = (trueAnswer * 100) / questionList.size
                val noAnswerPercent = (noAnswer * 100) / questionList.size
                val resultIntent = Intent(applicationContext, ActivityClassResult::class.java)
                resultIntent.putExtra("trueAnswerPercent", trueAnswerPercent)
                resultIntent.putExtra("noAnswerPercent", noAnswerPercent)
                resultIntent.putExtra("activityId", activityId)
                startActivityForResult(resultIntent, LAUNCH_SECOND_ACTIVITY)
            } else {
                setValues()
            }
        }, 1000)//delay for show select and unselect color
    }

    private fun initListeners() {
        binding.btnTrue.setOnClickListener {
            // On a wrong press, the correct button turns accent and the pressed one turns red, so
            // the user sees both.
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
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun visibleAllLayout() {
        binding.btnTrue.visibility = View.VISIBLE
        binding.btnFalse.visibility = View.VISIBLE
        PublicHelper.myAnimation(R.anim.slide_in_bottom_to_top, binding.btnTrue, this)
        PublicHelper.myAnimation(R.anim.slide_in_bottom_to_top, binding.btnFalse, this)
    }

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
        // Ticks every 1000 ms and passes the remaining and total time to
        // PublicHelper.questionTimer for the progress bar.
        questionTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                PublicHelper.questionTimer(millisUntilFinished, time, binding.progressBar)
            }

            override fun onFinish() {
                cancel()
                // A question that times out counts as noAnswer, not wrongAnswer.
                noAnswer++
                checkForEndGuestions()
            }
        }.start()
    }

    override fun onBackPressed() {
        try {
            // Throws when no timer was ever set; the catch lets back navigation go on anyway.
            questionTimer!!.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The isInitialized check covers the case where the paragraph never arrived and no thread
        // was created.
        if (::thread.isInitialized) thread.interrupt()
        super.onDestroy()
    }
}
