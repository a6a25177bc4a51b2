/*
 * Draws a falling streak background with three threads sharing lineList: one adds a random streak
 * every 150 ms, one moves every streak down 2 px every 10 ms, and one requests a redraw every 10
 * ms. onDraw fades each streak in, then out, and drops it once its alpha falls below 1. The
 * threads start from every constructor, are interrupted on detach and are rebuilt on the next
 * attach; every access to lineList is synchronized on the list itself.
 */
package dravilia.dev.app.elite.view.activity.agility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import dravilia.dev.app.elite.model.clazz.SpaceLine;

import java.util.ArrayList;

public class CanvasSpaceBackgroundView extends ImageView {

    public CanvasSpaceBackgroundView(Context context) {
        super(context);
        runThread();
    }

    public CanvasSpaceBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        runThread();
    }

    public CanvasSpaceBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        runThread();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only after a detach has stopped the threads, since the constructor already
        // started them for the first attach.
        if (stopped) {
            stopped = false;
            runThread();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopped = true;
        physicThread.interrupt();
        lineThread.interrupt();
        updateThread.interrupt();
        super.onDetachedFromWindow();
    }

    boolean stopped;
    Thread physicThread, lineThread, updateThread;
    Paint paint;
    ArrayList<SpaceLine> lineList = new ArrayList<>();
    /**
     * Interrupts any earlier set of threads before creating new ones, so a repeated call does not
     * leave two sets adding and moving streaks.
     */
    public void runThread() {
        if (updateThread != null) {
            physicThread.interrupt();
            lineThread.interrupt();
            updateThread.interrupt();
        }
        paint = new Paint();
        paint.setColor(Color.parseColor("#F5F5F5"));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // onDraw sets the alpha for each streak, so this start value is overwritten.
        paint.setAlpha(0);
        paint.setAntiAlias(true);

        updateThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(10);
                        synchronized (lineList) {
                            for (SpaceLine line: lineList) {
                                line.y+=2;
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt during sleep ends the thread; any other exception is
                        // printed and the loop goes on.
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        physicThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(10);
                        postInvalidate();
                    } catch (Exception e) {
                        return;
                    }
                }
            }
        });

        lineThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(150);
                        SpaceLine spaceLine = new SpaceLine();
                        // Streaks start at a random x across the width and a random y in the top
                        // third; before layout both sizes are 0, so they start at 0,0. Stroke
                        // width is 2 to 4 px, length 10 to 39 px, and the fade step 0.5 to 1.3 per
                        // frame.
                        spaceLine.x = (float) (Math.random()*getWidth());
                        spaceLine.y = (float) (Math.random()*getHeight()/3);
                        spaceLine.size = (int) (Math.random()*3+2);
                        spaceLine.speed = (float) (Math.random()*10+2);
                        spaceLine.ySize = (int) (Math.random()*30 + 10);
                        spaceLine.aplaReversCall = false;
                        spaceLine.alpaValue = 1;
                        spaceLine.alpaTime = (float) (Math.random()*0.8f + 0.5f);
                        synchronized (lineList) {
                            lineList.add(spaceLine);
                        }
                    } catch (Exception e) {
                        return;
                    }
                }
            }
        });
        physicThread.start();
        lineThread.start();
        updateThread.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            synchronized (lineList) {
            // Walks backward so removing a streak does not shift the ones still to visit. With a
            // fade step of 1.0 a streak rises from 1 past 255 in about 255 frames, reverses, and
            // is removed about 255 frames later.
            for (int i = lineList.size() - 1 ; i >= 0; i--) {
                SpaceLine line = lineList.get(i);
                if (line.alpaValue < 1)
                    lineList.remove(line);
                if (line.alpaValue > 255)
                    line.aplaReversCall = true;

                if (!line.aplaReversCall)
                    line.alpaValue += line.alpaTime;
                else if (line.aplaReversCall)
                    line.alpaValue -= line.alpaTime;

                paint.setAlpha((int) line.alpaValue);
                paint.setStrokeWidth(line.size);
                // speed is added to y as a fixed offset, so each streak is drawn speed px below
                // its stored point.
                canvas.drawLine(line.x, line.y+line.speed, line.x, line.y+line.speed+line.ySize, paint);
            }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
