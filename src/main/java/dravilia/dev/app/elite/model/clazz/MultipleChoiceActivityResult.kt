/*
 * Holds a multiple-choice activity as Gson reads it from JSON, nested three levels deep: the
 * activity, its list of questions, and each question's answer options. Annotated fields take the
 * snake_case JSON key, and every other field must match its property name exactly.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * termId, sessionId, typeId, isFree and isDeleted are typed String, so the JSON must hold them in
 * a form that Gson can read as strings.
 */
data class MultipleChoiceActivityResult(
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
    @SerializedName("multiple_choices")
    val multipleChoices: ArrayList<MultipleChoice>
) {
    inner class MultipleChoice(
        val id: Int,
        @SerializedName("activity_id")
        val activityId: Int,
        val order: Int,
        val title: String,
        @SerializedName("p_one")
        val partOne: String,
        @SerializedName("p_two")
        val partTwo: String,
        val pict: String,
        val tip: String,
        val tta: Int,
        val word: MultipleChoiceWord,
        @SerializedName("multiple_choice_items")
        val multipleChoiceItems: ArrayList<MultipleChoiceItem>
    )

    inner class MultipleChoiceWord(
        val pict: String
    )

    /**
     * isAnswer is a Boolean, unlike the String-typed isFree and isDeleted flags on the outer
     * activity, so the JSON must give it as a boolean value.
     */
    inner class MultipleChoiceItem(
        val id: Int,
        @SerializedName("multiple_choice_id")
        val multipleChoiceId: Int,
        val order: Int,
        val item: String,
        @SerializedName("is_answer")
        val isAnswer: Boolean
    )
}
