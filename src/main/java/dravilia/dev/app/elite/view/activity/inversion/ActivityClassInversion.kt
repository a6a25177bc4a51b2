/*
 * Runs a pairing game in which each inversion's two parts appear as bubbles, and the player taps
 * one bubble and then its partner. The activity applies the saved language and loads the
 * inversions through the injected view model, then builds a BubblePicker from them. Its listener
 * keeps the selection state in local variables captured by setValues. A correct pair removes both
 * bubbles. A wrong pair shrinks or grows them through renderer.resize and switches off one of
 * three hearts in setUserBreath. Finishing or losing opens ActivityClassResult for a result, and
 * onActivityResult then either closes this screen or restarts it with the same activityId.
 */
package dravilia.dev.app.elite.view.activity.inversion

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.ActivityClassInversionBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.MediaPlayerHelper
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.clazz.InversionActivityResult
import dravilia.dev.app.elite.view.activity.ActivityClassResult
import dravilia.dev.app.elite.view.activity.inversion.bubblepicker.BubblePickerListener
import dravilia.dev.app.elite.view.activity.inversion.bubblepicker.adapter.BubblePickerAdapter
import dravilia.dev.app.elite.view.activity.inversion.bubblepicker.model.PickerItem
import dravilia.dev.app.elite.view.activity.inversion.bubblepicker.rendering.BubblePicker
import dravilia.dev.app.elite.view.activity.inversion.bubblepicker.rendering.PickerRenderer
import dravilia.dev.app.elite.view.dialog.DialogActivitysGuide
import dravilia.dev.app.elite.viewModel.activity.ActivityClassInversionViewModel

import androidx.core.content.ContextCompat

import java.util.Locale

import javax.inject.Inject

class ActivityClassInversion : AppCompatActivity() {


    /**
     * Filled in by the Dagger call at the start of onCreate, so it must not be read before that
     * call.
     */
    @Inject
    lateinit var viewModel: ActivityClassInversionViewModel
    private lateinit var binding: ActivityClassInversionBinding
    private var soundPlayer: MediaPlayerHelper? = null
    /**
     * Request code shared by both launches of ActivityClassResult, the win in onItemSelected and
     * the loss in setUserBreath.
     */
    val LAUNCH_SECOND_ACTIVITY = 1
    /**
     * Defaults to 33 unless the launching intent carries ACTIVITY_ID. It is passed to the view
     * model, to the result screen and to any restarted copy of this activity.
     */
    var activityId = 33


    /**
     * RESULT_OK from the result screen closes the game. RESULT_CANCELED starts a fresh
     * ActivityClassInversion with the same activityId and closes this one, which resets hearts and
     * counters. Other result codes leave the activity open.
     */
    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            LAUNCH_SECOND_ACTIVITY -> {
                if (resultCode == Activity.RESULT_OK) {
                    finish()
                }
                if (resultCode == Activity.RESULT_CANCELED) {
                    val intent = Intent(applicationContext, ActivityClassInversion::class.java)
                    intent.putExtra(PublicConstant.ACTIVITY_ID.value, activityId)
                    startActivity(intent)
                    finish()
                }

            }

        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before viewModel is used below.
        DaggerAppComponent.factory()
            .create(this)
            .ACTIVITY_CLASS_INVERSION(this)
        // Defaults to true, so the guide appears on the first data load and is turned off after
        // that.
        var guide = PreferenceManager.getDefaultSharedPreferences(this)
            .getBoolean(PublicConstant.INVERSION_KET.value, true)
        val languageCode = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .getString(PublicConstant.LANGUAGE.value, "en")

        // The locale is changed on baseContext before the layout is inflated, so the inflated
        // views use the saved language ("en" when none is stored).
        val locale = Locale(languageCode!!)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
        binding = ActivityClassInversionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        soundPlayer = MediaPlayerHelper(this)
        val intent =
            this.intent
        // The key is checked first, so the 0 fallback never replaces the default 33.
        if (intent.hasExtra(
                PublicConstant.ACTIVITY_ID.value
            )
        ) activityId = intent.getIntExtra(
            PublicConstant.ACTIVITY_ID.value, 0
        )

