/*
 * Drives the order-submission screen: processBusiness reads the shop carts and buy-now flag from
 * the arguments, hands them to SubmitOrderViewModel and requests the first confirmation, whose
 * result fills SubmitOrderAdapter, the price bindings and the wallet checkbox. Address, coupon and
 * pay-type choices arrive as MQ events whose names start with "order:submit" and become new
 * confirm or submit calls, while the wallet checkbox and submit button go through onClick. All
 * four observers share the loading bar as a busy flag, and the address, coupon and wallet handlers
 * ignore or undo input while it is visible. processBusiness needs onCreateViewModel to have run
 * first, because it calls submitOrderViewModel.
 */
package com.mivanix.mall.order.ui.submit;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import com.mivanix.mall.base.StrictFragment;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.order.OrderActivity;
import com.mivanix.mall.order.R;
import com.mivanix.mall.order.databinding.SubmitOrderFragmentBinding;
import com.mivanix.mall.order.ui.OrderController;
import com.mivanix.mall.order.vo.ConfirmOrder;
import com.mivanix.mall.order.vo.Coupon;
import com.mivanix.mall.order.vo.ModifyCartReceipt;
import com.mivanix.mall.order.widget.PayDialog;
import com.mivanix.mall.route.PageSession;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.vo.Address;
import com.mivanix.mall.vo.common.ShopCart;
import com.mivanix.mall.vo.thirdplatform.PayResult;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SubmitOrderFragment extends StrictFragment<SubmitOrderFragmentBinding>
        implements Injectable {

    RecyclerView recyclerView;
    SubmitOrderViewModel submitOrderViewModel;
    CheckBox walletCheckBox;
    ProgressBar loading;
    SubmitOrderAdapter adapter;
    /**
     * Last full confirmation from lockConfirm; coupon and wallet results replace only its price,
     * and the coupon click and submit button read it.
     */
    ConfirmOrder confirmOrder;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    SharedPreferences sharedPreferences;

    /**
     * Wraps the same adapter as the adapter field and is what onSaveState and onRestoreState read.
     */
    AutoClearedValue<SubmitOrderAdapter> autoOrderAdapter;

    /**
     * Starts as the "shops" argument and is replaced by the list of each successful confirmation.
     */
    List<ShopCart> shops;
    boolean isFromBuy;

    Disposable disposable;
    PayDialog payDialog;


    OrderController controller;

    /**
     * The bundle should carry "shops" and "isFromBuy", which processBusiness reads back.
     */
    public static SubmitOrderFragment getFragment(Bundle bundle) {
        SubmitOrderFragment fragment = new SubmitOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.submit_order_fragment;
    }

    @Override
    public void onRestoreState(@NonNull Bundle savedInstanceState) {
        // Rebuilds a ConfirmOrder from only the saved shops and address, so every other field
        // keeps its new-object default in what the adapter shows.
        ArrayList<ShopCart> savedShops = savedInstanceState.getParcelableArrayList("shops");
        Address address = savedInstanceState.getParcelable("address");
        ConfirmOrder confirmOrder = new ConfirmOrder();
        confirmOrder.list = savedShops;
        confirmOrder.defaultAddress = address;
        autoOrderAdapter.get().replace(confirmOrder);
    }

    @Override
    public void onSaveState(Bundle outState) {
        // The cast requires the adapter's shops list to really be an ArrayList, otherwise it
        // throws ClassCastException.
        outState.putParcelableArrayList("shops", (ArrayList<? extends Parcelable>) autoOrderAdapter.get().shops);
        outState.putParcelable("address", autoOrderAdapter.get().address);
        outState.putString("buyerMessage", autoOrderAdapter.get().buyerMessage);
    }

    @Override
    public void onCreateViewModel() {
        // Scoping to this fragment lets the same view model, with its address, coupon and wallet
        // state, outlive a configuration change.
        submitOrderViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(SubmitOrderViewModel.class);

        // Serves both the first confirmation and address changes, so each of them refreshes the
        // whole screen.
        submitOrderViewModel.lockConfirm.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    loading.setVisibility(View.GONE);
                    binding.submitLayout.setVisibility(View.VISIBLE);

                    confirmOrder = resource.data;

                    // Copying the server's defaults into the view model makes later confirm and
                    // submit requests send the same address and coupon.
                    submitOrderViewModel.address = confirmOrder.defaultAddress;
                    submitOrderViewModel.coupon = confirmOrder.defaultCoupon;

                    binding.setConfirm(confirmOrder.price);
                    binding.setWallet(confirmOrder.account);
                    binding.executePendingBindings();

                    shops = confirmOrder.list;
                    adapter.replace(resource.data);

                    boolean canUnlockAction = adapter.canUnlockAction();
                    // The wallet can be toggled only when the adapter allows actions and the
                    // usable balance is positive, e.g. "12.50" enables it and "0.00" does not;
                    // parseDouble throws on a null or non-numeric amount.
                    walletCheckBox.setEnabled(canUnlockAction && Double.parseDouble(confirmOrder.account.amountAllowUse) > 0);

                    binding.submitOrder.setEnabled(canUnlockAction);
                    break;

                case ERROR:
                    resource.appException.handler(getContext());
                    loading.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        });

        // A coupon change only reprices the order, so just the price and the coupon row label are
        // updated.
        submitOrderViewModel.changeCouponResult.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;

                case SUCCESS:
                    loading.setVisibility(View.GONE);

                    confirmOrder.price = resource.data.price;

                    binding.setConfirm(confirmOrder.price);
                    binding.executePendingBindings();

                    if (submitOrderViewModel.coupon == null) {
                        adapter.replaceCouponLabel("不使用优惠券");
                    } else {
                        // The label comes from the view model's coupon, not the response, e.g.
                        // amount 5 gives "- ¥5.00".
                        adapter.replaceCouponLabel(String.format(Locale.CHINA, "- ¥%.2f", submitOrderViewModel.coupon.amount));
                    }

                    break;

                case ERROR:
                    resource.appException.handler(getContext());
                    loading.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        });

        // A wallet toggle changes only the price, so the adapter is left as it is.
        submitOrderViewModel.changeWalletResult.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;

                case SUCCESS:
                    loading.setVisibility(View.GONE);

                    confirmOrder.price = resource.data.price;

                    binding.setConfirm(confirmOrder.price);
                    binding.executePendingBindings();

                    break;

                case ERROR:
                    resource.appException.handler(getContext());
                    loading.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        });

        submitOrderViewModel.lockSubmit.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    loading.setVisibility(View.GONE);

                    PayResult payResult = resource.data;
                    // Pay type 4 needs no further payment step: go straight to the order state page
                    if (payResult.payType == 4) {

                        Bundle bundle = new Bundle();
                        bundle.putString("component", "order");
                        bundle.putString("fragment", "orderState");
                        bundle.putInt("state", 2);

                        Intent intent1 = new Intent("");
                        Intent intent = new Intent();
                        // Opens the main activity by class name with CLEAR_TOP; the bundle tells
                        // it which component, fragment and state to show.
                        intent.setClassName(getContext(), "com.mivanix.mall.app.MainActivity");
                        intent.putExtras(bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        getActivity().startActivity(intent);
                    } else {
                        // Every other pay type continues on the "main/pay" route carrying the
                        // PayResult.
                        RouteManager.getInstance().build("main/pay")
                                .putParcelable("payResult", payResult)
                                .navigation();
                    }

                    break;

                case ERROR:
                    resource.appException.handler(getContext());
                    loading.setVisibility(View.GONE);
                    // After a failed submit, the user is still sent to the order state page, with
                    // state 1 instead of the 2 used for success.
                    RouteManager.getInstance().build("main")
                            .putString("component", "order")
                            .putString("fragment", "orderState")
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .putInt("state", 1)
                            .navigation();
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void processBusiness() {
        recyclerView = binding.recyclerView;
        loading = binding.loading;
        walletCheckBox = binding.accountCheck;
        // The host activity must be an OrderActivity, or this cast throws ClassCastException.
        controller = ((OrderActivity) getActivity()).controller;

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        isFromBuy = getArguments().getBoolean("isFromBuy", false);
        shops = getArguments().getParcelableArrayList("shops");

        // Must run before the first confirmOrder, because it builds the product JSON that every
        // request sends.
        submitOrderViewModel.setBasicParams(shops, isFromBuy);

        adapter = new SubmitOrderAdapter(dataBindingComponent, isFromBuy, new SubmitOrderAdapter.OnShopCartCallback() {
            @Override
            public void onAddressClick(PageSession pageSession) {
                // A visible loading bar means a request is still running, so navigation is refused
                // until it ends.
                if (loading.getVisibility() == View.VISIBLE) {
                    return;
                }
                pageSession.navigation();
            }

            @Override
            public void onModifyCartItemNum(ModifyCartReceipt receipt) {
            }

            @Override
            public void onCouponClick(View view) {
                if (loading.getVisibility() == View.VISIBLE) {
                    return;
                }

                Bundle bundle = new Bundle();
                // The coupon page gets the current payable total and, only when a coupon is
                // selected, its id.
                bundle.putDouble("orderPrice", confirmOrder.price.totalPayable);
                if (submitOrderViewModel.coupon != null) {
                    bundle.putString("selectedCouponId", submitOrderViewModel.coupon.id);
                }
                controller.to("chooseCoupon", bundle);
            }
        });

        recyclerView.addItemDecoration(new SubmitItemDecoration(adapter));

        autoOrderAdapter = new AutoClearedValue<>(this, adapter);
        recyclerView.setAdapter(adapter);
        initEvent();
        // The result arrives through the lockConfirm observer registered in onCreateViewModel.
        submitOrderViewModel.confirmOrder(SubmitOrderViewModel.FIRST_CONFIRM);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            getActivity().onBackPressed();
        } else if (id == R.id.submit_order) {
            // An exact zero total skips the pay dialog and submits directly with pay type 4.
            if (confirmOrder.price.totalPayable == 0) {
                submitOrderViewModel.submitOrder(4);
            } else {
                // The dialog is built in initEvent with the name "order:submit:payType", which the
                // MQ filter accepts, and payType events start submitOrder.
                payDialog.setPrice(binding.totalPayable.getText().toString());
                payDialog.show();
            }
        } else if (id == R.id.warning) {
            binding.warning.setVisibility(View.GONE);
            // Persisting false keeps initEvent from showing the warning on later visits.
            sharedPreferences.edit().putBoolean("payWarning", false).apply();
        } else if (id == R.id.account_check) {
            // The click has already toggled the box, so while busy it is flipped back, e.g.
            // unchecked becomes checked and is restored to unchecked.
            if (loading.getVisibility() == View.VISIBLE) {
                walletCheckBox.setChecked(!binding.accountCheck.isChecked());
                return;
            }

            // The new state must be stored first, because getFormData reads walletChecked when
            // building the request.
            submitOrderViewModel.walletChecked = binding.accountCheck.isChecked();
            submitOrderViewModel.confirmOrder(SubmitOrderViewModel.CHANGE_WALLET);
        }
    }

    private void initEvent() {
        payDialog = new PayDialog(getContext(), dataBindingComponent, "order:submit:payType");

        // Defaults to true, so the warning shows until it is dismissed once.
        if (sharedPreferences.getBoolean("payWarning", true)) {
            binding.warning.setVisibility(View.VISIBLE);
        }

        binding.submitOrder.setOnClickListener(this);
        binding.warning.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.accountCheck.setOnClickListener(this);

        // The subscription lasts until onDestroy disposes it, and the switch dispatches on the
        // event's point.
        disposable = MQ.bindOrder()
                .filter(event -> event.name.startsWith("order:submit"))
                .subscribe(event -> {
                    switch (event.getPoint()) {
                        case "address":
                            // The address is shown at once, then the confirmation runs through
                            // lockConfirm, whose success replaces it with the response's default
                            // address.
                            submitOrderViewModel.address = (Address) event.data;
                            adapter.replaceAddress(submitOrderViewModel.address);
                            submitOrderViewModel.confirmOrder(SubmitOrderViewModel.CHANGE_ADDRESS);
                            break;
                        case "coupon":
                            Coupon coupon = (Coupon) event.data;
                            // A null event clears the coupon, so the next request omits couponId.
                            if (coupon == null) {
                                submitOrderViewModel.coupon = null;
                            } else {
                                submitOrderViewModel.coupon = coupon;
                            }

                            submitOrderViewModel.confirmOrder(SubmitOrderViewModel.CHANGE_COUPON);
                            break;
                        case "payType":
                            // Unboxing throws NullPointerException if the event carries no
                            // Integer.
                            int id = (Integer) event.data;
                            submitOrderViewModel.submitOrder(id);
                            break;
                        default:
                            break;
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Disposing stops MQ events from reaching a destroyed fragment, and dismissing the dialog
        // keeps it from outliving the screen.
        if (disposable != null) {
            disposable.dispose();
        }
        if (payDialog != null) {
            payDialog.dismiss();
        }
        super.onDestroy();
    }
}
