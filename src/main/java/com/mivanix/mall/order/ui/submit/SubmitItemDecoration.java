/*
 * Decorates the submit-order list. It draws a thin grey line along the bottom of each visible shop
 * and product row, and leaves an 8dp gap below the address row and the closing extra row. Both
 * passes map a child view to its adapter position and ask SubmitOrderAdapter for the row type.
 * Views without a valid position are skipped.
 */
package com.mivanix.mall.order.ui.submit;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mivanix.mall.common.util.MathUtils;

public class SubmitItemDecoration extends RecyclerView.ItemDecoration {
    private SubmitOrderAdapter adapter;
    private Paint paint;

    public SubmitItemDecoration(SubmitOrderAdapter adapter) {
        this.adapter = adapter;

        paint = new Paint();
        // The line is half a dp wide, which is usually a fraction of a pixel, so anti-aliasing is
        // turned on to draw it smoothly.
        paint.setStrokeWidth(MathUtils.dp2px(0.5f));
        paint.setAntiAlias(true);
        paint.setColor(Color.rgb(225, 225, 225));
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // Only attached children are visited, so lines are drawn on each frame for the rows on
        // screen.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int childAdapterPosition = parent.getChildAdapterPosition(child);
            // NO_POSITION (-1) shows up for views being removed or not yet bound, and such views
            // get no line.
            if (childAdapterPosition >= adapter.getItemCount() ||
                    childAdapterPosition < 0) continue;
            switch (adapter.getItemViewType(childAdapterPosition)) {
                // divider under shop and product rows
                case 2041:
                case 2042:
                    // onDrawOver runs after the children are drawn, so the line lies on top of the
                    // row's bottom edge. It runs from x 0 to the row's right edge.
                    c.drawLine(0, child.getBottom(), child.getRight(), child.getBottom(), paint);
                    break;
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        if (childAdapterPosition >= adapter.getItemCount() || childAdapterPosition < 0) return;
        int type = adapter.getItemViewType(childAdapterPosition);
        // gap below the address row and the extra row
        if (type == 2040 || type == 2043) {
            // The offset adds space outside the view's bottom, so the RecyclerView's background
            // shows in the gap.
            outRect.set(0, 0, 0, MathUtils.dp2px(8));
        }
    }
}
