/*
 * Shows a scripted two-person dialogue in a RecyclerView as a step-by-step answering exercise. The
 * caller sets the item list, then moves through it with setCourentItem and setUserAnswer. Neither
 * setter refreshes any row, so new state appears only when rows are bound again. On each bind the
 * row uses the first or second person layout by speaker, its voice icon reads the sentence through
 * one shared TextToSpeech, and it is drawn as past, current or future relative to
 * courentItemPosition.
 */
package dravilia.dev.app.elite.view.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.speech.tts.TextToSpeech
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.MediaPlayerHelper
import dravilia.dev.app.elite.model.clazz.ConversationActivityResult
import java.util.Locale

class ConversationAdapter(val context: Context, val activity: Activity) : RecyclerView.Adapter<ConversationAdapter.CoinViewHolder>(),
    TextToSpeech.OnInitListener {

    /**
     * Replaced, not copied, by setConversationItem; getItemCount reads its size directly.
     */
    private var conversationItem: ArrayList<ConversationActivityResult.ConversationItem> = arrayListOf()
    var textToSpeech: TextToSpeech? = null
    /**
     * Rows before this index are drawn as finished, the row at it as active, and rows after it as
     * not yet reached.
     */
    private var courentItemPosition = 0
    /**
     * Answer text for the active row only; setCourentItem clears it when the exercise moves on.
     */
    private var userAnswer = ""
    private var isTrueAnswer = false
    /**
     * Copied onto the active item at bind time, so a past row still knows whether it was skipped
     * after the adapter moves to the next row.
     */
    private var thisSkipSentence = true
    private var soundPlayer: MediaPlayerHelper? = null

    fun setConversationItem(list: ArrayList<ConversationActivityResult.ConversationItem>) {
        this.conversationItem = list
        // A new player is created each time a list is set.
        soundPlayer = MediaPlayerHelper(activity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinViewHolder {
        val itemView = LayoutInflater
            .from(context)
            .inflate(R.layout.conversation_list_items, parent, false)

        return CoinViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: CoinViewHolder, position: Int) {

        val item = conversationItem[position]

        // Only the part before the first '*' is shown and spoken
        val sentence = item.sentence.split("*")

        // Created lazily on the first bind, with the adapter as init listener and the Google
        // speech engine package requested, then shared by every row.
        if (textToSpeech == null) {
            textToSpeech = TextToSpeech(context, this, "com.google.android.tts")
        }

        // Only the exact value "man 1" selects the first layout; any other speaker value,
        // including unexpected ones, falls to the second.
        if (item.person == "man 1") {
            holder.layPersonOne.visibility = View.VISIBLE
            holder.txtPersonOne.text = sentence[0]
            holder.layPersonTwo.visibility = View.GONE
        } else {
            holder.layPersonTwo.visibility = View.VISIBLE
            holder.txtPersonTwo.text = sentence[0]

            holder.layPersonOne.visibility = View.GONE
        }

        holder.imgVoicePersonOne.setOnClickListener {
            // QUEUE_FLUSH cuts off any sentence still being spoken, so tapping another row starts
            // the new one at once.
            textToSpeech!!.speak(sentence[0], TextToSpeech.QUEUE_FLUSH, null, "UNIQUE_UTTERANCE_ID")
        }

        holder.imgVoicePersonTwo.setOnClickListener {
            textToSpeech!!.speak(sentence[0], TextToSpeech.QUEUE_FLUSH, null, "UNIQUE_UTTERANCE_ID")

        }

        try {
            // A past row gets a cross and the wrong-answer background if it was skipped, otherwise
            // a check and the green background.
            if (position < courentItemPosition){
                if (item.person == "man 1"){
                    if (item.thisSkipSentence) {
                        holder.layPersonOneUserAnswer.setBackgroundResource(R.drawable.shape_conversation_wrong_answer)
                        holder.imgPassPersonOne.setImageResource(R.drawable.ic_cross_mark)
                    } else {
                        holder.layPersonOneUserAnswer.setBackgroundResource(R.drawable.shape_green_true_answer)
                        holder.imgPassPersonOne.setImageResource(R.drawable.ic_check_mark)
                    }
                } else {
                    if (item.thisSkipSentence) {
                        holder.layPersonTwoUserAnswer.setBackgroundResource(R.drawable.shape_conversation_wrong_answer)
                        holder.imgPassPersonTwo.setImageResource(R.drawable.ic_cross_mark)
                    } else {
                        holder.layPersonTwoUserAnswer.setBackgroundResource(R.drawable.shape_green_true_answer)
                        holder.imgPassPersonTwo.setImageResource(R.drawable.ic_check_mark)
                    }
                }
            }
            if (position == courentItemPosition && courentItemPosition <= position) {
                // The item keeps this flag after the adapter moves on, which is what the past-row
                // branch reads later.
                item.thisSkipSentence = thisSkipSentence
                if (item.person == "man 1") {

                    holder.layPersonOneUserAnswer.setBackgroundResource(R.drawable.shape_green_stroke_green_r10)
                    holder.txtPersonOne.setTypeface(null, Typeface.BOLD);
                    holder.txtPersonOne.setTextColor(context.resources.getColor(R.color.black5C))

                    // The answer line is shown in both cases; only its colour depends on whether
                    // the whole answer was judged correct.
                    if (isTrueAnswer) {
                        holder.txtPersonOneUserAnswer.visibility = View.VISIBLE
                        holder.txtPersonOneUserAnswer.setTextColor(context.resources.getColor(R.color.greenButtomDark))

                    } else {
                        holder.txtPersonOneUserAnswer.visibility = View.VISIBLE
                        holder.txtPersonOneUserAnswer.setTextColor(context.resources.getColor(R.color.redButtom))

                    }

                    // Words found in the sentence are coloured green, the rest red
                    var collectedSentence = ""
                    // Each space-separated word is green if it is a substring of the lowercased
                    // sentence, otherwise red. With the sentence "Hello there" and the answer
                    // "hello Bob", "hello" is green and "Bob" is red. The word itself is not
                    // lowercased, and a short word such as "he" also matches inside "there". An
                    // empty answer splits into one empty word, which always matches.
                    val splitUserAnswer = userAnswer.split(" ")
                    for (index in splitUserAnswer){

                        if (item.sentence.lowercase(Locale.ROOT).contains(index)) {
                            collectedSentence += "<font color=#5C8F3B>"+ index +" </font>"
                        } else {
                            collectedSentence += "<font color=#AC1430>"+ index +" </font>"
                        }
                    }
                    holder.txtPersonOneUserAnswer.text = Html.fromHtml(collectedSentence)

                } else {

                    holder.layPersonTwoUserAnswer.setBackgroundResource(R.drawable.shape_green_stroke_green_r10)
                    holder.txtPersonTwo.setTypeface(null, Typeface.BOLD);
                    holder.txtPersonTwo.setTextColor(context.resources.getColor(R.color.black5C))

                    if (isTrueAnswer) {
                        holder.txtPersonTwoUserAnswer.visibility = View.VISIBLE
                        holder.txtPersonTwoUserAnswer.setTextColor(context.resources.getColor(R.color.greenButtomDark))

                    } else {
                        holder.txtPersonTwoUserAnswer.visibility = View.VISIBLE
                        holder.txtPersonTwoUserAnswer.setTextColor(context.resources.getColor(R.color.redButtom))

                    }

                    // Same word colouring as for the first person, written into the second
                    // person's answer line.
                    var collectedSentence = ""
                    val splitUserAnswer = userAnswer.split(" ")
                    for (index in splitUserAnswer){

                        if (item.sentence.lowercase(Locale.ROOT).contains(index)) {
                            collectedSentence += "<font color=#5C8F3B>"+ index +" </font>"
                        } else {
                            collectedSentence += "<font color=#AC1430>"+ index +" </font>"
                        }
                    }

                    holder.txtPersonTwoUserAnswer.text = Html.fromHtml(collectedSentence)

                }
            }
            // Holders are recycled, so a future row must clear the marks, bold text and answer
            // line that an earlier row may have left on both layouts.
            if (position > courentItemPosition) {
                holder.layPersonOneUserAnswer.background = null
                holder.layPersonTwoUserAnswer.background = null
                holder.txtPersonOne.setTypeface(null, Typeface.NORMAL)
                holder.txtPersonTwo.setTypeface(null, Typeface.NORMAL)
                holder.txtPersonOneUserAnswer.visibility = View.GONE
                holder.txtPersonTwoUserAnswer.visibility = View.GONE
                holder.imgPassPersonOne.setImageDrawable(null)
                holder.imgPassPersonTwo.setImageDrawable(null)
            }

        } catch (e: Exception) {
            // Any failure while styling is only logged; the row stays partly styled and binding
            // goes on.
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        return conversationItem.size
    }

    /**
     * Looks up every view once when the row is inflated, so binding does not search the layout
     * again.
     */
    class CoinViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var layPersonOne: LinearLayout = view.findViewById(R.id.layPersonOne)
        var layPersonOneUserAnswer: LinearLayout = view.findViewById(R.id.layPersonOneUserAnswer)
        var layPersonTwoUserAnswer: LinearLayout = view.findViewById(R.id.layPersonTwoUserAnswer)
        var layPersonTwo: LinearLayout = view.findViewById(R.id.layPersonTwo)
        var txtPersonOne: TextView = view.findViewById(R.id.txtPersonOne)
        var txtPersonTwo: TextView = view.findViewById(R.id.txtPersonTwo)
        var txtPersonOneUserAnswer: TextView = view.findViewById(R.id.txtPersonOneUserAnswer)
        var txtPersonTwoUserAnswer: TextView = view.findViewById(R.id.txtPersonTwoUserAnswer)
        var imgPassPersonOne: ImageView = view.findViewById(R.id.imgPassPersonOne)
        var imgPassPersonTwo: ImageView = view.findViewById(R.id.imgPassPersonTwo)
        var imgVoicePersonOne: ImageView = view.findViewById(R.id.imgVoicePersonOne)
        var imgVoicePersonTwo: ImageView = view.findViewById(R.id.imgVoicePersonTwo)

    }

    /**
     * Init status is ignored; speak is called whether or not the engine started.
     */
    override fun onInit(p0: Int) {

    }


    /**
     * Clears the answer but keeps isTrueAnswer and thisSkipSentence, so they carry over until
     * setUserAnswer is called for the new row.
     */
    fun setCourentItem(position: Int) {

        courentItemPosition = position
        userAnswer = ""

    }

    /**
     * Stores the answer, its correctness and its skip flag for the row at courentItemPosition;
     * they are applied when that row is next bound.
     */
    fun setUserAnswer(text: String, isTrue: Boolean, skipSentence: Boolean) {
        userAnswer = text
        isTrueAnswer = isTrue
        thisSkipSentence = skipSentence
    }

}
