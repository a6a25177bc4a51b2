/*
 * Request body carrying a purchase token along with its market, product and payload strings.
 */
package dravilia.dev.app.elite.model.clazz

data class GoogleAppPeymentBody(
    val market: String,
    val product: String,
    val token: String,
    val payload: String

)
