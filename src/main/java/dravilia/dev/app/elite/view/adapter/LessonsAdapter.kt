/*
 * Shows lesson sessions as animated cards in a RecyclerView and passes user actions back to the
 * screen that hosts it. The caller hands over the sessions and the theme colour through
 * setLessonItem. Each bind then fills in the texts, tints, completion state and note tags, and
 * wires the click handlers. A tap on a card plays a circular reveal on touch-up and then reports
 * the session after a delay. The chip icon and the note tags both open DialogLessonChips, whose
 * results overwrite the session's chips and rebind that row. Every callback goes through one
 * static listener, so it must be registered through the companion object before the first click.
 */
package dravilia.dev.app.elite.view.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Handler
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
import dravilia.dev.app.elite.model.base.CirculeRevealHelper
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.model.base.tagview.TagContainerLayout
import dravilia.dev.app.elite.model.base.tagview.TagView
import dravilia.dev.app.elite.model.clazz.Chip
import dravilia.dev.app.elite.model.clazz.ListTermsAllResult
import dravilia.dev.app.elite.view.dialog.DialogLessonChips
import java.util.ArrayList

class LessonsAdapter(val context: Context, val activity: Activity) :
    RecyclerView.Adapter<LessonsAdapter.CoinViewHolder>() {

    /**
     * Kept by reference, so updateChips changes the chips of the caller's own session objects.
     */
    private var lessonItem: List<ListTermsAllResult.Session> = listOf()
    private var levelPosition: Int = 0
    private var termPosition: Int = 0
    private var primaryColor:Int = 0
    private var primaryDrowableId:Int = 0
    private var itemsDrowable: Drawable? = null


    //****************************************//
    //handle itemOnClick
    companion object {
        /**
         * Shared by every adapter instance, and the last registration wins. Each click path
         * dereferences it with !!, so a click made while it is null throws.
         */
        internal var iLessonsItemOnClickListener: ILessonsItemOnClickListener? = null

        /**
         * Despite its name, this stores the listener rather than returning it.
         */
        fun getLessonsItemOnClickLister(onClick: ILessonsItemOnClickListener?) {
            iLessonsItemOnClickListener = onClick
        }
    }

    interface ILessonsItemOnClickListener {
        fun lessonsItemOnClickListener(sessionTitle: String, sessionId: Int)
        fun setNote(sessionId: Int, chips: ArrayList<Chip>, noteDesc: String, noteBackgroundColor: String)
        fun editNote(id: Int, noteDesc: String, noteBackgroundColor: String)
        fun deleteNote(noreId: Int)

    }

    //****************************************//


    fun setLessonItem(
        list: ArrayList<ListTermsAllResult.Session>,
        lPosition: Int,
        tPosition: Int,
        primaryColor: Int?,
        primaryDrowableId: Int?
    ) {
        this.lessonItem = list
        this.levelPosition = lPosition
        this.termPosition = tPosition
        // Both parameters are nullable, but !! throws a NullPointerException when either is null.
        this.primaryColor = primaryColor!!
        this.primaryDrowableId = primaryDrowableId!!
    }


    /**
     * Looks up every child view once when the holder is created, so rebinding a recycled row
     * repeats no findViewById calls.
     */
    class CoinViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var layMainRoot: ConstraintLayout = itemView.findViewById(R.id.layMainRoot)
        var layCardRoot: CardView =itemView.findViewById(R.id.layCardRoot)
        var layRoot: LinearLayout = itemView.findViewById(R.id.layRoot)
        var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        var userChips: TagContainerLayout = itemView.findViewById(R.id.userChips)
        var imgChip: ImageView = itemView.findViewById(R.id.imgChip)
        var imgPassTerm: ImageView = itemView.findViewById(R.id.imgPassTerm)
        var txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
        var txtDesc: TextView = itemView.findViewById(R.id.txtDesc)
        var txtTime: TextView = itemView.findViewById(R.id.txtTime)
        var txtProgressPercent: TextView = itemView.findViewById(R.id.txtProgressPercent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonsAdapter.CoinViewHolder {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.lesson_list_items, parent, false)
        return CoinViewHolder(view)
    }


    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: CoinViewHolder, position: Int) {

        val item = lessonItem[position]

        // Runs on every bind, including the rebinds that updateChips causes through
        // notifyItemChanged.
        PublicHelper.myAnimation(R.anim.slide_in_left_to_right, holder.layMainRoot, context)

        holder.txtTitle.setText(item.sessionTitle)
        holder.txtDesc.setText(item.sessionDescription)
        holder.txtTime.setText("${item.estimatedTime} minutes")
        holder.txtTitle.setTextColor(primaryColor)
        holder.txtProgressPercent.setTextColor(primaryColor)
        holder.imgChip.setColorFilter(primaryColor)
        // SRC_IN replaces the drawable's own colour with primaryColor while keeping its shape.
        holder.progressBar.progressDrawable.setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN)
        // Progress has only two states: any entry in dates marks the session done (one date gives
        // 100%), and an empty list gives 0%. Both branches set all three views because recycled
        // holders keep the previous row's state.
        if (item.dates.size != 0) {
            holder.progressBar.progress = 100
            holder.txtProgressPercent.setText("100%")
            holder.imgPassTerm.visibility = View.VISIBLE

        } else {
            holder.progressBar.progress = 0
            holder.txtProgressPercent.setText("0%")
            holder.imgPassTerm.visibility = View.GONE
        }

        holder.layRoot.setOnClickListener({
            // Handler() uses the looper of the current thread. The listener is called 400 ms after
            // the click, which is later than the 300 ms reveal started on touch-up.
            Handler().postDelayed({
                iLessonsItemOnClickListener!!.lessonsItemOnClickListener(item.sessionTitle, item.sessionId)
            }, 400) // 0.4 second.

        })

        // Returning false leaves the event unconsumed, so the click listener above still fires.
        // The reveal starts at the touch point in the view's own coordinates.
        holder.layRoot.setOnTouchListener(View.OnTouchListener { view, motionEvent ->

            if (motionEvent.action == MotionEvent.ACTION_UP) {
                setReveal(view, motionEvent.x.toInt(), motionEvent.y.toInt())
            }
            false
        })

        holder.imgChip.setOnClickListener(View.OnClickListener {

            // The dialog starts from the session's current chips, and the callback object is
            // passed to it right after show().
            DialogLessonChips(activity, item.chips).show()
            DialogLessonChips.getOnclickListener(object : DialogLessonChips.IOnClickListener {
                override fun positiveOnClickListener(
                    chips: ArrayList<Chip>,
                    noteDesc: String,
                    noteBackGroundColor: String
                ) {
                    // Saves the edited chips locally first, then reports them to the host together
                    // with the session id.
                    updateChips(chips, item, position)
                    iLessonsItemOnClickListener!!.setNote(item.sessionId, chips, noteDesc, noteBackGroundColor)
                }

                override fun negativeOnClickListener(chips: ArrayList<Chip>) {
                    // Cancelling still writes back the dialog's chip list, so any changes made in
                    // the dialog stay on the card.
                    updateChips(chips, item, position)
                }

                override fun noteEditIsCall(chips: ArrayList<Chip>, noteId: Int, noteDesc:String, noteBackgroundColor: String) {
                    // Edits and deletes are only forwarded; the chips shown on the card stay
                    // unchanged until a positive or negative result.
                    iLessonsItemOnClickListener!!.editNote(noteId, noteDesc, noteBackgroundColor)
                }

                override fun noteDeleteIsCall(chips: ArrayList<Chip>, noteId: Int) {
                    iLessonsItemOnClickListener!!.deleteNote(noteId)
                }

            })


        })


        /*
          * Handle user tag chips on click
          */
        holder.userChips.setOnTagClickListener(object : TagView.OnTagClickListener {
            // tagPosition and text are ignored: any tag opens the same dialog with all of the
            // session's chips.
            override fun onTagClick(tagPosition: Int, text: String?) {

                DialogLessonChips(activity, item.chips).show()
                DialogLessonChips.getOnclickListener(object : DialogLessonChips.IOnClickListener {
                    override fun positiveOnClickListener(
                        chips: ArrayList<Chip>,
                        noteDesc: String,
                        noteBackGroundColor: String
                    ) {
                        updateChips(chips, item, position)
                        iLessonsItemOnClickListener!!.setNote(item.sessionId, chips, noteDesc, noteBackGroundColor)
                    }

                    override fun negativeOnClickListener(chips: ArrayList<Chip>) {
                        updateChips(chips, item, position)
                    }

                    override fun noteEditIsCall(
                        chips: ArrayList<Chip>,
                        noreId: Int,
                        noteDesc: String,
                        noteBackgroundColor: String
                    ) {
                        iLessonsItemOnClickListener!!.editNote(noreId, noteDesc, noteBackgroundColor)
                    }

                    override fun noteDeleteIsCall(chips: ArrayList<Chip>, noteId: Int) {
                        iLessonsItemOnClickListener!!.deleteNote(noteId)
                    }

                })
            }

            // Drag, cross and long-click events on tags do nothing.
            override fun onSelectedTagDrag(tagPosition: Int, text: String?) {
            }

            override fun onTagCrossClick(tagPosition: Int) {
            }

            override fun onTagLongClick(tagPosition: Int, text: String?) {
            }

        })


        // These two lists run in parallel, so the colour at index i belongs to the note at index
        // i. Only chips with a non-empty note become tags, so three chips with one empty note give
        // two tags.
        val chipsNote = ArrayList<String>()
        val backgroundColors = ArrayList<IntArray>()

        for (chip in item.chips) {
            if (chip.note.isNotEmpty()) {
                chipsNote.add(chip.note)
                backgroundColors.add(PublicHelper.setChipColor(chip.color, activity))
            }
        }

        holder.userChips.setTags(chipsNote, backgroundColors)


    }

    override fun getItemCount(): Int {
        return lessonItem.size
    }


    /**
     * thisPosition is the adapter position captured when the row was bound. The list is copied
     * before clear(): if chips were the same list object as item.chips, clearing first would empty
     * the source and addAll would add nothing.
     */
    internal fun updateChips(chips: ArrayList<Chip>, item: ListTermsAllResult.Session, thisPosition: Int) {

        val list = createCopy(chips)
        item.chips.clear()
        item.chips.addAll(list)
        notifyItemChanged(thisPosition)
    }


    /**
     * A shallow copy: the new list holds the same Chip objects as the original.
     */
    private fun createCopy(orginal: ArrayList<Chip>): ArrayList<Chip> {

        val list = ArrayList<Chip>()
        for (item in orginal) {
            list.add(item)
        }

        return list

    }


    /**
     * Plays a 300 ms circular reveal on the card, centred at the touch point and using the two
     * colour resources.
     */
    private fun setReveal(view: View, x: Int, y: Int) {
        CirculeRevealHelper(
            view, R.color.blueProgressBarT,
            R.color.levelsItemBackground, context
        )
            .duration(300).position(x, y).init()
    }


}
