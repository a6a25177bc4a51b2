/*
 * Models a JSON payload for Gson: an activity holds a list of clozes, and each cloze holds a list
 * of items, each marked by isAnswer. SerializedName maps the snake_case keys to camelCase
 * properties, and properties without it use their own names as keys.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality and copy cover every constructor field, including clozes; isFree and
 * isDeleted are strings, not booleans.
 */
data class ClozeActivityResult(
    val id: Int,
    @SerializedName("term_id") val termId: String,
    @SerializedName("session_id") val sessionId: String,
    val title: String,
    val description: String,
    val intro: String,
    val paragraph: String,
    val tip: String,
    val order: Int,
    val tta: Int,
    @SerializedName("type_id") val typeId: String,
    @SerializedName("is_free") val isFree: String,
    @SerializedName("is_deleted") val isDeleted: String,
    val clozes: ArrayList<Cloze>
) {
    /**
     * Being inner, each Cloze belongs to an enclosing ClozeActivityResult instance.
     */
    inner class Cloze(
        val id: Int,
        @SerializedName("activity_id") val activityId: Int,
        val order: Int,
        val title: String,
        @SerializedName("p_one") val paragraphOne: String,
        @SerializedName("p_two") val paragraphTwo: String,
        val tip: String,
        val tta: Int,
        @SerializedName("cloze_items") val clozeItems: ArrayList<ClozeItem>
    )

    /**
     * Nested but not inner, so it needs no outer instance; the JSON key item fills questionItem.
     */
    class ClozeItem(
        val id: Int,
        @SerializedName("cloze_id") val clozeId: Int,
        val order: Int,
        @SerializedName("item") val questionItem: String,
        @SerializedName("is_answer") val isAnswer: Boolean
    )
}
