/*
 * Holds a list of history entries, each pairing a date string with activity text.
 */
package dravilia.dev.app.elite.model.clazz

data class ProgressRangeResult(
    val history: ArrayList<Historys>
) {
    inner class Historys(
        val date: String,
        val activities: String
    )
}
