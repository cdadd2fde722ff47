/*
 * Shows a commodity's detail page for the "spuId" argument: DetailViewModel loads a
 * CommodityDetail, and replaceData spreads it over a RecyclerView adapter, an embedded web view,
 * the SKU, delivery and customer-service dialogs and a row of breadcrumb tabs. User actions arrive
 * two ways: button clicks on the binding call the view model directly, while list rows and dialog
 * items publish events on MQ.bindCommodity() that one subscription dispatches by their point.
 * Results return through LiveData observers that toggle the shared loading bar, which the click
 * handlers also read to ignore taps while a request runs. The dialogs, adapter and presenter are
 * created in processBusiness and must exist before replaceData writes into them.
 */
package com.mivanix.mall.commodity.ui.detail;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.flexbox.FlexboxLayout;
import com.mivanix.mall.base.StrictFragment;
import com.mivanix.mall.commodity.CommodityActivity;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.FeatureFragmentBinding;
import com.mivanix.mall.commodity.ui.CommodityController;
import com.mivanix.mall.commodity.ui.attend.AttendViewModel;
import com.mivanix.mall.commodity.ui.evalute.DetailViewModel;
import com.mivanix.mall.commodity.widget.SkuBottomSheetDialog;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.common.util.TextFormat;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.facade.ChatManager;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.ui.TextViewStateAdapter;
import com.mivanix.mall.ui.dialog.SimpleListItemDialog;
import com.mivanix.mall.ui.template.CommodityFragment;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.vo.Status;
import com.mivanix.mall.vo.common.Commodity;
import com.mivanix.mall.vo.common.CommodityDetail;
import com.mivanix.mall.vo.common.CommodityEvaluate;
import com.mivanix.mall.vo.common.CustomerService;
import com.mivanix.mall.vo.common.DeliveryArea;
import com.mivanix.mall.vo.common.OrderProduct;
import com.mivanix.mall.vo.common.ShopCart;
import com.mivanix.mall.vo.common.SkuSaleAttr;
import com.mivanix.mall.vo.common.commodity.trace.CommodityTrace;
import com.mivanix.mall.vo.common.commodity.trace.Declare;
import com.mivanix.mall.vo.common.commodity.trace.TraceStatement;
import com.mivanix.mall.widget.ShareDialog;
import com.mivanix.mall.widget.X5WebView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@Deprecated
public class DetailCommodityFragment extends StrictFragment<FeatureFragmentBinding> implements Injectable {

