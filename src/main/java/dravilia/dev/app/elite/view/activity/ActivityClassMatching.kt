/*
 * Runs a timed matching quiz: it loads pairs for an activity id from the view model, keeps up to
 * five of them at random, and shows their first halves in a fixed column beside a shuffled,
 * draggable column of second halves. Submitting, by button or when the timer runs out, compares
 * the two columns row by row, colours each row, and after two seconds opens ActivityClassResult
 * with the score. If that screen returns canceled, the counters and lists are cleared and a fresh
 * round is built from the same loaded pairs; if it returns OK, this screen closes.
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
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.ActivityClassMatchingBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.ItemMoveCallback
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.model.base.StartDragListener
import dravilia.dev.app.elite.model.clazz.MatchingActivityResult
import dravilia.dev.app.elite.model.clazz.MatchingItem
import dravilia.dev.app.elite.view.adapter.MatchingItemsAdapter
import dravilia.dev.app.elite.view.dialog.DialogActivitysGuide
import dravilia.dev.app.elite.viewModel.activity.ActivityClassMatchingViewModel
import java.util.Collections
import java.util.Locale
import java.util.Random
import javax.inject.Inject

/**
 * Implements StartDragListener so the adapters can ask this activity to begin a drag through
 * touchHelper.
 */
class ActivityClassMatching : AppCompatActivity(), StartDragListener {

    internal lateinit var binding: ActivityClassMatchingBinding

    @Inject
    lateinit var viewModel: ActivityClassMatchingViewModel
    private lateinit var adapterPartOne: MatchingItemsAdapter
    private lateinit var adapterPartTwo: MatchingItemsAdapter

    var touchHelper: ItemTouchHelper? = null

    /**
     * Answer counters are added to by goToResult and reset only when the result screen returns
     * canceled.
     */
    private var trueAnswer: Int = 0
    private var wrongAnswer: Int = 0
    private var noAnswer: Int = 0

    /**
     * Seconds, taken from the loaded data's tta; zero means no timer.
     */
    private var timeLimit: Int = 0
    private var questionList = ArrayList<MatchingActivityResult.Matching>()
    /**
     * Holds the first halves chosen for the current round; its size is the divisor when
     * percentages are computed.
     */
    private var questionTempList = ArrayList<String>()
    private val questionPartOneList = ArrayList<MatchingItem>()
    /**
     * Correct second halves in the same order as questionPartOneList, so index i pairs with row i
     * on the left.
     */
    private val questionPartTwoTrueList = ArrayList<MatchingItem>()
    /**
     * Shuffled list shown in the draggable right column; dragging reorders it, and it is checked
     * against questionPartTwoTrueList by index.
     */
    private var questionPartTwoTempList = ArrayList<MatchingItem>()
    private var questionTimer: CountDownTimer? = null
    var questionDesc: String = ""

    val LAUNCH_SECOND_ACTIVITY = 1

    var activityId = 25

