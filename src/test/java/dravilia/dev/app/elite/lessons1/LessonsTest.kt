/*
 * Robolectric tests that run each lesson type from its extras through its answers to the result
 * screen, checking counters, corrections and the posted score. The types are multiple choice,
 * matching multiple choice, cloze, cloze paragraph, error recognition, ordering, matching and
 * writing. Before each test, animations are scaled to zero and real spinner selection is switched
 * on; after it both are restored, since both are global settings that would otherwise carry into
 * other tests. The usual path is open, then answers through button, pick or the tag views, then
 * result and leave. result starts the result screen from the intent the lesson started for result;
 * leave hands that screen's code and data back to the lesson as a returning activity would.
 */
package dravilia.dev.app.elite.lessons1

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dravilia.dev.app.elite.AppTest
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.tagview.TagContainerLayout
import dravilia.dev.app.elite.view.activity.*
import dravilia.dev.app.elite.view.dialog.DialogActivitysGuide
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Lesson screens as a user runs them from the class room, up to the result screen and back. */
class LessonsTest : AppTest() {

    /** A device with animations off: Robolectric moves its clock a frame at each frame an animation asks for, so the
     *  progress animation each timer tick starts would run a question's timer out within one idle().
     *  And a spinner selects as Android's does (Robolectric's stand-in reports a selection with no view). */
    @Before
    fun asOnADevice() {
        // With a scale of 0, animators end at once, so timer ticks no longer start animations that
        // move the clock.
        animationScale(0f)
        // Robolectric reads this system property; with it set, setSelection reports the selection
        // as a device does.
        System.setProperty(REAL_SPINNER, "true")
    }

    @After
    fun restore() {
        // Scale 1 is the platform default.
        animationScale(1f)
        System.clearProperty(REAL_SPINNER)
    }

    private val REAL_SPINNER = "robolectric.useRealSpinnerSelection"

    /**
     * setDurationScale is a static method that is not public API, so it is looked up by reflection
     * and invoked with no receiver.
     */
    private fun animationScale(scale: Float) =
        ValueAnimator::class.java.getMethod("setDurationScale", java.lang.Float.TYPE).invoke(null, scale)

    /** Opens a lesson with the extras ClassRoomAdapter passes and closes the first-run guide with its button. */
    private fun <T : Activity> open(cls: Class<T>, id: Int, guide: Boolean = true): T {
        signIn()
        val a = start(cls, Intent().putExtra(PublicConstant.ACTIVITY_ID.value, id).putExtra(PublicConstant.ACTIVITY_TITLE.value, "Lesson $id"))
        // A lesson is ready when its loader hides or when a dialog opens first, such as the guide
        // or a lock popup.
        waitUntil { a.findViewById<View>(R.id.layLoader).visibility == View.GONE || ShadowDialog.getLatestDialog() != null }
        // With guide true, the first dialog must be the activity guide, and its positive button
        // closes it.
        if (guide) ShadowDialog.getLatestDialog().let { assertTrue(it is DialogActivitysGuide); click(it.findViewById(R.id.btnPositive)) }
        later(100)
        return a
    }

    /**
     * On failure, the message lists every text shown, so a missing word can be found.
     */
    private fun assertShows(a: Activity, vararg wanted: String) =
        a.shown().let { assertTrue("shown: $it", it.containsAll(wanted.toList())) }

    private fun later(ms: Long = 1000) = idleFor(ms)

    /**
     * Collects the whole view tree in pre-order, root first.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun Activity.shown(): List<String> = texts(window.decorView)

    /**
     * Only shown buttons whose text matches exactly, so "chair" and "chairs" differ; it throws
     * when none matches.
     */
    private fun Activity.button(text: String): Button =
        views(window.decorView).filterIsInstance<Button>().first { it.isShown && it.text.toString() == text }

    private fun Spinner.pick(text: String) {
        // The first adapter index whose item equals the text; it throws when the text is not among
        // the items.
        setSelection((0 until adapter.count).first { adapter.getItem(it) == text })
        later(100)
    }

