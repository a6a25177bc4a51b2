/*
 * Gson reads the message string of a JSON response into this class.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

data class MessageActionResult(
    @SerializedName("message")
    val message: String
)