    /**
     * RESULT_OK closes this screen; RESULT_CANCELED starts a new round by clearing per-round state
     * and calling setValues again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LAUNCH_SECOND_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                finish()
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                trueAnswer = 0
                wrongAnswer = 0
                noAnswer = 0
                this.questionPartOneList.clear()
                this.questionPartTwoTrueList.clear()
                this.questionPartTwoTempList.clear()
                this.questionTempList.clear()
                // The timer is restarted before the lists are rebuilt, so the new round gets the
                // full time limit.
                if (this.timeLimit != 0) {
                    setTimer(this.timeLimit * 1000)
                }
                setValues()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClassMatchingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection must run before viewModel is used below.
        DaggerAppComponent.factory().create(this).ACTIVITY_CLASS_MATCHING(this)
        val sp = PreferenceManager.getDefaultSharedPreferences(this)
        // Defaults to true, so the guide is shown on first use and then switched off once it has
        // been shown.
        val showGuide = sp.getBoolean(PublicConstant.MATCHING_KET.value, true)
        val language = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .getString(PublicConstant.LANGUAGE.value, "en")
        // Applies the saved language, or "en" when none is stored, to this activity's resources.
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
        val intent = intent
        if (intent.hasExtra(PublicConstant.ACTIVITY_ID.value)) {
            activityId = intent.getIntExtra(PublicConstant.ACTIVITY_ID.value, 0)
        }
        if (intent.hasExtra(PublicConstant.ACTIVITY_TITLE.value)) {
            binding.txtTitle.text = intent.getStringExtra(PublicConstant.ACTIVITY_TITLE.value)
        }
        // The UI is built only when the result has at least one pair; with an empty list the
        // loader stays visible and no round is set up.
        viewModel.getActivityMatchingValue(this, activityId)
            .observe(this) { it ->
                if (it.matchings.size != 0) {
                    binding.layLoader.visibility = View.GONE
                    timeLimit = it.tta
                    questionList = it.matchings
                    if (it.description != null && it.description.isNotEmpty()) {
                        questionDesc = it.description
                    }
                    if (it.tta != 0) {
                        setTimer(it.tta * 1000)
                    }
                    if (showGuide) {
                        showGuidePopUp()
                        PreferenceManager.getDefaultSharedPreferences(this).edit()
                            .putBoolean(PublicConstant.MATCHING_KET.value, false).apply()
                    }
                    setValues()
                }
            }
        initListeners()
    }

    private fun initListeners() {
        // Cancelling the timer first stops onFinish from calling goToResult a second time.
        binding.btnSubmit.setOnClickListener {
            questionTimer?.cancel()
            goToResult()
        }
        binding.imgGuide.setOnClickListener { showGuidePopUp() }
        binding.imgBack.setOnClickListener { onBackPressed() }
    }

    /**
     * Row i is correct when the shown item has the same title as the true item. For example, true
     * [A, B, C] and shown [B, A, C] give trueAnswer 1 and wrongAnswer 2. Colour 1 or -1 marks each
     * row, and the adapter is refreshed so the marks appear. Any exception is printed, and the
     * result screen is then not opened.
     */
    internal fun goToResult() {
        try {
            for (i in questionPartTwoTrueList.indices) {
                if (questionPartTwoTrueList[i].title == questionPartTwoTempList[i].title) {
                    trueAnswer++
                    questionPartTwoTempList[i].color=1
                } else {
                    wrongAnswer++
                    questionPartTwoTempList[i].color=-1
                }
            }
            adapterPartTwo.notifyDataSetChanged()
            goToActivcityResult()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * New adapters are made on each call, so a replayed round does not reuse old rows.
     */
    private fun setValues() {
        binding.txtQuestionDesc.text = questionDesc
        binding.btnSubmit.isEnabled = true
        adapterPartOne = MatchingItemsAdapter(this,false)
        adapterPartTwo = MatchingItemsAdapter(this,true)
        val seed = System.nanoTime()
        // Shuffling the full list changes which pairs get picked each round.
        Collections.shuffle(questionList, Random(seed))
        // At most five pairs are used: with 8 loaded, indices 0 to 4 of the shuffled list are
        // taken; with 3 loaded, all 3 are taken.
        if (questionList.size <= 5) {
            for (i in questionList.indices) {
                questionTempList.add(questionList[i].partOne)
                questionPartOneList.add(MatchingItem(questionList[i].partOne, 0))
                questionPartTwoTrueList.add(MatchingItem(questionList[i].partTwo, 0))
            }
        } else {
            for (i in 0..4) {
                questionTempList.add(questionList[i].partOne)
                questionPartOneList.add(MatchingItem(questionList[i].partOne, 0))
                questionPartTwoTrueList.add(MatchingItem(questionList[i].partTwo, 0))
            }
        }
        adapterPartOne.setList(questionPartOneList,this)
        binding.recyclerViewPartOne.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewPartOne.adapter = adapterPartOne
        val seed2 = System.nanoTime()
        // The new list holds the same MatchingItem objects, so shuffling it does not reorder
        // questionPartTwoTrueList.
        questionPartTwoTempList = createCopy(questionPartTwoTrueList)
        Collections.shuffle(questionPartTwoTempList, Random(seed2))
        adapterPartTwo.setList(questionPartTwoTempList, this)
        // The move callback is attached only to the right column, so only the second halves can be
        // reordered.
        val callback: ItemTouchHelper.Callback = ItemMoveCallback(adapterPartTwo)
        touchHelper = ItemTouchHelper(callback)
        touchHelper!!.attachToRecyclerView(binding.recyclerViewPartTwo)
        binding.recyclerViewPartTwo.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewPartTwo.adapter = adapterPartTwo
    }

    private fun goToActivcityResult() {
        // The button is disabled during the two-second delay so the answers cannot be submitted
        // again.
        binding.btnSubmit.isEnabled = false
        val h = Handler()
        h.postDelayed({
            h.removeCallbacksAndMessages(null)
            // Integer percentages are truncated: 3 of 5 gives 60, and 2 of 3 gives 66.
            val trueAnswerPercent = trueAnswer * 100 / questionTempList.size
            val noAnswerPercent = noAnswer * 100 / questionTempList.size
            val intentResult = Intent(applicationContext, ActivityClassResult::class.java)
            intentResult.putExtra("trueAnswerPercent", trueAnswerPercent)
            intentResult.putExtra("noAnswerPercent", noAnswerPercent)
            intentResult.putExtra("activityId", activityId)
            startActivityForResult(intentResult, LAUNCH_SECOND_ACTIVITY)
        }, 2000)
    }

    /**
     * Copies the list but not its items.
     */
    private fun createCopy(orginal: ArrayList<MatchingItem>): ArrayList<MatchingItem> {
        val c = ArrayList<MatchingItem>()
        for (l in orginal) c.add(l)
        return c
    }

    /**
     * time is in milliseconds; zero hides the progress bar instead of starting a countdown.
     */
    private fun setTimer(time: Int) {
        if (time == 0) {
            binding.progressBar.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.VISIBLE
            // Any running timer is cancelled so two countdowns never run at once.
            if (questionTimer != null) {
                questionTimer!!.cancel()
            }
            setQuestiontimer(time.toLong())
        }
    }

    private fun setQuestiontimer(time: Long) {
        // Ticks once a second; each tick passes the time left and the total to PublicHelper to
        // update the progress bar.
        questionTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                PublicHelper.questionTimer(millisUntilFinished, time, binding.progressBar)
            }

            // When time runs out, the answers are submitted just as the button would submit them.
            override fun onFinish() {
                cancel()
                goToResult()
            }
        }.start()
    }

    private fun showGuidePopUp() {
        val guide = DialogActivitysGuide(
            this,
            getString(R.string.MATCHING),
            R.raw.activity_matching_guide
        )
        guide.show()
    }

    override fun onBackPressed() {
        try {
            // When no timer was ever started, as when tta is 0, the non-null assertion throws;
            // catching it lets back navigation still go ahead.
            questionTimer!!.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onBackPressed()
    }

    override fun requestDrag(viewHolder: RecyclerView.ViewHolder?) {
        // touchHelper is first set in setValues, so a drag request before any round is built would
        // throw.
        touchHelper!!.startDrag(viewHolder!!)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including the return from the result screen.
        G.setCurrentActivity(this)
    }
}
