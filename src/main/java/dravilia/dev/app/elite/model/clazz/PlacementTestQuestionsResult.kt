/*
 * Wraps a placement-test question list: the items key holds an object whose questions key holds
 * the array of Question entries.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PlacementTestQuestionsResult(@SerializedName("items") val items: Items){
    inner class Items(@SerializedName("questions") val questions: ArrayList<Question>)
    inner class Question(val id: Int,
                         @SerializedName("type_id")
                         val typeId: Int,
                         @SerializedName("term_no")
                         val termNomber: Int,
                         val order: Int,
                         val title: String,
                         val tta: Int)
}
