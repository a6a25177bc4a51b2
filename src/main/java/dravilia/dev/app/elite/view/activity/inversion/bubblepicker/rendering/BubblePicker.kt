package dravilia.dev.app.elite.view.activity.inversion.bubblepicker.rendering

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import dravilia.dev.app.elite.view.activity.inversion.bubblepicker.BubblePickerListener
import dravilia.dev.app.elite.view.activity.inversion.bubblepicker.adapter.BubblePickerAdapter

/** The adapter's bubbles in a grid, in adapter order; a tap selects or deselects the bubble under it. */
class BubblePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val renderer = PickerRenderer(this)

    var adapter: BubblePickerAdapter? = null
        set(value) {
            field = value
            renderer.setItems(value?.let { adapter -> List(adapter.totalCount) { adapter.getItem(it) } } ?: emptyList())
            requestLayout()
            invalidate()
        }

    /** 0..100: a bubble fills from 3/4 to all of its cell; a selected bubble fills it all. */
    var bubbleSize = 50
        set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
        }

    var listener: BubblePickerListener? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, resolveSize(width / renderer.columns * renderer.rows, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        renderer.draw(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) renderer.tap(event.x, event.y)
        return true
    }
}
