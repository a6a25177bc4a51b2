/*
 * Gson fills this immutable result from the JSON "accessToken" string.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

data class CodeVerificationtResult(
    @SerializedName("accessToken")
    val accessToken: String
)
