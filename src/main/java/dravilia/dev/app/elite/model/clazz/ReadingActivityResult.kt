/*
 * Models a reading activity as nested data: the activity holds readings, and each reading holds
 * ordered items. Gson's @SerializedName maps snake_case JSON keys onto the camelCase properties.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

data class ReadingActivityResult(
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
    val readings: ArrayList<Reading>
) {
    /**
     * This is an inner class, so each instance keeps a reference to an enclosing
     * ReadingActivityResult. Its activityId is an Int, while termId and sessionId above are
     * Strings.
     */
    inner class Reading(
        val id: Int,
        @SerializedName("activity_id")
        val activityId: Int,
        val order: Int,
        val title: String,
        val tip: String,
        val tta: Int,
        @SerializedName("reading_items")
        val readingItems: ArrayList<ReadingItem>
    )

    /**
     * Also an inner class. Unlike the outer isFree and isDeleted strings, isAnswer is typed as a
     * Boolean.
     */
    inner class ReadingItem(
        val id: Int,
        @SerializedName("reading_id")
        val readingId: Int,
        val order: Int,
        val item: String,
        @SerializedName("is_answer")
        val isAnswer: Boolean
    )
}
