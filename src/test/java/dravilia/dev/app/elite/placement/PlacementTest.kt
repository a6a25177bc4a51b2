package dravilia.dev.app.elite.placement

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import dravilia.dev.app.elite.AppTest
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.tagview.TagContainerLayout
import dravilia.dev.app.elite.model.base.tagview.TagView
import dravilia.dev.app.elite.view.activity.ActivityMain
import dravilia.dev.app.elite.view.activity.ActivityPlacementTest
import dravilia.dev.app.elite.view.activity.ActivitySplash
import dravilia.dev.app.elite.view.dialog.DialogActivityPlacmentTestGuide
import dravilia.dev.app.elite.view.dialog.DialogActivitysGuide
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Issue 15: the placement test, from the main screen (drawer or popup) and the profile, against the stand-in server. */
class PlacementTest : AppTest() {


    /**
     * Always the latest dialog shown, so it is read again after each click rather than kept; only
     * the guide is kept, since its pages change inside one dialog.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** A signed-in user starts the app: the splash reads the profile and opens the main screen. */
    private fun mainScreen(): ActivityMain {
        // Time passes first for the splash, then the test polls until the splash asks for its next
        // screen, which can wait on the profile it reads.
        start(ActivitySplash::class.java)
        idleFor(1000)
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return startNext(ActivityMain::class.java)
    }

    private fun touch(v: View, action: Int, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
    }

    /** Drags a finger on [v] from one point to another, as a user does. */
    private fun drag(v: View, fromX: Float, fromY: Float, toX: Float, toY: Float) {
        // Ten moves, each a tenth of the way and 20 ms apart; from y 100 to 40 they go 94, 88, …
        // 40, so the last move and the lift share the end point.
        touch(v, MotionEvent.ACTION_DOWN, fromX, fromY)
        for (i in 1..10) {
            touch(v, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10, fromY + (toY - fromY) * i / 10)
            idleFor(20)
        }
        touch(v, MotionEvent.ACTION_UP, toX, toY)
        // The drop is given a second to settle before positions are read again.
        idleFor(1000)
    }

    /** Waits for the question type's screen and returns the texts it shows. */
    private fun ActivityPlacementTest.shows(layout: Int): List<String> {
        waitUntil { view<View>(layout).isShown }
        idleFor(100)                                                     // a frame lays it out
        return texts(view(layout))
    }

    /** The drawable resource a view's background was set from (the verdict colour of an answer). */
    private fun background(v: View) = shadowOf(v.background).createdFromResId

    /** Picks a spinner item as Android does (Robolectric's own shortcut would hand the listener no view). */
    private fun Spinner.pick(position: Int) {
        // The property is set only for this call and cleared in finally, so other spinners and
        // tests keep Robolectric's default.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try { setSelection(position) } finally { System.clearProperty("robolectric.useRealSpinnerSelection") }
        idleFor(100)
    }

    /**
     * Found by label, not position; first throws if no option shows the text, which fails the
     * test.
     */
    private fun ActivityPlacementTest.option(text: String) =
        listOf(R.id.btnMultipleChoiceOptionOne, R.id.btnMultipleChoiceOptionTwo, R.id.btnMultipleChoiceOptionThree,
            R.id.btnMultipleChoiceOptionFour).map { view<Button>(it) }.first { it.text == text }

    /** The ordering tags dragged by touch into [order]. */
    private fun ActivityPlacementTest.orderTags(order: List<String>) {
        val tags = view<TagContainerLayout>(R.id.orderingQuestionItems)
        // Each pass fixes one place: order[i] is dragged from where it stands now onto child i.
        // The index is looked up again each pass because earlier drags reorder the tags. Example:
        // [has, She, two, brothers] to [She, has, two, brothers] needs one drag of She onto has.
        for (i in order.indices) {
            idleFor(20)
            // A word not among the tags gives index -1 and a null child.
            val from = tags.getChildAt(tags.tags.indexOf(order[i]))
            val to = tags.getChildAt(i)
            if (from !== to) drag(tags, from.left + from.width / 2f, from.top + from.height / 2f, to.left + to.width / 2f, to.top + to.height / 2f)
        }
        assertEquals(order, tags.tags)
    }

    /**
     * A one-colour set means every tag got the same verdict colour; the fill is read from each
     * tag's GradientDrawable.
     */
    private fun ActivityPlacementTest.tagColours() = view<TagContainerLayout>(R.id.orderingQuestionItems).let { tags ->
        (0 until tags.childCount).map { ((tags.getChildAt(it) as TagView).background as GradientDrawable).color!!.defaultColor }.toSet()
    }

