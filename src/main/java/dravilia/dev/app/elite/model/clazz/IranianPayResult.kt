/*
 * Wraps a payment response whose result holds the checkout token and the payment URL.
 */
package dravilia.dev.app.elite.model.clazz

data class IranianPayResult(val result: Result) {

    inner class Result(val checkoutToken: String, val payUrl: String)

}
