/*
 * Exposes an order's detail as LockLiveData that the fragment observes, and starts each load by
 * handing the repository call to lock.
 */
package com.mivanix.mall.order.ui.detail;

import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.common.util.LockLiveData;
import com.mivanix.mall.order.repository.OrderRepository;
import com.mivanix.mall.order.vo.order.OrderDetail;

import javax.inject.Inject;

public class OrderDetailViewModel extends ViewModel {
    final OrderRepository orderRepository;
    final LockLiveData<OrderDetail> detailResult;

    @Inject
    public OrderDetailViewModel(OrderRepository orderRepository) {
        this.orderRepository = orderRepository;
        detailResult = new LockLiveData<>();
    }

    public void loadOrderDetail(String orderId) {
        // lock receives the request as a lambda, not its result, so the request runs only when
        // lock invokes it.
        detailResult.lock(() -> orderRepository.orderDetail(orderId));
    }
}
