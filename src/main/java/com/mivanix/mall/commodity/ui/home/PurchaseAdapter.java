/*
 * Renders the home list as a single adapter over three lists: the banner at position 0, the
 * category strip at 1 and one commodity at each later position. Each list has its own replace
 * method that notifies just the affected rows, while replace swaps all three at once. The banner
 * and category rows are bound by building a fresh AdvertisementAdapter or CateAdapter around the
 * current list. Taps either navigate directly through RouteManager or publish "commodity:home"
 * events on MQ.bindCommodity() for HomeFragment.
 */
package com.mivanix.mall.commodity.ui.home;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.ViewGroup;

import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.BannerItemBinding;
import com.mivanix.mall.commodity.databinding.CategoryWrapperBinding;
import com.mivanix.mall.commodity.vo.Advertisement;
import com.mivanix.mall.commodity.vo.Cate;
import com.mivanix.mall.common.databinding.CommodityItemBinding;
import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.vo.common.Commodity;
import com.mivanix.mall.vo.common.CommodityPrice;
import com.mivanix.mall.widget.AbstractDataAdapter;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Position 0 is the banner (view type 1010), position 1 the categories (1011),
 * every following position a commodity (1012).
 */
public class PurchaseAdapter extends AbstractDataAdapter {
    /**
     * Null until data arrives; the banner still occupies position 0, with no pages.
     */
    List<Advertisement> advertisements;
    List<Cate> cates;
    /**
     * Null counts as empty, and both getItemCount and replaceCommodity handle it.
     */
    List<Commodity> commodities;

    public PurchaseAdapter(DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        // Any type other than banner and category falls through to the commodity layout.
        switch (viewType) {
            case 1010:
                return R.layout.banner_item;
            case 1011:
                return R.layout.category_wrapper;
        }
        return R.layout.commodity_item;
    }

    @Override
    public void onCreatedDataBinding(ViewDataBinding dataBinding, int viewType) {
        // Listeners are attached once per created view, not on every bind, so they must read the
        // item from the binding at tap time.
        if (viewType == 1012) {
            CommodityItemBinding binding = (CommodityItemBinding) dataBinding;
            binding.getRoot().setOnClickListener(v -> {
                // Reading the bound commodity here makes a recycled view navigate to whatever it
                // currently shows; the value is null until the first bind.
                Commodity commodity = binding.getCommodity();
                if (commodity != null) {
                    RouteManager.getInstance().build("commodity", "detail")
                            .putString("spuId", commodity.id)
                            .putParcelable("commodity", commodity)
                            .navigation();

                }
            });
        } else if (viewType == 1010) {
            BannerItemBinding binding = (BannerItemBinding) dataBinding;
            // These events are handled by HomeFragment's home-event subscription, which navigates
            // to the spot screen or shows the share dialog.
            binding.search.setOnClickListener(v -> MQ.bindCommodity().onNext(Event.create("commodity:home:spot")));
            binding.share.setOnClickListener(v -> MQ.bindCommodity().onNext(Event.create("commodity:home:showShare")));
        }
    }

