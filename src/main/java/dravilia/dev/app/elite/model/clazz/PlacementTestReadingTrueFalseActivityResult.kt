/*
 * Describes a placement-test reading activity whose reading_tfs JSON array becomes a list of
 * ReadingTrueFalse statements, each pairing a sentence with a boolean answer.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PlacementTestReadingTrueFalseActivityResult(
        val id: Int,
        @SerializedName("type_id") val typeId: Int,
        @SerializedName("term_no") val termNo: Int,
        val title: String,
        val order: Int,
        val tta: Int,
        @SerializedName("reading_tfs") val readingTrueFalse: ArrayList<ReadingTrueFalse>){

    inner class ReadingTrueFalse(
            val id: Int,
            @SerializedName("activity_id") val activityId: Int,
            val order: Int,
            val title: String,
            val tip: String,
            val tta: Int,
            val sentence: String,
            val answer: Boolean
    )
}
