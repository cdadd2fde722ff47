/*
 * Screen listing the commodities the user has been invited to. The user checks items to accept
 * them or swipes a row to delete it. processBusiness wires up the list, the swipe helper and the
 * adapter, then observes three results from LinkViewModel: the loaded list, a single rejection and
 * a bulk acceptance. A pull to refresh resets and reloads the list. A successful acceptance
 * triggers that same refresh, while a successful rejection removes one row locally. The header
 * check box and the adapter stay in sync both ways: the box's clicks call checkAll, and the
 * adapter's checkStatus callback ticks or clears the box.
 */
package com.mivanix.mall.user.ui.link;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.InvitedFragmentBinding;
import com.mivanix.mall.vo.common.LinkCommodity;
import com.mivanix.mall.widget.ItemDecorationFactory;
import com.mivanix.mall.widget.PullToRefreshLayout;
import com.mivanix.mall.widget.helper.ItemTouchHelperExtension;

import javax.inject.Inject;

public class InvitedFragment extends BaseFragment<InvitedFragmentBinding> implements Injectable {

    public static InvitedFragment getFragment(Bundle extras) {
        InvitedFragment fragment = new InvitedFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    LinkViewModel linkViewModel;

    PullToRefreshLayout swipeRefresh;

    ProgressBar loading;

    InvitedCommodityAdapter adapter;

    AutoClearedValue<InvitedCommodityAdapter> autoClearedValue;

    @Override
    public int getLayoutResId() {
        return R.layout.invited_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        // Built with the injected factory. Scoping it to this fragment keeps the same view model
        // across configuration changes.
        linkViewModel = ViewModelProviders.of(this, viewModelFactory).get(LinkViewModel.class);
        swipeRefresh = binding.swipeRefresh;
        loading = binding.loading;
        binding.allCheck.setOnClickListener(this);
        binding.back.setOnClickListener(this);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(ItemDecorationFactory.line());
        // Change animations are turned off so that toggling a row's check redraws the row at once.
        recyclerView.getItemAnimator().setChangeDuration(0);

        DeleteItemTouchHelper touchHelper = new DeleteItemTouchHelper();
        ItemTouchHelperExtension extension = new ItemTouchHelperExtension(touchHelper);
        extension.attachToRecyclerView(recyclerView);

        adapter = new InvitedCommodityAdapter(dataBindingComponent, extension, new InvitedCommodityAdapter.AdapterEventCallback() {

            @Override
            public void reject(AdapterReceipt<LinkCommodity> receipt) {
                linkViewModel.rejectInvite(receipt);
            }

            @Override
            public void checkStatus(boolean complete) {
                // Writes to the box only when its state differs from the reported one.
                if (complete != binding.allCheck.isChecked()) {
                    binding.allCheck.setChecked(complete);
                }
            }

            @Override
            public void retry(boolean isRefresh) {
                if (isRefresh) {
                    // A refresh retry is shown as a fresh pull to refresh; other retries do
                    // nothing here.
                    swipeRefresh.startRefresh();
                }
            }
        });
        adapter.setLackDataTip("您还没有新的邀请");
        autoClearedValue = new AutoClearedValue<>(this, adapter);
        recyclerView.setAdapter(adapter);

        swipeRefresh.ensureTarget(recyclerView);

        linkViewModel.rejectResult.observe(this, r -> {
            switch (r.status) {
                case SUCCESS: {
                    Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                    loading.setVisibility(View.GONE);
                    // Lowering the tally before the removal keeps checkCount equal to the number
                    // of checked items left in the list.
                    if (r.data.item.checked) {
                        adapter.checkCount--;
                    }
                    adapter.removeItem(r.data);
                    break;
                }
                case ERROR: {
                    r.appException.handler(getContext());
                    loading.setVisibility(View.GONE);
                    break;
                }
                case LOADING: {
                    loading.setVisibility(View.VISIBLE);
                    break;
                }
            }
        });

        linkViewModel.acceptResult.observe(this, r -> {
            switch (r.status) {
                case SUCCESS: {
                    loading.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "操作成功", Toast.LENGTH_SHORT).show();
                    // Reloads the whole list after an acceptance instead of removing rows one by
                    // one.
                    swipeRefresh.startRefresh();
                    break;
                }
                case ERROR: {
                    r.appException.handler(getContext());
                    loading.setVisibility(View.GONE);
                    break;
                }
                case LOADING: {
                    loading.setVisibility(View.VISIBLE);
                    break;
                }
            }
        });

        linkViewModel.invitedResult.observe(this, r -> {
            switch (r.status) {
                case SUCCESS: {
                    swipeRefresh.loadingComplete();
                    // The result's refresh flag is passed on with the data. The adapter's replace
                    // also resets the tally and the header box.
                    adapter.replace(r.data, linkViewModel.invitedResult.isRefresh());
                    // The header box is disabled when there is nothing to check.
                    binding.allCheck.setEnabled(adapter.getItemCount() != 0);
                    break;
                }
                case ERROR: {
                    swipeRefresh.loadingComplete();
                    adapter.loadingError();
                    break;
                }
            }
        });

        swipeRefresh.setOnPageListener(new PullToRefreshLayout.OnPageListener() {

            @Override
            public void onRefresh() {
                // The previous result is cleared before the new load starts.
                linkViewModel.invitedResult.reset();
                linkViewModel.loadBeInvitedCommodity();
            }

            @Override
            public void onLoadMore() {

            }
        });

        AccountRepository.authStrictResource(binding.agree, v -> {
            // When no item is checked, nothing is sent and a notice is shown instead.
            if (adapter.checkCount == 0) {
                Toast.makeText(getContext(), "请选择需要同意的邀请", Toast.LENGTH_SHORT).show();
                return;
            }
            // The whole list goes to the view model, with each item carrying its own checked flag.
            linkViewModel.acceptInvite(adapter.items);
        });
        // Called last, once the observers and the page listener are already in place.
        swipeRefresh.startRefresh();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.all_check) {
            // The box has already toggled by the time the click arrives, so its current state is
            // the one applied to every item.
            boolean check = binding.allCheck.isChecked();
            adapter.checkAll(check);
        } else if (id == R.id.back) {
            getActivity().onBackPressed();
        }
    }
}
