/*
 * Runs a timed vocabulary quiz: the injected view model supplies the activity's vocab questions,
 * and each one is shown as a prompt with up to six shuffled picture cards. Tapping a card sends
 * that card's tag to checkAnswer, which marks the right and wrong cards, updates the counters and
 * calls checkForEndGuestions. After a short pause that method either draws the next question with
 * setValues or opens the result screen with percentages. The shared state (counter, the three
 * tallies and trueOption) must be set by setValues before any card click is judged, and it is
 * reset when the result screen returns cancelled.
 */
package dravilia.dev.app.elite.view.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.preference.PreferenceManager
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.ActivityClassVocabBinding
import dravilia.dev.app.elite.di.AppComponent
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.model.clazz.VocabActivityResult
import dravilia.dev.app.elite.viewModel.activity.ActivityClassVocabViewModel
import java.util.Collections
import java.util.Locale
import java.util.Random
import javax.inject.Inject

class ActivityClassVocab : AppCompatActivity(),TextToSpeech.OnInitListener {
    lateinit var binding: ActivityClassVocabBinding
    /**
     * Index into questionList of the question on screen, advanced only inside the delayed step of
     * checkForEndGuestions.
     */
    private var counter=0;
    private var trueAnswer=0;
    private var wrongAnswer=0;
    var noAnswer=0;
    var activityId=13
    /**
     * Replaced wholesale by each non-empty view model emission; an empty list would make setValues
     * fail on get(counter).
     */
    private var questionList=ArrayList<VocabActivityResult.Vocab>()
    /**
     * Word of the correct option for the current question; rewritten by setValues and compared
     * against card tags in checkAnswer.
     */
    private var trueOption=""
    private var questionTimer: CountDownTimer? = null
    /**
     * Request code for the result screen, matched again in onActivityResult.
     */
    val LAUNCH_SECOND_ACTIVITY = 1;
    var tts: TextToSpeech? = null

    @Inject
    lateinit var viewModel: ActivityClassVocabViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            val appComponent: AppComponent = DaggerAppComponent.factory().create(this)
        appComponent.ACTIVITY_CLASS_VOCAB(this);
         // The saved language (falling back to "en") is applied to the base resources before
         // inflation, so the layout picks up strings for that locale.
         val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val language: String? = prefs.getString(PublicConstant.LANGUAGE.value, "en")
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config2 = Configuration()
        config2.locale = locale
        baseContext.resources.updateConfiguration(config2, baseContext.resources.displayMetrics)
        binding=ActivityClassVocabBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val intent = intent
        // Without the extra, activityId keeps its field default of 13.
        if(intent.hasExtra(PublicConstant.ACTIVITY_ID.value)){
            activityId = intent.getIntExtra(PublicConstant.ACTIVITY_ID.value,0)

        }

        if(intent.hasExtra(PublicConstant.ACTIVITY_TITLE.value)){
            binding.txtTitle.text= intent.getStringExtra(PublicConstant.ACTIVITY_TITLE.value)
        }

        // The engine package name is passed explicitly; onInit ignores the status, so speak is
        // attempted whatever the engine reports.
        tts = TextToSpeech(this, this, "com.google.android.tts")
        viewModel.getActivityVocabValue(this,activityId).observe(this) {

            // An empty vocab list is ignored and the loader stays visible; any later non-empty
            // emission replaces the questions and redraws the question at the current counter.
            if(it.vocabs.size!=0){
                questionList = it.vocabs
                binding.txtTotalQustions.text=PublicConstant.Total.value + questionList.size.toString()
                binding.layLoader.visibility= View.GONE
                setValues()
            }

        }

