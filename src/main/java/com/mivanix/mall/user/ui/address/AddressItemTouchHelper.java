/*
 * Drives the leftward swipe on address rows, sliding the address panel and the set-default button
 * at different speeds to reveal the actions behind them. The panel's travel is capped at 164dp,
 * and the button moves a fixed fraction of that distance. Non-swipe drawing falls back to the base
 * callback.
 */
package com.mivanix.mall.user.ui.address;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.user.databinding.AddressItemBinding;
import com.mivanix.mall.widget.DataViewHolder;
import com.mivanix.mall.widget.helper.ItemTouchHelperExtension;

public class AddressItemTouchHelper extends ItemTouchHelperExtension.Callback {

    /**
     * Cap in pixels on how far the address panel slides left.
     */
    private int maxDistance = MathUtils.dp2px(164);

    AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

    /**
     * Fraction of the panel's offset applied to the set-default button, about 0.46 (76dp over
     * 164dp).
     */
    private float ratio;

    public AddressItemTouchHelper() {
        super();
        int width = MathUtils.dp2px(76);
        // translationX = ratio * dx;
        ratio = MathUtils.divide(width, maxDistance, 4);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Swipe action with LEFT as the only direction; no drag flags are set.
        return makeFlag(ItemTouchHelper.ACTION_STATE_SWIPE, ItemTouchHelper.LEFT);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // The cast assumes the rows come from a DataViewHolder with an AddressItemBinding, as
            // AddressAdapter creates.
            DataViewHolder<AddressItemBinding> holder = (DataViewHolder<AddressItemBinding>) viewHolder;
            AddressItemBinding binding = holder.dataBinding;
            // The offset is clamped at -maxDistance. For example, a swipe of -82dp moves the panel
            // -82dp and the button about -38dp. A swipe of -200dp stops the panel at -164dp and
            // the button at about -76dp.
            binding.setDefault.setTranslationX(dX < -maxDistance ? (ratio * -maxDistance) : (ratio * dX));
            binding.addressLayout.setTranslationX(dX < -maxDistance ? -maxDistance : dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }
}
