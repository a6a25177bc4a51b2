/*
 * Animates a custom ImageView from a background thread. init starts a loop that raises a counter
 * about every 10 ms and requests a redraw. Each onDraw paints one resource image stretched to the
 * view, then a 100x100 image rotated by that counter in degrees. Detaching from the window
 * interrupts the loop.
 */
package dravilia.dev.app.elite.view.activity.syntax;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

import dravilia.dev.app.elite.R;

public class SyntaxBusView extends ImageView {
    public static float screenRatioX, screenRatioY;

    private Thread updateThread;
    Bitmap planetBackOneBitmap;

    Thread thread;
    /**
     * Rotation angle in degrees, raised by one on each tick of the update thread.
     */
    int offset = 0;
    boolean thredIsStart = false;

    public SyntaxBusView(Context context) {
        super(context);
    }

    public SyntaxBusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SyntaxBusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init() {
        runThread();
    }


    private void runThread() {
        updateThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    // An interrupt during sleep throws InterruptedException, which the empty catch
                    // below absorbs, so either the flag check or the exception ends the loop.
                    while (!updateThread.isInterrupted()) {
                        // postInvalidate may be called off the UI thread; it schedules onDraw on
                        // the UI thread.
                        postInvalidate();
                        offset++;
                        Thread.sleep(10);
                    }
                } catch (Exception exception) {

                }
            }
        });

        updateThread.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The thread is null when init was never called.
        if (updateThread != null) {
            updateThread.interrupt();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Bitmap planetBackOneBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.flag_ae);
        planetBackOneBitmap = Bitmap.createScaledBitmap(planetBackOneBitmap, getWidth(), getHeight(), false);
        canvas.drawBitmap(planetBackOneBitmap, 0, 0, null);


        Matrix matrix = new Matrix();
        // The shift uses half of the background's size rather than the passenger's, so the 100x100
        // image circles the pivot (300, 100) at that distance; in a 600x400 view its top-left
        // corner starts at (0, -100) when offset is 0.
        matrix.postTranslate(-(planetBackOneBitmap.getWidth() / 2), -(planetBackOneBitmap.getHeight() / 2));
        matrix.postRotate(offset);
        matrix.postTranslate(300, 100);
        Bitmap passengerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.flag_ir);
        passengerBitmap = Bitmap.createScaledBitmap(passengerBitmap, 100, 100, false);
        canvas.drawBitmap(passengerBitmap, matrix, null);

    }
}
