/*
 * Shows a list of lesson activities and starts the screen that matches each one. setClassRoomItem
 * must run before the list is bound or clicked, because it stores the rows, the calling Activity,
 * the tint values and the level value. onBindViewHolder fills each row from its item in several
 * steps: the first score or a "let's go" label, a free, unlocked or locked state from item.isFree
 * and G.termIsPurchase, the tint, and a Lottie animation chosen from typeId and termStatus. A tap
 * on the lock area uses G.userDaysRemain to pick a shop dialog or a toast. A tap on the row starts
 * an Activity chosen by typeId, with the item id and title as extras.
 */
package dravilia.dev.app.elite.view.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.PublicEnum
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.clazz.ListClassRoomResult
import dravilia.dev.app.elite.view.activity.ActivityClassBrevity
import dravilia.dev.app.elite.view.activity.ActivityClassCloze
import dravilia.dev.app.elite.view.activity.ActivityClassClozeParagraph
import dravilia.dev.app.elite.view.activity.ActivityClassConversationCopy
import dravilia.dev.app.elite.view.activity.ActivityClassErrorRecognition
import dravilia.dev.app.elite.view.activity.ActivityClassMatching
import dravilia.dev.app.elite.view.activity.ActivityClassMatchingMultipleChoice
import dravilia.dev.app.elite.view.activity.ActivityClassMemory
import dravilia.dev.app.elite.view.activity.ActivityClassMultipleChoice
import dravilia.dev.app.elite.view.activity.ActivityClassOrdering
import dravilia.dev.app.elite.view.activity.ActivityClassProcessing
import dravilia.dev.app.elite.view.activity.ActivityClassReading
import dravilia.dev.app.elite.view.activity.ActivityClassReadingOrdering
import dravilia.dev.app.elite.view.activity.ActivityClassReadingTapping
import dravilia.dev.app.elite.view.activity.ActivityClassReadingTrueFalse
import dravilia.dev.app.elite.view.activity.ActivityClassVideo
import dravilia.dev.app.elite.view.activity.ActivityClassVisualization
import dravilia.dev.app.elite.view.activity.ActivityClassVocab
import dravilia.dev.app.elite.view.activity.ActivityClassWriting
import dravilia.dev.app.elite.view.activity.ActivityShop
import dravilia.dev.app.elite.view.activity.agility.ActivityClassAgility
import dravilia.dev.app.elite.view.activity.connotation.ActivityClassConnotation
import dravilia.dev.app.elite.view.activity.inversion.ActivityClassInversion
import dravilia.dev.app.elite.view.activity.syntax.ActivityClassSyntax
import dravilia.dev.app.elite.view.dialog.DialogPublic

import javax.inject.Inject

/**
 * The injected context inflates rows, looks up strings and drawables, and starts the lesson
 * Activities.
 */
class ClassRoomAdapter @Inject constructor(val context: Context) : RecyclerView.Adapter<ClassRoomAdapter.CoinViewHolder>() {

