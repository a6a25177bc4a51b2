/*
 * Runs a fill-in-the-letters memory quiz. Each question shows a title and a fixed prefix of the
 * answer, and the player completes the rest by tapping letter buttons. onCreate applies the stored
 * language, injects the view model and observes its question list; once a non-empty list arrives,
 * setValue builds the question at the shared counter into lettersArray, trueAnswerWord and
 * partOne. Submitting compares the prefix plus the tapped letters with the answer and shows a
 * dialog whose click calls checkForEndGuestions to advance. After the last question the scores go
 * to ActivityClassResult as percentages, and its result either closes this screen or resets
 * everything for a replay.
 */
package dravilia.dev.app.elite.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Bundle
import android.os.CountDownTimer
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.ActivityClassMemoryBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.MediaPlayerHelper
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.clazz.MemoryActivityResult
import dravilia.dev.app.elite.view.dialog.DialogActivityConnotation
import dravilia.dev.app.elite.view.dialog.DialogActivitysGuide
import dravilia.dev.app.elite.viewModel.activity.ActivityClassMemoryViewModel
import java.util.Collections
import java.util.Locale
import java.util.Random
import javax.inject.Inject

class ActivityClassMemory : AppCompatActivity() {

    @Inject
    lateinit var viewModel: ActivityClassMemoryViewModel
    /**
     * Correct submissions; together with wrongAnswer and noAnswer it feeds both setTitleCunters
     * and the final percentages.
     */
    private var trueAnswerCounter = 0
    /**
     * Internal, so other code in the module can change it; within this class it is only read, and
     * reset on replay.
     */
    internal var noAnswer = 0
    /**
     * Index into questionList of the question on screen; checkForEndGuestions increments it and a
     * cancelled result screen resets it to 0.
     */
    private var counter = 0
    private var wrongAnswer = 0
    /**
     * Null until the first question with a nonzero tta; it is cancelled on submit, on advancing,
     * on back and before a new timer starts.
     */
    private var questionTimer: CountDownTimer? = null
    internal lateinit var binding: ActivityClassMemoryBinding
    private var questionList: ArrayList<MemoryActivityResult.Memorie> = ArrayList()
    /**
     * Request code for ActivityClassResult, matched again in onActivityResult.
     */
    val LAUNCH_SECOND_ACTIVITY = 1
    /**
     * One entry per missing letter, with "-" marking an empty slot; filled slots always form a
     * prefix, because letters go into the first "-".
     */
    private val lettersArray = ArrayList<String>()
    /**
     * Lowercased with spaces removed, so "Ice Cream" becomes "icecream"; the typed answer is
     * compared with this exact form.
     */
    private var trueAnswerWord = ""
    private var partOne = ""
    private lateinit var soundPlayer: MediaPlayerHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerAppComponent.factory().create(this).ACTIVITY_CLASS_MEMORY(this)
        soundPlayer = MediaPlayerHelper(this@ActivityClassMemory)

        // Read once at start: the guide pops up automatically only until the flag below is stored
        // as false.
        val prefs =
            PreferenceManager.getDefaultSharedPreferences(this@ActivityClassMemory)
        val showPopUp = prefs.getBoolean(PublicConstant.MEMORY_KET.value, true)
        val languageToLoad = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .getString(PublicConstant.LANGUAGE.value, "en")
        // The locale is applied before inflating so the layout's strings load in the stored
        // language, defaulting to "en".
        val locale = Locale(languageToLoad)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
        binding = ActivityClassMemoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val extras = intent
        // Without this extra, activityId keeps its field default of 28.
        if (extras.hasExtra(PublicConstant.ACTIVITY_ID.value))
            activityId = extras.getIntExtra(PublicConstant.ACTIVITY_ID.value, 0)
        if (extras.hasExtra(PublicConstant.ACTIVITY_TITLE.value))
            binding.txtTitle.text = extras.getStringExtra(PublicConstant.ACTIVITY_TITLE.value)

