/*
 * Renders the commodity detail page as a list backed by CommodityAdapter, plus a web view that
 * shows the detail's mobile HTML. The DetailViewModel is scoped to the host activity, so sibling
 * fragments share it. The presenter comes from that view model and receives this fragment's
 * adapter, which lets delivery checks write into list rows. The observers registered in
 * onCreateViewModel use adapter and webView, which are only assigned in processBusiness. Commodity
 * bus events whose name starts with "commodity:detail" are dispatched by their point string to
 * adapter updates, view model calls or page navigation through the activity's controller.
 */
package com.mivanix.mall.commodity.ui.detail;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mivanix.mall.base.StrictFragment;
import com.mivanix.mall.commodity.CommodityActivity;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.DetailCommodityFragmentBinding;
import com.mivanix.mall.commodity.ui.CommodityController;
import com.mivanix.mall.commodity.ui.evalute.DetailViewModel;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.vo.Status;
import com.mivanix.mall.vo.common.CommodityDetail;
import com.mivanix.mall.vo.common.CommodityEvaluate;
import com.mivanix.mall.vo.common.DeliveryArea;
import com.mivanix.mall.vo.common.SkuSaleAttr;
import com.mivanix.mall.vo.common.commodity.trace.CommodityTrace;
import com.mivanix.mall.vo.common.commodity.trace.Declare;
import com.mivanix.mall.vo.common.commodity.trace.TraceStatement;
import com.mivanix.mall.widget.X5WebView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DetailFragment extends StrictFragment<DetailCommodityFragmentBinding> implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Activity-scoped, so the same instance and its results are seen by DetailLiveFragment and
     * DetailTraceFragment.
     */
    DetailViewModel detailViewModel;

    DetailPresenter presenter;
    CommodityController controller;
    CommodityAdapter adapter;
    X5WebView webView;
    /**
     * Last successfully loaded detail; null until the first SUCCESS, and read later by the
     * "seeReward" event.
     */
    CommodityDetail detail;
    /**
     * Bus subscription created in processBusiness and disposed in onDestroy.
     */
    Disposable disposable;

    @Override
    public int getLayoutResId() {
        return R.layout.detail_commodity_fragment;
    }

    @Override
    public void onCreateViewModel() {
        detailViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(DetailViewModel.class);
        presenter = detailViewModel.presenter;

        detailViewModel.detailResult.observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                detail = resource.data;
                adapter.replace(detail);
                // Loads detail.mobile as an inline HTML string in utf-8 with no base URL, rather
                // than fetching a page.
                webView.loadDataWithBaseURL(null, detail.mobile, "text/html", "utf-8", null);
            }
        });
        // On success the evaluate row is toggled locally without reloading: a row with 3 praises
        // that was not praised becomes praised with 4, and a second toggle brings it back to 3
        // unpraised.
        detailViewModel.praiseCommentResult.observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    CommodityEvaluate item = (CommodityEvaluate) resource.data.item;
                    item.isPraise = !item.isPraise;
                    if (item.isPraise)
                        item.praiseCount++;
                    else
                        item.praiseCount--;
                    // Only the row at the receipt's position is rebound.
                    adapter.notifyItemChanged(resource.data.position);
                    break;

                case ERROR:
                    // A failed praise leaves isPraise and praiseCount unchanged; the exception
                    // handles its own reporting with this context.
                    resource.appException.handler(getContext());
                    break;
            }
        });
    }

    @Override
    public void processBusiness() {
        // The cast requires the host activity to be a CommodityActivity.
        controller = ((CommodityActivity) getActivity()).controller;

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A zero change duration makes notifyItemChanged, used by the praise toggle, rebind the
        // row without a crossfade.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new CommodityAdapter(dataBindingComponent);

        // The presenter keeps this adapter so that setDeliveryText can push the delivery status
        // into the list.
        presenter.setAdapter(adapter);

        webView = binding.webContainer;
        webView.initWebSetting();
        webView.intercept();

        // The decoration reads view types from this same adapter to choose spacing and dividers.
        recyclerView.addItemDecoration(new DetailItemDecoration(adapter));
        recyclerView.setAdapter(adapter);

        disposable = MQ.bindCommodity().filter(event -> event.name.startsWith("commodity:detail")).subscribe(event -> {
            switch (event.point) {
                case "skuAddCart":
                    SkuSaleAttr skuSaleAttr = (SkuSaleAttr) event.data;
                    adapter.replaceSaleAttr(skuSaleAttr);
                    break;

                case "skuBuyNow":
                    // Without authentication the event is dropped. The return only leaves the
                    // lambda for this event, so the subscription keeps running.
                    if (!AccountRepository.isHasAuthentic()) {
                        return;
                    }
                    skuSaleAttr = (SkuSaleAttr) event.data;
                    adapter.replaceSaleAttr(skuSaleAttr);

                    break;

                case "commentPraise":
                    AdapterReceipt<CommodityEvaluate> receipt = (AdapterReceipt<CommodityEvaluate>) event.data;
                    detailViewModel.praiseComment(receipt);
                    break;

                case "witnessPage":
                    Bundle bundle = new Bundle();
                    bundle.putString("declareId", (String) event.data);
                    controller.to("witness", bundle);
                    break;

                case "seeReward":
                    // Combines the trace from the event with the loaded detail's title and cover,
                    // so a detail must already have loaded.
                    CommodityTrace trace = (CommodityTrace) event.data;
                    bundle = new Bundle();
                    bundle.putString("avatar", trace.responsibleMemberAvatar);
                    bundle.putString("name", trace.responsibleMemberName);
                    bundle.putString("product", detail.title);
                    bundle.putString("thumb", detail.coverUrl);
                    bundle.putString("money", trace.totalRewardPrice);
                    controller.to("reward", bundle);
                    break;

                case "report":
                    bundle = new Bundle();
                    bundle.putParcelable("statement", (TraceStatement) event.data);
                    controller.to("attend_report", bundle);
                    break;

                case "verify":
                    bundle = new Bundle();
                    Declare da = (Declare) event.data;

                    bundle.putString("responsibleMemberName", da.responsibleMemberName);
                    bundle.putParcelableArrayList("statements", da.items);
                    bundle.putString("declareId", da.declareId);

                    controller.to("attend_verify", bundle);
                    break;

                case "delivery": // pick the delivery area by its index
                    int position = (int) event.data;
                    // The index follows the order of the names returned by
                    // DetailPresenter.getDeliveryArea, which are built from this same list. The
                    // chosen province name then runs the availability check again.
                    DeliveryArea area = presenter.deliveryArea.get(position);
                    presenter.setDeliveryText(area.provinceName);
                    break;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Disposing before clearing adapter stops later bus events from reaching a null adapter.
        disposable.dispose();
        adapter = null;
        super.onDestroy();
    }

    @Override
    public void onRestoreState(@NonNull Bundle savedInstanceState) {

    }

    @Override
    public void onSaveState(Bundle outState) {

    }
}
