/*
 * Runs a placement test that spans several terms. After a guide dialog, it fetches the current
 * term's list of activities and shows them one at a time: cloze, ordering, reading true/false,
 * writing, multiple choice or matching. Each activity's content comes from a view-model observer,
 * which stores the activity's list and calls its set...Values method. A submit or option listener
 * then grades the answer into shared counters, and a ...CheckForEndGuestions method waits on a
 * Handler before showing the next question or calling placementTestCheckForEndGuestions. That
 * method moves on to the next activity, or at the end of the term posts a percentage score; a pass
 * resets the counters and loads the next term, while a fail or an empty term shows the level
 * dialog. The activity index, question index, correct count and question total are shared by all
 * these steps, so only the check methods should advance them.
 */
package dravilia.dev.app.elite.view.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.preference.PreferenceManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.ActivityPlacementTestBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.ItemMoveCallback
import dravilia.dev.app.elite.model.base.MediaPlayerHelper
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.StartDragListener
import dravilia.dev.app.elite.model.clazz.MatchingItem
import dravilia.dev.app.elite.model.clazz.PlacementTestClozeActivityResult
import dravilia.dev.app.elite.model.clazz.PlacementTestMatchingActivityResult
import dravilia.dev.app.elite.model.clazz.PlacementTestMultipleChoiceActivityResult
import dravilia.dev.app.elite.model.clazz.PlacementTestOrderingActivityResult
import dravilia.dev.app.elite.model.clazz.PlacementTestQuestionsResult
import dravilia.dev.app.elite.model.clazz.PlacementTestReadingTrueFalseActivityResult
import dravilia.dev.app.elite.model.clazz.PlacementTestWritingActivityResult
import dravilia.dev.app.elite.view.adapter.MatchingItemsAdapter
import dravilia.dev.app.elite.view.dialog.DialogActivityPlacmentTestGuide
import dravilia.dev.app.elite.view.dialog.DialogActivitysGuide
import dravilia.dev.app.elite.viewModel.activity.ActivityPlacementTestViewModel
import java.util.Collections
import java.util.Locale
import java.util.Random
import javax.inject.Inject

/**
 * Implements StartDragListener so the matching adapter can ask this activity to start a drag
 * through touchHelper.
 */
class ActivityPlacementTest : AppCompatActivity(), StartDragListener {
    //==============================================================================================
    @Inject
    lateinit var viewModel: ActivityPlacementTestViewModel
    /**
     * Created in onCreate and released in onDestroy; the sound helpers dereference it with !!, so
     * they must only run between those two calls.
     */
    private var soundPlayer: MediaPlayerHelper? = null
    //each Activity List
    private var placementTestQuestionList =
        java.util.ArrayList<PlacementTestQuestionsResult.Question>()
    /**
     * Each per-type list like this one is replaced wholesale by the observer of its activity and
     * is indexed by questionItemsCunter while that activity is on screen.
     */
    private var clozeQuestionList = java.util.ArrayList<PlacementTestClozeActivityResult.Cloze>()
    private var orderingQuestionList =
        java.util.ArrayList<PlacementTestOrderingActivityResult.Ordering>()
    private var readingTrueFalseQuestionList =
        java.util.ArrayList<PlacementTestReadingTrueFalseActivityResult.ReadingTrueFalse>()
    private var writingQuestionList = java.util.ArrayList<PlacementTestWritingActivityResult.Writing>()
    private var multipleChoiceQuestionList =
        java.util.ArrayList<PlacementTestMultipleChoiceActivityResult.MultipleChoice>()
    /**
     * Shuffled in place by setMatchingValues, which then takes at most its first five pairs.
     */
    private var matchingQuestionList =
        java.util.ArrayList<PlacementTestMatchingActivityResult.Matching>()

    /**
     * Left column of the matching activity; setMatchingValues only appends to this list and the
     * two below, so matchingCheckForEndGuestions clears all three before the next matching
     * activity is built.
     */
    private val questionMatchingPartOneList = java.util.ArrayList<MatchingItem>()
    /**
     * Right-column items in the same order as the left column, so index i here is the correct
     * partner of index i in questionMatchingPartOneList.
     */
    private val questionMatchingPartTwoTrueList = java.util.ArrayList<MatchingItem>()
    /**
     * Shuffled copy shown in the draggable right column; the submit handler compares it index by
     * index with questionMatchingPartTwoTrueList.
     */
    private var questionMatchingPartTwoTempList =java.util.ArrayList<MatchingItem>()
    private lateinit var adapterMatchingPartTwo: MatchingItemsAdapter
    private lateinit var adapterMatchingPartOne: MatchingItemsAdapter