        // Only a non-empty list hides the loader and starts the quiz; an empty list leaves the
        // loader showing. Each emission calls setValue again for the current counter.
        viewModel.getActivityMemoryValue(
            this,
            activityId
        ).observe(this) { result: MemoryActivityResult? ->
            if (result!!.memories.size != 0) {
                binding.layLoader.visibility = View.GONE
                questionList = result.memories
                binding.txtTotalQustions.text = "Total: " + questionList.size
                if (showPopUp) {
                    showGuidePopUp()
                    val prefs =
                        PreferenceManager.getDefaultSharedPreferences(this@ActivityClassMemory)
                    prefs.edit()
                        .putBoolean(PublicConstant.MEMORY_KET.value, false).apply()
                }
                setValue()
            }
        }
        initListeners()
    }

    /**
     * Builds the question at counter. Example: answer "Ice Cream", portOne "ice" gives
     * trueAnswerWord "icecream" (8 chars) and partOne "ice" (3), so remainLength is 5 and the
     * blanks read "-----".
     */
    private fun setValue() {
        setTitleCunters()
        val memorie = questionList[counter]
        lettersArray.clear()
        binding.txtLetters.text = ""
        trueAnswerWord = ""
        partOne = ""
        binding.txtQuestionDesc.text = memorie.title
        trueAnswerWord = memorie.answer.toLowerCase().replace(" ", "")
        partOne = memorie.portOne.toLowerCase().replace(" ", "")
        val length = trueAnswerWord.length
        // This local counter holds the prefix length and shadows the counter field for the rest of
        // the method.
        val counter = partOne.length
        val arrayList = ArrayList<String>()
        val remainLength = trueAnswerWord.length - partOne.length
        val chars = trueAnswerWord.toCharArray()
        binding.txtPartOne.text = partOne
        // tta is in seconds and setTimer takes milliseconds; a tta of 0 means no timer and a
        // hidden progress bar.
        if (memorie.tta != 0) {
            setTimer(memorie.tta * 1000)
        } else binding.progressBar.visibility = View.GONE

        for (i in 0 until remainLength) {
            lettersArray.add("-")
            binding.txtLetters.text = binding.txtLetters.text.toString() + "-"

        }
        // Collects each distinct letter after the prefix. The check searches the list's printed
        // form, such as "[c, r]", so a repeated letter gets a single button that can be tapped
        // more than once; for "icecream" this yields c, r, e, a, m.
        for (i in counter until length) {
            if (!arrayList.toString().contains("${chars[i]}"))
                arrayList.add("${chars[i]}")
        }
        // Fill the 13 letter buttons with random letters not already offered
        for (i in 0 until (13 - arrayList.size)) {
            // The index is truncated from 1 + [0,25), so it is 1 through 25. If the lookup throws,
            // the catch adds a letter without the duplicate check.
            try {
                var addLetter = ""
                do {
                    val random = (Math.random() * 25 + 1).toInt()
                    addLetter = G.englishLettersList[random]
                } while (arrayList.toString().contains(addLetter))
                arrayList.add(addLetter)
            } catch (ex: Exception) {
                val random = (Math.random() * 25 + 1).toInt()
                val addLetter = G.englishLettersList[random]
                arrayList.add(addLetter)
            }
        }

        // Shuffling mixes the answer's letters in with the random fillers; without it the answer
        // letters would sit on the first buttons.
        val seed = System.nanoTime()
        Collections.shuffle(arrayList, Random(seed))
        // Positions past 12 match no branch, so with more than 13 distinct answer letters only the
        // first 13 after shuffling appear. An empty string stops the loop, leaving later buttons
        // with their previous text and tag.
        for (i in arrayList.indices) {
            if (arrayList[i].length != 0) {

                when (i) {
                    0 -> setTextViewValue(binding.txtWord1, arrayList[i])
                    1 -> setTextViewValue(binding.txtWord2, arrayList[i])
                    2 -> setTextViewValue(binding.txtWord3, arrayList[i])
                    3 -> setTextViewValue(binding.txtWord4, arrayList[i])
                    4 -> setTextViewValue(binding.txtWord5, arrayList[i])
                    5 -> setTextViewValue(binding.txtWord6, arrayList[i])
                    6 -> setTextViewValue(binding.txtWord7, arrayList[i])
                    7 -> setTextViewValue(binding.txtWord8, arrayList[i])
                    8 -> setTextViewValue(binding.txtWord9, arrayList[i])
                    9 -> setTextViewValue(binding.txtWord10, arrayList[i])
                    10 -> setTextViewValue(binding.txtWord11, arrayList[i])
                    11 -> setTextViewValue(binding.txtWord12, arrayList[i])
                    12 -> setTextViewValue(binding.txtWord13, arrayList[i])
                }
            } else break
        }
    }

    private fun initListeners() {
        binding.btnSubmit.setOnClickListener {
            // Any "-" left means a blank is still empty, so the answer is not judged yet.
            val userAnswer = partOne + arrayToString(lettersArray)
            if (userAnswer.contains("-")) {
                Toast.makeText(
                    this@ActivityClassMemory,
                    getString(R.string.please_fill_in_the_blanks_with_appropriate_words),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // The timer is stopped before judging so it cannot also fire while the result
                // dialog is open.
                questionTimer?.cancel()
                if (userAnswer == trueAnswerWord) {
                    soundPlayer.setAssetSource("activity_passed.mp3")
                    soundPlayer.start()
                    trueAnswerCounter++
                    showPopUp("Your Answer Is True", true)
                } else {
                    soundPlayer.setAssetSource("activity_failed.mp3")
                    soundPlayer.start()
                    wrongAnswer++
                    showPopUp("Correct Answer Is $trueAnswerWord  ", false)
                }
            }
        }

        // Every letter button passes its tag, which setTextViewValue keeps equal to its text, into
        // the first empty slot.
        binding.txtWord1.setOnClickListener {
            setUserSelectedLetter(binding.txtWord1.tag.toString())
            playSound()
        }

        binding.txtWord2.setOnClickListener {
            setUserSelectedLetter(binding.txtWord2.tag.toString())
            playSound()
        }

        binding.txtWord3.setOnClickListener {
            setUserSelectedLetter(binding.txtWord3.tag.toString())
            playSound()
        }

        binding.txtWord4.setOnClickListener {
            setUserSelectedLetter(binding.txtWord4.tag.toString())
            playSound()
        }

        binding.txtWord5.setOnClickListener {
            setUserSelectedLetter(binding.txtWord5.tag.toString())
            playSound()
        }

        binding.txtWord6.setOnClickListener {
            setUserSelectedLetter(binding.txtWord6.tag.toString())
            playSound()
        }

        binding.txtWord7.setOnClickListener {
            setUserSelectedLetter(binding.txtWord7.tag.toString())
            playSound()
        }

        binding.txtWord8.setOnClickListener {
            setUserSelectedLetter(binding.txtWord8.tag.toString())
            playSound()
        }

        binding.txtWord9.setOnClickListener {
            setUserSelectedLetter(binding.txtWord9.tag.toString())
            playSound()
        }

        binding.txtWord10.setOnClickListener {
            setUserSelectedLetter(binding.txtWord10.tag.toString())
            playSound()
        }

        binding.txtWord11.setOnClickListener {
            setUserSelectedLetter(binding.txtWord11.tag.toString())
            playSound()
        }

        binding.txtWord12.setOnClickListener {
            setUserSelectedLetter(binding.txtWord12.tag.toString())
            playSound()
        }

        binding.txtWord13.setOnClickListener {
            setUserSelectedLetter(binding.txtWord13.tag.toString())
            playSound()
        }

        // Scans from the end for the last filled slot, removes it and appends "-", so the most
        // recent letter clears: "ab---" becomes "a----". Only one slot clears per tap.
        binding.imgClearLastLetter.setOnClickListener {
            if (lettersArray.size != 0)
                for (i in (lettersArray.size - 1) downTo 0) {
                    if (lettersArray[i] != "-") {
                        lettersArray.removeAt(i)
                        lettersArray.add("-")
                        binding.txtLetters.text = arrayToString(lettersArray)
                        val audio = getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                        audio!!.playSoundEffect(AudioManager.FX_KEYPRESS_INVALID, 1f)
                        break
                    }
                }
        }

        binding.imgGuide.setOnClickListener {
            showGuidePopUp()
        }

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Advances after the answer dialog. Percentages use integer division, so 7 correct out of 9
     * gives 700 / 9 = 77.
     */
    internal fun checkForEndGuestions() {
        questionTimer?.cancel()
        counter++
        if (counter >= questionList.size) {
            val truePercent = trueAnswerCounter * 100 / questionList.size
            val noAnswerPercent = noAnswer * 100 / questionList.size
            val result = Intent(applicationContext, ActivityClassResult::class.java)
            result.putExtra("trueAnswerPercent", truePercent)
            result.putExtra("noAnswerPercent", noAnswerPercent)
            result.putExtra("activityId", activityId)

            this.startActivityForResult(result, LAUNCH_SECOND_ACTIVITY)
        } else setValue()
    }

    /**
     * The tag mirrors the text because the click listeners read the letter from the tag.
     */
    private fun setTextViewValue(txtWord: TextView, letter: String) {
        txtWord.text = letter
        txtWord.tag = letter
    }

    /**
     * When no "-" remains, the tap changes nothing.
     */
    private fun setUserSelectedLetter(tag: String) {
        for (i in lettersArray.indices) {
            if (lettersArray[i] == "-") {
                lettersArray[i] = tag
                binding.txtLetters.text = arrayToString(lettersArray)
                break
            }
        }
    }

    private fun arrayToString(array: ArrayList<String>): String {
        var result = ""
        for (item in array)
            result += item
        return result
    }

    private fun setTitleCunters() {
        binding.txtCorrectCunter.text = PublicConstant.Correct.value + trueAnswerCounter
        binding.txtWrongCunter.text = PublicConstant.Wrong.value + wrongAnswer
        binding.txtNoAnswerCunter.text = PublicConstant.NoAnswer.value + noAnswer
    }

    /**
     * Used when the launching intent carries no ACTIVITY_ID; it is also passed on to the result
     * screen.
     */
    var activityId = 28
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK closes the quiz. RESULT_CANCELED zeroes all counters and replays from the
        // first question; setValue shows the progress bar again if that question has a tta.
        if (requestCode == LAUNCH_SECOND_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK)
                this@ActivityClassMemory.finish()
            if (resultCode == Activity.RESULT_CANCELED) {
                counter = 0
                trueAnswerCounter = 0
                wrongAnswer = 0
                noAnswer = 0
                binding.progressBar.visibility = View.GONE
                setValue()
            }
        }
    }

    private fun showPopUp(desc: String, answerIsTrue: Boolean) {
        // The callback registered through getOnclickListener advances to the next question when
        // the dialog is clicked.
        DialogActivityConnotation(this, desc, answerIsTrue).show()
        DialogActivityConnotation.getOnclickListener {
            checkForEndGuestions()
        }
    }

    private fun showGuidePopUp() {
        DialogActivitysGuide(this, getString(R.string.MEMORY), R.raw.activity_memory_guide).show()
    }

    private fun playSound() {
        val audio = getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        audio!!.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, 1f)
    }

    /**
     * time is in milliseconds. The previous timer is cancelled first so two timers never tick at
     * once.
     */
    private fun setTimer(time: Int) {
        if (time == 0) binding.progressBar.visibility = View.GONE
        else {
            binding.progressBar.visibility = View.VISIBLE
            questionTimer?.cancel()
            setQuestiontimer(time.toLong())
        }
    }

    private fun setQuestiontimer(time: Long) {
        // The timer is built with the duration and this activity, started, and stored so it can be
        // cancelled later.
        questionTimer = ActivityClassMemorySetQuestiontimerTimerClosure(time, this).start()
    }

    override fun onBackPressed() {
        // questionTimer is null when no timed question has run; the resulting exception is caught
        // so back navigation still proceeds.
        try {
            questionTimer!!.cancel()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the result screen, not only on first
        // creation.
        G.setCurrentActivity(this)
    }

    override fun onDestroy() {
        // The sound player is released before super.onDestroy so its media resources are freed
        // with the screen.
        soundPlayer.release()
        super.onDestroy()
    }
}
