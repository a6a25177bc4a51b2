/*
 * Gives each Robolectric test a fresh start and the moves a user makes. freshApp clears the server
 * and the app's static G fields before every test, and signIn writes the preferences a signed-in
 * user has. start, startNext and reachesMain launch activities the way Android would. The server
 * answers on its own threads, so waitUntil pumps the main looper and polls, while idle and idleFor
 * only run what is queued or due in looper time. The other helpers touch and drag views, and read
 * texts and the server's stored results.
 */
package dravilia.dev.app.elite

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.tagview.TagContainerLayout
import dravilia.dev.app.elite.view.activity.ActivityMain
import dravilia.dev.app.elite.view.activity.ActivitySplash
import elite.server.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.security.Permission
import java.time.Duration

/** What every test shares: the stand-in server, a signed-in user, starting screens and waiting for the server. */
@RunWith(AppTestRunner::class)
abstract class AppTest {
    /**
     * JUnit builds a new test instance for each test, and freshApp resets the server before each
     * one, so no earlier test's data is seen.
     */
    val server: StandInServer = StandInServer.start()
    /**
     * Read on every use, so it is always the application Robolectric made for the current test.
     */
    val app: G get() = RuntimeEnvironment.getApplication() as G
    /**
     * The number that signIn registers and that scoreOf and the subclasses ask the server about.
     */
    val phone = "+989121234567"

    @Before
    fun freshApp() {
        server.reset()
        // the app's process-wide state, which a new process would start without
        G.listLevelsResponse = null
        G.termIsPurchase = false
        G.callAgainClassRoomApi = false
        G.userDaysRemain = 0
        G.directionRTL = false
        G.isUserSeenPlacementTestMessage = false
        G.userFirstName = ""; G.userLastName = ""; G.userEmailAddress = ""; G.userPhoneNumber = ""
        G.userCurrentLevel = ""; G.userPlacementLastResult = 1
        G.FragmentNewsIsVisible = false; G.FragmentGuideIsVisible = false; G.FragmentUsefulLinksIsVisible = false
        G.FragmentSupporterIsVisible = false; G.FragmentFinancialTransactionsIsVisible = false
    }

    val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    /** A user who has seen the guide and signed in with [phone]. */
    fun signIn() {
        // apply writes to disk later but updates the in-memory values at once, so the next
        // activity started already reads the user as signed in.
        prefs.edit()
            .putBoolean(PublicConstant.IS_FIRST_ENTER.value, false)
            .putBoolean(PublicConstant.USER_IS_LOGIN.value, true)
            .putString(PublicConstant.ACCESS_TOKEN.value, server.signIn(phone))
            .putString(PublicConstant.USER_PHONE_NUMBER.value, phone)
            .apply()
    }

    /**
     * setClass points the intent at cls even when the intent was recorded from another activity.
     * setup runs create, start and resume before the activity is returned.
     */
    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

    /** The activity the app started last, started as Android would. */
    fun <T : Activity> startNext(cls: Class<T>): T {
        // nextStartedActivity removes the intent from the queue, so each started activity can be
        // followed only once.
        val next = shadowOf(app).nextStartedActivity ?: throw AssertionError("no activity was started")
        require(next.component?.className == cls.name) { "started ${next.component?.className}, not ${cls.name}" }
        // Building from the recorded intent carries the extras the app put on it into the new
        // activity.
        return start(cls, next)
    }

    /** Leaves the sign-in through [next] (the splash, or the screen before it), then the splash, which must reach
     *  ActivityMain. */
    fun reachesMain(next: Class<out Activity>): ActivityMain {
        // peek leaves the intent queued for startNext. When next is not the splash, that activity
        // must start the splash itself, so the call repeats once with the splash.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        startNext(next)
        if (next != ActivitySplash::class.java) return reachesMain(ActivitySplash::class.java)
        // One second of looper time lets the splash's delayed work run before the wait for
        // ActivityMain.
        idleFor(1000)
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return startNext(ActivityMain::class.java)
    }