    /**
     * Ordering items in the order the server sent them, which the ordering submit handler treats
     * as the correct sequence.
     */
    private val trueList = java.util.ArrayList<String>()
    /**
     * One colour array per ordering tag, parallel to the tags; the submit handler overwrites
     * entries to mark each position right or wrong.
     */
    private val colors = ArrayList<IntArray>()
    /**
     * Index of the current activity within placementTestQuestionList; it is set back to 0 only
     * when a term is passed.
     */
    private var placementTestQuestionCunter = 0
    /**
     * Index of the current question inside the current activity; setPlacementTestValue resets it
     * to 0 whenever a new activity starts.
     */
    private var questionItemsCunter = 0
    /**
     * Correct answers in the current term, which is the numerator of the score; a whole matching
     * activity adds at most one.
     */
    private var trueAnswer = 0
    /**
     * Raised on every wrong answer; unlike trueAnswer, it is not reset when a new term starts, so
     * it accumulates across terms.
     */
    internal var wrongAnswer = 0
    /**
     * Text of the cloze item last chosen in the spinner, compared with questionAnswer when the
     * cloze is submitted.
     */
    private var userAnswer = ""
    /**
     * Text of the item flagged isAnswer for the current cloze or multiple-choice question; both
     * activity types share this field.
     */
    private var questionAnswer = ""
    /**
     * Expected answer of the current reading statement; the True and False handlers each compare
     * against it.
     */
    private var readingTrueFalseQuestionAnswer: Boolean = false
    /**
     * Countdown for the current question; it is cancelled when a new one starts, at the end of
     * each activity, when the result dialog opens and on back.
     */
    private var questionTimer: CountDownTimer? = null
    /**
     * Questions counted in the current term, which is the denominator of the score. A finished
     * cloze, ordering, reading, writing or multiple-choice activity adds its whole list size, and
     * a matching activity adds one.
     */
    private var placementTestAllQuestionSize = 0

    /**
     * Rebuilt for each matching activity; requestDrag dereferences it, so a drag can only begin
     * after setMatchingValues has run.
     */
    var touchHelper: ItemTouchHelper? = null
    /**
     * Term being tested, starting at 1; it is sent with both the question fetch and the score, and
     * goes up by one after each pass.
     */
    private var termCounter: Int = 1

    //==============================================================================================
    internal lateinit var binding: ActivityPlacementTestBinding
    /**
     * Accepted forms of the current writing answer, filled by setWritingValues before the submit
     * button is enabled.
     */
    private lateinit var writingTrueOptionList: List<String>

