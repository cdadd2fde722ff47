/*
 * Lists unverified commodities with pull-to-refresh. processBusiness wires a RecyclerView to an
 * UnverifiedListAdapter, observes the view model's unverifiedResult, and hooks refresh to reset
 * that result and load again. onResume starts a refresh, so each time the fragment resumes, the
 * list is reloaded through the same observer path.
 */
package com.mivanix.mall.user.ui.verify;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.R;
import com.mivanix.mall.common.databinding.StatusRecyclerBinding;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.widget.ItemDecorationFactory;
import com.mivanix.mall.widget.PullToRefreshLayout;

import javax.inject.Inject;

public class UnverifiedListFragment extends BaseFragment<StatusRecyclerBinding> implements Injectable {

    AutoClearedValue<UnverifiedListAdapter> autoClearedValue;
    /**
     * Assigned in processBusiness; onResume calls startRefresh on it, so processBusiness must have
     * run before the first resume.
     */
    PullToRefreshLayout swipeRefresh;
    VerifyViewModel verifyViewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    public static UnverifiedListFragment getFragment(Bundle bundle) {
        UnverifiedListFragment fragment = new UnverifiedListFragment();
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
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(ItemDecorationFactory.line());
        // The retry callback acts only when refresh is true, restarting the pull-to-refresh
        // spinner.
        UnverifiedListAdapter adapter = new UnverifiedListAdapter(dataBindingComponent, refresh -> {
            if (refresh) {
                swipeRefresh.startRefresh();
            }
        });
        adapter.setLackDataTip("没有证实");
        this.autoClearedValue = new AutoClearedValue<>(this, adapter);
        recyclerView.setAdapter(adapter);
        swipeRefresh.ensureTarget(recyclerView);

        verifyViewModel.unverifiedResult.observe(this, response -> {
            switch (response.status) {
                case SUCCESS:
                    swipeRefresh.loadingComplete();
                    // Both SUCCESS and ERROR end the refresh animation; the second argument to
                    // replace comes from the LiveData's isRefresh flag, not from the adapter.
                    adapter.replace(response.data,verifyViewModel.unverifiedResult.isRefresh());
                    break;
                case ERROR:
                    swipeRefresh.loadingComplete();
                    adapter.loadingError();
                    break;
                // LOADING and any other status are ignored, since startRefresh already shows
                // progress.
                default:
                    break;
            }
        });

        swipeRefresh.setOnPageListener(new PullToRefreshLayout.OnPageListener() {
            @Override
            public void onRefresh() {
                // reset runs before the load, so the load starts from the LiveData's cleared
                // state.
                verifyViewModel.unverifiedResult.reset();
                verifyViewModel.loadUnverifiedCommodity();
            }

            @Override
            public void onLoadMore() {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the attend-verify screen, so the list
        // reflects changes made there.
        swipeRefresh.startRefresh();
    }
}
