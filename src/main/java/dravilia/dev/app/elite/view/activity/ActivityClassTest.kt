/*
 * Builds a fill-in-the-blank sentence on screen. Two HTML strings are parsed, coloured black and
 * cut into word pieces at spaces, and each piece becomes its own TextView in
 * binding.writeSentence, with an answer EditText placed between the pieces of the first and second
 * sentence. onCreate calls writeMakeSentence, which relies on getFormattedSpannableSplitted, which
 * uses getLocationsOfCharacter for the cut points.
 */
package dravilia.dev.app.elite.view.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.InputType
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import dravilia.dev.app.elite.databinding.ActivityClassTestBinding
import dravilia.dev.app.elite.view.adapter.TestAdapter
import java.util.Stack

class ActivityClassTest : AppCompatActivity() {

    lateinit var adapter: TestAdapter

    lateinit var spans: List<Spanned>
    lateinit var spans2: List<Spanned>
    /**
     * Answer field placed between the two sentence halves; null until writeMakeSentence creates
     * it.
     */
    var write_answer_et: EditText? = null
    val tt = MutableLiveData<String>()

    private lateinit var binding: ActivityClassTestBinding

    var FILE_CHOOSER_REQUEST_CODE = 1
    var CAMERA_REQUEST_CODE = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClassTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Emptied first so the container holds only the views writeMakeSentence adds.
        binding.writeSentence.removeAllViews()
        writeMakeSentence()
    }

    private fun writeMakeSentence() {
        val s1 = ArrayList<Spanned>()
        val s2 = ArrayList<Spanned>()
        getFormattedSpannableSplitted(s1, "words.get(currentIndex).sentence1")
        getFormattedSpannableSplitted(s2, "words.get(currentIndex).sentence2")

        var i = 0
        while (i < s1.size) {
            val tv = TextView(this)
            tv.setTextColor(Color.parseColor("#000000"))
            var span = s1[i]
            val f = span.toString().indexOf('\n')
            if (f != -1) {
                // keep the text after the line break so it is handled again in the next pass
                s1[i] = span.subSequence(f + 1, span.length) as Spanned
                span = span.subSequence(0, f) as Spanned
                // Cancels the i++ below, so the same index, now holding the remainder, gets its
                // own TextView on the next pass. For example, "ab\ncd" shows "ab" now and "cd"
                // next, and a remainder with further breaks splits again.
                i--
            }
            tv.text = span
            binding.writeSentence.addView(tv)
            i++
        }

        write_answer_et = EditText(this)
        write_answer_et!!.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        write_answer_et!!.gravity = Gravity.CENTER_HORIZONTAL
        write_answer_et!!.setSingleLine()
        write_answer_et!!.imeOptions = EditorInfo.IME_ACTION_DONE
        write_answer_et!!.requestFocus()
        binding.writeSentence.addView(write_answer_et)

        var j = 0
        while (j < s2.size) {
            val tv = TextView(this)
            tv.setTextColor(Color.parseColor("#000000"))
            var span = s2[j]
            val f = span.toString().indexOf('\n')
            if (f != -1) {
                // Same split as for s1: the text after the break stays at j and is shown on the
                // next pass.
                s2[j] = span.subSequence(f + 1, span.length) as Spanned

                span = span.subSequence(0, f) as Spanned
                j--
            }
            tv.text = span
            binding.writeSentence.addView(tv)
            j++
        }

    }

    private fun getFormattedSpannableSplitted(
        spans: MutableList<Spanned>,
        sentence: String
    ) {
        val spannable = Html.fromHtml(sentence) as Spannable
        spannable.setSpan(ForegroundColorSpan(Color.BLACK), 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val locationsOfSpaces = getLocationsOfCharacter(spannable, ' ')
        locationsOfSpaces.push(spannable.length)

        var currentLocation: Int

        // Pops cut points from last to first and inserts each piece at index 0, so spans ends up
        // in reading order.
        while (!locationsOfSpaces.isEmpty()) {
            currentLocation = locationsOfSpaces.pop()
            spans.add(
                0,
                spannable.subSequence((if (locationsOfSpaces.isEmpty()) 0 else locationsOfSpaces.peek()), currentLocation) as Spanned
            )
        }
    }

    /**
     * Returns a stack of the index of the first character in each run of matches, ascending. For
     * "a  b" the matches are 1 and 2, but 2 follows a match, so only 1 is kept.
     */
    private fun getLocationsOfCharacter(unsegmented: Spanned, character: Char): Stack<Int> {
        val locations = Stack<Int>()

        val string = unsegmented.toString()
        var index = string.indexOf(character, 0)
        // The scan continues only while the found index is above zero, so a match at position 0
        // ends it.
        while (index > 0) {
            if (string[index - 1] != character) {
                locations.push(index)
                index = string.indexOf(character, locations.peek() + 1)
            } else
                index = string.indexOf(character, index + 1)
            if (index >= string.length)
                index = -1
        }
        return locations

    }

}