    /**
     * Injects dependencies, applies the saved language, inflates the layout and wires the
     * listeners, then waits on postInitPlacement before showing the guide; no questions are
     * fetched until the user confirms that guide.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first, because viewModel is a lateinit field and is used a few lines
        // below.
        DaggerAppComponent.factory().create(this).ACTIVITY_PLACEMENT_TEST(this)
        soundPlayer = MediaPlayerHelper(this)

        // sharedpreference
        val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // The language code is read from default shared preferences under PublicConstant.LANGUAGE,
        // with "en" when nothing is stored.
        val languageName = prefs.getString(PublicConstant.LANGUAGE.value, "en")
        val locale = Locale(languageName)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        // The base resources are updated before the layout is inflated, so that the layout's
        // strings resolve in the chosen locale.
        baseContext.resources.updateConfiguration(
                config,
                baseContext.resources.displayMetrics
        )
        binding = ActivityPlacementTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Any emission opens the guide; the emitted value itself is not used.
        viewModel.postInitPlacement(this).observeForever {
            showGuidePopUp()
        }
        // Listeners are set once here; later questions only refresh view state, so every handler
        // reads the current question through the shared fields.
        initListener()
    }

    //==============================================================================================
    private fun getPlacementTestQuestions() {
        // Empties all the per-type lists so nothing from the previous term remains when the new
        // term's data arrives.
        placementTestQuestionList.clear()
        clozeQuestionList.clear()
        orderingQuestionList.clear()
        readingTrueFalseQuestionList.clear()
        writingQuestionList.clear()
        multipleChoiceQuestionList.clear()
        matchingQuestionList.clear()

        // The term's activity list arrives asynchronously; the loader is hidden and the activity
        // at placementTestQuestionCunter is shown.
        viewModel.getPlacementQuestions(this, termCounter).observeForever { it ->
            binding.layLoader.visibility = View.GONE
            placementTestQuestionList = it!!.items.questions
            setPlacementTestValue()
        }
    }

    //==============================================================================================
    private fun setPlacementTestValue() {
        //hide keyboard
        val view = this.currentFocus
        // Closes any open soft keyboard, such as one left by the writing field, before the next
        // activity appears.
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        //==========================================================================================
        if (placementTestQuestionList.size == 0) {
            // An empty activity list ends the test at once with the level dialog.
            showPopUp()
        } else {
            // Every activity starts again at its first question.
            questionItemsCunter = 0
            // The activity id tells the view model which activity's content to load.
            val activityId = placementTestQuestionList[placementTestQuestionCunter].id
            // activity type ids
            when (placementTestQuestionList[placementTestQuestionCunter].typeId) {
                // Each branch below follows the same steps: load the activity for that type id,
                // hide every activity layout, show its own layout, store the list and fill in the
                // first question. A type id not listed leaves the screen unchanged.
                104 -> {
                    viewModel.getPlacementTestClozeResponse(this, activityId)
                            .observeForever {
                                goneAllLayouts()
                                binding.layClozeActivity.visibility = View.VISIBLE
                                clozeQuestionList = it!!.clozes
                                setClozeValues()

                            }
                }
                112 -> {
                    viewModel.getPlacementTestOrderingResponse(this, activityId)
                            .observeForever {
                                goneAllLayouts()
                                binding.layOrderingActivity.visibility = View.VISIBLE
                                orderingQuestionList = it!!.orderings
                                setOrderValues()

                            }
                }
                116 -> {
                    viewModel.getPlacementTestReadingTrueFalseResponse(this, activityId)
                            .observeForever {
                                goneAllLayouts()
                                binding.layReadingTrueFalseActivity.visibility = View.VISIBLE
                                readingTrueFalseQuestionList = it!!.readingTrueFalse
                                setReadingTrueFalseValues()

                            }
                }
                122 -> {
                    viewModel.getPlacementTestWritingResponse(this, activityId).observeForever {
                        goneAllLayouts()
                        binding.layWritingActivity.visibility = View.VISIBLE
                        writingQuestionList = it!!.writings
                        setWritingValues()

                    }
                }
                111 -> {
                    viewModel.getPlacementTestMultipleChoiceResponse(this, activityId)
                            .observeForever {
                                goneAllLayouts()
                                binding.layMultipleChoiceActivity.visibility = View.VISIBLE
                                multipleChoiceQuestionList = it!!.multipleChoices
                                setMultipleChoiceValues()

                            }
                }
                // Matching passes the whole response on, because its timer and title live on the
                // activity rather than on each pair.
                109 -> {
                    viewModel.getPlacementTestMatchingResponse(this, activityId)
                            .observeForever {  question->
                                goneAllLayouts()
                                binding.layMatchingActivity.visibility = View.VISIBLE
                                matchingQuestionList = question!!.matchings
                                setMatchingValues(question)
                            }

                }
                else -> {
                }
            }
        }
    }
    //=================================Matching Questions===========================================
    private fun setMatchingValues(question: PlacementTestMatchingActivityResult) {

        question.let {
            // A nonzero tta starts a question timer of tta times 1000, so 45 becomes 45000, while
            // 0 starts no timer.
            if(it .tta != 0) {
                setTimer(it.tta * 1000, "matching")
            }
                // The title view is hidden when there is no title, so a previous activity's title
                // cannot stay visible.
                if(!it .title .isNullOrEmpty())
                {
                    binding. txtMatchingTitle .visibility = View.VISIBLE
                    binding.txtMatchingTitle.text = it.title
                }else{
                    binding.txtMatchingTitle.visibility = View.GONE
                }
        }

        // Re-enables submit, which matchingCheckForEndGuestions disabled after the last matching
        // activity.
        binding.btnMatchingSubmit.isEnabled = true
        // The left column adapter gets false and the right column adapter gets true; only the
        // right column is given a touch helper below.
        adapterMatchingPartOne= MatchingItemsAdapter(this, false)
        adapterMatchingPartTwo = MatchingItemsAdapter(this, true)

        // The pairs are shuffled before slicing, so when there are more than five pairs each run
        // draws a different subset in a different order.
        val seed = System.nanoTime()
        Collections.shuffle(matchingQuestionList, Random(seed))
        // At most five pairs are used: a shuffled list of 8 pairs contributes indices 0 to 4,
        // while a list of 3 pairs contributes all three.
        if (matchingQuestionList.size <= 5) {
            for (index in 0 until matchingQuestionList.size) {
                questionMatchingPartOneList.add(
                        MatchingItem(
                                matchingQuestionList[index].partOne,
                                0
                        )
                )
                questionMatchingPartTwoTrueList.add(
                        MatchingItem(
                                matchingQuestionList[index].partTwo,
                                0
                        )
                )
            }
        } else {
            for (index in 0..4) {
                questionMatchingPartOneList.add(
                        MatchingItem(
                                matchingQuestionList[index].partOne,
                                0
                        )
                )
                questionMatchingPartTwoTrueList.add(
                        MatchingItem(
                                matchingQuestionList[index].partTwo,
                                0
                        )
                )
            }
        }

        //========================PART ONE==============================================================
        adapterMatchingPartOne.setList(questionMatchingPartOneList, this)
        binding.recyclerViewMatchingPartOne.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewMatchingPartOne.adapter = adapterMatchingPartOne


        //=======================PART TWO================================================================
        questionMatchingPartTwoTempList= createCopy1(questionMatchingPartTwoTrueList)
        Collections.shuffle(questionMatchingPartTwoTempList, Random(System.nanoTime()))
        adapterMatchingPartTwo.setList(questionMatchingPartTwoTempList, this)

        // The drag callback is attached to the right column only, so the left column stays fixed
        // as the reference order.
        val callback = ItemMoveCallback(adapterMatchingPartTwo)
        touchHelper = ItemTouchHelper(callback)
        touchHelper!!.attachToRecyclerView(binding.recyclerViewMatchingPartTwo )
        binding.recyclerViewMatchingPartTwo.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewMatchingPartTwo.adapter = adapterMatchingPartTwo
    }

    //=================================Cloez Questions==============================================
    private fun setClozeValues() {
        // Reads the question at questionItemsCunter; the submit and spinner handlers use the same
        // index, so it must not change until the check method moves on.
        val question = clozeQuestionList[questionItemsCunter]
        if( question.tta != 0) {
            setTimer(question.tta * 1000, "cloze")
        }
        // Re-enables submit, which clozeCheckForEndGuestions disabled after the previous answer.
        binding.btnClozeSubmit.isEnabled = true

        if( question.title.isNullOrEmpty())
            binding.txtClozeTitle.visibility =View.GONE
        else{
            binding.txtClozeTitle.visibility =View.VISIBLE
            binding.txtClozeTitle.text=question.title
        }

        binding.txtClozePartOne.text = question.partOne
        binding.txtClozePartTwo.text = question.partTwo
        // Resets the spinner frame from the previous answer's right or wrong background.
        binding.layClozeCuntinerSpinner.setBackgroundResource(R.drawable.shape_app_background)

        // Spinner entries keep the server order, so a spinner position maps straight back into
        // clozeItems in onItemSelected; if several items are flagged, the last one flagged sets
        // questionAnswer.
        val list = java.util.ArrayList<String>()
        for (index in 0 until question.clozeItems.size) {
            list.add(question.clozeItems[index].item)
            if (question.clozeItems[index].isAnswer)
                questionAnswer = question.clozeItems[index].item

        }
        val adapter: ArrayAdapter<String> = ArrayAdapter(
                this, R.layout.item_spinner, list
        )
        binding.clozespinnerTerms.adapter = adapter


    }

    //=================================Order Questions==============================================
    private fun setOrderValues() {
        // Same index rule as the cloze: questionItemsCunter picks the question and stays fixed
        // until orderingCheckForEndGuestions advances it.
        val question = orderingQuestionList[questionItemsCunter]
        if( question.tta != 0) {
            setTimer(question.tta * 1000, "order")
        }

        if( question.title.isNullOrEmpty())
            binding.txtOrderingTitle.visibility =View.GONE
        else{
            binding.txtOrderingTitle.visibility =View.VISIBLE
            binding.txtOrderingTitle.text=question.title
        }

        binding.btnOrderingSubmit.isEnabled = true
        // Both lists are rebuilt for each question, and colors gets one entry per tag, all in the
        // accent colour at first.
        trueList.clear()
        colors.clear()

        for (i in 0 .. question.orderingItems.size - 1){
            trueList.add(question.orderingItems[i].item)
        }

        // The shuffle works on a separate copy, so trueList keeps the correct order for grading.
        val seed = System.nanoTime()
        val copy = createCopy(trueList)
        Collections.shuffle(copy, Random(seed))

        for (index in copy.indices) {
            colors.add(intArrayOf(resources.getColor(R.color.colorAccent), -1, -1, -1))
        }

        binding . orderingQuestionItems .setTags(copy, colors)

    }

    //=================================Reading True False Questions===================================================
    private fun setReadingTrueFalseValues() {
        // Loads the statement at questionItemsCunter and stores its boolean answer for the two
        // button handlers.
        val question = readingTrueFalseQuestionList[questionItemsCunter]
        if( question.tta != 0) {
            setTimer(question.tta * 1000, "reading")
        }

        if( question.title.isNullOrEmpty())
            binding.txtReadingTrueFalseTitle.visibility =View.GONE
        else{
            binding.txtReadingTrueFalseTitle.visibility =View.VISIBLE
            binding.txtReadingTrueFalseTitle.text=question.title
        }

        binding.txtReadingQuestionDesc.text = question.sentence
        readingTrueFalseQuestionAnswer = question.answer
        // Both buttons get their neutral background back and are re-enabled, because the previous
        // answer coloured one of them and disabled both.
        binding.btnReadingTrue.setBackgroundResource(R.drawable.shape_divider_background)
        binding.btnReadingFalse.setBackgroundResource(R.drawable.shape_divider_background)
        binding.btnReadingTrue.isEnabled = true
        binding.btnReadingFalse.isEnabled = true

    }

    //=================================Writing Questions==============================================
    private fun setWritingValues() {
        val question = writingQuestionList[questionItemsCunter]
        if( question.tta != 0) {
            setTimer(question.tta * 1000, "writing")
        }

        if( question.title.isNullOrEmpty())
            binding.txtWritingTitle.visibility =View.GONE
        else{
            binding.txtWritingTitle.visibility =View.VISIBLE
            binding.txtWritingTitle.text=question.title
        }

        // Re-enables submit, which writingcheckForEndGuestions disabled after the previous answer.
        binding.btnWritingSubmit.isEnabled = true
        binding.txtWritingPartOne.text = question.portOne
        binding.txtWritingPartTwo.text = question.portTwo

        // A bracket hint "past" is shown as "(past)", and an empty hint leaves the field blank.
        if (question.bracket.isNullOrEmpty()) {
            binding.txtWritingBracket.text = ""
        } else {
            binding.txtWritingBracket.text = "(" + question.bracket + ")"
        }

        // The picture path is appended to PublicConstant.BASE_DOC_URL and loaded with Glide; an
        // empty path hides the image view.
        if (question.word.pict.isNullOrEmpty()) {
            binding.imgWritingQuestion.visibility = View.GONE
        } else {
            binding.imgWritingQuestion.visibility = View.VISIBLE
            Glide.with(this)
                    .load(PublicConstant.BASE_DOC_URL.value + question.word.pict)
                    .into(binding.imgWritingQuestion)
        }

        // Clears the previous input and its right or wrong background.
        binding.edtWritingUserAnswer.setText("")
        binding.edtWritingUserAnswer.setBackgroundResource(R.drawable.shape_app_background)
        // An answer "go*goes" gives the options go and goes; submit compares the typed text with
        // each option exactly, with no trimming or case folding.
        writingTrueOptionList = question.answer.split("*")
    }

    //=================================Multiple Choice Questions=================================================
    private fun setMultipleChoiceValues() {
        val question = multipleChoiceQuestionList[questionItemsCunter]
        if( question.tta != 0) {
            setTimer(question.tta * 1000, "multipleChoice")
        }
        // All six buttons are hidden first, so a question with fewer options does not keep buttons
        // left over from the one before.
        binding.btnMultipleChoiceOptionOne.visibility = View.GONE
        binding.btnMultipleChoiceOptionTwo.visibility = View.GONE
        binding.btnMultipleChoiceOptionThree.visibility = View.GONE
        binding.btnMultipleChoiceOptionFour.visibility = View.GONE
        binding.btnMultipleChoiceOptionFive.visibility = View.GONE
        binding.btnMultipleChoiceOptionSix.visibility = View.GONE

        var questionSentence1 = ""
        var questionSentence2 = ""
        if (!question.partOne.isNullOrEmpty())
            questionSentence1 = question.partOne
        // partTwo is joined with " ... " unless partOne is exactly one space: "I" and "to school"
        // give "I ... to school", and an empty partOne makes the text start with " ... ".
        if (!question.partTwo.isNullOrEmpty()) {
            questionSentence2 = if (questionSentence1 != " ") " ... " + question.partTwo else "${question.partTwo}"
        }
        binding.txtMultipleChoiceQuestionDesc.text = questionSentence1 + questionSentence2

        if( question.title.isNullOrEmpty())
            binding.txtMultipleChoiceTitle.visibility =View.GONE
        else{
            binding.txtMultipleChoiceTitle.visibility =View.VISIBLE
            binding.txtMultipleChoiceTitle.text=question.title
        }

        if (question.word.pict.isNullOrEmpty()) {
            binding.imgMultipleChoiceQuestion.visibility = View.GONE
        } else {
            binding.imgMultipleChoiceQuestion.visibility = View.VISIBLE
            Glide.with(this)
                    .load(PublicConstant.BASE_DOC_URL.value + question.word.pict)
                    .into(binding.imgMultipleChoiceQuestion)
        }

        // Options fill the buttons in list order, and items after the sixth get no button; the
        // flagged item's text becomes questionAnswer, which is what clicks are graded against.
        for (index in 0 until question.multipleChoiceItems.size) {
            val item = question.multipleChoiceItems[index]
            val itemText = if (item.item.isNullOrEmpty()) "" else item.item

            if (item.isAnswer) {
                questionAnswer = itemText
            }
            when (index) {
                0 -> {
                    binding.btnMultipleChoiceOptionOne.text = itemText
                    binding.btnMultipleChoiceOptionOne.visibility = View.VISIBLE
                }
                1 -> {
                    binding.btnMultipleChoiceOptionTwo.text = itemText
                    binding.btnMultipleChoiceOptionTwo.visibility = View.VISIBLE
                }
                2 -> {
                    binding.btnMultipleChoiceOptionThree.text = itemText
                    binding.btnMultipleChoiceOptionThree.visibility = View.VISIBLE
                }
                3 -> {
                    binding.btnMultipleChoiceOptionFour.text = itemText
                    binding.btnMultipleChoiceOptionFour.visibility = View.VISIBLE
                }
                4 -> {
                    binding.btnMultipleChoiceOptionFive.text = itemText
                    binding.btnMultipleChoiceOptionFive.visibility = View.VISIBLE
                }
                5 -> {
                    binding.btnMultipleChoiceOptionSix.text = itemText
                    binding.btnMultipleChoiceOptionSix.visibility = View.VISIBLE
                }
                else -> {
                }
            }

        }
        // Clears the red or accent backgrounds left by the previous answer.
        binding.btnMultipleChoiceOptionOne.setBackgroundResource(R.drawable.shape_divider_background)
        binding.btnMultipleChoiceOptionTwo.setBackgroundResource(R.drawable.shape_divider_background)
        binding.btnMultipleChoiceOptionThree.setBackgroundResource(R.drawable.shape_divider_background)
        binding.btnMultipleChoiceOptionFour.setBackgroundResource(R.drawable.shape_divider_background)
        binding.btnMultipleChoiceOptionFive.setBackgroundResource(R.drawable.shape_divider_background)
        binding.btnMultipleChoiceOptionSix.setBackgroundResource(R.drawable.shape_divider_background)
        // Enabling comes last, once every button shows the new question's text.
        setMultipleChoiceOptionsEnabled(true)
    }

    /**
     * Turns all six option buttons on or off together, so that after one click no second answer
     * can be graded for the same question.
     */
    private fun setMultipleChoiceOptionsEnabled(enabled: Boolean) {
        binding.btnMultipleChoiceOptionOne.isEnabled = enabled
        binding.btnMultipleChoiceOptionTwo.isEnabled = enabled
        binding.btnMultipleChoiceOptionThree.isEnabled = enabled
        binding.btnMultipleChoiceOptionFour.isEnabled = enabled
        binding.btnMultipleChoiceOptionFive.isEnabled = enabled
        binding.btnMultipleChoiceOptionSix.isEnabled = enabled
    }

