/*
 * Lists verified commodities with pull-to-refresh and lets the user cancel a verification.
 * processBusiness builds the adapter with a callback that restarts refresh on retry and asks for
 * confirmation before calling cancelVerify. It then observes two LiveData: lockCancelResult drives
 * the progress bar and removes the cancelled row, and verifiedResult fills the list or marks it
 * failed. onRefresh resets verifiedResult and reloads, and onResume triggers a refresh each time
 * the fragment resumes.
 */
package com.mivanix.mall.user.ui.verify;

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
import com.mivanix.mall.common.R;
import com.mivanix.mall.common.databinding.StatusRecyclerBinding;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.vo.common.LinkCommodity;
import com.mivanix.mall.widget.ItemDecorationFactory;
import com.mivanix.mall.widget.PullToRefreshLayout;

import javax.inject.Inject;

public class VerifiedListFragment extends BaseFragment<StatusRecyclerBinding> implements Injectable {

    AutoClearedValue<VerifiedListAdapter> autoClearedValue;
    PullToRefreshLayout swipeRefresh;
    ProgressBar loading;
    VerifyViewModel verifyViewModel;

    /**
     * Held directly as well as inside autoClearedValue; the lockCancelResult observer uses it to
     * drop cancelled rows.
     */
    VerifiedListAdapter adapter;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    public static VerifiedListFragment getFragment(Bundle bundle) {
        VerifiedListFragment fragment = new VerifiedListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.status_recycler;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        verifyViewModel = ViewModelProviders.of(this, viewModelFactory).get(VerifyViewModel.class);
        swipeRefresh = binding.swipeRefresh;
        loading = binding.loading;
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(ItemDecorationFactory.line());

        adapter = new VerifiedListAdapter(dataBindingComponent, new VerifiedListAdapter.AdapterCallback() {
            @Override
            public void retry(boolean refresh) {
                if (refresh) {
                    swipeRefresh.startRefresh();
                }
            }

            @Override
            public void cancel(AdapterReceipt<LinkCommodity> item) {
                // cancelVerify runs only from the dialog's click listener; dismissing the dialog
                // leaves the row untouched.
                ViewUtils.getTemplateDialog(getContext(), "提示", "是否取消证实", (dialog, which) -> {
                    verifyViewModel.cancelVerify(item);
                }).show();
            }
        });
        adapter.setLackDataTip("没有证实");
        this.autoClearedValue = new AutoClearedValue<>(this, adapter);
        recyclerView.setAdapter(adapter);

        // LOADING shows the progress bar, and ERROR and SUCCESS both hide it; on SUCCESS it.data
        // is passed to removeItem, which drops the row without a full reload.
        verifyViewModel.lockCancelResult.observe(this, it -> {
            switch (it.status) {
                case ERROR:
                    loading.setVisibility(View.GONE);
                    break;
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    Toast.makeText(getContext(), "取消证实成功", Toast.LENGTH_SHORT).show();
                    loading.setVisibility(View.GONE);
                    adapter.removeItem(it.data);
                    break;
            }
        });

        // There is no default branch, so LOADING is ignored because the pull-to-refresh spinner
        // already shows progress; replace takes its refresh flag from the LiveData.
        verifyViewModel.verifiedResult.observe(this, response -> {
            switch (response.status) {
                case SUCCESS:
                    swipeRefresh.loadingComplete();
                    adapter.replace(response.data, verifyViewModel.verifiedResult.isRefresh());
                    break;
                case ERROR:
                    swipeRefresh.loadingComplete();
                    adapter.loadingError();
                    break;
            }
        });

        swipeRefresh.setOnPageListener(new PullToRefreshLayout.OnPageListener() {
            @Override
            public void onRefresh() {
                // The result is reset before loadVerifiedCommodity asks for new data.
                verifyViewModel.verifiedResult.reset();
                verifyViewModel.loadVerifiedCommodity();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list stays current after returning from the detail
        // screen.
        swipeRefresh.startRefresh();
    }
}
