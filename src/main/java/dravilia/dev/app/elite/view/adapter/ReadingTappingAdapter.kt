/*
 * A RecyclerView adapter that shows each ReadingTappingItem as a button the user taps to pick it.
 * A tap checks isAnswer and writes the verdict into the item's userSelectItem, and a second tap
 * clears it to 0. Items that already hold a true or false verdict only show the matching colour
 * and accept no taps. The list is shared by reference, so the caller can read the verdicts
 * straight from its own list.
 */
package dravilia.dev.app.elite.view.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.PublicConstantNumber
import dravilia.dev.app.elite.model.clazz.ReadingTappingActivityResult

class ReadingTappingAdapter(val context: Context, val activity: Activity) : RecyclerView.Adapter<ReadingTappingAdapter.CoinViewHolder>() {

    /**
     * Tap handlers change the items in this list in place.
     */
    private var readingTappingItem = ArrayList<ReadingTappingActivityResult.ReadingTappingItem>()

    class CoinViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        var layRoot: LinearLayout
        var btnItem: Button


        init {
            layRoot = itemView.findViewById(R.id.layRoot)
            btnItem = itemView.findViewById(R.id.btnItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReadingTappingAdapter.CoinViewHolder {
        val view: View
        view = LayoutInflater.from(context).inflate(R.layout.reading_tapping_list_items, parent, false)
        return ReadingTappingAdapter.CoinViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReadingTappingAdapter.CoinViewHolder, position: Int) {
        val item = readingTappingItem[position]
        // A local flag reset on every bind. After a rebind, the stored userSelectItem decides the
        // row's look instead.
        var selecting = false

        holder.btnItem.text = item.item
        // Clears any listener left on a recycled holder, because the early returns below would
        // otherwise keep the previous row's handler.
        holder.btnItem.setOnClickListener(null)

        // already answered items only show their result and take no clicks
        if (item.userSelectItem == PublicConstantNumber.USER_SELECT_TRUE_ITEM.value) {
            holder.btnItem.setBackgroundResource(R.drawable.shape_color_accent_r10)
            return
        }
        if (item.userSelectItem == PublicConstantNumber.USER_SELECT_FALSE_ITEM.value) {
            holder.btnItem.setBackgroundResource(R.drawable.shape_red_wrong)
            return
        }
        // Unmarked rows reset to white, since a recycled holder may still carry a coloured
        // background.
        holder.btnItem.setBackgroundResource(R.drawable.shape_color_just_white_r10)

        holder.btnItem.setOnClickListener {
            // Toggle example: the first tap turns the button gray and stores TRUE if isAnswer is
            // set, otherwise FALSE. The second tap restores white and stores 0, which means no
            // choice.
            selecting = if (!selecting) {
                holder.btnItem.setBackgroundResource(R.drawable.shape_gray_select)
                if (readingTappingItem[position].isAnswer) {
                    readingTappingItem[position].userSelectItem = PublicConstantNumber.USER_SELECT_TRUE_ITEM.value
                } else {
                    readingTappingItem[position].userSelectItem = PublicConstantNumber.USER_SELECT_FALSE_ITEM.value
                }
                true
            } else {
                holder.btnItem.setBackgroundResource(R.drawable.shape_color_just_white_r10)
                readingTappingItem[position].userSelectItem = 0
                false
            }
        }
    }

    override fun getItemCount(): Int {
        return readingTappingItem.size
    }

    /**
     * Stores the reference without copying it and without notifying the adapter.
     */
    fun setReadingTappingItem(list: ArrayList<ReadingTappingActivityResult.ReadingTappingItem>){
        readingTappingItem = list
    }

}
