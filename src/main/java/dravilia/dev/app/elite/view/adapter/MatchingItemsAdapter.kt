/*
 * RecyclerView adapter that shows MatchingItem titles as cards coloured by their check state. It
 * also acts as the ItemMoveCallback contract for drag-and-drop. When draggable, a press on a card
 * asks the StartDragListener to start dragging that holder. onRowMoved then reorders the backing
 * list step by step. onRowSelected greys the card while it is held, and onRowClear restores its
 * state colour. setList must run before binding for the list and drag listener to be used.
 */
package dravilia.dev.app.elite.view.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.MovieCardBinding
import dravilia.dev.app.elite.model.base.ItemMoveCallback
import dravilia.dev.app.elite.model.base.StartDragListener
import dravilia.dev.app.elite.model.clazz.MatchingItem

import java.util.Collections

class MatchingItemsAdapter(val activity: Activity, val draggable: Boolean) :
    RecyclerView.Adapter<MatchingItemsAdapter.MoviesViewHolder>(), ItemMoveCallback.ItemTouchHelperContract {

    /**
     * setList keeps the caller's list itself, not a copy, so reorders made here change that list
     * too.
     */
    private var items = ArrayList<MatchingItem>()
    private var startDragListener: StartDragListener? = null

    class MoviesViewHolder(val binding: MovieCardBinding) : RecyclerView.ViewHolder(binding.root)

    fun setList(list: ArrayList<MatchingItem>, listener: StartDragListener) {
        items = list
        startDragListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoviesViewHolder {
        return MoviesViewHolder(MovieCardBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: MoviesViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvName.text = item.title
        holder.binding.root.setBackgroundResource(colorBackground(item.color))
        if (draggable) {
            // Dragging starts on the first touch, not on a long press. Returning false leaves the
            // event unconsumed for other handlers.
            holder.binding.root.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) startDragListener?.requestDrag(holder)
                false
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            // Moving from 1 to 3 swaps (1,2) and then (2,3). The moved item ends at 3 and the
            // items between shift back one place.
            for (i in fromPosition until toPosition) Collections.swap(items, i, i + 1)
        } else {
            // Moving from 3 to 1 swaps (3,2) and then (2,1), the mirror case.
            for (i in fromPosition downTo toPosition + 1) Collections.swap(items, i, i - 1)
        }
        // The swaps amount to one remove-and-insert, which matches a single move notification.
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onRowSelected(myViewHolder: MoviesViewHolder) {
        // Grey highlight while the card is held during a drag.
        myViewHolder.binding.root.setBackgroundResource(R.drawable.shape_gray_select)
    }

    override fun onRowClear(myViewHolder: MoviesViewHolder) {
        // The position can be NO_POSITION once the holder is detached from the data, and the guard
        // stops an items[-1] lookup.
        val position = myViewHolder.adapterPosition
        if (position != RecyclerView.NO_POSITION)
            myViewHolder.binding.root.setBackgroundResource(colorBackground(items[position].color))
    }

    // MatchingItem.color: 1 right, -1 wrong, anything else not checked yet
    private fun colorBackground(color: Int): Int = when (color) {
        1 -> R.drawable.shape_green_true_answer
        -1 -> R.drawable.shape_red_wrong
        else -> R.drawable.shape_color_just_white_r10
    }

}
