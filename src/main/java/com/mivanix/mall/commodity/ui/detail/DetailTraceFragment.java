/*
 * Shows the commodity's trace information as a list. TraceAdapter is refilled with the whole
 * CommodityDetail on each successful load of the activity-scoped DetailViewModel. The observer
 * uses the adapter that processBusiness creates. This fragment has no bus subscription and saves
 * no state.
 */
package com.mivanix.mall.commodity.ui.detail;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mivanix.mall.base.StrictFragment;
import com.mivanix.mall.commodity.ui.evalute.DetailViewModel;
import com.mivanix.mall.common.R;
import com.mivanix.mall.common.databinding.RecyclerViewBinding;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.vo.Status;

import javax.inject.Inject;

public class DetailTraceFragment extends StrictFragment<RecyclerViewBinding> implements Injectable {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    DetailViewModel detailViewModel;

    TraceAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.recycler_view;
    }

    @Override
    public void onCreateViewModel() {
        // Shares the view model instance, and therefore the loaded detail, with the other
        // fragments of the activity.
        detailViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(DetailViewModel.class);
        detailViewModel.detailResult.observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                // Passes the full detail rather than a sub-list, so the adapter picks out the
                // trace data itself.
                adapter.replace(resource.data);
            }
        });
    }

    @Override
    public void processBusiness() {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A zero change duration rebinds changed rows without a crossfade.
        recyclerView.getItemAnimator().setChangeDuration(0);
        // Nested scrolling is turned off, so the list does not start nested scrolls of its own.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new TraceAdapter(dataBindingComponent);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRestoreState(@NonNull Bundle savedInstanceState) {

    }

    @Override
    public void onSaveState(Bundle outState) {

    }
}
