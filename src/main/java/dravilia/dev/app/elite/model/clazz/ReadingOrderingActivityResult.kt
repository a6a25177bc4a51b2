/*
 * Models one reading-ordering activity as Gson decodes it from a response with snake_case keys,
 * which SerializedName maps onto the camelCase fields. The activity carries its texts and a list
 * of ReadingOrdering entries, and each entry carries its own list of ReadingOrderingItems.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

data class ReadingOrderingActivityResult(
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
    @SerializedName("reading_orderings")
    val readingOrderings: ArrayList<ReadingOrdering>
){
    inner class ReadingOrdering(
        val id: Int,
        @SerializedName("activity_id")
        val activityId: Int,
        val order: Int,
        val sentence: String,
        val title: String,
        val tip: String,val tta: Int,
        @SerializedName("reading_ordering_items")
        val readingOrderingItems: ArrayList<ReadingOrderingItems>
    ){

    }

    /**
     * Each item links back to its entry through readingOrderingId and has its own order value
     * alongside the item text.
     */
    inner class ReadingOrderingItems(
        val id: Int,
        @SerializedName("reading_ordering_id")
        val readingOrderingId: Int,
        val order: Int,
        val item: String
    )
}
