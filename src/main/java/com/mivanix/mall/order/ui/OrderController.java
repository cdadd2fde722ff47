/*
 * Maps page keys to the order module's fragments for AbstractController, which is given the host
 * activity and a container view id. instantiateFragment does the lookup: a key selects one
 * fragment factory, most of which receive the caller's Bundle, and an unknown key yields null.
 * Some keys are public constants, while "submit", "detail", "logistics" and "evaluate" exist only
 * as literals, so callers must pass those exact strings.
 */
package com.mivanix.mall.order.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.mivanix.mall.base.AbstractController;
import com.mivanix.mall.common.R;
import com.mivanix.mall.order.ui.cart.CartFragment;
import com.mivanix.mall.order.ui.coupon.ChooseCouponFragment;
import com.mivanix.mall.order.ui.coupon.CouponTabFragment;
import com.mivanix.mall.order.ui.detail.OrderDetailFragment;
import com.mivanix.mall.order.ui.evaluate.EvaluateFragment;
import com.mivanix.mall.order.ui.logistics.TrackFragment;
import com.mivanix.mall.order.ui.service.SendBackFragment;
import com.mivanix.mall.order.ui.service.ServiceFragment;
import com.mivanix.mall.order.ui.state.OrderStateTabFragment;
import com.mivanix.mall.order.ui.submit.SubmitOrderFragment;

public class OrderController extends AbstractController {
    public static final String CART = "cart";
    public static final String ORDER_STATE = "orderState";

    public static final String SALE_SERVICE = "saleService";
    public static final String SEND_BACK = "sendBack";
    public static final String CHOOSE_COUPON = "chooseCoupon";
    public static final String COUPON = "coupon";


    public OrderController(FragmentActivity context) {
        // The container id comes from the common module's R, not the order module's.
        super(context, R.id.container);
    }


    @Override
    public Fragment instantiateFragment(String page, Bundle data) {
        // A String switch compares with equals, so keys are case-sensitive: "Cart" falls through
        // to null.
        switch (page) {
            case CART:
                return CartFragment.getFragment();
            case "submit":
                return SubmitOrderFragment.getFragment(data);
            case "detail":
                return OrderDetailFragment.getFragment(data);
            case SALE_SERVICE:
                return ServiceFragment.getFragment(data);
            case SEND_BACK:
                return SendBackFragment.getFragment(data);
            case "logistics":
                return TrackFragment.getFragment(data);
            case "evaluate":
                return EvaluateFragment.getFragment(data);
            case ORDER_STATE:
                return OrderStateTabFragment.getFragment(data);
            // The coupon tab is built without the Bundle, so any data passed with this key is
            // ignored.
            case COUPON:
                return new CouponTabFragment();
            case CHOOSE_COUPON:
                return ChooseCouponFragment.getFragment(data);
        }
        return null;
    }
}
