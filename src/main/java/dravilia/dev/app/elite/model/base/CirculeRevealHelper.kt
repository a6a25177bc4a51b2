/*
 * duration and position store values and return the same helper, so calls chain before init. init
 * then starts a circular reveal and a background colour animation with one shared duration. Both
 * values are zero until set.
 */
package dravilia.dev.app.elite.model.base

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewAnimationUtils
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlin.math.hypot
import kotlin.math.max

// Reveals a view in a circle from a touch point while its background colour goes from one colour to another.
class CirculeRevealHelper(
    private val view: View,
    @ColorRes private val from: Int,
    @ColorRes private val to: Int,
    private val context: Context
) {
    private var duration = 0L
    private var x = 0
    private var y = 0

    fun duration(duration: Int): CirculeRevealHelper {
        this.duration = duration.toLong()
        return this
    }

    fun position(x: Int, y: Int): CirculeRevealHelper {
        this.x = x
        this.y = y
        return this
    }

    fun init() {
        // The radius is the distance from the touch point to the farthest corner, so the circle
        // ends up covering the whole view. For example, a 400×300 view touched at (100, 50) gives
        // hypot(300, 250) ≈ 390.5. The view must already be laid out, or its width and height are
        // 0.
        val radius = hypot(max(x, view.width - x).toDouble(), max(y, view.height - y).toDouble()).toFloat()
        val reveal = ViewAnimationUtils.createCircularReveal(view, x, y, 0f, radius)
        reveal.duration = duration
        // from and to are colour resource IDs resolved here, not ARGB values; ofArgb blends each
        // channel separately.
        val colour = ValueAnimator.ofArgb(ContextCompat.getColor(context, from), ContextCompat.getColor(context, to))
        colour.duration = duration
        colour.addUpdateListener { view.setBackgroundColor(it.animatedValue as Int) }
        reveal.start()
        colour.start()
    }
}
