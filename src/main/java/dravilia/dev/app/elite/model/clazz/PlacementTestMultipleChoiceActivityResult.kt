/*
 * Holds a multiple-choice placement-test activity as Gson reads it from JSON: the activity holds a
 * list of questions, and each question carries a Word with its own pict string and a list of items
 * flagged by isAnswer. SerializedName ties snake_case keys such as multiple_choices to the
 * camelCase properties.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

data class PlacementTestMultipleChoiceActivityResult(
        val id: Int,
        @SerializedName("type_id") val typeId: Int,
        @SerializedName("term_no") val termNo: Int,
        val title: String,
        val order: Int,
        val tta: Int,
        @SerializedName("multiple_choices") val multipleChoices: ArrayList<MultipleChoice>
) {
    /**
     * Each question reads its items from multiple_choice_items, and it keeps a pict string both as
     * its own field and inside word.
     */
    inner class MultipleChoice(
            val id: Int,
            @SerializedName("activity_id") val activityId: Int,
            val order: Int,
            val title: String,
            val pict: String,
            @SerializedName("p_one") val partOne: String,
            @SerializedName("p_two") val partTwo: String,
            val tip: String,
            val tta: Int,
            val word: Word,
            @SerializedName("multiple_choice_items") val multipleChoiceItems: ArrayList<MultipleChoiceItem>
    )

    inner class Word(
            val pict: String
    )

    /**
     * Each item links back to its question through multipleChoiceId, which is read from
     * multiple_choice_id.
     */
    inner class MultipleChoiceItem(
            val id: Int,
            @SerializedName("multiple_choice_id") val multipleChoiceId: Int,
            val order: Int,
            val item: String,
            @SerializedName("is_answer") val isAnswer: Boolean
    )
}
