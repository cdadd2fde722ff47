/*
 * Runs per-order actions through OrderRepository: cancelling, cancelling an after-sale request,
 * confirming receipt, removing, paying an unpaid order and fetching a return address. Each action
 * is wrapped in lock() on one of three LockLiveData streams that the screen observes. cancel,
 * cancelService, confirmReceipt and remove all publish to operateResult, so an observer tells them
 * apart by the PathRestful path that comes back with the result. unPayToPay feeds lockSubmit and
 * getReturnAddress feeds addressReturnResult. removeObservers detaches one lifecycle owner from
 * all three streams.
 */
package com.mivanix.mall.order.ui.state;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.base.ICareLifecycle;
import com.mivanix.mall.common.util.LockLiveData;
import com.mivanix.mall.dto.PathRestful;
import com.mivanix.mall.order.repository.OrderRepository;
import com.mivanix.mall.vo.Address;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.thirdplatform.PayResult;

import javax.inject.Inject;

public class OrderOperateViewModel extends ViewModel implements ICareLifecycle {

    private final OrderRepository orderRepository;
    public final LockLiveData<PayResult> lockSubmit; //下单结果
    public final LockLiveData<PathRestful> operateResult; //订单操作 取消 删除 确定收货
    public final LockLiveData<Address> addressReturnResult; //售后返回地址

    @Inject
    public OrderOperateViewModel(OrderRepository orderRepository) {
        this.orderRepository = orderRepository;
        operateResult = new LockLiveData<>();
        lockSubmit = new LockLiveData<>();
        addressReturnResult = new LockLiveData<>();
    }

    /**
     * Sends orderNumber and reason to the "cancel" path. The order screen passes an empty string
     * as the reason.
     */
    public void cancel(String orderNumber, String reason) {
        operateResult.lock(() -> {
            QueryFormData data = new QueryFormData();
            data.append("orderNumber", orderNumber);
            data.append("reason", reason);
            PathRestful restful = new PathRestful("cancel");
            return orderRepository.operateOrder(restful, data);
        });
    }

    /**
     * The number passed here is the after-sale request's own number, taken from the order's
     * afterSaleInfo, not the order number.
     */
    public void cancelService(String afterSaleNumber) {
        operateResult.lock(() -> {
            QueryFormData data = new QueryFormData();
            data.put("orderAfterSaleNumber",afterSaleNumber);
            PathRestful restful = new PathRestful("aftersale/cancel");
            return orderRepository.operateOrder(restful, data);
        });
    }

    /**
     * payType is passed through unchanged. The list screen sends 4 for orders with nothing payable
     * and otherwise sends the type chosen in the pay dialog.
     */
    public void unPayToPay(String orderNumber, int payType) {
        lockSubmit.lock(() -> orderRepository.unPayToPay(orderNumber, payType));
    }

    /**
     * The returned Address arrives on addressReturnResult, not on operateResult, so it never
     * reaches the observer that shows toasts and refreshes the list.
     */
    public void getReturnAddress(String orderNumber) {
        addressReturnResult.lock(() -> orderRepository.getReturnAddress(orderNumber));
    }

    public void confirmReceipt(String orderNumber) {
        operateResult.lock(() -> {
            QueryFormData data = new QueryFormData();
            data.append("orderNumber", orderNumber);
            PathRestful restful = new PathRestful("receipt");
            return orderRepository.operateOrder(restful, data);
        });
    }

    public void remove(String orderNumber) {
        operateResult.lock(() -> {
            QueryFormData data = new QueryFormData();
            data.append("orderNumber", orderNumber);
            PathRestful restful = new PathRestful("remove");
            return orderRepository.operateOrder(restful, data);
        });
    }
    /**
     * All three streams are detached here, so an owner that observed any of them stops receiving
     * results after this call.
     */
    @Override
    public void removeObservers(LifecycleOwner owner) {
        lockSubmit.removeObservers(owner);
        operateResult.removeObservers(owner);
        addressReturnResult.removeObservers(owner);
    }
}