    /** Follows the lesson to the result screen and checks what it shows and what the server stored. */
    private fun result(lesson: Activity, id: Int, score: Int, status: String, afterMs: Long = 2000): ActivityClassResult {
        // The wait gives the lesson time to start the result screen after its last answer.
        later(afterMs)
        // The result screen gets the same intent the lesson started it with, extras included.
        val r = start(ActivityClassResult::class.java, shadowOf(lesson).nextStartedActivityForResult.intent)
        waitUntil { r.view<TextView>(R.id.txtResultStatus).text.isNotEmpty() }
        assertEquals(status, r.view<TextView>(R.id.txtResultStatus).text.toString())
        assertEquals(score, scoreOf(id))
        return r
    }

    /** Taps "menu" or "retry" on the result screen and hands its result back to the lesson. */
    private fun leave(r: ActivityClassResult, button: Int, lesson: Activity) {
        click(r.view(button))
        assertTrue(r.isFinishing)
        // The original request is given as a result-screen intent, with the code and data the
        // result screen set when its button closed it.
        shadowOf(lesson).receiveResult(Intent(app, ActivityClassResult::class.java), shadowOf(r).resultCode, shadowOf(r).resultIntent)
        later()
    }

    @Test
    fun multipleChoice_countsRightAndWrong_postsTheScore_andMenuClosesTheLesson() {
        val a = open(ActivityClassMultipleChoice::class.java, 111)
        // The title comes from the extra, "Lesson " plus the id.
        assertShows(a, "Lesson 111", "What is this?", "apple", "banana", "chair", "car", "Listen")
        click(a.button("apple")); later()
        click(a.button("chairs")); later()
        assertShows(a, "Correct: 1", "Wrong: 1", "My sister ... a teacher.")
        click(a.button("is"))
        // Two right out of three give 66 and Passed.
        val r = result(a, 111, 66, "Passed")
        leave(r, R.id.btnMenu, a)
        // Menu on the result screen closes the lesson as well.
        assertTrue(a.isFinishing)
    }

    @Test
    fun multipleChoice_aQuestionWhoseTimerRunsOutCountsAsUnanswered() {
        val a = open(ActivityClassMultipleChoice::class.java, 111)
        // 31 s runs past the question's timer, so the question counts as unanswered and the next
        // one is shown.
        later(31_000)
        assertShows(a, "No answer: 1", "Correct: 0", "Wrong: 0", "I drink ... every morning.")
        click(a.button("coffee")); later()
        click(a.button("be"))
        later(2000)
        val next = shadowOf(a).nextStartedActivityForResult.intent
        // One right and one unanswered out of three give 33 and 33, with the activity id passed
        // on.
        assertEquals(listOf(33, 33, 111), listOf(next.getIntExtra("trueAnswerPercent", -1), next.getIntExtra("noAnswerPercent", -1), next.getIntExtra("activityId", -1)))
    }

    @Test
    fun aLockedActivityShowsThePurchasePopup_andCancelClosesIt() {
        // Activity 211 is in unpaid term 2, so a purchase popup comes instead of the guide.
        val a = open(ActivityClassMultipleChoice::class.java, 211, guide = false)
        val popup = ShadowDialog.getLatestDialog()
        assertEquals("This activity is part of term 2. Buy the term to open it.", popup.findViewById<TextView>(R.id.txtDesc).text.toString())
        assertEquals(listOf("Shop", "Cancel"), listOf(R.id.btnPositive, R.id.btnNegative).map { popup.findViewById<Button>(it).text.toString() })
        click(popup.findViewById(R.id.btnNegative))
        assertTrue(a.isFinishing)
        // Cancel closes the lesson, and no score is posted.
        assertEquals(null, scoreOf(211))
    }

    @Test
    fun matchingMultipleChoice_failedResult_andRetryStartsAgain() {
        val a = open(ActivityClassMatchingMultipleChoice::class.java, 108, guide = false)
        assertShows(a, "Nice to ... you.", "meet", "are", "you", "later")
        click(a.button("meet")); later()
        click(a.button("later")); later()
        click(a.button("meet")); later()
        click(a.button("you"))
        // These four answers give 25 and Failed.
        val r = result(a, 108, 25, "Failed")
        leave(r, R.id.btnRetry, a)
        // Retry leaves the lesson open and starts it again from the first question, with both
        // counters at 0.
        assertFalse(a.isFinishing)
        assertShows(a, "Nice to ... you.", "Correct: 0", "Wrong: 0")
    }

