/*
 * Shows the commodity home screen as a pull-to-refresh, two-column staggered list whose first row
 * is an advertisement banner, whose second is a category strip and whose other rows are
 * commodities, all drawn by PurchaseAdapter. processBusiness builds the list and wires refresh and
 * load-more to HomeViewModel's loaders, and onCreateViewModel routes each LiveData result into the
 * matching adapter update. Taps inside the list are published as "commodity:home" events on
 * MQ.bindCommodity() and handled by the subscription made in subscribePurchaseEvent, which
 * navigates or opens a share dialog. The three lists are saved to and restored from the state
 * bundle under the same keys.
 */
package com.mivanix.mall.commodity.ui.home;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;

import com.mivanix.mall.base.StrictFragment;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.CommoditySwipeRecyclerBinding;
import com.mivanix.mall.commodity.vo.Advertisement;
import com.mivanix.mall.commodity.vo.Cate;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.vo.Resource;
import com.mivanix.mall.vo.Status;
import com.mivanix.mall.vo.common.Commodity;
import com.mivanix.mall.widget.PullToRefreshLayout;
import com.mivanix.mall.widget.ShareDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class HomeFragment extends StrictFragment<CommoditySwipeRecyclerBinding> implements Injectable {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    GlobalRepository globalRepository;
    PullToRefreshLayout swipeRefresh;
    HomeViewModel homeViewModel;
    PurchaseAdapter adapter;

    AutoClearedValue<PurchaseAdapter> autoHomeAdapter;
    /**
     * Subscription to the home events; it is created in processBusiness and disposed in onDestroy.
     */
    Disposable disposable;
    ShareDialog shareDialog;
    /**
     * Set only after the user picks a share platform, so it can still be null when the fragment is
     * destroyed.
     */
    Disposable shareDisposable;

    @Override
    public int getLayoutResId() {
        return R.layout.commodity_swipe_recycler;
    }

    @Override
    public void onRestoreState(@NonNull Bundle saved) {
        Timber.tag("NavigationAdapter").i("onRestoreState" + this.toString());
        // Keys match those written by onSaveState; a list that was null at save time was not
        // written and comes back null here.
        List<Advertisement> advertisements = saved.getParcelableArrayList("advertisements");
        List<Cate> categories = saved.getParcelableArrayList("cates");
        List<Commodity> commodities = saved.getParcelableArrayList("commodities");
        // Replaces all three lists and redraws every row; a null commodities list leaves only the
        // banner and category rows.
        adapter.replace(advertisements, categories, commodities);
    }

    @Override
    public void onSaveState(Bundle saved) {
        // Each list is saved only when present, so onRestoreState may read back null for any of
        // them.
        if (adapter.advertisements != null)
            saved.putParcelableArrayList("advertisements", (ArrayList<? extends Parcelable>) adapter.advertisements);
        if (adapter.cates != null)
            saved.putParcelableArrayList("cates", (ArrayList<? extends Parcelable>) adapter.cates);
        if (adapter.commodities != null)
            saved.putParcelableArrayList("commodities", (ArrayList<? extends Parcelable>) adapter.commodities);
    }

    @Override
    public void onCreateViewModel() {
        homeViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(HomeViewModel.class);
        // Only successful results reach the banner and category rows; other statuses leave the
        // rows showing their current lists.
        homeViewModel.advertResult.observe(this, resource -> {
            if (resource.status == Status.SUCCESS)
                adapter.replaceBanner(resource.data);
        });
        homeViewModel.cateResult.observe(this, resource -> {
            if (resource.status == Status.SUCCESS)
                adapter.replaceCategory(resource.data);
        });
        // Both the SUCCESS and ERROR branches end the pull-to-refresh indicator; any other status
        // is ignored.
        homeViewModel.commodityResult.observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    swipeRefresh.loadingComplete();
                    // isRefresh decides whether this page replaces the commodity list or is
                    // appended after it.
                    if (Resource.checkNotNull(resource))
                        adapter.replaceCommodity(resource.data, homeViewModel.commodityResult.isRefresh());
                    break;
                case ERROR:
                    swipeRefresh.loadingComplete();
                    // The error is passed to the exception's own handler with this fragment's
                    // context.
                    resource.appException.handler(getContext());
                    break;
            }
        });
    }

    @Override
    public void processBusiness() {
        // Subscribed before the list exists, so events from the first bound rows are already
        // handled.
        subscribePurchaseEvent();
        swipeRefresh = binding.swipeRefresh;
        RecyclerView recyclerView = binding.recyclerView;
        // Two columns; the banner and category rows set full-span layout params in PurchaseAdapter
        // so they cross both columns.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // A zero change duration makes notifyItemChanged on the banner and category rows swap
        // content without the default cross-fade.
        recyclerView.getItemAnimator().setChangeDuration(0);

        adapter = new PurchaseAdapter(dataBindingComponent);
        autoHomeAdapter = new AutoClearedValue<>(this, adapter);

        recyclerView.setAdapter(adapter);
        swipeRefresh.ensureTarget(recyclerView);
        swipeRefresh.setOnPageListener(new PullToRefreshLayout.OnPageListener() {
            @Override
            public void onRefresh() {
                // The paging state is reset first, then the banner, category and commodity loads
                // are issued together.
                homeViewModel.commodityResult.reset();
                homeViewModel.loadAdvertisement();
                homeViewModel.loadCategory();
                homeViewModel.loadNextCommodity();

            }

            @Override
            public void onLoadMore() {
                // Loading more only requests the next commodity page; the banner and categories
                // are left as they are.
                homeViewModel.loadNextCommodity();

            }
        });

        swipeRefresh.startRefresh();
    }

    private void subscribePurchaseEvent() {
        shareDialog = new ShareDialog(getContext(), platform -> {
            // The disposable is kept so onDestroy can cancel a share that is still running.
            shareDisposable = globalRepository.share(getContext(), "21", platform);

        });

        // Only names starting with "commodity:home" reach the switch; "spot" and "showShare" come
        // from the banner row's buttons, and "ad" comes from AdvertisementAdapter pages.
        disposable = MQ.bindCommodity()
                .filter(event -> event.name.startsWith("commodity:home"))
                .subscribe(event -> {
                    switch (event.getPoint()) {
                        case "spot":
                            RouteManager.getInstance().build("commodity", "spot").navigation();
                            break;
                        case "ad":
                            String url = (String) event.data;
                            // Empty URLs are skipped, and when interceptWebUrl returns true the
                            // URL is not opened through the web route here.
                            if (!TextUtils.isEmpty(url) && !RouteManager.interceptWebUrl(url))
                                RouteManager.getInstance().build("main/oneshot").putString("url", url).navigation();
                            break;
                        case "showShare":
                            shareDialog.show();
                            break;
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPauseAnalysis in onPause.
        globalRepository.thirdPlatform.onResumeAnalysis(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        globalRepository.thirdPlatform.onPauseAnalysis(this);
    }

    @Override
    public void onDestroy() {
        // Relies on processBusiness having run, since that is where this subscription is created.
        disposable.dispose();
        if (shareDisposable != null)
            shareDisposable.dispose();
        super.onDestroy();
    }
}
