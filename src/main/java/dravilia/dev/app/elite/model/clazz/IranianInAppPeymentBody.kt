/*
 * Request body that names the market, product and purchase token for an in-app payment.
 */
package dravilia.dev.app.elite.model.clazz

data class IranianInAppPeymentBody(val market: String,
                                   val product: String,
                                   val token: String)