    //==============================================================================================
    private fun initListener() {

        // All six option buttons go through multipleChoiceCheckAnswer, which grades by the clicked
        // button's text.
        binding.btnMultipleChoiceOptionOne.setOnClickListener {
            multipleChoiceCheckAnswer(binding.btnMultipleChoiceOptionOne)
        }
        binding.btnMultipleChoiceOptionTwo.setOnClickListener {
            multipleChoiceCheckAnswer(binding.btnMultipleChoiceOptionTwo)
        }
        binding.btnMultipleChoiceOptionThree.setOnClickListener {
            multipleChoiceCheckAnswer(binding.btnMultipleChoiceOptionThree)
        }
        binding.btnMultipleChoiceOptionFour.setOnClickListener {
            multipleChoiceCheckAnswer(binding.btnMultipleChoiceOptionFour)
        }
        binding.btnMultipleChoiceOptionFive.setOnClickListener {
            multipleChoiceCheckAnswer(binding.btnMultipleChoiceOptionFive)
        }
        binding.btnMultipleChoiceOptionSix.setOnClickListener {
            multipleChoiceCheckAnswer(binding.btnMultipleChoiceOptionSix)
        }
        // Compares the right column with the true order position by position and marks each item 1
        // or 0. Any mismatch makes the whole activity one wrong answer, so even 4 of 5 pairs in
        // place adds 1 to wrongAnswer.
        binding.btnMatchingSubmit.setOnClickListener {
            try {
                var isWrong = false
                for (index in questionMatchingPartTwoTrueList.indices) {
                    if (questionMatchingPartTwoTrueList[index].title == questionMatchingPartTwoTempList[index].title) {
                        questionMatchingPartTwoTempList[index].color = 1//true
                    } else {
                        questionMatchingPartTwoTempList[index].color = 0//false
                        isWrong = true
                    }
                }

                if (isWrong) {
                    wrongAnswer++
                    activityFailedSoundPlay()
                } else {
                    trueAnswer++
                    activityPassedSoundPlay()
                }
                // Redraws the right column so the adapter picks up the new color values.
                adapterMatchingPartTwo.notifyDataSetChanged()
                matchingCheckForEndGuestions()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // Accepts the input if it equals any option split from the answer, then colours the field
        // and counts one right or wrong answer.
        binding.btnWritingSubmit.setOnClickListener {
            val writingedtUserAnswer = binding.edtWritingUserAnswer.text.toString()
            var isWrite = false
            for (answer in writingTrueOptionList) {
                if (writingedtUserAnswer == answer) {
                    isWrite = true
                }
            }
            if (isWrite) {
                binding.edtWritingUserAnswer.setBackgroundResource(R.drawable.shape_color_accent_r10)
                trueAnswer++
                activityPassedSoundPlay()
            } else {
                binding.edtWritingUserAnswer.setBackgroundResource(R.drawable.shape_red_wrong)
                wrongAnswer++
                activityFailedSoundPlay()

            }
            writingcheckForEndGuestions()
        }

        // True is correct only when the stored answer is true; the check call disables both
        // buttons straight away, so a second tap is not counted.
        binding.btnReadingTrue.setOnClickListener {
            if (readingTrueFalseQuestionAnswer) {
                binding.btnReadingTrue.setBackgroundResource(R.drawable.shape_color_accent_r10)
                trueAnswer++
                readingTrueFalseCheckForEndGuestions()
                activityPassedSoundPlay()
            } else {
                binding.btnReadingTrue.setBackgroundResource(R.drawable.shape_red_r10)
                wrongAnswer++
                readingTrueFalseCheckForEndGuestions()
                activityFailedSoundPlay()
            }
        }

        // Mirror of the True handler: False is correct only when the stored answer is false.
        binding.btnReadingFalse.setOnClickListener {
            if (!readingTrueFalseQuestionAnswer) {
                binding.btnReadingFalse.setBackgroundResource(R.drawable.shape_color_accent_r10)
                trueAnswer++
                readingTrueFalseCheckForEndGuestions()
                activityPassedSoundPlay()
            } else {
                binding.btnReadingFalse.setBackgroundResource(R.drawable.shape_red_r10)
                wrongAnswer++
                readingTrueFalseCheckForEndGuestions()
                activityFailedSoundPlay()
            }
        }


        // Grades the spinner choice against the flagged item and colours the spinner frame to
        // match.
        binding.btnClozeSubmit.setOnClickListener {
            if (userAnswer == questionAnswer) {
                binding.layClozeCuntinerSpinner.setBackgroundResource(R.drawable.shape_color_accent_r10)
                trueAnswer++
                activityPassedSoundPlay()
            } else {
                binding.layClozeCuntinerSpinner.setBackgroundResource(R.drawable.shape_red_wrong)
                wrongAnswer++
                activityFailedSoundPlay()
            }
            clozeCheckForEndGuestions()

        }
        // Keeps userAnswer in step with the spinner by mapping the position back into the current
        // question's clozeItems, which relies on the spinner list keeping server order.
        binding.clozespinnerTerms.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {
            }

            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                userAnswer =clozeQuestionList[questionItemsCunter].clozeItems[position].item
            }
        }
        // Reads the tags in the order the user left them and compares each position with trueList.
        // With trueList A,B,C and tags A,C,B, position 0 stays accent, positions 1 and 2 turn red,
        // and one wrong answer is counted.
        binding.btnOrderingSubmit.setOnClickListener {
            val userAnswerList = binding.orderingQuestionItems.tags
            var isWrong = false
            for (index in userAnswerList.indices) {
                if (trueList[index] == userAnswerList[index]) {
                    colors[index] = intArrayOf(resources.getColor(R.color.colorAccent),-1, -1, -1)
                } else {
                    colors[index] = intArrayOf(resources.getColor(R.color.redButtom),-1, -1, -1)
                    isWrong = true
                }
            }
            if (isWrong) {
                wrongAnswer++
                activityFailedSoundPlay()
            } else {
                trueAnswer++
                activityPassedSoundPlay()
            }

            // Redraws the tags in the user's order with the new per-position colours.
            binding.orderingQuestionItems .setTags(userAnswerList, colors)
            orderingCheckForEndGuestions()
        }


        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

    }

