/*
 * Scrolls two full-size images leftward as an endless strip. init stores the size, places the
 * second image one width to the right of the first, and calls runThread. runThread decodes and
 * scales both images on the calling thread, then starts a thread that requests a redraw about
 * every 20 ms. Positions change inside onDraw by 2 px per frame, so scroll speed follows the
 * redraw rate. Detaching from the window interrupts the thread.
 */
package dravilia.dev.app.elite.view.activity.syntax;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import dravilia.dev.app.elite.R;

public class SyntaxCityBackgroundView extends ImageView {
    public static float screenRatioX, screenRatioY;

    private Thread updateThread;
    Bitmap planetBackOneBitmap, planetBackTwoBitmap;
    Drawable planetBackOneDrawable, planetBackTwoDrawable;

    Thread thread;
    int offset = 0;
    private int width, height;
    boolean thredIsStart = false;


    private int backgroundOneX = 0;
    private int backgroundTwoX = 0;


    public SyntaxCityBackgroundView(Context context) {
        super(context);
    }

    public SyntaxCityBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SyntaxCityBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must run before the first draw, because onDraw uses the bitmaps and the width that are set
     * only through this call.
     */
    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        // The second image starts just past the right edge, so the two images tile side by side.
        backgroundTwoX = width;
        runThread();
    }


    private void runThread() {

        planetBackOneBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.earth_background);
        planetBackOneBitmap = Bitmap.createScaledBitmap(planetBackOneBitmap, width, height, false);

        planetBackTwoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.flag_id);
        planetBackTwoBitmap = Bitmap.createScaledBitmap(planetBackTwoBitmap, width, height, false);


        updateThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    // An interrupt ends the loop, either through this check or through the
                    // InterruptedException thrown from sleep and absorbed below.
                    while (!updateThread.isInterrupted()) {
                        postInvalidate();
                        offset++;
                        Thread.sleep(20);
                    }
                } catch (Exception exception) {

                }
            }
        });

        updateThread.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (updateThread != null) {
            updateThread.interrupt();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        backgroundOneX -= 2;
        backgroundTwoX -= 2;


        // An image wraps to x = width once its right edge passes left of 0; with width 1000, the
        // first image reaches -1002 on frame 501 and jumps to 1000 while the second is at -2.
        if (backgroundOneX + width < 0) {
            backgroundOneX = width;
        }
        if (backgroundTwoX + width < 0) {
            backgroundTwoX = width;
        }


        canvas.drawBitmap(planetBackOneBitmap, backgroundOneX, 0, null);
        canvas.drawBitmap(planetBackTwoBitmap, backgroundTwoX, 0, null);


    }
}
