/*
 * Screen listing the reviews for one commodity, identified by the "spuId" argument, using its own
 * DetailViewModel. The pull-to-refresh layout drives the paging: refresh resets the pager and
 * loads the first page, while load-more asks for the next page, and each success hands the page to
 * the adapter. Praise clicks reach this screen as bus events whose names start with QUEUE_NAME.
 * They are turned into praise requests, and on success the row's praise flag and count are flipped
 * locally and the row is redrawn. The bus subscription lives until onDestroy.
 */
package com.mivanix.mall.commodity.ui.evalute;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.EvaluateFragmentBinding;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.vo.Resource;
import com.mivanix.mall.vo.common.CommodityEvaluate;
import com.mivanix.mall.widget.PullToRefreshLayout;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class EvaluateFragment extends BaseFragment<EvaluateFragmentBinding> implements Injectable {

    /**
     * Prefix of the event names this screen reacts to. The adapter gets the same value so its
     * "commentPraise" events pass the startsWith filter; it does not start with "commodity:detail",
     * so the detail tabs under this screen leave these events alone.
     */
    private static final String QUEUE_NAME = "commodity:evaluate";

    /**
     * The bundle must hold a "spuId" string; processBusiness reads it with getArguments() and
     * passes it to every comment page load.
     */
    public static EvaluateFragment getFragment(Bundle args) {
        EvaluateFragment fragment = new EvaluateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    DetailViewModel detailViewModel;

    PullToRefreshLayout swipeRefresh;

    AutoClearedValue<EvaluateAdapter> autoEvaluateAdapter;

    /**
     * Set in subscribeEvaluateEvent and released in onDestroy.
     */
    Disposable disposable;

    @Override
    public int getLayoutResId() {
        return R.layout.evaluate_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        swipeRefresh = binding.swipeRefresh;
        // Scoped to this screen, so its praise results are not also applied by the detail tab
        // (still resumed, hidden under it), which would flip the same row back.
        detailViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(DetailViewModel.class);
        EvaluateAdapter adapter = new EvaluateAdapter(dataBindingComponent, QUEUE_NAME);
        RecyclerView recyclerView = binding.recyclerView;
        // Keeps the adapter through an AutoClearedValue tied to this fragment, while the local
        // reference is still used by the observers below.
        this.autoEvaluateAdapter = new AutoClearedValue<>(this, adapter);
        recyclerView.setAdapter(adapter);
        swipeRefresh.ensureTarget(recyclerView);
        final Bundle arguments = getArguments();
        final String spuId = arguments.getString("spuId");
        swipeRefresh.setOnPageListener(new PullToRefreshLayout.OnPageListener() {
            @Override
            public void onRefresh() {
                // The pager is reset before loading, so the next page requested is the first one
                // again.
                detailViewModel.commentResult.reset();
                detailViewModel.loadNextComments(spuId);
            }

            @Override
            public void onLoadMore() {
                detailViewModel.loadNextComments(spuId);
            }
        });

        detailViewModel.commentResult.observe(this, result -> {
            switch (result.status) {
                case SUCCESS:
                    swipeRefresh.loadingComplete();
                    if (Resource.checkNotNull(result)) {
                        // The pager's isRefresh flag goes along with the data, so the adapter can
                        // tell a refreshed page from a later one.
                        adapter.replace(result.data, detailViewModel.commentResult.isRefresh());
                    }
                    break;
                case ERROR:
                    swipeRefresh.loadingComplete();
                    break;
            }
        });
        swipeRefresh.startRefresh();

        detailViewModel.praiseCommentResult.observe(this, result -> {
            switch (result.status) {
                case SUCCESS:
                    CommodityEvaluate item = result.data.item;
                    // The row is updated in place from the server's success and not refetched. For
                    // example, a review that was not praised with a count of 10 becomes praised
                    // with a count of 11, and praising it again brings it back to not praised with
                    // 10.
                    item.isPraise = !item.isPraise;
                    if (item.isPraise) {
                        item.praiseCount++;
                    } else {
                        item.praiseCount --;
                    }
                    // Uses the position captured when the praise was clicked, so the redraw
                    // targets the row that sent the event.
                    adapter.notifyItemChanged(result.data.position);
                    break;
                case ERROR:
                    result.appException.handler(getContext());
                    break;
            }
        });
        swipeRefresh.startRefresh();
        subscribeEvaluateEvent();
    }

    public void subscribeEvaluateEvent() {
        binding.back.setOnClickListener(v -> getActivity().onBackPressed());

        // Only events whose names start with QUEUE_NAME are handled; the switch then routes by the
        // event's point, and any other point is ignored.
        disposable = MQ.bindUser().filter(rxEvent -> {
            return rxEvent.name.startsWith(QUEUE_NAME);
        }).subscribe(rxEvent -> {
            switch (rxEvent.point) {
                case "commentPraise":
                    //noinspection unchecked
                    final AdapterReceipt<CommodityEvaluate> data = (AdapterReceipt) rxEvent.data;
                    detailViewModel.praiseComment(data);
                    break;

            }
        });
    }

    @Override
    public void onDestroy() {
        // Ends the bus subscription so that events no longer reach this destroyed fragment or its
        // view model.
        disposable.dispose();
        super.onDestroy();
    }

}
