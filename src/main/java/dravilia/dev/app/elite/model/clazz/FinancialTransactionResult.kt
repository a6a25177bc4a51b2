/*
 * Holds a list of orders, each with its price, date and codes as text and its terms read from the
 * items key.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class FinancialTransactionResult(
    val orders: ArrayList<TermData>
) {

    inner class TermData(
        val price: String,

        val createdAt: String,

        val product: String,

        val trackingCode: String,

        val market: String,

        @SerializedName("items")
        val terms: ArrayList<TermsDescription>
    )

}
