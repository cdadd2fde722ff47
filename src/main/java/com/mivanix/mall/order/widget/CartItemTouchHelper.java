/*
 * Lets cart rows be swiped left to delete them, drawing a red background with a white 删除 label
 * behind the sliding row. ItemTouchHelper calls getMovementFlags to allow only left swipes and
 * onChildDraw on each frame of the gesture. It calls onSwiped once the row has left, which asks
 * the ShopCartAdapter to remove the item at that adapter position. The adapter's canDrag is
 * consulted only in onChildDraw, and onMove refuses every reorder.
 */
package com.mivanix.mall.order.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.order.ui.cart.ShopCartAdapter;

public class CartItemTouchHelper extends ItemTouchHelper.Callback {

    private final ShopCartAdapter shopCartAdapter;

    private Paint paint = new Paint();

    private Rect rect = new Rect(), textBounds = new Rect();

    // 删除文字与条目右边缘的间距
    private int padding;

    /**
     * 72dp in pixels; once the swipe goes past this distance, the label starts moving left with
     * the row.
     */
    private int deleteTextWidth;

    public CartItemTouchHelper(ShopCartAdapter shopCartAdapter) {
        this.shopCartAdapter = shopCartAdapter;
        this.padding = MathUtils.dp2px(16);
        this.deleteTextWidth = MathUtils.dp2px(72);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 只允许向左滑动
        return makeFlag(ItemTouchHelper.ACTION_STATE_SWIPE, ItemTouchHelper.LEFT);
    }

    /**
     * Returning false refuses drag reorders; the movement flags grant no drag direction anyway.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // 滑出后删除该条目
        this.shopCartAdapter.removeCartItem(viewHolder.getAdapterPosition());
    }

    /***
     * 当RecyclerView的子视图即itemView移动的时候回调
     * （严格来说是在onChildDraw调用前回调，但可以简单的这样理解）。
     */
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Rows the adapter rejects get no red background and no translation from this method.
            if (!this.shopCartAdapter.canDrag(viewHolder.getAdapterPosition())) {
                return;
            }
            paint.setAntiAlias(true);
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.FILL);
            View itemView = viewHolder.itemView;
            // Copies the row's current bounds within the RecyclerView, so the fill covers the
            // whole row.
            rect.left = itemView.getLeft();
            rect.top = itemView.getTop();
            rect.right = itemView.getRight();
            rect.bottom = itemView.getBottom();
            String delete = "删除";

            int textSizePx = MathUtils.dp2px(16);
            paint.setTextSize(textSizePx);

            // Measures the label so it can be right-aligned and vertically centred.
            paint.getTextBounds(delete, 0, delete.length(), textBounds);

            c.drawRect(rect, paint);
            paint.setColor(Color.WHITE);


            float deleteTextOffset;
            // If dp2px gives 216 for 72dp and 48 for 16dp, then at dX of -100 the label sits at
            // right minus text width minus 48. At dX of -300 it shifts a further 84px left,
            // tracking the row.
            if (Math.abs(dX) > this.deleteTextWidth) {
                deleteTextOffset = rect.right - textBounds.width() - this.padding - (Math.abs(dX) - this.deleteTextWidth);
            } else {
                deleteTextOffset = rect.right - textBounds.width() - this.padding;
            }
            // The baseline at top plus half of (row height plus text height) roughly centres the
            // text; the sum is halved in integer arithmetic.
            c.drawText(delete, deleteTextOffset, rect.top + (rect.height() + textBounds.height()) / 2, paint);
            // 设置左滑菜单
            itemView.setTranslationX(dX);
        } else {
            // Other action states fall back to the default child drawing.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    /**
     * Swipes can start from anywhere on the row, not only from a handle.
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }
}
