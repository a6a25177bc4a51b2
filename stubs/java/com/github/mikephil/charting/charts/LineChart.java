// Stand-in for MPAndroidChart's LineChart: draws its data set's entries as a polyline scaled to the view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

import java.util.List;

public class LineChart extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The line colour is fixed here and ignores the data set's colour, unlike MPAndroidChart.
        linePaint.setColor(Color.rgb(140, 234, 255));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2f * density);
        pointPaint.setColor(Color.rgb(140, 234, 255));
    }

    public LineData getData() {
        return data;
    }

    /**
     * Redraws at once here; MPAndroidChart's setData does not invalidate, so callers there call
     * invalidate() themselves.
     */
    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Null or empty data draws nothing here; MPAndroidChart shows its no-data text instead.
        if (data == null || data.getDataSet().getEntries().isEmpty()) return;
        List<Entry> entries = data.getDataSet().getEntries();
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (Entry e : entries) {
            minX = Math.min(minX, e.getX());
            maxX = Math.max(maxX, e.getX());
            minY = Math.min(minY, e.getY());
            maxY = Math.max(maxY, e.getY());
        }
        float radius = linePaint.getStrokeWidth() * 2f;
        float left = getPaddingLeft() + radius, top = getPaddingTop() + radius;
        float width = getWidth() - getPaddingRight() - radius - left;
        float height = getHeight() - getPaddingBottom() - radius - top;
        float rangeX = maxX > minX ? maxX - minX : 1f;
        float rangeY = maxY > minY ? maxY - minY : 1f;
        path.reset();
        for (int i = 0; i < entries.size(); i++) {
            float x = left + (entries.get(i).getX() - minX) / rangeX * width;
            float y = top + height - (entries.get(i).getY() - minY) / rangeY * height;
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
            canvas.drawCircle(x, y, radius, pointPaint);
        }
        canvas.drawPath(path, linePaint);
    }
}
