/*
 * Drives ActivityLogin through its two ways in. openLogin marks the guide as seen and follows the
 * splash to the login, pick chooses a country in its picker, and requestCode sends a number after
 * choosing Iran. The tests then check the SMS code, toasts, dialogs and stored profile through the
 * server and Robolectric's shadows. Choosing another country moves to ActivityLoginByGoogle, where
 * the test hands back an account it builds itself as the Google sign-in result.
 */
package dravilia.dev.app.elite.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.Status
import dravilia.dev.app.elite.AppTest
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.view.activity.ActivityLogin
import dravilia.dev.app.elite.view.activity.ActivityLoginByGoogle
import dravilia.dev.app.elite.view.activity.ActivityLoginLoading
import dravilia.dev.app.elite.view.activity.ActivitySplash
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Base64

/** Signing in from ActivityLogin: by phone number and SMS code (Iran), or with Google (any other country). */
class SignInTest : AppTest() {

    /** A user who has seen the guide starts the app: the splash opens the login. */
    private fun openLogin(): ActivityLogin {
        // With the first-enter flag false, the splash skips the guide and starts the login.
        prefs.edit().putBoolean(PublicConstant.IS_FIRST_ENTER.value, false).apply()
        start(ActivitySplash::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return startNext(ActivityLogin::class.java)
    }

    /** Chooses a country in the picker that the login opens. */
    private fun FragmentActivity.pick(country: String) {
        val picker = supportFragmentManager.findFragmentByTag("COUNTRY_PICKER") as DialogFragment
        val list = picker.requireView().findViewById<ListView>(R.id.countryPickerList)
        // Each row is built with the adapter's getView, so a country is found even when its row is
        // not on screen; first throws if no row has the name.
        val at = (0 until list.adapter.count).first {
            list.adapter.getView(it, null, list).findViewById<TextView>(R.id.txtCountryPickerName).text == country
        }
        // Passing a null row view still calls the list's item click listener with that position.
        list.performItemClick(null, at, at.toLong())
        idle()
    }

    /** Types the number (without its leading 0) after choosing Iran, and sends it. */
    private fun ActivityLogin.requestCode(number: String) {
        pick("Iran")
        view<EditText>(R.id.edtNumber).setText(number)
        click(view(R.id.btnNext))
    }

    /**
     * Returns null until the server has answered the code request and the PIN field is shown.
     */
    private fun pin(login: Activity) = login.findViewById<EditText>(R.id.txtPinEntry)

    @Test
    fun signInWithAPhoneNumberAndTheSmsCode() {
        val login = openLogin()
        login.requestCode("9121234567")
        waitUntil { pin(login) != null }
        // The expected text is the string resource, a space, then the full phone number.
        assertEquals("${app.getString(R.string.send_sms_message)} $phone", login.view<TextView>(R.id.txtUserPhoneNumberDetails).text)
        pin(login).setText(server.lastSmsCode(phone))
        reachesMain(ActivitySplash::class.java)
        assertEquals(phone, prefs.getString(PublicConstant.USER_PHONE_NUMBER.value, null))
    }

    @Test
    fun aWrongCodeFailsAndResendSendsANewCodeAfterTheTimer() {
        val login = openLogin()
        login.requestCode("9121234567")
        waitUntil { pin(login) != null }
        val code = server.lastSmsCode(phone)!!
        // Raises every digit by one, with 9 wrapping to 0, so no digit matches: 1239 becomes 2340.
        pin(login).setText(code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.code_verification_failed), ShadowToast.getTextOfLatestToast())
        // A failed code starts no activity.
        assertEquals(null, shadowOf(app).peekNextStartedActivity())

        val resend = login.view<View>(R.id.layReSend)
        assertEquals(View.GONE, resend.visibility)
        // Five minutes of looper time run the resend timer out without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        assertEquals(View.VISIBLE, resend.visibility)
        click(resend)
        // The first code and the resent one give two SMS log lines for the number.
        waitUntil { server.log().count { it.startsWith("SMS to $phone: ") } == 2 }
    }

    @Test
    fun aNumberTheServerRejectsIsNotValid() {
        val login = openLogin()
        // Fourteen digits, which the server refuses, so the login shows its not-valid dialog and
        // no PIN field.
        login.requestCode("91212345678901")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(app.getString(R.string.your_phone_number_is_not_valid),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtDesc).text.toString())
        assertEquals(null, pin(login))
    }

    @Test
    fun aCountryOtherThanIranSignsInWithGoogle() {
        openLogin().pick("Turkey")
        val google = startNext(ActivityLoginByGoogle::class.java)
        click(google.view(R.id.btnLogin))
        val signIn = shadowOf(app).nextStartedActivity // Google's sign-in screen, started for a result
        assertEquals(SignInHubActivity::class.java.name, signIn.component!!.className)
        // what Google's sign-in activity hands back: the account with its id token (a JWT naming the e-mail)
        val claims = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"email":"ada@example.com"}""".toByteArray())
        val account = GoogleSignInAccount.zaa("1", "eyJhbGciOiJub25lIn0.$claims.sig", "ada@example.com", "Ada", "Ada",
            "Lovelace", null, Long.MAX_VALUE, "1", emptySet())
        // receiveResult delivers the result to the activity that started the sign-in screen,
        // carrying the account and a success status in the extras.
        shadowOf(google).receiveResult(signIn, Activity.RESULT_OK, Intent()
            .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        // This path passes through ActivityLoginLoading before the splash and ActivityMain.
        reachesMain(ActivityLoginLoading::class.java)
        // ActivityLoginLoading's PATCH myprofile
        val profile = server.profileOf("ada@example.com")
        // The profile update stores "_" for both names, since the code set no name values for this
        // account.
        assertEquals("_", profile["first_name"].asString)
        assertEquals("_", profile["last_name"].asString)
    }
}
