/*
 * Runs a picture-matching quiz: a word is shown and the player taps the one of up to six image
 * cards whose tag equals that word. Questions come from the view model's LiveData. The list is
 * shuffled once for question order, and a shuffled copy lays out the cards. Each tap scores the
 * answer, locks the cards and, one second later, either shows the next word or opens
 * ActivityClassResult with percentages. The cancelled result from that screen resets the counters
 * and replays the same question order.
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
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide

import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.ActivityClassVisualizationBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.model.clazz.VisualizationActivityResult
import dravilia.dev.app.elite.view.dialog.DialogActivitysGuide
import dravilia.dev.app.elite.viewModel.activity.ActivityClassVisualizationViewModel

import java.util.Collections
import java.util.Locale
import java.util.Random

import javax.inject.Inject

class ActivityClassVisualization : AppCompatActivity() {

    /**
     * Question order for the session, set once when the observer receives data and indexed by
     * counter.
     */
    private var questionList = arrayListOf<VisualizationActivityResult.VisualizationItem>()
    /**
     * Used when the launching intent carries no activity id. When the extra is present, its own
     * default of 0 applies instead. The value is sent on to the result screen.
     */
    var activityId = 60
    private var questionTimer: CountDownTimer? = null
    /**
     * Score counters shown by setTitleCunters and turned into percentages at the end. All are
     * reset to zero when the result screen returns RESULT_CANCELED.
     */
    private var trueAnswer = 0
    private var noAnswer = 0
    private var wrongAnswer = 0
    /**
     * Word of the current question, compared with the tapped card's tag in checkAnswer.
     */
    private var trueOption: String = ""
    /**
     * Request code for the result screen, matched again in onActivityResult.
     */
    val LAUNCH_SECOND_ACTIVITY = 1
    @Inject
    lateinit var viewModel: ActivityClassVisualizationViewModel
    /**
     * Index into questionList of the question on screen. It is advanced only inside the delayed
     * step of checkForEndGuestions.
     */
    private var counter: Int = 0
    /**
     * Time limit in seconds kept so a replay can restart the timer. 0 means no timer was started.
     */
    private var tta = 0

    /**
     * Only the result screen's request code is handled. RESULT_OK closes this screen.
     * RESULT_CANCELED starts a replay: counts go to zero, the timer restarts if a limit exists,
     * and the cards are reshuffled. questionList keeps the order it got in onCreate.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LAUNCH_SECOND_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                finish()
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                counter = 0
                trueAnswer = 0
                wrongAnswer = 0
                noAnswer = 0
                if (tta != 0) {
                    setTimer(tta * 1000)
                }
                setImages()
                setValues()
            }
        }
    }
    lateinit var binding: ActivityClassVisualizationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before viewModel is used further down.
        DaggerAppComponent.factory().create(this).ACTIVITY_CLASS_VISUALIZATION(this)
        // Defaults to true, so the guide dialog opens on the first run. It is written back as
        // false once shown.
        val noShowDialog: Boolean = PreferenceManager.getDefaultSharedPreferences(this)
            .getBoolean(PublicConstant.VISUALIZATION_KET.value, true)

        val sp = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // Applies the stored language (default "en") to the base resources before the layout is
        // inflated, so the inflated views use it.
        val lang = sp.getString(PublicConstant.LANGUAGE.value, "en")
        val myLocale = Locale(lang)
        Locale.setDefault(myLocale)
        val config = Configuration()
        config.locale = myLocale
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
        binding = ActivityClassVisualizationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val intent = intent
        if (intent.hasExtra(PublicConstant.ACTIVITY_ID.value)) { // Get extra from intent if exist
            // Get the ID that is passed using intent
            activityId = intent.getIntExtra(PublicConstant.ACTIVITY_ID.value, 0)
        }
        if (intent.hasExtra(PublicConstant.ACTIVITY_TITLE.value)) { // Get extra from intent if exist

            // Set the title that comes with the intent
            val title = intent.getStringExtra(PublicConstant.ACTIVITY_TITLE.value)
            binding.txtTitle.text = title
        }
        // The observer is tied to this activity's lifecycle. An empty visualizations list leaves
        // the loader visible and the cards unset. Only the first visualization's items are used.
        viewModel.getActivityVisualizationValue(this, activityId).observe(this) {
            if (it.visualizations.size != 0) {
                try {
                       questionList = (it.visualizations[0] as VisualizationActivityResult.Visualization).visualizationItems
                       val seed = System.nanoTime()
                      Collections.shuffle(questionList, Random(seed))

                        binding.txtTotalQustions.text =
                            PublicConstant.Total.value + questionList.size.toString()
                        binding.layLoader.visibility = View.GONE

                        // A time limit on the visualization itself takes precedence over the one
                        // on the whole result. Values are in seconds, so a tta of 30 starts a
                        // 30000 ms timer.
                        if ((it.visualizations[0] as VisualizationActivityResult.Visualization).tta != 0) {
                            tta =
                                (it.visualizations[0] as VisualizationActivityResult.Visualization).tta
                            setTimer((it.visualizations[0] as VisualizationActivityResult.Visualization).tta * 1000)
                        } else if (it.tta != 0) {
                            tta = it.tta
                            setTimer(it.tta * 1000)
                        }
                        if (noShowDialog) {
                            showGuidePopUp()
                            PreferenceManager.getDefaultSharedPreferences(this).edit()
                                .putBoolean(
                                    PublicConstant.VISUALIZATION_KET.value,
                                    false
                                ).apply()
                        }
                        setImages()
                        setValues()



                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, "question list is empty", Toast.LENGTH_SHORT).show()
                    onBackPressed()

                }
            }
        }
        // Listeners are attached right away. Taps before data arrives compare against the empty
        // trueOption.
        initListeners()
    }

    private fun setImages() {
        binding.imgOptionOneFilter.visibility = View.GONE
        binding.imgOptionTwoFilter.visibility = View.GONE
        binding.imgOptionThreeFilter.visibility = View.GONE
        binding.imgOptionFourFilter.visibility = View.GONE
        binding.imgOptionFiveFilter.visibility = View.GONE
        binding.imgOptionSixFilter.visibility = View.GONE

        // The cards get their own shuffle on a copy, so card positions do not follow question
        // order.
        var imagesList= createCopy(questionList)
        val time = System.currentTimeMillis()
        Collections.shuffle(imagesList, Random(time))

        // Only the first six items get a card. Containers past the list size keep the visibility
        // the layout gives them. Example: with 4 items, cards five and six are not touched here.
        for ((i) in imagesList.withIndex()) {
            val ansItem =imagesList[i].wordItem.word
            val image =imagesList[i].wordItem.image
            if (i == 0) {
                binding.btnOptionOneContiner.visibility = View.VISIBLE
                setItemsIamge(binding.btnOptionOne, ansItem, binding.imgOptionOne, image)
            } else if (i == 1) {
                binding.btnOptionTwoContiner.visibility = View.VISIBLE
                setItemsIamge(binding.btnOptionTwo, ansItem, binding.imgOptionTwo, image)
            } else if (i == 2) {
                binding.btnOptionThreeContiner.visibility = View.VISIBLE
                setItemsIamge(binding.btnOptionThree, ansItem, binding.imgOptionThree, image)
            } else if (i == 3) {
                binding.btnOptionFourContiner.visibility = View.VISIBLE
                setItemsIamge(binding.btnOptionFour, ansItem, binding.imgOptionFour, image)
            } else if (i == 4) {
                binding.btnOptionFiveContiner.visibility = View.VISIBLE
                setItemsIamge(binding.btnOptionFive, ansItem, binding.imgOptionFive, image)
            } else if (i == 5) {
                binding.btnOptionSixContiner.visibility = View.VISIBLE
                setItemsIamge(binding.btnOptionSix, ansItem, binding.imgOptionSix, image)
            }
        }
    }

    private fun setValues() {
        setTitleCunters()
        // Throws if counter is out of range. checkForEndGuestions goes to the result screen
        // instead of calling this once counter reaches the list size.
        val item = questionList[counter]
        // Clears the previous question's marks and re-enables the cards disabled by
        // checkForEndGuestions.
        invisibleAllImageStatus()
        enabledAllCardIsTrue()
        binding.txtImageName.text = item.wordItem.word
        trueOption = item.wordItem.word
    }

    /**
     * Each card hands checkAnswer its own tag, status icon and filter overlay. The tag is the word
     * stored by setItemsIamge.
     */
    private fun initListeners() {
        binding.btnOptionOne.setOnClickListener {
            val answer = binding.btnOptionOne.tag.toString()
            checkAnswer(answer, binding.imgOptionOneStatus, binding.imgOptionOneFilter)
        }
        binding.btnOptionTwo.setOnClickListener {
            val answer = binding.btnOptionTwo.tag.toString()
            checkAnswer(answer, binding.imgOptionTwoStatus, binding.imgOptionTwoFilter)
        }
        binding.btnOptionThree.setOnClickListener {
            val answer = binding.btnOptionThree.tag.toString()
            checkAnswer(answer, binding.imgOptionThreeStatus, binding.imgOptionThreeFilter)
        }
        binding.btnOptionFour.setOnClickListener {
            val answer = binding.btnOptionFour.tag.toString()
            checkAnswer(answer, binding.imgOptionFourStatus, binding.imgOptionFourFilter)
        }
        binding.btnOptionFive.setOnClickListener {
            val answer = binding.btnOptionFive.tag.toString()
            checkAnswer(answer, binding.imgOptionFiveStatus, binding.imgOptionFiveFilter)
        }
        binding.btnOptionSix.setOnClickListener {
            val answer = binding.btnOptionSix.tag.toString()
            checkAnswer(answer, binding.imgOptionSixStatus, binding.imgOptionSixFilter)
        }
        binding.imgOptionOneFilter.setOnClickListener {

        }
        binding.imgOptionTwoFilter.setOnClickListener {

        }
        binding.imgOptionThreeFilter.setOnClickListener {

        }
        binding.imgOptionFourFilter.setOnClickListener {

        }
        binding.imgOptionFiveFilter.setOnClickListener {

        }
        binding.imgOptionSixFilter.setOnClickListener {

        }
        binding.imgGuide.setOnClickListener {
            showGuidePopUp()
        }
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * A correct tap marks only the tapped card. A wrong tap looks up the correct card by tag, from
     * card one to card six, and the first match gets the check and the overlay. If no card's tag
     * equals trueOption, neither branch runs: nothing is scored and the quiz does not advance.
     */
    private fun checkAnswer(
        answerr: String,
        thisImgStatus: ImageView,
        filterImg: ImageView
    ) {
        if (answerr == trueOption) {
            thisImgStatus.visibility = View.VISIBLE
            PublicHelper.myAnimation(R.anim.alpa_zero_to_full, filterImg, this)
            filterImg.visibility = View.VISIBLE
            thisImgStatus.setImageResource(R.drawable.ic_check)
            trueAnswer += 1
            checkForEndGuestions()
        } else {
            if (binding.btnOptionOne.tag.toString() == trueOption) {
                setItemsLogicWrongAnswer(
                    thisImgStatus,
                    binding.imgOptionOneStatus,
                    binding.imgOptionOneFilter
                )
            } else if (binding.btnOptionTwo.tag.toString() == trueOption) {
                setItemsLogicWrongAnswer(
                    thisImgStatus,
                    binding.imgOptionTwoStatus,
                    binding.imgOptionTwoFilter
                )
            } else if (binding.btnOptionThree.tag.toString() == trueOption) {
                setItemsLogicWrongAnswer(
                    thisImgStatus,
                    binding.imgOptionThreeStatus,
                    binding.imgOptionThreeFilter
                )
            } else if (binding.btnOptionFour.tag.toString() == trueOption) {
                setItemsLogicWrongAnswer(
                    thisImgStatus,
                    binding.imgOptionFourStatus,
                    binding.imgOptionFourFilter
                )
            } else if (binding.btnOptionFive.tag.toString() == trueOption) {
                setItemsLogicWrongAnswer(
                    thisImgStatus,
                    binding.imgOptionFiveStatus,
                    binding.imgOptionFiveFilter
                )
            } else if (binding.btnOptionSix.tag.toString() == trueOption) {
                setItemsLogicWrongAnswer(
                    thisImgStatus,
                    binding.imgOptionSixStatus,
                    binding.imgOptionSixFilter
                )
            }
        }
    }

    /**
     * An item with a null or empty word shows the logo and gets the tag "null". Otherwise the
     * image is loaded from BASE_DOC_URL plus the item's image path.
     */
    private fun setItemsIamge(
        container: CardView,
        name: String?,
        img: ImageView,
        image: String?
    ) {
        container.visibility = View.VISIBLE
        if (name.isNullOrEmpty()) {
            img.setImageDrawable(getDrawable(R.drawable.ic_elite_logo))
            container.tag = "null"
        } else {
            container.tag = name
            Glide.with(this).load(PublicConstant.BASE_DOC_URL.value + image).into(img)
        }
    }

    private fun setTitleCunters() {
        binding.txtCorrectCunter.text = PublicConstant.Correct.value + trueAnswer.toString()
        binding.txtWrongCunter.text = PublicConstant.Wrong.value + wrongAnswer.toString()
        binding.txtNoAnswerCunter.text = PublicConstant.NoAnswer.value + noAnswer.toString()
    }

    /**
     * The tapped card gets the cross and the correct card gets the check. The fading overlay goes
     * on the correct card, not the tapped one.
     */
    private fun setItemsLogicWrongAnswer(
        thisImgStatus: ImageView,
        thatImgStatus: ImageView,
        filterImg: ImageView
    ) {
        thisImgStatus.visibility = View.VISIBLE
        thatImgStatus.visibility = View.VISIBLE
        thisImgStatus.setImageResource(R.drawable.ic_crose)
        thatImgStatus.setImageResource(R.drawable.ic_check)
        PublicHelper.myAnimation(R.anim.alpa_zero_to_full, filterImg, this)
        filterImg.visibility = View.VISIBLE
        wrongAnswer += 1
        checkForEndGuestions()

    }

    /**
     * Cards are disabled first so no second tap can be scored during the one-second pause before
     * moving on.
     */
    private fun checkForEndGuestions() {
        enabledAllCardIsFalse()
        val handler = Handler()

        handler.postDelayed({
            // Example: with 5 questions, the fifth answer raises counter to 5, which ends the
            // quiz.
            counter++
            if (counter >= questionList.size) {
                if (questionTimer != null) {
                    questionTimer?.cancel()
                }
                handler.removeCallbacksAndMessages(null)
                // Integer division rounds down. For example, 7 correct of 9 gives 700 / 9 = 77.
                val truePercent: Int = trueAnswer * 100 / questionList.size
                val noAnswerPercent: Int = noAnswer * 100 / questionList.size
                val intent = Intent(
                    applicationContext,
                    ActivityClassResult::class.java
                )
                intent.putExtra("trueAnswerPercent", truePercent)
                intent.putExtra("noAnswerPercent", noAnswerPercent)
                intent.putExtra("activityId", activityId)
                // The result screen's answer comes back through onActivityResult and decides
                // whether to leave or replay.
                startActivityForResult(intent, LAUNCH_SECOND_ACTIVITY)
            } else {
                setValues()
            }
        }, 1000)

    }

    private fun invisibleAllImageStatus() {
        binding.imgOptionOneStatus.visibility = View.INVISIBLE
        binding.imgOptionTwoStatus.visibility = View.INVISIBLE
        binding.imgOptionThreeStatus.visibility = View.INVISIBLE
        binding.imgOptionFourStatus.visibility = View.INVISIBLE
        binding.imgOptionFiveStatus.visibility = View.INVISIBLE
        binding.imgOptionSixStatus.visibility = View.INVISIBLE
    }

    private fun enabledAllCardIsTrue() {
        binding.btnOptionOne.isEnabled = true
        binding.btnOptionTwo.isEnabled = true
        binding.btnOptionThree.isEnabled = true
        binding.btnOptionFour.isEnabled = true
        binding.btnOptionFive.isEnabled = true
        binding.btnOptionSix.isEnabled = true
    }

    private fun enabledAllCardIsFalse() {
        binding.btnOptionOne.isEnabled = false
        binding.btnOptionTwo.isEnabled = false
        binding.btnOptionThree.isEnabled = false
        binding.btnOptionFour.isEnabled = false
        binding.btnOptionFive.isEnabled = false
        binding.btnOptionSix.isEnabled = false
    }

    private fun showGuidePopUp() {
        val dialogObj = DialogActivitysGuide(
            this,
            getString(R.string.VISUALIZATION),
            R.raw.activity_visualization_guide
        )
        dialogObj.show()
    }

    /**
     * Takes milliseconds. Zero hides the progress bar and starts nothing. Otherwise any running
     * timer is cancelled first, so only one countdown runs at a time.
     */
    private fun setTimer(time: Int) {
        if (time == 0) {
            binding.progressBar.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.VISIBLE
            if (questionTimer != null) {
                questionTimer?.cancel()
            }
            setQuestiontimer(time.toLong())
        }
    }

    private fun setQuestiontimer(time: Long) {
        // The started timer is kept in questionTimer so it can be cancelled on replay, at the end
        // of the quiz and on back navigation.
        questionTimer = ActivityClassVisualizationSetQuestiontimerTimerClosure(time, this).start()
    }

    /**
     * Shallow copy: the list object is new, so shuffling it leaves questionList's order alone, but
     * the items are the same objects.
     */
    private fun createCopy(orginal: ArrayList<VisualizationActivityResult.VisualizationItem>): ArrayList<VisualizationActivityResult.VisualizationItem> {
        val copyList = ArrayList<VisualizationActivityResult.VisualizationItem>()
        for (wrd: VisualizationActivityResult.VisualizationItem in orginal) {
            copyList.add(wrd)
        }
        return copyList
    }

    override fun onBackPressed() {
        try {
            // When no timer was ever started, the null assertion throws. The exception is caught,
            // so leaving the screen still goes ahead.
            questionTimer!!.cancel()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        G.setCurrentActivity(this)
    }


}
