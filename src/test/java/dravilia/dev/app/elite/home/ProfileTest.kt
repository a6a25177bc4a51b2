/*
 * Tests the profile screens against the test server: what the profile tab shows, the edit form's
 * checks and save, the photo picker, account deletion and logout. Tests set up state on the server
 * through api, which sends OkHttp requests carrying the stored access token. profile reads the
 * server's copy back, so a test can compare what the app shows or sends with what the server
 * holds. openProfile and openEdit move an ActivityMain to the profile tab and on to its edit page,
 * and return the fragment. Both sign-out paths end in assertSignedOut, which also starts the app
 * again to see where it lands.
 */
package dravilia.dev.app.elite.home

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.view.activity.ActivityContactUs
import dravilia.dev.app.elite.view.activity.ActivityMain
import dravilia.dev.app.elite.view.activity.ActivitySplash
import dravilia.dev.app.elite.view.activity.ActivityUserGuide
import dravilia.dev.app.elite.view.fragment.FragmentProfile
import dravilia.dev.app.elite.view.fragment.FragmentProfileEdit
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

class ProfileTest : SignedInTest() {


    /** Calls the server's API as the app does, with the user's token. */
    private fun api(method: String, route: String, body: String, type: String = "application/json") {
        // A missing token gives an empty string, which makes the header "bearer " with nothing
        // after it.
        val token = prefs.getString(PublicConstant.ACCESS_TOKEN.value, "")
        // The root, "api/v1/" and the route are joined as plain strings, so the root has to end
        // with a slash.
        val request = Request.Builder().url(server.root() + "api/v1/" + route).header("Authorization", "bearer $token")
            .method(method, RequestBody.create(MediaType.parse(type), body)).build()
        // use closes the response; any status other than 200 fails the test during setup, before
        // the app is opened.
        OkHttpClient().newCall(request).execute().use { assertEquals(200, it.code()) }
    }

    /** What GET myprofile gives as "data". */
    private fun profile() = server.profileOf(phone)

    private fun ActivityMain.openProfile(): FragmentProfile {
        tab(R.id.profile_navigation)
        // The cast throws ClassCastException if the tab shows some other screen.
        return screen as FragmentProfile
    }

    private fun ActivityMain.openEdit(): FragmentProfileEdit {
        click(openProfile().requireView().findViewById(R.id.btnEditProfile))
        return screen as FragmentProfileEdit
    }

    @Test
    fun profileShowsWhatTheServerGives() {
        api("PATCH", "myprofile", """{"firstName":"Sara","lastName":"Karimi"}""")
        api("POST", "init-placement", "", "application/x-www-form-urlencoded")
        api("POST", "placement-score", "score=80&term=3", "application/x-www-form-urlencoded")
        // The name, a placement at term 3 and one paid term are all set on the server before the
        // start through the splash, so that start already sees them.
        server.markPaid(phone, 1)
        val main = openMain()
        assertEquals("Sara", main.view<TextView>(R.id.txtUserNameOrNumber).text.toString())
        val shown = texts(main.openProfile().requireView())
        // The expected day count comes from the server's own daysRemain, so the test needs no
        // fixed number.
        val days = profile()!!.get("daysRemain").asInt
        // shown is a list of texts, so each expected string has to equal one whole text, not just
        // part of one.
        for (text in listOf("Sara Karimi", phone, "Your level: Term 3", "Last placement result: Term 3", "Days left: $days"))
            assertTrue("$text in $shown", shown.contains(text))
    }

    @Test
    fun editChecksTheFieldsAndSavesTheProfile() {
        val edit = openMain().openEdit().requireView()
        // Every call fills all three fields, so each failing case has exactly one bad field and
        // two valid ones.
        fun submit(name: String, surname: String, email: String) {
            edit.findViewById<EditText>(R.id.edtName).setText(name)
            edit.findViewById<EditText>(R.id.edtSureName).setText(surname)
            edit.findViewById<EditText>(R.id.edtEmail).setText(email)
            click(edit.findViewById(R.id.btnSubmit))
        }
        // Returns null when the layout shows no error.
        fun error(layout: Int) = edit.findViewById<TextInputLayout>(layout).error?.toString()
        submit("", "Karimi", "sara@mail.example")
        assertEquals(app.getString(R.string.Please_enter_your_name), error(R.id.edtNameInputLayout))
        submit("Sara", "", "sara@mail.example")
        assertEquals(app.getString(R.string.please_enter_your_sur_name), error(R.id.edtSureNameInputLayout))
        submit("Sara", "Karimi", "sara.mail.example")
        assertEquals(app.getString(R.string.please_enter_a_valid_email_address), error(R.id.edtEmailInputLayout))

        submit("Sara", "Karimi", "sara@mail.example")
        // The toast comes only after the save, so the test waits for it before reading the
        // server's copy.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.Your_profile_update_is_successfully), ShadowToast.getTextOfLatestToast())
        // The saved profile is read back under the key first_name, unlike the firstName key that
        // the api helper sends.
        assertEquals("Sara", profile()!!.get("first_name").asString)
        // the next start of the app reads the changed profile
        assertTrue(texts(openMain().openProfile().requireView()).contains("Sara Karimi"))
    }

