/*
 * Maps a JSON reply holding a message and one result record; Gson matches the snake_case keys via
 * SerializedName, and timestamps stay as raw strings.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

class SetClassScoreResult (
    val result: Result,
    val message: String
) {
    /**
     * Declared inner, so each Result is bound to an enclosing SetClassScoreResult.
     */
    inner class Result (
        val id: Int,
        @SerializedName("activity_id")
        val activityId: Int,
        @SerializedName("user_id")
        val userId: String,
        @SerializedName("is_passed")
        val isPassed: Boolean,
        val score: Int,
        @SerializedName("createdAt")
        val createdDate: String,
        @SerializedName("updatedAt")
        val updatedDate: String
    )
}
