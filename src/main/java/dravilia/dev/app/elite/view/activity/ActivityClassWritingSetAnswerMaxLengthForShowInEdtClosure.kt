/*
 * Watches the writing answer field and mirrors the typed text into edtTemp, padded with dashes up
 * to the expected answer length.
 */
package dravilia.dev.app.elite.view.activity

import android.text.Editable
import android.text.TextWatcher
import dravilia.dev.app.elite.R
import java.util.concurrent.atomic.AtomicReference

class ActivityClassWritingSetAnswerMaxLengthForShowInEdtClosure(
    private val answerTextLength: AtomicReference<Int?>,
    private val writing: ActivityClassWriting
) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Pads the typed text with dashes up to the expected answer length
        val remain = (answerTextLength.get() ?: 0) - s.length
        var temp = ""
        for (i in 1..remain) {
            temp += "-"
        }
        temp = s.toString() + temp
        // From 10 characters on, the mirror shows a single space and the answer field gets the app
        // background; below that, the background resource is cleared with 0.
        if (s.length >= 10) {
            writing.binding.edtTemp.setText(" ")
            writing.binding.edtUserAnswer.setBackgroundResource(R.drawable.shape_app_background)
        } else {
            writing.binding.edtTemp.setText(temp)
            writing.binding.edtUserAnswer.setBackgroundResource(0)
        }
    }
}