    /**
     * Stores the given bundle as arguments; processBusiness reads "spuId" and setPlaceholder reads
     * an optional parcelable "commodity" from it, and the "seeAllEvaluate" case forwards the whole
     * bundle unchanged.
     */
    public static DetailCommodityFragment getFragment(Bundle args) {
        DetailCommodityFragment fragment = new DetailCommodityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    GlobalRepository globalRepository;
    @Inject
    ChatManager chatManager;

    /**
     * Wraps the same adapter as detailAdapter; in this class it is read only by setPlaceholder.
     */
    AutoClearedValue<CommodityDetailAdapter> autoDetailAdapter;

    DetailViewModel detailViewModel;
    AttendViewModel attendViewModel;

    /**
     * Taken from the hosting CommodityActivity in processBusiness and used to switch to sibling
     * pages by name, such as "evaluate", "witness" or "reward".
     */
    CommodityController controller;

    @Override
    public int getLayoutResId() {
        return R.layout.feature_fragment;
    }

    @Override
    public void onRestoreState(@NonNull Bundle savedInstanceState) {
        // Rebuilds the page from the detail saved under "saveDetail", so the views are filled
        // again without waiting for a new network result.
        CommodityDetail savedRestoreDetail = savedInstanceState.getParcelable("saveDetail");
        if (savedRestoreDetail != null) {
            replaceData(savedRestoreDetail);
        }
    }

    @Override
    public void onSaveState(Bundle outState) {
        // detail stays null until replaceData runs (the placeholder never sets it), so nothing is
        // saved before the first successful load.
        if (detail != null) {
            outState.putParcelable("saveDetail", detail);
        }
    }

    @Override
    public void onCreateViewModel() {
        // Both view models come from the activity scope, so other fragments of the same activity
        // that ask for these classes with the same factory get the same instances and results.
        detailViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(DetailViewModel.class);
        attendViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(AttendViewModel.class);

        ///observe
        detailViewModel.addCartResult.observe(this, resource -> {
            // On success the cart badge is refreshed through getCartNum, whose answer arrives in
            // the cartNumResult observer below.
            switch (resource.status) {
                case LOADING: {
                    loading.setVisibility(View.VISIBLE);
                    break;
                }
                case SUCCESS: {
                    detailViewModel.getCartNum();
                    loading.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "加入购物车成功", Toast.LENGTH_SHORT).show();
                    break;
                }
                case ERROR: {
                    loading.setVisibility(View.GONE);
                    break;
                }
            }
        });
        detailViewModel.collectResult.observe(this, resource -> {
            switch (resource.status) {
                case LOADING: {
                    loading.setVisibility(View.VISIBLE);
                    break;
                }
                case SUCCESS: {
                    loading.setVisibility(View.GONE);

                    // The favourite flag is inverted locally to match the toggle just made, pushed
                    // into the binding at once, and a "refresh" action is published on the user
                    // channel.
                    detail.isFavorite = !detail.isFavorite;
                    binding.setCollect(detail.isFavorite);
                    binding.executePendingBindings();
                    MQ.bindUser().onNext(Event.create(CommodityFragment.setAction("refresh")));

                    if (detail.isFavorite) {
                        Toast.makeText(getContext(), "收藏成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), "取消收藏", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case ERROR: {
                    loading.setVisibility(View.GONE);
                    break;
                }
            }
        });
        detailViewModel.buyNowResult.observe(this, resource -> {
            switch (resource.status) {
                case LOADING: {
                    loading.setVisibility(View.VISIBLE);
                    break;
                }
                case SUCCESS: {
                    loading.setVisibility(View.GONE);
                    // The order page receives a list holding one ShopCart built from the current
                    // sale attribute, with "isFromBuy" set to true.
                    ArrayList<ShopCart> shopCarts = mapShopCart();
                    RouteManager.getInstance().build("order", "submit")
                            .putBoolean("isFromBuy", true)
                            .putParcelableArrayList("shops", shopCarts)
                            .navigation();
                    break;
                }
                case ERROR: {
                    loading.setVisibility(View.GONE);
                    resource.appException.handler(getContext());
                    break;
                }
            }
        });
        detailViewModel.praiseCommentResult.observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS: {
                    // The receipt carries both the evaluation and its adapter position, so only
                    // that row is redrawn; for example an unpraised comment with 4 praises becomes
                    // praised with 5, and toggling again returns it to 4.
                    AdapterReceipt adapterReceipt = (AdapterReceipt) resource.data;
                    CommodityEvaluate evaluate = (CommodityEvaluate) adapterReceipt.item;
                    evaluate.isPraise = !evaluate.isPraise;
                    if (evaluate.isPraise) {
                        evaluate.praiseCount++;
                    } else {
                        evaluate.praiseCount--;
                    }
                    detailAdapter.notifyItemChanged(adapterReceipt.position);
                    break;
                }
                case ERROR: {
                    resource.appException.handler(getContext());
                    break;
                }
            }
        });
        detailViewModel.cartNumResult.observe(this, resource -> {
            // The badge is shown only for a count above zero; loading and error results leave it
            // as it is.
            if (resource.status == Status.SUCCESS) {
                if (resource.data > 0) {
                    cartNumView.setVisibility(View.VISIBLE);
                    cartNumView.setText(TextFormat.formatCartNum(resource.data));
                } else {
                    cartNumView.setVisibility(View.GONE);
                }
            }
        });
        detailViewModel.warehouseInventory.observe(this, resource -> {
            switch (resource.status) {
                case LOADING: {
                    loading.setVisibility(View.VISIBLE);
                    break;
                }
                case SUCCESS: {
                    loading.setVisibility(View.GONE);
                    //replace warehouseAreas
                    skuDialog.replaceWarehouseInventory(resource.data);
                    // skuAction is set when the user pressed add-to-cart or buy-now before a
                    // delivery area was chosen; once the inventory for that area arrives the
                    // pending dialog opens with that action, and clearing it stops later inventory
                    // loads from opening it again.
                    if (!TextUtils.isEmpty(skuAction)) {
                        skuDialog.showWithAction(skuAction, presenter.enable);
                        skuAction = null;
                    }
                    break;
                }
                case ERROR: {
                    loading.setVisibility(View.GONE);
                    break;
                }
            }
        });

