/*
 * Runs a spoken conversation exercise for one activity id. The activity loads the conversation
 * from the view model and reads each line aloud with TextToSpeech. The user answers by holding the
 * record button while SpeechRecognizer transcribes. Each transcript is normalized and checked
 * against the accepted variants of the current line; a match, or a third miss, moves to the next
 * item. After the last item it opens ActivityClassResult with the percentage of correct answers.
 * The recognizer callback and delayed handlers share questionList, itemCounter,
 * selectedSentenceList and the counters, and the result screen's reply either closes this screen
 * or restarts it.
 */
package dravilia.dev.app.elite.view.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.ActivityClassConversationBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.AudioManager
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.clazz.ConversationActivityResult
import dravilia.dev.app.elite.model.clazz.ScoreRequestBody
import dravilia.dev.app.elite.model.clazz.SetClassScoreResult
import dravilia.dev.app.elite.view.adapter.ConversationAdapter
import dravilia.dev.app.elite.view.dialog.DialogActivitysGuide
import dravilia.dev.app.elite.viewModel.activity.ActivityClassResultViewModel
import dravilia.dev.app.elite.viewModel.activity.ActivityConversationViewModel

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

class ActivityClassConversationCopy : AppCompatActivity(), TextToSpeech.OnInitListener  {

    lateinit var binding: ActivityClassConversationBinding
    lateinit var speechRecognizer: SpeechRecognizer
    lateinit var conversationAdapter: ConversationAdapter

    @Inject
    lateinit var viewModel: ActivityConversationViewModel

    @Inject
    lateinit var resultViewModel: ActivityClassResultViewModel
    /**
     * Only the first conversation is ever used; every read goes through index 0.
     */
    var questionList = ArrayList<ConversationActivityResult.Conversation>()
    /**
     * Fallback id, kept only when the launching intent carries no ACTIVITY_ID extra.
     */
    var activityId = 39
    /**
     * Index of the current item within questionList[0].conversationItems; it is advanced only in
     * the delayed block of setNewConversation.
     */
    var itemCounter = 0
    /**
     * Counts matched items only; skipped items do not count toward the final percentage.
     */
    var trueAnswer = 0
    /**
     * Misses counted toward the third-miss skip; it is set back to zero when the skip fires.
     */
    var wrongAnswerCounter = 0
    var tts:TextToSpeech?=null
    /**
     * Accepted variants of the current sentence, split on "*"; the first variant is the one
     * spoken. If onResults runs before the observer assigns it, the access throws inside that
     * method's try and is only printed.
     */
    lateinit var selectedSentenceList:List<String>
    lateinit var audioManager: AudioManager
    /**
     * Both request codes are 1; PERMISSIONS_REQ tags the permission request and
     * LAUNCH_SECOND_ACTIVITY tags the result screen.
     */
    val PERMISSIONS_REQ = 1
    val LAUNCH_SECOND_ACTIVITY = 1

