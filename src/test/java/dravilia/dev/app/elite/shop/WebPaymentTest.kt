/*
 * Drives the payment screen with AppTest's helpers against the test server. Each test signs in,
 * opens the screen for term 2 and waits for its packages. It then acts through the discount-code
 * field, the screen's own Purchase button or a package row's button. dialogAfter counts
 * Robolectric's shown dialogs so a test can wait for the server's answer as a new dialog.
 * endPayPage finishes the pay page inside the DialogWebView, and the server's purchase records
 * show what was paid.
 */
package dravilia.dev.app.elite.shop

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dravilia.dev.app.elite.AppTest
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.view.activity.ActivityIranianPayment
import dravilia.dev.app.elite.view.activity.ActivitySplash
import dravilia.dev.app.elite.view.dialog.DialogPaymentResult
import dravilia.dev.app.elite.view.dialog.DialogWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** The web payment (ActivityIranianPayment, started with ShopAdapter's extras), its discount code and pay page. */
class WebPaymentTest : AppTest() {

    private fun pay(): ActivityIranianPayment {
        signIn()
        val pay = start(ActivityIranianPayment::class.java, Intent().putExtra("termNumber", 2).putExtra("termId", 2))
        // Waits for the loader to hide and for at least one row, since firstPackage() reads child
        // 0 of the recycler.
        waitUntil { pay.view<View>(R.id.layLoader).visibility == View.GONE && pay.view<RecyclerView>(R.id.recycler).childCount > 0 }
        return pay
    }

    /** The screen's own Purchase button (each package row has one too, found first by id). */
    private val ActivityIranianPayment.buy: TextView
        get() = (view<View>(R.id.btnDiscountCode).parent as ViewGroup).let { p ->
            (0 until p.childCount).map(p::getChildAt).first { it.id == R.id.btnPurchase } as TextView
        }

    /**
     * Child 0 is the first laid-out row, so it is the first package only while the list is
     * unscrolled.
     */
    private fun ActivityIranianPayment.firstPackage() = view<RecyclerView>(R.id.recycler).getChildAt(0)

    /** The dialog the app shows after [action], once the server has answered. */
    private fun dialogAfter(action: () -> Unit): Dialog {
        // Taken before the action, so only a dialog that the action brings makes the count grow,
        // and the latest dialog is then that one.
        val shown = ShadowDialog.getShownDialogs().size
        action()
        waitUntil { ShadowDialog.getShownDialogs().size > shown }
        return ShadowDialog.getLatestDialog()
    }

    private fun ActivityIranianPayment.useCode(code: String) {
        view<EditText>(R.id.edtDiscountCode).setText(code)
        click(view(R.id.btnDiscountCode))
    }

    @Test
    fun showsPriceAndPackagesAndTakesOnlyAnAcceptedDiscountCode() {
        val pay = pay()
        assertEquals(listOf("Pay Term 2", "Term 2"), texts(pay.window.decorView).take(2))
        assertEquals("1,200,000R", pay.buy.text)
        // The package price fits three terms at 1,200,000 less 10%: 3,600,000 × 0.9 = 3,240,000.
        assertEquals(listOf("Term 2 to 4", "3 Terms", "3,240,000R", "10% off", "3,240,000R"), texts(pay.firstPackage()))

        // An empty code and a code with a space are checked by the toast alone; no dialog is
        // awaited for them.
        for (code in listOf("", "ELITE 20")) {
            pay.useCode(code)
            assertEquals("It is not possible to use space or empty value", ShadowToast.getTextOfLatestToast())
        }
        var dialog = dialogAfter { pay.useCode("NOTACODE") }
        assertTrue(dialog is DialogPaymentResult && texts(dialog.window!!.decorView).contains("The entered discount code is not confirmed"))
        // A refused code leaves the screen's price as it was.
        assertEquals("1,200,000R", pay.buy.text)

        dialog = dialogAfter { pay.useCode("ELITE20") }
        assertTrue(dialog is DialogPaymentResult && texts(dialog.window!!.decorView).contains("Discount code has been registered"))
        // ELITE20 takes 20% off both prices: 1,200,000 × 0.8 = 960,000 and 3,240,000 × 0.8 =
        // 2,592,000.
        assertEquals("960,000R", pay.buy.text)
        assertEquals("2,592,000R", pay.firstPackage().findViewById<TextView>(R.id.txtPrice).text)
    }

    @Test
    fun payPageUnpaidEndingClosesItsDialogAnApprovedOneReturnsThroughTheSplash() {
        val pay = pay()
        var web = dialogAfter { click(pay.buy) }
        assertTrue(web is DialogWebView)
        endPayPage(web)
        // An unpaid ending closes the pay dialog and records no purchase for the phone.
        assertFalse(web.isShowing)
        assertTrue(server.purchasesOf(phone).isEmpty())

        // a three-term package with the discount code, approved by the test before its page loads
        click(dialogAfter { pay.useCode("ELITE20") }.findViewById(R.id.btnBack))
        web = dialogAfter { click(pay.firstPackage().findViewById(R.id.btnPurchase)) }
        // lastCheckoutToken belongs to the checkout the package click just opened, so this
        // approves that payment before endPayPage reads the page.
        assertTrue(server.approvePayment(server.lastCheckoutToken()))
        endPayPage(web)
        val result = ShadowDialog.getLatestDialog()
        assertTrue(result is DialogPaymentResult && texts(result.window!!.decorView).contains("Payment successful"))
        val orders = server.purchasesOf(phone).toString()
        // The order carries the discounted package price and terms 2 to 4, matching the row's
        // label "Term 2 to 4".
        assertTrue(orders, orders.contains("\"price\":\"2592000\"") && orders.contains("\"items\":[{\"term_id\":2,\"termNo\":2},{\"term_id\":3,\"termNo\":3},{\"term_id\":4,\"termNo\":4}]"))
        click(result.findViewById(R.id.btnBack))
        // Closing the result dialog is expected to start ActivitySplash next.
        startNext(ActivitySplash::class.java)
    }

    /** Lets the dialog's pay page end as Android's WebView would: at the address the server's page sends it to. */
    private fun endPayPage(web: Dialog) {
        val webView = web.findViewById<WebView>(R.id.webView)
        // The page is read straight from its URL. The regex takes the text after "url=" up to the
        // next double quote, as found in a refresh tag's content attribute.
        val page = URL(webView.url).readText()
        val end = Regex("url=([^\"]+)\"").find(page)!!.groupValues[1]
        // Robolectric's WebView loads nothing, so the test calls the app's own WebViewClient with
        // the end address.
        shadowOf(webView).webViewClient.onPageFinished(webView, end)
        // Runs the work that follows the callback before the test checks the dialogs.
        idle()
    }
}
