/*
 * Wraps a message and a data object. In the data object, userId is a String while sessionId is an
 * Int.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

data class CreateChipResult(
    val data: Data,
    val message: String
){
    inner class Data(
        val id: Int,
        @SerializedName("user_id")
        val userId: String,
        val note: String,
        val color: String,
        @SerializedName("session_id")
        val sessionId: Int
    )
}