    @Test
    fun pickedPhotoIsShown() {
        val main = openMain()
        val edit = main.openEdit().requireView()
        click(edit.findViewById(R.id.layEditPhoto))
        click(dialog.findViewById(R.id.btnNewProfilePhoto))
        // receiveResult later matches the result to this request through the same intent.
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The URI points at nothing real; the content resolver shadow is told to serve the PNG
        // bytes for it.
        val photo = Uri.parse("content://com.android.providers.media.documents/document/image%3A7")
        // A 7×5 bitmap is encoded as PNG, so a width of 7 on an image view shows that this picture
        // was decoded and displayed.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(png.toByteArray()) }
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        idle()
        // Only the URI's string is stored, not the image bytes.
        assertEquals(photo.toString(), prefs.getString(PublicConstant.USER_IMAGE_URI.value, null))
        assertEquals(7, (edit.findViewById<ImageView>(R.id.imgUserPhoto).drawable as BitmapDrawable).bitmap.width)
        click(edit.findViewById(R.id.imgBack))
        val profile = main.screen.requireView()
        // The profile page shows the same 7-pixel-wide picture after going back, so it reads the
        // stored photo too.
        assertEquals(7, (profile.findViewById<ImageView>(R.id.imgUserPhoto).drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun photoDialogContactButtonOpensContactUs() {
        val main = openMain()
        click(main.openEdit().requireView().findViewById(R.id.layEditPhoto))
        click(dialog.findViewById(R.id.fabContactUs))
        assertEquals(ActivityContactUs::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun deleteAccountAsksTwiceAndSignsOut() {
        val main = openMain()
        click(main.openEdit().requireView().findViewById(R.id.btnDeleteAccount))
        assertTrue(dialogTexts().contains(app.getString(R.string.areYouSureYouWantToDeleteYourAccount)))
        click(dialog.findViewById(R.id.btnNegative))
        // The first dialog's negative button leads on to a second confirmation instead of
        // cancelling.
        assertTrue(dialogTexts().contains(app.getString(R.string.deleteAccountCheckAgain)))
        assertTrue(endsProcess {
            click(dialog.findViewById(R.id.btnNegative))
            waitUntil { false }
        })
        // After the deletion the server no longer has a profile for the phone.
        assertNull(profile())
        assertEquals(app.getString(R.string.yourAccountHasBeenSuccessfullyDeleted), ShadowToast.getTextOfLatestToast())
        assertSignedOut(main)
    }

    @Test
    fun logOutEndsTheSession() {
        val main = openMain()
        click(main.openProfile().requireView().findViewById(R.id.btnLogout))
        assertTrue(dialogTexts().contains(app.getString(R.string.do_you_want_to_exit_the_application)))
        // The logout dialog's negative button is the one that ends the process.
        assertTrue(endsProcess { click(dialog.findViewById(R.id.btnNegative)) })
        assertSignedOut(main)
    }

    private fun assertSignedOut(main: ActivityMain) {
        assertTrue(main.isFinishing)
        // The signed-out app must have cleared its own user data through ActivityManager.
        assertTrue(shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isApplicationUserDataCleared)
        assertFalse(prefs.getBoolean(PublicConstant.USER_IS_LOGIN.value, true))
        // After sign-out the token is the literal "GUEST" rather than removed.
        assertEquals("GUEST", prefs.getString(PublicConstant.ACCESS_TOKEN.value, null))
        // started again, the app begins with its guide and no session
        start(ActivitySplash::class.java)
        // After the splash timer the next start is the user guide, not ActivityMain.
        idleFor2s()
        assertEquals(ActivityUserGuide::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