    //==============================================================================================
    private fun placementTestCheckForEndGuestions() {
        // Stops the timer of the activity that just ended before deciding what comes next.
        questionTimer?.cancel()

        // Moves to the next activity; once past the last one, the term is scored.
        placementTestQuestionCunter++
        if (placementTestQuestionCunter >= placementTestQuestionList.size) {
            var score: Int
            try {
                // Integer percentage, so 7 correct out of 10 gives 70; a total of zero throws
                // ArithmeticException and the score falls back to 0.
                score = trueAnswer * 100 / placementTestAllQuestionSize
            } catch (e: Exception) {
                score = 0
                e.printStackTrace()
            }

            binding.layLoader.visibility = View.VISIBLE
            // Any score of 100 or more is sent as 99, so a perfect term posts 99.
            score = if (score >= 100) 99 else score
            // The pass or fail decision for the term comes back from the view model.
            viewModel.postPlacementScore(this, score, termCounter).observeForever {
                goneAllLayouts()
                if (it!!.isPassed) {

                    it.nextPlacementTermNo
                    binding.layLoader.visibility = View.GONE
                    // A pass resets the per-term counters, raises termCounter and loads the next
                    // term; questionItemsCunter is reset later by setPlacementTestValue.
                    placementTestQuestionCunter = 0
                    placementTestAllQuestionSize = 0
                    trueAnswer = 0
                    termCounter++
                    getPlacementTestQuestions()

                } else {
                    // A fail ends the test with the level dialog.
                    showPopUp()
                }
            }
        } else {
            // Otherwise the next activity of the same term is loaded.
            setPlacementTestValue()
        }
    }

