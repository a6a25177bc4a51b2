/*
 * Gson maps the message string of a JSON response into this one-field class.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

data class MessageResult(
    @SerializedName("message")
    val message: String
)
