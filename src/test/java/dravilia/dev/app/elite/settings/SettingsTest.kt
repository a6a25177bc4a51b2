/*
 * Robolectric tests cover the settings screen opened from ActivityMain, plus the contact-us and
 * supporters pages. Tests sign in, start ActivityMain, click a view and take the activity it
 * started with startNext. They then check texts, dialogs, stored preferences and started intents.
 * The language test writes to prefs, and the default locale captured at construction is put back
 * after every test by processState. The update test changes the versions the test server reports,
 * and dialogs are read through ShadowDialog's most recent dialog.
 */
package dravilia.dev.app.elite.settings

import android.app.ActivityManager
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import dravilia.dev.app.elite.AppTest
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.view.activity.*
import dravilia.dev.app.elite.view.dialog.DialogAppUpdate
import dravilia.dev.app.elite.view.dialog.DialogChangeLanguage
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.time.Duration
import java.util.Locale

/** Issue 10, jobs 1-2: settings, contact us and supporters. */
class SettingsTest : AppTest() {
    /**
     * Captured when the test instance is built, before its test runs, so processState can restore
     * the default locale after a language switch.
     */
    private val locale = Locale.getDefault()

    @After
    fun processState() {
        Locale.setDefault(locale)
    }

    private fun main(): ActivityMain { signIn(); return start(ActivityMain::class.java) }

    /**
     * Opens settings through ActivityMain's laySetting view, so ActivityMain stays underneath.
     * startNext takes the activity that click started.
     */
    private fun settings(): ActivitySetting {
        click(main().view(R.id.laySetting))
        return startNext(ActivitySetting::class.java)
    }

    private fun dialog() = ShadowDialog.getLatestDialog()
    /**
     * The null check comes first and short-circuits, so the second dialog() call runs only for a
     * dialog that exists and is showing. The text must be among all texts under that dialog's
     * window.
     */
    private fun dialogShows(text: String) = dialog()?.isShowing == true && texts(dialog().window!!.decorView).contains(text)
    /**
     * Returns null for a button that is not shown, which lets a test assert that a dialog has no
     * second button.
     */
    private fun dialogButton(id: Int) = dialog().findViewById<TextView>(id).takeIf { it.isShown }?.text?.toString()
    private fun flag(a: ActivitySetting) = icon(a.view(R.id.imgFlag))

    /** Runs [action], which ends the process (exitProcess), and tells whether it asked to end it. */
    private fun opensContactUs(view: View) {
        // Clicks, then only peeks at the next started intent, leaving it queued, and checks that
        // it targets ActivityContactUs.
        click(view)
        assertEquals(ActivityContactUs::class.java.name, shadowOf(app).peekNextStartedActivity()?.component?.className)
    }

    @Test
    fun settingsShowTheVersionOpenAdvancedAndGoBackToMain() {
        val s = settings()
        // Texts appear in this order and end with version code 2010505. The update test later has
        // the server report 2010506, one higher.
        assertEquals(listOf("Language", "Check for updates", "Advanced settings", "Support", "Log out", "Version Code: 2010505"),
            texts(s.window.decorView))
        assertEquals(R.drawable.flag_us, flag(s))
        click(s.view(R.id.layAdvancedSettings))
        val advanced = startNext(ActivityAdvancedSettings::class.java)
        click(advanced.view(R.id.imgBack))
        assertTrue(advanced.isFinishing)
        // Back from settings finishes it, and ActivityMain is the next activity started.
        click(s.view(R.id.imgBack))
        assertTrue(s.isFinishing)
        startNext(ActivityMain::class.java)
    }

    @Test
    fun aLanguageChoiceIsStoredAndRestartsThroughTheSplashWithIt() {
        val s = settings()
        click(s.view(R.id.layLanguage))
        assertTrue(dialog() is DialogChangeLanguage)
        // The language dialog shows its title and five languages, each with its own row.
        assertEquals(listOf("Select language", "فارسی", "English", "العربية", "Türkçe", "کوردی"), texts(dialog().window!!.decorView))
        click(dialog().findViewById(R.id.layPersian))
        // Choosing the layPersian row stores the code fa and the right-to-left flag, then finishes
        // settings and starts ActivitySplash.
        assertEquals("fa", prefs.getString(PublicConstant.LANGUAGE.value, null))
        assertTrue(prefs.getBoolean(PublicConstant.DIRECTION_RTL.value, false))
        assertTrue(s.isFinishing)
        startNext(ActivitySplash::class.java)
        // Two seconds of looper time let the splash's delayed work run. waitUntil then covers any
        // later start of the next activity.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val m = startNext(ActivityMain::class.java)
        // Main comes up with fa as its first locale, and both root layouts run right to left.
        assertEquals("fa", m.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, m.view<View>(R.id.layRoot).layoutDirection)
        assertEquals(View.LAYOUT_DIRECTION_RTL, m.view<View>(R.id.layNavigationRoot).layoutDirection)
        click(m.view(R.id.laySetting))
        // The settings flag now follows the stored language.
        assertEquals(R.drawable.flag_ir, flag(startNext(ActivitySetting::class.java)))
    }

