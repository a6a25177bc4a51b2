/*
 * Wraps a single token string read from the JSON key token.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

data class GoogleTokenVerificationtResult(
    @SerializedName("token")
    val token: String

)
