/*
 * Shows one commodity's detail as a tabbed pager and handles its actions: add to cart, buy now,
 * collect, share, delivery area and customer service. processBusiness wires the views and dialogs,
 * subscribes to the commodity event bus and requests the detail for the "spuId" argument. A
 * successful detailResult then reaches replaceData, which builds the tabs and fills the SKU,
 * delivery and service dialogs. Button taps go through onClick, while choices made inside the
 * dialogs come back as bus events handled in subscribeDetailEvent. The LiveData observers from
 * onCreateViewModel turn request results into loading, toast and navigation changes, using views
 * that processBusiness assigns. skuAction, mSkuSaleAttr and collectRequested carry state from a
 * request to its result.
 */
package com.mivanix.mall.commodity.ui.detail;

import android.Manifest;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.flexbox.FlexboxLayout;
import com.mivanix.mall.base.StrictFragment;
import com.mivanix.mall.commodity.CommodityActivity;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.DetailFlipFragmentBinding;
import com.mivanix.mall.commodity.ui.CommodityController;
import com.mivanix.mall.commodity.ui.attend.AttendViewModel;
import com.mivanix.mall.commodity.ui.evalute.DetailViewModel;
import com.mivanix.mall.commodity.widget.SkuBottomSheetDialog;
import com.mivanix.mall.common.util.TextFormat;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.facade.ChatManager;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.ui.dialog.SimpleListItemDialog;
import com.mivanix.mall.ui.template.CommodityFragment;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.vo.Status;
import com.mivanix.mall.vo.common.CommodityDetail;
import com.mivanix.mall.vo.common.CustomerService;
import com.mivanix.mall.vo.common.DeliveryArea;
import com.mivanix.mall.vo.common.ShopCart;
import com.mivanix.mall.vo.common.SkuSaleAttr;
import com.mivanix.mall.widget.AbstractPageChangeListener;
import com.mivanix.mall.widget.ShareDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DetailFlipFragment extends StrictFragment<DetailFlipFragmentBinding>
        implements Injectable {

    /**
     * Both view models are taken through this factory with activity scope, so other fragments of
     * the same activity share the same instances and results.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Shown while a request is loading. onClick also treats a visible bar as busy and ignores the
     * staff, collect and buy-now taps then.
     */
    ProgressBar loading;
    TextView cartNumView;
    /**
     * Row of tab views. A child's index matches the pager page it selects.
     */
    FlexboxLayout flexboxLayout;
    ColorStateList tabColors;

    SkuBottomSheetDialog skuDialog;
    ShareDialog shareDialog;
    ///配送区域弹窗
    SimpleListItemDialog deliverDialog;
    ///客服弹窗
    List<CustomerService> customerServices;
    /**
     * Its rows are one per customer service, followed by a final phone row.
     */
    SimpleListItemDialog customerServiceDialog;
    ///已经选中的 sku
    SkuSaleAttr mSkuSaleAttr;

    @Inject
    GlobalRepository globalRepository;
    Disposable shareDisposable;

    /**
     * Comes from the hosting CommodityActivity, so this fragment must be hosted by that activity.
     */
    CommodityController controller;
    DetailViewModel detailViewModel;
    AttendViewModel attendViewModel;

    @Inject
    ChatManager chatManager;
    /**
     * The same object the detail view model holds. It carries the enable flag and the
     * delivery-area list used by the dialogs.
     */
    DetailPresenter presenter;
    ///在选择配送方式后执行下一个动作
    String skuAction;
    /**
     * Null until the first successful detail load. replaceData replaces it on every later success.
     */
    CommodityDetail detail;
    /**
     * Read from the arguments. It is used for the detail request, inventory reloads and sharing.
     */
    String spuId;
    ///本页面发起的收藏请求尚未返回
    boolean collectRequested;

    /**
     * The caller's Bundle must hold "spuId", which processBusiness reads.
     */
    public static DetailFlipFragment getFragment(Bundle args) {
        DetailFlipFragment flipFragment = new DetailFlipFragment();
        flipFragment.setArguments(args);
        return flipFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.detail_flip_fragment;
    }

    @Override
    public void onCreateViewModel() {
        // Activity scope means results can also come from requests made outside this fragment.
        detailViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(DetailViewModel.class);
        attendViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(AttendViewModel.class);
        presenter = detailViewModel.presenter;

        detailViewModel.addCartResult.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    // A successful add changes the cart, so the badge count is fetched again.
                    detailViewModel.getCartNum();
                    loading.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "加入购物车成功", Toast.LENGTH_SHORT).show();
                    break;
                case ERROR:
                    loading.setVisibility(View.GONE);
                    break;
            }
        });

        detailViewModel.collectResult.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    loading.setVisibility(View.GONE);
                    // LiveData replays its latest value to a new observer, for example after this
                    // fragment is recreated. Without this guard, an old success would toggle the
                    // favourite state a second time.
                    if (!collectRequested || detail == null) {
                        break;
                    }
                    collectRequested = false;
                    // The local flag is flipped instead of the detail being reloaded, so the
                    // button follows the server only as long as each request succeeds.
                    detail.isFavorite = !detail.isFavorite;
                    binding.setCollect(detail.isFavorite);
                    binding.executePendingBindings();
                    // Posts a "refresh" action on the user bus so subscribers there can reload.
                    MQ.bindUser().onNext(Event.create(CommodityFragment.setAction("refresh")));
                    if (detail.isFavorite) {
                        Toast.makeText(getContext(), "收藏成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), "取消收藏", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case ERROR:
                    loading.setVisibility(View.GONE);
                    collectRequested = false;
                    break;
            }
        });

        detailViewModel.buyNowResult.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    loading.setVisibility(View.GONE);
                    // Builds the order from the SKU chosen last and the detail's shop. Both buy
                    // paths set or check mSkuSaleAttr before buyNow is called.
                    ArrayList<ShopCart> shopCarts = presenter.mapShopCart(mSkuSaleAttr, detail.shop);
                    RouteManager.getInstance().build("order", "submit")
                            .putBoolean("isFromBuy", true)
                            .putParcelableArrayList("shops", shopCarts)
                            .navigation();
                    break;
                case ERROR:
                    loading.setVisibility(View.GONE);
                    resource.appException.handler(getContext());
                    break;
            }
        });

        detailViewModel.cartNumResult.observe(this, resource -> {
            // Only a success changes the badge. A count of 0 or less hides it instead of showing
            // zero.
            if (resource.status == Status.SUCCESS) {
                if (resource.data > 0) {
                    cartNumView.setVisibility(View.VISIBLE);
                    cartNumView.setText(TextFormat.formatCartNum(resource.data));
                } else {
                    cartNumView.setVisibility(View.GONE);
                }
            }
        });

        detailViewModel.detailResult.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    loading.setVisibility(View.GONE);
                    // Each successful load rebuilds the tabs and dialogs through replaceData.
                    replaceData(resource.data);
                    break;
                case ERROR:
                    loading.setVisibility(View.GONE);
                    resource.appException.handler(getContext());
                    break;
            }
        });

        detailViewModel.warehouseInventory.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    loading.setVisibility(View.GONE);
                    // After the delivery area changes, the SKU dialog gets the new stock. A
                    // pending skuAction, stored when buying was not yet enabled, opens the dialog
                    // with that action once and is then cleared.
                    skuDialog.replaceWarehouseInventory(resource.data);
                    if (!TextUtils.isEmpty(skuAction)) {
                        skuDialog.showWithAction(skuAction, presenter.enable);
                        skuAction = null;
                    }
                    break;
                case ERROR:
                    loading.setVisibility(View.GONE);
                    break;
            }
        });
    }

    @Override
    public void onRestoreState(@NonNull Bundle savedInstanceState) {
    }

    @Override
    public void onSaveState(Bundle outState) {
    }

    @Override
    public void processBusiness() {
        // These views and dialogs must exist before any observer result arrives, because the
        // observers use them without null checks.
        loading = binding.loading;
        cartNumView = binding.cartNum;
        controller = ((CommodityActivity) getActivity()).controller;
        skuDialog = new SkuBottomSheetDialog(getContext(), dataBindingComponent);
        deliverDialog = new SimpleListItemDialog(getContext(), dataBindingComponent);
        customerServiceDialog = new SimpleListItemDialog(getContext(), dataBindingComponent);
        flexboxLayout = binding.flexLayout;
        tabColors = ContextCompat.getColorStateList(getContext(), R.color.commodity_breadcrumb_color);
        // The share dialog reports the chosen channel as an integer, which is passed on with "22"
        // and the current spuId. Only the latest share subscription is kept for disposal.
        shareDialog = new ShareDialog(getContext(), integer ->
                shareDisposable = globalRepository.share(getContext(), "22", spuId, integer));

        // The pager has at most three pages, so a limit of 2 keeps every page alive from any
        // position.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.addOnPageChangeListener(new AbstractPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Tab highlight follows the page index. This works because setupPage adds tabs and
                // fragments in the same order.
                final int count = flexboxLayout.getChildCount();
                for (int i = 0; i < count; i++) {
                    flexboxLayout.getChildAt(i)
                            .setSelected(position == i);
                }
            }
        });
        // Subscribing before the detail request means events from the dialogs are handled once
        // they appear.
        subscribeDetailEvent();
        spuId = getArguments().getString("spuId");
        detailViewModel.getCommodityDetail(spuId);
    }

    private void setupPage() {
        // Cleared first so that a repeated load does not duplicate tabs.
        flexboxLayout.removeAllViews();
        List<Fragment> fragments = new ArrayList<>();
        generateTabView("商品", R.id.commodity);
        // The pager starts on page 0, so the first tab starts selected.
        flexboxLayout.getChildAt(0).setSelected(true);
        fragments.add(new DetailFragment());

        // The trace tab needs a responsible member id, and the live tab needs at least one live
        // room. Without them only the commodity page is shown.
        if (detail.trace != null && !TextUtils.isEmpty(detail.trace.responsibleMemberId)) {
            generateTabView("溯源", R.id.trace);
            fragments.add(new DetailTraceFragment());
        }
        if (detail.liveRooms != null && !detail.liveRooms.isEmpty()) {
            generateTabView("直播", R.id.live);
            fragments.add(new DetailLiveFragment());
        }

        binding.viewPager.setAdapter(new DetailPagerAdapter(getChildFragmentManager(), fragments));
    }

    /**
     * The tab's id is what onClick uses to pick a page, so each tab id must be unique and handled
     * there.
     */
    private void generateTabView(String text, int id) {
        TextView textView = new TextView(getContext());
        textView.setId(id);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(tabColors);
        textView.setOnClickListener(this);
        flexboxLayout.addView(textView);
    }

    ///绑定商品详情数据
    private void replaceData(CommodityDetail detail) {
        // Stored first, because setupPage reads this.detail.
        this.detail = detail;
        setupPage();
        customerServices = detail.customerServices;
        //1 绑定是否可以在线购物
        binding.setEnable(true);
        binding.executePendingBindings();
        //2 绑定收藏按钮
        binding.setCollect(this.detail.isFavorite);
        List<String> servicesPair = new ArrayList<>();
        //3 绑定客服列表
        if (customerServices != null) {
            // One builder is reused and cleared for each entry. A row reads nickname, a space, the
            // formatted start time, "~" and the formatted end time.
            final StringBuilder builder = new StringBuilder();
            for (CustomerService customerService : customerServices) {
                builder.delete(0, builder.length());
                builder.append(customerService.imUserInfo.nickname);
                builder.append(" ");
                builder.append(TextFormat.formatWorkTime(customerService.workTimeStart));
                builder.append("~");
                builder.append(TextFormat.formatWorkTime(customerService.workTimeEnd));
                servicesPair.add(builder.toString());
            }
        }
        // Always added last, so its index equals customerServices.size(). The "service" event
        // handler uses this to tell a phone call from a chat.
        servicesPair.add("客服电话 " + getString(com.mivanix.mall.common.R.string.service_tel));
        // The tag starts with "commodity:detail", the prefix that subscribeDetailEvent filters the
        // bus on.
        customerServiceDialog.replace("客服列表", "commodity:detail:service", servicesPair);
        //4 绑定sku
        skuDialog.replace(this.detail);
        //5 绑定配送方式
        presenter.setDeliveryArea(this.detail.deliveryAreaInfo, globalRepository.getLocation());
        deliverDialog.replace("可配送区域", "commodity:detail:delivery", presenter.getDeliveryArea());
    }

    /**
     * Subscription to the commodity bus. It is disposed in onDestroy so events stop reaching a
     * destroyed fragment.
     */
    Disposable disposable;

    private void subscribeDetailEvent() {
        binding.back.setOnClickListener(this);
        binding.shareImage.setOnClickListener(this);
        binding.staff.setOnClickListener(this);
        binding.collect.setOnClickListener(this);
        binding.myCart.setOnClickListener(this);
        binding.addCart.setOnClickListener(this);
        binding.buyNow.setOnClickListener(this);
        // Events are first narrowed by name prefix and then dispatched by their point.
        disposable = MQ.bindCommodity()
                .filter(commodityEvent -> commodityEvent.name.startsWith("commodity:detail"))
                .subscribe(commodityEvent -> {
                    switch (commodityEvent.point) {
                        case "chooseSkuSpec":   //选中 SKU 规格
                            // Picking a spec directly drops any action still waiting on a delivery
                            // choice.
                            skuAction = null;
                            skuDialog.showWithAction("skuSelect", presenter.enable);
                            break;
                        case "skuAddCart":  //加入购物车
                            // The SKU dialog sends the chosen selection as data. It is kept so the
                            // buy-now result and a later buy-now tap can reuse it.
                            mSkuSaleAttr = (SkuSaleAttr) commodityEvent.data;
                            detailViewModel.addCart(detail.productId,
                                    mSkuSaleAttr.productSkuSaleId, mSkuSaleAttr.selectNum);
                            break;
                        case "skuBuyNow":   //立即购买
                            // Buying needs a logged-in account; otherwise the user is sent to
                            // login and the selection is not stored.
                            if (AccountRepository.isHasAuthentic()) {
                                mSkuSaleAttr = (SkuSaleAttr) commodityEvent.data;
                                detailViewModel.buyNow(detail.productId,
                                        mSkuSaleAttr.productSkuSaleId, mSkuSaleAttr.selectNum);
                            } else {
                                RouteManager.getInstance().build("user", "login")
                                        .navigation();
                            }
                            break;
                        case "seeAllEvaluate":  //看全部评价
                            controller.to("evaluate", getArguments());
                            break;
                        case "commentPraise":   //点赞
                            AdapterReceipt adapterReceipt = (AdapterReceipt) commodityEvent.data;
                            detailViewModel.praiseComment(adapterReceipt);
                            break;
                        case "showDelivery":    //查看配送区域
                            deliverDialog.show();
                            break;
                        case "delivery":        //更新配送区域
                            // The index points into presenter.deliveryArea, the same list the
                            // delivery dialog shows.
                            int position = (Integer) commodityEvent.data;
                            DeliveryArea deliveryArea = presenter.deliveryArea.get(position);
                            //重新拉取当前商品的库存
                            detailViewModel.getWarehouseInventory(spuId, deliveryArea.provinceId);
                            // The displayed area text changes at once, while the stock arrives
                            // later through warehouseInventory.
                            presenter.setDeliveryText(deliveryArea.provinceName);
                            deliverDialog.dismiss();
                            break;
                        case "service": //客服点击事件
                            customerServiceDialog.dismiss();
                            int index = (Integer) commodityEvent.data;
                            // The phone row was chosen. With a null list the phone row is the only
                            // row, so any index takes this branch.
                            if (customerServices == null || index == customerServices.size()) {
                                // After the user confirms, CALL_PHONE is requested at runtime, and
                                // the dialer opens with the service number only if it is granted.
                                ViewUtils.getCallServiceDialog(getContext(), ((dialog, which) ->
                                        new RxPermissions(getActivity())
                                                .request(Manifest.permission.CALL_PHONE)
                                                .subscribe(aBoolean -> {
                                                    if (aBoolean) {
                                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                                        intent.setData(Uri.parse("tel:" + getString(com.mivanix.mall.common.R.string.service_tel)));
                                                        startActivity(intent);
                                                    }
                                                })))
                                        .show();

                            } else {
                                final CustomerService customerService = customerServices.get(index);
                                // Any other row starts an IM chat with that customer service's
                                // user.
                                chatManager.startConversation(getContext(), customerService.imUserInfo);
                            }
                            break;
                    }
                });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            getActivity().onBackPressed();
        } else if (id == R.id.commodity) {
            binding.viewPager.setCurrentItem(0);
        } else if (id == R.id.trace) {
            binding.viewPager.setCurrentItem(1);
        } else if (id == R.id.live) {
            binding.viewPager.setCurrentItem(2);
        } else if (id == R.id.share_image) {
            shareDialog.show();
        } else if (id == R.id.my_cart) {
            RouteManager.getInstance().build("order", "cart")
                    .navigation();
        } else if (id == R.id.add_cart) {   ///加入购物车
            // If buying is enabled, the SKU dialog opens directly. Otherwise the action is stored
            // and the delivery dialog opens, and the warehouseInventory observer replays the
            // action after an area is chosen.
            if (presenter.enable) {
                skuDialog.showWithAction("skuAddCart", presenter.enable);
            } else {
                skuAction = "skuAddCart";
                deliverDialog.show();
            }
        } else if (loading.getVisibility() != View.VISIBLE) {
            if (AccountRepository.isHasAuthentic()) {
                if (id == R.id.staff) {
                    customerServiceDialog.show();
                } else if (id == R.id.collect) {    //收藏
                    // Set before the request so that the collect observer accepts this result.
                    collectRequested = true;
                    detailViewModel.collectCommodity(detail.productId);
                } else if (id == R.id.buy_now) {    //立即购买
                    // Once a SKU has been chosen, buy-now reuses it without opening the dialog
                    // again. Otherwise it follows the same enable-or-delivery path as add to cart.
                    if (mSkuSaleAttr != null) {
                        detailViewModel.buyNow(detail.productId, mSkuSaleAttr.productSkuSaleId, mSkuSaleAttr.selectNum);
                    } else if (presenter.enable){
                        skuDialog.showWithAction("skuBuyNow", presenter.enable);
                    } else {
                        skuAction = "skuBuyNow";
                        deliverDialog.show();
                    }
                }
            } else {
                RouteManager.getInstance().build("user", "login")
                        .navigation();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //刷新购物车数量
        detailViewModel.getCartNum();
    }

    @Override
    public void onDestroy() {
        // Both subscriptions may still be null if the fragment is destroyed before they were
        // created.
        if (disposable != null) disposable.dispose();
        if (shareDisposable != null) shareDisposable.dispose();
        super.onDestroy();
    }

    /**
     * A fixed page list handed in by setupPage, so the page count is the list size. A new adapter
     * is set whenever the detail reloads.
     */
    static class DetailPagerAdapter extends FragmentPagerAdapter {
        final List<Fragment> fragments;

        public DetailPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