        // Only events whose name starts with "commodity:detail" reach this switch, which picks an
        // action by point; the subscription is kept in disposable and released in onDestroy.
        disposable = MQ.bindCommodity()
                .filter(event -> event.name.startsWith("commodity:detail"))
                .subscribe(event -> {
                    final String point = event.point;
                    switch (point) {
                        case "seeAllEvaluate": {
                            controller.to("evaluate", getArguments());
                            break;
                        }
                        case "commentPraise": {
                            AdapterReceipt receipt = (AdapterReceipt) event.data;
                            detailViewModel.praiseComment(receipt);
                            break;
                        }
                        case "showDelivery": {
                            deliverDialog.show();
                            break;
                        }
                        case "delivery": {
                            // The event carries the index of the tapped row, looked up in
                            // presenter.deliveryArea; the inventory is reloaded for that province,
                            // and the warehouseInventory observer then opens any pending SKU
                            // dialog.
                            int index = (Integer) event.data;
                            DeliveryArea area = presenter.deliveryArea.get(index);
                            //重新获取库存
                            detailViewModel.getWarehouseInventory(spuId, area.provinceId);
                            presenter.setDeliveryText(area.provinceName);
                            deliverDialog.dismiss();
                            break;
                        }
                        case "chooseSkuSpec": {
                            // A pending action is cleared so the next inventory result does not
                            // open a second dialog on top of this one.
                            skuAction = null;
                            skuDialog.showWithAction("skuSelect", presenter.enable);
                            break;
                        }
                        case "skuAddCart": {
                            // The chosen sale attribute is stored in the adapter first, so later
                            // buy-now taps and mapShopCart can read it from
                            // detailAdapter.saleAttr.
                            SkuSaleAttr attr = (SkuSaleAttr) event.data;
                            detailAdapter.replaceSaleAttr(attr);
                            detailViewModel.addCart(detail.productId, attr.productSkuSaleId, attr.selectNum);
                            break;
                        }
                        case "skuBuyNow": {
                            // Events arrive without the authResource wrapper used on the buttons,
                            // so the login state is checked here and the login page opens instead
                            // of buying.
                            if (AccountRepository.isHasAuthentic()) {
                                SkuSaleAttr attr = (SkuSaleAttr) event.data;
                                detailAdapter.replaceSaleAttr(attr);
                                detailViewModel.buyNow(detail.productId, attr.productSkuSaleId, attr.selectNum);
                            } else {
                                //登录
                                RouteManager.getInstance().build("user", "login").navigation();
                            }
                            break;
                        }
                        case "witnessPage": {
                            Bundle bundle = new Bundle();
                            bundle.putString("declareId", (String) event.data);
                            controller.to("witness", bundle);
                            break;
                        }
                        case "seeReward": {
                            CommodityTrace trace = (CommodityTrace) event.data;
                            Bundle bundle = new Bundle();
                            bundle.putString("avatar", trace.responsibleMemberAvatar);
                            bundle.putString("name", trace.responsibleMemberName);
                            bundle.putString("product", detail.title);
                            bundle.putString("thumb", detail.coverUrl);
                            bundle.putString("money", trace.totalRewardPrice);
                            controller.to("reward", bundle);
                            break;
                        }
                        case "report": {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("statement", (TraceStatement) event.data);
                            controller.to("attend_report", bundle);
                            break;
                        }
                        case "verify": {
                            Bundle bundle = new Bundle();
                            Declare declare = (Declare) event.data;
                            bundle.putString("responsibleMemberName", declare.responsibleMemberName);
                            bundle.putParcelableArrayList("statements", declare.items);
                            bundle.putString("declareId", declare.declareId);
                            controller.to("attend_verify", bundle);
                            break;
                        }
                        case "service": {
                            customerServiceDialog.dismiss();
                            int index = (Integer) event.data;
                            // The service dialog lists one row per customer service and then one
                            // phone row appended last in replaceData, so with 2 services indices 0
                            // and 1 start a chat and index 2 offers the phone call; with no
                            // service list every tap goes to the phone path.
                            if (customerServices != null && index != customerServices.size()) {
                                chatManager.startConversation(getContext(), customerServices.get(index).imUserInfo);
                            } else {
                                //拨打电话
                                ViewUtils.getCallServiceDialog(getContext(), (dialog, which) -> {
                                    // The dialer opens with the service number only when the
                                    // CALL_PHONE permission is granted; a refusal does nothing.
                                    new RxPermissions(getActivity())
                                            .request("android.permission.CALL_PHONE")
                                            .subscribe(granted -> {
                                                if (granted) {
                                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                                    intent.setData(Uri.parse("tel:" + getString(com.mivanix.mall.common.R.string.service_tel)));
                                                    startActivity(intent);
                                                }
                                            });
                                }).show();
                            }
                            break;
                        }
                    }
                });
    }

    //nestedScroll
    NestedScrollView nestedScrollView;
    //flexboxLayout
    FlexboxLayout flexboxLayout;
    //view
    TextView cartNumView;

    /**
     * Caches each breadcrumb's content rectangle by its index in breadcrumbs; it is recreated in
     * setBreadcrumbs whenever the tab list changes.
     */
    SparseArray<Rect> breadcrumbRect;
    TextViewStateAdapter stateAdapter;
    /**
     * Tab labels in display order; the scroll listener and the tab click handler both index into
     * it.
     */
    List<String> breadcrumbs;

    String spuId;
    CommodityDetail detail;

    ProgressBar loading;

    @Override
    public void processBusiness() {
        // The cast requires the hosting activity to be a CommodityActivity.
        controller = ((CommodityActivity) getActivity()).controller;

        // The three dialogs exist before any detail arrives; replaceData fills their contents, and
        // the event switch and click handlers only show or dismiss them.
        skuDialog = new SkuBottomSheetDialog(getContext(), dataBindingComponent);
        deliverDialog = new SimpleListItemDialog(getContext(), dataBindingComponent);
        customerServiceDialog = new SimpleListItemDialog(getContext(), dataBindingComponent);

        subscribeFeatureEvent();

        nestedScrollView = binding.nestedScroll;
        flexboxLayout = binding.flexLayout;
        cartNumView = binding.cartNum;

        RecyclerView recyclerView = binding.recyclerView;

        loading = binding.loading;

        breadcrumbs = new ArrayList<>();
        // On each scroll the first tab whose rectangle contains scrollY is selected; for a
        // rectangle with top 800 and bottom 1500, scrollY 900 selects that tab. Rectangles are
        // computed lazily because view holders exist only once bound, and a null result reads back
        // as null, so it is tried again on the next scroll.
        binding.nestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            for (int i = 0; i < breadcrumbs.size(); i++) {
                Rect rect = breadcrumbRect.get(i);
                if (rect == null) {
                    rect = getViewRect(breadcrumbs.get(i));
                    breadcrumbRect.put(i, rect);
                }
                if (rect != null) {
                    if (scrollY >= rect.top && scrollY < rect.bottom) {
                        stateAdapter.setSelect(i);
                        break;
                    }
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A zero change duration removes the change animation when notifyItemChanged redraws a
        // praised comment row.
        recyclerView.getItemAnimator().setChangeDuration(0);
        // Scrolling is left to the outer NestedScrollView, so the list and the web view below it
        // scroll as one page.
        recyclerView.setNestedScrollingEnabled(false);

        detailAdapter = new CommodityDetailAdapter(dataBindingComponent);
        presenter = new CommodityDetailPresenter(this, detailAdapter);

        // The web view shows the HTML description loaded in replaceData; getViewRect uses its
        // bottom as the end of the "详情" section.
        webView = binding.webContainer;
        webView.initWebSetting();
        webView.intercept();

        recyclerView.addItemDecoration(new DetailItemDecoration(detailAdapter));
        autoDetailAdapter = new AutoClearedValue<>(this, detailAdapter);
        recyclerView.setAdapter(detailAdapter);

        // spuId keys the detail load, each inventory reload and the share request.
        spuId = getArguments().getString("spuId");

        // Shows title, subtitle and cover from the passed commodity until the full detail arrives.
        setPlaceholder();

        detailViewModel.detailResult.observe(this, resource -> {
            switch (resource.status) {
                case LOADING: {
                    loading.setVisibility(View.VISIBLE);
                    break;
                }
                case SUCCESS: {
                    loading.setVisibility(View.GONE);
                    replaceData(resource.data);
                    break;
                }
                case ERROR: {
                    loading.setVisibility(View.GONE);
                    resource.appException.handler(getContext());
                    break;
                }
            }
        });

        // The detail is requested once per processBusiness; the result reaches replaceData through
        // the observer above.
        detailViewModel.getCommodityDetail(spuId);
    }

    CommodityDetailAdapter detailAdapter;
    CommodityDetailPresenter presenter;

    X5WebView webView;

    /**
     * Maps a tab label to the rectangle its section covers: "商品" spans from 0 to the bottom of row
     * 1, "心得" one row, "评论" and "溯源" their start position plus their item count, and "详情" from the
     * web breadcrumb row to the web view bottom. For example evaluateBreadcrumbPosition 5 with
     * evaluateCount 3 spans from the top of row 5 to the top of row 8. It returns null while a
     * needed view holder is not bound.
     */
    private Rect getViewRect(String type) {
        Rect rect = null;

        int position = -1, endPosition = -1;
        if ("商品".equals(type)) {
            //商品头部
            RecyclerView.ViewHolder holder = binding.recyclerView.findViewHolderForAdapterPosition(1);
            if (holder != null) {
                rect = new Rect(0, 0, holder.itemView.getRight(), holder.itemView.getBottom());
            }
        } else if ("心得".equals(type)) {
            position = detailAdapter.noteBreadcrumbPosition;
            endPosition = position + 1;
        } else if ("评论".equals(type)) {
            position = detailAdapter.evaluateBreadcrumbPosition;
            endPosition = position + detailAdapter.evaluateCount;
        } else if ("溯源".equals(type)) {
            position = detailAdapter.traceBreadcrumbPosition;
            endPosition = position + detailAdapter.traceCount;
        } else if ("详情".equals(type)) {
            if (detailAdapter.webBreadcrumbPosition > -1) {
                RecyclerView.ViewHolder holder = binding.recyclerView.findViewHolderForAdapterPosition(detailAdapter.webBreadcrumbPosition);
                if (holder != null) {
                    rect = new Rect(0, holder.itemView.getTop(), 0, webView.getBottom());
                }
            }
        }

        // The three ranged sections share this step, and both the start and end holders must be
        // bound for a rectangle to be made.
        if (position > -1) {
            RecyclerView.ViewHolder holder = binding.recyclerView.findViewHolderForAdapterPosition(position);
            RecyclerView.ViewHolder endHolder = binding.recyclerView.findViewHolderForAdapterPosition(endPosition);
            if (holder != null && endHolder != null) {
                rect = new Rect(0, holder.itemView.getTop(), holder.itemView.getRight(), endHolder.itemView.getTop());
            }
        }
        return rect;
    }

    Disposable disposable;
    Disposable shareDisposable;

    @Override
    public void onResume() {
        super.onResume();
        // The cart count is reloaded on every resume, so the badge reflects changes made on other
        // pages such as the cart.
        detailViewModel.getCartNum();
    }

    /**
     * Action to replay ("skuAddCart" or "skuBuyNow") once inventory for a chosen delivery area has
     * loaded; null when nothing is pending.
     */
    String skuAction;
    SkuBottomSheetDialog skuDialog;
    SimpleListItemDialog deliverDialog;

    List<CustomerService> customerServices;
    SimpleListItemDialog customerServiceDialog;

    /**
     * Distributes one detail to every part of the page; it runs after a successful load and after
     * state restore.
     */
    private void replaceData(CommodityDetail detail) {
        this.detail = detail;
        this.customerServices = detail.customerServices;
        binding.setEnable(true);
        binding.executePendingBindings();
        binding.setCollect(this.detail.isFavorite);
        //客服数据
        List<String> services = new ArrayList<>();
        if (customerServices != null) {
            // Each service row reads as nickname, a space, then start and end work times joined by
            // "~"; the builder is emptied before each row and reused.
            StringBuilder sb = new StringBuilder();
            for (CustomerService customerService : customerServices) {
                sb.delete(0, sb.length());
                sb.append(customerService.imUserInfo.nickname);
                sb.append(" ");
                sb.append(TextFormat.formatWorkTime(customerService.workTimeStart));
                sb.append("~");
                sb.append(TextFormat.formatWorkTime(customerService.workTimeEnd));
                services.add(sb.toString());
            }
        }
        // The phone row must stay last, because the "service" case treats the index equal to the
        // service count as this row.
        services.add("客服电话 " + getString(com.mivanix.mall.common.R.string.service_tel));
        customerServiceDialog.replace("客服列表", "commodity:detail:service", services);

        // The detail's mobile field is loaded as HTML text with no base URL.
        webView.loadDataWithBaseURL(null, this.detail.mobile, "text/html", "utf-8", null);

        skuDialog.replace(this.detail);
        // The delivery dialog lists presenter.getDeliveryArea(), and its taps come back as indices
        // into the "delivery" case.
        presenter.setDeliveryArea(this.detail.deliveryAreaInfo, globalRepository.getLocation());
        deliverDialog.replace("可配送区域", "commodity:detail:delivery", presenter.getDeliveryArea());

        // The adapter is replaced before setBreadcrumbs because the tabs depend on the breadcrumb
        // positions the adapter holds.
        detailAdapter.replace(this.detail);
        setBreadcrumbs();
    }

    private void setBreadcrumbs() {
        breadcrumbs.clear();
        flexboxLayout.removeAllViews();

        breadcrumbs.add("商品");
        // A position above 0 marks that section as present; the tabs always start with "商品" and
        // end with "详情", with "溯源", "心得" and "评论" in between only when present.
        if (detailAdapter.traceBreadcrumbPosition > 0) {
            breadcrumbs.add("溯源");
        }
        if (detailAdapter.noteBreadcrumbPosition > 0) {
            breadcrumbs.add("心得");
        }
        if (detailAdapter.evaluateBreadcrumbPosition > 0) {
            breadcrumbs.add("评论");
        }
        breadcrumbs.add("详情");

        List<TextView> textViews = new ArrayList<>();
        ColorStateList colorStateList = ContextCompat.getColorStateList(getContext(), R.color.commodity_breadcrumb_color);

        // Rectangles cached for the previous tab list are dropped, since indices and positions may
        // have changed.
        breadcrumbRect = new SparseArray<>(breadcrumbs.size());
        for (String breadcrumb : breadcrumbs) {
            TextView textView = new TextView(getContext());
            textView.setId(View.generateViewId());
            textView.setText(breadcrumb);
            textView.setTextColor(colorStateList);
            flexboxLayout.addView(textView);
            textViews.add(textView);
        }
        // Tapping a tab scrolls the outer view to its section's top, computing and caching the
        // rectangle on first use; nothing happens while it is still null.
        stateAdapter = new TextViewStateAdapter(textViews, select -> {
            Rect rect = breadcrumbRect.get(select);
            if (rect == null) {
                rect = getViewRect(breadcrumbs.get(select));
                breadcrumbRect.put(select, rect);
            }
            if (rect != null) {
                nestedScrollView.scrollTo(0, rect.top);
            }
        });
        stateAdapter.setSelect(0);
    }

    private void setPlaceholder() {
        // Without a passed commodity or its id the list stays empty until the real detail loads.
        Commodity commodity = getArguments().getParcelable("commodity");
        if (commodity == null || commodity.id == null) {
            return;
        }
        CommodityDetail detail = new CommodityDetail();
        detail.title = commodity.title;
        detail.subtitle = commodity.subtitle;
        detail.bannerImages = Collections.singletonList(commodity.coverUrl);
        autoDetailAdapter.get().replace(detail);
    }

    private void subscribeFeatureEvent() {
        //加入购物车
        binding.addCart.setOnClickListener(v -> {
            // While the loading bar shows, taps are ignored so a request is not sent twice.
            if (loading.getVisibility() == View.VISIBLE) return;
            // With presenter.enable the SKU dialog opens at once; otherwise the action is
            // remembered and the delivery dialog opens first, and the inventory observer opens the
            // SKU dialog once the area's stock arrives.
            if (presenter.enable) {
                skuDialog.showWithAction("skuAddCart", presenter.enable);
            } else {
                skuAction = "skuAddCart";
                deliverDialog.show();
            }
        });
        // A sale attribute already chosen is bought directly without opening the SKU dialog;
        // authResource wraps this click handler and those on staff and collect.
        AccountRepository.authResource(binding.buyNow, v -> {
            if (loading.getVisibility() == View.VISIBLE) return;
            if (detailAdapter.saleAttr != null) {
                detailViewModel.buyNow(detail.productId, detailAdapter.saleAttr.productSkuSaleId, detailAdapter.saleAttr.selectNum);
            } else {
                if (presenter.enable) {
                    skuDialog.showWithAction("skuBuyNow", presenter.enable);
                } else {
                    skuAction = "skuBuyNow";
                    deliverDialog.show();
                }
            }
        });
        binding.myCart.setOnClickListener(v ->
                RouteManager.getInstance().build("order", "cart").navigation()
        );
        binding.back.setOnClickListener(v -> getActivity().finish());
        binding.shareImage.setOnClickListener(v -> shareDialog.show());

        AccountRepository.authResource(binding.staff, v -> customerServiceDialog.show());

        // Each share keeps only the latest request in shareDisposable, which onDestroy disposes.
        shareDialog = new ShareDialog(getContext(),
                channel -> shareDisposable = globalRepository.share(getContext(), "22", spuId, channel.intValue()));

        // Collecting needs a loaded detail for its productId; taps before the first load do
        // nothing.
        AccountRepository.authResource(binding.collect, v -> {
            if (loading.getVisibility() == View.VISIBLE) return;
            if (detail != null) {
                detailViewModel.collectCommodity(detail.productId);
            }
        });
    }


    /**
     * Copies the fields of detailAdapter.saleAttr into one OrderProduct whose count is selectNum
     * and wraps it in a single ShopCart carrying detail.shop, the shape the order submit page
     * receives from the buy-now success branch.
     */
    private ArrayList<ShopCart> mapShopCart() {
        SkuSaleAttr attr = detailAdapter.saleAttr;
        OrderProduct product = new OrderProduct();
        product.productSkuDetail = attr.productSkuDetail;
        product.isPromotion = attr.isPromotion;
        product.productSkuKey = attr.productSkuKey;
        product.productId = attr.productId;
        product.promotionPrice = attr.promotionPrice;
        product.salePrice = attr.salePrice;
        product.limitCount = attr.limitCount;
        product.count = attr.selectNum;
        product.productSkuSaleId = attr.productSkuSaleId;
        product.unSaleReason = attr.unSaleReason;
        product.imageUrl = attr.imageUrl;
        ArrayList<OrderProduct> products = new ArrayList<>(1);
        products.add(product);

        ShopCart shopCart = new ShopCart();
        shopCart.shopInfo = detail.shop;
        shopCart.productList = products;
        ArrayList<ShopCart> carts = new ArrayList<>(1);
        carts.add(shopCart);
        return carts;
    }

    ShareDialog shareDialog;

    @Override
    public void onDestroy() {
        // Stops the event-bus subscription and any pending share request so neither reaches the
        // fragment after destruction.
        if (disposable != null) {
            disposable.dispose();
        }
        if (shareDisposable != null) {
            shareDisposable.dispose();
        }
        super.onDestroy();
    }
}
