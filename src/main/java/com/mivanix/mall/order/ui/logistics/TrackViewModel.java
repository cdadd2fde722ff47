/*
 * Holds the OrderRepository that TrackFragment reads directly to load logistics, received through
 * constructor injection.
 */
package com.mivanix.mall.order.ui.logistics;

import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.order.repository.OrderRepository;

import javax.inject.Inject;

public class TrackViewModel extends ViewModel {

    final OrderRepository orderRepository;

    @Inject
    public TrackViewModel(OrderRepository orderRepository) {
        this.orderRepository = orderRepository;
    }
}
