/*
 * Runs one round of a two-choice game: two labelled planets scroll down from above the view while
 * the player drags a rocket sideways, and the half of the screen the rocket is in when the planets
 * reach it picks the answer. init stores the answer and labels, sizes the text and calls runTread,
 * which builds the bitmaps and starts a thread that grows offset and requests redraws. onDraw
 * turns offset and the rocket position into planet positions, decides the choice and reports it
 * through the static listener, while onTouchEvent moves the rocket. The listener must be
 * registered with getOnclickListener before init, since onDraw calls it without a null check.
 */
package dravilia.dev.app.elite.view.activity.agility;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.ImageView;

import dravilia.dev.app.elite.R;

import java.util.Objects;

public class AgilityGameView extends ImageView {

    /**
     * Static, so one listener is shared by every instance of this view and the last call to
     * getOnclickListener replaces it.
     */
    private static IOnItemSelectListener itemSelectListener;
    public AgilityGameView(Context context) {
        super(context);
    }

    public AgilityGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AgilityGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    Paint textPaint;
    /**
     * An empty trueAnswer means no round has been set up; onDraw then draws only the start rocket
     * and returns early.
     */
    String trueAnswer = "";
    String leftItem = "";
    String rightItem = "";
    Bitmap rocketBitmap;
    Bitmap leftPlanetBitmap, rightPlanetBitmap, leftTruePlanetBitmap, rightTruePlanetBitmap, leftFalsePlanetBitmap, rightFalsePlanetBitmap;
    Drawable planetDrawable, truePlanetDrawable, rocketDrawable, falsePlanetDrawable;

    /**
     * Pixels the planets have moved down; the animation thread adds 1.5 per tick and onDraw reads
     * it to place the planets.
     */
    float offset = 0;
    /**
     * lastPoinX/Y hold the rocket's centre, with -1 marking a rocket not yet placed;
     * tempLastPoinX/Y keep the position captured when the answer is decided, so dragging
     * afterwards cannot change the choice.
     */
    Float lastPoinX = (float) -1, lastPoinY = (float) -1, tempLastPoinX = 0F, tempLastPoinY = 0F;
    boolean isAnswerTime = false;
    boolean userSelectTrueAnswer = false;
    /**
     * userCanAnswer lets userAnswerListener fire once per round: it is cleared after the first
     * call and only init sets it back.
     */
    boolean userCanAnswer = true;

    Thread thread, renderThread;
    long lastUpdateTime = 0;

    int leftItemSizeRandom = 150, rightItemSizeRandom = 130;

    public void init(String trueAnswer, String leftItem, String rightItem) {
        this.trueAnswer = trueAnswer;
        this.leftItem = leftItem;
        this.rightItem = rightItem;
        offset = 0;
        isAnswerTime = false;
        userSelectTrueAnswer = false;
        userCanAnswer = true;
        tempLastPoinX = 0F;
        // Each side gets a random size from 120 to 149 dp so the planets differ; for example
        // Math.random() of 0.5 gives 135 dp.
        leftItemSizeRandom = (int) (Math.random()*30+120);
        rightItemSizeRandom = (int) (Math.random()*30+120);

        // Text shrinks with label length: 22 dp by default, 18 dp if either label is over 10
        // characters, 14 dp if either is over 20, so a 15-character label gives 18 dp.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, getResources().getDisplayMetrics());
        if (leftItem.length() > 20 || rightItem.length() > 20) {
            textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        } else if (leftItem.length() > 10 || rightItem.length() > 10) {
            textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getResources().getDisplayMetrics());
        }

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#FFFFFF"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);

