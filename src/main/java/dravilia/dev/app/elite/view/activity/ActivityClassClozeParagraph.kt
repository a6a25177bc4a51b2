/*
 * Runs a timed cloze-paragraph quiz: it loads a paragraph and its blanks from the injected view
 * model, shows them in a one-column list through ClozeParagraphAdapter, and scores the user's
 * choices when they submit or when the countdown ends. Scoring adds to the true, wrong and
 * no-answer counters, then after a short delay opens ActivityClassResult for a result. If that
 * result is OK, this screen closes. If it is cancelled, the counters and selections are reset, the
 * timer restarts and the list is redrawn for another try. The observer, the scoring method and the
 * result handler all share the counters and questionList.
 */
package dravilia.dev.app.elite.view.activity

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
import dravilia.dev.app.elite.databinding.ActivityClassClozeParagraphBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.PublicConstantNumber
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.model.clazz.ClozeParagraphActivityResult.ClozeParagraph
import dravilia.dev.app.elite.model.clazz.ClozeParagraphActivityResult.ClozeParagraphItem
import dravilia.dev.app.elite.view.adapter.ClozeParagraphAdapter
import dravilia.dev.app.elite.view.dialog.DialogActivitysGuide
import dravilia.dev.app.elite.viewModel.activity.ActivityClassClozeParagraphViewModel
import java.util.Locale
import javax.inject.Inject

class ActivityClassClozeParagraph : AppCompatActivity() {
    lateinit var binding: ActivityClassClozeParagraphBinding
    lateinit var clozeParagraphAdapter: ClozeParagraphAdapter
    private var questionTimer: CountDownTimer? = null
    private var trueAnswer = 0
    private var wrongAnswer = 0
    private var noAnswer = 0
    /**
     * Time allowed in seconds. It is multiplied by 1000 for the timer, and 0 leaves the timer off.
     */
    private var tta = 0
    private var questionList: ArrayList<ClozeParagraph> = ArrayList()
    /**
     * Request code that onActivityResult matches to recognise the return from ActivityClassResult.
     */
    val LAUNCH_SECOND_ACTIVITY = 1
    var questionDesc = ""
    /**
     * Used unless the launching intent carries an activity id extra.
     */
    var activityId = 61

