/*
 * Declares an empty activity with no layout or behavior of its own.
 */
package dravilia.dev.app.elite.view.activity

import androidx.appcompat.app.AppCompatActivity

class ActivityInAppPaymentGoogle : AppCompatActivity()
