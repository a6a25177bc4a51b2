package dravilia.dev.app.elite.lessons2

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dravilia.dev.app.elite.AppTest
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.tagview.TagContainerLayout
import dravilia.dev.app.elite.view.activity.ActivityClassBrevity
import dravilia.dev.app.elite.view.activity.ActivityClassMemory
import dravilia.dev.app.elite.view.activity.ActivityClassProcessing
import dravilia.dev.app.elite.view.activity.ActivityClassReading
import dravilia.dev.app.elite.view.activity.ActivityClassReadingOrdering
import dravilia.dev.app.elite.view.activity.ActivityClassReadingTapping
import dravilia.dev.app.elite.view.activity.ActivityClassReadingTrueFalse
import dravilia.dev.app.elite.view.activity.ActivityClassResult
import dravilia.dev.app.elite.view.activity.ActivityClassVisualization
import dravilia.dev.app.elite.view.activity.ActivityClassVocab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import kotlin.math.roundToInt

/** Lesson activities of issue 13, each started as the class room starts it, for the free seed activity of its type. */
class LessonActivitiesTest : AppTest() {

    // Frames come only as the clock moves: otherwise every frame of the timers' progress animation advances the
    // clock itself, and a single idle() runs a whole question timer out. A frame due holds back the main looper's
    // messages (server replies included) until the clock moves, so waits move it a little.
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    @Test
    fun readingShowsTheParagraphThenTakesOptions() {
        val a = lesson(ActivityClassReading::class.java, 117, "At the cafe")
        assertTrue(popupTexts().any { it.startsWith("Ben and Kate meet at a cafe on Saturday.") })
        closePopups()
        answer { tap(a, "tea") }
        answer { tap(a, "on Sunday") }
        answer { tap(a, "orange juice") }
        // Two of three answers right: 200 / 3 truncates to 66.
        assertResult(a, 117, right = 66, unanswered = 0)
    }

    @Test
    fun readingTappingIsRightOnlyWhenEveryRightItemAndNoWrongOneIsTapped() {
        val a = lesson(ActivityClassReadingTapping::class.java, 115, "On the farm")
        closePopups()
        answer { listOf("cows", "hens", "horse", "sheep").forEach { tap(a, it) }; click(a.view(R.id.btnSubmit)) }
        answer { listOf("big", "brown", "small").forEach { tap(a, it) }; click(a.view(R.id.btnSubmit)) }
        // Only one of the two sets counts as right, so 50.
        assertResult(a, 115, right = 50, unanswered = 0)
    }

    @Test
    fun readingTrueFalseCountsRightWrongAndTimedOutAnswers() {
        val a = lesson(ActivityClassReadingTrueFalse::class.java, 116, "Lisa's family")
        closePopups()
        answer { click(a.view(R.id.btnFalse)) } // Lisa lives in Paris.
        answer { click(a.view(R.id.btnFalse)) } // Max is Lisa's brother.
        later(30.0) // Rex is a cat: no answer in time
        // Nothing to give: this only waits out the pause before the result.
        answer { }
        assertResult(a, 116, right = 33, unanswered = 33)
    }

    @Test
    fun readingOrderingTakesTheTagsAsTheUserDragsThem() {
        val a = lesson(ActivityClassReadingOrdering::class.java, 114, "Tom's morning")
        assertTrue(popupTexts().any { it.startsWith("Tom gets up at seven.") })
        closePopups()
        val tags = a.view<TagContainerLayout>(R.id.questionItems)
        answer { arrange(tags, listOf("Tom gets up", "He has breakfast", "He takes the bus")); click(a.view(R.id.btnSubmit)) }
        // Putting "bus" first makes the second answer wrong: 1 of 2, so 50.
        answer { arrange(tags, listOf("bus") + tags.tags.minus("bus")); click(a.view(R.id.btnSubmit)) }
        assertResult(a, 114, right = 50, unanswered = 0)
    }

    @Test
    fun processingShowsTheParagraphWordByWordThenAsksTrueOrFalse() {
        val a = lesson(ActivityClassProcessing::class.java, 113, "Quick reader")
        val words = a.view<View>(R.id.recycler)
        val seen = mutableListOf<String>()
        // Frames are paused, so each poll moves the clock itself; 20 s bounds the whole sentence.
        waitUntil(20_000) { // the newest word comes on top of the list, one a second
            later(0.1)
            // Only a change of the top word is recorded, so a word repeated back to back would be
            // seen once.
            texts(words).firstOrNull()?.let { if (seen.lastOrNull() != it) seen += it }
            a.view<View>(R.id.btnTrue).isShown
        }
        assertEquals("Sara rides her red bike to the park on Fridays.".split(" "), seen)
        assertEquals("Sara's bike is red.", a.view<TextView>(R.id.txtQuestionDesc).text.toString())
        answer { click(a.view(R.id.btnTrue)) }
        answer { click(a.view(R.id.btnTrue)) } // Sara goes to the park on Mondays.
        later(20.0) // Sara walks to the park: no answer in time
        answer { }
        assertResult(a, 113, right = 33, unanswered = 33)
    }

    @Test
    fun vocabTakesThePictureCardPicked() {
        val a = lesson(ActivityClassVocab::class.java, 121, "Picture words")
        answer { click(card(a, "dog")) }
        answer { click(card(a, "sun")) } // Which one do you read?
        later(30.0) // Which one do you use in the rain: no answer in time
        answer { }
        assertResult(a, 121, right = 33, unanswered = 33)
    }

