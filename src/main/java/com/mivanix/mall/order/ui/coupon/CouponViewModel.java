/*
 * Holds the paged coupon list for one coupon type. The constructor links the query LiveData to the
 * repository's coupons call through PageLiveData, and loadCoupons pushes the next page query for a
 * type.
 */
package com.mivanix.mall.order.ui.coupon;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.order.repository.OrderRepository;
import com.mivanix.mall.order.vo.Coupon;
import com.mivanix.mall.vo.PageQuery;

import javax.inject.Inject;

public class CouponViewModel extends ViewModel {

    final OrderRepository orderRepository;

    PageLiveData<Coupon> couponResult;
    private MutableLiveData<PageQuery<String>> couponQuery;

    @Inject
    public CouponViewModel(OrderRepository orderRepository) {
        this.orderRepository = orderRepository;
        this.couponResult = new PageLiveData<>();
        this.couponQuery = new MutableLiveData<>();

        couponResult.switchMap(couponQuery, orderRepository::coupons);
    }

    public void loadCoupons(String type) {
        // Each call builds a PageQuery from the given type and the paging token that loadNext
        // supplies.
        couponResult.loadNext(couponQuery, token -> PageQuery.create(type, token));
    }
}
