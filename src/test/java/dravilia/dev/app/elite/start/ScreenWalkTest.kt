/*
 * Walks a new user by touch from the splash through the guide, the country picker, the phone
 * number and the SMS code to ActivityMain. From there it goes down the level, term and lesson
 * lists, back again, across the bottom tabs and into the drawer. Every step goes through touch,
 * which first runs usable over the whole window and then sends a down and an up at the view's
 * centre in window coordinates. A control with no size, off the screen or blank therefore fails
 * the walk. waitUntil covers the steps where the server answers.
 */
package dravilia.dev.app.elite.start

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import dravilia.dev.app.elite.AppTest
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.view.activity.ActivityLogin
import dravilia.dev.app.elite.view.activity.ActivitySplash
import dravilia.dev.app.elite.view.activity.ActivityUserGuide
import dravilia.dev.app.elite.view.fragment.FragmentNewsAndPodcasts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** A new user on a phone of 360 by 740 dp goes by touch from the first screen through sign-in to the levels, terms,
 *  lessons, class room, tabs and drawer: each screen's controls have a size, lie on the screen (or in what scrolls)
 *  and take the touch at their centre. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ScreenWalkTest : AppTest() {

    @Test
    fun aNewUserReachesEachScreenByTouch() {
        start(ActivitySplash::class.java)
        // Two seconds of looper time let the splash start the guide, since no first-enter flag is
        // stored for this user.
        idleFor(2000)
        val guide = startNext(ActivityUserGuide::class.java)
        touch(guide.view(R.id.btnStart))
        val login = startNext(ActivityLogin::class.java)
        idle()

        // The login shows the picker itself as a dialog fragment, and that dialog's window holds
        // the country list.
        val picker = (login.supportFragmentManager.findFragmentByTag("COUNTRY_PICKER") as DialogFragment).dialog!!
        val countries = picker.requireViewById<ListView>(R.id.countryPickerList)
        // Only the rows the list has laid out are its children, so the country must be among them
        // or first throws.
        touch(countries.children().first { it.requireViewById<TextView>(R.id.txtCountryPickerName).text == "Iran" })
        assertFalse(picker.isShowing)
        login.view<EditText>(R.id.edtNumber).setText("9121234567")
        touch(login.view(R.id.btnNext))
        // The PIN field appears only after the server has answered the code request.
        waitUntil { login.findViewById<EditText>(R.id.txtPinEntry) != null }
        usable(login.window.decorView)
        // Nothing is touched after the code is entered. reachesMain waits for the login to start
        // the splash.
        login.view<EditText>(R.id.txtPinEntry).setText(server.lastSmsCode(phone))
        val main = reachesMain(ActivitySplash::class.java)
        // the placement test offer that a new user sees first
        val offer = ShadowDialog.getLatestDialog()
        touch(offer.requireViewById(R.id.btnNegative))
        assertFalse(offer.isShowing)

        // levels → terms → lessons → class room, and back by the screens' own back buttons
        for (title in listOf("A1 Terms", "Term 1 Lessons", "Hello!")) {
            val list = { main.view<RecyclerView>(R.id.recycler) }
            waitUntil { list().findViewHolderForAdapterPosition(0) != null }
            touch(list().findViewHolderForAdapterPosition(0)!!.itemView.requireViewById(R.id.layRoot))
            waitUntil { texts(main.window.decorView).contains(title) }
        }
        // One back touch for each of the three screens opened, which ends on the levels screen
        // where the hamburger menu shows.
        repeat(3) { touch(main.view(R.id.imgBack)) }
        assertTrue(main.view<View>(R.id.imgHamburgerMenu).isShown)

        val tabs = main.view<BottomNavigationView>(R.id.bottom_nav)
        for (tab in listOf(R.id.progress_navigation, R.id.profile_navigation, R.id.notification_navigation)) {
            touch(main.view(tab))
            assertEquals(tab, tabs.selectedItemId)
        }
        touch(main.view(R.id.imgHamburgerMenu))
        val drawer = main.view<DrawerLayout>(R.id.drawerLayout)
        repeat(50) { idleFor(20); drawer.computeScroll() } // the drawer slides in as it is drawn, frame by frame
        touch(main.view(R.id.layNews))
        // The news item puts FragmentNewsAndPodcasts into the nav host container.
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.nav_host_container) is FragmentNewsAndPodcasts)
        usable(main.window.decorView)
    }

    /**
     * Only rows laid out now, not every item in the adapter.
     */
    private fun ListView.children() = (0 until childCount).map { getChildAt(it) }

    /** Touches the view at its centre, as a finger does, once its screen is usable. */
    private fun touch(view: View) {
        // Events go to the view's root, so a view inside a dialog is touched through the dialog's
        // window, whose coordinates centre returns.
        val root = view.rootView
        usable(root)
        val (x, y) = centre(view)
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up comes 50 ms after the down at the same point, so the pair reads as a tap, not a
        // move or a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        idleFor(500) // a list takes the tap once its row has shown pressed; a lesson row opens its screen after 0.4 s
    }

    /** Fails on a control shown on the screen that is 0 px, lies off the screen where nothing scrolls it in, or shows
     *  neither a picture nor a word. */
    private fun usable(root: View) {
        // Only shown views with click listeners are checked, except those whose name contains
        // Loader. Children are checked whether or not their parent is.
        fun check(v: View) {
            if (!v.isShown) return
            if (v.hasOnClickListeners() && !name(v).contains("Loader")) {
                assertTrue("${name(v)} is ${v.width}x${v.height} px", v.width > 0 && v.height > 0)
                val (x, y) = centre(v)
                assertTrue("${name(v)} at $x,$y is off the screen",
                    scrolled(v) || (x in 0f..root.width.toFloat() && y in 0f..root.height.toFloat()))
                // For an ImageView, a background counts as its picture.
                if (v is ImageView) assertTrue("${name(v)} shows no picture", v.drawable != null || v.background != null)
                if (v is TextView && v !is EditText) assertTrue("${name(v)} has no word", v.text.isNotBlank())
            }
            if (v is ViewGroup) (0 until v.childCount).forEach { check(v.getChildAt(it)) }
        }
        check(root)
    }

    private fun scrolled(v: View) = generateSequence(v.parent as? View) { it.parent as? View }
        .any { it is ScrollView || it is NestedScrollView || it is RecyclerView || it is AbsListView }

    /**
     * Window position, unlike AppTest's parent-relative centre. For example, a view at 40,100 that
     * is 80 by 20 px gives 80,110.
     */
    private fun centre(v: View): Pair<Float, Float> {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        return at[0] + v.width / 2f to at[1] + v.height / 2f
    }

    /**
     * Views without an id are named by their class, so the Loader exception matches either an id
     * name or a class name.
     */
    private fun name(v: View) = if (v.id > 0) v.resources.getResourceEntryName(v.id) else v.javaClass.simpleName
}