    @Test
    fun visualizationTakesThePictureOfTheWordShown() {
        val a = lesson(ActivityClassVisualization::class.java, 120, "Find the picture")
        closePopups()
        val word = a.view<TextView>(R.id.txtImageName)
        answer { click(card(a, word.text.toString())) }
        answer { click(card(a, listOf("apple", "cat", "house", "car").first { it != word.text.toString() })) }
        answer { click(card(a, word.text.toString())) }
        answer { click(card(a, word.text.toString())) }
        assertResult(a, 120, right = 75, unanswered = 0)
        // The recorded start was taken by assertResult, so any later start would show up here.
        later(60.0) // the whole-activity timer was stopped when the last picture was picked
        assertNull(shadowOf(a).nextStartedActivityForResult)
    }

    @Test
    fun visualizationSendsNothingRightWhenItsTimeRunsOut() {
        val a = lesson(ActivityClassVisualization::class.java, 120, "Find the picture")
        closePopups()
        answer { click(card(a, a.view<TextView>(R.id.txtImageName).text.toString())) }
        // One picture picked, then the whole-activity time runs out: 0 right and 100 unanswered.
        later(60.0)
        assertResult(a, 120, right = 0, unanswered = 100)
    }

    @Test
    fun memoryTakesTheLettersTappedAndSaysRightOrWrong() {
        val a = lesson(ActivityClassMemory::class.java, 110, "Spell it")
        closePopups()
        assertEquals("ba", a.view<TextView>(R.id.txtPartOne).text.toString())
        listOf("n", "a", "n", "a").forEach { click(card(a, it)) }
        assertEquals("nana", a.view<TextView>(R.id.txtLetters).text.toString())
        click(a.view(R.id.btnSubmit))
        assertEquals(listOf("Your Answer Is True"), popupTexts())
        closePopups()
        listOf("k", "o").forEach { click(card(a, it)) } // bo + ko
        click(a.view(R.id.btnSubmit))
        // The popup text has surrounding whitespace, hence the trim.
        assertEquals(listOf("Correct Answer Is book"), popupTexts().map { it.trim() })
        closePopups()
        listOf("a", "y").forEach { click(card(a, it)) }
        click(a.view(R.id.btnSubmit))
        closePopups()
        // "nana" and the third word right, "ko" wrong: 2 of 3 gives 66.
        assertResult(a, 110, right = 66, unanswered = 0)
    }

    @Test
    fun brevityTakesTheRedundantWordTapped() {
        val a = lesson(ActivityClassBrevity::class.java, 102, "Say it shorter")
        closePopups()
        answer { tap(a, "back") } // Please return back the book tomorrow.
        answer { tap(a, "We") } // We can repeat the lesson again on Monday.
        later(30.0) // It was a free gift from my aunt: no word tapped in time
        answer { }
        assertResult(a, 102, right = 33, unanswered = 33)
    }

    @Test
    fun brevityEndsAtTheThirdWrongTapAndOnlyOnce() {
        val a = lesson(ActivityClassBrevity::class.java, 102, "Say it shorter")
        closePopups()
        answer { tap(a, "Please") }
        answer { tap(a, "We") }
        // No answer() wait: the result screen must already be asked for.
        tap(a, "It") // the third heart is lost: the result comes at once
        assertResult(a, 102, right = 0, unanswered = 0)
        later(35.0) // the question's timer must not end the lesson a second time
        assertNull(shadowOf(a).nextStartedActivityForResult)
    }

    private fun <T : Activity> lesson(cls: Class<T>, id: Int, title: String): T {
        signIn()
        val a = start(cls, Intent().putExtra(PublicConstant.ACTIVITY_ID.value, id)
            .putExtra(PublicConstant.ACTIVITY_TITLE.value, title))
        // The clock has to move inside the wait, or a due frame holds back the server's reply.
        waitUntil { later(0.1); a.view<View>(R.id.layLoader).visibility == View.GONE }
        later(0.1)
        return a
    }

    /** Lets time pass, a tenth of a second at a time so that each change gets its frame. */
    private fun later(seconds: Double) =
        repeat(maxOf(1, (seconds * 10).roundToInt())) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** Gives an answer, then waits out the pause before the next question. */
    private fun answer(give: () -> Unit) {
        give()
        later(2.0)
    }

    /**
     * Dismissed dialogs stay in the shown list, so only those still showing count.
     */
    private fun shownPopups() = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun popupTexts() = shownPopups().flatMap { texts(it.window!!.decorView) }
        .filter { it !in listOf("View Question", "OK", "Continue") }

    /** Closes the popups over the screen with their button, topmost first, as a user does. */
    private fun closePopups() = shownPopups().reversed().forEach { click(it.findViewById(R.id.btnPositive)) }

    private fun find(root: View, text: String): View? = when {
        // A hidden view ends the search of its whole subtree.
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    private fun tap(a: Activity, text: String) =
        click(find(a.window.decorView, text) ?: throw AssertionError("no \"$text\" in ${texts(a.window.decorView)}"))

    /** The picture card (or letter) the screen tagged with this word. */
    private fun card(a: Activity, tag: String): View =
        a.window.decorView.findViewWithTag<View>(tag)?.takeIf { it.isShown } ?: throw AssertionError("no card $tag")

    /** The lesson opened the result screen with these percentages, and the result screen stored the score. */
    private fun assertResult(a: Activity, id: Int, right: Int, unanswered: Int) {
        val next = shadowOf(a).nextStartedActivityForResult ?: throw AssertionError("no result screen")
        assertEquals(ActivityClassResult::class.java.name, next.intent.component?.className)
        assertEquals(listOf(right, unanswered, id), listOf("trueAnswerPercent", "noAnswerPercent", "activityId")
            .map { next.intent.getIntExtra(it, -1) })
        start(ActivityClassResult::class.java, next.intent)
        // The score reaches the server only after the result screen has started.
        waitUntil { scoreOf(id) != null }
        assertEquals(right, scoreOf(id))
    }
}
