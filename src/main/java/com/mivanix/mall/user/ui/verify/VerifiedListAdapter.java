/*
 * Pages verified commodity rows into a RecyclerView. Each created binding gets two click handlers
 * that read the commodity the row currently shows: the cancel button hands it, with its position,
 * to AdapterCallback.cancel, and a tap on the row opens the commodity detail screen. onBindData
 * only stores the item in the binding.
 */
package com.mivanix.mall.user.ui.verify;

import android.databinding.DataBindingComponent;

import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.ui.DataPageRecyclerAdapter;
import com.mivanix.mall.ui.PageRecyclerAdapter;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.VerifiedCommodityItemBinding;
import com.mivanix.mall.vo.common.Commodity;
import com.mivanix.mall.vo.common.LinkCommodity;

public class VerifiedListAdapter extends PageRecyclerAdapter<LinkCommodity, VerifiedCommodityItemBinding> {

    /**
     * Kept as the wider AdapterCallback type because cancel is not part of RetryCallback.
     */
    final AdapterCallback callback;

    public VerifiedListAdapter(DataBindingComponent component, AdapterCallback callback) {
        super(component, callback);
        this.callback = callback;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.verified_commodity_item;
    }

    @Override
    public void onCreatedDataBinding(VerifiedCommodityItemBinding binding, int position) {
        binding.cancel.setOnClickListener(view -> {
            LinkCommodity arg = binding.getCommodity();
            if (arg != null) {
                // The position is looked up at click time rather than taken from the creation-time
                // position, which goes stale once rows move; a negative index such as -1 sends
                // nothing.
                int index = findPosition(arg);
                if (index > -1) {
                    AdapterReceipt<LinkCommodity> target = new AdapterReceipt<>(arg, index);
                    callback.cancel(target);
                }
            }
        });

        binding.getRoot().setOnClickListener(view -> {
            LinkCommodity item = binding.getCommodity();
            if (item != null) {
                // A Commodity is built from the row's cover path, title and product id, and it is
                // passed along with the id as spuId.
                Commodity commodity = new Commodity();
                commodity.coverUrl = item.coverPath;
                commodity.title = item.productTitle;
                commodity.id = item.productId;
                RouteManager.getInstance().build("commodity", "detail")
                        .putString("spuId", item.productId)
                        .putParcelable("commodity", commodity).navigation();
            }
        });
    }

    @Override
    protected void onBindData(VerifiedCommodityItemBinding binding, LinkCommodity item, int position) {
        binding.setCommodity(item);
    }

    /**
     * Adds a cancel request to the retry callback; the receipt carries the item and its adapter
     * position.
     */
    public interface AdapterCallback extends DataPageRecyclerAdapter.RetryCallback {

        void cancel(AdapterReceipt<LinkCommodity> item);
    }
}
