/*
 * Shows one tab's list of orders for a single order state, loaded page by page through
 * OrderStateViewModel into a StateNodeAdapter. The list refreshes on pull, on every resume and
 * after each successful order operation. A tap on a row button arrives as an "action" or
 * "action:param" string and stores the tapped row in operateOrder. The tap then navigates to
 * another screen, opens a confirmation dialog or calls OrderOperateViewModel directly. The results
 * from that view model toggle the loading overlay and show toasts. A payment method picked in the
 * PayDialog comes back as an "order:state:payType" event on the MQ order bus and is applied to
 * operateOrder.
 */
package com.mivanix.mall.order.ui.state;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.mivanix.mall.base.StrictFragment;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.order.R;
import com.mivanix.mall.order.databinding.OrderStateFragmentBinding;
import com.mivanix.mall.order.vo.order.Order;
import com.mivanix.mall.order.widget.PayDialog;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.widget.PullToRefreshLayout;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class OrderStateFragment extends StrictFragment<OrderStateFragmentBinding> implements Injectable {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    OrderStateViewModel orderStateViewModel;
    OrderOperateViewModel operateViewModel;

    AutoClearedValue<StateNodeAdapter> autoOrderAdapter;

    PullToRefreshLayout swipeRefresh;
    Disposable disposable;
    int orderType;
    AppCompatDialog rejectReasonDailog;
    @Override
    public void onRestoreState(@NonNull Bundle savedInstanceState) {

    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    /**
     * The "orderState" argument becomes orderType in initRecycler, and every page request for this
     * tab is made with that value.
     */
    public static OrderStateFragment getFragment(int orderState) {
        OrderStateFragment fragment = new OrderStateFragment();
        Bundle data = new Bundle();
        data.putInt("orderState", orderState);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.order_state_fragment;
    }

    @Override
    public void onCreateViewModel() {
        // Both view models are scoped to this fragment, so each tab instance keeps its own order
        // list and its own operation results.
        orderStateViewModel = ViewModelProviders.of(this, viewModelFactory).get(OrderStateViewModel.class);
        operateViewModel = ViewModelProviders.of(this, viewModelFactory).get(OrderOperateViewModel.class);
        // A payType of 4 is the type used for orders with nothing payable. That case only reloads
        // the list. Any other result is handed to the "main/pay" route to finish the payment.
        operateViewModel.lockSubmit.observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    ((OrderStateFragmentBinding) binding).loading.setVisibility(View.GONE);
                    if (resource.data.payType == 4)
                        swipeRefresh.startRefresh();
                    else {
                        RouteManager.getInstance()
                                .build("main/pay")
                                .putParcelable("payResult", resource.data)
                                .putBoolean("redirect", false)
                                .navigation();
                    }
                    break;
                case ERROR:
                    Toast.makeText(getContext(), "提交订单失败", Toast.LENGTH_SHORT).show();
                    ((OrderStateFragmentBinding) binding).loading.setVisibility(View.GONE);
                    break;
                case LOADING:
                    ((OrderStateFragmentBinding) binding).loading.setVisibility(View.VISIBLE);
                    break;
            }
        });
        // The toast is chosen by the path echoed back in the result. "aftersale/cancel" matches
        // none of the cases, so it shows no toast but still refreshes the list.
        operateViewModel.operateResult.observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    ((OrderStateFragmentBinding) binding).loading.setVisibility(View.GONE);
                    switch (resource.data.path) {
                        case "cancel":
                            Toast.makeText(getContext(), "订单已取消", Toast.LENGTH_SHORT).show();
                            break;
                        case "receipt":
                            Toast.makeText(getContext(), "已确认收货", Toast.LENGTH_SHORT).show();
                            break;
                        case "remove":
                            Toast.makeText(getContext(), "订单已删除 ", Toast.LENGTH_SHORT).show();
                            break;
                    }
                    swipeRefresh.startRefresh();
                    break;
                case ERROR:
                    resource.appException.handler(getContext());
                    ((OrderStateFragmentBinding) binding).loading.setVisibility(View.GONE);
                    break;
                case LOADING:
                    ((OrderStateFragmentBinding) binding).loading.setVisibility(View.VISIBLE);
                    break;
            }
        });
        // loadingComplete runs on both success and error, so the pull or load-more spinner never
        // stays stuck. LOADING is not handled, so the overlay stays hidden while pages load.
        orderStateViewModel.orderPageData.observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    swipeRefresh.loadingComplete();
                    autoOrderAdapter.get().replace(resource.data, orderStateViewModel.orderPageData.isRefresh());
                    break;
                case ERROR:
                    swipeRefresh.loadingComplete();
                    resource.appException.handler(getContext());
                    break;
            }
        });
        operateViewModel.addressReturnResult.observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                        // The dialog is kept in returnAddressDialog and rebuilt for each
                        // "seeReturnAddress" tap.
                        returnAddressDialog = ViewUtils.getReturnAddressDialog(getActivity(),resource.data);
                        returnAddressDialog.show();
                    break;
                case ERROR:
                    resource.appException.handler(getContext(),"获取地址失败");
                    break;
            }
        });
    }

    @Override
    public void processBusiness() {
        initRecycler();
        subscribeStateEvent();
    }

    private void initRecycler() {
        swipeRefresh = ((OrderStateFragmentBinding) binding).swipeRefresh;
        RecyclerView orderRecycler = ((OrderStateFragmentBinding) binding).orderRecycler;
        // Taps are ignored while the loading overlay is visible, so a second operation cannot
        // start while one is still running.
        StateNodeAdapter adapter = new StateNodeAdapter(dataBindingComponent, (action, position, viewType) -> {
            if (((OrderStateFragmentBinding) binding).loading.getVisibility() == View.VISIBLE) {
                return;
            }
            // The tapped order is kept in a field because the dialog callbacks and the later
            // payType event act on it. Each new tap overwrites it.
            operateOrder = autoOrderAdapter.get().sources.get(position);

            Bundle data = new Bundle();
            data.putString("orderId", operateOrder.orderNumber);
            if (operateOrder.afterSaleInfo != null)
                data.putString("orderAfterSaleNumber", operateOrder.afterSaleInfo.orderNumber);
            data.putParcelableArrayList("products", operateOrder.productList);
            // For example, "cancel:service" splits into the action "cancel" with param "service",
            // while "pay" gives a null param. A string with two colons, such as "a:b:c", splits
            // into three parts, so its param is also null.
            String[] split = action.split(":");
            action = split[0];
            String param = split.length == 2 ? split[1] : null;
            switch (action) {
                case "review":
                    RouteManager.getInstance().build("user", "editor").navigation();
                    break;
                case "pay":
                    // An order with a zero total is paid at once with type 4, skipping the payment
                    // method dialog.
                    if (operateOrder.totalPayable == 0)
                        operateViewModel.unPayToPay(operateOrder.orderNumber, 4);
                    else
                        payDialog.show();
                    break;
                case "confirm":
                    ViewUtils.getTemplateDialog(
                            getContext(),
                            "提示",
                            "是否确认收货?",
                            (dialog, w) -> operateViewModel.confirmReceipt(operateOrder.orderNumber)).show();
                    break;
                case "evaluate":
                    RouteManager.getInstance()
                            .build("order", "evaluate")
                            .bundle(data)
                            .navigation();
                    break;
                case "cancel":
                    // With the "service" param, the after-sale request is cancelled using
                    // afterSaleInfo's number. Otherwise the whole order is cancelled with an empty
                    // reason.
                    if("service".equals(param))
                    {
                        ViewUtils.getTemplateDialog(
                                getContext(),
                                "提示",
                                "是否取消售后?",
                                (dialog, w) -> operateViewModel.cancelService(operateOrder.afterSaleInfo.orderNumber)).show();
                    }else{
                    ViewUtils.getTemplateDialog(
                            getContext(),
                            "提示",
                            "是否取消订单?",
                            (dialog, w) -> operateViewModel.cancel(operateOrder.orderNumber, "")).show();
                    }
                    break;
                case "logistics":
                    // Reads the first product's image, so this action expects productList to hold
                    // at least one item.
                    data.putString("imageUrl", operateOrder.productList.get(0).imageUrl);
                    RouteManager.getInstance()
                            .build("order", "logistics")
                            .bundle(data)
                            .navigation();
                    break;
                case "remove":
                    ViewUtils.getTemplateDialog(
                            getContext(),
                            "提示",
                            "是否删除订单?",
                            (dialog, w) -> operateViewModel.remove(operateOrder.orderNumber)).show();
                    break;
                case "saleService":
                    RouteManager.getInstance()
                            .build("order", "saleService")
                            .bundle(data)
                            .navigation();
                    break;
                // Like the other after-sale actions, this one dereferences afterSaleInfo without a
                // null check.
                case "seeReturnAddress":
                    // Requires afterSaleInfo. The address is requested for the tapped order each
                    // time.
                    operateViewModel.getReturnAddress(operateOrder.afterSaleInfo.orderNumber);
                    break;
                case "sendBack":
                    // sendBack forwards param as "fix", which is null when the action string had
                    // no ":param" part.
                    data.putString("fix", param);
                    RouteManager.getInstance()
                            .build("order", "sendBack")
                            .bundle(data)
                            .navigation();
                    break;
                case "seeRejectReason":
                    rejectReasonDailog = ViewUtils.getRejectReasonDialog(getActivity(), operateOrder.afterSaleInfo.reason);
                    rejectReasonDailog.show();
                    break;
            }
        });
        orderRecycler.setAdapter(adapter);
        orderRecycler.addItemDecoration(new StateItemDecoration(adapter));
        // Wrapping the adapter in AutoClearedValue ties it to this fragment, and the observers and
        // tap handler reach it through autoOrderAdapter.get().
        autoOrderAdapter = new AutoClearedValue<>(this, adapter);
        swipeRefresh.ensureTarget(orderRecycler);
        orderType = getArguments().getInt("orderState");
        swipeRefresh.setOnPageListener(new PullToRefreshLayout.OnPageListener() {
            @Override
            public void onRefresh() {
                // reset() runs before loadOrders so that a pull starts paging over from the
                // beginning. onLoadMore skips the reset and continues from the pages already
                // loaded.
                orderStateViewModel.orderPageData.reset();
                orderStateViewModel.loadOrders(orderType);
            }

            @Override
            public void onLoadMore() {
                orderStateViewModel.loadOrders(orderType);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume means a tab shows updated order states after returning from
        // the pay, evaluate or after-sale screens.
        swipeRefresh.startRefresh();
    }

    private void subscribeStateEvent() {
        // The dialog is created with the "order:state:payType" name, which passes the
        // "order:state" filter below and reaches the "payType" branch.
        payDialog = new PayDialog(getContext(), dataBindingComponent, "order:state:payType");
        // The subscription is kept so that onDestroy can dispose of it.
        disposable = MQ.bindOrder()
                .filter((event -> event.name.startsWith("order:state")))
                .subscribe(event -> {
                    switch (event.getPoint()) {
                        case "pay":
                            break;
                        case "cancel":
                            break;
                        case "node":
                            break;
                        case "payType":
                            // A pay-type event can arrive before any row has been tapped, in which
                            // case there is no order to pay for. Only the visible tab handles it.
                            if (operateOrder == null || !getUserVisibleHint())
                                return;
                            // The event data is unboxed as an Integer, so the sender must put an
                            // Integer in it.
                            int payType = (Integer) event.data;
                            operateViewModel.unPayToPay(operateOrder.orderNumber, payType);
                            break;
                    }
                });
    }

    PayDialog payDialog;
    AppCompatDialog returnAddressDialog;

    @Override
    public void onDestroy() {
        // Disposing of the subscription stops bus events from reaching a destroyed fragment, and
        // dismissing the dialog closes its window along with the screen.
        if (disposable != null)
            disposable.dispose();
        if (payDialog != null)
            payDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Holds the most recently tapped order. It is null until the first tap.
     */
    Order operateOrder;
}
