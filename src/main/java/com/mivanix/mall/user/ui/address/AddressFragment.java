/*
 * Lists, refreshes and pages the user's delivery addresses, and lets the user pick, edit, set
 * default, delete or create one. The list view model feeds addressResult into the adapter, while
 * modifyResult reports set-default changes and triggers a full refresh when one succeeds. With the
 * "order" argument set, choosing an address publishes it on the order event bus and goes back;
 * otherwise it opens the save screen for editing. An event-bus subscription refreshes the list
 * when address updates are announced, and it is disposed with the view.
 */
package com.mivanix.mall.user.ui.address;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.UserActivity;
import com.mivanix.mall.user.databinding.AddressFragmentBinding;
import com.mivanix.mall.user.ui.UserController;
import com.mivanix.mall.vo.Address;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.vo.Resource;
import com.mivanix.mall.vo.Status;
import com.mivanix.mall.widget.ItemDecorationFactory;
import com.mivanix.mall.widget.PullToRefreshLayout;
import com.mivanix.mall.widget.helper.ItemTouchHelperExtension;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AddressFragment extends BaseFragment<AddressFragmentBinding> implements Injectable{

    @Inject ViewModelProvider.Factory viewModelFactory;

    AddressViewModel addressViewModel;

    UserController controller;

    PullToRefreshLayout swipeRefresh;

    ProgressBar loading;
    AppCompatDialog deleteDialog;

    Disposable disposable;

    AddressAdapter adapter;

    /**
     * Same adapter wrapped in AutoClearedValue bound to this fragment; the delete dialog reads the
     * adapter through it.
     */
    AutoClearedValue<AddressAdapter> autoAdapter;

    /**
     * Receipt from the last delete tap, kept so the shared delete dialog knows which address and
     * row to remove.
     */
    AdapterReceipt<Address> addressReceipt;

    // 是否是选择订单地址
    boolean orderAddress;

    public static AddressFragment getFragment(Bundle bundle){
        AddressFragment fragment = new AddressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.address_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        addressViewModel = ViewModelProviders.of(this, viewModelFactory).get(AddressViewModel.class);
        // Assumes the host is UserActivity; any other activity throws ClassCastException here.
        controller = ((UserActivity) getActivity()).controller;
        // Runs after the view model and controller are set, because both init steps use them.
        initEvent();
        initRecycler();
        loading = binding.loading;
        addressViewModel.modifyResult.observe(this, resource -> {
            switch (resource.status){
                case SUCCESS:
                    loading.setVisibility(View.GONE);
                    // After a modification succeeds, the whole list is reloaded through the
                    // refresh path instead of being patched locally.
                    swipeRefresh.startRefresh();
                    break;
                case ERROR:
                    loading.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "fail", Toast.LENGTH_SHORT).show();
                    break;
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;
            }
        });
    }

    private void initRecycler(){
        swipeRefresh = binding.swipeRefresh;

        // One dialog serves all rows. On confirm it removes the stored receipt's address through
        // the view model and notifies removal at the stored position, without waiting for a
        // result.
        deleteDialog = ViewUtils.getTemplateDialog(getContext(),
                "删除", "删除该地址?", (dialog, which) -> {
                    if(addressReceipt!=null) {
                        addressViewModel.removeAddress(addressReceipt.item);
                        autoAdapter.get().notifyItemRemoved(addressReceipt.position);
                    }
                });


        AddressItemTouchHelper callback = new AddressItemTouchHelper();
        ItemTouchHelperExtension extension = new ItemTouchHelperExtension(callback);

        // Read before the callback is built, which captures it; this expects the fragment to have
        // arguments.
        orderAddress = getArguments().getBoolean("order", false);
        adapter = new AddressAdapter(dataBindingComponent, extension, new AddressAdapter.OnAddressActionCallback() {
            @Override
            public void onAddressChoose(@NonNull Address address) {
                if (orderAddress) {
                    // Order mode sends the picked address as "order:submit:address" on the order
                    // bus and leaves the screen instead of editing.
                    MQ.bindOrder().onNext(Event.create("order:submit:address", address));
                    getActivity().onBackPressed();
                }else {
                    // Edit mode passes the address as a parcelable plus modify=true to the save
                    // screen.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("address", address);
                    bundle.putBoolean("modify", true);
                    controller.to(UserController.SAVE_ADDRESS, bundle);
                }
            }

            @Override
            public void onAddressSetDefault(@NonNull Address address) {
                addressViewModel.setDefaultAddress(address);
            }

            @Override
            public void onAddressDelete(@NonNull AdapterReceipt<Address> addressReceipt) {
                AddressFragment.this.addressReceipt = addressReceipt;
                deleteDialog.show();
            }
        });
        autoAdapter = new AutoClearedValue<>(this, adapter);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(ItemDecorationFactory.line());
        swipeRefresh.ensureTarget(recyclerView);

        extension.attachToRecyclerView(recyclerView);

        swipeRefresh.setOnPageListener(new PullToRefreshLayout.OnPageListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh resets the paged result before loading, so the first page is
                // fetched again; load-more only asks for the next page.
                addressViewModel.addressResult.reset();
                addressViewModel.loadNextAddress();
            }

            @Override
            public void onLoadMore() {
                addressViewModel.loadNextAddress();
            }
        });

        addressViewModel.addressResult.observe(this, resource -> {
            switch (resource.status){
                case SUCCESS:
                    swipeRefresh.loadingComplete();
                    if(Resource.checkNotNull(resource)){
                        // The data goes to the adapter together with the result's isRefresh flag;
                        // a null payload skips the update but still ends the spinner.
                        adapter.replace(resource.data, addressViewModel.addressResult.isRefresh());
                    }
                    break;
                case ERROR:
                    swipeRefresh.loadingComplete();
                    break;
            }
        });


        // Started only after the page listener and observer are in place, so the first load runs
        // through onRefresh and its result is shown.
        swipeRefresh.startRefresh();
    }

    private void initEvent() {
        binding.create.setOnClickListener(v -> {
            Bundle bundle = null;
            // Sends defaultUse=true only when the last load succeeded with zero items, so a first
            // address becomes default. If loading is still running or failed, the bundle stays
            // null even with an empty list.
            if (adapter.getItemCount() == 0 && addressViewModel.addressResult.getValue() != null &&
                    addressViewModel.addressResult.getValue().status == Status.SUCCESS) {
                bundle = new Bundle();
                bundle.putBoolean("defaultUse", true);
            }
            controller.to(UserController.SAVE_ADDRESS, bundle);
        });

        disposable = MQ.bindUser()
                .filter(event -> event.name.startsWith("user:address:update"))
                .subscribe(event -> {
                    swipeRefresh.startRefresh();
                });

        binding.back.setOnClickListener(v -> getActivity().onBackPressed());

    }

    @Override
    public void onDestroyView() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroyView();
    }
}
