/*
 * Shows each cloze paragraph as a row of two text parts around a spinner of choices, held in
 * CoinViewHolder and filled from clozeParagraphItem by position. A row whose userSelectItem
 * already equals the true or false constant gets only a coloured background. Any other row gets a
 * fresh spinner whose listener writes the choice back into userSelectItem on the shared model. The
 * new colour shows only once that row is bound again, since the listener changes the model but not
 * the view.
 */
package dravilia.dev.app.elite.view.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.PublicConstantNumber
import dravilia.dev.app.elite.model.clazz.ClozeParagraphActivityResult

class ClozeParagraphAdapter( val context: Context,  val activity: Activity) : RecyclerView.Adapter<ClozeParagraphAdapter.CoinViewHolder>() {

    /**
     * Read by position in onBindViewHolder and getItemCount; its items are changed in place by the
     * spinner listener.
     */
    var clozeParagraphItem  = arrayListOf<ClozeParagraphActivityResult.ClozeParagraph>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.cloze_paragraph_list_items,parent,false)
        return  ClozeParagraphAdapter.CoinViewHolder(view)
    }

    override fun onBindViewHolder(holder: CoinViewHolder, position: Int) {
        val model = clozeParagraphItem[position]
        if (!model.partOne.isNullOrEmpty()){
            // Text is set in both branches so a recycled holder never keeps the previous row's
            // text.
            holder.txtPartOne.text = model.partOne
        }else{
            holder.txtPartOne.text = ""
        }
        if (!model.partTwo.isNullOrEmpty()){
            holder.txtPartTwo.text = model.partTwo
        }else{
            holder.txtPartTwo.text = ""
        }

        // Stack the parts vertically when either one is long
        if (!model.partOne.isNullOrEmpty() && model.partOne.length > 15 ){
            holder.layRoot.orientation = LinearLayout.VERTICAL
        }else if(!model.partTwo.isNullOrEmpty() && model.partTwo.length > 15 ){
            holder.layRoot.orientation = LinearLayout.VERTICAL
        }else{
            // Reached when both parts are null, empty or at most 15 characters, e.g. lengths 15
            // and 3; a length of 16 in either part stacks them.
            holder.layRoot.orientation = LinearLayout.HORIZONTAL
        }

        // Detached first so a listener from a row this holder showed earlier cannot write into
        // that row's model once the holder is reused.
        holder.spinner.onItemSelectedListener = null
        if (model.userSelectItem == PublicConstantNumber.USER_SELECT_TRUE_ITEM.value){
            holder.layCuntinerSpinner.setBackgroundResource(R.drawable.shape_color_accent_r10)
        }else if (model.userSelectItem == PublicConstantNumber.USER_SELECT_FALSE_ITEM.value){
            holder.layCuntinerSpinner.setBackgroundResource(R.drawable.shape_red_wrong)
        }else{
            // 0 clears any colour left on a recycled holder.
            holder.layCuntinerSpinner.setBackgroundResource(0)
            var arrayQuestionItem = arrayListOf<String>()
            var trueOption = ""
            var userAnswer = ""

            // Spinner entries keep the order of clozeParagraphItems, so a spinner position is also
            // an index into that list; with several isAnswer items the last one becomes
            // trueOption.
            for (i in 0 until model.clozeParagraphItems.size){
                arrayQuestionItem.add(model.clozeParagraphItems[i].questionItem)
                if (model.clozeParagraphItems[i].isAnswer){
                    trueOption = model.clozeParagraphItems[i].questionItem
                }
            }

            val arrayAdapt: ArrayAdapter<String> =
                    ArrayAdapter(context,R.layout.item_spinner , arrayQuestionItem)

            holder.spinner.adapter = arrayAdapt
            holder.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View, thisPosition: Int, id: Long) {

                    // Matched by text, so an entry whose text equals the true one also counts as
                    // correct.
                    userAnswer = model.clozeParagraphItems[thisPosition].questionItem
                    if (userAnswer == trueOption){
                        model.userSelectItem = PublicConstantNumber.USER_SELECT_TRUE_ITEM.value
                    }else if (thisPosition == 0){
                        model.userSelectItem = 0
                    }else{
                        model.userSelectItem = PublicConstantNumber.USER_SELECT_FALSE_ITEM.value
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
        }
    }

    override fun getItemCount(): Int {
        return clozeParagraphItem.size
    }

    class CoinViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var layRoot: LinearLayout = itemView.findViewById(R.id.layRoot)
        var txtPartOne: TextView = itemView.findViewById(R.id.txtPartOne)
        var txtPartTwo: TextView = itemView.findViewById(R.id.txtPartTwo)
        var spinner: Spinner = itemView.findViewById(R.id.spinner)
        var layCuntinerSpinner: LinearLayout = itemView.findViewById(R.id.layCuntinerSpinner)
    }
}
