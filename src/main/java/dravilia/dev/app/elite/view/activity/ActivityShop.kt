/*
 * Shows a shop screen with two collapsible sections, a term list and a discount list, each backed
 * by its own ShopAdapter in a single-column grid. onCreate applies the saved language, injects the
 * view model, attaches the adapters and starts a shimmer placeholder. onResume asks the view model
 * for shop data, and its observer hides the loader and passes the result's terms to the term
 * adapter. Back navigation opens ActivityMain and finishes this screen.
 */
package dravilia.dev.app.elite.view.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.ActivityShopBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.view.adapter.ShopAdapter
import dravilia.dev.app.elite.viewModel.activity.ActivityShopViewModel
import java.util.Locale
import javax.inject.Inject

class ActivityShop : AppCompatActivity() {

  @Inject
  lateinit var viewModel: ActivityShopViewModel

  private lateinit var binding: ActivityShopBinding

  /**
   * Track whether each section is currently expanded; both start expanded and are flipped by the
   * shutter click handlers in initListener.
   */
  var termIndicatorLayoutVisibility = true
  var discountIndicatorLayoutVisibility = true

  lateinit var shopAdapter: ShopAdapter
  lateinit var discoutAdapter: ShopAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityShopBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // set Language Configuration
    val languageToLoad =
        PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .getString(PublicConstant.LANGUAGE.value, "en")
    // Builds a locale from the stored language preference ("en" when none is saved) and applies it
    // as the default and to the base context's resources.
    val locale = Locale(languageToLoad)
    Locale.setDefault(locale)
    val config = Configuration()
    config.locale = locale
    baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)

    // Dagger fills the @Inject viewModel here, so viewModel must not be read before this call.
    DaggerAppComponent.factory().create(this).ACTIVITY_SHOP(this)

    shopAdapter =
        ShopAdapter(
            this, this, PublicConstant.SHOP_LIST_ITEM.value
        )

    discoutAdapter =
        ShopAdapter(
            this, this, PublicConstant.SHOP_DISCOUNT_LIST_ITEM.value
        )

    // Span count 1 with orientation 1 (vertical) and no reverse layout gives a single-column
    // vertical list.
    binding.recyclerTermList.layoutManager = GridLayoutManager(this, 1, 1, false)
    binding.recyclerDiscountList.layoutManager = GridLayoutManager(this, 1, 1, false)

    binding.recyclerTermList.adapter = shopAdapter
    binding.recyclerDiscountList.adapter = discoutAdapter

    // The shimmer keeps running until the first shop data reaches the observer in onResume.
    binding.shimmerLayout.startShimmerAnimation()

    initListener()
  }

  private fun initListener() {
    // Each click toggles the section: when expanded it hides the list and shows the down arrow,
    // when collapsed it shows the list again with the up arrow.
    binding.layTermListShutter.setOnClickListener {
      if (termIndicatorLayoutVisibility) {
        binding.layTermList.visibility = View.GONE
        binding.imgTimeLayoutArrow.setImageResource(R.drawable.ic_arrow_down_5c)
        termIndicatorLayoutVisibility = false
      } else {
        binding.imgTimeLayoutArrow.setImageResource(R.drawable.ic_arrow_up_a6)
        binding.layTermList.visibility = View.VISIBLE
        termIndicatorLayoutVisibility = true
      }
    }

    binding.layDiscountListShutter.setOnClickListener {
      if (discountIndicatorLayoutVisibility) {
        binding.layDiscountList.visibility = View.GONE
        binding.imgDiscountLayoutArrow.setImageResource(R.drawable.ic_arrow_down_5c)
        discountIndicatorLayoutVisibility = false
      } else {
        binding.imgDiscountLayoutArrow.setImageResource(R.drawable.ic_arrow_up_a6)
        binding.layDiscountList.visibility = View.VISIBLE
        discountIndicatorLayoutVisibility = true
      }
    }

    binding.fabContactUs.setOnClickListener {
      startActivity(Intent(this, ActivityContactUs::class.java))
    }

    binding.imgBack.setOnClickListener { onBackPressed() }
  }

  /**
   * Starts ActivityMain and finishes this activity instead of returning to whatever screen lies
   * below it.
   */
  override fun onBackPressed() {
    startActivity(Intent(this, ActivityMain::class.java))
    finish()
  }

  override fun onResume() {
    // Registers this activity as current in G before data is requested.
    G.setCurrentActivity(this@ActivityShop)
    // Each emission hides the loader, stops the shimmer, hands the terms to shopAdapter and
    // redraws its whole list.
    viewModel.getShopValue(this@ActivityShop)
        .observeForever(
            Observer {
              binding.layLoader.visibility = View.GONE
              binding.shimmerLayout.stopShimmerAnimation()
              shopAdapter.setShopTermListItem(it.terms)
              shopAdapter.notifyDataSetChanged()
            })
    super.onResume()
  }
}
