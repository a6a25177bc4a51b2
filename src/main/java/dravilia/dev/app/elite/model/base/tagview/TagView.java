/*
 * A TextView drawn as a rounded pill. The fill, the 1dp border and the text take colors[0],
 * colors[1] and colors[2], and all sizes scale with screen density. OnTagClickListener is the
 * callback TagContainerLayout uses to report clicks, long clicks and drag starts.
 */
package dravilia.dev.app.elite.model.base.tagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

// One tag of a TagContainerLayout: its text on a rounded background; colours are {background, border, text, ...}.
public class TagView extends TextView {

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }

    public TagView(Context context, String text, int[] colors) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(16 * density);
        background.setColor(colors[0]);
        background.setStroke(Math.round(density), colors[1]);
        setBackground(background);
        setTextColor(colors[2]);
        setGravity(Gravity.CENTER);
        setPadding(Math.round(12 * density), Math.round(6 * density), Math.round(12 * density), Math.round(6 * density));
        setText(text);
    }
}
