package dravilia.dev.app.elite.view.activity.inversion.bubblepicker.model

import android.graphics.drawable.Drawable

/**
 * Data for one bubble; a null color is drawn light gray, a null textColor black, and a null title
 * shows no text.
 */
class PickerItem {
    var title: String? = null
    var color: Int? = null
    var textColor: Int? = null
    var backgroundImage: Drawable? = null
}
