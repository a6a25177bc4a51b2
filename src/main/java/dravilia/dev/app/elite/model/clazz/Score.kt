/*
 * Holds one name paired with an integer score, with no behavior.
 */
package dravilia.dev.app.elite.model.clazz

data class Score (
    val name: String,
    val score: Int
)
