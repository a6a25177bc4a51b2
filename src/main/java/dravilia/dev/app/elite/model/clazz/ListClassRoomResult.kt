/*
 * Models a classroom response in which result holds one lesson. The lesson carries its activities,
 * and each activity carries its scores, all decoded by Gson.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

data class ListClassRoomResult(val result: Result) {

    inner class Result(val id: Int,
                       val title: String,
                       val description: String,
                       val order: Int,
                       @SerializedName("lesson_no") val lessonNumber: Int,
                       val activities: ArrayList<LessonActivitie>)

    inner class LessonActivitie(val id: Int,
                                val title: String,
                                val description: String,
                                val intro: String,
                                val paragraph: String,
                                val tip: String,
                                val order: Int,
                                val tta: String,
                                @SerializedName("type_id") val typeId: Int,
                                @SerializedName("is_free") val isFree: Boolean,
                                val scores: ArrayList<Score>)

    /**
     * Each Score records whether the activity was passed, read from is_passed, and its numeric
     * score.
     */
    inner class Score(@SerializedName("is_passed") val isPassed: Boolean,
                      val score: Int)
}
