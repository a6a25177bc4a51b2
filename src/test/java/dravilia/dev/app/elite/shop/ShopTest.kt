/*
 * Robolectric tests cover the term shop opened from ActivityMain, the payment activity driven by
 * MyketBilling, and the financial transactions list. main() walks from ActivitySplash to
 * ActivityMain. shop() then opens ActivityShop and waits for its term cards, and card() picks one
 * card by title. A purchase succeeds only when MyketBilling is set to answer paid and the test
 * server accepts the same token. Each test checks the orders the server holds for the signed-in
 * phone, and server.markPaid sets up a paid term without the payment screen.
 */
package dravilia.dev.app.elite.shop

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dravilia.dev.app.elite.AppTest
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.view.activity.ActivityClassVocab
import dravilia.dev.app.elite.view.activity.ActivityInAppPaymentMyket
import dravilia.dev.app.elite.view.activity.ActivityMain
import dravilia.dev.app.elite.view.activity.ActivityShop
import dravilia.dev.app.elite.view.activity.ActivitySplash
import dravilia.dev.app.elite.view.dialog.DialogPaymentResult
import dravilia.dev.app.elite.view.dialog.DialogPublic
import dravilia.dev.app.elite.view.fragment.FragmentFinancialTransactions
import ir.myket.billingclient.MyketBilling
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The shop (drawer → ActivityShop) and the store purchase (ActivityInAppPaymentMyket, this build's flow). */
class ShopTest : AppTest() {

    /**
     * The default argument starts ActivitySplash when it is evaluated, so a call with no argument
     * launches the splash itself. A caller that already started one passes it in instead; the
     * value is not used otherwise.
     */
    private fun main(@Suppress("UNUSED_PARAMETER") splash: ActivitySplash = start(ActivitySplash::class.java)): ActivityMain {
        // Two seconds of looper time run the splash's delay, and waitUntil holds until it has
        // started the next activity, which startNext takes as ActivityMain.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return startNext(ActivityMain::class.java)
    }

    private fun shop(main: ActivityMain = main()): ActivityShop {
        click(main.view(R.id.layShop))
        val shop = startNext(ActivityShop::class.java)
        // The shop is returned only once at least two cards are laid out, enough for the Term 1
        // and Term 2 cards the tests read.
        waitUntil { shop.view<RecyclerView>(R.id.recyclerTermList).childCount >= 2 }
        return shop
    }

    /**
     * Looks only at laid-out children and takes the first whose title equals the given text. first
     * throws NoSuchElementException when no card matches.
     */
    private fun Activity.card(title: String): View = view<RecyclerView>(R.id.recyclerTermList).let { r ->
        (0 until r.childCount).map { r.getChildAt(it) }.first { it.findViewById<TextView>(R.id.txtTitle).text == title }
    }


    @Test
    fun drawerShopListsTermsPurchaseOrOpenFoldsAndGoesBack() {
        signIn()
        // Marking term 1 paid before the shop loads makes its card read Open, while term 2 still
        // offers Purchase.
        server.markPaid(phone, 1)
        val shop = shop()
        assertEquals(listOf("Term 1", "Open"), texts(shop.card("Term 1")))
        assertEquals(listOf("Term 2", "Purchase"), texts(shop.card("Term 2")))
        assertTrue(shop.card("Term 2").findViewById<View>(R.id.btnPurchase).isEnabled)
        // Each shutter hides its list on the first click and shows it again on the second.
        for ((shutter, list) in listOf(R.id.layTermListShutter to R.id.layTermList, R.id.layDiscountListShutter to R.id.layDiscountList)) {
            click(shop.view(shutter))
            assertEquals(View.GONE, shop.view<View>(list).visibility)
            click(shop.view(shutter))
            assertEquals(View.VISIBLE, shop.view<View>(list).visibility)
        }
        click(shop.view(R.id.imgBack))
        assertTrue(shop.isFinishing)
        startNext(ActivityMain::class.java)
    }

    @Test
    fun myketPurchaseAnswersUnpaidUntilPaidThenTheTermOpens() {
        signIn()
        click(shop().card("Term 2").findViewById(R.id.btnPurchase))
        val pay = startNext(ActivityInAppPaymentMyket::class.java)
        // The screen is read only once txtPrice has text.
        waitUntil { pay.view<TextView>(R.id.txtPrice).text.isNotEmpty() }
        assertTrue(texts(pay.window.decorView).containsAll(listOf("Pay Term 2", "Term 2", "1,200,000R")))
        // Without a paid answer from MyketBilling, the purchase ends in the not-completed toast
        // and the server records no order.
        click(pay.view(R.id.btnPurchase))
        assertEquals(pay.getString(R.string.payment_was_not_completed), ShadowToast.getTextOfLatestToast())
        assertTrue(server.purchasesOf(phone).isEmpty())

        // MyketBilling now answers paid with a token that the server also accepts, so the purchase
        // goes through to the result dialog.
        MyketBilling.answerPaidWithToken("myket-token-2")
        server.acceptPurchaseToken("myket-token-2")
        click(pay.view(R.id.btnPurchase))
        waitUntil { ShadowDialog.getLatestDialog() is DialogPaymentResult }
        assertTrue(dialogTexts().contains("Payment successful"))
        // one order: term 2 alone, bought as product TERM_2 (the server's JsonObjects are compared as text)
        val orders = server.purchasesOf(phone).toString()
        // A second order would appear as },{"price after the first object, so its absence leaves a
        // single order.
        assertTrue(orders, orders.startsWith("[{") && orders.indexOf("},{\"price") < 0)
        assertTrue(orders, orders.contains("\"product\":\"TERM_2\"") && orders.contains("\"items\":[{\"term_id\":2,\"termNo\":2}]"))

        // Closing the result dialog is expected to start ActivitySplash. That splash is passed to
        // main() so no second splash is started.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnBack))
        assertEquals(listOf("Term 2", "Open"), texts(shop(main(startNext(ActivitySplash::class.java))).card("Term 2")))
        // the term's locked activities now load (a vocabulary activity of term 2)
        val lesson = start(ActivityClassVocab::class.java, Intent().putExtra(PublicConstant.ACTIVITY_ID.value, 221))
        // The lesson counts as loaded once its loader is gone.
        waitUntil { lesson.view<View>(R.id.layLoader).visibility == View.GONE }
    }

    @Test
    fun myketPaymentTheServerCannotVerifyBuysNothing() {
        signIn()
        // The payment screen is started directly for term 3 through the termNumber and termId
        // extras, skipping the shop.
        val pay = start(ActivityInAppPaymentMyket::class.java, Intent().putExtra("termNumber", 3).putExtra("termId", 3))
        waitUntil { pay.view<View>(R.id.btnPurchase).isEnabled }
        // The server never accepted this token, so a DialogPublic reports the server problem and
        // no order is stored.
        MyketBilling.answerPaidWithToken("not-accepted")
        click(pay.view(R.id.btnPurchase))
        waitUntil { ShadowDialog.getLatestDialog() is DialogPublic }
        assertTrue(dialogTexts().contains(pay.getString(R.string.have_problem_connecting_to_server)))
        assertTrue(server.purchasesOf(phone).isEmpty())
    }

    @Test
    fun drawerFinancialTransactionsShowsTheEmptyListThenTheOrders() {
        signIn()
        val main = main()
        // open() is called twice. Each call selects the drawer entry, takes the fragment in
        // nav_host_container and waits for its loader to hide. The cast fails if another fragment
        // is there.
        fun open(): View {
            click(main.view(R.id.layFinancial))
            val root = (main.supportFragmentManager.findFragmentById(R.id.nav_host_container) as FragmentFinancialTransactions).requireView()
            waitUntil { root.findViewById<View>(R.id.layLoader).visibility == View.GONE }
            return root
        }
        assertEquals(listOf(main.getString(R.string.you_have_no_financial_transactions)), texts(open().findViewById(R.id.layEmptyList)))

        // Term 1 is marked paid while the list is open, then back leaves it so the second open()
        // loads again.
        server.markPaid(phone, 1)
        main.onBackPressed()
        idle()
        val orders = server.purchasesOf(phone).toString()
        // The row must show the first ten characters of createdAt and the digits of trackingCode
        // as the server stored them. The !! fails the test if either key is missing.
        val date = Regex("\"createdAt\":\"(.{10})").find(orders)!!.groupValues[1]
        val tracking = Regex("\"trackingCode\":\"(\\d+)").find(orders)!!.groupValues[1]
        val list = open().findViewById<RecyclerView>(R.id.recycler)
        waitUntil { list.childCount == 1 }
        // Row texts are trimmed before comparing, and the price appears without the R suffix seen
        // on the payment screen.
        assertEquals(listOf("Term 1", date, "1,200,000", "Payment", tracking), texts(list.getChildAt(0)).map { it.trim() })
    }
}
