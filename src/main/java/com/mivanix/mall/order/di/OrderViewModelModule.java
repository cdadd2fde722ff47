/*
 * Adds each order-screen view model to a multibound map keyed by its class through ViewModelKey.
 * Because these are @Binds methods, each map value is the concrete view model as Dagger constructs
 * it, so each one must itself be injectable. Code that receives Map<Class<? extends ViewModel>,
 * Provider<ViewModel>> can then create any of them by class.
 */
package com.mivanix.mall.order.di;

import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.di.ViewModelKey;
import com.mivanix.mall.order.ui.cart.CartViewModel;
import com.mivanix.mall.order.ui.coupon.CouponViewModel;
import com.mivanix.mall.order.ui.detail.OrderDetailViewModel;
import com.mivanix.mall.order.ui.evaluate.EvaluateViewModel;
import com.mivanix.mall.order.ui.logistics.TrackViewModel;
import com.mivanix.mall.order.ui.service.ServiceViewModel;
import com.mivanix.mall.order.ui.state.OrderOperateViewModel;
import com.mivanix.mall.order.ui.state.OrderStateViewModel;
import com.mivanix.mall.order.ui.submit.SubmitOrderViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class OrderViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(OrderStateViewModel.class)
    public abstract ViewModel bindOrderStateViewModel(OrderStateViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CartViewModel.class)
    public abstract ViewModel bindCartViewModel(CartViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(OrderDetailViewModel.class)
    public abstract ViewModel bindOrderDetailViewModel(OrderDetailViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TrackViewModel.class)
    public abstract ViewModel bindTrackViewModel(TrackViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ServiceViewModel.class)
    public abstract ViewModel bindRejectViewModel(ServiceViewModel viewModel);

    /**
     * The same holds here: the entry is EvaluateViewModel, keyed by its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EvaluateViewModel.class)
    public abstract ViewModel bindCommentViewModel(EvaluateViewModel viewModel);

    /**
     * OrderOperateViewModel shares the ui.state package with OrderStateViewModel but has its own
     * key, so it is created and looked up separately.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrderOperateViewModel.class)
    public abstract ViewModel bindOrderOperateViewModel(OrderOperateViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SubmitOrderViewModel.class)
    public abstract ViewModel bindSubmitOrderViewModel(SubmitOrderViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CouponViewModel.class)
    public abstract ViewModel bindCouponViewModel(CouponViewModel viewModel);
}
