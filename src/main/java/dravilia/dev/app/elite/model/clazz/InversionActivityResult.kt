/*
 * Holds one activity decoded from JSON by Gson, together with its nested list of inversion items.
 * The @SerializedName annotations map snake_case keys such as term_id onto camelCase properties.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

data class InversionActivityResult(val id: Int,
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
                                   val inversions: ArrayList<Inversion>) {

    /**
     * Each Inversion is one item of the activity. Its activityId is an Int, while the outer termId
     * and sessionId are Strings. partOne and partTwo are read from the p_one and p_two keys.
     */
    inner class Inversion(val id: Int,
                          @SerializedName("activity_id") val activityId: Int,
                          val order: Int,
                          val title: String,
                          @SerializedName("p_one") val partOne: String,
                          @SerializedName("p_two") val partTwo: String,
                          val tip: String,
                          val tta: Int)
}
