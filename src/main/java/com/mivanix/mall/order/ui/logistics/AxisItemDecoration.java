/*
 * Draws a timeline over the rows of a TrackAdapter list: a grey vertical line through each trace
 * row and a dot at its top, skipping the info header, and pushes the first row down by a top
 * margin. Sizes are converted from dp once in the constructor and reused on every draw.
 */
package com.mivanix.mall.order.ui.logistics;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mivanix.mall.common.util.MathUtils;

public class AxisItemDecoration extends RecyclerView.ItemDecoration {

    private int cx;
    private int radius;
    private Paint paint;

    private int marginTop;

    TrackAdapter adapter;

    public AxisItemDecoration(TrackAdapter adapter) {
        this.adapter = adapter;

        cx = MathUtils.dp2px(24);
        radius = MathUtils.dp2px(8);
        marginTop = MathUtils.dp2px(8);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(MathUtils.dp2px(1));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            // The range check skips views with no adapter position (-1), such as rows being
            // removed, before the adapter is asked for their view type.
            if (position < adapter.getItemCount() && position >= 0 && adapter.getItemViewType(position) != TrackAdapter.TYPE_INFO) {
                // Grey is set again for every row because the pink used for the first trace row
                // would otherwise carry over to the rows after it.
                paint.setColor(Color.rgb(226, 226, 226));
                c.drawLine(cx, view.getTop() + marginTop, cx, view.getBottom() + marginTop, paint);

                int tmpRadius = radius;
                if (position == 1) {
                    paint.setColor(Color.rgb(254, 117, 134));
                } else {
                    // The compound assignment truncates back to int, so a radius of 24px becomes
                    // 18px.
                    tmpRadius *= 0.75;
                }
                // Centring the dot at top plus radius plus margin makes its top edge meet the
                // start of the line.
                c.drawCircle(cx, view.getTop() + tmpRadius + marginTop, tmpRadius, paint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < adapter.getItemCount() && position >= 0) {
            if (position == 0) {
                outRect.set(0, marginTop, 0, 0);
            }
        }
    }
}
