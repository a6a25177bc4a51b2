/*
 * Holds a placement-test ordering activity read by Gson, where data nests three levels deep: the
 * activity holds a list of Ordering entries, and each Ordering holds its own list of OrderingItem
 * entries.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PlacementTestOrderingActivityResult(
        val id: Int,
        @SerializedName("type_id") val typeId: Int,
        @SerializedName("term_no") val termNo: Int,
        val title: String,
        val order: Int,
        val tta: Int,
        val orderings: ArrayList<Ordering>){

    inner class Ordering(
            val id: Int,
            @SerializedName("activity_id") val activityId: Int,
            val order: Int,
            val title: String,
            val tip: String,
            val tta: Int,
            @SerializedName("ordering_items") val orderingItems: ArrayList<OrderingItem>
    )

    inner class OrderingItem(
            val id: Int,
            @SerializedName("ordering_id") val orderingId: Int,
            val order: Int,
            val item: String
    )
}
