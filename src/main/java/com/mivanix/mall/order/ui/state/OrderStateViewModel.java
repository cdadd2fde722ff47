/*
 * Loads an order list page by page for one order type. switchMap maps each PageQuery posted to
 * orderQuery onto orderRepository.orderList, called with the type and page number. loadOrders asks
 * PageLiveData for the next page number and wraps it together with the type. Results are published
 * through orderPageData.
 */
package com.mivanix.mall.order.ui.state;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.base.ICareLifecycle;
import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.order.repository.OrderRepository;
import com.mivanix.mall.order.vo.order.Order;
import com.mivanix.mall.vo.PageQuery;

import javax.inject.Inject;

import timber.log.Timber;

public class OrderStateViewModel extends ViewModel implements ICareLifecycle {
    final OrderRepository orderRepository;
    final PageLiveData<Order> orderPageData;
    private final MutableLiveData<PageQuery<Integer>> orderQuery = new MutableLiveData<>();

    @Inject
    public OrderStateViewModel(OrderRepository orderRepository) {
        this.orderRepository = orderRepository;
        orderPageData = new PageLiveData<>();
        // qu.data carries the order type and qu.pageNum the page that PageLiveData chose.
        orderPageData.switchMap(orderQuery, qu -> {
            return orderRepository.orderList(qu.data, qu.pageNum);
        });
    }

    public void loadOrders(int type) {
        Timber.i("load" + type);
        // Only the type comes from the caller; loadNext supplies the page number to the lambda,
        // which packs both into a PageQuery.
        orderPageData.loadNext(orderQuery, pageNumber -> PageQuery.create(type, pageNumber));
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        orderPageData.removeObservers(owner);
    }
}
