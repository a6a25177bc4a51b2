/*
 * Draws a bus scene in layers: two city images and two street images scroll left in pairs, with
 * two rotating wheels and the bus body on top. init computes sizes and decodes the images but does
 * not animate. treadStart starts a thread that adds 2 to offset, which is the wheel angle, and
 * requests a redraw about every 10 ms. Each onDraw moves the layers and wraps them; when a street
 * image wraps, it interrupts the thread, which ends the animation. Detaching from the window also
 * interrupts the thread.
 */
package dravilia.dev.app.elite.view.activity.syntax;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import dravilia.dev.app.elite.R;

public class SyntaxStreetBackgroundView extends ImageView {

    private Thread updateThread;
    private Bitmap streetBackOneBitmap, streetBackTwoBitmap;
    private Bitmap cityBackOneBitmap, cityBackTwoBitmap;
    private Bitmap busBitmap;
    private Bitmap busWheelBitmap;
    private Drawable planetBackOneDrawable, planetBackTwoDrawable;

    private int offset = 0;
    /**
     * width is what scroll positions wrap against; cityWidth and cityHeight give the size that
     * every background bitmap is scaled to.
     */
    private int width, height, cityWidth, cityHeight;

    private int backgroundOneX = 0;
    private int backgroundTwoX = 0;
    private int cityBackgroundOneX = 0;
    private int cityBackgroundTwoX = 0;


    public SyntaxStreetBackgroundView(Context context) {
        super(context);
    }

    public SyntaxStreetBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SyntaxStreetBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(int width, int height) {
        this.width = width;
        this.height = (height / 2) + 200;
        this.cityWidth = width;
        // Background bitmaps are scaled 100 px taller than the height passed in.
        this.cityHeight = height + 100;
        // The second image of each pair starts one width to the right, so each pair tiles side by
        // side.
        backgroundTwoX = width;
        cityBackgroundTwoX = width;

        streetBackOneBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.syntax_street_station_one);
        streetBackOneBitmap = Bitmap.createScaledBitmap(streetBackOneBitmap, cityWidth, cityHeight, false);

        streetBackTwoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.syntax_street_station_two);
        streetBackTwoBitmap = Bitmap.createScaledBitmap(streetBackTwoBitmap, cityWidth, cityHeight, false);


        cityBackOneBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.syntax_city_background_state_one);
        cityBackOneBitmap = Bitmap.createScaledBitmap(cityBackOneBitmap, cityWidth, cityHeight, false);

        cityBackTwoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.syntax_city_background_state_two);
        cityBackTwoBitmap = Bitmap.createScaledBitmap(cityBackTwoBitmap, cityWidth, cityHeight, false);

        // The bus is decoded at its natural size here and rescaled to the view in each onDraw.
        busBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.syntax_bus);
    }


    /**
     * Reached only through treadStart; offset grows by 2 per tick and is used as the wheel
     * rotation in degrees.
     */
    private void runThread() {

        updateThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    while (!updateThread.isInterrupted()) {
                        postInvalidate();
                        offset += 2;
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
        if (updateThread != null) {
            updateThread.interrupt();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // City layers move 7 px per frame and street layers move 5 px, so the two layers scroll at
        // different speeds.
        backgroundOneX -= 5;
        backgroundTwoX -= 5;
        cityBackgroundOneX -= 7;
        cityBackgroundTwoX -= 7;

        // When a street image's right edge passes left of 0, it jumps to width - 10 and the update
        // thread is interrupted, ending the redraw loop; with width 1000, the first street image
        // reaches -1005 on frame 201.
        if (backgroundOneX + width < 0) {
            backgroundOneX = width - 10;
            updateThread.interrupt();
        }
        if (backgroundTwoX + width < 0) {
            backgroundTwoX = width - 10;
            updateThread.interrupt();
        }

        // City images wrap to the same width - 10; with width 1000, the first reaches -1001 on
        // frame 143 and jumps to 990.
        if (cityBackgroundOneX + cityWidth < 0) {
            cityBackgroundOneX = width - 10;
        }
        if (cityBackgroundTwoX + cityWidth < 0) {
            cityBackgroundTwoX = width - 10;

        }

        // The source is the bitmap's top-left area the size of the view, and the destination
        // places it at the layer's x across the full view height.
        Rect rectTop = new Rect(0, 0, getWidth(), getHeight());
        RectF rectFBottom = new RectF(cityBackgroundOneX, 0,
                cityBackgroundOneX + getWidth(),
                getHeight());

        Rect rectT = new Rect(0, 0, getWidth(), getHeight());
        RectF rectFB = new RectF(cityBackgroundTwoX, 0,
                cityBackgroundTwoX + getWidth(),
                getHeight());

        canvas.drawBitmap(cityBackOneBitmap, rectTop, rectFBottom, null);
        canvas.drawBitmap(cityBackTwoBitmap, rectT, rectFB, null);


        // The street source starts 150 px above the bitmap and ends 50 px short of the view
        // height, so it is H + 100 tall and squeezed into H. The bitmap's top row lands
        // 150·H/(H+100) px down, which is 125 px for a 500 px view.
        Rect rectTop_ = new Rect(0, -150, getWidth(), getHeight() - 50);
        RectF rectFBottom_ = new RectF(backgroundOneX, 0,
                backgroundOneX + getWidth(),
                getHeight());

        Rect rectT_ = new Rect(0, -150, getWidth(), getHeight() - 50);
        RectF rectFB_ = new RectF(backgroundTwoX, 0,
                backgroundTwoX + getWidth(),
                getHeight());

        canvas.drawBitmap(streetBackOneBitmap, rectTop_, rectFBottom_, null);
        canvas.drawBitmap(streetBackTwoBitmap, rectT_, rectFB_, null);

        busWheelBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.syntax_bus_wheel);

        // Each wheel is shifted by -35 to put the centre of its 70x70 image at the origin, rotated
        // by offset, then moved. The centres end up 90 px above the bottom, at x = width/6 + 25
        // and width/2 + 55, for example 225 and 655 in a 1200 px view.
        Matrix matrix = new Matrix();
        matrix.postTranslate(-35, -35);
        matrix.postRotate(offset);
        matrix.postTranslate((getWidth() / 6) + 25, getHeight() - 90);

        Matrix m = new Matrix();
        m.postTranslate(-35, -35);
        m.postRotate(offset);
        m.postTranslate((getWidth() / 2) + 55, getHeight() - 90);


        busWheelBitmap = Bitmap.createScaledBitmap(busWheelBitmap, 70, 70, false);
        canvas.drawBitmap(busWheelBitmap, matrix, null);
        canvas.drawBitmap(busWheelBitmap, m, null);

        // The bus is scaled to width/2 + width/5 by height/3 - 100 and drawn after the wheels,
        // covering them where they overlap; a 1000x900 view gives a 700x200 bus at (20, 630).
        // createScaledBitmap throws for a non-positive size, so the view must be at least 303 px
        // tall.
        busBitmap = Bitmap.createScaledBitmap(busBitmap, (getWidth() / 2) + (getWidth() / 5), (getHeight() / 3) - 100, false);
        canvas.drawBitmap(busBitmap, 20, getHeight() - (getHeight() / 3) + 30, null);

    }

    /**
     * Starts the animation; call it after init, since onDraw uses the bitmaps that init loads.
     */
    public void treadStart() {
        runThread();
    }
}