    /** The right column of the matching question dragged (through its ItemTouchHelper) to face the left one. */
    private fun ActivityPlacementTest.matchColumns() {
        val left = view<RecyclerView>(R.id.recyclerViewMatchingPartOne)
        val right = view<RecyclerView>(R.id.recyclerViewMatchingPartTwo)
        // Only laid-out rows are counted, so all four pairs must be on screen.
        fun column(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }
        // Left words outside this map give null, which no right row matches, so the final check
        // fails.
        val want = column(left).map { mapOf("hot" to "cold", "big" to "small", "fast" to "slow", "happy" to "sad")[it] }
        for (i in want.indices) {
            // Moves the wanted word up one row per drag until it faces left row i; rows above i
            // already match.
            while (column(right).indexOf(want[i]) > i) {
                val at = column(right).indexOf(want[i])
                val row = right.getChildAt(at)
                val y = row.top + row.height / 2f                        // onto the row above: past its top
                // The row's top lands 1 px above the top of the row above. Example: rows 80 high,
                // dragged row at 160: y = 200, dragged to 200 + 80 - 160 - 1 = 119.
                drag(right, row.width / 2f, y, row.width / 2f, y + right.getChildAt(at - 1).top - row.top - 1)
            }
        }
        assertEquals(want, column(right))
    }

    @Test
    fun aRunFromTheDrawerPassesTermOneFailsTermTwo_andTheProfileShowsTheResult() {
        signIn()
        val main = mainScreen()
        // The main screen offers the test as soon as it starts.
        assertEquals(app.getString(R.string.are_you_ready_to_start_the_placement_test), dialog().text(R.id.txtDesc))
        click(dialog().findViewById(R.id.btnNegative))                  // not now
        click(main.view(R.id.imgHamburgerMenu))                          // the levels screen's menu opens the drawer
        click(main.view(R.id.layPlacementTest))                          // its placement test entry
        val test = startNext(ActivityPlacementTest::class.java)
        waitUntil { dialog() is DialogActivityPlacmentTestGuide }
        val guide = dialog()
        repeat(6) { click(guide.findViewById(R.id.btnNext)) }           // its seven pages
        assertEquals(app.getString(R.string.placement_test_guide_level_seven), guide.text(R.id.txtDesc))
        click(guide.findViewById(R.id.btnPositive))                      // start
        // The try is on the server once the guide's start is pressed, before any answer.
        assertEquals(1, server.profileOf(phone)["placement_tries"].asJsonArray.size())

        // term 1: cloze, multiple choice, matching; 3 of 5 right passes
        assertTrue("a student." in test.shows(R.id.layClozeActivity))
        val spinner = test.view<Spinner>(R.id.clozespinnerTerms)
        spinner.pick(0)                                                  // I am a student: right
        click(test.view(R.id.btnClozeSubmit))
        // Between answers the test waits 1500 ms so the next question can replace the current one.
        idleFor(1500)
        assertTrue("from Canada." in test.shows(R.id.layClozeActivity))
        spinner.pick(1)                                                  // He am: wrong
        click(test.view(R.id.btnClozeSubmit))
        idleFor(1500)
        assertTrue("What is this?" in test.shows(R.id.layMultipleChoiceActivity))
        click(test.option("dog"))                                        // right
        idleFor(1500)
        click(test.option("plays"))                                      // wrong
        idleFor(1500)
        assertTrue("Match the opposites" in test.shows(R.id.layMatchingActivity))
        test.matchColumns()
        click(test.view(R.id.btnMatchingSubmit))
        idleFor(2500)

        // passed, so term 2: ordering, reading true/false, writing; 2 of 6 right fails
        assertTrue("Put the words in order" in test.shows(R.id.layOrderingActivity))
        test.orderTags(listOf("She", "has", "two", "brothers"))          // right
        click(test.view(R.id.btnOrderingSubmit))
        // A right order turns every tag the accent colour.
        assertEquals(setOf(app.getColor(R.color.colorAccent)), test.tagColours())
        idleFor(1500)
        test.orderTags(listOf("it?", "is", "time", "What"))              // wrong
        click(test.view(R.id.btnOrderingSubmit))
        // Only checks that red appears among the tags.
        assertTrue(app.getColor(R.color.redButtom) in test.tagColours())
        idleFor(1500)
        assertTrue("The museum opens at nine." in test.shows(R.id.layReadingTrueFalseActivity))
        click(test.view(R.id.btnReadingFalse))                           // wrong
        // Verdict colours are read right after the click, before the wait lets the next question
        // replace them.
        assertEquals(R.drawable.shape_red_r10, background(test.view(R.id.btnReadingFalse)))
        idleFor(1500)
        click(test.view(R.id.btnReadingTrue))                            // "You can visit on Monday": wrong
        idleFor(1500)
        assertTrue("(visit)" in test.shows(R.id.layWritingActivity))
        val answer = test.view<EditText>(R.id.edtWritingUserAnswer)
        answer.setText("visited")                                        // right
        click(test.view(R.id.btnWritingSubmit))
        assertEquals(R.drawable.shape_color_accent_r10, background(answer))
        idleFor(1500)
        answer.setText("childs")                                         // wrong
        click(test.view(R.id.btnWritingSubmit))
        idleFor(1500)

        waitUntil { dialog() is DialogActivitysGuide }                   // the failed term ends the test
        // Term 1 passed and term 2 failed, so the level given is 1.
        assertEquals("Thanks\nPlacment Test is over\nYour level is 1", dialog().text(R.id.txtTitle))
        click(dialog().findViewById(R.id.btnPositive))
        assertTrue(test.isFinishing)
        startNext(ActivitySplash::class.java)
        idleFor(1000)
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val again = startNext(ActivityMain::class.java)
        // Read by the next start; one of the tries is used.
        assertEquals("2", again.view<TextView>(R.id.txtPlacementTestNumber).text.toString())   // tries left
        again.view<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.profile_navigation
        idle()
        assertEquals(app.getString(R.string.placement_result_term) + 1, again.view<TextView>(R.id.txtPlacmentLastResult).text.toString())
        val tried = server.profileOf(phone)["placement_tries"].asJsonArray
        // Still one try: finishing the test adds none, and its term is stored on that try.
        assertEquals(1, tried.size())
        assertEquals(1, tried[0].asJsonObject["placement_term"].asInt)
    }

