/*
 * Runs a timed cloze quiz in which each question shows up to two text parts around a spinner of
 * choices, and the user picks one and submits. onCreate applies the saved language and reads the
 * activity id and title from the intent. It then observes the view model's cloze list, prepends a
 * "..." item to every question and calls setValues. Both a submit and a timer expiry go through
 * checkForEndGuestions, which after 1.5 seconds shows the next question or opens
 * ActivityClassResult. The counters counter, trueAnswer, wrongAnswer and noAnswer are shared by
 * these paths and zeroed only by resetDefultValues.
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.ActivityClassClozeBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.model.clazz.ClozeActivityResult
import dravilia.dev.app.elite.view.dialog.DialogActivitysGuide
import dravilia.dev.app.elite.viewModel.activity.ActivityClassClozeViewModel
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

class ActivityClassCloze : AppCompatActivity() {
    lateinit var binding: ActivityClassClozeBinding
    /**
     * Index into questionList of the question on screen; it is advanced only inside the delayed
     * step of checkForEndGuestions.
     */
    private var counter=0
    /**
     * Incremented only when a question's timer finishes before a submit.
     */
    var noAnswer:Int=0
    private var questionTimer: CountDownTimer?=null
    private val handler = Handler()
    private var trueAnswer=0
    @Inject
    lateinit var viewModel: ActivityClassClozeViewModel
    private var wrongAnswer=0
    private var questionList=ArrayList<ClozeActivityResult.Cloze>()
    private var userAnswer=""
    /**
     * Set by setValues to the questionItem of the item flagged isAnswer; if several items are
     * flagged, the last one wins.
     */
    private var trueOption=""
    /**
     * Request code used to start ActivityClassResult and to recognise its answer in
     * onActivityResult.
     */
    val LAUNCH_SECOND_ACTIVITY = 1
    var activityId: Int = 2

    /**
     * An OK result closes the quiz. A cancelled result hides the progress bar, zeroes the counters
     * and redraws question 0 so the quiz can be taken again.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int,
                                         data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LAUNCH_SECOND_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                finish()
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                binding.progressBar.visibility = View.GONE
                resetDefultValues()
                setValues()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClassClozeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        DaggerAppComponent.factory().create(this).ACTIVITY_CLASS_CLOZE(this)

        // Defaults to true, so the guide pops up on the first load, and is written as false right
        // after it is shown.
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(
            PublicConstant.CLOZE_KET.value, true)


        // The saved language code, defaulting to "en", becomes the default locale and is pushed
        // into the base context's resources.
        val lang = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .getString(PublicConstant.LANGUAGE.value, "en")
        val myLocale = Locale(lang)
        Locale.setDefault(myLocale)
        val config = Configuration()
        config.locale = myLocale
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
        // Without extras, activityId falls back to 1 and the title is left empty.
        val extras = intent.extras
        if (extras != null) {
            activityId = extras.getInt(PublicConstant.ACTIVITY_ID.value)
           binding.txtTitle.text = extras.getString(PublicConstant.ACTIVITY_TITLE.value)
        } else {
            activityId = 1
            binding.txtTitle.text = ""
        }
        // A list with no clozes leaves the loader visible and draws nothing.
        viewModel.getActivityClozeValue(this, activityId).observe(this) {
            if (it.clozes.size != 0) {
                binding.layLoader.visibility = View.GONE
                questionList = it.clozes
                binding.txtTotalQustions.text="Total: "+questionList.size
                if (sharedPref) {
                    showGuidePopUp()
                    PreferenceManager.getDefaultSharedPreferences(this).edit()
                        .putBoolean(PublicConstant.CLOZE_KET.value, false).apply()
                }
                // The placeholder at index 0 has isAnswer false, so it never becomes trueOption.
                // It also keeps spinner positions equal to clozeItems indexes.
                for(element in questionList){
                    element.clozeItems.add(0,ClozeActivityResult.ClozeItem(0,0,0,"...",false))
                }
                setValues()
            }
        }
        initListeners()
    }
    /**
     * Draws questionList[counter]. A tta of 30 starts a 30000 ms timer, while a tta of 0 hides the
     * progress bar and starts no timer.
     */
    private fun setValues(){
        setTitleCunters()
        binding.btnSubmit.isEnabled=true
        val data = questionList[counter]
        if (!data.title.isNullOrEmpty()) {
            binding.txtQuestionTitle.visibility = View.VISIBLE
            binding.txtQuestionTitle.text = data.title
        } else {
            binding.txtQuestionTitle.visibility = View.GONE
        }
        if (!data.paragraphOne.isNullOrEmpty()) {
            binding.txtPartOne.visibility = View.VISIBLE
            binding.txtPartOne.text = data.paragraphOne
        } else {
            binding.txtPartOne.visibility = View.GONE
        }

        if (!data.paragraphTwo.isNullOrEmpty()) {
            binding.txtPartTwo.visibility = View.VISIBLE
            binding.txtPartTwo.text = data.paragraphTwo
        } else {
            binding.txtPartTwo.visibility = View.GONE
        }
        if(data.tta!=0) {
            setTimer(data.tta * 1000)
        }else{
            binding.progressBar.visibility=View.GONE
        }
        binding.txtTrueAnswer.text=""
        binding.layCuntinerSpinner.setBackgroundResource(R.drawable.shape_app_background)
        val options: MutableList<String> = ArrayList()
        for (i in 0..questionList[counter].clozeItems.size-1) {
            options.add(questionList[counter].clozeItems[i].questionItem)
            if (questionList[counter].clozeItems[i].isAnswer) {
                trueOption=questionList[counter].clozeItems[i].questionItem
            }
        }
        // When both parts are at most 10 characters, both containers go horizontal. Otherwise the
        // outer one goes vertical, and the inner one goes vertical only when part one is over 20
        // characters. For lengths 15 and 5, the inner container keeps whatever orientation it had
        // before.
        try{
            if(data.paragraphOne.length<= 10 &&
                data.paragraphTwo.length<= 10){
                binding.layQuestionContainerLevelOne.orientation=LinearLayout.HORIZONTAL
                binding.layQuestionContainer.orientation=LinearLayout.HORIZONTAL
            }else{
                binding.layQuestionContainer.orientation=LinearLayout.VERTICAL
                if(data.paragraphOne.length> 20){
                    binding.layQuestionContainerLevelOne.orientation=LinearLayout.VERTICAL
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        val dataAdapter = ArrayAdapter(
            this, R.layout.item_spinner, options
        )
        binding.spinnerTerms.adapter=dataAdapter
    }

    /**
     * Cancelling the timer and disabling submit right away means a second tap or a timer expiry
     * during the 1500 ms wait cannot count the same question twice.
     */
    fun checkForEndGuestions(){
        questionTimer?.cancel()
        binding.btnSubmit.isEnabled=false
        handler.postDelayed({
            counter++
            // go result activity
            if (counter>=questionList.size){
                // Drops any other pending delayed steps before the result screen opens.
                handler.removeCallbacksAndMessages(null)
                // These use integer division; for example, 7 correct of 9 gives 700/9 = 77. The
                // wrong count is not sent.
                val trueAnswPers: Int =trueAnswer*100/(questionList.size)
                val noAnsPers: Int =noAnswer*100/(questionList.size)
                val askIntent = Intent(applicationContext, ActivityClassResult::class.java)
                askIntent.putExtra("trueAnswerPercent", trueAnswPers)
                askIntent.putExtra("noAnswerPercent", noAnsPers)
                askIntent.putExtra("activityId", activityId)
                startActivityForResult(askIntent, LAUNCH_SECOND_ACTIVITY)
            }else {
                setValues()
            }
        }, 1500)
    }
    private  fun initListeners(){
        binding.btnSubmit.setOnClickListener {
            // Scoring runs before the delay, so the coloured frame and the correct-answer text
            // stay visible for the 1.5 seconds.
            handleAnswer(userAnswer==trueOption)
            checkForEndGuestions()
        }
        binding.spinnerTerms.onItemSelectedListener=object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>,
                                        view: View, position: Int, id: Long) {
                // Indexing clozeItems by spinner position works because setValues builds the
                // options in the same order.
                userAnswer=questionList[counter].clozeItems[position].questionItem
            }
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        binding.imgGuide.setOnClickListener{
            showGuidePopUp()
        }
        binding.imgBack.setOnClickListener{
            onBackPressed()
        }
    }
    /**
     * Only the frame colour changes right away; the counter labels are refreshed by
     * setTitleCunters on the next setValues.
     */
    private fun handleAnswer(isCorrect: Boolean){
        if(isCorrect){
            binding.layCuntinerSpinner.setBackgroundResource(R.drawable.shape_color_accent_r10)
            trueAnswer++
        }else{
            binding.layCuntinerSpinner.setBackgroundResource(R.drawable.shape_red_wrong)
            binding.txtTrueAnswer.text="Correct answer is: "+trueOption
            wrongAnswer++
        }
    }
    /**
     * Each label is the PublicConstant prefix followed by the current count.
     */
    private fun setTitleCunters(){
        binding.txtCorrectCunter.text=PublicConstant.Correct.value+trueAnswer
        binding.txtWrongCunter.text=PublicConstant.Wrong.value+wrongAnswer
        binding.txtNoAnswerCunter.text=PublicConstant.NoAnswer.value+noAnswer
    }
    /**
     * time is in milliseconds; any running timer is cancelled before a new one starts.
     */
    private  fun setTimer(time: Int){
        if (time==0){
            binding.progressBar.visibility=View.GONE
        }else {
            binding.progressBar.visibility=View.VISIBLE
            questionTimer?.cancel()
            setQuestiontimer(time.toLong())
        }
    }
    private fun setQuestiontimer( time: Long) {
        // The timer ticks every 1000 ms and hands the remaining and total time to
        // PublicHelper.questionTimer to update the bar. On finish, the question counts as
        // unanswered and advances the same way a submit does.
        questionTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                PublicHelper.questionTimer(millisUntilFinished, time, binding.progressBar)
            }
            override fun onFinish() {
                this.cancel()
                noAnswer++
                checkForEndGuestions()
            }
        }.start()
    }
    private fun showGuidePopUp(){
        DialogActivitysGuide(this,getString(R.string.CLOZE),
            R.raw.activity_cloze_guide).show()
    }
    /**
     * Stops the timer so it cannot fire checkForEndGuestions after the user leaves.
     */
    override fun onBackPressed() {
        try {
            questionTimer?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onBackPressed()
    }
    override fun onResume() {
        super.onResume()
        G.setCurrentActivity(this)
    }
    /**
     * Cancels both the timer and the pending delayed step so neither touches the binding after
     * destruction.
     */
    override fun onDestroy() {
        questionTimer?.cancel()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
    /**
     * Only the counters are reset; questionList and its prepended "..." items are kept.
     */
    private  fun resetDefultValues(){
        counter=0
        trueAnswer=0
        wrongAnswer=0
        noAnswer=0
    }

}
