/*
 * Feeds an order-detail RecyclerView from a flat list of typed nodes. replace rebuilds the list
 * and each node's type picks both its layout and its branch in onBindData. The state row's texts
 * live in fields. For unpaid and shipped orders, a one-second RxJava timer updates those fields
 * and rebinds row 0 until the deadline passes. The contact-service button posts an event on the MQ
 * order bus.
 */
package com.mivanix.mall.order.ui.detail;

import android.annotation.SuppressLint;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.order.R;
import com.mivanix.mall.order.databinding.OrderDetailAddressBinding;
import com.mivanix.mall.order.databinding.OrderDetailExtraBinding;
import com.mivanix.mall.order.databinding.OrderDetailShopBinding;
import com.mivanix.mall.order.databinding.OrderDetailStateBinding;
import com.mivanix.mall.order.databinding.OrderProductItemBinding;
import com.mivanix.mall.order.repository.OrderConfigRepository;
import com.mivanix.mall.order.vo.order.OrderDetail;
import com.mivanix.mall.vo.Address;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.vo.Node;
import com.mivanix.mall.vo.common.CommodityPrice;
import com.mivanix.mall.vo.common.OrderProduct;
import com.mivanix.mall.widget.AbstractDataAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderDetailAdapter extends AbstractDataAdapter {
    /**
     * These values serve both as RecyclerView view types and as the type stored in each Node;
     * getItemViewType returns the node's type unchanged.
     */
    private static final int STATE = 0;
    private static final int ADDRESS = 1;
    private static final int SHOP = 2;
    private static final int PRODUCT = 3;
    private static final int EXTRA = 4;

    /**
     * replace fills this in a fixed order: STATE at index 0, then ADDRESS, SHOP, one node per
     * product, and EXTRA last. The timers rely on STATE being at position 0.
     */
    List<Node> nodes = new ArrayList<>();

    /**
     * Kept across binds because a rebind while a countdown runs skips the status assignments, and
     * the row must still show the timer's latest text.
     */
    private String stateText;
    private String stateDescText;

    public OrderDetailAdapter(DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        switch (viewType) {
            case STATE:
                return R.layout.order_detail_state;
            case ADDRESS:
                return R.layout.order_detail_address;
            case SHOP:
                return R.layout.order_detail_shop;
            case PRODUCT:
                return R.layout.order_product_item;
            case EXTRA:
                return R.layout.order_detail_extra;
        }
        // Any view type other than the five constants yields -1, which is not a valid layout id.
        return -1;
    }

    @Override
    public void onCreatedDataBinding(ViewDataBinding binding, int viewType) {
        // The listener is attached once when the row's binding is created, not on each bind. It
        // only posts an event, so it needs no per-row data.
        if (viewType == EXTRA) {
            OrderDetailExtraBinding extraBinding = (OrderDetailExtraBinding) binding;
            extraBinding.contactService
                    .setOnClickListener(v -> MQ.bindOrder().onNext(Event.create("order:detail:callService")));
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onBindData(ViewDataBinding binding, int position) {
        int itemType = getItemViewType(position);
        Node node = nodes.get(position);

        switch (itemType) {
            case STATE:
                OrderDetailStateBinding stateBinding = (OrderDetailStateBinding) binding;
                OrderDetail orderDetail = (OrderDetail) node.data;
                // After-sale information takes precedence over the order status. When it is
                // present, the status switch is skipped and no countdown starts.
                if (orderDetail.afterSaleInfo != null) {
                    stateText = OrderConfigRepository.getAfterSaleText(orderDetail.afterSaleInfo);
                } else {
                    // Statuses 0 and 2 get their text from the timer methods. A status outside 0
                    // to 5 assigns nothing, so the row shows whatever stateText an earlier bind
                    // left.
                    switch (orderDetail.status) {
                        case 0:
                            // Rebinding every second through notifyItemChanged(0) must not start a
                            // second timer. The field stays non-null after disposal until replace
                            // clears it, so only one countdown runs per order detail.
                            if (timerDisposable == null) {
                                ttlPay(orderDetail.expiresTime);
                            }
                            break;
                        case 1:
                            stateText = "等待商家发货";
                            break;
                        case 2:
                            if (timerDisposable == null) {
                                ttlAutoReceipt(orderDetail.expiresTime);
                            }
                            break;
                        case 3:
                        case 4:
                            stateText = OrderConfigRepository.getPreSaleText(orderDetail.statusType);
                            break;
                        case 5:
                            stateText = "交易完成";
                            break;
                    }
                }
                stateBinding.setStateText(stateText);
                stateBinding.setStateDescText(stateDescText);
                break;
            case PRODUCT:
                OrderProductItemBinding productItemBinding = (OrderProductItemBinding) binding;
                OrderProduct orderProduct = (OrderProduct) node.data;
                productItemBinding.setProduct(orderProduct);
                CommodityPrice.with(orderProduct.buyPrice,
                        orderProduct.promotionPrice, orderProduct.isPromotion)
                        .into(productItemBinding.price, productItemBinding.promote);
                break;
            case SHOP:
                OrderDetailShopBinding orderDetailShopBinding = (OrderDetailShopBinding) binding;
                OrderDetail shopDetail = (OrderDetail) node.data;
                orderDetailShopBinding.setShop(shopDetail.shopInfo);
                orderDetailShopBinding.setOrderNumber(shopDetail.orderNumber);
                break;
            case ADDRESS:
                OrderDetailAddressBinding addressBinding = (OrderDetailAddressBinding) binding;
                Address address = (Address) node.data;
                addressBinding.setDelivery(address);
                // getFullAddress is called without a null check, so replace must receive an order
                // whose addressInfo is set.
                addressBinding.address.setText("收货地址: " + address.getFullAddress());
                break;
            case EXTRA:
                OrderDetailExtraBinding extraBinding = (OrderDetailExtraBinding) binding;
                OrderDetail extra = (OrderDetail) node.data;
                extraBinding.setDetail(extra);
                break;
        }

    }

    /**
     * Null means no countdown has started since the last replace. After a countdown ends, the
     * field still holds the disposed subscription, which stops onBindData from starting another.
     */
    public Disposable timerDisposable;

    @SuppressLint("SetTextI18n")
    private void ttlAutoReceipt(long expiresTime) {
        // If the deadline has already passed, the final text is set without starting a timer, and
        // timerDisposable stays null.
        if (expiresTime <= new Date().getTime()) {
            stateText = "已自动确认收货";
            stateDescText = null;
            return;
        }
        stateText = "卖家已发货";
        // interval with zero initial delay ticks at once and then every second. Ticks are produced
        // on a new thread but handled on the main thread, where the fields and notifyItemChanged
        // may be touched.
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The remaining whole seconds are split into h:m:s without zero padding. For
                    // example, 3,725,500 ms left gives 3725 s, which is hour 1 with 125 s left,
                    // then min 2 and sec 5, shown as 还剩1:2:5.
                    long diff = (expiresTime - new Date().getTime()) / 1000;
                    if (diff > 0) {
                        long hour = diff / 3600;
                        diff = diff - hour * 3600;
                        long min = diff / 60;
                        diff = diff - min * 60;
                        stateDescText = "还剩" + hour + ":" + min + ":" + diff + "自动确认收货";
                    } else {
                        stateText = "已自动确认收货";
                        stateDescText = null;
                        // Disposing inside the subscriber stops further ticks, while this last
                        // tick still rebinds row 0 so the final text appears.
                        timerDisposable.dispose();
                    }
                    notifyItemChanged(0);
                });
    }

    @SuppressLint("SetTextI18n")
    private void ttlPay(long expiresTime) {
        // Same flow as ttlAutoReceipt, using the payment-deadline texts.
        if (expiresTime <= new Date().getTime()) {
            stateText = "订单关闭";
            stateDescText = null;
            return;
        }

        stateText = "等待买家付款";
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    long diff = (expiresTime - new Date().getTime()) / 1000;
                    if (diff > 0) {
                        long hour = diff / 3600;
                        diff = diff - hour * 3600;
                        long min = diff / 60;
                        diff = diff - min * 60;
                        stateDescText = "还剩" + hour + ":" + min + ":" + diff + "自动关闭";
                    } else {
                        stateText = "订单关闭";
                        stateDescText = null;
                        timerDisposable.dispose();
                    }
                    notifyItemChanged(0);
                });
    }

    /**
     * A null detail is ignored, leaving the current rows and any running timer untouched.
     */
    public void replace(OrderDetail orderDetail) {
        if (orderDetail == null) {
            return;
        }

        // Stopping the old timer and clearing the field lets the new order's state row start its
        // own countdown on its first bind.
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        // stateDescText is cleared so a description from the previous order does not carry over to
        // a status that sets none.
        stateDescText = null;

        nodes.clear();
        Node node = new Node(orderDetail, STATE);
        nodes.add(node);

        Node address = new Node(orderDetail.addressInfo, ADDRESS);
        nodes.add(address);

        Node shop = new Node(orderDetail, SHOP);
        nodes.add(shop);

        // productList is iterated without a null check, so an order with no product list throws
        // here.
        for (OrderProduct product : orderDetail.productList) {
            Node productNode = new Node(product, PRODUCT);
            nodes.add(productNode);
        }

        Node extra = new Node(orderDetail, EXTRA);
        nodes.add(extra);

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return nodes.get(position).type;
    }

    @Override
    public int getItemCount() {
        return nodes.size();
    }

}
