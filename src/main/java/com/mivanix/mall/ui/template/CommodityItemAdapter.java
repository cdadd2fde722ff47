/*
 * Binds Commodity items into grid cards. Each cover's height follows the image's proportions, and
 * a tap opens the commodity detail route with the item's id and the item itself.
 */
package com.mivanix.mall.ui.template;

import android.databinding.DataBindingComponent;
import android.view.ViewGroup;

import com.mivanix.mall.common.R;
import com.mivanix.mall.common.databinding.CommodityItemBinding;
import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.vo.common.Commodity;
import com.mivanix.mall.vo.common.CommodityPrice;
import com.mivanix.mall.widget.DataAdapter;

public class CommodityItemAdapter extends DataAdapter<Commodity, CommodityItemBinding> {
    public CommodityItemAdapter(DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent);
    }

    @Override
    protected int getLayoutResId(int pos) {
        return R.layout.commodity_item;
    }

    @Override
    public void onCreatedDataBinding(CommodityItemBinding binding, int pos) {
        // Reads the commodity from the binding at tap time rather than capturing pos, so the tap
        // opens whatever item the view shows then; an unbound view does nothing.
        binding.getRoot().setOnClickListener(v -> {
            Commodity commodity = binding.getCommodity();
            if (commodity != null)
                RouteManager.getInstance()
                        .build("commodity", "detail")
                        .putString("spuId", commodity.id)
                        .putParcelable("commodity", commodity)
                        .navigation();
        });
    }

    @Override
    protected void onBindData(CommodityItemBinding binding, Commodity item, int pos) {
        float aspectRatio = MathUtils.getAspectRation(item.coverWidth, item.coverHeight);
        ViewGroup.LayoutParams layoutParams = binding.cover.getLayoutParams();
        // The cover is half the screen wide and its height is that width divided by the aspect
        // ratio; for example screenWidth 1080 gives width 540 and, with a ratio of 0.75, height
        // 720.
        layoutParams.width = MathUtils.screenWidth / 2;
        layoutParams.height = (int) (layoutParams.width / aspectRatio);
        binding.cover.setLayoutParams(layoutParams);
        binding.setCommodity(item);
        CommodityPrice.with(item.salePrice, item.promotionPrice, item.promotion).into(binding.price, binding.promote);
    }
}