    @Test
    fun cloze_choosesFromTheSpinner_andShowsTheRightAnswerOnAMistake() {
        val a = open(ActivityClassCloze::class.java, 104)
        val spinner = a.view<Spinner>(R.id.spinnerTerms)
        // 1.5 s let the next question replace the answered one.
        spinner.pick("am"); click(a.view(R.id.btnSubmit)); later(1500)
        spinner.pick("is"); click(a.view(R.id.btnSubmit))
        // A wrong choice shows the right answer.
        assertShows(a, "Correct answer is: are")
        later(1500)
        spinner.pick("is"); click(a.view(R.id.btnSubmit))
        // Two right out of three give 66.
        val r = result(a, 104, 66, "Passed")
        leave(r, R.id.btnMenu, a)
        assertTrue(a.isFinishing)
    }

    @Test
    fun aServerErrorOffersRetry_whichAsksTheServerAgain() {
        signIn()
        server.revokeTokens(phone)                               // every call now answers 401
        // The screen is started without the guide step, since the error comes before any content.
        val a = start(ActivityClassCloze::class.java, Intent().putExtra(PublicConstant.ACTIVITY_ID.value, 104))
        val problem = a.getString(R.string.have_problem_connecting_to_server)
        // Waits for a dialog that shows the connection problem text.
        waitUntil { ShadowDialog.getLatestDialog()?.let { problem in dialogTexts(it) } == true }
        val first = ShadowDialog.getLatestDialog()
        click(first.findViewById(R.id.btnPositive))
        // After retry, a new dialog instance with the same problem shows that the request was made
        // again and was refused again.
        waitUntil { ShadowDialog.getLatestDialog() !== first }
        assertTrue(problem in dialogTexts())
        // The loader stays up while no content has loaded.
        assertEquals(View.VISIBLE, a.view<View>(R.id.layLoader).visibility)
    }

    @Test
    fun clozeParagraph_oneSpinnerPerBlank_oneSubmit() {
        val a = open(ActivityClassClozeParagraph::class.java, 103)
        assertShows(a, "Read about Anna and choose the missing words.")
        // The paragraph has three blanks, one spinner each, found anywhere in the list's view
        // tree.
        val spinners = views(a.view(R.id.recycler)).filterIsInstance<Spinner>()
        assertEquals(3, spinners.size)
        spinners[0].pick("is"); spinners[1].pick("in"); spinners[2].pick("at")
        click(a.view(R.id.btnSubmit))
        result(a, 103, 66, "Passed")
    }

    @Test
    fun clozeParagraph_aBlankLeftAtItsDotsCountsAsNoAnswer() {
        val a = open(ActivityClassClozeParagraph::class.java, 103)
        views(a.view(R.id.recycler)).filterIsInstance<Spinner>()[0].pick("is")
        click(a.view(R.id.btnSubmit))
        later(2000)
        // Two of three blanks left at their dots count as unanswered: 66.
        assertEquals(66, shadowOf(a).nextStartedActivityForResult.intent.getIntExtra("noAnswerPercent", -1))
    }

    @Test
    fun errorRecognition_tapTheWrongWord_thenSubmit() {
        val a = open(ActivityClassErrorRecognition::class.java, 106)
        val tags = a.view<TagContainerLayout>(R.id.questionItems)
        // Clicks the chip at the word's place in the tag list, then submits the answer.
        fun tap(word: String) { click(tags.getChildAt(tags.tags.indexOf(word))); click(a.view(R.id.btnSubmit)); later() }
        // The first sentence is split into one chip per word, with its punctuation kept.
        assertEquals(listOf("She", "go", "to", "work", "every", "day."), tags.tags)
        tap("go")
        tap("two")
        // One right tap and one wrong tap so far.
        assertShows(a, "Correct: 1", "Wrong: 1")
        tap("was")
        result(a, 106, 66, "Passed", afterMs = 1000)
    }

