/*
 * A drag-to-answer game drawn over an image: a question box starts near the centre, and up to four
 * answer labels, each with three pulsing arrows, sit at the left, right, top and bottom edges.
 * init needs to run before anything is drawn; it stores the texts, sizes fonts from text length,
 * builds paints and arrow bitmaps, and starts a thread that keeps changing arrow alpha and
 * requesting redraws. onTouchEvent moves the box while a drag stays near it. onDraw paints the
 * scene and, when the box centre reaches an edge, reports that edge's answer through the static
 * listener and sends the box back to its start.
 */
package dravilia.dev.app.elite.view.activity.connotation;

import android.annotation.SuppressLint;
import android.content.Context;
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

public class ConnotationGameView extends ImageView {

    /**
     * Arrow drawables loaded in init; the bitmaps below are what onDraw paints.
     */
    private Drawable leftDrawableArrow;
    private Drawable rightDrawableArrow;
    private Drawable topDrawableArrow;
    private Drawable bottomDrawableArrow;

    private Bitmap leftDrawableBitmap;
    private Bitmap rightDrawableBitmap;
    private Bitmap topDrawableBitmap;
    private Bitmap bottomDrawableBitmap;

    /**
     * Centre of the question box in view pixels. The pair 0,0 is a reset marker: the next onDraw
     * moves the box to its start point.
     */
    private Float lastPoinX = -1f;
    private Float lastPoinY = -1f;

    /**
     * Empty means not set: onDraw draws nothing while question is empty and skips any empty answer
     * together with its arrows.
     */
    private String question = "", leftItem = "", rightItem = "", topItem = "", bottomItem = "";
    private Paint questionTextPaint, leftTextPaint, rightTextPaint, centerTextPaint;
    private Thread updateThread;

    /**
     * Signed values from -255 to 255 written by the update thread; onDraw uses their absolute
     * value as alpha.
     */
    private int alphaStatusStatusLevleOne = 0;
    private int alphaStatusStatusLevleTwo = 0;
    private int alphaStatusStatusLevleThree = 0;

    /**
     * One paint per arrow position, so the three arrows in each direction can fade with separate
     * phases.
     */
    private Paint arrowLevelOnePaint, arrowLevelTwoPaint, arrowLevelThreePaint;

    /**
     * Question box size in pixels from 170 by 70 dp; the halves centre the box and act as edge
     * thresholds for choosing an answer, e.g. at density 2 they are 170 and 70 px.
     */
    private int questionDrawableWidth, questionDrawableHeight, halfQuestionDrawableWidth, halfQuestionDrawableHeight;

    public ConnotationGameView(Context context) {
        super(context);
    }

    public ConnotationGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConnotationGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Receives the text of the answer whose edge the box reached.
     */
    public interface IOnItemSelectListener {
        void userAnswerListener(String selectItem);
    }

    /**
     * Static, so every instance shares the one set through getOnclickListener; it needs to be set
     * before a drag can reach a non-empty answer.
     */
    private static IOnItemSelectListener itemSelectListener;