    //==============================================================================================
    internal fun matchingCheckForEndGuestions() {
        // Disables submit so a second tap cannot grade again, then clears the lists that
        // setMatchingValues appends to.
        binding.btnMatchingSubmit.isEnabled = false
        questionMatchingPartOneList.clear()
        questionMatchingPartTwoTrueList.clear()
        questionMatchingPartTwoTempList.clear()
        // After 2.5 seconds, which leaves time to see the marks, the matching activity counts as a
        // single question and the flow moves on.
        Handler().postDelayed({
            placementTestAllQuestionSize++
            placementTestCheckForEndGuestions()

        }, 2500)
    }

    //==============================================================================================
    internal fun writingcheckForEndGuestions() {
        // Disables submit, waits 1.5 seconds so the coloured result stays visible, then shows the
        // next question or, after the last one, adds the whole list size to the total.
        binding.btnWritingSubmit.isEnabled = false
        Handler().postDelayed({
            questionItemsCunter++
            if (questionItemsCunter >= writingQuestionList.size) {
                placementTestAllQuestionSize += writingQuestionList.size
                placementTestCheckForEndGuestions()
            } else {
                setWritingValues()
            }
        }, 1500)
    }

    //==============================================================================================
    internal fun readingTrueFalseCheckForEndGuestions() {
        // Both buttons are disabled because either one could otherwise be tapped again during the
        // 1.5-second wait.
        binding.btnReadingTrue.isEnabled = false
        binding.btnReadingFalse.isEnabled = false
        Handler().postDelayed({
            questionItemsCunter++
            if (questionItemsCunter >= readingTrueFalseQuestionList.size) {
                placementTestAllQuestionSize += readingTrueFalseQuestionList.size
                placementTestCheckForEndGuestions()
            } else {
                setReadingTrueFalseValues()
            }
        }, 1500)
    }

