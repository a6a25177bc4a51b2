/*
 * Describes a placement-test writing activity whose writings array becomes Writing entries, each
 * nesting a Word object, read from the word key, that holds only a pict string.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PlacementTestWritingActivityResult(
        val id: Int,
        @SerializedName("type_id") val typeId: Int,
        @SerializedName("term_no") val termNo: Int,
        val title: String,
        val order: Int,
        val tta: Int,
        val writings: ArrayList<Writing>){

    inner class Writing(
            val id: Int,
            @SerializedName("placement_id") val activityId: Int,
            val order: Int,
            val title: String,
            val pict: String,
            @SerializedName("p_one") val portOne: String,
            @SerializedName("p_two") val portTwo: String,
            val bracket: String,
            val answer: String,
            val tip: String,
            val tta: Int,
            @SerializedName("word") val word: Word)

    inner class Word(val pict: String)
}