    /**
     * Creates the paints and bitmaps onDraw relies on, so it has to run before drawing. Setting
     * the box position to 0,0 makes the next frame place it at its start.
     */
    public void init(String question, String leftItem, String rightItem, String topItem, String bottomItem) {
        this.question = question;
        this.leftItem = leftItem;
        this.rightItem = rightItem;
        this.topItem = topItem;
        this.bottomItem = bottomItem;
        lastPoinX = 0F;
        lastPoinY = 0F;

        //Define scale
        int questionTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, getResources().getDisplayMetrics());
        questionDrawableWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 170f, getResources().getDisplayMetrics());
        questionDrawableHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, getResources().getDisplayMetrics());
        halfQuestionDrawableWidth = questionDrawableWidth / 2;
        halfQuestionDrawableHeight = questionDrawableHeight / 2;

        int leftRightTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, getResources().getDisplayMetrics());
        int arrowWidth = 24;
        int arrowHeight = 24;

        // One size is chosen for both side labels from the longer of the two: 20 or more
        // characters gives 12 dp, 15 to 19 gives 14 dp, 10 to 14 gives 15 dp, otherwise 16 dp.
        // E.g. a 16-character left label with a 5-character right label sets both to 14 dp. Top
        // and bottom labels share this size through centerTextPaint.
        if (leftItem.length() >= 20 || rightItem.length() >= 20) {
            leftRightTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, getResources().getDisplayMetrics());
        } else if (leftItem.length() >= 15 || rightItem.length() >= 15) {
            leftRightTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, getResources().getDisplayMetrics());
        } else if (leftItem.length() >= 10 || rightItem.length() >= 10) {
            leftRightTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, getResources().getDisplayMetrics());
        }

        // Same banding for the question alone, with 11 dp as the smallest size.
        if (question.length() >= 20) {
            questionTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11f, getResources().getDisplayMetrics());
        } else if (question.length() >= 15) {
            questionTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, getResources().getDisplayMetrics());
        } else if (question.length() >= 10) {
            questionTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, getResources().getDisplayMetrics());
        }
        //dp to px
        arrowWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, arrowWidth, getResources().getDisplayMetrics());
        arrowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, arrowHeight, getResources().getDisplayMetrics());

        questionTextPaint = new Paint();
        questionTextPaint.setColor(Color.parseColor("#FFFFFF"));
        questionTextPaint.setTextAlign(Paint.Align.CENTER);
        questionTextPaint.setTextSize(questionTextSize);
        questionTextPaint.setStyle(Paint.Style.FILL);
        questionTextPaint.setAntiAlias(true);

        leftTextPaint = new Paint();
        leftTextPaint.setColor(Color.parseColor("#FFFFFF"));
        // Left-aligned so the label grows inward from x=50; the right paint is right-aligned to
        // mirror it from width minus 50.
        leftTextPaint.setTextAlign(Paint.Align.LEFT);
        leftTextPaint.setTextSize(leftRightTextSize);
        leftTextPaint.setStyle(Paint.Style.FILL);
        leftTextPaint.setAntiAlias(true);

        rightTextPaint = new Paint();
        rightTextPaint.setColor(Color.parseColor("#FFFFFF"));
        rightTextPaint.setTextAlign(Paint.Align.RIGHT);
        rightTextPaint.setTextSize(leftRightTextSize);
        rightTextPaint.setStyle(Paint.Style.FILL);
        rightTextPaint.setAntiAlias(true);

        centerTextPaint = new Paint();
        centerTextPaint.setColor(Color.parseColor("#FFFFFF"));
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setTextSize(leftRightTextSize);
        centerTextPaint.setStyle(Paint.Style.FILL);
        centerTextPaint.setAntiAlias(true);

        // No colour is set on arrow paints; onDraw only changes their alpha.
        arrowLevelOnePaint = new Paint();
        arrowLevelOnePaint.setAntiAlias(true);

        arrowLevelTwoPaint = new Paint();
        arrowLevelTwoPaint.setAntiAlias(true);

        arrowLevelThreePaint = new Paint();
        arrowLevelThreePaint.setAntiAlias(true);

        leftDrawableArrow = getResources().getDrawable(R.drawable.ic_connotation_left_arrow);
        // Arrow bitmaps are made once here rather than on every frame.
        leftDrawableBitmap = drawableToBitmap(leftDrawableArrow, arrowWidth, arrowHeight);

        rightDrawableArrow = getResources().getDrawable(R.drawable.ic_connotation_right_arrow);
        rightDrawableBitmap = drawableToBitmap(rightDrawableArrow, arrowWidth, arrowHeight);

        topDrawableArrow = getResources().getDrawable(R.drawable.ic_connotation_top_arrow);
        topDrawableBitmap = drawableToBitmap(topDrawableArrow, arrowWidth, arrowHeight);

        bottomDrawableArrow = getResources().getDrawable(R.drawable.ic_connotation_bottom_arrow);
        bottomDrawableBitmap = drawableToBitmap(bottomDrawableArrow, arrowWidth, arrowHeight);


        runThread();

    }

    /**
     * Starts a loop that updates the three alpha values about every 10 ms and posts a redraw from
     * off the UI thread. The sines are 350 ms apart, so their peaks follow one another and the
     * arrows appear to run. Each sine repeats about every 3142 ms, and taking the absolute value
     * makes every arrow brighten twice per cycle. Interrupting the sleep throws, which ends the
     * loop.
     */
    private void runThread() {
        // Stops the previous loop so only one thread drives the alpha values.
        if (updateThread != null) {
            updateThread.interrupt();
        }
        updateThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (!Thread.currentThread().isInterrupted()) {
                        alphaStatusStatusLevleOne = (int) (255 * Math.sin(System.currentTimeMillis() / 500D));
                        alphaStatusStatusLevleTwo = (int) (255 * Math.sin((System.currentTimeMillis() + 350) / 500D));
                        alphaStatusStatusLevleThree = (int) (255 * Math.sin((System.currentTimeMillis() + 700) / 500D));

                        postInvalidate();

                        Thread.sleep(10);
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
        // A thread exists only after init, so a view attached before init is not animated.
        if (updateThread != null) {
            runThread();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop so it no longer posts redraws for a view that is off screen.
        if (updateThread != null) {
            updateThread.interrupt();
        }
        super.onDetachedFromWindow();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Arrow size in pixels, used to centre the top and bottom arrows and to inset the right
        // ones from the edge.
        int arrowHeight = 24;
        int arrowHalfHeight = 12;
        arrowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, arrowHeight, getResources().getDisplayMetrics());
        arrowHalfHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, arrowHalfHeight, getResources().getDisplayMetrics());
        Float x = (float) (getWidth() / 2);
        Float y = (float) (getHeight() / 2);
        // Nothing is drawn until init supplies a non-empty question.
        if (Objects.equals(question, "")) return;

        Bitmap questionBitmap = drawableToBitmap(getResources().getDrawable(R.drawable.ic_connotation_question_box), questionDrawableWidth, questionDrawableHeight);
        // After a reset the box goes 150 px above the centre, e.g. to (540, 810) in a 1080 by 1920
        // view.
        if (lastPoinX == 0 && lastPoinY == 0) {
            lastPoinX = x;
            lastPoinY = y - 150;
        }
        // Absolute value maps the -255..255 sine range onto valid alpha 0..255.
        arrowLevelOnePaint.setAlpha(Math.abs(alphaStatusStatusLevleOne));
        arrowLevelTwoPaint.setAlpha(Math.abs(alphaStatusStatusLevleTwo));
        arrowLevelThreePaint.setAlpha(Math.abs(alphaStatusStatusLevleThree));
        if (!leftItem.isEmpty() && !leftItem.equals("") && !leftItem.equals(null)) {
            canvas.drawText(leftItem, 50, y, leftTextPaint);

            // Three arrows 20 px apart, each with its own paint so they fade in sequence.
            canvas.drawBitmap(leftDrawableBitmap, 40, y + 20, arrowLevelOnePaint);
            canvas.drawBitmap(leftDrawableBitmap, 60, y + 20, arrowLevelTwoPaint);
            canvas.drawBitmap(leftDrawableBitmap, 80, y + 20, arrowLevelThreePaint);

        }
        if (!rightItem.isEmpty() && !rightItem.equals("") && !rightItem.equals(null)) {
            canvas.drawText(rightItem, getWidth() - 50, y, rightTextPaint);

            // Subtracting the arrow width keeps the outermost arrow fully inside the view, its
            // right side 40 px from the edge.
            canvas.drawBitmap(rightDrawableBitmap, getWidth() - arrowHeight - 40, y + 20, arrowLevelOnePaint);
            canvas.drawBitmap(rightDrawableBitmap, getWidth() - arrowHeight - 60, y + 20, arrowLevelTwoPaint);
            canvas.drawBitmap(rightDrawableBitmap, getWidth() - arrowHeight - 80, y + 20, arrowLevelThreePaint);
        }
        if (!topItem.isEmpty() && !topItem.equals("") && !topItem.equals(null)) {
            canvas.drawText(topItem, x, 50, centerTextPaint);

            // Subtracting half the arrow size centres the arrows on x; top arrows step down from
            // 90 px and bottom ones step up from 140 px above the bottom.
            canvas.drawBitmap(topDrawableBitmap, x - arrowHalfHeight, 90, arrowLevelOnePaint);
            canvas.drawBitmap(topDrawableBitmap, x - arrowHalfHeight, 110, arrowLevelTwoPaint);
            canvas.drawBitmap(topDrawableBitmap, x - arrowHalfHeight, 130, arrowLevelThreePaint);
        }
        if (!bottomItem.isEmpty() && !bottomItem.equals("") && !bottomItem.equals(null)) {
            canvas.drawText(bottomItem, x, getHeight() - 50, centerTextPaint);

            canvas.drawBitmap(bottomDrawableBitmap, x - arrowHalfHeight, getHeight() - 140, arrowLevelOnePaint);
            canvas.drawBitmap(bottomDrawableBitmap, x - arrowHalfHeight, getHeight() - 160, arrowLevelTwoPaint);
            canvas.drawBitmap(bottomDrawableBitmap, x - arrowHalfHeight, getHeight() - 180, arrowLevelThreePaint);
        }

        // The box is drawn after the labels so it covers them when dragged over; lastPoinX and
        // lastPoinY are its centre.
        canvas.drawBitmap(questionBitmap, lastPoinX - halfQuestionDrawableWidth, lastPoinY - halfQuestionDrawableHeight, null);
        // Baseline 10 px below the centre to sit a single line roughly mid-box.
        canvas.drawText(question, lastPoinX, lastPoinY + 10, questionTextPaint);

        // A centre within half a box width of the left edge picks left; the nonzero test keeps the
        // 0 reset marker from counting. With a half width of 170 px, a centre at x=150 hits. Any
        // hit resets the box to 0,0, even when the answer is empty and the listener is not called.
        if (lastPoinX != 0 && lastPoinX <= halfQuestionDrawableWidth) {
            if (!leftItem.isEmpty() && !leftItem.equals("") && !leftItem.equals(null))
                itemSelectListener.userAnswerListener(leftItem);
            lastPoinX = 0F;
            lastPoinY = 0F;
        }
        // Mirror test for the right edge; the upper bound leaves out a centre dragged past the
        // view.
        if (lastPoinX >= (getWidth() - halfQuestionDrawableWidth) && lastPoinX <= getWidth()) {
            if (!rightItem.isEmpty() && !rightItem.equals("") && !rightItem.equals(null))
                itemSelectListener.userAnswerListener(rightItem);
            lastPoinX = 0F;
            lastPoinY = 0F;
        }
        // Vertical tests use half the box height, e.g. a centre at y=60 with a half height of 70
        // selects top.
        if (lastPoinY != 0 && lastPoinY <= halfQuestionDrawableHeight) {
            if (!topItem.isEmpty() && !topItem.equals("") && !topItem.equals(null))
                itemSelectListener.userAnswerListener(topItem);
            lastPoinX = 0F;
            lastPoinY = 0F;
        }
        if (lastPoinY >= getHeight() - halfQuestionDrawableHeight && lastPoinY <= getHeight()) {
            if (!bottomItem.isEmpty() && !bottomItem.equals("") && !bottomItem.equals(null))
                itemSelectListener.userAnswerListener(bottomItem);
            lastPoinX = 0F;
            lastPoinY = 0F;
        }

    }

    /**
     * Returns true for every event so the view keeps receiving the whole gesture. Only moves are
     * handled: the box follows the finger while the touch lies within 100 px horizontally and 120
     * px vertically of its current centre, so a drag that starts away from the box or slips off it
     * leaves the box where it is. Redraws come from the animation thread, not from here.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();

                if (x > lastPoinX - 100 && x < lastPoinX + 100 && y < lastPoinY + 120 && y > lastPoinY - 120) {
                    lastPoinX = event.getX();
                    lastPoinY = event.getY();
                }
                break;
        }
        return true;
    }

    /**
     * A BitmapDrawable's own bitmap is returned as is, so the size arguments only affect other
     * drawables.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int with, int height) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // Other drawables are drawn into a bitmap of their intrinsic size, with bounds set to the
        // requested width and height.
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, with, height);
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Sets the listener shared by all instances.
     */
    public static void getOnclickListener(IOnItemSelectListener selectedListener) {
        itemSelectListener = selectedListener;
    }
}
