/*
 * Shows the payment screen for one term. It reads the term from the launching intent, loads the
 * term's base price and package list from the view model, and lets the user apply a discount code,
 * pick a package, or buy the whole term. Price results flow through LiveData into the purchase
 * button text and the PayAdapter list. The userHaveCoupon flag picks which of four payment calls
 * runs: it is set when a coupon price arrives and cleared by the clear icon. Each payment result's
 * pay URL is opened in a DialogWebView.
 */
package dravilia.dev.app.elite.view.activity

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import dravilia.dev.app.elite.databinding.ActivityIranianPaymentBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.model.clazz.IranainTermPriceResult
import dravilia.dev.app.elite.view.adapter.PayAdapter
import dravilia.dev.app.elite.view.dialog.DialogWebView
import dravilia.dev.app.elite.viewModel.activity.ActivityIranianPaymentViewModel
import java.util.Locale
import javax.inject.Inject

class ActivityIranianPayment : AppCompatActivity() {

    private lateinit var binding: ActivityIranianPaymentBinding


    @Inject
    lateinit var viewModel: ActivityIranianPaymentViewModel
    /**
     * Holds the undiscounted price and packages from the first termPrice result. The text watcher
     * rebuilds the screen from it whenever the discount field becomes empty.
     */
    lateinit var termPackagePrice : IranainTermPriceResult
    lateinit var adapter: PayAdapter
    /**
     * Both defaults of 1 stay in use when the intent carries no "termId" extra. termNumber is only
     * used in displayed text.
     */
    var termId = 1
    var termNumber: Int = 1
    /**
     * When true, the discount field's text is sent with the coupon variants of both payment paths.
     */
    var userHaveCoupon = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before viewModel is first used in termPrice below.
        DaggerAppComponent.factory().create(this).ACTIVITY_IRANIAN_PAYMENT(this)
        binding = ActivityIranianPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Falls back to "en" when no language preference is stored. The locale becomes the JVM
        // default and is pushed into the base context's resources.
        val language = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(PublicConstant.LANGUAGE.value, "en")
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)

        val activity: Activity = this
        G.ActivityIranianPayment = activity


        // termNumber and the title are only read and set when termId is present.
        if (intent.hasExtra("termId")) {
            termId = intent.getIntExtra("termId", 1)
            termNumber = intent.getIntExtra("termNumber", 1)
            binding.txtTitle.text = "Pay Term $termNumber"
        }

        adapter = PayAdapter(this)
        binding.recycler.layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        binding.recycler.adapter = adapter
        // observeForever binds this observer to no lifecycle. Each emission hides the loader and
        // replaces the button price and the package list.
        viewModel.termPrice(activity, termId , "")
            .observeForever {
                termPackagePrice = it
                binding.layLoader.visibility = View.GONE
                binding.btnPurchase.text = PublicHelper.setNumberBySimicalman(it.price.toString()) + "R"
                binding.txtTermNumber.text = "Term $termNumber"
                adapter.setTermList(it.packages)
                adapter.notifyDataSetChanged()
            }


        // The listener is registered through a static PayAdapter call and receives the package
        // chosen in a list row.
        PayAdapter.getAdapterPayItemOnClickLister(object : PayAdapter.IAdapterPayItemOnClickListener {
            override fun adapterPayItemOnClickListener(termPackage: String, termDesc: String, termOfNumber: Int, price: Int) {

                binding.layEliteLoader.visibility = View.VISIBLE
                // The loader hides after a fixed 2000 ms, whether or not the payment response has
                // arrived.
                Handler().postDelayed(Runnable { binding.layEliteLoader.visibility = View.GONE
                }, 2000)
                // The discount is read from the field at click time but only sent when
                // userHaveCoupon is true.
                val discount = binding.edtDiscountCode.text.toString()

                if(userHaveCoupon){
                    viewModel.iranianPaymentByPackageAndCoupon(activity, termId, termPackage,discount).observeForever {
                        DialogWebView(activity, it.result.payUrl).show()
                    }

                }
                else{
                    viewModel.iranianPaymentByPackage(activity, termId, termPackage).observeForever {
                        DialogWebView(activity, it.result.payUrl).show()
                    }
                }


            }
        })


        // Accepts only non-empty codes without spaces. For example, "AB 12" is rejected with the
        // toast and "AB12" is sent.
        binding.btnDiscountCode.setOnClickListener {
            val text = binding.edtDiscountCode.text.toString()
            if (text != "" && !text.contains(" ")) {
                viewModel.termPriceByCoupon(this@ActivityIranianPayment, termId , text)
                    .observe(this) {
                        userHaveCoupon = true
                        binding.btnPurchase.text = PublicHelper.setNumberBySimicalman(it.price.toString()) + "R"
                        binding.txtTermNumber.text = "Term $termNumber"
                        adapter.setTermList(it.packages)
                        adapter.notifyDataSetChanged()
                    }
            } else
                Toast.makeText(this, "It is not possible to use space or empty value", Toast.LENGTH_SHORT).show()
        }

        binding.edtDiscountCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            // Emptying the field restores the base price from termPackagePrice but leaves
            // userHaveCoupon unchanged. Only the clear icon resets it.
            override fun afterTextChanged(s: Editable?) {
                val txt = s.toString()
                if (txt == "") {
                    binding.imgClearDiscount.visibility = View.INVISIBLE
                    binding.layLoader.visibility = View.GONE
                    binding.btnPurchase.text = PublicHelper.setNumberBySimicalman(termPackagePrice.price.toString()) + "R"
                    binding.txtTermNumber.text = "Term $termNumber"
                    adapter.setTermList(termPackagePrice.packages)
                    adapter.notifyDataSetChanged()
                } else if (txt.length > 0)
                    binding.imgClearDiscount.visibility = View.VISIBLE


            }

        })
        // The flag is cleared before the text is emptied. The resulting watcher call then restores
        // the base price.
        binding.imgClearDiscount.setOnClickListener {
            userHaveCoupon = false
            binding.edtDiscountCode.setText("")
        }

        // Pays for the whole term, with no package, choosing the coupon call when a coupon price
        // was applied.
        binding.btnPurchase.setOnClickListener {
            binding.layEliteLoader.visibility = View.VISIBLE
            Handler().postDelayed(Runnable { binding.layEliteLoader.visibility = View.GONE
            }, 2000)
            val discount = binding.edtDiscountCode.text.toString()
            if(userHaveCoupon){
                viewModel.iranianPaymentByCoupon(activity, termId,discount).observeForever {
                    DialogWebView(activity, it.result.payUrl).show()
                }

            }
            else{
                viewModel.iranianPayment(activity, termId).observeForever {
                    DialogWebView(activity, it.result.payUrl).show()
                }
            }
        }

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

    }

    override fun onResume() {
        super.onResume()
        // Registers this activity with G on every resume, including returns from other screens.
        G.setCurrentActivity(this)
    }
}
