/*
 * Holds one activity as read from JSON with Gson: the activity's own fields, then its
 * visualizations, each with a list of items that each wrap one word.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * As a data class, equals and copy cover the constructor fields; the nested classes are not data
 * classes, so two results with separately parsed visualizations compare unequal.
 */
data class VisualizationActivityResult(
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

    val visualizations: ArrayList<Visualization>
) {
    inner class Visualization(
        val id: Int,
        @SerializedName("activity_id")
        val activityId: Int,

        val order: Int,
        val title: String,
        val tip: String,
        val tta: Int,

        @SerializedName("visualization_items")
        val visualizationItems: ArrayList<VisualizationItem>
    )

    inner class VisualizationItem(
        val id: Int,
        @SerializedName("visualization_id")
        val visualizationId: Int,

        val order: Int,

        @SerializedName("word_id")
        val wordId: Int,

        @SerializedName("word")
        val wordItem: Word
    )

    /**
     * The JSON key pict lands in image, while unannotated keys must match the property names
     * exactly.
     */
    inner class Word(
        val id: Int,
        val word: String,

        @SerializedName("pict")
        val image: String,

        val description: String,
        val pronunciation: String,
    )
}
