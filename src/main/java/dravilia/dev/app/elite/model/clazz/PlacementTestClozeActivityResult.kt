/*
 * Holds a cloze placement-test activity as Gson reads it from JSON: the activity carries a list of
 * clozes, and each cloze carries its own list of items flagged by isAnswer. SerializedName maps
 * snake_case keys onto these properties, and unannotated properties must match their JSON key
 * exactly.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

data class PlacementTestClozeActivityResult(
        val id: Int,
        @SerializedName("type_id") val typeId: Int,
        @SerializedName("term_no") val termNoumber: Int,
        val title: String,
        val order: Int,
        val tta: Int,
        val clozes: ArrayList<Cloze>
) {
    /**
     * One cloze question: partOne and partTwo are read from p_one and p_two, and its items come
     * from cloze_items.
     */
    inner class Cloze(
            val id: Int,
            @SerializedName("activity_id") val activityId: Int,
            val order: Int,
            val title: String,
            @SerializedName("p_one") val partOne: String,
            @SerializedName("p_two") val partTwo: String,
            val tip: String,
            val tta: Int,
            @SerializedName("cloze_items") val clozeItems: ArrayList<ClozeItem>
    )

    /**
     * A candidate item: clozeId is read from cloze_id, and isAnswer, read from is_answer, marks
     * the answer items.
     */
    inner class ClozeItem(
            val id: Int,
            @SerializedName("cloze_id") val clozeId: Int,
            val order: Int,
            val item: String,
            @SerializedName("is_answer") val isAnswer: Boolean
    )
}
