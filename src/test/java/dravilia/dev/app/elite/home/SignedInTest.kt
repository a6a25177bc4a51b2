package dravilia.dev.app.elite.home

import android.app.Dialog
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import dravilia.dev.app.elite.AppTest
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.view.activity.ActivityMain
import dravilia.dev.app.elite.view.activity.ActivitySplash
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A signed-in user who starts the app: the splash copies the profile into G and opens ActivityMain. */
abstract class SignedInTest : AppTest() {

    @Before
    fun newProcess() {
        forgetActivities()
        signIn()
    }

    /** Forgets the activities of this and earlier tests, which a new process would not have (Robolectric never destroys
     *  them): AppCompat would recreate them all on a night-mode change, and a stale dark ActivityMain restores its switch. */
    @After
    fun forgetActivities() {
        AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .let { (it.get(null) as MutableCollection<*>).clear() }
    }

    /** Starts the app at its launcher, as the user does, and follows the splash to ActivityMain. */
    fun openMain(): ActivityMain {
        start(ActivitySplash::class.java)
        idleFor2s()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return startNext(ActivityMain::class.java)
    }

    /** Lets the splash's one-second timer run. */
    fun idleFor2s() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    fun ActivityMain.tab(graphId: Int) {
        view<BottomNavigationView>(R.id.bottom_nav).selectedItemId = graphId
        idle()
    }

    /** The screen shown in the selected tab. */
    val ActivityMain.screen: Fragment
        get() = (supportFragmentManager.primaryNavigationFragment as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    val dialog: Dialog get() = ShadowDialog.getLatestDialog()
}
