/*
 * Pays for one term through Myket in-app billing. onCreate reads termId and termNumber from the
 * intent, defaulting to 1, and shows the price when the view model answers. purchase asks Myket
 * for product TERM_<termNumber> and sends a paid purchase's token to the server through the view
 * model. A successful result sets G.listLevelsResponse to null and restarts from ActivitySplash.
 */
package dravilia.dev.app.elite.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.ActivityBazaarInappPaymentBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.model.clazz.IranianInAppPeymentBody
import dravilia.dev.app.elite.view.dialog.DialogPaymentResult
import dravilia.dev.app.elite.viewModel.activity.ActivityInAppPaymentMyketViewModel
import ir.myket.billingclient.MyketBilling
import javax.inject.Inject

class ActivityInAppPaymentMyket : AppCompatActivity() {

    private lateinit var binding: ActivityBazaarInappPaymentBinding

    @Inject
    lateinit var viewModel: ActivityInAppPaymentMyketViewModel

    var termId = 1
    var termNumber = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before viewModel is read, because the lateinit field throws if
        // accessed earlier.
        DaggerAppComponent.factory().create(this).ACTIVITY_IN_APP_PAYMENT_MYKET(this)
        binding = ActivityBazaarInappPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        termId = intent.getIntExtra("termId", 1)
        termNumber = intent.getIntExtra("termNumber", 1)
        binding.txtTitle.text = "Pay Term $termNumber"
        // Stays disabled until the price observer fires, so no purchase can start before a price
        // is shown.
        binding.btnPurchase.isEnabled = false

        viewModel.termPrice(this, termId, "").observe(this) {
            binding.layLoader.visibility = View.GONE
            binding.txtTermNumber.text = "Term $termNumber"
            binding.txtPrice.text = PublicHelper.setNumberBySimicalman(it.price) + "R"
            binding.btnPurchase.isEnabled = true
        }

        binding.btnPurchase.setOnClickListener { purchase() }
        binding.imgBack.setOnClickListener { finish() }
    }

    /** buys this one term through Myket, then has the server check the purchase token */
    private fun purchase() {
        // The product comes from termNumber, not termId; termNumber 2 buys TERM_2, and termId is
        // used only for the price request.
        val product = "TERM_$termNumber"
        binding.layLoader.visibility = View.VISIBLE
        MyketBilling.purchase(this, product) { result ->
            if (result.isPaid) {
                // The dialog shows the server's success flag for this token, not Myket's own paid
                // result.
                val body = IranianInAppPeymentBody("myket", product, result.purchaseToken)
                viewModel.checkMyketInappPeyment(this, body).observe(this) { showPaymentResult(it.success) }
            } else {
                // An unpaid or cancelled purchase hides the loader and leaves the button usable
                // for another try.
                binding.layLoader.visibility = View.GONE
                Toast.makeText(this, getString(R.string.payment_was_not_completed), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showPaymentResult(success: Boolean) {
        binding.layLoader.visibility = View.GONE
        DialogPaymentResult(this, success).show()
        // The click handler is registered through a static method of DialogPaymentResult after the
        // dialog is shown. After a failed payment, the click does nothing here.
        DialogPaymentResult.getOnclickListener {
            if (success) {
                G.listLevelsResponse = null
                startActivity(Intent(this, ActivitySplash::class.java))
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        G.setCurrentActivity(this)
    }
}