    @Test
    fun theTriesRunOut_theServerRefusesOneMore_andTheAppStopsOfferingIt() {
        signIn()
        // Opening the test counts a try even when the guide is cancelled at once, so these two
        // runs leave one try.
        repeat(2) {                                                      // two tries taken before
            start(ActivityPlacementTest::class.java)
            waitUntil { dialog() is DialogActivityPlacmentTestGuide }
            click(dialog().findViewById(R.id.btnNegative))
        }
        val main = mainScreen()
        assertEquals("1", main.view<TextView>(R.id.txtPlacementTestNumber).text.toString())
        // With one try left the main screen still shows its offer.
        click(dialog().findViewById(R.id.btnPositive))                   // the main screen's offer: the third try
        val third = startNext(ActivityPlacementTest::class.java)
        waitUntil { dialog() is DialogActivityPlacmentTestGuide }
        click(dialog().findViewById(R.id.btnNegative))                   // the guide's Cancel
        assertTrue(third.isFinishing)
        // Cancelling the guide does not give the try back.
        assertEquals(3, server.profileOf(phone)["placement_tries"].asJsonArray.size())

        // the profile still counts the tries the splash read: it offers one more, which the server refuses
        main.view<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.profile_navigation
        idle()
        click(main.view(R.id.txtPlacmentTest))
        click(dialog().findViewById(R.id.btnPositive))
        val refused = startNext(ActivityPlacementTest::class.java)
        val notAvailable = app.getString(R.string.this_feature_is_not_available_for_you_at_this_time)
        // The refusal comes back from the server, so the dialog is polled for its text.
        waitUntil { dialog().isShowing && dialog().text(R.id.txtDesc) == notAvailable }
        click(dialog().findViewById(R.id.btnNegative))
        assertTrue(refused.isFinishing)
        // A refused start adds no try.
        assertEquals(3, server.profileOf(phone)["placement_tries"].asJsonArray.size())

        // the next start reads the tries: no offer, no drawer entry, and the profile says they are used
        G.isUserSeenPlacementTestMessage = false
        val again = mainScreen()
        // Earlier dialogs stay in this list, so the check is that none of them is showing.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertEquals(View.GONE, again.view<View>(R.id.layPlacementTest).visibility)
        again.view<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.profile_navigation
        idle()
        click(again.view(R.id.txtPlacmentTest))
        assertEquals(app.getString(R.string.maximumPlacmentTest), ShadowToast.getTextOfLatestToast())
    }
}
