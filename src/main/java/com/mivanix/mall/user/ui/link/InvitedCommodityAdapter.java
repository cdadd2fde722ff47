/*
 * Binds invited commodities to list rows and keeps checkCount, a running tally of checked items,
 * in step with each item's checked flag. Through checkStatus it reports whether every loaded item
 * is checked. Clicks on the row body or the checkbox change the tally, checkAll and replace reset
 * it, and the fragment lowers it when a checked item is deleted. A delete click does not remove
 * the row here: it hands the item and its position to the callback. The swipe helper passed in is
 * closed before delete or revoke acts.
 */
package com.mivanix.mall.user.ui.link;

import android.databinding.DataBindingComponent;
import android.widget.CheckBox;

import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.ui.DataPageRecyclerAdapter;
import com.mivanix.mall.ui.PageRecyclerAdapter;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.InvitedCommodityItemBinding;
import com.mivanix.mall.vo.common.Commodity;
import com.mivanix.mall.vo.common.LinkCommodity;
import com.mivanix.mall.widget.helper.ItemTouchHelperExtension;

import java.util.List;

public class InvitedCommodityAdapter extends PageRecyclerAdapter<LinkCommodity, InvitedCommodityItemBinding> {

    ItemTouchHelperExtension extension;

    AdapterEventCallback callback;

    /**
     * Must equal the number of items whose checked flag is true, so every change to a flag goes
     * with a change here.
     */
    int checkCount = 0;

    public InvitedCommodityAdapter(DataBindingComponent dataBindingComponent, ItemTouchHelperExtension extension, AdapterEventCallback callback) {
        super(dataBindingComponent, callback);
        this.callback = callback;
        this.extension = extension;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.invited_commodity_item;
    }

    @Override
    public void replace(List<LinkCommodity> items, boolean refresh) {
        super.replace(items, refresh);
        // After every load, the tally and the header box both start from unchecked.
        checkCount = 0;
        callback.checkStatus(false);
    }

    @Override
    public void onCreatedDataBinding(InvitedCommodityItemBinding binding, int viewType) {
        binding.revoke.setOnClickListener(v -> extension.closeOpened());
        binding.mainLayout.setOnClickListener(v -> {
            LinkCommodity link = binding.getLink();
            if (link != null) {
                link.checked = !link.checked;
                if (link.checked) {
                    checkCount++;
                } else {
                    checkCount--;
                }
                // With 3 items of which 2 are checked, checking the third brings the tally to 3,
                // equal to getDataCount(), so the callback receives true.
                callback.checkStatus(checkCount == getDataCount());
                int position = findPosition(link);
                if (position > -1) {
                    // The row is rebound so its checkbox shows the toggled flag.
                    notifyItemChanged(position);
                }
            }
        });
        binding.delete.setOnClickListener(v -> {
            extension.closeOpened();
            LinkCommodity link = binding.getLink();
            if (link != null) {
                int position = findPosition(link);
                if (position != -1) {
                    // The position is captured now so the caller can remove the same row once the
                    // request succeeds.
                    AdapterReceipt<LinkCommodity> receipt = new AdapterReceipt<>(link, position);
                    callback.reject(receipt);
                }
            }
        });
        binding.checkbox.setOnClickListener(v -> {
            LinkCommodity link = binding.getLink();
            if (link != null) {
                // Uses the state the box already shows after the click, so no rebind is needed.
                link.checked = ((CheckBox) v).isChecked();
                if (link.checked) {
                    checkCount++;
                } else {
                    checkCount--;
                }
                callback.checkStatus(checkCount == getDataCount());
            }
        });
        binding.watch.setOnClickListener(v -> {
            LinkCommodity link = binding.getLink();
            if (link != null) {
                // A minimal commodity carrying cover, title and id travels with the route,
                // alongside the id passed as spuId.
                Commodity commodity = new Commodity();
                commodity.coverUrl = link.coverPath;
                commodity.title = link.productTitle;
                commodity.id = link.productId;
                RouteManager.getInstance().build("commodity", "detail")
                        .putString("spuId", link.productId)
                        .putParcelable("commodity", commodity)
                        .navigation();
            }
        });
    }

    @Override
    protected void onBindData(InvitedCommodityItemBinding binding, LinkCommodity item, int viewType) {
        binding.setLink(item);
    }

    public void checkAll(boolean check) {
        if (items == null) {
            return;
        }
        // The tally is set directly rather than counted, because the loop below gives every item
        // the same flag.
        checkCount = check ? getDataCount() : 0;
        for (LinkCommodity commodity : items) {
            commodity.checked = check;
        }
        notifyItemRangeChanged(0, items.size());
    }

    public interface AdapterEventCallback extends DataPageRecyclerAdapter.RetryCallback {

        void reject(AdapterReceipt<LinkCommodity> receipt);

        void checkStatus(boolean complete);
    }
}