    //==============================================================================================
    internal fun clozeCheckForEndGuestions() {
        // Same delayed advance as the writing check, applied to the cloze list.
        binding.btnClozeSubmit.isEnabled = false
        Handler().postDelayed({
            questionItemsCunter++
            if (questionItemsCunter >= clozeQuestionList.size) {
                placementTestAllQuestionSize += clozeQuestionList.size
                placementTestCheckForEndGuestions()

            } else {
                setClozeValues()
            }
        }, 1500)
    }

    //==============================================================================================
    internal fun orderingCheckForEndGuestions() {
        // Same delayed advance as the writing check, applied to the ordering list.
        binding.btnOrderingSubmit.isEnabled = false

        Handler().postDelayed({
            questionItemsCunter++
            if (questionItemsCunter >= orderingQuestionList.size) {
                placementTestAllQuestionSize += orderingQuestionList.size
                placementTestCheckForEndGuestions()

            } else {
                setOrderValues()
            }
        }, 1500)
    }

    //==============================================================================================
    internal fun multipleChoiceCheckForEndGuestions() {
        // Disables every option for the 1.5-second wait, then advances through the multiple-choice
        // list in the same way as the other checks.
        setMultipleChoiceOptionsEnabled(false)
        Handler().postDelayed({
            questionItemsCunter++
            if (questionItemsCunter >= multipleChoiceQuestionList.size) {
                placementTestAllQuestionSize += multipleChoiceQuestionList.size
                placementTestCheckForEndGuestions()

            } else {
                setMultipleChoiceValues()
            }
        }, 1500)
    }

