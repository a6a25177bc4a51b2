/*
 * Pairs a fixed title with a color that can change after creation.
 */
package dravilia.dev.app.elite.model.clazz

class MatchingItem(
        val title : String, var color : Int)