    @Test
    fun updateAsksAppInfoAndShowsTheDialogForTheVersions() {
        val s = settings()
        click(s.view(R.id.layUpdate))
        // The first check uses the server's default versions and ends in the up-to-date message,
        // which btnPositive closes.
        waitUntil { dialog() is DialogAppUpdate && dialogShows("You have the latest version of Elite.") }
        click(dialog().findViewById(R.id.btnPositive))
        assertFalse(dialog().isShowing)

        // The server now reports 1.2 with 2010506, one above the shown version code. The dialog
        // offers Update and Skip, and Skip closes it while settings stays open.
        server.setAppVersions("1.2", "2010506")
        val optional = "A new version of Elite is available. You can update the app by clicking the update button below."
        click(s.view(R.id.layUpdate))
        waitUntil { dialogShows(optional) }
        assertEquals("Update" to "Skip", dialogButton(R.id.btnPositive) to dialogButton(R.id.btnNegative))
        click(dialog().findViewById(R.id.btnNegative))
        assertFalse(dialog().isShowing || s.isFinishing)

        // Only the first value changes, to 1.3. The dialog becomes Update required with no Skip
        // button, which dialogButton reports as null.
        server.setAppVersions("1.3", "2010506")
        click(s.view(R.id.layUpdate))
        waitUntil { dialogShows("Update required") }
        assertEquals("Update" to null, dialogButton(R.id.btnPositive) to dialogButton(R.id.btnNegative))
    }

    @Test
    fun logOutSignsOut() {
        val s = settings()
        click(s.view(R.id.layLogout))
        assertTrue(dialogShows("Do you want to exit the application?"))
        // In this confirmation dialog, btnPositive is Cancel and btnNegative is Log out.
        assertEquals("Cancel" to "Log out", dialogButton(R.id.btnPositive) to dialogButton(R.id.btnNegative))
        // The click runs inside endsProcess, which must report that the process was asked to end.
        assertTrue(endsProcess { click(dialog().findViewById(R.id.btnNegative)) })
        // Defaults are chosen so each check fails if the key was never written: true for the login
        // flag, null for the token.
        assertFalse(prefs.getBoolean(PublicConstant.USER_IS_LOGIN.value, true))
        assertEquals("GUEST", prefs.getString(PublicConstant.ACCESS_TOKEN.value, null))
        // The shadow ActivityManager records that the application's user data was cleared.
        assertTrue(shadowOf(app.getSystemService(ActivityManager::class.java)).isApplicationUserDataCleared)
        // the next start is a first run again
        start(ActivitySplash::class.java)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // After two seconds of looper time, the splash's next activity is ActivityUserGuide.
        assertEquals(ActivityUserGuide::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun contactUsOpensFromEveryPlaceAndShowsTheSupportPage() {
        val m = main()
        // The profile tab is selected on the BottomNavigationView itself, and idling lets its
        // screen show fabContactUs.
        m.view<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.profile_navigation
        idle()
        opensContactUs(m.view(R.id.fabContactUs))                         // profile
        click(m.view(R.id.layGuide))
        opensContactUs(m.view(R.id.imgContactUs))                         // guide
        click(m.view(R.id.layShop))
        opensContactUs(startNext(ActivityShop::class.java).view(R.id.fabContactUs))   // shop
        val s = settings()
        opensContactUs(s.view(R.id.laySupporter))                         // settings
        click(s.view(R.id.layLogout))
        // The log-out confirmation supplies the dialog whose fabContactUs is checked.
        opensContactUs(dialog().findViewById(R.id.fabContactUs))          // any DialogPublic
        // The contact-us page itself is then checked.
        val contact = startNext(ActivityContactUs::class.java)
        assertEquals(listOf("Contact us"), texts(contact.window.decorView))
        val url = shadowOf(contact.view<WebView>(R.id.webView)).lastLoadedUrl
        assertEquals(server.root() + "support", url)
        // The web view loads the support path on the test server, and fetching that URL directly
        // confirms the page text is served.
        assertTrue(URL(url).readText().contains("Elite support"))
    }

    @Test
    fun supportersOpenTheirLinksAndTheChat() {
        val m = main()
        click(m.view(R.id.laySupporter))
        // The supporters screen hides the bottom navigation, and back shows it again.
        assertEquals(View.GONE, m.view<View>(R.id.bottom_nav).visibility)
        for ((row, link) in listOf(R.id.layLinkedin to "https://www.linkedin.com/company/elite-english-app",
                R.id.layTelegram to "https://t.me/elite_english_support", R.id.layWhatsApp to "https://wa.me/message/ELITESUPPORT")) {
            click(m.view(row))
            // nextStartedActivity removes the intent it returns, so each pass reads the intent its
            // own click started.
            val next: Intent = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to link, next.action to next.dataString)
        }
        opensContactUs(m.view(R.id.layChat))
        click(m.view(R.id.imgBack))
        assertEquals(View.VISIBLE, m.view<View>(R.id.bottom_nav).visibility)
        // After back, the supporters views are no longer in the activity.
        assertNull(m.findViewById(R.id.layChat))
    }
}