    //==============================================================================================
    private fun multipleChoiceCheckAnswer(currentBtn: Button) {
        // Grades by comparing the clicked button's text with questionAnswer.
        val answer = currentBtn.text
        if (answer == questionAnswer) {
            currentBtn.setBackgroundResource(R.drawable.shape_color_accent_r10)
            trueAnswer++
            activityPassedSoundPlay()
            // A correct click paints the button accent, counts it and advances.
            multipleChoiceCheckForEndGuestions()
        } else if (binding.btnMultipleChoiceOptionOne.text.toString() == questionAnswer) {
            multipleChoiceShowTrueAnswer(binding.btnMultipleChoiceOptionOne, currentBtn)
        } else if (binding.btnMultipleChoiceOptionTwo.text.toString() == questionAnswer) {
            multipleChoiceShowTrueAnswer(binding.btnMultipleChoiceOptionTwo, currentBtn)
        } else if (binding.btnMultipleChoiceOptionThree.text.toString() == questionAnswer) {
            multipleChoiceShowTrueAnswer(binding.btnMultipleChoiceOptionThree, currentBtn)
        } else if (binding.btnMultipleChoiceOptionFour.text.toString() == questionAnswer) {
            multipleChoiceShowTrueAnswer(binding.btnMultipleChoiceOptionFour, currentBtn)
        } else if (binding.btnMultipleChoiceOptionFive.text.toString() == questionAnswer) {
            multipleChoiceShowTrueAnswer(binding.btnMultipleChoiceOptionFive, currentBtn)
        } else if (binding.btnMultipleChoiceOptionSix.text.toString() == questionAnswer) {
            multipleChoiceShowTrueAnswer(binding.btnMultipleChoiceOptionSix, currentBtn)
        }

        // The wrong count sits outside the chain, so a wrong click adds one whichever branch above
        // ran.
        if (answer != questionAnswer)
            wrongAnswer++

    }

    //==============================================================================================
    private fun multipleChoiceShowTrueAnswer(btn: Button, currentBtn: Button) {
        // Marks the wrong pick, starts the delayed advance and plays the failure sound.
        currentBtn.setBackgroundResource(R.drawable.shape_red_r10)
        multipleChoiceCheckForEndGuestions()
        activityFailedSoundPlay()
    }

    //==============================================================================================
    private fun createCopy(orginal: java.util.ArrayList<String>): java.util.ArrayList<String> {
        // Builds a separate list holding the same strings, so shuffling it leaves trueList in the
        // correct order.
        val copy = java.util.ArrayList<String>()
        for (list in orginal) {
            copy.add(list)
        }
        return copy

    }

    //==============================================================================================
    private fun createCopy1(orginal: java.util.ArrayList<MatchingItem>): java.util.ArrayList<MatchingItem> {
        // Copies only the references: the new list holds the same MatchingItem objects as the
        // original.
        val copy = java.util.ArrayList<MatchingItem>()
        for (list in orginal) {
            copy.add(list)
        }
        return copy

    }

    //==============================================================================================
    private fun setTimer(time: Int, activityName: String) {
        // cancel the running question timer before starting a new one
        questionTimer?.cancel()
        // Hands the time to setQuestiontimer widened to Long, together with the activity name
        // given by the caller.
        setQuestiontimer(time.toLong(), activityName)
    }

    //=======================================================
    private fun setQuestiontimer(time: Long, activityName: String) {
        // Stores the started timer in questionTimer so that every later cancel reaches it.
        questionTimer = ActivityPlacementTestSetQuestiontimerTimerClosure(time, this, activityName).start()
    }

    //=======================================================
    private fun goneAllLayouts() {
        // Hides all six activity layouts, so only the one a branch then makes visible is shown.
        binding.layClozeActivity.visibility = View.GONE
        binding.layOrderingActivity.visibility = View.GONE
        binding.layWritingActivity.visibility = View.GONE
        binding.layMultipleChoiceActivity.visibility = View.GONE
        binding.layReadingTrueFalseActivity.visibility = View.GONE
        binding.layMatchingActivity.visibility = View.GONE
    }

    //=======================================================
    private fun showPopUp() {
        questionTimer?.cancel()
        // Reports the last passed term: failing term 3 gives level 2, and failing term 1 still
        // gives 1.
        val level = if(termCounter==1) 1 else termCounter-1
       DialogActivitysGuide(
                this,
                "Thanks\nPlacment Test is over\nYour level is $level",
               R.raw.placement_test_result,
                true, true
        ).show()
        // Confirming the dialog returns to ActivitySplash and finishes this screen.
        DialogActivitysGuide.getOnclickListener {
            startActivity(Intent(this, ActivitySplash::class.java))
            finish()
        }
    }
    private fun showGuidePopUp() {
        // Only the positive choice starts the test, by fetching the first term; cancelling leaves
        // the screen through onBackPressed.
        DialogActivityPlacmentTestGuide(
                this
        ).show()
        DialogActivityPlacmentTestGuide.getOnclickListener(object:DialogActivityPlacmentTestGuide.IOnClickListener
        {
            override fun positiveOnClickListener(){
                getPlacementTestQuestions()
            }
            override fun CansleOnClickListener() {
                onBackPressed()
            }

        })

    }
//==============================================================================================
    private fun activityPassedSoundPlay() {
        // Each sound helper loads its asset into the shared player and starts it, so a new sound
        // replaces the previous one.
        soundPlayer!!.setAssetSource("activity_passed.mp3")
        soundPlayer!!.start()
    }
    //==============================================================================================
    private fun activityFailedSoundPlay() {
        soundPlayer!!.setAssetSource("activity_failed.mp3")
        soundPlayer!!.start()
    }
    //==============================================================================================
    override fun onBackPressed() {
        try {
            // Cancels the question timer before leaving, so no countdown keeps running after the
            // user goes back.
            questionTimer?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onBackPressed()
    }
    //==============================================================================================
    override fun requestDrag(viewHolder: RecyclerView.ViewHolder?) {
        // Called by the matching adapter; it needs touchHelper from setMatchingValues and a
        // non-null view holder.
        touchHelper!!.startDrag(viewHolder!!)
    }
    override fun onResume() {
        super.onResume()
        G.setCurrentActivity(this)
    }

    override fun onDestroy() {
        // Frees the sound player when the screen is destroyed.
        soundPlayer?.release()
        super.onDestroy()
    }

}
