/*
 * Describes one term's price and purchase state as decoded by Gson, along with the packages that
 * bundle several terms.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

data class IranainTermPriceResult(@SerializedName("no") val termNumber: Int,
                                  @SerializedName("id") val termId: Int,
                                  val packages: ArrayList<Package>,
                                  val isAvailable: Boolean,
                                  val isPurchased: Boolean,
                                  val price: String) {

    /**
     * Each Package lists its term numbers in termsNomberList. Its price is a var, so it can be
     * changed after decoding.
     */
    inner class Package(@SerializedName("package") val termPackage: String, @SerializedName("termsNo") val termsNomberList: ArrayList<Int>, var price: Int)
}
