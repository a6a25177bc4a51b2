/*
 * Gson maps a JSON object that holds a result object with an integer status into these two
 * classes.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

data class CodeRequestResult(
    @SerializedName("result")
    val result: CodeRequestStatus
)

data class CodeRequestStatus(
    @SerializedName("status")
    val status: Int
)
