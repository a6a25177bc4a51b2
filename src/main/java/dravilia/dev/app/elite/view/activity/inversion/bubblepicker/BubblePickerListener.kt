package dravilia.dev.app.elite.view.activity.inversion.bubblepicker

import dravilia.dev.app.elite.view.activity.inversion.bubblepicker.model.PickerItem
import dravilia.dev.app.elite.view.activity.inversion.bubblepicker.rendering.PickerRenderer

/**
 * Callbacks from a picker tap: selection or deselection is reported first, then the tapped item
 * with its renderer and point.
 */
interface BubblePickerListener {

    fun onBubbleSelected(item: PickerItem)

    fun onBubbleDeselected(item: PickerItem)

    fun onItemSelected(pickerItem: PickerItem, renderer: PickerRenderer, x: Float, y: Float)
}