    @Test
    fun ordering_dragTheWordsIntoOrder_submit_andNext() {
        val a = open(ActivityClassOrdering::class.java, 112)
        val tags = a.view<TagContainerLayout>(R.id.questionItems)
        fun submitAndNext() { click(a.view(R.id.btnSubmit)); click(a.view(R.id.btnNextQuestion)); later() }
        arrange(tags, listOf("I", "like", "green", "tea")); submitAndNext()
        arrange(tags, listOf("She", "my", "is", "best", "friend")); submitAndNext()
        // The second order is not the sentence's, so it counts as wrong.
        assertShows(a, "Correct: 1", "Wrong: 1")
        arrange(tags, listOf("Where", "do", "you", "live?")); submitAndNext()
        result(a, 112, 66, "Passed")
    }

    @Test
    fun matching_dragTheRightColumnIntoOrder() {
        val a = open(ActivityClassMatching::class.java, 109)
        val pairs = mapOf("France" to "French", "Spain" to "Spanish", "Germany" to "German", "Japan" to "Japanese", "Iran" to "Persian")
        /** The rows of a column from top to bottom, as they are seen. */
        fun rows(id: Int): List<TextView> = a.view<RecyclerView>(id).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
            .sortedBy { it.top }.map { it.findViewById(R.id.tvName) }
        fun column(id: Int) = rows(id).map { it.text.toString() }
        val rv = a.view<RecyclerView>(R.id.recyclerViewPartTwo)
        // the first three rows matched by dragging their answers up with a finger, the last two left swapped
        val wanted = column(R.id.recyclerViewPartOne).map { pairs[it]!! }.let { it.take(3) + it[4] + it[3] }
        for (i in wanted.indices) {
            // If the wanted word is already in place, no drag is needed.
            var from = column(R.id.recyclerViewPartTwo).indexOf(wanted[i])
            if (from == i) continue
            val seen = rows(R.id.recyclerViewPartTwo).map { it.parent as View }
            // h is the spacing between rows, used as one step of the drag.
            val row = seen[from]; val h = (seen[1].top - seen[0].top).toFloat(); val t = SystemClock.uptimeMillis()
            var y = row.top + row.height / 2f
            // All events share the down time t, while each event time is now.
            fun touch(action: Int) { rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, row.width / 2f, y, 0)); later(50) }
            touch(MotionEvent.ACTION_DOWN)
            // A 1 px move first lets the list take over the gesture without scrolling it.
            y -= 1; touch(MotionEvent.ACTION_MOVE) // the list takes over the gesture; no further than a row's top, or it would scroll
            // Moves up one row per event until the row reaches place i. From 3 to 1 that is two
            // moves of h.
            while (from-- > i) { y -= h; touch(MotionEvent.ACTION_MOVE) }
            touch(MotionEvent.ACTION_UP); later(500)
        }
        assertEquals(wanted, column(R.id.recyclerViewPartTwo))
        click(a.view(R.id.btnSubmit)); later(100)
        // Only the first three rows get the green right-answer background after submit.
        assertEquals(listOf(true, true, true, false, false), rows(R.id.recyclerViewPartTwo).map { shadowOf((it.parent as View).background).createdFromResId == R.drawable.shape_green_true_answer })
        // Three of five right give 60 and Passed.
        result(a, 109, 60, "Passed", afterMs = 2500)
    }

    @Test
    fun writing_typedAnswers_acceptEachAlternativeBetweenStars() {
        val a = open(ActivityClassWriting::class.java, 122)
        fun answer(text: String) { a.view<EditText>(R.id.edtUserAnswer).setText(text); click(a.view(R.id.btnSubmit)) }
        fun next() { click(a.view(R.id.btnNextQuestion)); later() }
        // The question shows the verb to use in brackets between the sentence's parts.
        assertShows(a, "She", "(go)", "to school every day.")
        answer("goes")
        // If the button is still enabled after one click, a second click is sent; the lesson must
        // still move on only one question.
        a.view<View>(R.id.btnNextQuestion).let { click(it); if (it.isEnabled) click(it) }   // a double tap moves on once
        later()
        answer("boxs")
        // A wrong spelling shows the right answer.
        assertShows(a, "Correct answer is: boxes")
        next()
        // This answer is accepted as one of the question's alternatives.
        answer("Im"); next()
        answer("kitten"); click(a.view(R.id.btnNextQuestion))
        // Three right out of four give 75.
        result(a, 122, 75, "Passed")
    }
}

