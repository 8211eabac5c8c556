// Stand-in for MPAndroidChart's LineChart, written for this app: a View drawing each LineDataSet as a line through its
// entries, with a circle at each point.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        RectF r = contentRect();
        float xMin = data.getXMin();
        float xMax = data.getXMax() > xMin ? data.getXMax() : xMin + 1f;
        canvas.save();
        canvas.clipRect(r);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            List<Entry> values = set.getValues();
            float[] y = yRange(set.getAxisDependency(), data.getYMin(), data.getYMax());
            int count = (int) Math.ceil(values.size() * phaseX);
            Path path = new Path();
            for (int i = 0; i < count; i++) {
                float px = map(values.get(i).getX(), xMin, xMax, r.left, r.right);
                float py = map(values.get(i).getY(), y[0], y[1], r.bottom, r.top);
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor());
            for (int i = 0; i < count && set.getCircleRadius() > 0; i++) {
                canvas.drawCircle(map(values.get(i).getX(), xMin, xMax, r.left, r.right),
                        map(values.get(i).getY(), y[0], y[1], r.bottom, r.top), dp(set.getCircleRadius()), paint);
            }
        }
        canvas.restore();
    }
}
