/*
 * Drives the signed-in main screen through its bottom tabs, its side drawer and its dark-mode
 * switch, and checks what each one shows. Every test gets an ActivityMain from openMain, which
 * goes through the splash first. The shown fragment is read through the screen property, which
 * returns the primary navigation fragment of the selected tab's NavHostFragment. The back-stack
 * test relies on each tab keeping its own stack, so leaving the levels tab and returning must
 * bring back the terms page, not the levels list.
 */
package dravilia.dev.app.elite.home

import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.view.activity.*
import dravilia.dev.app.elite.view.fragment.*
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class HomeTest : SignedInTest() {

    @Test
    fun tabsKeepTheirOwnBackStack() {
        val main = openMain()
        assertTrue(main.screen is FragmentLevels)
        val levels = main.screen.requireView().findViewById<RecyclerView>(R.id.recycler)
        // The first row may not be laid out yet, and findViewHolderForAdapterPosition returns null
        // until it is, which would make the !! below throw.
        waitUntil { levels.findViewHolderForAdapterPosition(0) != null }
        // Row 0 leads to the terms of the first level, whose page is later expected to contain "A1
        // Terms".
        click(levels.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layRoot))
        assertTrue(main.screen is FragmentTerms)

        // every tab's name stays on the bar, whichever tab is open
        val names = { assertEquals(listOf("Levels", "Progress", "Profile", "Notification"), texts(main.view(R.id.bottom_nav))) }
        names()
        main.tab(R.id.progress_navigation); assertTrue(main.screen is FragmentProgress); names()
        main.tab(R.id.profile_navigation); assertTrue(main.screen is FragmentProfile); names()
        main.tab(R.id.notification_navigation); assertTrue(main.screen is FragmentNotification); names()
        main.tab(R.id.levels_navigation); names()
        // The levels tab kept the terms page on its stack while the other tabs were shown, so
        // returning to it shows FragmentTerms again.
        assertTrue(main.screen is FragmentTerms)
        assertTrue(texts(main.screen.requireView()).contains("A1 Terms"))
        // Back pops only within the levels tab's stack, to the list; idle() lets the pop finish
        // before the screen is read.
        main.onBackPressed(); idle()
        assertTrue(main.screen is FragmentLevels)
    }

    @Test
    fun drawerShowsTheNumberAndOpensEachEntry() {
        val main = openMain()
        val drawer = main.view<DrawerLayout>(R.id.drawerLayout)
        click(main.screen.requireView().findViewById(R.id.imgHamburgerMenu))
        // the drawer slides in as it is drawn, frame by frame
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); drawer.computeScroll() }
        assertTrue(drawer.isDrawerOpen(main.view<View>(R.id.layNavigationRoot)))
        // No name has been set in this test, and the header is expected to show the signed-in
        // phone number.
        assertEquals(phone, main.view<TextView>(R.id.txtUserNameOrNumber).text.toString())

        // News and podcasts both map to FragmentNewsAndPodcasts; each entry must hide the bottom
        // bar, and back must restore both the bar and the levels list.
        val screens = mapOf(
            R.id.layNews to FragmentNewsAndPodcasts::class.java, R.id.layPodcasts to FragmentNewsAndPodcasts::class.java,
            R.id.layFinancial to FragmentFinancialTransactions::class.java, R.id.layLinks to FragmentUsefulLinks::class.java,
            R.id.layGuide to FragmentGuide::class.java, R.id.laySupporter to FragmentSupporterConnections::class.java,
        )
        for ((entry, screen) in screens) {
            click(main.view(entry))
            // Read from the activity's own fragment manager by container id, not through the tab's
            // NavHostFragment that screen uses.
            assertEquals(screen, main.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.javaClass)
            assertEquals(View.GONE, main.view<View>(R.id.bottom_nav).visibility)
            // Each pass ends back on the levels list, so the next entry is clicked from the same
            // state.
            main.onBackPressed(); idle()
            assertEquals(View.VISIBLE, main.view<View>(R.id.bottom_nav).visibility)
            assertTrue(main.screen is FragmentLevels)
        }
        // These entries start an activity instead; nextStartedActivity consumes the recorded
        // intent, so each pass checks only the start caused by its own click.
        val activities = mapOf(
            R.id.layShop to ActivityShop::class.java, R.id.laySetting to ActivitySetting::class.java,
            R.id.layPlacementTest to ActivityPlacementTest::class.java,
        )
        for ((entry, activity) in activities) {
            click(main.view(entry))
            assertEquals(activity.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun darkModeIsStoredAndRestartsThroughTheSplash() {
        val main = openMain()
        // The switch is expected to store theme value 2, start ActivitySplash and finish this
        // activity rather than recreate it in place.
        click(main.view(R.id.switchDarkMode))
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(ActivitySplash::class.java.name, restart.component!!.className)
        assertEquals(2, prefs.getInt(PublicConstant.APP_THEME.value, 0))
        assertTrue(main.isFinishing)
        start(ActivitySplash::class.java, restart)
        idleFor2s()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // idleFor2s ran the splash timer and waitUntil waited for its intent; startNext builds the
        // new main screen from that intent.
        val dark = startNext(ActivityMain::class.java)
        assertTrue(dark.view<Switch>(R.id.switchDarkMode).isChecked)
        // The night bit is checked on the new activity's configuration, so it proves the stored
        // theme was applied at start, not only that the switch is on.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, dark.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }
}
