/*
 * Keeps the picker's bubbles in an array whose index fixes each bubble's grid cell, plus a set of
 * selected indices. BubblePicker reads columns and rows to size itself, calls draw to paint, and
 * calls tap on touch-up. The grid is near-square: columns is the ceiling of √n, and rows is n
 * divided by columns, rounded up. tap finds the cell under the point, toggles its selection
 * through resize, and notifies the listener. remove nulls a slot, so the other bubbles stay in
 * their cells.
 */
package dravilia.dev.app.elite.view.activity.inversion.bubblepicker.rendering

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue

import dravilia.dev.app.elite.view.activity.inversion.bubblepicker.model.PickerItem

import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.sqrt

/** Lays out and draws the bubbles of a [BubblePicker]; each bubble keeps its grid cell, removed ones leave it empty. */
class PickerRenderer internal constructor(private val picker: BubblePicker) {

    /**
     * A null entry is a removed bubble. The array size changes only in setItems, so removals never
     * reflow the grid.
     */
    private var items = arrayOfNulls<PickerItem>(0)
    /**
     * Stores indices, not items, so it holds meaning only for the current array.
     */
    private val selected = HashSet<Int>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    /**
     * For example, 7 items give √7 ≈ 2.65, so 3 columns. With 0 items the minimum of 1 keeps rows
     * and cellWidth from dividing by zero.
     */
    internal val columns get() = ceil(sqrt(items.size.toDouble())).toInt().coerceAtLeast(1)
    /**
     * Integer ceiling: 7 items in 3 columns gives (7+2)/3 = 3 rows. 0 items gives 0 rows.
     */
    internal val rows get() = (items.size + columns - 1) / columns
    private val cellWidth get() = picker.width.toFloat() / columns
    private val cellHeight get() = picker.height.toFloat() / rows

    internal fun setItems(list: List<PickerItem>) {
        // Copies the references into a new array, so later changes to the caller's list are not
        // seen.
        items = Array(list.size) { list[it] }
        // Old indices would point at different items in the new list.
        selected.clear()
    }

    /** Removes the bubble at the point. */
    fun remove(x: Float, y: Float) {
        val index = indexAt(x, y) ?: return
        // The slot stays as null, so the other bubbles keep their indices and cells.
        items[index] = null
        selected.remove(index)
        picker.invalidate()
    }

    /** Grows the bubble at the point to selected, or shrinks a selected one back. */
    fun resize(x: Float, y: Float) {
        val index = indexAt(x, y) ?: return
        // indexAt returns only indices of non-null items, so the non-null assertion holds.
        val item = items[index]!!
        // HashSet.remove returns true only if the index was present, so it tests and deselects in
        // one step.
        if (selected.remove(index)) {
            picker.listener?.onBubbleDeselected(item)
        } else {
            selected.add(index)
            picker.listener?.onBubbleSelected(item)
        }
        picker.invalidate()
    }

    internal fun tap(x: Float, y: Float) {
        // A tap on an empty spot returns here, so neither resize nor the listener runs. The item
        // is captured before resize toggles it.
        val item = items[indexAt(x, y) ?: return]!!
        resize(x, y)
        // Runs after the select or deselect callback, on every tap in either direction.
        picker.listener?.onItemSelected(item, this, x, y)
    }

    private fun indexAt(x: Float, y: Float): Int? {
        // The negative checks are needed because toInt truncates toward zero: x = -0.5 would
        // otherwise map to column 0. Zero rows means no items and an infinite cellHeight.
        if (rows == 0 || x < 0 || y < 0) return null
        val column = (x / cellWidth).toInt()
        val row = (y / cellHeight).toInt()
        // A point at exactly the view's width gives column == columns.
        if (column >= columns || row >= rows) return null
        // Row-major order: with 3 columns, row 1 and column 2 give 5.
        val index = row * columns + column
        // The last row may be partly empty: 7 items on a 3×3 grid leave cells 7 and 8 with no
        // bubble.
        return if (index < items.size && items[index] != null) index else null
    }

    internal fun draw(canvas: Canvas) {
        // Pixels per dp, used for the 2dp margin.
        val density = picker.resources.displayMetrics.density
        for (index in items.indices) {
            val item = items[index] ?: continue
            // For example, index 4 with 3 columns sits at column 1, row 1, so the centre is 1.5
            // cells in on each axis.
            val cx = (index % columns + 0.5f) * cellWidth
            val cy = (index / columns + 0.5f) * cellHeight
            val maxRadius = min(cellWidth, cellHeight) / 2 - 2 * density
            // maxRadius is the same for every cell, so if one cell has no room, none does, and
            // drawing stops altogether.
            if (maxRadius <= 0) return
            // Fills from 3/4 of the cell at bubbleSize 0 up to the whole cell at 100. For example,
            // maxRadius 40 at bubbleSize 50 gives 40×350/400 = 35.
            val radius = if (index in selected) maxRadius else maxRadius * (300 + picker.bubbleSize) / 400
            paint.color = item.color ?: Color.LTGRAY
            canvas.drawCircle(cx, cy, radius, paint)
            item.backgroundImage?.let {
                // The image fills the square around the circle, and nothing here clips it to the
                // circle.
                it.setBounds((cx - radius).toInt(), (cy - radius).toInt(), (cx + radius).toInt(), (cy + radius).toInt())
                it.draw(canvas)
            }
            // Drawn last, so the title sits over the fill and the image.
            drawTitle(canvas, item, cx, cy, radius)
        }
    }

    // the title wraps inside the bubble, its text shrinking until it fits without breaking a word
    private fun drawTitle(canvas: Canvas, item: PickerItem, cx: Float, cy: Float, radius: Float) {
        val title = item.title ?: return
        val metrics = picker.resources.displayMetrics
        // 1.4r is close to the side of the square that fits in a circle (r√2 ≈ 1.414r), and the
        // text box is that square.
        val width = (radius * 1.4f).toInt()
        textPaint.color = item.textColor ?: Color.BLACK
        // Reset to 14sp for each bubble, because textPaint is shared and the previous bubble may
        // have shrunk it.
        textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, metrics)
        var layout = textLayout(title, width)
        // Each pass shrinks the text by 1dp while the box is taller than it is wide or any single
        // word is wider than the box. The 8dp floor ends the loop even if the text still does not
        // fit.
        while ((layout.height > width || title.split(" ").any { textPaint.measureText(it) > width })
            && textPaint.textSize > 8 * metrics.density) {
            textPaint.textSize -= metrics.density
            layout = textLayout(title, width)
        }
        // save and restore undo the translate before the next bubble is drawn.
        canvas.save()
        // Centres the text box on the bubble's centre.
        canvas.translate(cx - width / 2f, cy - layout.height / 2f)
        layout.draw(canvas)
        canvas.restore()
    }

    @Suppress("DEPRECATION")
    private fun textLayout(title: String, width: Int) =
        StaticLayout(title, textPaint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false)
}
