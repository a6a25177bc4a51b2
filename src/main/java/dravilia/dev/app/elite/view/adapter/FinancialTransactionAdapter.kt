/*
 * A RecyclerView adapter that shows one row per transaction term record, with its date, formatted
 * price, market label, optional tracking code and term numbers. Records come in through
 * setFinancialTransactionItem, which only swaps the list reference; the adapter issues no change
 * notification itself. onCreateViewHolder inflates a row and its holder caches the row's views,
 * and onBindViewHolder fills those views from the record at the given position.
 */
package dravilia.dev.app.elite.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.model.clazz.FinancialTransactionResult

import javax.inject.Inject

class FinancialTransactionAdapter
@Inject
constructor(val activity: FragmentActivity,
            val context: Context)
    : RecyclerView.Adapter<FinancialTransactionAdapter.FinancialTransactionViewHolder>() {

    // Starts empty, so the item count is zero until a list is set.
    private var termItem: List<FinancialTransactionResult.TermData> = emptyList()

    // Keeps the caller's list itself rather than a copy.
    fun setFinancialTransactionItem(list: ArrayList<FinancialTransactionResult.TermData>) {
        termItem = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinancialTransactionViewHolder {
        val inflater = LayoutInflater.from(context);
        val view = inflater.inflate(R.layout.financial_transaction_list_items, parent, false);
        return FinancialTransactionViewHolder(view)
    }


    override fun onBindViewHolder(holder: FinancialTransactionViewHolder, position: Int) {
        // Indexing happens before the try, so an out-of-range position is not caught here.
        val item = termItem!![position]
        try {

            // Shows the first ten characters of createdAt. A shorter string throws, and the outer
            // catch then skips every later field for this row.
            holder.txtDate.text = item.createdAt.subSequence(0,10)

            // The price text is set only when a price is present.
            if (!item.price.isNullOrEmpty()) {
                holder.txtPrice.text = PublicHelper.setNumberBySimicalman(item.price).toString()
            }
            if (!item.market.isNullOrEmpty()) {
                holder.txtMarket.text = item.market
            } else {
                // Rows without a market show the fixed label "Payment".
                holder.txtMarket.text = "Payment"
            }
            // The tracking-code block is shown only when there is a code, and hidden otherwise.
            if (!item.trackingCode.isNullOrEmpty()) {
                holder.layTrackingCode.visibility = View.VISIBLE
                holder.txtTrackingCode.text = item.trackingCode
            } else {
                holder.layTrackingCode.visibility = View.GONE
            }
            try {
               var termNumber  = ""
               // With one term [3] this gives "Term 3". With terms [1, 2] it gives "Terms 1, 2, ",
               // each number followed by ", ". With no terms it stays empty.
               if (item.terms.size==1) {
                    termNumber = "Term "+item.terms[0].termNo
                }else if(item.terms.isEmpty()){
                }
                else{
                   termNumber ="Terms "
                   for (i in item.terms){
                       termNumber = "$termNumber${i.termNo}, "
                   }
                }
                // A leading space is always added in front of the label.
                holder.txtTermNumber.text = " $termNumber"
            }
            catch (e:Exception){
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return termItem!!.size
    }


    // Looks up each view once when the row is created, so binding does no view searches.
    class FinancialTransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layRoot: LinearLayout
        var layTrackingCode: LinearLayout

        var txtDate: TextView
        var txtMarket: TextView
        var txtTermNumber: TextView
        var txtPrice: TextView
        var txtTrackingCode: TextView

        init {
            layRoot = itemView.findViewById(R.id.layRoot)
            txtDate = itemView.findViewById(R.id.txtDate)
            txtMarket = itemView.findViewById(R.id.txtMarket)
            txtTermNumber = itemView.findViewById(R.id.txtTermNumber)
            txtPrice = itemView.findViewById(R.id.txtPrice)
            layTrackingCode = itemView.findViewById(R.id.layTrackingCode)
            txtTrackingCode = itemView.findViewById(R.id.txtTrackingCode)
        }
    }


}
