/*
 * Wraps a single score, carried as a String unlike Score's integer.
 */
package dravilia.dev.app.elite.model.clazz

data class ScoreRequestBody(
    val score: String
)
