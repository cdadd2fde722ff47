/*
 * Lists the coupons usable for an order and hands the choice back to the order flow. Picking a
 * coupon posts it on the order topic as "order:submit:coupon" and goes back; the no-coupon
 * checkbox posts the same event with no coupon. Coupons load through CouponViewModel, and its
 * SUCCESS and ERROR results feed CouponAdapter and end the refresh indicator. The adapter is built
 * with type "order", which uses its default branch and marks the coupon whose id matches the
 * selectedCouponId argument.
 */
package com.mivanix.mall.order.ui.coupon;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.order.R;
import com.mivanix.mall.order.databinding.ChooseCouponFragmentBinding;
import com.mivanix.mall.order.vo.Coupon;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.widget.PullToRefreshLayout;

import javax.inject.Inject;

public class ChooseCouponFragment extends BaseFragment<ChooseCouponFragmentBinding> implements Injectable {

    public static ChooseCouponFragment getFragment(Bundle bundle) {
        ChooseCouponFragment couponFragment = new ChooseCouponFragment();
        couponFragment.setArguments(bundle);
        return couponFragment;
    }

    AutoClearedValue<CouponAdapter> autoClearedValue;
    CouponViewModel couponViewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public int getLayoutResId() {
        return R.layout.choose_coupon_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        couponViewModel = ViewModelProviders.of(this, viewModelFactory).get(CouponViewModel.class);
        PullToRefreshLayout swipeRefresh = binding.swipeRefresh;
        binding.back.setOnClickListener(this);
        binding.checkbox.setOnClickListener(this);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CouponAdapter couponAdapter = new CouponAdapter(dataBindingComponent, "order", new CouponAdapter.AdapterEventCallback() {
            @Override
            public void onCouponSelected(Coupon coupon) {
                // Unchecks the no-coupon box and flushes the binding at once, so the box is
                // cleared before the coupon is posted and the screen is left.
                ChooseCouponFragment.this.binding.setChecked(false);
                ChooseCouponFragment.this.binding.executePendingBindings();
                MQ.bindOrder().onNext(Event.create("order:submit:coupon", coupon));
                getActivity().onBackPressed();
            }


            @Override
            public void retry(boolean b) {
                // The refresh restarts only when the adapter asks with true.
                if (b) {
                    swipeRefresh.startRefresh();
                }
            }
        });
        recyclerView.addItemDecoration(new CouponItemDecoration(couponAdapter));
        this.autoClearedValue = new AutoClearedValue<>(this, couponAdapter);
        recyclerView.setAdapter(couponAdapter);
        swipeRefresh.ensureTarget(recyclerView);
        couponAdapter.setLackDataTip("您暂无可以使用的优惠券");

        // The arguments bundle must be set, as getFragment does. With no selected id, the
        // no-coupon checkbox starts checked.
        String selectedCouponId = getArguments().getString("selectedCouponId", null);
        binding.setChecked(TextUtils.isEmpty(selectedCouponId));
        couponViewModel.couponResult.observe(this, coupons -> {
            switch (coupons.status) {
                case SUCCESS:
                    // After a successful load the refresh layout is disabled, so the list is not
                    // pulled again.
                    swipeRefresh.setEnabled(false);
                    swipeRefresh.loadingComplete();
                    couponAdapter.replace(coupons.data, couponViewModel.couponResult.isRefresh(), selectedCouponId);
                    // The no-coupon row is shown only when at least one coupon came back, and it
                    // is never hidden again here.
                    if (coupons.data != null && !coupons.data.isEmpty()) {
                        binding.noUseCoupon.setVisibility(View.VISIBLE);
                    }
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
                // A refresh resets the result before loading, while load more calls loadCoupons
                // without that reset.
                couponViewModel.couponResult.reset();
                couponViewModel.loadCoupons("order");
            }

            @Override
            public void onLoadMore() {
                couponViewModel.loadCoupons("order");
            }
        });

        // Starts the first load only after the page listener is attached.
        swipeRefresh.startRefresh();
    }

    @Override
    public void onClick(View v) {
        // Back and the checkbox both close the screen; only the checkbox also posts the coupon
        // event, with no coupon.
        if (v.getId() == R.id.checkbox) {
            MQ.bindOrder().onNext(Event.create("order:submit:coupon"));
        }
        getActivity().onBackPressed();
    }
}