    /**
     * RESULT_OK from the result screen closes this exercise. RESULT_CANCELED starts a fresh
     * instance with the same id and title, then finishes this one, so all counters restart at
     * zero.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LAUNCH_SECOND_ACTIVITY) {
            if (resultCode == RESULT_OK) {
                finish()
            }
            if (resultCode == RESULT_CANCELED) {

                val intent = Intent(applicationContext, ActivityClassConversationCopy::class.java)
                intent.putExtra(PublicConstant.ACTIVITY_ID.value, activityId)
                intent.putExtra(PublicConstant.ACTIVITY_TITLE.value, binding.txtTitle.text)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because viewModel and resultViewModel are read later in
        // this method.
        DaggerAppComponent.factory().create(this).ACTIVITY_CLASS_CONVERSATION(this)
        val preferences =
            PreferenceManager.getDefaultSharedPreferences(this)

        // True on first use; the observer writes false once the guide has been shown, so it
        // appears only once.
        var showPopUp = preferences.getBoolean(PublicConstant.CONNOTATION_KET.value, true)

        val lang =
          PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(
                PublicConstant.LANGUAGE.value,
                "en"
            )!!

        // The locale is applied before the layout is inflated, so the inflated strings resolve in
        // the stored language (default "en").
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources
            .updateConfiguration(config, baseContext.resources.displayMetrics)
        binding = ActivityClassConversationBinding.inflate(layoutInflater)
        setContentView(binding.root)


        requestPermissions()
        audioManager = AudioManager(this)
        tts = TextToSpeech(this, this,"com.google.android.tts")
        val intent = intent
        // Intent extras replace the defaults only when present.
        if (intent.hasExtra(PublicConstant.ACTIVITY_ID.value)) {
            activityId = intent.getIntExtra(PublicConstant.ACTIVITY_ID.value, 0)
        }
        if (intent.hasExtra(PublicConstant.ACTIVITY_TITLE.value)) {
            binding.txtTitle.text = intent.getStringExtra(PublicConstant.ACTIVITY_TITLE.value)
        }

        // result1!! throws on a null emission. An empty conversation list leaves the loader
        // visible and nothing set up. For a first sentence "Hello*Hi there", the list becomes
        // ["hello", "hi there"] and "hello" is spoken.
        viewModel.getActivityConversationValue(this, activityId)
            .observe(this) { result1: ConversationActivityResult? ->
                if (result1!!.conversations.size != 0) {
                    questionList = result1.conversations
                    selectedSentenceList=questionList[0].conversationItems[0].sentence.lowercase().split("*")
                    tts!!.speak(selectedSentenceList[0], TextToSpeech.QUEUE_FLUSH, null, "UNIQUE_UTTERANCE_ID")
                    if (showPopUp) {
                        showGuidePopUp()
                        PreferenceManager.getDefaultSharedPreferences(this).edit()
                             .putBoolean(PublicConstant.CONNOTATION_KET.value, false).apply()
                    }
                    setValue()
                    // Posts a score of "100" as soon as the conversation loads.
                    setActivityScore()
                    binding.layLoader.visibility  = View.GONE
                }

            }


        // Recognition is fixed to en-US, independent of the app language chosen above.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US")
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "en-US")
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES, arrayListOf("en-US"))
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, true)
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, packageName)
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("en-US"))
        speechRecognizer.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(bundle: Bundle) {}
            override fun onBeginningOfSpeech() {}
            override fun onRmsChanged(v: Float) {}
            override fun onBufferReceived(bytes: ByteArray) {}
            override fun onEndOfSpeech() {}
            override fun onError(i: Int) {}
            // Takes the top hypothesis, strips spaces and the listed punctuation, and lowercases
            // it. It then matches if the result contains any variant stripped the same way. Heard
            // "Hi, there!" gives "hithere", and the variant "hi there" gives "hithere", so it
            // matches. Because this is a contains test, "oh hi there friend" also matches.
            override fun onResults(bundle: Bundle) {
                try {
                    // Keeps the lowercased transcript with its punctuation for display in the
                    // adapter.
                    var string = ""
                        val result_arr = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)!!
                        string = result_arr[0].lowercase()
                        val speechResult= result_arr[0].replace("...","").replace(" ", "").replace(".", "").replace(",", "").replace("?", "").replace("'", "").replace(",", "").replace("’", "").replace("-","").replace("!","").lowercase()
                        var isTrue= false
                        for (item in selectedSentenceList){
                            val result= item.replace("...","").replace(" ", "").replace(".", "").replace(",", "").replace("?", "").replace("'", "").replace(",", "").replace("’", "").replace("-","").replace("!","").lowercase()

                           if (speechResult. contains(result)){
                               isTrue =true
                           }
                        }
                    // A match advances as answered. A miss only shows the answer as wrong, unless
                    // it is the third, which advances with the item marked as skipped.
                    if (isTrue)
                    {
                        trueAnswer++
                        setNewConversation(string,false)
                    }
                    else{
                        wrongAnswerCounter++
                        if (wrongAnswerCounter == 3) {
                            wrongAnswerCounter=0
                            setNewConversation(string,true)
                        } else {
                            conversationAdapter.setUserAnswer(string, false, false)
                        }
                    }
                    conversationAdapter.notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onPartialResults(bundle: Bundle) {}
            override fun onEvent(i: Int, bundle: Bundle) {}
        })
        // Press and hold: ACTION_DOWN starts listening, shows the recording indicator and hides
        // the conversation box. ACTION_UP stops listening one second after release. Returning
        // false leaves the event unconsumed.
        binding.btnRecord. setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                Handler().postDelayed({
                    speechRecognizer.stopListening()
                    binding.layRecording.visibility = View.INVISIBLE
                }, 1000)

            }
            if (event.action == MotionEvent.ACTION_DOWN) {
                speechRecognizer.startListening(speechRecognizerIntent)
                binding.layRecording.visibility = View.VISIBLE
                binding.txtConversationBox.apply {
                    if (visibility == View.VISIBLE) visibility = View.GONE
                }
            }
            false
        }
        initListener()
    }

    /**
     * The adapter receives the answer with correct = !skipSentence and skipped = skipSentence. On
     * the last index the button is disabled and the result screen opens. The percentage uses
     * integer division: 3 correct of 4 gives 75, and 2 of 3 gives 66.
     */
    private fun setNewConversation(userSpeech: String, skipSentence: Boolean) {
        conversationAdapter.setUserAnswer(userSpeech,!skipSentence,skipSentence)
        if (itemCounter == questionList[0].conversationItems.size - 1) {
            binding.btnRecord.setBackgroundResource(R.drawable.shape_color_green_light_circle_deactive)
            binding.btnRecord.isEnabled = false
            val intent = Intent(applicationContext, ActivityClassResult::class.java)
            intent.putExtra(
                "trueAnswerPercent",
                trueAnswer * 100 / questionList[0].conversationItems.size
            )
            intent.putExtra("noAnswerPercent", 0)
            intent.putExtra("activityId", activityId)
            startActivityForResult(intent, LAUNCH_SECOND_ACTIVITY)
        } else {
            // After 1.5 s the next item is selected, its variants are split (not lowercased here;
            // onResults lowercases before comparing), its first variant is spoken, and the adapter
            // is told the new position.
            Handler().postDelayed({
                itemCounter++
                selectedSentenceList=questionList[0].conversationItems[itemCounter].sentence.split("*")
                tts!!.speak(selectedSentenceList[0], TextToSpeech.QUEUE_FLUSH, null, "UNIQUE_UTTERANCE_ID")
                conversationAdapter.setCourentItem(itemCounter)
                conversationAdapter.notifyDataSetChanged()
            }, 1500)
        }
    }

