/*
 * Holds a list of discount entries in the terms field.
 */
package dravilia.dev.app.elite.model.clazz

import java.util.ArrayList

class DiscountListResult(
    val terms: ArrayList<DiscountItem>
) {
    /**
     * discountPercent is kept as text rather than a number.
     */
    class DiscountItem(
        val title: String,

        val discountPercent: String,

        val termNumbers: ArrayList<Int>,

        val peymentStatus: Int
    )
}
