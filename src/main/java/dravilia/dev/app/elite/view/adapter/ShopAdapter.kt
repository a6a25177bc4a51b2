/*
 * Adapter for a shop RecyclerView that shows one of two row kinds, chosen once by shopListStatus:
 * purchasable terms or discount bundles. Callers hand in data through the two setters. The same
 * status check in getItemCount and onBindViewHolder decides which list gives the row count and
 * which one is bound. A term row's purchase button opens a payment activity picked from the G
 * flags and the user's phone prefix, passing termNumber and termId extras. Its open button returns
 * to ActivityMain and closes the host activity.
 */
package dravilia.dev.app.elite.view.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.PublicConstantNumber
import dravilia.dev.app.elite.model.clazz.DiscountListResult
import dravilia.dev.app.elite.model.clazz.ShopListResult
import dravilia.dev.app.elite.view.activity.ActivityInAppPaymentBazaar
import dravilia.dev.app.elite.view.activity.ActivityInAppPaymentGoogle
import dravilia.dev.app.elite.view.activity.ActivityInAppPaymentMyket
import dravilia.dev.app.elite.view.activity.ActivityIranianPayment
import dravilia.dev.app.elite.view.activity.ActivityMain

/**
 * shopListStatus is fixed at construction, so one adapter instance only ever shows one kind of
 * row; the other list stays unused.
 */