    @Inject
    lateinit var viewModel: ActivityClassClozeParagraphViewModel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LAUNCH_SECOND_ACTIVITY) {
            if (resultCode == RESULT_OK) {
                finish()
            }
            // A retry must clear the counters because goToActivityResult only adds to them.
            // setValue(true) redraws the list without inserting the placeholder items a second
            // time.
            if (resultCode == RESULT_CANCELED) {
                trueAnswer = 0
                wrongAnswer = 0
                noAnswer = 0
                for (question in questionList) {
                    question.userSelectItem = 0
                }
                if (tta != 0) {
                    setTimer(tta * 1000)
                }
                setValue(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before viewModel is used below, or the lateinit access throws.
        DaggerAppComponent
                .factory()
                .create(this)
                .ACTIVITY_CLASS_CLOZE_PARAGRAPH(this)
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // Defaults to true, so the guide appears on the first load only and the flag is then
        // stored as false.
        val preferenceBoolean = prefs.getBoolean(PublicConstant.CLOZE_KET.value, true)
        // The saved language (default "en") is applied before inflating, so the layout's strings
        // resolve in that locale.
        val pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
        val language = pref.getString(PublicConstant.LANGUAGE.value, "en")
        val myLocale = Locale(language)
        Locale.setDefault(myLocale)
        val config = Configuration()
        config.locale = myLocale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
        binding = ActivityClassClozeParagraphBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.hasExtra(PublicConstant.ACTIVITY_ID.value)) {
            activityId = intent.getIntExtra(PublicConstant.ACTIVITY_ID.value, 0)
        }
        if (intent.hasExtra(PublicConstant.ACTIVITY_TITLE.value)) {
            binding.txtTitle.text = intent.getStringExtra(PublicConstant.ACTIVITY_TITLE.value)
        }

        viewModel.getActivityClozeParagraphValue(this, activityId).observe(this) { activityClozeParagraphModel ->
            if (activityClozeParagraphModel.clozeParagraphs.size != 0) {
                binding.layLoader.visibility = View.GONE
                tta = activityClozeParagraphModel.tta
                questionList = activityClozeParagraphModel.clozeParagraphs

                val paragraph = activityClozeParagraphModel.paragraph
                if (!paragraph.isNullOrEmpty()) {
                    questionDesc = paragraph
                }
                if (activityClozeParagraphModel.tta != 0) {
                    setTimer(activityClozeParagraphModel.tta * 1000)
                }
                if (preferenceBoolean) {
                    showGuidePopUp()
                    PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(PublicConstant.CLOZE_KET.value, false).apply()
                }
                setValue(false)
            }

        }
        initListener()
    }

    /**
     * A new adapter is built on every call. On the first load only, a "..." item is inserted at
     * index 0 of each question's item list; skipping this on retry stops duplicates from piling
     * up.
     */
    private fun setValue(callFromTryAgain: Boolean) {
        binding.txtQuestionDesc.text = questionDesc
        binding.btnSubmit.isEnabled = true
        clozeParagraphAdapter = ClozeParagraphAdapter(this, this)
        binding.recycler.layoutManager = GridLayoutManager(this, 1, RecyclerView.VERTICAL, false)
        binding.recycler.adapter = clozeParagraphAdapter
        if (!callFromTryAgain) {
            for (question in questionList) {
                val newClozeParagraphItem = ClozeParagraphItem(0, 0, 0, "...", false)
                question.clozeParagraphItems.add(0, newClozeParagraphItem)
            }
        }
        clozeParagraphAdapter.clozeParagraphItem = questionList
        clozeParagraphAdapter.notifyDataSetChanged()

    }

    private fun initListener() {
        binding.btnSubmit.setOnClickListener {
            questionTimer?.cancel()
            goToActivityResult()
        }
        binding.imgGuide.setOnClickListener { showGuidePopUp() }
        binding.imgBack.setOnClickListener { onBackPressed() }
    }


    /**
     * Any userSelectItem that matches neither constant, including the 0 set on retry, counts as
     * unanswered. The list is then redrawn and the result screen opens 1500 ms later, so that
     * redraw stays visible for a moment first.
     */
    fun goToActivityResult() {
        // Disabling submit stops a second tap from counting the answers twice.
        binding.btnSubmit.isEnabled = false
        for (item in questionList) {
            if (item.userSelectItem == PublicConstantNumber.USER_SELECT_TRUE_ITEM.value) {
                trueAnswer++
            } else if (item.userSelectItem == PublicConstantNumber.USER_SELECT_FALSE_ITEM.value) {
                wrongAnswer++
            } else {
                noAnswer++
            }
        }
        this.clozeParagraphAdapter.clozeParagraphItem = questionList
        this.clozeParagraphAdapter.notifyDataSetChanged()
        val handler = Handler()
        val runnable = Runnable {
            // Skips the launch if the user left the screen during the delay.
            if (isFinishing) return@Runnable
            handler.removeCallbacksAndMessages(null)
            // Uses integer division, so 2 correct out of 3 gives 66. Wrong answers are not sent
            // and follow from the other two values.
            val trueAnswerPercent = trueAnswer * 100 / questionList.size
            val noAnswerPercent = noAnswer * 100 / questionList.size
            val intent = Intent(applicationContext, ActivityClassResult::class.java)
            intent.putExtra("trueAnswerPercent", trueAnswerPercent)
            intent.putExtra("noAnswerPercent", noAnswerPercent)
            intent.putExtra("activityId", activityId)
            startActivityForResult(intent, LAUNCH_SECOND_ACTIVITY)
        }
        handler.postDelayed(runnable, 1500)

    }

    /**
     * Any running timer is cancelled first; otherwise two timers could each call
     * goToActivityResult when they finish.
     */
    private fun setTimer(time: Int) {
        if (time == 0) {
            binding.progressBar.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.VISIBLE
            if (questionTimer != null) {
                questionTimer!!.cancel()
            }
            this.setQuestiontimer(time.toLong())
        }

    }

    private fun setQuestiontimer(time: Long) {
        // Ticks once a second. Each tick passes the remaining and total milliseconds to
        // PublicHelper.questionTimer to update the progress bar.
        questionTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(l: Long) {
                PublicHelper.questionTimer(l, time, binding.progressBar)

            }

            // When time runs out, the current selections are scored just as if submit had been
            // tapped.
            override fun onFinish() {
                cancel()
                goToActivityResult()
            }
        }.start()

    }

    private fun showGuidePopUp() {
        val dialog = DialogActivitysGuide(this, resources.getString(R.string.CLOZE), R.raw.activity_cloze_guide)
        dialog.show()
    }

    override fun onBackPressed() {
        try {
            // questionTimer stays null when tta is 0. The exception from !! is caught, so going
            // back still works.
            questionTimer!!.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        G.setCurrentActivity(this)
    }

}
