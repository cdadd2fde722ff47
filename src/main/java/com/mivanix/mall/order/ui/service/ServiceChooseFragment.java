/*
 * Shows the first product of an order with its status and lets the user pick one of three
 * after-sale services. The choice is written as an int under "service" into this fragment's own
 * arguments Bundle. That Bundle is then passed whole to the activity's controller for the
 * saleService screen, so the products and other arguments travel with it.
 */
package com.mivanix.mall.order.ui.service;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.order.OrderActivity;
import com.mivanix.mall.order.R;
import com.mivanix.mall.order.databinding.ServiceChooseFragmentBinding;
import com.mivanix.mall.order.ui.OrderController;
import com.mivanix.mall.vo.common.OrderProduct;

import java.util.List;

import timber.log.Timber;

public class ServiceChooseFragment extends BaseFragment<ServiceChooseFragmentBinding> implements Injectable {
    /**
     * Taken from the hosting OrderActivity, so this fragment only works inside that activity.
     */
    OrderController controller;
    public static final int REFUND_SERVICE = 1;
    public static final int REFUND_RETURN = 2;
    public static final int CHANGE = 3;

    public static ServiceChooseFragment getFragment(Bundle bundle) {
        ServiceChooseFragment serviceFragment = new ServiceChooseFragment();
        serviceFragment.setArguments(bundle);
        return serviceFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.service_choose_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        controller = ((OrderActivity) getActivity()).controller;
        binding.back.setOnClickListener(this::onBtnClick);
        binding.refund.setOnClickListener(this::onBtnClick);
        binding.refundReturnGood.setOnClickListener(this::onBtnClick);
        binding.change.setOnClickListener(this::onBtnClick);
        List<OrderProduct> products = getArguments().getParcelableArrayList("products");
        // Without products the buttons stay wired, but the status and product are not bound.
        if (products == null) {
            return;
        }
        int status = getArguments().getInt("status");
        binding.setStatus(status);
        binding.setProduct(products.get(0));

    }

    public void onBtnClick(View view) {
        Bundle arguments = getArguments();
        Timber.i(arguments.hashCode() + arguments.toString());
        if (view.getId() == R.id.refund) {
            // Values 1 to 3 mark the chosen service for the next screen.
            arguments.putInt("service", REFUND_SERVICE);

        } else if (view.getId() == R.id.refund_return_good) {
            arguments.putInt("service", REFUND_RETURN);

        } else if (view.getId() == R.id.change) {
            arguments.putInt("service", CHANGE);
        } else if (view.getId() == R.id.back) {
            // Back leaves the screen and returns early, so no navigation to saleService happens.
            getActivity().onBackPressed();
            return;
        }
        controller.to("saleService", arguments);
    }


}
