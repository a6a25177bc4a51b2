/*
 * Robolectric tests of the path from the levels list down to a lesson's class room inside
 * ActivityMain. They check progress percentages, lock icons, purchase prompts and lesson notes
 * against data the tests seed on the server (passed, server.markPaid). openMain goes from the
 * splash to the main screen and keeps its ActivityController in main. page, recycler, rows and row
 * then always read the fragment shown in the levels tab, so each tap has to be followed by idling
 * before they are read. Taps are sent to the root view at the view's place in the window, so
 * whatever view is on top there takes them.
 */
package dravilia.dev.app.elite.learning

import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import dravilia.dev.app.elite.AppTest
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.view.activity.ActivityClassCloze
import dravilia.dev.app.elite.view.activity.ActivityClassMultipleChoice
import dravilia.dev.app.elite.view.activity.ActivityClassResult
import dravilia.dev.app.elite.view.activity.ActivityMain
import dravilia.dev.app.elite.view.activity.ActivityShop
import dravilia.dev.app.elite.view.activity.ActivitySplash
import dravilia.dev.app.elite.view.fragment.FragmentClassRoom
import dravilia.dev.app.elite.view.fragment.FragmentLessons
import dravilia.dev.app.elite.view.fragment.FragmentLevels
import dravilia.dev.app.elite.view.fragment.FragmentTerms
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.net.HttpURLConnection
import java.net.URL

/** Levels → terms → lessons → class room, the lock on unpaid activities, and notes on a lesson (issue 11). */
class LearningPathTest : AppTest() {
    /**
     * Set only by openMain; reading page() before openMain throws, since the property is lateinit.
     */
    private lateinit var main: ActivityController<ActivityMain>

