/*
 * Holds a payment record. Gson maps the snake_case keys for user, tracking code and term, while
 * the other keys must match the field names exactly.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

data class InAppPayResult(
    val id: Int,

    val token: String,

    val product: String,

    val market: String,

    @SerializedName("user_id")
    val userId: String,

    @SerializedName("tracking_code")
    val trackingCode: String,

    @SerializedName("term_id")
    val termId: Int,

    val success: Boolean,

    val updatedAt: String,

    val createdAt: String
)