    /** Runs the main looper until [done], while the server answers on its own threads. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        // Wall-clock time rather than looper time, because the deadline measures real waiting for
        // the server's threads.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            // The pause gives the server's threads time to answer before the looper runs again.
            Thread.sleep(20)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets [ms] of the main looper's time pass, its timers too. */
    fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Throws a NullPointerException when the activity has no view with that id.
     */
    fun <V : View> Activity.view(id: Int): V = findViewById<V>(id)!!

    /** The drawable resource an image view shows (null while it shows none). */
    fun icon(v: ImageView) = v.drawable?.let { shadowOf(it).createdFromResId }

    fun click(view: View) {
        // Idling afterwards runs whatever the click posted to the main looper.
        view.performClick()
        idle()
    }

    /** The texts a dialog (the latest one unless given) shows. */
    fun dialogTexts(d: Dialog = ShadowDialog.getLatestDialog()) = texts(d.window!!.decorView)

    /** The score the server stored. */
    fun scoreOf(activityId: Int): Int? = server.scoreOf(phone, activityId)?.get("score")?.asInt

    /** Drags the tags into this order, one by one onto the place each belongs, as a finger does. */
    fun arrange(tags: TagContainerLayout, order: List<String>) {
        // For each target position, finds the tag's current position and drags it onto the child
        // now at the target. For example, with tags [b, a] and order [a, b], a moves from 1 to 0,
        // and then b is already at 1 and stays.
        order.forEachIndexed { to, text ->
            repeat(10) { if (tags.isLayoutRequested) idleFor(100) } // the tags are where the user sees them
            val from = tags.tags.indexOf(text)
            if (from != to) {
                // centre uses left and top, which are relative to tags, the same coordinate space
                // dispatchTouchEvent on tags reads.
                val (x0, y0) = centre(tags.getChildAt(from))
                val (x1, y1) = centre(tags.getChildAt(to))
                // A down, two moves onto the target and an up, with both moves landing on the same
                // point.
                listOf(MotionEvent.ACTION_DOWN to (x0 to y0), MotionEvent.ACTION_MOVE to (x1 to y1),
                    MotionEvent.ACTION_MOVE to (x1 to y1), MotionEvent.ACTION_UP to (x1 to y1)).forEach { (action, at) ->
                    val t = SystemClock.uptimeMillis()
                    tags.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at.first, at.second, 0))
                }
                idleFor(100)
            }
        }
        // Fails when the drags left the tags in any other order.
        assertEquals(order, tags.tags)
    }

    private fun centre(v: View) = (v.left + v.width / 2f) to (v.top + v.height / 2f)

    /** Runs [action], which ends the app's process (exitProcess) as the app does: true if it did. */
    fun endsProcess(action: () -> Unit): Boolean {
        // checkExit turns exitProcess into a thrown ProcessEnded. The empty checkPermission allows
        // everything else, including removing this manager in finally.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) = throw ProcessEnded()
            override fun checkPermission(perm: Permission) {}
        })
        try {
            action()
            return false
        } catch (e: Throwable) {
            // The app may wrap the error in another throwable, so the whole cause chain is
            // searched. Any other throwable goes back to the test unchanged.
            if (generateSequence(e) { it.cause }.none { it is ProcessEnded }) throw e
            return true
        } finally {
            System.setSecurityManager(null)
        }
    }

    /** Thrown where the process would end: an Error, so the app's catch (e: Exception) lets it through. */
    class ProcessEnded : Error()

    /** The texts shown in a view tree. */
    fun texts(root: View): List<String> = when {
        /**
         * A hidden view hides its whole subtree, and blank texts are dropped. EditText is a
         * TextView, so typed text counts. Children are read depth first, in order.
         */
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString()).filter { it.isNotBlank() }
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }
}
