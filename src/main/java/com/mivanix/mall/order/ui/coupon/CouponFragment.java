/*
 * Shows a paged list of coupons for a type string taken from the arguments. The same string sets
 * CouponAdapter's row style and goes to each loadCoupons call, and the arguments' tip text is
 * shown when the list is empty. Tapping a coupon does nothing on this screen. Pull-to-refresh
 * resets the result and reloads, load more loads again without the reset, and both success and
 * error end the refresh indicator.
 */
package com.mivanix.mall.order.ui.coupon;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.R;
import com.mivanix.mall.common.databinding.SwipeRecyclerBinding;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.order.vo.Coupon;
import com.mivanix.mall.widget.PullToRefreshLayout;

import javax.inject.Inject;

public class CouponFragment extends BaseFragment<SwipeRecyclerBinding> implements Injectable {

    public static CouponFragment getFragment(Bundle bundle) {
        CouponFragment couponFragment = new CouponFragment();
        couponFragment.setArguments(bundle);
        return couponFragment;
    }

    AutoClearedValue<CouponAdapter> autoClearedValue;
    CouponViewModel couponViewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public int getLayoutResId() {
        return R.layout.swipe_recycler;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        couponViewModel = ViewModelProviders.of(this, viewModelFactory).get(CouponViewModel.class);
        PullToRefreshLayout swipeRefresh = binding.swipeRefresh;
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The arguments bundle must be set, as getFragment does.
        final String type = getArguments().getString("type");
        CouponAdapter couponAdapter = new CouponAdapter(dataBindingComponent, type, new CouponAdapter.AdapterEventCallback() {
            @Override
            public void onCouponSelected(Coupon coupon) {

            }

            @Override
            public void retry(boolean b) {
                if (b) {
                    swipeRefresh.startRefresh();
                }
            }
        });
        recyclerView.addItemDecoration(new CouponItemDecoration(couponAdapter));
        this.autoClearedValue = new AutoClearedValue<>(this, couponAdapter);
        recyclerView.setAdapter(couponAdapter);
        swipeRefresh.ensureTarget(recyclerView);
        couponAdapter.setLackDataTip(getArguments().getString("tip"));
        couponViewModel.couponResult.observe(this, coupons -> {
            switch (coupons.status) {
                // Unlike the choose screen, the refresh layout stays enabled after a successful
                // load, so later pulls and loads still work.
                case SUCCESS:

                    swipeRefresh.loadingComplete();
                    couponAdapter.replace(coupons.data, couponViewModel.couponResult.isRefresh());
                    break;

                case ERROR:
                    swipeRefresh.loadingComplete();
                    couponAdapter.loadingError();
                    break;


            }
        });

        swipeRefresh.setOnPageListener(new PullToRefreshLayout.OnPageListener() {
            @Override
            public void onRefresh() {
                couponViewModel.couponResult.reset();
                couponViewModel.loadCoupons(type);
            }

            @Override
            public void onLoadMore() {
                couponViewModel.loadCoupons(type);
            }
        });

        // Starts the first load only after the page listener is attached.
        swipeRefresh.startRefresh();

    }
}
