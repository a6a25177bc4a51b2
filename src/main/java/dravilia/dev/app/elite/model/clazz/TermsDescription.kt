/*
 * Pairs a term id, read from key term_id, with termNo.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

data class TermsDescription(
    @SerializedName("term_id") val termId: Int,
    val termNo: Int,
)