        runTread();
    }

    /**
     * Rasterises the drawables at this round's random sizes and converts the fixed dp layout sizes
     * to pixels before starting the animation, so onDraw never sees last round's bitmaps with this
     * round's offset.
     */
    private void runTread() {
        planetDrawable = getResources().getDrawable(R.drawable.ic_agility_planet);
        truePlanetDrawable = getResources().getDrawable(R.drawable.ic_agility_planet_true);
        falsePlanetDrawable = getResources().getDrawable(R.drawable.ic_explosion);
        rocketDrawable = getResources().getDrawable(R.drawable.ic_agility_rocket);
        leftItemSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftItemSizeRandom, getResources().getDisplayMetrics());
        rightItemSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightItemSizeRandom, getResources().getDisplayMetrics());

        leftPlanetBitmap = drawableToBitmap(planetDrawable ,leftItemSize);
        rightPlanetBitmap = drawableToBitmap(planetDrawable ,rightItemSize);
        leftTruePlanetBitmap = drawableToBitmap(truePlanetDrawable, leftItemSize);
        rightTruePlanetBitmap = drawableToBitmap(truePlanetDrawable, rightItemSize);
        leftFalsePlanetBitmap = drawableToBitmap(falsePlanetDrawable, leftItemSize);
        rightFalsePlanetBitmap = drawableToBitmap(falsePlanetDrawable, rightItemSize);
        rocketBitmap = drawableToBitmapRocket(rocketDrawable, getResources());

        centerSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75, getResources().getDisplayMetrics());
        rocketCenterSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        itemSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150, getResources().getDisplayMetrics());


        // Interrupting the previous round's thread leaves one thread adding to offset; two would
        // scroll the planets twice as fast.
        if (thread != null) {
            thread.interrupt();
        }
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (!Thread.currentThread().isInterrupted()) {
                        Thread.sleep(10);
                        offset+=1.5;
                        // Ends the loop once offset reaches height + 2*itemSize; with a 1920 px
                        // view and itemSize 300 px (150 dp at density 2) that is 2520, about 1680
                        // ticks of at least 10 ms. The getHeight() check keeps it from ending
                        // before layout gives the view a size.
                        if ((getHeight() != 0 && offset >= getHeight() + (itemSize*2)) ){
                            Thread.currentThread().interrupt();
                            break;
                        }
                        lastUpdateTime = System.currentTimeMillis();
                        postInvalidate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }


    int centerSize = 75, rocketCenterSize = 50, itemSize = 150, rightItemSize = 150, leftItemSize = 150;
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Before init, rocketBitmap is still null, so the start rocket is drawn from a fresh
        // bitmap; the early return below keeps lastPoinX at -1 until a round begins.
        if (lastPoinX == -1.0) {
            Bitmap bitmap = drawableToBitmapRocket(getResources().getDrawable(R.drawable.ic_agility_rocket), getResources());
            int rocketCenterSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
            canvas.drawBitmap(bitmap, (getWidth()/2) - rocketCenterSize, getHeight() - 300, null);
        }

        if (Objects.equals(this.trueAnswer, ""))
            return;

        // When offset reaches height + itemSize - 1 (2219 for a 1920 px view and 300 px itemSize)
        // the planets' top edge is on the last pixel row, and the finish listener receives the
        // recorded outcome.
        if ((getHeight() != 0 && offset >= getHeight() + itemSize-1)){
            itemSelectListener.gameFinishListener(userSelectTrueAnswer);
        }

        // Each planet's left x is a quarter or three quarters of the width minus centerSize; on a
        // 1080 px view at density 2 the left planet starts at 270 - 150 = 120 px.
        float left = getWidth()/4 - centerSize;
        float right = ((getWidth()/4)*3) - centerSize;

        // Planets start itemSize above the top edge (y = -itemSize at offset 0) and move down with
        // offset.
        float y = -itemSize+offset;

        // Half the planet's own size puts each label at its bitmap's centre, since the paint
        // centres text on x.
        int leftTextMarginX = leftItemSize/2;
        int leftTextMarginY = leftItemSize/2;

        int rightTextMarginX = rightItemSize/2;
        int rightTextMarginY = rightItemSize/2;

        // Until an answer is decided the rocket's current y is copied each frame; after that it
        // stays frozen.
        if (!isAnswerTime)
            tempLastPoinY = lastPoinY;

        // The choice happens when offset, which is the planets' top plus itemSize, reaches the
        // rocket's centre y; lastPoinY > 0 skips the unplaced -1 rocket.
        if ((getHeight() != 0 && offset >= tempLastPoinY) && lastPoinY > 0) {
            if (!isAnswerTime) {
                tempLastPoinX = lastPoinX;
                isAnswerTime = true;
            }

            // A frozen rocket x up to width/2 picks the left planet, otherwise the right; the
            // picked planet is redrawn as the true or explosion bitmap without its label, while
            // the other keeps its normal look and text.
            if (tempLastPoinX <= getWidth()/2) {
                if (leftItem.equals(trueAnswer)){
                    if (userCanAnswer) {
                        itemSelectListener.userAnswerListener(true);
                        userCanAnswer = false;
                    }
                    userSelectTrueAnswer = true;
                    canvas.drawBitmap(leftTruePlanetBitmap, left, y, null);
                } else {
                    if (userCanAnswer) {
                        itemSelectListener.userAnswerListener(false);
                        userCanAnswer = false;
                    }
                    userSelectTrueAnswer = false;
                    canvas.drawBitmap(leftFalsePlanetBitmap, left, y, null);
                }
                canvas.drawBitmap(rightPlanetBitmap, right, y, null);
                canvas.drawText(rightItem, right+rightTextMarginX, -itemSize+rightTextMarginY+offset, textPaint);
            } else {
                if (rightItem.equals(trueAnswer)){
                    if (userCanAnswer) {
                        itemSelectListener.userAnswerListener(true);
                        userCanAnswer = false;
                    }
                    userSelectTrueAnswer = true;
                    canvas.drawBitmap(rightTruePlanetBitmap, right, y, null);
                } else {
                    if (userCanAnswer) {
                        itemSelectListener.userAnswerListener(false);
                        userCanAnswer = false;
                    }
                    userSelectTrueAnswer = false;
                    canvas.drawBitmap(rightFalsePlanetBitmap, right, y, null);
                }
                canvas.drawBitmap(leftPlanetBitmap, left, y, null);
                canvas.drawText(leftItem, left+leftTextMarginX, -itemSize+leftTextMarginY+offset, textPaint);
            }

        } else {
            canvas.drawBitmap(rightPlanetBitmap, right, y, null);
            canvas.drawBitmap(leftPlanetBitmap, left, y, null);
            canvas.drawText(leftItem, left+leftTextMarginX, -itemSize+leftTextMarginY+offset, textPaint);
            canvas.drawText(rightItem, right+rightTextMarginX, -itemSize+rightTextMarginY+offset, textPaint);
        }

        // On the first frame of a round the rocket is placed centred horizontally 300 px above the
        // bottom, and its centre is stored as the drag anchor.
        if (lastPoinX == -1.0) {
            canvas.drawBitmap(rocketBitmap, (getWidth()/2) - rocketCenterSize, getHeight() - 300, null);
            lastPoinX = Float.valueOf(getWidth()/2);
            lastPoinY = Float.valueOf(getHeight() - 300 + rocketCenterSize);
        } else {
            // Keeps the rocket's x between rocketCenterSize and width - centerSize, then draws the
            // bitmap centred on that point.
            if (lastPoinX > getWidth() - centerSize)
                lastPoinX = (float) (getWidth() - centerSize);
            if (lastPoinX < rocketCenterSize)
                lastPoinX = (float) rocketCenterSize;
            canvas.drawBitmap(
                    rocketBitmap,
                    lastPoinX - rocketCenterSize,
                    lastPoinY - rocketCenterSize,
                    null
            );
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float touchX = event.getX();
            float touchY = event.getY();

            // A move only counts if the finger is within 100 px sideways and 120 px up or down of
            // the rocket centre, so the drag has to start on the rocket and a jump outside that
            // box is ignored.
            boolean is = touchX > (lastPoinX-100) && touchX < (lastPoinX+100) && touchY < lastPoinY+120 && touchY > lastPoinY-120;
            if (is){
                lastPoinX = event.getX();
                lastPoinY = event.getY();
            }
        }
        // Returning true keeps the view receiving the gesture's later move events.
        return true;
    }

    /**
     * A BitmapDrawable comes back as its own bitmap, ignoring size; any other drawable, such as a
     * vector, is drawn into a new size-by-size bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int size) {
        Bitmap bitmap = null;

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            return bitmapDrawable.getBitmap();
        }

        bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Unlike drawableToBitmap, the bitmap takes the drawable's intrinsic size while the drawable
     * is drawn into a 100 dp square from the top-left corner, so only the part inside the
     * intrinsic size appears.
     */
    public static Bitmap drawableToBitmapRocket(Drawable drawable, Resources resources) {
        Bitmap bitmap = null;

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            return bitmapDrawable.getBitmap();
        }
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, resources.getDisplayMetrics());
        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(canvas);
        return bitmap;
    }
    /**
     * userAnswerListener gets whether the chosen planet was the true answer; gameFinishListener
     * gets the recorded outcome once the planets have scrolled off the bottom.
     */
    public interface IOnItemSelectListener {
        void userAnswerListener(boolean isTrue);
        void gameFinishListener(boolean userAnswer);
    }
    public static void getOnclickListener(IOnItemSelectListener onItemSelectListener) {
        AgilityGameView.itemSelectListener = onItemSelectListener;
    }
}
