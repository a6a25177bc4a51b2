/*
 * Shows a list of terms as RecyclerView cards, each tinted with a color and button drawable picked
 * from the current level and the row position, with a progress bar giving the share of sessions
 * that have dates and a lock icon shown while the term has no purchases. setTermItem supplies the
 * list and level but does not notify the adapter, so the caller must refresh it. A tap writes the
 * term title and purchase flag into G, turns the sessions into JSON with the shared Gson parser
 * and passes them, with the chosen color, drawable and status, to a listener held in the companion
 * object. That listener must be set through getTermsItemOnClickLister before any tap, or the !!
 * throws.
 */
package dravilia.dev.app.elite.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.PublicEnum
import dravilia.dev.app.elite.model.base.CirculeRevealHelper
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.model.clazz.ListTermsAllResult.Term

import javax.inject.Inject

class TermsAdapter @Inject constructor(val context: Context)
    : RecyclerView.Adapter<TermsAdapter.TermsViewHolder>() {
    /**
     * Starts empty, so getItemCount is 0 until setTermItem is called.
     */
    private var termItem = listOf<Term>()
    private var levelPosition = 0

    /**
     * Keeps a reference to the given list and level; nothing here redraws rows, so callers must
     * notify the adapter afterwards.
     */
    fun setTermItem(list: ArrayList<Term>, position: Int) {
        this.termItem = list
        this.levelPosition = position
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermsViewHolder {
        // Passing parent with false gives the row the parent's layout params while leaving the
        // attaching to RecyclerView.
        val myHolder: View = LayoutInflater.from(context)
            .inflate(R.layout.term_list_items, parent, false)

        return TermsViewHolder(myHolder)
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: TermsViewHolder, position: Int) {

        val item = termItem[position]
        var primaryColor: Int
        var primaryDrowableId: Int
        // Every branch of the when below overwrites this, so the A1 start value is never used as
        // is.
        var termStatus = PublicEnum.Level.A1.value
        var termValueNumber = 0

        // Runs on every bind, so recycled rows slide in again while scrolling.
        PublicHelper.myAnimation(
            R.anim.slide_in_left_to_right,
            holder.layMainRoot,
            context
        )
        holder.txtTitle.text = "Term ${item.termNumber}"
        holder.txtDesc.text = item.termDescription
        holder.txtLessonsNumber.text = "${item.sessions.size} Lessons"
        holder.txtYouHaveRead.setTextColor(context.resources.getColor(R.color.levelsTextProgress))

        // Rows 0 and 1 take the current level's color, drawable and status; rows from 2 on take
        // the next level's. Example: level B1 at position 2 gives termB2Primary, button_level_b2
        // and status B2.
        when (levelPosition) {
            PublicEnum.Level.A1.value -> {
                if (position <= 1) {
                    primaryColor = context.resources.getColor(R.color.termA1Primary)
                    primaryDrowableId = R.drawable.button_level_a1
                    termStatus = PublicEnum.Level.A1.value
                } else {
                    primaryColor = context.resources.getColor(R.color.termA2Primary)
                    primaryDrowableId = R.drawable.button_level_a2
                    termStatus = PublicEnum.Level.A2.value
                }
            }
            PublicEnum.Level.A2.value -> {
                if (position <= 1) {
                    primaryColor = context.resources.getColor(R.color.termA2Primary)
                    primaryDrowableId = R.drawable.button_level_a2
                    termStatus = PublicEnum.Level.A2.value
                } else {
                    primaryColor = context.resources.getColor(R.color.termB1Primary)
                    primaryDrowableId = R.drawable.button_level_b1
                    termStatus = PublicEnum.Level.B1.value
                }
            }
            PublicEnum.Level.B1.value -> {
                if (position <= 1) {
                    primaryColor = context.resources.getColor(R.color.termB1Primary)
                    primaryDrowableId = R.drawable.button_level_b1
                    termStatus = PublicEnum.Level.B1.value
                } else {
                    primaryColor = context.resources.getColor(R.color.termB2Primary)
                    primaryDrowableId = R.drawable.button_level_b2
                    termStatus = PublicEnum.Level.B2.value
                }
            }
            // B2 moves on to C1 with the c11 resources, and C1 moves on to C2 with the c12
            // resources.
            PublicEnum.Level.B2.value -> {
                if (position <= 1) {
                    primaryColor = context.resources.getColor(R.color.termB2Primary)
                    primaryDrowableId = R.drawable.button_level_b2
                    termStatus = PublicEnum.Level.B2.value
                } else {
                    primaryColor = context.resources.getColor(R.color.termC11Primary)
                    primaryDrowableId = R.drawable.button_level_c11
                    termStatus = PublicEnum.Level.C1.value
                }
            }
            PublicEnum.Level.C1.value -> {
                if (position <= 1) {
                    primaryColor = context.resources.getColor(R.color.termC11Primary)
                    primaryDrowableId = R.drawable.button_level_c11
                    termStatus = PublicEnum.Level.C1.value
                } else {
                    primaryColor = context.resources.getColor(R.color.termC12Primary)
                    primaryDrowableId = R.drawable.button_level_c12
                    termStatus = PublicEnum.Level.C2.value
                }
            }
            else -> {
                // A level value matched by no branch above gets A1 styling at every position.
                primaryColor = context.resources.getColor(R.color.termA1Primary)
                primaryDrowableId = R.drawable.button_level_a1
                termStatus = PublicEnum.Level.A1.value
            }
        }
        holder.txtTitle.setTextColor(primaryColor)
        holder.txtProgressPercent.setTextColor(primaryColor)
        holder.imgLock.setColorFilter(primaryColor)
        // SRC_IN keeps the drawable's shape and replaces its color with primaryColor.
        holder.progressBar.progressDrawable.setColorFilter(
            primaryColor, PorterDuff.Mode.SRC_IN
        )
        //Term progress bar
        var progressPercent = 0
        // Counts every session, and separately those whose dates list is not empty.
        for (i in item.sessions) {
            termValueNumber++
            if (i.dates.isNotEmpty()) {
                progressPercent++
            }
        }

        // Guards the division below when there are no sessions. Example: 3 of 8 sessions with
        // dates gives 300 / 8 = 37 by integer division, shown as "37%".
        if (termValueNumber == 0 || progressPercent == 0) {
            holder.progressBar.progress = 0
            holder.txtProgressPercent.text = "0%"
        } else {
            val totalProgressPercentage = (progressPercent * 100) / termValueNumber
            holder.progressBar.progress = totalProgressPercentage
            holder.txtProgressPercent.text = "$totalProgressPercentage%"
        }
        if (item.termPurchases.isEmpty()) {
            holder.imgLock.visibility = View.VISIBLE
        } else {
            holder.imgLock.visibility = View.GONE
        }

        // Each bind sets a new listener, so a recycled view always reports the item, position and
        // colors from its latest bind.
        holder.layRoot.setOnClickListener {
            G.currentTerm = item.termTitle
            G.termIsPurchase = item.termPurchases.isNotEmpty()
            // Both this and the listener call below throw if the value is null.
            val gson = PublicHelper.Utils.gsonParser!!
            val sessionList = gson.toJson(item.sessions)
            iTermsItemOnClickListener!!.termsItemOnClickListener(
                item.termNumber.toString(),
                sessionList,
                position,
                primaryColor,
                primaryDrowableId,
                termStatus
            )
        }
        // Returning false leaves the event unconsumed, so the click listener still runs; the
        // reveal starts on ACTION_UP at the touch point, given relative to the row view.
        holder.layRoot.setOnTouchListener(View.OnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                setReveal(view, motionEvent.x.toInt(), motionEvent.y.toInt())
            }
            return@OnTouchListener false
        })
    }

    /**
     * - Create animation For Item Holder
     */
    private fun setReveal(it: View, x: Int, y: Int) {
        // Builds the reveal on the touched view between two color resources, with a 300 duration
        // and the touch point as its start, then starts it with init.
        CirculeRevealHelper(
            it, R.color.blueProgressBarT,
            R.color.itemBackground, context
        ).duration(300).position(x, y).init()
    }

    override fun getItemCount(): Int = termItem.size

    /**
     * Looks up each view once per inflated row, so binding does no view searches.
     */
    class TermsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layMainRoot: ConstraintLayout = itemView.findViewById(R.id.layMainRoot)
        var layCardRoot: CardView = itemView.findViewById(R.id.layCardRoot)
        var layRoot: LinearLayout = itemView.findViewById(R.id.layRoot)
        var txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
        var txtDesc: TextView = itemView.findViewById(R.id.txtDesc)
        var txtProgressPercent: TextView = itemView.findViewById(R.id.txtProgressPercent)
        var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        var imgLock: ImageView = itemView.findViewById(R.id.imgLock)
        var txtLessonsNumber: TextView = itemView.findViewById(R.id.txtLessonsNumber)
        var txtYouHaveRead: TextView = itemView.findViewById(R.id.txtYouHaveRead)

    }

    /**
     * The listener is static, so every TermsAdapter instance shares it; each call replaces the
     * previous one, and it stays referenced until it is replaced or set to null.
     */
    companion object {
        private var iTermsItemOnClickListener: ITermsItemOnClickListener? = null
        fun getTermsItemOnClickLister(onClick: ITermsItemOnClickListener?) {
            iTermsItemOnClickListener = onClick
        }
    }

    /**
     * - Interface For Click Item
     */
    interface ITermsItemOnClickListener {
        /**
         * onBindViewHolder passes item.termNumber as text in termTitle and the sessions as a JSON
         * string in sessionList.
         */
        fun termsItemOnClickListener(
            termTitle: String,
            sessionList: String,
            termPosition: Int,
            primaryColor: Int,
            primaryDrowableId: Int,
            termStatus: Int
        )
    }
}
