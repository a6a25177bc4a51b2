/*
 * Draws the earth background image scaled to the display size and, once runTread is called, slides
 * it downward. A background thread increases offset by one every 5 ms and asks for a redraw with
 * postInvalidate. It stops at the view height plus 50, or at 5000 while the height is still
 * unknown. onDraw reads the offset and the start flag that the thread shares, and picks a still or
 * shifted drawing from them.
 */
package dravilia.dev.app.elite.view.activity.agility;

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

public class CanvasEarthBackgroundView extends ImageView {

    public CanvasEarthBackgroundView(Context context) {
        super(context);
    }

    public CanvasEarthBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CanvasEarthBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    Bitmap bitmap;
    int offset = 0;
    boolean thredIsStart = false;
    Thread thread;

    public void runTread() {
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.earth_background);
        thredIsStart = true;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Interrupting the thread during sleep throws, and the empty catch then ends
                    // the loop quietly.
                    while (!thread.isInterrupted()) {
                        Thread.sleep(5);
                        offset++;
                        // For a view 1000 px high, the thread stops when offset reaches 1050,
                        // after about 5 seconds.
                        if ((getHeight() != 0 && offset >= getHeight() + 50) || (offset >= 5000 )){
                            thread.interrupt();
                            break;
                        }
                        postInvalidate();
                    }
                } catch (Exception e) {
                }
            }
        });
        thread.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        // Before runTread, the image is decoded and scaled again on every draw.
        if (!thredIsStart) {
            Bitmap picture = BitmapFactory.decodeResource(getResources(), R.drawable.earth_background);
            picture = Bitmap.createScaledBitmap(picture, width, height, false);

            canvas.drawBitmap(picture, new Rect(0, 0, width, height), new RectF(0, 0, width, height), null);
        } else {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height,false);
            // The top height - offset rows are stretched to full height and drawn offset pixels
            // lower. For example, with height 2000 and offset 100, rows 0 to 1900 fill y 100 to
            // 2100.
            canvas.drawBitmap(bitmap, new Rect(0, 0, width, height - offset), new RectF(0, offset, width, height+offset), null);
        }
    }
}
