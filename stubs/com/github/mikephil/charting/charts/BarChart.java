// Stand-in for MPAndroidChart's BarChart, written for this app: a View drawing each BarEntry as a bar from zero to its
// value, with groupBars placing the bars of several data sets side by side.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawValueAboveBar = true;
    private boolean fitBars = false;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return data;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    /**
     * Moves the i-th bar of every data set into group i: groups start at fromX, each is groupSpace plus the data sets'
     * bar widths and barSpaces wide, and the sets' bars follow each other inside it.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        float barWidth = data.getBarWidth();
        int sets = data.getDataSetCount();
        float groupWidth = sets * (barWidth + barSpace) + groupSpace;
        for (int s = 0; s < sets; s++) {
            List<BarEntry> values = data.getDataSetByIndex(s).getValues();
            for (int i = 0; i < values.size(); i++) {
                values.get(i).setX(fromX + i * groupWidth + groupSpace / 2f + s * (barWidth + barSpace)
                        + barSpace / 2f + barWidth / 2f);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        RectF r = contentRect();
        float half = data.getBarWidth() / 2f;
        float xMin = data.getXMin() - half;
        float xMax = data.getXMax() + half;
        canvas.save();
        canvas.clipRect(r);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            BarDataSet set = data.getDataSetByIndex(s);
            List<BarEntry> values = set.getValues();
            float[] y = yRange(set.getAxisDependency(), Math.min(0f, data.getYMin()), Math.max(0f, data.getYMax()));
            float base = map(Math.max(y[0], Math.min(y[1], 0f)), y[0], y[1], r.bottom, r.top);
            int count = (int) Math.ceil(values.size() * phaseX);
            for (int i = 0; i < count; i++) {
                BarEntry e = values.get(i);
                float top = map(e.getY(), y[0], y[1], r.bottom, r.top);
                paint.setColor(set.getColor(i));
                canvas.drawRect(map(e.getX() - half, xMin, xMax, r.left, r.right), Math.min(top, base),
                        map(e.getX() + half, xMin, xMax, r.left, r.right), Math.max(top, base), paint);
            }
        }
        canvas.restore();
    }
}