    /** Signed in, as the program starts: splash, then the main screen with the levels tab. */
    private fun openMain() {
        signIn()
        start(ActivitySplash::class.java)
        // The splash moves on after a delay, so the looper is run past it before waiting for the
        // started activity.
        idleFor(2000)
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ActivityMain::class.java.name, next.component?.className)
        // The started intent itself builds the real ActivityMain, so whatever the splash put in it
        // carries over.
        main = Robolectric.buildActivity(ActivityMain::class.java, next).setup()
        // Ready once the levels fragment is shown and its list has loaded rows.
        waitUntil { page() is FragmentLevels && rows() > 0 }
    }


    /** The screen shown in the levels tab. */
    private fun page(): Fragment =
        main.get().supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
            ?: main.get().supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()

    /**
     * Levels, terms, lessons and the class room all keep their list under R.id.recycler, so one
     * lookup serves every page.
     */
    private fun recycler() = page().requireView().findViewById<RecyclerView>(R.id.recycler)
    /**
     * 0 while the adapter is not yet set, so waits can poll rows() before the data arrives.
     */
    private fun rows() = recycler().adapter?.itemCount ?: 0
    private fun row(i: Int): View {
        // The list is scrolled and idled first so the holder for i is bound; the !! throws if that
        // row still has no holder.
        recycler().scrollToPosition(i)
        idle()
        return recycler().findViewHolderForAdapterPosition(i)!!.itemView
    }
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** Taps a list row as the user does, then lets the row's delayed navigation run. */
    private fun tapRow(i: Int) = touch(row(i))

    /** A finger's tap on the middle of the view: the view on top there takes it. */
    private fun touch(v: View) {
        // Scrolls the view into its window first, so its window position falls inside the screen.
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        idle()
        val loc = IntArray(2).also { v.getLocationInWindow(it) }
        val x = loc[0] + v.width / 2f
        val y = loc[1] + v.height / 2f
        val t = SystemClock.uptimeMillis()
        val root = v.rootView
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // Up follows down by 50 ms, so the gesture is a short tap, not a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        // A second of looper time lets the row's delayed navigation and the next page's loading
        // run.
        idleFor(1000)
    }


    /** Levels tab → the level at [level] (A1 by default) → its first term → the lesson at [lesson] → its class room. */
    private fun openClassRoom(lesson: Int, level: Int = 0) {
        tapRow(level)
        tapRow(0)
        // Level row, then the first term, then the lesson row; the class room must be the page
        // shown afterwards.
        tapRow(lesson)
        assertTrue(page() is FragmentClassRoom)
        waitUntil { rows() > 0 }
    }

    /** Posts passing scores as the result screen does, so the progress has something to show. */
    private fun passed(vararg activityIds: Int) {
        // Uses the token signIn stored, sent as a bearer token.
        val token = prefs.getString(PublicConstant.ACCESS_TOKEN.value, "")
        for (id in activityIds) {
            val c = URL(PublicConstant.BASE_URL.value + "activity-score/$id").openConnection() as HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Authorization", "bearer $token")
            c.setRequestProperty("Content-Type", "application/json")
            // Each activity gets a score of 80, and every post must answer 200.
            c.outputStream.use { it.write("""{"score":"80"}""".toByteArray()) }
            assertEquals(200, c.responseCode)
        }
    }

    private fun tapBack() {
        click(page().requireView().findViewById(R.id.imgBack))
        idleFor(1000)
    }

    @Test
    fun levelsTermsLessonsAndClassRoomShowProgressGoDownAndBackUp() {
        signIn()
        // Activities 101 to 106 make up the first lesson, so it shows 100% while the others stay
        // at 0%.
        passed(101, 102, 103, 104, 105, 106) // the whole first lesson
        openMain()
        assertEquals(5, rows())
        assertEquals(listOf("A1", "Beginner", "2 Terms", "16%"),
            listOf(R.id.txtTitle, R.id.txtDesc, R.id.txtTermNumbers, R.id.txtProgressPercent).map { text(row(0), it) })
        assertEquals(listOf("B1", "0%"), listOf(R.id.txtTitle, R.id.txtProgressPercent).map { text(row(2), it) })

        tapRow(0)
        assertTrue(page() is FragmentTerms)
        assertEquals(2, rows())
        // The test expects 25% for Term 1, with one of its four lessons passed.
        assertEquals(listOf("Term 1", "4 Lessons", "25%"),
            listOf(R.id.txtTitle, R.id.txtLessonsNumber, R.id.txtProgressPercent).map { text(row(0), it) })
        // Term 1 is unpaid, so its lock shows even though it can be opened.
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.imgLock).visibility)

        tapRow(0)
        assertTrue(page() is FragmentLessons)
        assertEquals(4, rows())
        assertEquals(listOf("Hello!", "15 minutes", "100%"),
            listOf(R.id.txtTitle, R.id.txtTime, R.id.txtProgressPercent).map { text(row(0), it) })
        // The pass mark appears on a lesson at 100%.
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.imgPassTerm).visibility)
        assertEquals(listOf("People and things", "20 minutes", "0%"),
            listOf(R.id.txtTitle, R.id.txtTime, R.id.txtProgressPercent).map { text(row(1), it) })

        tapRow(0)
        assertTrue(page() is FragmentClassRoom)
        // The first lesson has six activities; the wait ends only when all are listed.
        waitUntil { rows() == 6 }
        assertEquals("Hello!", (page() as FragmentClassRoom).binding.txtTitle.text.toString())
        // The 80 posted for activity 101 shows as its progress.
        assertEquals(listOf("Synonym rocket", "80%"), listOf(R.id.txtTitle, R.id.txtProgress).map { text(row(0), it) })
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.imgPassActivity).visibility)

        tapBack()
        assertTrue(page() is FragmentLessons)
        tapBack()
        assertTrue(page() is FragmentTerms)
        // From the terms page the system back goes up to the levels, as imgBack does on the deeper
        // pages.
        main.get().onBackPressed()
        idleFor(1000)
        assertTrue(page() is FragmentLevels)
        assertEquals(5, rows())
    }

    @Test
    fun aC1ClassRoomShowsTheC1Animations() {
        openMain()
        // Level row 4 is C1; its class room rows take their animation from that level.
        openClassRoom(0, level = 4)
        val animation = row(0).findViewById<LottieAnimationView>(R.id.animationView)
        // The animation is checked by the resource id LottieAnimationView keeps in its
        // animationResId field, read by reflection.
        assertEquals(R.raw.game_c1, ReflectionHelpers.getField<Int>(animation, "animationResId"))
    }

    @Test
    fun freeActivityOpensItsLessonAndAPassShowsItsScoreOnReturn() {
        openMain()
        openClassRoom(0)
        val cloze = row(3)
        assertEquals("Am, is, are", text(cloze, R.id.txtTitle))
        assertEquals(View.VISIBLE, cloze.findViewById<View>(R.id.txtLetsGo).visibility)
        touch(cloze)
        // nextStartedActivity takes the intent off the queue, so later checks see only newer
        // starts.
        val lesson = shadowOf(app).nextStartedActivity
        assertEquals(ActivityClassCloze::class.java.name, lesson.component?.className)
        assertEquals(104, lesson.getIntExtra(PublicConstant.ACTIVITY_ID.value, 0))
        assertEquals("Am, is, are", lesson.getStringExtra(PublicConstant.ACTIVITY_TITLE.value))

        // the lesson is passed with 80 %: the result screen it opens posts the score
        main.pause().stop()
        val result = start(ActivityClassResult::class.java, Intent()
            .putExtra("trueAnswerPercent", 80).putExtra("noAnswerPercent", 0).putExtra("activityId", 104))
        waitUntil { texts(result.window.decorView).contains("Passed") }
        click(result.findViewById(R.id.btnMenu))
        assertTrue(result.isFinishing)
        // Bringing the main screen back has to refresh the class room; the wait ends when row 3
        // shows 80%.
        main.restart().start().resume()
        waitUntil { text(row(3), R.id.txtProgress) == "80%" }
        assertEquals(View.VISIBLE, row(3).findViewById<View>(R.id.imgPassActivity).visibility)
    }

    @Test
    fun lockedActivityAsksToBuyTheTermUntilItIsPaid() {
        openMain()
        // -1 days remain before any term is bought.
        assertEquals(-1, G.userDaysRemain)
        openClassRoom(3)
        val locked = row(5)
        assertEquals("Review quiz", text(locked, R.id.txtTitle))
        assertEquals(View.VISIBLE, locked.findViewById<View>(R.id.layLockActivity).visibility)
        touch(locked)
        // A locked activity starts nothing; it only opens the purchase dialog.
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertTrue(dialogTexts().contains(app.getString(R.string.term_forbidden_You_will_need_to_buy_it)))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive))
        // The dialog's positive button leads to the shop.
        assertEquals(ActivityShop::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun aPaidTermOpensItsLockedActivityButNotAnotherTerms() {
        // Marks term 1 paid for this phone on the server before the app loads anything.
        server.markPaid(phone, 1)
        openMain()
        tapRow(0)
        assertEquals(View.GONE, row(0).findViewById<View>(R.id.imgLock).visibility)
        tapRow(0)
        tapRow(3)
        waitUntil { rows() == 6 }
        // Row 5 of lesson 4 in a paid term has no lock.
        assertEquals(View.GONE, row(5).findViewById<View>(R.id.layLockActivity).visibility)
        touch(row(5))
        val lesson = shadowOf(app).nextStartedActivity
        assertEquals(ActivityClassMultipleChoice::class.java.name, lesson.component?.className)
        // The locked activity opens with its own id, 250.
        assertEquals(250, lesson.getIntExtra(PublicConstant.ACTIVITY_ID.value, 0))

        // the next term is not paid: with a term bought (days remain) its lock only says so
        tapBack()
        tapBack()
        // Term 2 is still unpaid, so its lock shows.
        assertEquals(View.VISIBLE, row(1).findViewById<View>(R.id.imgLock).visibility)
        tapRow(1)
        tapRow(0)
        waitUntil { rows() == 12 }
        touch(row(0))
        // With a term bought, a locked activity in another term only shows a toast; no shop
        // dialog, no activity.
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertEquals(app.getString(R.string.term_forbidden), ShadowToast.getTextOfLatestToast())
    }

    /** Levels tab → A1 → Term 1, and the notes dialog of the first lesson. */
    private fun openNotes() {
        tapRow(0)
        tapRow(0)
        // The chip icon on the first lesson row opens the notes dialog.
        click(row(0).findViewById(R.id.imgChip))
    }

    /** The user's notes on lesson 1 as the server stored them. */
    private fun notes(): List<String> = (server.notesOf(phone, 1) as List<Any>).map { it.toString().substringAfter(',') }

    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    @Test
    fun notesAreRefusedWithAShopPromptWhileTheTermIsUnpaid() {
        openMain()
        openNotes()
        // Picks the card and saves while term 1 is unpaid.
        click(dialogView(R.id.cardTextEasy))
        click(dialogView(R.id.btnPositive))
        // The server refuses the note, and the app shows its save error in a dialog.
        waitUntil { dialogTexts().contains(app.getString(R.string.error_saving_note)) }
        assertTrue(notes().isEmpty())
        // That error dialog's positive button opens the shop.
        click(dialogView(R.id.btnPositive))
        assertEquals(ActivityShop::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun notesAreAddedEditedAndDeletedOnAPaidTerm() {
        server.markPaid(phone, 1)
        openMain()
        openNotes()
        dialogView(R.id.edtChip).let { (it as TextView).text = "Verbs" }
        // The save button stays off until a colour is chosen, even with text entered.
        assertFalse(dialogView(R.id.btnPositive).isEnabled) // a colour is still to be chosen
        click(dialogView(R.id.layColorBlue))
        assertTrue(dialogView(R.id.btnPositive).isEnabled)
        click(dialogView(R.id.btnPositive))
        // The save is done when the server holds exactly one note.
        waitUntil { notes().size == 1 }
        assertEquals(listOf(""""note":"Verbs","color":"blue"}"""), notes())
        // The lesson row then shows the note as its only chip.
        waitUntil { texts(row(0).findViewById(R.id.userChips)) == listOf("Verbs") }

        // a tap on the note opens the notes, a tap on it there the editor
        click((row(0).findViewById<ViewGroup>(R.id.userChips)).getChildAt(0))
        val notes = ShadowDialog.getLatestDialog()
        // The chip is looked up again at each use, since the dialog rebuilds its chips after every
        // change.
        val tag = { notes.findViewById<ViewGroup>(R.id.userChips).getChildAt(0) }
        click(tag())
        dialogView(R.id.edtChip).let { (it as TextView).text = "Irregular verbs" }
        click(dialogView(R.id.layColorGreen))
        click(dialogView(R.id.btnPositive))
        // An edit replaces the stored note; it does not add a second one.
        waitUntil { notes() == listOf(""""note":"Irregular verbs","color":"green"}""") }
        assertEquals(listOf("Irregular verbs"), texts(notes.findViewById(R.id.userChips)))

        click(tag())
        // Delete in the editor removes the note on the server and in the dialog.
        click(dialogView(R.id.imgDelete))
        waitUntil { notes().isEmpty() }
        assertEquals(emptyList<String>(), texts(notes.findViewById(R.id.userChips)))
        // Closing the notes dialog leaves the lesson row with no chips either.
        click(notes.findViewById(R.id.btnNegative))
        assertEquals(emptyList<String>(), texts(row(0).findViewById(R.id.userChips)))
    }
}
