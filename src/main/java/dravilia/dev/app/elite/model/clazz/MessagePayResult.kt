/*
 * Wraps a single string, payingURL, in an immutable data class with value-based equality.
 */
package dravilia.dev.app.elite.model.clazz

data class MessagePayResult(
    val payingURL: String
)