        initListeners()

    }



    /**
     * Resets every card and status icon first, because the same six cards are reused for each
     * question and may still be disabled or marked from the last one.
     */
    private fun setValues(){
        setTitleCunters()
        invisibleAllImageStatus()
        enabledAllCards()
        inVisibleAllCards()
        var element=questionList.get(counter)
        binding.txtQuestion.text=element.title
        if(element.tip.isNullOrEmpty()){
            binding.txtQuestionTitle.visibility=View.GONE
        }else{
            binding.txtQuestionTitle.visibility=View.VISIBLE
            binding.txtQuestionTitle.text=element.tip
        }
        // tta is in seconds, so 12 becomes a 12000 ms timer; a zero tta shows no progress bar and
        // no timer.
        if(element.tta!=0){
            setTimer(element.tta *1000)
        }else{
            binding.progressBar.visibility=View.GONE
        }
        // The shuffle works on a new list holding the same items, so the order in the model is
        // left as it is and each visit gets a fresh order.
        var copyOption=createCopy(element.vocabItems)
        var seed = System.currentTimeMillis()
        Collections.shuffle(copyOption, Random(seed))
        for (i in copyOption.indices){
            var option=if (copyOption[i].vocabWord.word.isNullOrEmpty()) "" else copyOption[i].vocabWord.word
            var optionImage=copyOption[i].vocabWord.pict
            // If more than one item is flagged as the answer, the one shuffled last wins.
            if(copyOption[i].isAnswer){
                trueOption= copyOption[i].vocabWord.word
            }
            // Only the first six shuffled items get a card; any further items are not shown, and
            // cards for missing positions stay hidden.
            when(i){
                0->{
                    setItemImage(binding.btnOptionOne,option,binding.imgOptionOne,optionImage)

                }
                1->{
                    setItemImage(binding.btnOptionTwo,option,binding.imgOptionTwo,optionImage)

                }
                2->{
                    setItemImage(binding.btnOptionThree,option,binding.imgOptionThree,optionImage)
                }
                3->{
                    setItemImage(binding.btnOptionFour,option,binding.imgOptionFour,optionImage)
                }
                4->{
                    setItemImage(binding.btnOptionFive,option,binding.imgOptionFive,optionImage)
                }
                5->{
                    setItemImage(binding.btnOptionSix,option,binding.imgOptionSix,optionImage)
                }
            }

        }




    }

    private fun setItemImage(btn: CardView, word: String, img: ImageView, imageUrl: String) {
        btn.visibility = View.VISIBLE
        // The tag carries the option word, which the click listeners read back and checkAnswer
        // compares with trueOption.
        btn.setTag(word)
        try {
            Glide.with(this).load(PublicConstant.BASE_DOC_URL.value + imageUrl).into(img)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A correct tap marks only the tapped card; a wrong tap also looks for the card whose tag
     * equals trueOption and marks it as correct.
     */
    private fun checkAnswer(answer: String,thisImg: LottieAnimationView) {
        if (answer.equals(trueOption)) {
            thisImg.visibility= View.VISIBLE
            thisImg.setAnimation(R.raw.tick)
            thisImg.playAnimation()
            trueAnswer++
            checkForEndGuestions()
        } else {
            // Cards are checked in order and the first tag that matches wins; if no card matches,
            // nothing is marked, no tally changes and the quiz does not advance.
            if (binding.btnOptionOne.getTag().toString() == trueOption) {
               setItemsLogicWrongAnswer(thisImg, binding.imgOptionOneStatus)
            } else if (binding.btnOptionTwo.getTag().toString() == trueOption) {
                setItemsLogicWrongAnswer(thisImg, binding.imgOptionTwoStatus)

            } else if (binding.btnOptionThree.getTag().toString() == trueOption) {
                setItemsLogicWrongAnswer(thisImg, binding.imgOptionThreeStatus)

            } else if (binding.btnOptionFour.getTag().toString() == trueOption) {
                setItemsLogicWrongAnswer(thisImg, binding.imgOptionFourStatus)

            } else if (binding.btnOptionFive.getTag().toString() == trueOption) {
                setItemsLogicWrongAnswer(thisImg, binding.imgOptionFiveStatus)

            } else if (binding.btnOptionSix.getTag().toString() == trueOption) {
                setItemsLogicWrongAnswer(thisImg, binding.imgOptionSixStatus)
            }
        }
    }

    /**
     * Cards are disabled at once so taps during the 1500 ms pause cannot be counted twice for the
     * same question.
     */
    fun checkForEndGuestions() {
        if (questionTimer != null) questionTimer!!.cancel()
        disableAllCardStatus()
        val handler = Handler()
        handler.postDelayed({
            counter++
            if(counter>=questionList.size){
                handler.removeCallbacksAndMessages(null)
                // Integer division rounds down: 7 correct out of 9 gives 700 / 9 = 77.
                val trueAnswerPercent= (trueAnswer*100)/questionList.size
                val  noAnswerPercent=  (noAnswer*100)/questionList.size
                var intent = Intent(applicationContext, ActivityClassResult::class.java)
                intent.putExtra("trueAnswerPercent",trueAnswerPercent)
                intent.putExtra("noAnswerPercent",noAnswerPercent)
                intent.putExtra("activityId",activityId)
                // The result screen's answer comes back through onActivityResult under
                // LAUNCH_SECOND_ACTIVITY.
                startActivityForResult(intent,LAUNCH_SECOND_ACTIVITY);
            }else{
                setValues()
            }
        }, 1500)
    }

    // Result screen: OK closes this activity, cancel restarts the quiz
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LAUNCH_SECOND_ACTIVITY) {
            if (resultCode == RESULT_OK) {
                finish()
            }
            if (resultCode == RESULT_CANCELED) {
                // The loaded questionList is kept, so a restart replays the same questions from
                // the first one with new shuffles and zeroed tallies.
                counter=0;
                trueAnswer=0;
                wrongAnswer=0
                noAnswer=0
                // setValues shows the bar again if the first question has a timer.
                binding.progressBar.visibility=View.GONE
                setValues();

            }
        }
    }




    private fun initListeners() {
        // Each listener reads its card's tag at click time, so it always judges the word that
        // setValues last assigned to that card.
        binding.btnOptionOne.setOnClickListener(View.OnClickListener {
            val v=binding.btnOptionOne.getTag().toString()
            checkAnswer(v, binding.imgOptionOneStatus)
        })
        binding.btnOptionTwo.setOnClickListener(View.OnClickListener {
            val v=binding.btnOptionTwo.getTag().toString()
            checkAnswer(v, binding.imgOptionTwoStatus) })
        binding.btnOptionThree.setOnClickListener(View.OnClickListener {
            val v=binding.btnOptionThree.getTag().toString()
            checkAnswer(v, binding.imgOptionThreeStatus) })
        binding.btnOptionFour.setOnClickListener(View.OnClickListener {
            val v=binding.btnOptionFour.getTag().toString()
            checkAnswer(v, binding.imgOptionFourStatus) })
        binding.btnOptionFive.setOnClickListener(View.OnClickListener {
            val v=binding.btnOptionFive.getTag().toString()
            checkAnswer(v, binding.imgOptionFiveStatus) })
        binding.btnOptionSix.setOnClickListener(View.OnClickListener {
            val v=binding.btnOptionSix.getTag().toString()
            checkAnswer(v, binding.imgOptionSixStatus) })
        binding.imgTextSpeech.setOnClickListener(View.OnClickListener {
            // QUEUE_FLUSH drops any speech still queued, so repeated taps restart reading the
            // current question instead of stacking up.
            tts!!.speak(binding.txtQuestion.getText(), TextToSpeech.QUEUE_FLUSH, null, "UNIQUE_UTTERANCE_ID")
            startSpeak(binding.imgTextSpeech)
        })
        binding.imgBack.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })



    }

    override fun onInit(status: Int) {

    }

    /**
     * The first view gets the close animation and the second the tick; when the tapped card is
     * itself the one whose tag matched, both animations go to the same view.
     */
    private fun setItemsLogicWrongAnswer(wrongItemImage: LottieAnimationView,trueItemImage: LottieAnimationView){
        wrongItemImage.visibility = View.VISIBLE
        trueItemImage.visibility = View.VISIBLE
        wrongItemImage.setAnimation(R.raw.close)
        trueItemImage.setAnimation(R.raw.tick)
        wrongItemImage.playAnimation()
        trueItemImage.playAnimation()
        wrongAnswer++
        checkForEndGuestions()

    }

    /**
     * Called at the start of every setValues, so the tallies shown lag until the next question is
     * drawn.
     */
    private fun setTitleCunters() {
        binding.txtCorrectCunter.text = PublicConstant.Correct.value + trueAnswer;
        binding.txtWrongCunter.text = PublicConstant.Wrong.value + wrongAnswer
        binding.txtNoAnswerCunter.text = PublicConstant.NoAnswer.value + noAnswer
    }

    private fun invisibleAllImageStatus() {
        binding.imgOptionOneStatus.visibility = View.INVISIBLE
        binding.imgOptionTwoStatus.visibility = View.INVISIBLE
        binding.imgOptionThreeStatus.visibility = View.INVISIBLE
        binding.imgOptionFourStatus.visibility = View.INVISIBLE
        binding.imgOptionFiveStatus.visibility = View.INVISIBLE
        binding.imgOptionSixStatus.visibility = View.INVISIBLE
    }

    private fun disableAllCardStatus() {
        binding.btnOptionOne.isEnabled = false
        binding.btnOptionTwo.isEnabled = false
        binding.btnOptionThree.isEnabled = false
        binding.btnOptionFour.isEnabled = false
        binding.btnOptionFive.isEnabled = false
        binding.btnOptionSix.isEnabled = false
    }

    private fun enabledAllCards() {
        binding.btnOptionOne.isEnabled = true
        binding.btnOptionTwo.isEnabled = true
        binding.btnOptionThree.isEnabled = true
        binding.btnOptionFour.isEnabled = true
        binding.btnOptionFive.isEnabled = true
        binding.btnOptionSix.isEnabled = true
    }

    private fun inVisibleAllCards() {
        binding.btnOptionOne.visibility = View.GONE
        binding.btnOptionTwo.visibility = View.GONE
        binding.btnOptionThree.visibility = View.GONE
        binding.btnOptionFour.visibility = View.GONE
        binding.btnOptionFive.visibility = View.GONE
        binding.btnOptionSix.visibility = View.GONE
    }

    /**
     * Any running timer is cancelled before a new one starts, so only one question timer runs at a
     * time.
     */
    private fun setTimer(time: Int) {
        if (time == 0) {
            binding.progressBar.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.VISIBLE
            if (questionTimer != null) questionTimer!!.cancel()
            setQuestiontimer(time.toLong())
        }
    }

    /**
     * The icon turns green for 1500 ms while the animation plays, then goes back to the normal
     * speaker icon.
     */
    private fun startSpeak(img: ImageView) {
        img.setImageDrawable(resources.getDrawable(R.drawable.ic_speaker_green))
        PublicHelper.myAnimation(R.anim.alpa_zero_to_full, img, this)
        Handler().postDelayed({
            img.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_speaker
                )
            )
        }, 1500)
    }

    private fun setQuestiontimer(time: Long){
        // The started timer is kept in questionTimer so checkForEndGuestions, setTimer and
        // onBackPressed can cancel it.
        questionTimer = ActivityClassVocabSetQuestiontimerTimerClosure(time,this).start()
    }

    /**
     * Shallow copy: the items are the same objects, only the list is new.
     */
    private fun createCopy(orginal: ArrayList<VocabActivityResult.VocabItem>): ArrayList<VocabActivityResult.VocabItem> {
        var clone= ArrayList<VocabActivityResult.VocabItem>()
        for(item in orginal){
            clone.add(item)
        }
        return clone
    }

    override fun onBackPressed() {
        // When no timer was ever started the forced unwrap throws, and the catch lets back
        // navigation go ahead anyway.
        try {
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

    override fun onDestroy() {
        // Releases the speech engine created in onCreate.
        tts?.shutdown()
        super.onDestroy()
    }



}