class ShopAdapter(val context: Context,
                  val activity: FragmentActivity,
                  val shopListStatus: String
) : RecyclerView.Adapter<ShopAdapter.ViewHolder>() {

    /**
     * Read only when shopListStatus equals SHOP_LIST_ITEM; discountTermList below is read in every
     * other case.
     */
    private var shopTermList : List<ShopListResult.Terms> = emptyList()
    private var discountTermList : List<DiscountListResult.DiscountItem> = emptyList()


    /**
     * Stores the list reference as given and does not notify the adapter, so the caller must
     * trigger a refresh itself.
     */
    fun setShopTermListItem(list: ArrayList<ShopListResult.Terms>) {
        this.shopTermList = list
    }

    fun setDiscountTermListItem (list: ArrayList<DiscountListResult.DiscountItem>){
        this.discountTermList = list
    }


    /**
     *
     * Create View Holder
     *
     */


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(context)
            .inflate(R.layout.shop_list_items, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Uses the same condition as getItemCount, so position is always within the size of the
        // list being read.
        if (shopListStatus == PublicConstant.SHOP_LIST_ITEM.value) initTermList(holder, shopTermList[position])
        else initDiscountList(holder, discountTermList[position])
    }

    /**
     * Binds a term row: the title from the term number, click handlers for both buttons, then
     * button visibility from the term's flags.
     */
    private fun initTermList(holder: ViewHolder, thisShopTermList: ShopListResult.Terms) {
        holder.txtTitle.text = "Term ${thisShopTermList.no}"

        /**
         * Handel Btn Purchas
         * */
        holder.btnPurchase.setOnClickListener {
            // Order sets priority: the Bazaar flag wins over Myket, and only when both are false
            // is the choice made from the phone number.
            if (G.forBazaar){
                val activityInAppPaymentBazaar =
                    Intent(context, ActivityInAppPaymentBazaar::class.java)
                activityInAppPaymentBazaar.putExtra("termNumber",thisShopTermList.no )
                activityInAppPaymentBazaar.putExtra("termId",thisShopTermList.id )
                context.startActivity(activityInAppPaymentBazaar)
            } else if (G.forMyket) {
                val activityInAppPaymentMyket =
                    Intent(context, ActivityInAppPaymentMyket::class.java)
                    activityInAppPaymentMyket.putExtra("termNumber",thisShopTermList.no )
                    activityInAppPaymentMyket.putExtra("termId",thisShopTermList.id )
                context.startActivity(activityInAppPaymentMyket)
            } else {
                try {

                    // Compares the first three characters, e.g. "+98912..." opens
                    // ActivityIranianPayment and "+1555..." opens the Google flow. A number
                    // shorter than three characters throws here, the catch below logs it and no
                    // activity starts.
                    if (G.userPhoneNumber.subSequence(0,3) == "+98") {
                        val activityIranianPayment =
                                Intent(context, ActivityIranianPayment::class.java)
                                activityIranianPayment.putExtra("termNumber",thisShopTermList.no )
                                activityIranianPayment.putExtra("termId",thisShopTermList.id )
                            context.startActivity(activityIranianPayment)
                    } else {
                        val activityInAppPaymentGoogle =
                            Intent(context, ActivityInAppPaymentGoogle::class.java)
                        activityInAppPaymentGoogle.putExtra("termNumber",thisShopTermList.no )
                        activityInAppPaymentGoogle.putExtra("termId",thisShopTermList.id )
                        context.startActivity(activityInAppPaymentGoogle)
                    }




                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

        }

        /**
         * Handle Btn Open: go back to the main screen
         * */
        holder.btnOpen.setOnClickListener {
            val mainActivity = Intent(context, ActivityMain::class.java)
            // Started from activity rather than context so that finish() on the next line closes
            // that same screen.
            activity.startActivity(mainActivity)
            activity.finish()
        }



        // isAvailable is checked before isPurchased, so a term with both flags true still shows
        // the purchase button. Every branch sets the visibility of both buttons because recycled
        // holders keep the values from their previous row.
        if (thisShopTermList.isAvailable) {
            holder.btnPurchase.visibility = View.VISIBLE
            holder.btnOpen.visibility = View.GONE
            holder.btnPurchase.isEnabled = true
            holder.btnPurchase.setTextColor(context.resources.getColor(R.color.colorAccent))
        } else if (thisShopTermList.isPurchased){
            holder.btnOpen.visibility = View.VISIBLE
            holder.btnPurchase.visibility = View.GONE
        } else {
            holder.btnPurchase.visibility = View.VISIBLE
            holder.btnOpen.visibility = View.GONE
            holder.btnPurchase.isEnabled = false
            holder.btnPurchase.setTextColor(context.resources.getColor(R.color.colorAccentT30))
        }
    }

    private fun initDiscountList(holder: ViewHolder, thisShopDiscountTermList: DiscountListResult.DiscountItem) {
        // Changed only by the spinner listener below.
        var spinnerTermsPosition = 1
        /**
         * Set TITLE
         * */
        holder.txtTitle.text = thisShopDiscountTermList.title


          /** Show discount percent */
        holder.txtDescount.visibility = View.VISIBLE
        holder.txtDescount.text = thisShopDiscountTermList.discountPercent


        /**
         * Send Terms numbers to spinner TermsNummber
        */
        holder.layspinnerContainer.visibility = View.VISIBLE
        holder.txtTermsLength.visibility = View.VISIBLE
        // Initial range from the list length, e.g. 10 term numbers gives "From term 1 to 10".
        holder.txtTermsLength.text = "From term 1 to ${thisShopDiscountTermList.termNumbers.size}"
        /**
         * Send Terms Number to Spinner adapter
         */
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, thisShopDiscountTermList.termNumbers)
        // A new ArrayAdapter is built on every bind, so a recycled spinner always shows the
        // current item's term numbers.
        holder.spinnerTerms.adapter = adapter
        /**
         * Get Spinner Item select and set it textView
         */
        holder.spinnerTerms.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{

            // Shows a range of six terms starting at the selected value, e.g. selecting "7" shows
            // "From term 7 to 12". toInt() throws if the entry is not numeric.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                spinnerTermsPosition = position
                holder.txtTermsLength.text = "From term ${thisShopDiscountTermList.termNumbers[position].toInt()}" +
                        " to ${thisShopDiscountTermList.termNumbers[position].toInt() + 5}"
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }

        }

        /**
         * Check PeymentStatus
         */
        val peymentStatus = thisShopDiscountTermList.peymentStatus
        // This when has no else branch, so any other status leaves the purchase button exactly as
        // the recycled holder last had it.
        when(peymentStatus) {
            PublicConstantNumber.SHOP_STATUS_PURCHASE_VISIBLE.value -> {
                holder.btnPurchase.visibility = View.VISIBLE
                holder.btnPurchase.setTextColor(context.resources.getColor(R.color.colorAccent))
            }
            PublicConstantNumber.SHOP_STATUS_PURCHASE_IN_VISIBLE.value -> {
                holder.btnPurchase.visibility = View.VISIBLE
                holder.btnPurchase.isEnabled = false
                holder.btnPurchase.setTextColor(context.resources.getColor(R.color.colorAccentT50))
            }
        }
    }

    override fun getItemCount(): Int {
        // Must match the branch in onBindViewHolder so that bound positions stay in range.
        return if (shopListStatus == PublicConstant.SHOP_LIST_ITEM.value) shopTermList.size
                else discountTermList.size
    }




    /**
     *
     * View Holder Class
     *
     */


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each view is looked up once per holder and reused for every row later bound to it.
         */
        var txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
        var txtPrice: TextView = itemView.findViewById(R.id.txtPrice)
        var txtDescount: TextView = itemView.findViewById(R.id.txtDescount)
        var layspinnerContainer: LinearLayout = itemView.findViewById(R.id.layspinnerContainer)
        var spinnerTerms: Spinner = itemView.findViewById(R.id.spinnerTerms)
        var txtTermsLength: TextView = itemView.findViewById(R.id.txtTermsLength)
        var btnPurchase: Button = itemView.findViewById(R.id.btnPurchase)
        var btnOpen: Button = itemView.findViewById(R.id.btnOpen)

    }





    /**
     * Held in the companion object, so one listener is shared by every ShopAdapter instance and
     * outlives any single adapter.
     */
    companion object {

        /**
         * Getting Listener from fragment or activity...
         * */

        private var onClickListener: IAdapterItemPositionAndNewsListener? = null

        /**
         * Replaces any listener stored before; passing null clears it.
         */
        fun getOnClickLister(onClick: IAdapterItemPositionAndNewsListener?) {
            onClickListener = onClick
        }

    }

    interface IAdapterItemPositionAndNewsListener {
        /**
         * Meant to carry the purchased item's id and its term number to the host screen.
         */
        fun shopPurchasedOnClick(id: Int, termNumber: Int)
    }

}
