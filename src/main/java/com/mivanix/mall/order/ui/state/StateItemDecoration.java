/*
 * Adds an 8dp gap below the action row that ends each order in the order-state list. It finds each
 * view's row type by asking StateNodeAdapter about the view's adapter position.
 */
package com.mivanix.mall.order.ui.state;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mivanix.mall.common.util.MathUtils;

public class StateItemDecoration extends RecyclerView.ItemDecoration {
    private StateNodeAdapter adapter;
    private Paint paint;

    public StateItemDecoration(StateNodeAdapter adapter) {
        this.adapter = adapter;
        paint = new Paint();
        paint.setStrokeWidth(MathUtils.dp2px(1.0f));
        paint.setColor(Color.rgb(10, 10, 10));
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // getChildAdapterPosition returns NO_POSITION (-1) for views that are being removed or are
        // not yet bound. The bounds check keeps getItemViewType from indexing outside the node
        // list.
        if (childAdapterPosition >= adapter.getItemCount() || childAdapterPosition < 0) return;
        int type = adapter.getItemViewType(childAdapterPosition);
        // gap below the action row that closes each order
        if (type == 2053) {
            outRect.set(0, 0, 0, MathUtils.dp2px(8));
        }
    }
}
