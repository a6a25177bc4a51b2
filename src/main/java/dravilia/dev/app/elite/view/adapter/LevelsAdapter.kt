/*
 * Shows one card per Level in a RecyclerView, styling each card by its row position and showing
 * how many of the level's sessions have been passed. setLevelsList replaces the backing list, and
 * onBindViewHolder reads from it by position. Tapping a card stores the level title in
 * G.currentLevel, turns the level's terms into JSON with the shared Gson parser and passes them to
 * the listener held in the companion object. That listener must be set through
 * getLevelsItemOnClickLister before any tap. The touch listener plays a circular reveal where the
 * finger lifts and does not consume the event, so the click still fires.
 */
package dravilia.dev.app.elite.view.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.PublicEnum
import dravilia.dev.app.elite.model.base.CirculeRevealHelper
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.model.clazz.ListTermsAllResult.Level

class LevelsAdapter(val context: Context) : RecyclerView.Adapter<LevelsAdapter.CoinViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until setLevelsList is called.
     */
    private var levelsList: List<Level> = mutableListOf()

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it appear on the next
     * bind.
     */
    fun setLevelsList(list: java.util.ArrayList<Level>) {
        this.levelsList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.level_list_items, parent, false)
        return CoinViewHolder(view)
    }

    override fun onBindViewHolder(holder: CoinViewHolder, position: Int) {

        val item: Level = levelsList[position]

        var color: Int = context.resources.getColor(R.color.termA1Primary)
        var colorPbar: Int = context.resources.getColor(R.color.termA1Primary)

        // The style depends on the row position, not on the item's data. A position equal to one
        // of the PublicEnum.Level values picks that level's animation, text colour and progress
        // colour. Any other position falls back to the A1 set.
        if (position == PublicEnum.Level.A1.value) {
            holder.animationView.setAnimation(R.raw.a1)
            color = context.resources.getColor(R.color.levelA1Primary)
            colorPbar = context.resources.getColor(R.color.termA1Primary)
        } else if (position == PublicEnum.Level.A2.value) {
            holder.animationView.setAnimation(R.raw.a2)
            color = context.resources.getColor(R.color.levelA2Primary)
            colorPbar = context.resources.getColor(R.color.termA2Primary)
        } else if (position == PublicEnum.Level.B1.value) {
            holder.animationView.setAnimation(R.raw.b1)
            color = context.resources.getColor(R.color.levelB1Primary)
            colorPbar = context.resources.getColor(R.color.termB1Primary)
        } else if (position == PublicEnum.Level.B2.value) {
            holder.animationView.setAnimation(R.raw.b2)
            color = context.resources.getColor(R.color.levelB2Primary)
            colorPbar = context.resources.getColor(R.color.termB2Primary)
        } else if (position == PublicEnum.Level.C1.value) {
            holder.animationView.setAnimation(R.raw.c1)
            color = context.resources.getColor(R.color.levelC1Primary)
            colorPbar = context.resources.getColor(R.color.termC12Primary)
        } else {
            holder.animationView.setAnimation(R.raw.a1)
            color = context.resources.getColor(R.color.levelA1Primary)
            colorPbar = context.resources.getColor(R.color.termA1Primary)
        }

        holder.txtTitle.setTextColor(color)
        holder.txtDesc.setTextColor(color)
        holder.txtTermNumbers.setTextColor(color)
        holder.txtProgressPercent.setTextColor(color)
        // SRC_IN keeps the drawable's shape but paints it entirely in colorPbar.
        holder.progressBar.progressDrawable.setColorFilter(colorPbar, PorterDuff.Mode.SRC_IN)

        holder.txtTitle.text = item.levelTitle
        holder.txtDesc.text = item.levelDescription
        holder.txtTermNumbers.text = "${item.terms.size} Terms"

        holder.layRoot.setOnClickListener {
            G.currentLevel = item.levelTitle
            // The non-null assertion throws if PublicHelper.Utils.gsonParser has not been created
            // by the time of the tap.
            val termList = PublicHelper.Utils.gsonParser!!.toJson(item.terms)
            // Throws if no listener has been registered through getLevelsItemOnClickLister.
            iLevelsItemOnClickListener!!.levelsItemOnClickListener(
                item.levelTitle,
                termList,
                position
            )
        }

        holder.layRoot.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    setReveal(v, event.x.toInt(), event.y.toInt())
                }
                // Returning false leaves the event unconsumed, so the click listener above still
                // runs on the same release.
                return false
            }
        })

        setTermPassProgress(item, holder)
    }

    /**
     * Counts every session across all terms, and counts a session as passed when it has at least
     * one date. The percentage uses integer division, so 3 passed out of 7 sessions gives 300 / 7
     * = 42 and shows "42%". When there are no sessions or no passed sessions, the bar and label
     * are set to 0 and no division takes place.
     */
    private fun setTermPassProgress(item: Level, holder: CoinViewHolder) {
        var sessionCount = 0
        var passCount = 0
        for (term in item.terms) {
            if (term.sessions.size != 0) {
                for (session in term.sessions) {
                    sessionCount += 1
                    if (session.dates.size != 0) {
                        passCount += 1
                    }
                }
            }
        }

        if (sessionCount != 0 && passCount != 0) {
            val percent = (passCount * 100) / sessionCount

            holder.progressBar.setProgress(percent)

            holder.txtProgressPercent.setText("$percent%")
        } else {
            holder.progressBar.setProgress(0)
            holder.txtProgressPercent.setText("0%")
        }

    }

    override fun getItemCount(): Int {
        return levelsList.size
    }

    /**
     * Looks up each child view once per inflated row, so rebinding does not call findViewById
     * again.
     */
    class CoinViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layRoot: LinearLayout = itemView.findViewById(R.id.layRoot)
        var layCardRoot: CardView = itemView.findViewById(R.id.layCardRoot)
        var txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
        var txtDesc: TextView = itemView.findViewById(R.id.txtDesc)
        var txtTermNumbers: TextView = itemView.findViewById(R.id.txtTermNumbers)
        var txtProgressPercent: TextView = itemView.findViewById(R.id.txtProgressPercent)
        var animationView: LottieAnimationView = itemView.findViewById(R.id.animationView)
        var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)


    }

    /**
     * Builds a CirculeRevealHelper for the touched view with two colour resource ids and a
     * duration of 300, centres it on the touch point, then calls init.
     */
    private fun setReveal(v: View, x: Int, y: Int) {

        CirculeRevealHelper(
            v,
            R.color.blueProgressBarT,
            R.color.levelsItemBackground,
            context
        ).duration(300).position(x, y).init()

    }

    interface ILevelsItemOnClickListener {
        fun levelsItemOnClickListener(levelTitle: String, termList: String, levelPosition: Int)
    }


    companion object {

        /**
         * Static, so one listener is shared by every LevelsAdapter instance, and the most recent
         * registration replaces the earlier one.
         */
        private var iLevelsItemOnClickListener: ILevelsItemOnClickListener? = null

        fun getLevelsItemOnClickLister(onClick: ILevelsItemOnClickListener?) {

            iLevelsItemOnClickListener = onClick
        }


    }

}
