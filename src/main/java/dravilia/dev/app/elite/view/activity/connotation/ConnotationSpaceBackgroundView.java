/*
 * ImageView that paints a bundled background drawable stretched to the full screen size. Each
 * constructor requests a redraw. onDraw then decodes the resource, scales it to the display's
 * pixel dimensions and draws it from the top-left corner over the view's own image content.
 */
package dravilia.dev.app.elite.view.activity.connotation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import dravilia.dev.app.elite.R;

public class ConnotationSpaceBackgroundView extends ImageView {
    Thread thread;
    Bitmap bitmap;
    int offset = 0;
    boolean thredIsStart = false;

    public ConnotationSpaceBackgroundView(Context context) {
        super(context);
        postInvalidate();
    }

    public ConnotationSpaceBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        postInvalidate();
    }

    public ConnotationSpaceBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The size comes from the whole display rather than the view's bounds, so a view smaller
        // than the screen shows a clipped image instead of a fitted one.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int w = displayMetrics.widthPixels;
        int h = displayMetrics.heightPixels;

        Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.connotation_backgrund);
        // Filtering is off, so scaling does not smooth pixels, and the aspect ratio is not kept.
        Bitmap bitmapScaled = Bitmap.createScaledBitmap(bitmap1, w, h, false);

        // Source and destination rects both match the scaled bitmap, so it is copied one to one at
        // (0,0).
        canvas.drawBitmap(bitmapScaled, new Rect(0, 0, w, h), new RectF(0, 0, w, h), null);
    }
}
