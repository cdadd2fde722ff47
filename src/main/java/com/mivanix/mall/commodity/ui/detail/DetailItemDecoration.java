/*
 * Draws grey divider lines and adds vertical gaps between rows of the detail list, choosing the
 * treatment for each row by the adapter's view type. Both passes skip children whose adapter
 * position is outside the adapter's range, such as -1 for a view that has no adapter position.
 */
package com.mivanix.mall.commodity.ui.detail;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mivanix.mall.common.util.MathUtils;

public class DetailItemDecoration extends RecyclerView.ItemDecoration {
    final RecyclerView.Adapter adapter;
    private Paint paint;

    public DetailItemDecoration(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        // 4dp, used both as the horizontal inset of divider lines and as the vertical gap size.
        margin = MathUtils.dp2px(4);

        paint = new Paint();
        // Hairline 0.5dp stroke in light grey.
        paint.setStrokeWidth(MathUtils.dp2px(0.5f));
        paint.setColor(Color.rgb(200, 200, 200));
    }

    int margin;

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);

            int position = parent.getChildAdapterPosition(child);
            if (position >= adapter.getItemCount() || position < 0) {
                continue;
            }
            // divider line below these view types
            switch (adapter.getItemViewType(position)) {
                case 1:
                case 5:
                case 6:
                    c.drawLine(margin, child.getBottom(), child.getRight() - margin, child.getBottom(), paint);
                    break;
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        if (position >= adapter.getItemCount() || position < 0) {
            return;
        }

        // Types 1, 2 and 8 get a gap below. Types 4 and 6 get a gap above and below. Every other
        // type gets no offset. For example, a type 6 row has 4dp above, 4dp below and a divider on
        // its bottom edge.
        switch (adapter.getItemViewType(position)) {
            case 1:
            case 2:
            case 8:
                outRect.set(0, 0, 0, margin);
                break;

            case 4:
            case 6:
                outRect.set(0, margin, 0, margin);
                break;
        }
    }
}
