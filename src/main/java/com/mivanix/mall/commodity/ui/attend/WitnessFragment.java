/*
 * Shows a paged, pull-to-refresh list of witnesses for the declareId given in the fragment
 * arguments. processBusiness builds the adapter and refresh layout, and onCreateViewModel observes
 * witnessResult from AttendViewModel and feeds each successful page to the adapter. A refresh
 * resets witnessResult before asking for the next page, while load-more just asks for the next
 * page. The observer uses swipeRefresh and adapter, which are set only in processBusiness, so
 * results must not arrive before that runs.
 */
package com.mivanix.mall.commodity.ui.attend;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mivanix.mall.base.StrictFragment;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.WitnessFragmentBinding;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.widget.ItemDecorationFactory;
import com.mivanix.mall.widget.PullToRefreshLayout;

import javax.inject.Inject;

public class WitnessFragment extends StrictFragment<WitnessFragmentBinding> implements Injectable {

    PullToRefreshLayout swipeRefresh;

    @Inject ViewModelProvider.Factory viewModelFactory;
    AttendViewModel attendViewModel;

    WitnessAdapter adapter;
    AutoClearedValue<WitnessAdapter> autoClearedValue;

    @Override
    public int getLayoutResId() {
        return R.layout.witness_fragment;
    }

    @Override
    public void onCreateViewModel() {
        attendViewModel = ViewModelProviders.of(this, viewModelFactory).get(AttendViewModel.class);
        attendViewModel.witnessResult.observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    swipeRefresh.loadingComplete();
                    // Passes the data with the result's isRefresh flag, and ends the loading state
                    // on success or error.
                    adapter.replace(resource.data, attendViewModel.witnessResult.isRefresh());
                    break;
                // An error only stops the loading indicator and leaves the rows already shown.
                case ERROR:
                    swipeRefresh.loadingComplete();
                    break;
            }
        });
    }

    @Override
    public void processBusiness() {
        swipeRefresh = binding.swipeRefresh;
        // The arguments must be set, as getFragment does, or this call throws.
        String declareId = getArguments().getString("declareId");
        RecyclerView recyclerView = binding.recyclerView;
        adapter = new WitnessAdapter(dataBindingComponent);
        autoClearedValue = new AutoClearedValue<>(this, adapter);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(ItemDecorationFactory.margin(0, 0, 0, 8));
        binding.back.setOnClickListener(this);

        swipeRefresh.ensureTarget(recyclerView);
        swipeRefresh.setOnPageListener(new PullToRefreshLayout.OnPageListener() {
            @Override
            public void onRefresh() {
                // Resetting first makes the following load begin again rather than go on from the
                // last page.
                attendViewModel.witnessResult.reset();
                attendViewModel.loadNextWitness(declareId);
            }

            @Override
            public void onLoadMore() {
                attendViewModel.loadNextWitness(declareId);
            }
        });

        swipeRefresh.startRefresh();

    }

    /**
     * The bundle should hold "declareId", which processBusiness reads.
     */
    public static WitnessFragment getFragment(Bundle bundle) {
        WitnessFragment witnessFragment = new WitnessFragment();
        witnessFragment.setArguments(bundle);
        return witnessFragment;
    }

    /**
     * Only the back view is given this listener, so any click here goes back.
     */
    @Override
    public void onClick(View v) {
        getActivity().onBackPressed();
    }

    @Override
    public void onSaveState(Bundle saveState) {

    }

    @Override
    public void onRestoreState(@NonNull Bundle saveState) {

    }
}
