/*
 * Maps a JSON list of terms, each with its purchase records, price and availability flags; Gson
 * reads the snake_case keys via SerializedName.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

class ShopListResult (
    val terms: ArrayList<Terms>
) {
    /**
     * The price field is the only var, so it can be changed after parsing.
     */
    class Terms (
        val no: Int,
        val id: Int,
        @SerializedName("term_purchases")
        val termPurchases: ArrayList<TermPurchases>,
        var price: String,
        val isAvailable: Boolean,
        val isPurchased: Boolean
    )

    class TermPurchases(
        @SerializedName("is_passed")
        val isPassed: Boolean,
        @SerializedName("pass_date")
        val passDate: String,
        @SerializedName("term_deadline")
        val termDeadline: String
    )
}
