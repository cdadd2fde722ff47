/*
 * Swipe callback for the invited-commodity list. It lets a row slide left only and moves just the
 * row's main layout, so the controls beneath it show through. onSwiped does nothing, so a swipe
 * never removes the row itself.
 */
package com.mivanix.mall.user.ui.link;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.mivanix.mall.user.databinding.InvitedCommodityItemBinding;
import com.mivanix.mall.widget.DataViewHolder;
import com.mivanix.mall.widget.helper.ItemTouchHelperExtension;

public class DeleteItemTouchHelper extends ItemTouchHelperExtension.Callback {

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView mRecyclerView, RecyclerView.ViewHolder viewHolder) {

        // Allows a left swipe only and gives no drag directions.
        return makeFlag(ItemTouchHelper.ACTION_STATE_SWIPE, ItemTouchHelper.LEFT);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Requires every view holder to be a DataViewHolder holding an
        // InvitedCommodityItemBinding. Any state other than swiping falls back to the default
        // drawing.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            InvitedCommodityItemBinding dataBinding = (InvitedCommodityItemBinding) ((DataViewHolder) viewHolder).dataBinding;
            dataBinding.mainLayout.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

}