    /**
     * Hides the picture when pict is null or empty; otherwise it loads BASE_DOC_URL + pict. It
     * also creates conversationAdapter, which onResults and setNewConversation rely on.
     */
    private fun setValue() {
        if (questionList[0].pict.isNullOrEmpty()){
            binding.imgPicture.visibility = View.GONE
        }
        else{
            Glide.with(this).load(PublicConstant.BASE_DOC_URL.value + questionList[0].pict ).into(
                binding.imgPicture
            )
        }
        conversationAdapter =
            ConversationAdapter(this, this)
        binding.recycler.layoutManager = GridLayoutManager(this, 1, RecyclerView.VERTICAL, false)
        binding.recycler.adapter = conversationAdapter
        conversationAdapter.setConversationItem(questionList[0].conversationItems)
        conversationAdapter.notifyDataSetChanged()
    }

    private fun setActivityScore() {
        resultViewModel.setActivityScore(
            this,
            activityId,
            ScoreRequestBody("100")
        ).observeForever { score: SetClassScoreResult? -> G.callAgainClassRoomApi = true }
    }

    /**
     * The back icon goes through onBackPressed so the recognizer is cancelled before leaving.
     */
    private fun initListener() {

        binding.imgGuide.setOnClickListener { showGuidePopUp() }

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

    }

    /**
     * The engine's init status is ignored; speak calls do not wait on it.
     */
    override fun onInit(p0: Int) {

    }

    /**
     * Collects whichever of RECORD_AUDIO and WRITE_EXTERNAL_STORAGE are not granted, and requests
     * them together only when the list is non-empty.
     */
    private fun requestPermissions() {
        val permissions: MutableList<String> = ArrayList()
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissions.add(Manifest.permission.RECORD_AUDIO)
        }
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(
                this,
                permissions.toTypedArray(),
                PERMISSIONS_REQ
            )
        }
    }

    /**
     * Opens the guide dialog with the conversation title and the raw guide resource.
     */
    private fun showGuidePopUp() {
        DialogActivitysGuide(
            this,
            getString(R.string.CONVERSATION),
            R.raw.activity_conversation_guide
        ).show()
    }

    /**
     * Shuts down this screen's TTS engine and, if the adapter was created, the adapter's own
     * engine. Recognizer teardown runs in a try so an exception from it is printed instead of
     * crashing during destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        tts?.shutdown()
        if (::conversationAdapter.isInitialized) conversationAdapter.textToSpeech?.shutdown()
        try {
            speechRecognizer.destroy()
            speechRecognizer.cancel()
            speechRecognizer.stopListening()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cancels any active recognition before the default back handling finishes the activity;
     * exceptions are printed.
     */
    override fun onBackPressed() {
        try {
            speechRecognizer.cancel()
            speechRecognizer.stopListening()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Registers this screen as the current activity in G each time it returns to the
        // foreground.
        G.setCurrentActivity(this)
    }
}