    /**
     * Level value that setAnimation compares with the PublicEnum.Level values. A value that
     * matches none of them falls back to the A1 animations.
     */
    private  var termStatus: Int = 0
    /**
     * Color int applied to the title, the percentage text and the progress bar on every bind.
     */
    private var primaryColor: Int = 0
    /**
     * Drawable resource id used as the background of txtLetsGo.
     */
    private var primaryDrowableId: Int = 0
    /**
     * Empty until setClassRoomItem runs, so getItemCount returns 0 and nothing is bound before
     * then.
     */
    private  var classRoomItem: List<ListClassRoomResult.LessonActivitie> = emptyList()
    /**
     * Read only in the lock click listener. A tap there before setClassRoomItem has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var thisActivity: Activity

    /**
     * Stores the caller's ArrayList by reference, so later changes to that list show up through
     * classRoomItem. This method does not ask the RecyclerView to redraw.
     */
    fun setClassRoomItem(list: ArrayList<ListClassRoomResult.LessonActivitie>, activity: Activity, primaryColor: Int, primaryDrowableId: Int, termStatus: Int) {
        this.classRoomItem = list
        this.thisActivity = activity
        this.primaryColor = primaryColor
        this.primaryDrowableId = primaryDrowableId
        this.termStatus = termStatus
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // passed only so the layout params resolve.
        val view: View = LayoutInflater.from(context).inflate(R.layout.classroom_list_items, parent, false)
        return CoinViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CoinViewHolder, position: Int) {
        val item = classRoomItem[position]
        holder.txtTitle.text = item.title
        holder.txtDesc.text = item.description

        // Only scores[0] is read. For example, a score of 75 sets progress to 75 and the text to
        // "75%". The pass icon depends only on that entry's isPassed.
        if (item.scores.size != 0) {
            holder.layUserProgress.visibility = View.VISIBLE
            holder.txtLetsGo.visibility = View.GONE

            val userScore = item.scores[0].score
            val isPass = item.scores[0].isPassed
            if (isPass) {
                holder.imgPassActivity.visibility = View.VISIBLE
            } else {
                holder.imgPassActivity.visibility = View.GONE
            }

            holder.progressBar.progress = userScore
            holder.txtProgress.text = "$userScore%"
        } else {

            // Every view the score branch changes is reset here. Without this, a recycled holder
            // would keep the previous row's score, percentage and pass icon.
            holder.layUserProgress.visibility = View.GONE
            holder.txtLetsGo.visibility = View.VISIBLE

            holder.progressBar.progress = 0
            holder.txtProgress.text = "0%"
            holder.imgPassActivity.visibility = View.GONE
        }

        // There are three outcomes. A free item shows the free badge and no lock. A paid item with
        // G.termIsPurchase set shows neither. Any other item shows the lock overlay and hides the
        // badge.
        if (item.isFree) {
            holder.imgIsFree.visibility = View.VISIBLE
            holder.layLockActivity.visibility = View.GONE
        } else
            if (G.termIsPurchase) {
                holder.imgIsFree.visibility = View.GONE
                holder.layLockActivity.visibility = View.GONE
            } else {
                holder.imgIsFree.visibility = View.GONE
                holder.layLockActivity.visibility = View.VISIBLE
            }

        holder.txtTitle.setTextColor(primaryColor)
        holder.txtProgress.setTextColor(primaryColor)
        // The drawable is looked up from primaryDrowableId on every bind, so this id must be a
        // valid drawable resource.
        holder.txtLetsGo.background = context.resources.getDrawable(primaryDrowableId)
        // SRC_IN keeps the shape and alpha of the progress drawable and replaces its colors with
        // primaryColor.
        holder.progressBar.progressDrawable.setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN)

        setItemsAnimation(holder.animationView, item.typeId)

