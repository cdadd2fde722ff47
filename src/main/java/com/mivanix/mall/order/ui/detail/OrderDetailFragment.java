/*
 * Shows one order's detail in a RecyclerView with a row of action buttons, and turns button taps
 * into order operations, navigation or dialogs. processBusiness gets the two view models,
 * subscribes to order events, builds the list and registers the LiveData observers. onResume then
 * loads the detail for the orderId read from the arguments. Each successful load replaces the
 * adapter data, keeps the order in the detail field and rebuilds the buttons from
 * OrderConfigRepository.orderAction. Operation results come back through the OrderOperateViewModel
 * observers, which toggle the loading view and then show a toast, navigate or leave the screen.
 */
package com.mivanix.mall.order.ui.detail;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.flexbox.FlexboxLayout;
import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.common.util.lang3.ArrayUtils;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.dto.PathRestful;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.order.OrderActivity;
import com.mivanix.mall.order.R;
import com.mivanix.mall.order.databinding.OrderDetailFragmentBinding;
import com.mivanix.mall.order.repository.OrderConfigRepository;
import com.mivanix.mall.order.ui.OrderController;
import com.mivanix.mall.order.ui.state.OrderOperateViewModel;
import com.mivanix.mall.order.vo.OrderAction;
import com.mivanix.mall.order.vo.order.OrderDetail;
import com.mivanix.mall.order.widget.PayDialog;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.vo.Resource;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class OrderDetailFragment extends BaseFragment<OrderDetailFragmentBinding> implements Injectable {

    /**
     * Must be injected before processBusiness, because both view models are obtained through it.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    OrderDetailViewModel orderDetailViewModel;
    OrderOperateViewModel operateViewModel;

    OrderDetailAdapter detailAdapter;
    AutoClearedValue<OrderDetailAdapter> autoDelegateAdapter;
    /**
     * Subscription to order events, opened in subscribeDetailEvent and disposed in onDestroy.
     */
    Disposable disposable;
    /**
     * Created in subscribeDetailEvent with the event name order:detail:payType. The pay action
     * shows it only when something is payable, and onDestroy dismisses it.
     */
    PayDialog payDialog;

    OrderController controller;
    /**
     * Last order that loaded successfully. It is null until the first load succeeds, and while it
     * is null onActionClick and the payType event do nothing.
     */
    OrderDetail detail;
    /**
     * Created lazily. The seeReturnAddress action fetches the address only while this is null, and
     * reuses the same dialog after that.
     */
    AppCompatDialog returnAddressDialog;
    /**
     * Built once from afterSaleInfo.reason on first use and then reused, so a later reload does
     * not rebuild it.
     */
    AppCompatDialog rejectReasonDialog;
    String orderId;

    @Override
    public int getLayoutResId() {
        return R.layout.order_detail_fragment;
    }

    /**
     * Attaches the given arguments to a new fragment. The bundle must carry an orderId string,
     * which observerData reads.
     */
    public static OrderDetailFragment getFragment(Bundle bundle) {
        OrderDetailFragment detailFragment = new OrderDetailFragment();
        detailFragment.setArguments(bundle);
        return detailFragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        // Both view models are scoped to this fragment, so they live as long as it does and are
        // not shared with other fragments.
        orderDetailViewModel = ViewModelProviders.of(this, viewModelFactory).get(OrderDetailViewModel.class);
        operateViewModel = ViewModelProviders.of(this, viewModelFactory).get(OrderOperateViewModel.class);

        // The order of these calls matters. subscribeDetailEvent creates payDialog, which the pay
        // action needs. initRecycler creates detailAdapter before observerData registers the
        // detail observer that fills it.
        subscribeDetailEvent();
        initRecycler();

        observerData();
    }

    private void initRecycler() {
        // Assumes the host activity is an OrderActivity; any other host fails here with a
        // ClassCastException.
        controller = ((OrderActivity) getActivity()).controller;

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        detailAdapter = new OrderDetailAdapter(dataBindingComponent);
        autoDelegateAdapter = new AutoClearedValue<>(this, detailAdapter);
        recyclerView.setAdapter(detailAdapter);
    }

    private void observerData() {
        // Result of submitting a payment. When the result's payType is 4, which the pay action
        // sends when totalPayable is 0, the detail is reloaded in place. Any other pay type opens
        // the main/pay route with the result and redirect set to false.
        operateViewModel.lockSubmit.observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    binding.loading.setVisibility(View.GONE);
                    if (resource.data.payType == 4) {
                        orderDetailViewModel.loadOrderDetail(orderId);
                    } else {
                        RouteManager.getInstance()
                                .build("main/pay")
                                .putParcelable("payResult", resource.data)
                                .putBoolean("redirect", false)
                                .navigation();
                    }
                    break;
                case ERROR:
                    Toast.makeText(getContext(), "提交订单失败", Toast.LENGTH_SHORT).show();
                    binding.loading.setVisibility(View.GONE);
                    break;
                case LOADING:
                    binding.loading.setVisibility(View.VISIBLE);
                    break;
            }

        });
        // Result of the remove, cancel and confirm-receipt requests, delivered as a PathRestful
        // whose path chooses the toast.
        operateViewModel.operateResult.observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    binding.loading.setVisibility(View.GONE);
                    PathRestful pathRestful = (PathRestful) resource.data;
                    // On success, a known path shows its toast and any other path shows none, and
                    // every success leaves the screen. On failure, the error text from the result
                    // is shown and the screen stays open.
                    if (pathRestful.success) {
                        switch (pathRestful.path) {
                            case "remove":
                                Toast.makeText(getContext(), "订单已删除 ", Toast.LENGTH_SHORT).show();
                                break;
                            case "cancel":
                                Toast.makeText(getContext(), "订单已取消", Toast.LENGTH_SHORT).show();
                                break;
                            case "receipt":
                                Toast.makeText(getContext(), "已确认收货", Toast.LENGTH_SHORT).show();
                                break;
                        }
                        getActivity().onBackPressed();
                    } else {
                        Toast.makeText(getContext(), pathRestful.error, Toast.LENGTH_SHORT).show();
                    }

                    break;
                case ERROR:
                    Toast.makeText(getContext(), "失败", Toast.LENGTH_SHORT).show();
                    binding.loading.setVisibility(View.GONE);
                    break;
                case LOADING:
                    binding.loading.setVisibility(View.VISIBLE);
                    break;
            }

        });
        // getArguments must be set, as getFragment does, or this line throws a
        // NullPointerException. onResume and the reload for pay type 4 both pass this value to
        // loadOrderDetail.
        orderId = getArguments().getString("orderId");
        orderDetailViewModel.detailResult.observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    binding.loading.setVisibility(View.GONE);
                    // Only non-null data is applied. The adapter, the detail field and the buttons
                    // are updated together, so button taps act on the order that is displayed.
                    if (Resource.checkNotNull(resource)) {
                        detail = resource.data;
                        detailAdapter.replace(detail);
                        // Which buttons appear depends on status, statusType and the after-sale
                        // info taken together.
                        initAction(OrderConfigRepository.orderAction(detail.status, detail.statusType, detail.afterSaleInfo));
                    }
                    break;
                case ERROR:
                    binding.loading.setVisibility(View.GONE);
                    resource.appException.handler(getContext());
                    break;
                case LOADING:
                    binding.loading.setVisibility(View.VISIBLE);
                    break;
            }

        });
        // Fetched on the first seeReturnAddress tap. On success the dialog is stored, so later
        // taps show it without another request. Other statuses, such as LOADING, are ignored here.
        operateViewModel.addressReturnResult.observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    returnAddressDialog = ViewUtils.getReturnAddressDialog(getActivity(), resource.data);
                    returnAddressDialog.show();
                    break;
                case ERROR:
                    resource.appException.handler(getContext(), "获取地址失败");
                    break;
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the pay, logistics or after-sale screens
        // shows the current status.
        orderDetailViewModel.loadOrderDetail(orderId);
    }

    /**
     * Rebuilds the button row from scratch on each load. When isNotEmpty is false, the previous
     * buttons stay as they are.
     */
    private void initAction(List<OrderAction> actions) {
        if (ArrayUtils.isNotEmpty(actions)) {
            FlexboxLayout flexboxLayout = binding.actionLayout;
            flexboxLayout.removeAllViews();
            for (OrderAction action : actions) {
                TextView view = (TextView) LayoutInflater.from(flexboxLayout.getContext())
                        .inflate(R.layout.order_state_action, flexboxLayout, false);
                // The tag carries the action target: a command, optionally followed by a colon and
                // a qualifier such as cancel:service. onActionClick parses it.
                view.setTag(action.target);
                view.setText(action.title);
                // Each button gets a fresh id, because all of them are inflated from the same
                // layout.
                view.setId(View.generateViewId());
                view.setOnClickListener(this::onActionClick);
                flexboxLayout.addView(view);
            }
        }

    }

    /**
     * Dispatches a button's command against the current order. The local variable named detail
     * below shadows the field, so the order is reached through this.detail.
     */
    public void onActionClick(View view) {
        if (detail == null) {
            return;
        }
        String s = view.getTag().toString();
        Bundle bundle = new Bundle();
        // Shared arguments for the routed screens: the order number, the after-sale number when
        // there is one, and the product list.
        bundle.putString("orderId", detail.orderNumber);
        if (detail.afterSaleInfo != null) {
            bundle.putString("orderAfterSaleNumber", detail.afterSaleInfo.orderNumber);
        }
        bundle.putParcelableArrayList("products", detail.productList);
        // Only a two-part tag sets the qualifier. For example, cancel:service gives command cancel
        // and qualifier service, while plain cancel, or a tag with more than one colon, leaves the
        // qualifier null.
        String[] split = s.split(":");
        String command = split[0];
        String detail = null;
        if (split.length == 2) {
            detail = split[1];
        }
        switch (command) {
            case "pay":
                // A total of zero skips the pay dialog and submits pay type 4 directly; its
                // success reloads this screen through the lockSubmit observer.
                if (this.detail.totalPayable == 0) {
                    operateViewModel.unPayToPay(this.detail.orderNumber, 4);
                } else {
                    payDialog.show();
                }
                break;
            case "cancel":
                // The qualifier service cancels the after-sale request, which requires
                // afterSaleInfo. Any other qualifier cancels the order itself, passing an empty
                // string as the second argument.
                if ("service".equals(detail)) {
                    ViewUtils.getTemplateDialog(getContext(),
                            "提示", "是否取消售后?",
                            (dialog, which) -> {
                                operateViewModel.cancelService(this.detail.afterSaleInfo.orderNumber);
                            }).show();
                } else {
                    ViewUtils.getTemplateDialog(getContext(),
                            "提示", "是否取消订单?",
                            (dialog, which) -> {
                                operateViewModel.cancel(this.detail.orderNumber, "");
                            }).show();
                }
                break;
            case "remove":
                ViewUtils.getTemplateDialog(getContext(), "提示", "是否删除订单?", (dialog, which) -> {
                    operateViewModel.remove(this.detail.orderNumber);
                }).show();
                break;
            case "confirm":
                ViewUtils.getTemplateDialog(getContext(), "提示", "是否确认收货?", (dialog, which) -> {
                    operateViewModel.confirmReceipt(this.detail.orderNumber);
                }).show();
                break;
            case "logistics":
                // Passes the first product's image along, so this needs at least one product in
                // productList.
                bundle.putString("imageUrl", this.detail.productList.get(0).imageUrl);
                RouteManager.getInstance().build("order", "logistics").bundle(bundle).navigation();
                break;
            case "review":
                RouteManager.getInstance().build("user", "editor").navigation();
                break;
            case "evaluate":
                RouteManager.getInstance().build("order", "evaluate").bundle(bundle).navigation();
                break;
            case "saleService":
                RouteManager.getInstance().build("order", "saleService").bundle(bundle).navigation();
                break;
            case "sendBack":
                // Handled inside the host activity by the controller rather than through
                // RouteManager.
                controller.to("sendBack", bundle);
                break;
            case "seeReturnAddress":
                if (returnAddressDialog == null) {
                    // The fetched address is turned into a dialog by the addressReturnResult
                    // observer. This call requires afterSaleInfo to be non-null.
                    operateViewModel.getReturnAddress(this.detail.afterSaleInfo.orderNumber);
                } else {
                    returnAddressDialog.show();
                }
                break;
            case "seeRejectReason":
                if (rejectReasonDialog == null) {
                    rejectReasonDialog = ViewUtils.getRejectReasonDialog(getActivity(), this.detail.afterSaleInfo.reason);
                }
                rejectReasonDialog.show();
                break;
        }

    }


    /**
     * Creates the pay dialog and listens for order events. Only events whose names start with
     * order:detail reach the switch, which dispatches on getPoint.
     */
    private void subscribeDetailEvent() {
        payDialog = new PayDialog(getContext(), dataBindingComponent, "order:detail:payType");
        disposable = MQ.bindOrder()
                .filter(event -> event.name.startsWith("order:detail"))
                .subscribe(event -> {
                    switch (event.getPoint()) {
                        case "payType":
                            // A pay choice that arrives before any detail has loaded is dropped.
                            if (detail == null) {
                                return;
                            }
                            int payType = (int) event.data;
                            operateViewModel.unPayToPay(detail.orderNumber, payType);
                            break;
                        case "callService":
                            // The dialer opens only if CALL_PHONE is granted. ACTION_DIAL fills in
                            // the service number from resources.
                            ViewUtils.getCallServiceDialog(getContext(), (dialog, which) -> {
                                RxPermissions rxPermissions = new RxPermissions(getActivity());
                                rxPermissions.request(android.Manifest.permission.CALL_PHONE).subscribe(granted -> {
                                    if (granted) {
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        intent.setData(Uri.parse("tel:" + getString(com.mivanix.mall.common.R.string.service_tel)));
                                        startActivity(intent);
                                    }
                                });
                            }).show();
                            break;
                        default:
                            break;
                    }
                });
        binding.back.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
    }


    @Override
    public void onDestroy() {
        // Releases what this fragment started: the adapter's timer, the event subscription and the
        // pay dialog, all before the superclass teardown. This assumes initRecycler has run.
        if (detailAdapter.timerDisposable != null) {
            detailAdapter.timerDisposable.dispose();
        }
        if (disposable != null) {
            disposable.dispose();
        }
        if (payDialog != null) {
            payDialog.dismiss();
        }
        super.onDestroy();
    }
}