        // An empty inversion list keeps the loader visible and builds nothing. Each non-empty
        // emission runs setValues, which adds one more picker to the container.
        viewModel.getActivityInversionValue(this, activityId).observe(this
        ) { activityInversionResult ->
            if (activityInversionResult.inversions.size == 0) return@observe

            try {
                binding.layLoader.visibility = View.GONE
                // The flag is cleared only after the popup is shown, so the guide appears once per
                // install until the preference is reset.
                if (guide) {
                    showGuidePopUp()
                    PreferenceManager.getDefaultSharedPreferences(this).edit()
                        .putBoolean(PublicConstant.INVERSION_KET.value, false).apply()
                }

                // Any exception thrown while building the picker is printed and the screen stays
                // as it is.
                setValues(activityInversionResult.inversions)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        initListeners()
    }

    /**
     * Builds the picker for one list of inversions. The inversion at index i pairs partOne[i] with
     * partTwo[i], so matching depends on the two lists keeping the same order.
     */
    private fun setValues(inversions: ArrayList<InversionActivityResult.Inversion>) {
        val layBubblePickerContainer = findViewById<LinearLayout>(R.id.layBubblePickerContainer)
        val bubblePicker = BubblePicker(this)
        bubblePicker.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        layBubblePickerContainer.addView(bubblePicker)
        val items = ArrayList<String>()
        var partOne = ArrayList<String>()
        var partTwo = ArrayList<String>()
        // The selection state lives in these captured locals rather than in fields, so a picker
        // from a later emission starts from zero.
        var lastSelectedItemTitle = ""
        var selectPartOne = true
        var lastX = 0F
        var lastY = 0F
        // This starts at 1, so the win check fires once the player has matched size − 1 pairs.
        // With 3 pairs, two matches bring it to 3, and the next first tap opens the result screen.
        var trueAnswerCounter = 1
        var wrongAnswerCounter = 0
        var lastSelectedItemColor = ""
        for (i in 0 until inversions.size) {
            partOne.add(inversions[i].partOne)
            partTwo.add(inversions[i].partTwo)
        }
        // Items are listed as all first parts followed by all second parts, so a position below
        // partOne.size is a first part.
        items.addAll(partOne)
        items.addAll(partTwo)
        bubblePicker.adapter = object : BubblePickerAdapter {
            override val totalCount: Int
                get() = items.size

            override fun getItem(position: Int): PickerItem {
                val item = PickerItem()
                item.title = items[position]
                // Second parts get the inversionBubblePartOne colour and first parts get
                // inversionBubblePartTwo. The listener compares these colours to tell the two
                // halves apart.
                if (position >= partOne.size) {
                    item.color = resources.getColor(R.color.inversionBubblePartOne)
                } else {
                    item.color = resources.getColor(R.color.inversionBubblePartTwo)
                }
                item.textColor = ContextCompat.getColor(this@ActivityClassInversion, android.R.color.black)
                item.backgroundImage = ContextCompat.getDrawable(this@ActivityClassInversion, R.drawable.bubble)
                return item
            }
        }
        bubblePicker.bubbleSize = 10
        bubblePicker.listener = object : BubblePickerListener {
            override fun onBubbleSelected(item: PickerItem) {
            }

            override fun onBubbleDeselected(item: PickerItem) {
            }

            override fun onItemSelected(
                pickerItem: PickerItem, renderer: PickerRenderer, x: Float,
                y: Float
            ) {
                // Lookup is by title, so a repeated title resolves to its first occurrence, and a
                // title found in both lists is treated as a first part.
                val indexPartOne = partOne.indexOf(pickerItem.title)
                val indexPartTwo = partTwo.indexOf(pickerItem.title)

                // A tap whose colour matches the pending first pick comes from the same half and
                // is ignored, so the selection stays open.
                if (pickerItem.color.toString() == lastSelectedItemColor) return

                // Second pick of a pair: compare it with the partner of the first pick
                if (!selectPartOne) {
                    lastSelectedItemColor = ""

                    // lastSelectedItemTitle holds the partner of the first pick, so the match test
                    // is a plain title comparison.
                    if (pickerItem.title == lastSelectedItemTitle) {
                        soundPlayer!!.setAssetSource("inversion_bubble_explosion.mp3")
                        soundPlayer!!.start()
                        // The first bubble is addressed by the coordinates saved when it was
                        // tapped.
                        renderer.remove(lastX, lastY)
                        renderer.remove(x, y)
                        trueAnswerCounter++
                        selectPartOne = true
                        return
                    } else {
                        soundPlayer!!.setAssetSource("inversion_bubble_blowing.mp3")
                        soundPlayer!!.start()
                        renderer.resize(lastX, lastY)
                        renderer.resize(x, y)
                        // Each wrong pair costs one heart, and setUserBreath ends the game on the
                        // third.
                        wrongAnswerCounter++
                        setUserBreath(wrongAnswerCounter)
                        selectPartOne = true
                        return
                    }
                }
                // A first pick stores its partner's title, its colour and its position for the
                // next tap.
                if (indexPartOne != -1) {
                    lastSelectedItemTitle = partTwo[indexPartOne]
                    lastSelectedItemColor = pickerItem.color.toString()

                } else if (indexPartTwo != -1) {
                    lastSelectedItemTitle = partOne[indexPartTwo]
                    lastSelectedItemColor = pickerItem.color.toString()

                }
                lastX = x
                lastY = y
                selectPartOne = false

                // The win check runs only on a first pick, never right after a match, and then
                // reports a score of 100%.
                if (trueAnswerCounter >= partOne.size) {
                    val intent = Intent(applicationContext, ActivityClassResult::class.java)
                    intent.putExtra("trueAnswerPercent", 100)
                    intent.putExtra("noAnswerPercent", 0)
                    intent.putExtra("activityId", activityId)
                    startActivityForResult(intent, LAUNCH_SECOND_ACTIVITY)
                }

            }
        }
    }

    /**
     * Counts 1 to 3 switch off the hearts in order, and any higher count changes nothing. The
     * third wrong pair also opens the result screen with 0%.
     */
    fun setUserBreath(wrongAnswerCounter: Int) {
        when (wrongAnswerCounter) {
            1 -> {
                binding.imgFirstBreath.setImageResource(R.drawable.ic_game_heart_off)
            }
            2 -> {
                binding.imgSecondBreath.setImageResource(R.drawable.ic_game_heart_off)
            }

            3 -> {
                binding.imgThirdBreath.setImageResource(R.drawable.ic_game_heart_off)
                val intent = Intent(applicationContext, ActivityClassResult::class.java)
                intent.putExtra("trueAnswerPercent", 0)
                intent.putExtra("noAnswerPercent", 0)
                intent.putExtra("activityId", activityId)
                startActivityForResult(intent, LAUNCH_SECOND_ACTIVITY)
            }

        }
    }

    private fun showGuidePopUp() {
        DialogActivitysGuide(this, "", R.raw.activity_inversion_guide).show()
    }

    private fun initListeners() {
        binding.imgUserGuide.setOnClickListener {
            showGuidePopUp()
        }
        binding.imgBack.setOnClickListener { onBackPressed() }
    }

    /**
     * finish runs before the default back handling.
     */
    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        G.setCurrentActivity(this)
    }

    /**
     * The sound player is released before the activity is torn down.
     */
    override fun onDestroy() {
        soundPlayer?.release()
        super.onDestroy()
    }
}
