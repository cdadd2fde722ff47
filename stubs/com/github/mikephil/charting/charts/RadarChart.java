// Stand-in for MPAndroidChart's RadarChart (MPAndroidChart is not served on Maven Central): keeps the
// settings and data it is given and draws a plain web with one polygon per data set (no animation or touch).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

public class RadarChart extends View {
    /**
     * The description is only kept here for callers to configure and nothing draws it, whereas
     * MPAndroidChart draws an enabled description in the chart's bottom-right corner.
     */
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis yAxis = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;
    private RadarData data;
    private String noDataText = "No chart data available.";
    private float webLineWidth = 1.5f;
    private float webLineWidthInner = 0.75f;
    private int webColor = Color.rgb(122, 122, 122);
    private int webColorInner = Color.rgb(122, 122, 122);
    private int webAlpha = 150;

    public RadarChart(Context context) {
        this(context, null);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Width in dp of the spokes. */
    public void setWebLineWidth(float width) {
        webLineWidth = width;
    }

    /** Width in dp of the rings. */
    public void setWebLineWidthInner(float width) {
        webLineWidthInner = width;
    }

    public void setWebColor(int color) {
        webColor = color;
    }

    public void setWebColorInner(int color) {
        webColorInner = color;
    }

    public void setWebAlpha(int alpha) {
        webAlpha = alpha;
    }

    /** Ignored: the chart takes no touch, so it never rotates. */
    public void setRotationEnabled(boolean enabled) {
    }

    public void setData(RadarData data) {
        this.data = data;
        invalidate();
    }

    public RadarData getData() {
        return data;
    }

    /** No animation here: the data is simply drawn. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int axes = 0;
        float max = 0f;
        if (data != null && data.getDataSets() != null) {
            for (IRadarDataSet set : data.getDataSets()) {
                axes = Math.max(axes, set.getEntryCount());
                for (int i = 0; i < set.getEntryCount(); i++) {
                    max = Math.max(max, set.getEntryForIndex(i).getValue());
                }
            }
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - left - getPaddingRight();
        float height = getHeight() - top - getPaddingBottom();
        paint.setStyle(Paint.Style.FILL);
        // Fewer than three axes counts as no data in this stub, while MPAndroidChart shows the
        // no-data text only when no data is set at all.
        if (axes < 3) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, left + width / 2, top + height / 2, paint);
            return;
        }
        float legendHeight = legend.getTextSize() * density * 2;
        float labelSize = xAxis.getTextSize() * density;
        float cx = left + width / 2;
        float cy = top + (height - legendHeight) / 2;
        float radius = Math.min(width, height - legendHeight) / 2 - labelSize * 2;
        if (radius <= 0) {
            return;
        }
        float min = Float.isNaN(yAxis.getAxisMinimum()) ? 0f : yAxis.getAxisMinimum();
        if (!Float.isNaN(yAxis.getAxisMaximum())) {
            max = yAxis.getAxisMaximum();
        }
        float range = max > min ? max - min : 1f;

        // Web: spokes, then rings.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(webColor);
        paint.setAlpha(webAlpha);
        paint.setStrokeWidth(webLineWidth * density);
        for (int i = 0; i < axes; i++) {
            canvas.drawLine(cx, cy, x(cx, radius, i, axes), y(cy, radius, i, axes), paint);
        }
        paint.setColor(webColorInner);
        paint.setAlpha(webAlpha);
        paint.setStrokeWidth(webLineWidthInner * density);
        int rings = Math.max(1, yAxis.getLabelCount() - 1);
        for (int ring = 1; ring <= rings; ring++) {
            polygon(cx, cy, radius * ring / rings, axes, null, 0f, 1f);
            canvas.drawPath(path, paint);
        }

        // One polygon per data set.
        for (IRadarDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            polygon(cx, cy, radius, axes, set, min, range);
            if (set.isDrawFilledEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(path, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, paint);
        }

        // Axis labels around the web.
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(labelSize);
        paint.setColor(xAxis.getTextColor());
        IAxisValueFormatter formatter = xAxis.getValueFormatter();
        if (xAxis.isDrawLabelsEnabled()) {
            for (int i = 0; i < axes; i++) {
                String label = formatter != null ? formatter.getFormattedValue(i, xAxis) : String.valueOf(i);
                float r = radius + labelSize;
                canvas.drawText(label, x(cx, r, i, axes), y(cy, r, i, axes) + labelSize / 3, paint);
            }
        }

        // Legend: one row of colour squares and labels, centred at the bottom.
        float legendText = legend.getTextSize() * density;
        float space = legend.getXEntrySpace() * density;
        paint.setTextSize(legendText);
        paint.setTextAlign(Paint.Align.LEFT);
        float total = 0f;
        for (IRadarDataSet set : data.getDataSets()) {
            total += legendText * 1.5f + paint.measureText(String.valueOf(set.getLabel())) + space;
        }
        float lx = left + Math.max(0f, (width - total + space) / 2);
        float ly = top + height - legendHeight / 2;
        for (IRadarDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            canvas.drawRect(lx, ly - legendText / 2, lx + legendText, ly + legendText / 2, paint);
            lx += legendText * 1.5f;
            paint.setColor(legend.getTextColor());
            String label = String.valueOf(set.getLabel());
            canvas.drawText(label, lx, ly + legendText / 3, paint);
            lx += paint.measureText(label) + space;
        }
    }

    /** Builds path through count points: a full ring (set == null) or a data set's values. */
    private void polygon(float cx, float cy, float radius, int count, IRadarDataSet set, float min, float range) {
        path.reset();
        for (int i = 0; i < count; i++) {
            float value = set == null ? min + range
                    : i < set.getEntryCount() ? set.getEntryForIndex(i).getValue() : min;
            // The radius is clamped to the web here, so values outside the axis range stop at the
            // centre or the rim, while MPAndroidChart scales them unclamped and they can reach
            // past the web; for example, with min 0 and range 10, a value of 15 gives a fraction
            // of 1.5, which is cut to 1.
            float r = radius * Math.max(0f, Math.min(1f, (value - min) / range));
            if (i == 0) {
                path.moveTo(x(cx, r, i, count), y(cy, r, i, count));
            } else {
                path.lineTo(x(cx, r, i, count), y(cy, r, i, count));
            }
        }
        path.close();
    }

    /** Axis i of count points straight up for i == 0 and runs clockwise. */
    private static float x(float cx, float r, int i, int count) {
        return cx + (float) (r * Math.sin(2 * Math.PI * i / count));
    }

    private static float y(float cy, float r, int i, int count) {
        return cy - (float) (r * Math.cos(2 * Math.PI * i / count));
    }
}
