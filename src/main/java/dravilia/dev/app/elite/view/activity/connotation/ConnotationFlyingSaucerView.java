/*
 * Draws one to three copies of a saucer bitmap that bob up and down over the image. init stores
 * how many to show and starts a background thread that every 20 ms recomputes three phase-shifted
 * vertical offsets and posts a redraw, and onDraw places each copy using those offsets. The loop
 * is interrupted on detach and restarted on reattach, but only once init has run.
 */
package dravilia.dev.app.elite.view.activity.connotation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import dravilia.dev.app.elite.R;

public class ConnotationFlyingSaucerView extends ImageView {

    /**
     * Vertical offsets in pixels, each from -50 to 50, written by the update thread and read by
     * onDraw; their different phases keep the saucers from moving in step.
     */
    private int offsetLevleOne = 0;
    private int offsetLevleTwo = 0;
    private int offsetLevleThree = 0;
    /**
     * Saucer count for onDraw: 1 or 2 draw that many, 3 or more draw three, and 0 or less draws
     * none.
     */
    int currentFlyingSaucerNumber = 0;
    Drawable flyingSaucerDrawable;
    /**
     * Built once in each constructor and reused every frame.
     */
    Bitmap flyingSaucerBitmap;
    Thread updateThread;

    public ConnotationFlyingSaucerView(Context context) {
        super(context);

        flyingSaucerDrawable = getResources().getDrawable(R.drawable.ic_connotation_flying_saucer);
        flyingSaucerBitmap = drawableToBitmap(flyingSaucerDrawable, 130, 79);


    }

    public ConnotationFlyingSaucerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        postInvalidate();

        flyingSaucerDrawable = getResources().getDrawable(R.drawable.ic_connotation_flying_saucer);
        flyingSaucerBitmap = drawableToBitmap(flyingSaucerDrawable, 130, 79);
    }

    public ConnotationFlyingSaucerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        flyingSaucerDrawable = getResources().getDrawable(R.drawable.ic_connotation_flying_saucer);
        flyingSaucerBitmap = drawableToBitmap(flyingSaucerDrawable, 130, 79);
    }

    public void init(int currentFlyingSaucerNumber) {
        this.currentFlyingSaucerNumber = currentFlyingSaucerNumber;
        runThread();
    }

    /**
     * Replaces any running loop with a new one that sleeps 20 ms, samples the clock and posts a
     * redraw. Since sin(t/500) repeats about every 3142 ms, each saucer swings 50 px each way in
     * roughly three seconds. Interrupting the sleep throws, which ends the loop.
     */
    private void runThread() {
        if (updateThread != null)
            updateThread.interrupt();
        updateThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (!Thread.currentThread().isInterrupted()) {
                        Thread.sleep(20);

                        offsetLevleOne = (int) (50 * Math.sin(System.currentTimeMillis() / 500D));
                        offsetLevleTwo = (int) (50 * Math.sin((System.currentTimeMillis() + 300) / 500D));
                        offsetLevleThree = (int) (50 * Math.cos((System.currentTimeMillis() + 700) / 500D));

                        postInvalidate();
                    }
                } catch (Exception e) {
                }
            }
        });
        updateThread.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A thread only exists after init, so attaching before init starts nothing.
        if (updateThread != null)
            runThread();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (updateThread != null)
            updateThread.interrupt();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Each higher count adds one saucer: at x=120, then 180 px in from the right edge, then
        // 250 px left of the centre.
        if (currentFlyingSaucerNumber == 1)
            canvas.drawBitmap(flyingSaucerBitmap, 120, 150 + offsetLevleOne, null);
        else if (currentFlyingSaucerNumber == 2) {
            canvas.drawBitmap(flyingSaucerBitmap, 120, 150 + offsetLevleOne, null);
            canvas.drawBitmap(flyingSaucerBitmap, getWidth() - 180, 300 + offsetLevleThree, null);
        } else if (currentFlyingSaucerNumber >= 3) {
            canvas.drawBitmap(flyingSaucerBitmap, 120, 150 + offsetLevleOne, null);
            canvas.drawBitmap(flyingSaucerBitmap, getWidth() - 180, 300 + offsetLevleThree, null);
            canvas.drawBitmap(flyingSaucerBitmap, getWidth() / 2 - 250, 280 + offsetLevleTwo, null);
        }
    }

    /**
     * A BitmapDrawable's own bitmap is returned as is, so width and height only affect other
     * drawables.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int with, int height) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, with, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