        // When G.userDaysRemain is exactly -1, a dialog offers the shop. Any other value shows the
        // forbidden toast and plays the lock animation on this row.
        holder.layLockActivity.setOnClickListener {
            if (G.userDaysRemain == -1) {
                val message = context.getString(R.string.term_forbidden_You_will_need_to_buy_it)
                showPerchesActivityPopUp(message, thisActivity)
            } else {
                Toast.makeText(context, context.getString(R.string.term_forbidden), Toast.LENGTH_SHORT).show()
                holder.activity_is_lock.playAnimation()
            }
        }
        // Each typeId from 101 to 123 maps to one Activity class, and each launch passes the
        // item's id and title. Any other typeId makes the tap do nothing.
        holder.layRoot.setOnClickListener {
            when (item.typeId) {
                101 -> startActivityClassRoom(ActivityClassAgility(), item.id, item.title)
                102 -> startActivityClassRoom(ActivityClassBrevity(), item.id, item.title)
                103 -> startActivityClassRoom(ActivityClassClozeParagraph(), item.id, item.title)
                104 -> startActivityClassRoom(ActivityClassCloze(), item.id, item.title)
                105 -> startActivityClassRoom(ActivityClassConnotation(), item.id, item.title)
                106 -> startActivityClassRoom(ActivityClassErrorRecognition(), item.id, item.title)
                107 -> startActivityClassRoom(ActivityClassInversion(), item.id, item.title)
                108 -> startActivityClassRoom(ActivityClassMatchingMultipleChoice(), item.id, item.title)
                109 -> startActivityClassRoom(ActivityClassMatching(), item.id, item.title)
                110 -> startActivityClassRoom(ActivityClassMemory(), item.id, item.title)
                111 -> startActivityClassRoom(ActivityClassMultipleChoice(), item.id, item.title)
                112 -> startActivityClassRoom(ActivityClassOrdering(), item.id, item.title)
                113 -> startActivityClassRoom(ActivityClassProcessing(), item.id, item.title)
                114 -> startActivityClassRoom(ActivityClassReadingOrdering(), item.id, item.title)
                115 -> startActivityClassRoom(ActivityClassReadingTapping(), item.id, item.title)
                116 -> startActivityClassRoom(ActivityClassReadingTrueFalse(), item.id, item.title)
                117 -> startActivityClassRoom(ActivityClassReading(), item.id, item.title)
                118 -> startActivityClassRoom(ActivityClassSyntax(), item.id, item.title)
                119 -> startActivityClassRoom(ActivityClassVideo(), item.id, item.title)
                120 -> startActivityClassRoom(ActivityClassVisualization(), item.id, item.title)
                121 -> startActivityClassRoom(ActivityClassVocab(), item.id, item.title)
                122 -> startActivityClassRoom(ActivityClassWriting(), item.id, item.title)
                123 -> startActivityClassRoom(ActivityClassConversationCopy(), item.id, item.title)
            }
        }
    }



    /**
     * Groups type ids that share one family of animations, such as 103 and 104 for the cloze set.
     * setAnimation then picks the level within that family. A type not listed here leaves the
     * view's current animation unchanged.
     */
    private fun setItemsAnimation(view: LottieAnimationView, type: Int) {
        when (type) {
            101, 102, 105, 107, 110, 118 -> {
                setAnimation(view, R.raw.game_a1, R.raw.game_a2, R.raw.game_b1, R.raw.game_b2, R.raw.game_c2, R.raw.game_c1)
            }


            103, 104 -> {
                setAnimation(view, R.raw.cloze_a1, R.raw.cloze_a2, R.raw.cloze_b1, R.raw.cloze_b2, R.raw.cloze_c2, R.raw.cloze_c1)
            }

            106 -> {
                setAnimation(view, R.raw.error_recognition_a1, R.raw.error_recognition_a2, R.raw.error_recognition_b1, R.raw.error_recognition_b2, R.raw.error_recognition_c2, R.raw.error_recognition_c1)
            }

            108, 111 -> {
                setAnimation(view, R.raw.multiple_choice_a1, R.raw.multiple_choice_a2, R.raw.multiple_choice_b1, R.raw.multiple_choice_b2, R.raw.multiple_choice_c2, R.raw.multiple_choice_c1)
            }

            109 -> {
                setAnimation(view, R.raw.matching_a1, R.raw.matching_a2, R.raw.matching_b1, R.raw.matching_b2, R.raw.matching_c2, R.raw.matching_c1)
            }

            112, 114 -> {
                setAnimation(view, R.raw.ordering_a1, R.raw.ordering_a2, R.raw.ordering_b1, R.raw.ordering_b2, R.raw.ordering_c2, R.raw.ordering_c1)
            }

            113 -> {
                setAnimation(view, R.raw.processing_a1, R.raw.processing_a2, R.raw.processing_b1, R.raw.processing_b2, R.raw.processing_c2, R.raw.processing_c1)
            }

            115 -> {
                setAnimation(view, R.raw.reading_tapping_a1, R.raw.reading_tapping_a2, R.raw.reading_tapping_b1, R.raw.reading_tapping_b2, R.raw.reading_tapping_c2, R.raw.reading_tapping_c1)
            }

            116, 117 -> {
                setAnimation(view, R.raw.reading_tf_a1, R.raw.reading_tf_a2, R.raw.reading_tf_b1, R.raw.reading_tf_b2, R.raw.reading_tf_c2, R.raw.reading_tf_c1)
            }

            119 -> {
                setAnimation(view, R.raw.video_a1, R.raw.video_a2, R.raw.video_b1, R.raw.video_b2, R.raw.video_c2, R.raw.video_c1)
            }

            120, 121 -> {
                setAnimation(view, R.raw.vocab_a1, R.raw.vocab_a2, R.raw.vocab_b1, R.raw.vocab_b2, R.raw.vocab_c2, R.raw.vocab_c1)
            }

            122 -> {
                setAnimation(view, R.raw.writing_a1, R.raw.writing_a2, R.raw.writing_b1, R.raw.writing_b2, R.raw.writing_c2, R.raw.writing_c1)
            }

            123 -> {
                setAnimation(view, R.raw.conversation_a1, R.raw.conversation_a2, R.raw.conversation_b1, R.raw.conversation_b2, R.raw.conversation_c2, R.raw.conversation_c1)
            }

        }
    }


    /**
     * Chooses one of six raw animation ids by comparing termStatus with each Level value in turn.
     * The parameters put C2 before C1, and every caller passes its c2 resource in that slot.
     * Reordering either side would swap the C1 and C2 animations.
     */
    private fun setAnimation(view: LottieAnimationView, jsonFileResourceIdA1: Int, jsonFileResourceIdA2: Int, jsonFileResourceIdB1: Int
                             , jsonFileResourceIdB2: Int, jsonFileResourceIdC2: Int, jsonFileResourceIdC1: Int) {

        when {
            termStatus == PublicEnum.Level.A1.value -> {
                view.setAnimation(jsonFileResourceIdA1)
            }

            termStatus == PublicEnum.Level.A2.value -> {
                view.setAnimation(jsonFileResourceIdA2)
            }

            termStatus == PublicEnum.Level.B1.value -> {
                view.setAnimation(jsonFileResourceIdB1)
            }

            termStatus == PublicEnum.Level.B2.value -> {
                view.setAnimation(jsonFileResourceIdB2)
            }

            termStatus == PublicEnum.Level.C1.value -> {
                view.setAnimation(jsonFileResourceIdC1)
            }

            termStatus == PublicEnum.Level.C2.value -> {
                view.setAnimation(jsonFileResourceIdC2)
            }

            else -> {
                view.setAnimation(jsonFileResourceIdA1)
            }
        }
    }

    /**
     * Builds a DialogPublic with the message, the shop label as the positive button and the cancel
     * label as the negative one, then shows it.
     */
    private fun showPerchesActivityPopUp(message: String, activity: Activity) {
        val communicator =
            DialogPublic(
                activity,
                message,
                activity.resources.getString(R.string.shop),
                activity.resources.getString(R.string.ml_cancle),
                false,
                false,
                false
            )
        communicator.show()
        // The listener is registered through DialogPublic itself, not through the communicator
        // instance, after show() has been called. Choosing the positive button opens ActivityShop.
        // The negative callback does nothing here.
        DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
            override fun positiveOnClickListener() {
                val intent = Intent(activity, ActivityShop::class.java)
                activity.startActivity(intent)
            }

            override fun negativeOnClickListener() {

            }
        })
    }


    /**
     * Only the runtime class of the passed instance is used, to build an explicit Intent. The id
     * and title go in as extras under the PublicConstant keys, which the target screens read.
     */
    private fun startActivityClassRoom(activity: Activity, activityId: Int, activtyTitle: String) {
        val intent = Intent(context, activity::class.java)
        intent.putExtra(PublicConstant.ACTIVITY_ID.value, activityId)
        intent.putExtra(PublicConstant.ACTIVITY_TITLE.value, activtyTitle)
        context.startActivity(intent)
    }

    override fun getItemCount(): Int {
        // Counts the list given to setClassRoomItem, or 0 before it has been called.
        return classRoomItem.size
    }

    /**
     * Looks up each child view once when the holder is created, so binding a recycled row does not
     * search the view tree again.
     */
    class CoinViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layRoot: LinearLayout = itemView.findViewById(R.id.layRoot)
        var layLockActivity: LinearLayout = itemView.findViewById(R.id.layLockActivity)
        var layUserProgress: LinearLayout = itemView.findViewById(R.id.layUserProgress)

        var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        var imgIsFree: ImageView = itemView.findViewById(R.id.imgIsFree)
        var imgPassActivity: ImageView = itemView.findViewById(R.id.imgPassActivity)

        var txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
        var txtDesc: TextView = itemView.findViewById(R.id.txtDesc)
        var txtProgress: TextView = itemView.findViewById(R.id.txtProgress)
        var txtLetsGo: TextView = itemView.findViewById(R.id.txtLetsGo)

        var animationView: LottieAnimationView = itemView.findViewById(R.id.animationView)
        var activity_is_lock: LottieAnimationView = itemView.findViewById(R.id.activity_is_lock)

    }

}
