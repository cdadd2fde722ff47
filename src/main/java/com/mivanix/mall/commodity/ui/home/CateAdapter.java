/*
 * Lays out category tiles in a horizontal row, sizing each tile from the screen width and the item
 * count. The adapter passes itself into each binding so the item layout can call onItemClick,
 * which opens the category screen through RouteManager.
 */
package com.mivanix.mall.commodity.ui.home;

import android.databinding.DataBindingComponent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.CateItemBinding;
import com.mivanix.mall.commodity.vo.Cate;
import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.widget.DiffDataAdapter;

public class CateAdapter extends DiffDataAdapter<Cate, CateItemBinding> {

    public CateAdapter(DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent);
    }

    @Override
    protected boolean areItemsTheSame(Cate oldItem, Cate newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Cate oldItem, Cate newItem) {
        return false;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.cate_item;
    }

    @Override
    protected void onBindData(CateItemBinding binding, Cate item, int position) {
        int count = getItemCount();
        // at most 5.5 items share the screen width
        float exactly = count > 5 ? 5.5f : count;
        int width = (int) (MathUtils.screenWidth / exactly);
        binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.setCate(item);
        // Lets the item layout call onItemClick on this adapter with its Cate.
        binding.setAdapter(this);
    }

    public void onItemClick(Cate category) {
        // The category's id and name travel as the route arguments "categoryId" and "title".
        RouteManager.getInstance().build("commodity", "category")
                .putString("categoryId", category.id)
                .putString("title", category.name)
                .putString("fragment", "category")
                .navigation();
    }
}