    @Override
    protected void onBindData(ViewDataBinding dataBinding, int position) {
        switch (getItemViewType(position)) {
            case 1010:
                BannerItemBinding binding = (BannerItemBinding) dataBinding;
                int height = (int) binding.getRoot().getContext().getResources().getDimension(R.dimen.banner_height);
                StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                // Full span stretches the banner across both grid columns.
                layoutParams.setFullSpan(true);
                binding.getRoot().setLayoutParams(layoutParams);
                //  自动滚动和无限循环
                UltraViewPager ultraViewPager = binding.ultraViewpager;
                // Pages advance every 3000 ms.
                ultraViewPager.setAutoScroll(3000);
                ultraViewPager.setInfiniteLoop(true);
                ultraViewPager.initIndicator();
                int size = MathUtils.dp2px(4);
                // The margins are 4 dp and twice that; the unfocused dots are black at alpha 102
                // out of 255, about 40 percent.
                ultraViewPager .getIndicator()
                        .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                        .setFocusColor(Color.WHITE)
                        .setMargin(0, 0, size, size * 2)
                        .setNormalColor(Color.argb(102, 0, 0, 0))
                        .setRadius(MathUtils.dp2px(4));

                ultraViewPager.getIndicator().setGravity(Gravity.END | Gravity.BOTTOM);
                ultraViewPager.getIndicator().build();

                // A new pager adapter is built on every bind, so notifyItemChanged(0) from
                // replaceBanner shows the latest advertisements.
                AdvertisementAdapter adapter = new AdvertisementAdapter(dataBindingComponent);
                adapter.replace(advertisements);
                ultraViewPager.setAdapter(adapter);
                break;
            case 1011:
                CategoryWrapperBinding cateBinding = (CategoryWrapperBinding) dataBinding;
                // A fixed 64 dp height, spanning both columns.
                StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MathUtils.dp2px(64));
                params.setFullSpan(true);
                cateBinding.getRoot().setLayoutParams(params);
                RecyclerView recyclerView = (RecyclerView) cateBinding.getRoot();
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setHasFixedSize(true);
                // Also rebuilt on every bind, so notifyItemChanged(1) from replaceCategory picks
                // up the latest categories.
                CateAdapter cateAdapter = new CateAdapter(dataBindingComponent);
                recyclerView.setAdapter(cateAdapter);
                cateAdapter.replace(cates);
                break;
            case 1012:
                CommodityItemBinding commodityBinding = (CommodityItemBinding) dataBinding;
                // the banner and category rows come before the first commodity
                final Commodity item = commodities.get(position - 2);
                // The cover fills one column of the two-column grid.
                int halfWidth = MathUtils.screenWidth / 2;
                int coverHeight;
                // The height keeps the cover's aspect ratio: halfWidth 540 with an 800 x 1200
                // cover gives 540 * 1200 / 800 = 810. Without both sizes the cover is square.
                if (item.coverWidth > 0 && item.coverHeight > 0)
                    coverHeight = (halfWidth * item.coverHeight) / item.coverWidth;
                else
                    coverHeight = halfWidth;
                ViewGroup.LayoutParams coverParams = commodityBinding.cover.getLayoutParams();
                coverParams.width = halfWidth;
                coverParams.height = coverHeight;
                commodityBinding.cover.setLayoutParams(coverParams);
                commodityBinding.setCommodity(item);
                // Sale price, promotion price and promotion are written through CommodityPrice
                // into the price and promote views.
                CommodityPrice.with(item.salePrice, item.promotionPrice, item.promotion)
                        .into(commodityBinding.price, commodityBinding.promote);
        }

    }

    /**
     * Used on state restore; any list may be null, and every row is redrawn.
     */
    public void replace(List<Advertisement> advertisements, List<Cate> cates, List<Commodity> commodities) {
        this.advertisements = advertisements;
        this.cates = cates;
        this.commodities = commodities;
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored, keeping the current banner; otherwise only position 0 is redrawn.
     */
    public void replaceBanner(List<Advertisement> ads) {
        if (ads == null) return;
        advertisements = ads;
        notifyItemChanged(0);
    }

    /**
     * The same rule applies to the category row at position 1.
     */
    public void replaceCategory(List<Cate> items) {
        if (items == null) return;
        cates = items;
        notifyItemChanged(1);
    }

    public void replaceCommodity(List<Commodity> items, boolean isRefresh) {
        if (items == null) return;
        // A refresh replaces the list outright and redraws everything, while a later page is
        // appended.
        if (isRefresh) {
            commodities = items;
            notifyDataSetChanged();
        } else {
            // The append adds to the existing list object in place, so the list passed by an
            // earlier call grows as well.
            if (commodities == null) commodities = new ArrayList<>();
            int oldSize = commodities.size();
            commodities.addAll(items);
            // Positions are offset by the two header rows; for example, 10 existing and 5 new
            // commodities insert positions 12 through 16.
            notifyItemRangeInserted(oldSize + 2, items.size());
        }
    }

    @Override
    public int getItemCount() {
        // Never below 2, so the banner and category rows show even before any commodity arrives.
        return commodities == null ? 2 : commodities.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Types depend only on position, matching the offset of 2 used in onBindData and
        // replaceCommodity.
        switch (position) {
            case 0:
                return 1010;
            case 1:
                return 1011;
        }
        return 1012;
    }
}
