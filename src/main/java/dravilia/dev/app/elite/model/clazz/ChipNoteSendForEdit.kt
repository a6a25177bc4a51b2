/*
 * Bundles a note string and a color string into one read-only holder.
 */
package dravilia.dev.app.elite.model.clazz

class ChipNoteSendForEdit(
        val note: String,
        val color: String
) {
}
