/*
 * A ViewGroup that builds TagView children from texts and colours and places them in rows that
 * wrap at the container width. The same gap is used horizontally and vertically. onMeasure and
 * onLayout share flow, so the measured height and the positions come from the same walk. With
 * dragging enabled, onInterceptTouchEvent decides when a touch becomes a drag. onTouchEvent moves
 * the tag and, when it is released over another tag, moves it to that tag's index.
 */
package dravilia.dev.app.elite.model.base.tagview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import dravilia.dev.app.elite.R;

// Lays TagViews out in wrapping rows; with app:container_enable_drag a tag can be dragged onto another's place.
public class TagContainerLayout extends ViewGroup {
    private final boolean dragEnable;
    private final int gap;
    private final int touchSlop;
    private TagView.OnTagClickListener listener;
    private View dragged;
    private boolean dragging;
    /**
     * The touch-down point in container coordinates; drag translations are offsets from it.
     */
    private float downX, downY;

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagContainerLayout);
        dragEnable = a.getBoolean(R.styleable.TagContainerLayout_container_enable_drag, false);
        a.recycle();
        // 6dp in pixels, e.g. 18 on a density-3 screen. The same value is the dragged tag's
        // elevation.
        gap = Math.round(6 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Clears the existing tags first. colors needs at least as many arrays as there are tags, each
     * with at least three colours for TagView.
     */
    public void setTags(List<String> tags, List<int[]> colors) {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            TagView tag = new TagView(getContext(), tags.get(i), colors.get(i));
            tag.setOnClickListener(v -> {
                // The position is looked up on each click rather than captured, so it stays right
                // after drags reorder the children.
                if (listener != null) listener.onTagClick(indexOfChild(v), textOf(v));
            });
            tag.setOnLongClickListener(v -> {
                if (listener != null) listener.onTagLongClick(indexOfChild(v), textOf(v));
                return true;
            });
            addView(tag);
        }
    }

    public List<String> getTags() {
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) tags.add(textOf(getChildAt(i)));
        return tags;
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.listener = listener;
    }

    private static String textOf(View tag) {
        return ((TagView) tag).getText().toString();
    }

    /**
     * Searches from the last child down so the topmost tag wins where views overlap. Returns null
     * over gaps and padding.
     */
    private View childAt(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) return child;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!dragEnable) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            dragged = childAt(downX, downY);
            dragging = false;
            // Once a gesture starts on a tag, ancestors such as a scroll view may no longer take
            // it.
            if (dragged != null) getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragged != null && !dragging
                && Math.hypot(ev.getX() - downX, ev.getY() - downY) > touchSlop) {
            // A drag begins only after the finger moves further than the system touch slop, so
            // taps and long presses still reach the tag's own listeners.
            dragging = true;
            dragged.setTranslationZ(gap);
            if (listener != null) listener.onSelectedTagDrag(indexOfChild(dragged), textOf(dragged));
        }
        // Returning true steals the rest of the gesture from the tag, which then receives
        // ACTION_CANCEL.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) return false;
        // Following the finger relative to the down point keeps the tag from jumping when the drag
        // begins.
        dragged.setTranslationX(ev.getX() - downX);
        dragged.setTranslationY(ev.getY() - downY);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Only a release chooses a target; a cancel just returns the tag to its place.
            View target = action == MotionEvent.ACTION_UP ? childAt(ev.getX(), ev.getY()) : null;
            View tag = dragged;
            tag.setTranslationX(0);
            tag.setTranslationY(0);
            tag.setTranslationZ(0);
            dragging = false;
            dragged = null;
            if (target != null && target != tag) {
                // The target index is read before removal. With [A,B,C,D,E], dropping A on D gives
                // [B,C,D,A,E], while dropping D on A gives [D,A,B,C,E].
                int to = indexOfChild(target);
                removeView(tag);
                addView(tag, to);
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measureChildren passes the container's specs, so each tag takes its wrap size, bounded
        // by the width.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Width is always the spec's size. Height is what flow needs, limited by the parent's spec
        // through resolveSize.
        setMeasuredDimension(width, resolveSize(flow(width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l, true);
    }

    // Places the tags left to right, starting a new row when one does not fit; returns the height used.
    private int flow(int width, boolean layout) {
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // A tag that is first in its row never wraps, so a tag wider than the row sits alone
            // and overflows. For example, with width 300, no padding and a gap of 18, two tags of
            // 150 each put the second at 168, and 168 + 150 > 300, so it wraps.
            if (x > getPaddingLeft() && x + w > width - getPaddingRight()) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            if (layout) child.layout(x, y, x + w, y + h);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
        // The gap after the last tag is not counted. With no children the height is just the
        // vertical padding.
        return y + rowHeight + getPaddingBottom();
    }
}
