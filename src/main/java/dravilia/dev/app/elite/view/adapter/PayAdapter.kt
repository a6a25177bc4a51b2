/*
 * Lists purchasable term packages, one row each. A row shows the first and last term number, the
 * number of terms, a price or a plain purchase label, and a discount label chosen from the package
 * type. setTermList replaces the list that onBindViewHolder reads by position. The purchase button
 * forwards the package, description, term count and price to the listener in the companion object,
 * which must be set through getAdapterPayItemOnClickLister before a tap.
 */
package dravilia.dev.app.elite.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.model.clazz.IranainTermPriceResult.Package

class PayAdapter(val context: Context) : RecyclerView.Adapter<PayAdapter.CoinViewHolder>() {

    /**
     * Starts empty, so no rows are shown until setTermList supplies packages.
     */
    private var termList = mutableListOf<Package>()

    fun setTermList(list: ArrayList<Package>) {
        this.termList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.iranian_pay_item, parent, false)
        return CoinViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CoinViewHolder, position: Int) {

        val item: Package = termList[position]

        // Reads the first and last entries of termsNomberList, so the list needs at least one
        // entry. For example, [4, 5, 6] gives "Term 4 to 6" here and "3 Terms" on the next line.
        val termDesc =
            "Term ${item.termsNomberList[0].toInt()} to ${item.termsNomberList[item.termsNomberList.size - 1].toInt()}"
        holder.txtTitle.text = termDesc
        holder.txtTermNumber.text = "${item.termsNomberList.size} Terms"

        // When no phone number is stored, "+98" is used in its place, so the branch below takes
        // the price path.
        var userPhoneNumber = if (!G.userPhoneNumber.isNullOrEmpty()) {
            G.userPhoneNumber
        } else {
            "+98"
        }
        // The price is replaced by the purchase label only when G.forGoogle is set and the phone
        // number does not contain "+98".
        if (G.forGoogle && !userPhoneNumber.contains("+98")) {
            holder.btnPurchase.text = context.getString(R.string.purchase)
            holder.txtPrice.text = context.getString(R.string.purchase)
        } else {
            // The price is formatted by PublicHelper.setNumberBySimicalman and given an "R"
            // suffix, on both the button and the price label.
            holder.btnPurchase.text =
                PublicHelper.setNumberBySimicalman(item.price.toString()) + "R"
            holder.txtPrice.text = PublicHelper.setNumberBySimicalman(item.price.toString()) + "R"
        }

        // Only the package values "3", "6", "9", "12" and "placement" set a discount label. For
        // any other value, txtDescount is left unchanged.
        when (item.termPackage) {
            "3" -> {
                holder.txtDescount.text = context.getString(R.string.discount10)
            }
            "6" -> {
                holder.txtDescount.text = context.getString(R.string.discount15)
            }
            "9" -> {
                holder.txtDescount.text = context.getString(R.string.discount20)
            }
            "12" -> {
                holder.txtDescount.text = context.getString(R.string.discount25)
            }
            "placement" -> {
                holder.txtDescount.text = context.getString(R.string.discount50)
            }
        }

        holder.btnPurchase.setOnClickListener {

            // Throws if no listener has been registered through getAdapterPayItemOnClickLister.
            iAdapterPayItemOnClickListener!!.adapterPayItemOnClickListener(
                item.termPackage,
                termDesc,
                item.termsNomberList.size,
                item.price
            )
        }

    }

    interface IAdapterPayItemOnClickListener {
        fun adapterPayItemOnClickListener(
            termPackage: String,
            termDesc: String,
            termOfNumber: Int,
            price: Int
        )
    }

    override fun getItemCount(): Int {
        return termList.size
    }

    class CoinViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layRoot: LinearLayout = itemView.findViewById(R.id.layRoot)
        var txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
        var txtPrice: TextView = itemView.findViewById(R.id.txtPrice)
        var txtTermNumber: TextView = itemView.findViewById(R.id.txtTermNumber)
        var txtDescount: TextView = itemView.findViewById(R.id.txtDescount)
        var btnPurchase: Button = itemView.findViewById(R.id.btnPurchase)

    }

    companion object {

        /**
         * Public and static, so one listener is shared by all PayAdapter instances, and other code
         * can also set it directly.
         */
        var iAdapterPayItemOnClickListener: IAdapterPayItemOnClickListener? = null

        fun getAdapterPayItemOnClickLister(onClick: IAdapterPayItemOnClickListener?) {

            iAdapterPayItemOnClickListener = onClick
        }
    }

}
