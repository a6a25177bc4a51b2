/*
 * Shows a list of strings in a RecyclerView, one text row each, animating every row as it is
 * bound. The caller supplies the strings through setTermList, rows are inflated from
 * processing_list_item, and onBindViewHolder fills them by position. A click listener slot is kept
 * in the companion object, shared across instances.
 */
package dravilia.dev.app.elite.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.PublicHelper

class ProcessingItemAdapter(val context: Context) : RecyclerView.Adapter<ProcessingItemAdapter.CoinViewHolder>() {

    private var termList = emptyList<String>()

    companion object {
        // Stored statically, so one listener is shared by every adapter instance and stays set
        // until replaced with null.
        var iAdapterPayItemOnClickListener: ProcessingItemAdapter.IAdapterPayItemOnClickListener? = null
        fun getAdapterPayItemOnClickLister(onClick: ProcessingItemAdapter.IAdapterPayItemOnClickListener?) {
            iAdapterPayItemOnClickListener = onClick
        }
    }

    interface IAdapterPayItemOnClickListener {
        fun adapterPayItemOnClickListener(termPackage: String, termDesc: String, termOfNumber: Int, price: Int)
    }

    class CoinViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        var layRoot: LinearLayout
        var txt : TextView

        init {
            layRoot = itemView.findViewById(R.id.layRoot)
            txt = itemView.findViewById(R.id.txt)
        }
    }

    /**
     * Only swaps the reference and notifies nothing, so rows already on screen keep their old text
     * until the RecyclerView is told of the change.
     */
    fun setTermList(list : ArrayList<String>) {
        termList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProcessingItemAdapter.CoinViewHolder {
        val view: View
        view = LayoutInflater.from(context).inflate(R.layout.processing_list_item, parent, false)
        return ProcessingItemAdapter.CoinViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProcessingItemAdapter.CoinViewHolder, position: Int) {
        val item = termList[position]
        // Only position 0 slides in from the left; every other row uses slide_base_to_bottom,
        // replayed whenever a row is rebound during scrolling.
        if (position == 0) {
            PublicHelper.myAnimation(R.anim.slide_in_left_to_right, holder.layRoot, context)
            holder.txt.text = item
        } else {
            PublicHelper.myAnimation(R.anim.slide_base_to_bottom, holder.layRoot, context)
            holder.txt.text = item
        }
    }

    /**
     * Zero until setTermList is called, since termList starts empty.
     */
    override fun getItemCount(): Int {
        return termList.size
    }

}
