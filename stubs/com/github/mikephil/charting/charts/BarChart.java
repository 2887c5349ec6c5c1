// Stand-in for the chart library's BarChart: draws one bar per entry, its height in proportion to
// the largest value, coloured in turn from the data set's colours, its x label under it, and the
// description above; animateY grows the bars over the given time.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String description = "";
    private BarData data;
    private float phaseY = 1f;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float text = paint.getTextSize();
        float bottom = getHeight() - 1.5f * text;
        paint.setColor(Color.DKGRAY);
        canvas.drawText(description, getWidth() / 2f, text, paint);
        // With null data this stub draws only the description, whereas the library's chart draws
        // its no-data message in place of the chart.
        if (data == null || data.count() == 0) {
            return;
        }
        float max = 0;
        for (int i = 0; i < data.count(); i++) {
            max = Math.max(max, data.value(i));
        }
        float slot = (float) getWidth() / data.count();
        for (int i = 0; i < data.count(); i++) {
            float height = max > 0 ? (bottom - 2 * text) * data.value(i) / max * phaseY : 0;
            paint.setColor(data.color(i));
            canvas.drawRect(slot * i + slot / 4, bottom - height, slot * (i + 1) - slot / 4, bottom, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(data.label(i), slot * (i + 0.5f), bottom + 1.2f * text, paint);
        }
    }
}
