/*
 * Holds one vocabulary activity read from JSON with Gson, shaped like the visualization result:
 * activity fields, then vocabs, each listing items that each point to one word and mark whether it
 * is an answer.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class VocabActivityResult (
    val id: Int,
    @SerializedName("term_id")
    val termId: String,

    @SerializedName("session_id")
    val  sessionId: String,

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

    val vocabs: ArrayList<Vocab>
) {

    inner class Vocab(
        val id: Int,
        @SerializedName("activity_id")
        val activityId: Int,

        val order: Int,
        val title: String,
        val tip: String,
        val tta: Int,

        @SerializedName("vocab_items")
        val vocabItems: ArrayList<VocabItem>
    )

    /**
     * isAnswer is typed Boolean, unlike isFree and isDeleted on the activity, which stay String.
     */
    inner class VocabItem(
        val id: Int,
        @SerializedName("vocab_id")
        val vocabId: Int,

        val order: Int,

        @SerializedName("word_id")
        val wordId: Int,

        @SerializedName("is_answer")
        val isAnswer: Boolean,

        @SerializedName("word")
        val vocabWord: VocabWord
    )

    /**
     * With no SerializedName, pict is read from a key of the same name; the other result class
     * maps that key to image.
     */
    inner class VocabWord(
        val id: Int,
        val word: String,
        val pict: String,
        val description: String,
        val pronunciation: String
    )
}
