/*
 * Holds the request state for the submit screen, namely product JSON, buy-now flag, address,
 * coupon and wallet choice, and turns it into form data for every confirm and submit request. Each
 * request goes through one of four LockLiveData fields whose lock runs the repository call, and
 * the fragment observes those fields. setBasicParams must run before any request so the product
 * list is sent.
 */
package com.mivanix.mall.order.ui.submit;

import android.arch.lifecycle.ViewModel;
import android.text.TextUtils;

import com.mivanix.mall.common.util.GsonUtils;
import com.mivanix.mall.common.util.LockLiveData;
import com.mivanix.mall.order.repository.OrderRepository;
import com.mivanix.mall.order.vo.ConfirmOrder;
import com.mivanix.mall.order.vo.Coupon;
import com.mivanix.mall.order.vo.SimpleSku;
import com.mivanix.mall.vo.Address;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.common.OrderProduct;
import com.mivanix.mall.vo.common.ShopCart;
import com.mivanix.mall.vo.thirdplatform.PayResult;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SubmitOrderViewModel extends ViewModel {

    /**
     * Action codes for confirmOrder; any unknown value is treated like FIRST_CONFIRM.
     */
    public static final int FIRST_CONFIRM = 1;
    public static final int CHANGE_ADDRESS = 2;
    public static final int CHANGE_COUPON = 3;
    public static final int CHANGE_WALLET = 4;

    final OrderRepository orderRepository;

    String productJson;

    final LockLiveData<PayResult> lockSubmit;
    final LockLiveData<ConfirmOrder> lockConfirm;
    final LockLiveData<ConfirmOrder> changeCouponResult;
    final LockLiveData<ConfirmOrder> changeWalletResult;

    Address address;
    Coupon coupon;
    /**
     * Kept as the string "true" or "false", because form values are strings.
     */
    String isFromBuy;
    List<ShopCart> shops;

    int mAction;
    boolean walletChecked;

    @Inject
    public SubmitOrderViewModel(OrderRepository orderRepository) {
        this.orderRepository = orderRepository;
        this.lockSubmit = new LockLiveData<>();
        this.lockConfirm = new LockLiveData<>();
        this.changeCouponResult = new LockLiveData<>();
        this.changeWalletResult = new LockLiveData<>();
    }

    /**
     * Flattens every product of every shop into one SimpleSku list, e.g. two shops with 3 and 1
     * products give 4 entries; a null shops list throws NullPointerException.
     */
    public void setBasicParams(List<ShopCart> shops, boolean isFromBuyNow) {
        this.shops = shops;
        isFromBuy = String.valueOf(isFromBuyNow);
        ArrayList<SimpleSku> skuList = new ArrayList<>();
        for (ShopCart shop : shops) {
            for (OrderProduct product : shop.productList) {
                skuList.add(new SimpleSku(product.productId, product.productSkuSaleId));
            }
        }

        productJson = GsonUtils.toJson(skuList);
    }

    /**
     * Builds the form once and picks the repository action string and result LiveData from the
     * action code.
     */
    public void confirmOrder(final int action) {
        mAction = action;
        final QueryFormData params = getFormData();
        switch (action) {
            case CHANGE_ADDRESS:
                lockConfirm.lock(() -> orderRepository.confirmOrder(params, "change_address"));
                break;
            case CHANGE_COUPON:
                changeCouponResult.lock(() -> orderRepository.confirmOrder(params, "change_coupon"));
                break;
            case CHANGE_WALLET:
                changeWalletResult.lock(() -> orderRepository.confirmOrder(params, "change_accountpay"));
                break;
            case FIRST_CONFIRM:
            default:
                lockConfirm.lock(() -> orderRepository.confirmOrder(params, "confirm"));
                break;
        }
    }

    /**
     * couponId and addressId are added only for a non-null object with a non-empty id, so the
     * server picks its default otherwise.
     */
    private QueryFormData getFormData() {
        QueryFormData params = new QueryFormData();
        params.put("list", productJson);
        params.put("isFromBuy", isFromBuy);
        params.put("useAccountPay", String.valueOf(walletChecked));
        if (coupon != null && !TextUtils.isEmpty(coupon.id)) {
            params.put("couponId", coupon.id);
        }
        if (address != null && !TextUtils.isEmpty(address.id)) {
            params.put("addressId", address.id);
        }
        return params;
    }


    /**
     * Sends the same fields as a confirmation plus the pay way and useTestPrice "false".
     */
    public void submitOrder(int payType) {

        QueryFormData params = getFormData();
        params.put("payWay", String.valueOf(payType));
        params.put("useTestPrice", String.valueOf(false));
        lockSubmit.lock(() -> orderRepository.submitOrder(payType, params));
    }
}
