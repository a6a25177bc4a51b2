/*
 * Provides a dialog click listener whose positive and negative callbacks are both empty, so
 * neither button runs extra code here.
 */
package dravilia.dev.app.elite.view.activity

import dravilia.dev.app.elite.view.dialog.DialogPublic

class ActivityClassReadingShowPopUpClosure internal constructor() : DialogPublic.IOnClickListener {
    override fun negativeOnClickListener() {
    }

    override fun positiveOnClickListener() {
    }
}
