/*
 * Pages LinkCommodity rows that can be checked, keeping checkCount as the number of checked rows
 * and telling the host through AdapterCallback.checkAll whether every row is checked. Each replace
 * resets the count to zero and reports false. Row and checkbox taps move the count by one, and
 * checkAll sets every row at once. A watch button opens the product's detail page.
 */
package com.mivanix.mall.ui.template;

import android.databinding.DataBindingComponent;
import android.widget.CheckBox;

import com.mivanix.mall.common.R;
import com.mivanix.mall.common.databinding.LinkCommodityItemBinding;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.ui.DataPageRecyclerAdapter;
import com.mivanix.mall.ui.PageRecyclerAdapter;
import com.mivanix.mall.vo.common.Commodity;
import com.mivanix.mall.vo.common.LinkCommodity;

import java.util.List;

public class LinkCommodityAdapter extends PageRecyclerAdapter<LinkCommodity, LinkCommodityItemBinding> {
    public interface AdapterCallback extends DataPageRecyclerAdapter.RetryCallback {
        void checkAll(boolean checked);
    }

    final AdapterCallback callback;
    /**
     * Matches the rows' checked flags only while every change to them goes through the handlers
     * below or checkAll.
     */
    public int checkCount = 0;

    public LinkCommodityAdapter(DataBindingComponent dataBindingComponent, AdapterCallback callback) {
        super(dataBindingComponent, callback);
        this.callback = callback;
    }

    @Override
    protected int getLayoutResId(int pos) {
        return R.layout.link_commodity_item;
    }

    @Override
    public void replace(List<LinkCommodity> data, boolean next) {
        super.replace(data, next);
        this.checkCount = 0;
        callback.checkAll(false);
    }

    @Override
    public void onCreatedDataBinding(LinkCommodityItemBinding binding, int pos) {
        binding.checkbox.setOnClickListener(v -> {
            LinkCommodity commodity = binding.getLink();
            if (commodity != null) {
                // The checkbox has already toggled itself, so its state is copied into the item
                // and no redraw is needed; with 3 rows and 2 checked, checking the third makes 3
                // == 3 and reports true.
                commodity.checked = ((CheckBox) v).isChecked();
                if (commodity.checked) checkCount++;
                else checkCount--;
                callback.checkAll(checkCount == getDataCount());
            }
        });
        binding.getRoot().setOnClickListener(v -> {
            LinkCommodity commodity = binding.getLink();
            if (commodity != null) {
                commodity.checked = !commodity.checked;
                if (commodity.checked) checkCount++;
                else checkCount--;
                callback.checkAll(checkCount == getDataCount());
                // A row tap flips the flag without touching the checkbox, so the row is redrawn at
                // its current index, and skipped if the item is not found.
                int index = findPosition(commodity);
                if (index > -1)
                    notifyItemChanged(index);
            }
        });
        binding.watch.setOnClickListener(v -> {
            LinkCommodity link = binding.getLink();
            if (link != null) {
                // Builds a minimal Commodity from the link's cover, title and id for the detail
                // screen.
                Commodity commodity = new Commodity();
                commodity.coverUrl = link.coverPath;
                commodity.title = link.productTitle;
                commodity.id = link.productId;
                RouteManager.getInstance()
                        .build("commodity", "detail")
                        .putString("spuId", link.productId)
                        .putParcelable("commodity", commodity)
                        .navigation();
            }
        });
    }

    @Override
    protected void onBindData(LinkCommodityItemBinding binding, LinkCommodity item, int pos) {
        binding.setLink(item);
    }

    public void checkAll(boolean checked) {
        if (this.items == null) return;
        this.checkCount = checked ? getDataCount() : 0;
        for (LinkCommodity link : items)
            link.checked = checked;
        notifyItemRangeChanged(0, items.size());
    }
}
