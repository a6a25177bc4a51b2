/*
 * Models a response carrying a message and a profile record, with nested term purchases and
 * placement tries, read through Gson's SerializedName from snake_case JSON keys; properties
 * without the annotation, such as daysRemain or currentLevel, are matched by their Kotlin names.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

data class UserProfileResult(
    val data: Data,
    val message: String
) {
    inner class Data(
        @SerializedName("first_name") val firstName: String,
        @SerializedName("last_name") val lastName: String,
        val gender: Int,
        @SerializedName("birth_date") val birthDate: String,
        val phone: String,
        val email: String,
        @SerializedName("term_purchases") val TermPurchases: ArrayList<TermPurchas>,
        @SerializedName("placement_tries") val placementTries: ArrayList<PlacementTrie>,
        val daysRemain: Int,
        val placementMaxTry: String,
        val currentTerm: Int,
        val currentLevel: String
    )

    /**
     * Each purchase pairs the term_id and term_deadline keys with a nested Term object.
     */
    inner class TermPurchas(
        @SerializedName("term_id") val termId: Int,
        @SerializedName("term_deadline") val termDeadline: String,
        val term: Term
    )

    inner class Term(
        @SerializedName("no") val number: String
    )

    /**
     * Reads JSON key placement_term into placementLastResult.
     */
    inner class PlacementTrie(
        @SerializedName("try_no") val tryNumber: Int,
        @SerializedName("placement_term") val placementLastResult: Int
    )
}
