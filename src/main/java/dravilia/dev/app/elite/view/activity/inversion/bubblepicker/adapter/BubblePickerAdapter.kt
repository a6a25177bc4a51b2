package dravilia.dev.app.elite.view.activity.inversion.bubblepicker.adapter

import dravilia.dev.app.elite.view.activity.inversion.bubblepicker.model.PickerItem

/**
 * Supplies picker items for positions 0 until totalCount.
 */
interface BubblePickerAdapter {

    val totalCount: Int

    fun getItem(position: Int): PickerItem
}
