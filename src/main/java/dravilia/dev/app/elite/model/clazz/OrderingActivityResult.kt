/*
 * Holds an ordering activity as Gson reads it from JSON: the activity, its list of orderings, and
 * each ordering's items, where every item carries its own order value. Annotated fields map
 * snake_case JSON keys.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * orderings has no annotation, so its JSON key must be exactly "orderings".
 */
data class OrderingActivityResult(
    val id: Int,
    @SerializedName("term_id")
    val termId: String,
    @SerializedName("session_id")
    val sessionId: String,
    val title: String,
    val description: String,
    val intro: String,
    val paragraph: String,
    val tip: String,
    val order: Int,
    val tta: Int,
    @SerializedName("type_id")
    val typeId: String,
    @SerializedName("is_free")
    val isFree: String,
    @SerializedName("is_deleted")
    val isDeleted: String,
    val orderings: ArrayList<Ordering>
) {
    inner class Ordering(
        val id: Int,
        @SerializedName("activity_id")
        val activityId: Int,
        val order: Int,
        val title: String,
        val tip: String,
        val tta: Int,
        @SerializedName("ordering_items")
        val orderingItems: ArrayList<OrderingItem>
    )

    /**
     * The ids here are Int, while the outer activity's termId and sessionId are String.
     */
    inner class OrderingItem(
        val id: Int,
        @SerializedName("ordering_id")
        val orderingId: Int,
        val order: Int,
        val item: String
    )
}
