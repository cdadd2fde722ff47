/*
 * Shows a pull-to-refresh, two-column staggered grid of commodities loaded page by page.
 * processBusiness wires it all: a fragment-scoped StrategyViewModel supplies a LoadStrategy chosen
 * from the fragment arguments and a commodityResult stream. Pulling down resets that result and
 * loads, and reaching the end loads the next page. Each successful result goes into
 * CommodityItemAdapter with its refresh flag. A MQ.bindUser subscription lets other screens
 * restart the refresh until onDestroy disposes it.
 */
package com.mivanix.mall.ui.template;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.mivanix.mall.base.AutoClearedObserver;
import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.R;
import com.mivanix.mall.common.databinding.SwipeRecyclerBinding;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.ui.template.strategy.LoadStrategy;
import com.mivanix.mall.vo.Resource;
import com.mivanix.mall.vo.common.Commodity;
import com.mivanix.mall.widget.PullToRefreshLayout;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CommodityFragment extends BaseFragment<SwipeRecyclerBinding> implements Injectable {
    /**
     * Events reach this fragment only if their name starts with this prefix; for example
     * setAction("refresh") gives "commodity:commodityItem:refresh", which passes the filter.
     */
    public final static String queueName = "commodity:commodityItem";
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    AutoClearedObserver autoClearedObserver;
    StrategyViewModel strategyViewModel;
    PullToRefreshLayout swipeRefresh;
    LoadStrategy<Commodity> loadStrategy;
    AutoClearedValue<CommodityItemAdapter> autoPostItemAdapter;
    Disposable disposable;

    public static String setAction(String point) {
        return queueName + ":" + point;
    }

    public static CommodityFragment getFragment(Bundle bundle) {
        CommodityFragment commodityFragment = new CommodityFragment();
        commodityFragment.setArguments(bundle);
        return commodityFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.swipe_recycler;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        // viewModelFactory must already be injected here; it builds the StrategyViewModel scoped
        // to this fragment.
        strategyViewModel = ViewModelProviders.of(this, viewModelFactory).get(StrategyViewModel.class);
        autoClearedObserver = new AutoClearedObserver(this, strategyViewModel);
        loadStrategy = strategyViewModel.getCommodityLoadStrategy(this.getArguments());
        // Assigned before subscribing, because the event handler calls startRefresh on it.
        swipeRefresh = binding.swipeRefresh;
        subscribeNoteEvent();

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        CommodityItemAdapter commodityItemAdapter = new CommodityItemAdapter(dataBindingComponent);
        autoPostItemAdapter = new AutoClearedValue<>(this, commodityItemAdapter);
        recyclerView.setAdapter(commodityItemAdapter);
        swipeRefresh.ensureTarget(recyclerView);

        swipeRefresh.setOnPageListener(new PullToRefreshLayout.OnPageListener() {
            @Override
            public void onRefresh() {
                // Only refresh resets commodityResult before loading; load more keeps it, so the
                // two paths differ just by that reset.
                strategyViewModel.commodityResult.reset();
                loadStrategy.loadNext();
            }

            @Override
            public void onLoadMore() {
                loadStrategy.loadNext();
            }
        });

        strategyViewModel.commodityResult.observe(this, commodityResource -> {
            switch (commodityResource.status) {
                case SUCCESS:
                    // Success and error both stop the loading indicator. Data reaches the adapter
                    // only when Resource.checkNotNull accepts the result, and isRefresh tells the
                    // adapter whether it came from a refresh.
                    swipeRefresh.loadingComplete();
                    if (Resource.checkNotNull(commodityResource)) {
                        commodityItemAdapter.replace(commodityResource.data, strategyViewModel.commodityResult.isRefresh());
                    }
                    break;
                case ERROR:
                    swipeRefresh.loadingComplete();
                    break;
                default:
            }
        });
        // Called last, so the first load runs with the page listener and the observer already
        // registered.
        swipeRefresh.startRefresh();
    }

    // Restarts the refresh when a "refresh" event arrives on this fragment's queue
    private void subscribeNoteEvent() {
        this.disposable = MQ.bindUser()
                .filter(event -> event.name.startsWith(queueName))
                .subscribe(event -> {
                    switch (event.point) {
                        case "refresh":
                            this.swipeRefresh.startRefresh();
                            break;
                    }
                });
    }

    @Override
    public void onDestroy() {
        // disposable is assigned in processBusiness, which must have run before this.
        disposable.dispose();
        super.onDestroy();
    }
}
