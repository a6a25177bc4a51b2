/*
 * Models one reading-tapping activity as Gson decodes it, with snake_case keys mapped onto fields
 * by SerializedName. The activity holds a list of ReadingTapping entries, and each entry holds its
 * ReadingTappingItem values, which link back to it through readingTappingId.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

data class ReadingTappingActivityResult(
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
    @SerializedName("reading_tappings")
    val readingTappings: ArrayList<ReadingTapping>

){
    inner class ReadingTapping(
        val id: Int,
        @SerializedName("activity_id")
        val activityId: Int,
        val order: Int,
        val title: String,
        val tip: String,
        val tta: Int,
        @SerializedName("reading_tapping_items")
        val readingTappingItems: ArrayList<ReadingTappingItem>
    ){

    }
    /**
     * userSelectItem is the only var here, so it can be changed after decoding. isAnswer is
     * decoded as a Boolean, while the activity's isFree and isDeleted flags stay Strings.
     */
    inner class ReadingTappingItem(
        val id: Int,
        @SerializedName("reading_tapping_id")
        val readingTappingId: Int,
        val order: Int,var userSelectItem: Int,
        val item: String,
        @SerializedName("is_answer")
        val isAnswer: Boolean
    )
}
