/*
 * Pages unverified commodity rows into a RecyclerView. onBindData stores each item in the row
 * binding and shows a name for it, and the click handler attached once per created binding reads
 * that same binding to open the attend-verify list for the row.
 */
package com.mivanix.mall.user.ui.verify;

import android.databinding.DataBindingComponent;
import android.text.TextUtils;

import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.ui.DataPageRecyclerAdapter;
import com.mivanix.mall.ui.PageRecyclerAdapter;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.UnverifiedCommodityItemBinding;
import com.mivanix.mall.user.vo.UnverifiedCommodity;

public class UnverifiedListAdapter extends PageRecyclerAdapter<UnverifiedCommodity, UnverifiedCommodityItemBinding> {

    public UnverifiedListAdapter(DataBindingComponent component, DataPageRecyclerAdapter.RetryCallback itemPresenter) {
        super(component, itemPresenter);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.unverified_commodity_item;
    }

    @Override
    public void onCreatedDataBinding(UnverifiedCommodityItemBinding binding, int position) {
        // The click goes through AccountRepository.authStrictResource; the commodity is read from
        // the binding at click time, so a recycled row opens the item it currently shows.
        AccountRepository.authStrictResource(binding.getRoot(), view -> {
            UnverifiedCommodity commodity = binding.getCommodity();
            if(commodity!=null) {
                String name = binding.name.getText().toString();
                RouteManager.getInstance().build("commodity", "attend_verify_list")
                    .putString("shareMemberId",commodity.shareMemberId)
                    .putString("responsibleMemberName",name).navigation();
            }
        });
    }

    @Override
    protected void onBindData(UnverifiedCommodityItemBinding binding, UnverifiedCommodity item, int position) {
        binding.setCommodity(item);
        // TextUtils.isEmpty treats null and an empty string alike, so a missing or blank truename
        // falls back to nickname; the click handler later sends this displayed text as
        // responsibleMemberName.
        if (!TextUtils.isEmpty(item.truename)) {
            binding.name.setText(item.truename);
        } else {
            binding.name.setText(item.nickname);
        }
    }
}
