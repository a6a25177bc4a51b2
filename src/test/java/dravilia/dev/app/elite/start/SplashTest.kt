/*
 * Starts ActivitySplash under Robolectric with a chosen network state, session and server app
 * versions, then checks where it goes. routed() moves the main looper past the splash's delay and
 * waits until either a next activity is queued or a new dialog shows. Tests then assert the queued
 * activity with startNext, or read the dialog's txtDesc and press its buttons. The connectivity
 * tests replace the NetworkInfo for mobile and Wi-Fi. The signed-in tests change which tokens the
 * server accepts and its app versions before the splash starts.
 */
package dravilia.dev.app.elite.start

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import dravilia.dev.app.elite.AppTest
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.view.activity.ActivityLogin
import dravilia.dev.app.elite.view.activity.ActivityMain
import dravilia.dev.app.elite.view.activity.ActivitySplash
import dravilia.dev.app.elite.view.activity.ActivityUserGuide
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration

/** ActivitySplash routes a first run, an offline start, a signed-in user and an expired session. */
class SplashTest : AppTest() {

    /** The splash's one-second delay, then the server's answers: the next screen, or a new dialog (returned). */
    private fun routed(): Dialog? {
        // Kept so that a dialog still around from an earlier start is not taken for the answer.
        // Identity (!==), not equality, tells the two apart.
        val before = ShadowDialog.getLatestDialog()
        // Robolectric's paused main looper runs delayed work only when its clock moves, so the
        // delay is advanced explicitly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Either outcome ends the wait; a route that shows no dialog leaves the latest dialog
        // unchanged.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() !== before }
        // Null when the splash went on to an activity, so tests that expect a dialog use !!.
        // isShowing also drops a dialog that was already dismissed.
        return ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing }
    }

    private fun dialogText(d: Dialog) = d.findViewById<TextView>(R.id.txtDesc).text.toString()

    @Test
    fun firstRunOpensTheGuideWhichLeadsToLogin() {
        start(ActivitySplash::class.java)
        routed()
        val guide = startNext(ActivityUserGuide::class.java)
        click(guide.view<Button>(R.id.btnStart))
        startNext(ActivityLogin::class.java)
        // the guide shows once: the next start goes to the login
        start(ActivitySplash::class.java)
        // The second start must skip the guide, so what the first run stored has to last between
        // starts within one test.
        routed()
        startNext(ActivityLogin::class.java)
    }

    @Test
    fun offlineShowsTryAgainWhichGoesOnOnceTheNetworkIsBack() {
        val cm = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // Both the detailed and the plain state follow up, so the two always agree for
        // TYPE_MOBILE.
        fun network(up: Boolean) = cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
            if (up) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_MOBILE, 0, true, if (up) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED))
        network(false)
        val splash = start(ActivitySplash::class.java)
        val offline = splash.view<View>(R.id.layInternetIsNotAvalable)
        assertEquals(View.VISIBLE, offline.visibility)
        click(splash.view(R.id.btnTryAgain))
        // Two seconds is longer than the splash's one-second wait, so an offline retry would have
        // routed by now if it could.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, offline.visibility)
        assertNull(shadowOf(app).peekNextStartedActivity())
        network(true)
        click(splash.view(R.id.btnTryAgain))
        // With the network back, the retry hides the offline layout at once, before any looper
        // time passes.
        assertEquals(View.GONE, offline.visibility)
        routed()
        // No one is signed in here, so the route is the first-run guide.
        startNext(ActivityUserGuide::class.java)
    }

    @Test
    fun aDeviceOnWifiWithNoMobileRadioIsOnline() {
        val cm = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // Mobile has no NetworkInfo at all while Wi-Fi is connected, so the splash must count a
        // connected Wi-Fi network as online.
        cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null)
        cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val splash = start(ActivitySplash::class.java)
        assertEquals(View.GONE, splash.view<View>(R.id.layInternetIsNotAvalable).visibility)
        routed()
        startNext(ActivityUserGuide::class.java)
    }

    @Test
    fun signedInUserPassesTheVersionGateAndReachesMainWithTheProfile() {
        signIn()
        start(ActivitySplash::class.java)
        routed()
        val main = startNext(ActivityMain::class.java)
        // The phone number shown on main shows that the signed-in user's profile was loaded.
        assertEquals(phone, main.view<TextView>(R.id.txtUserNameOrNumber).text.toString())
    }

    @Test
    fun aTokenTheServerNoLongerAcceptsAsksToLogInAgain() {
        signIn()
        // The local session remains; only the server stops accepting its token, so the splash
        // learns of this from the server's answer.
        server.revokeTokens(phone)
        start(ActivitySplash::class.java)
        val dialog = routed()!!
        assertEquals(app.getString(R.string.to_use_elite_you_need_to_log_in_to_the_application_again), dialogText(dialog))
        click(dialog.findViewById(R.id.btnPositive))
        startNext(ActivityLogin::class.java)
    }

    @Test
    fun theVersionGateOffersAnOptionalUpdateAndForcesANewerSupportVersion() {
        signIn()
        // These two values lead to an optional update and the later pair to a required one. Only
        // those outcomes are asserted, not how the versions are compared.
        server.setAppVersions("1.2", "2010506")
        start(ActivitySplash::class.java)
        var dialog = routed()!!
        assertEquals(app.getString(R.string.you_can_update_the_app_by_clicking_the_update_below), dialogText(dialog))
        click(dialog.findViewById(R.id.btnNegative)) // skip
        // Skipping still waits for the splash to move on before main is expected.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        startNext(ActivityMain::class.java)

        server.setAppVersions("1.3", "2010505")
        start(ActivitySplash::class.java)
        dialog = routed()!!
        assertEquals(app.getString(R.string.update_required), dialogText(dialog))
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btnNegative).visibility) // no way past but the store
        // With the negative button hidden and no activity queued, the required update leaves the
        // splash no route forward.
        assertNull(shadowOf(app).peekNextStartedActivity())
    }
}
