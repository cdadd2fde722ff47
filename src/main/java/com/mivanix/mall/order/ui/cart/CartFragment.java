/*
 * Shows the shopping cart: a refreshable list of shops and their products, a select-all box, a
 * running price and counts, and a submit button. processBusiness wires the views, the
 * ShopCartAdapter and three CartViewModel streams: cart pages fill the adapter, quantity changes
 * pass through a lock and return to the adapter, and removals end in a toast. Deletes and tips
 * arrive as order events filtered by name. onResume starts a refresh, and onSaveState and
 * onRestoreState carry the list and totals across recreation.
 */
package com.mivanix.mall.order.ui.cart;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.mivanix.mall.base.StrictFragment;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.order.R;
import com.mivanix.mall.order.databinding.CartFragmentBinding;
import com.mivanix.mall.order.vo.ModifyCartReceipt;
import com.mivanix.mall.order.widget.CartItemTouchHelper;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.vo.common.OrderProduct;
import com.mivanix.mall.vo.common.ShopCart;
import com.mivanix.mall.widget.ItemDecorationFactory;
import com.mivanix.mall.widget.LackLayout;
import com.mivanix.mall.widget.PullToRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CartFragment extends StrictFragment<CartFragmentBinding> implements Injectable {
    public static CartFragment getFragment() {
        return new CartFragment();
    }

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    AccountRepository accountRepository;

    CartViewModel cartViewModel;
    /**
     * Read through get() by onRestoreState and the adapter callbacks, so those rely on
     * processBusiness having assigned it.
     */
    AutoClearedValue<ShopCartAdapter> autoCartAdapter;
    PullToRefreshLayout swipeRefresh;
    LackLayout lackLayout;
    ProgressBar loading;
    View operateLayout;

    /**
     * Event subscription made in subscribeCartEvent and disposed in onDestroy.
     */
    Disposable disposable;

    /**
     * Last list from a successful cart load; onSaveState writes it out, and it stays null until a
     * load succeeds.
     */
    List<ShopCart> cartItems;

    public CartFragment() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.cart_fragment;
    }

    @Override
    public void onRestoreState(@NonNull Bundle savedInstanceState) {
        // Needs autoCartAdapter to be set already by processBusiness, or get() is called on null.
        ArrayList<ShopCart> cartList = savedInstanceState.getParcelableArrayList("cartItems");
        autoCartAdapter.get().replace(cartList, true);
        // GONE is the fallback, so a bundle without this key hides the operation bar.
        int operateVisibility = savedInstanceState.getInt("operateViewVisibility", View.GONE);
        int count = savedInstanceState.getInt("count");
        int productCount = savedInstanceState.getInt("productCount");
        double price = savedInstanceState.getDouble("price");
        boolean checkAll = savedInstanceState.getBoolean("checkAll");
        binding.setCount(count);
        binding.setProductCount(productCount);
        binding.setPrice(price);
        binding.setCheckAll(checkAll);

        binding.operateLayout.setVisibility(operateVisibility);

        // Applies the restored values at once instead of on the next scheduled rebind.
        binding.executePendingBindings();
    }

    @Override
    public void onSaveState(Bundle outState) {
        // The cast requires cartItems to be an ArrayList or null.
        outState.putParcelableArrayList("cartItems", (ArrayList<? extends Parcelable>) cartItems);
        outState.putInt("operateViewVisibility", binding.operateLayout.getVisibility());
        outState.putInt("count", binding.getCount());
        outState.putInt("productCount", binding.getProductCount());
        outState.putDouble("price", binding.getPrice());
        outState.putBoolean("checkAll", binding.getCheckAll());
    }

    @Override
    public void onCreateViewModel() {

    }

    @Override
    public void processBusiness() {
        // Needs viewModelFactory injected first; the model is scoped to this fragment.
        cartViewModel = ViewModelProviders.of(this, viewModelFactory).get(CartViewModel.class);

        swipeRefresh = binding.swipeRefresh;
        lackLayout = binding.lackLayout;
        loading = binding.loading;
        operateLayout = binding.operateLayout;

        // Must follow the assignments above, because subscribeCartEvent uses lackLayout and
        // swipeRefresh.
        subscribeCartEvent();

        RecyclerView commodityRecycler = binding.commodityRecycler;
        ShopCartAdapter shopCartAdapter = new ShopCartAdapter(dataBindingComponent, new ShopCartAdapter.OnShopCartCallback() {
            @Override
            public void onModifyCartItemNum(ModifyCartReceipt cartReceipt) {
                // The change runs through the lock; its progress and receipt come back through the
                // lockModifyCartNum observer below.
                cartViewModel.lockModifyCartNum.lock(() -> cartViewModel.orderRepository.modifyCartNum(cartReceipt));
            }

            @Override
            public void onCartItemChange(double price, int checkboxCount) {
                // A negative total makes the adapter recompute its sums; the fields below are
                // still set from this call's arguments.
                if (price <0d){
                    Toast.makeText(getContext(),"recalculate",Toast.LENGTH_SHORT).show();
                    autoCartAdapter.get().recalculate();
                }
                binding.setPrice(price);
                binding.setProductCount(checkboxCount);
                // The select-all state and total count are read back from the adapter, so they
                // reflect it after the change.
                binding.checkAll.setChecked(autoCartAdapter.get().isCheckAll());
                binding.setCount(autoCartAdapter.get().checkboxTotalCount);
                binding.executePendingBindings();
            }
        });
        autoCartAdapter = new AutoClearedValue<>(this, shopCartAdapter);
        commodityRecycler.setAdapter(shopCartAdapter);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) commodityRecycler.getItemAnimator();
        // Stops rows cross-fading on every in-place update; the cast assumes the RecyclerView
        // keeps a SimpleItemAnimator such as the default one.
        itemAnimator.setSupportsChangeAnimations(false);


        commodityRecycler.addItemDecoration(ItemDecorationFactory.line());
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new CartItemTouchHelper(shopCartAdapter));
        itemTouchHelper.attachToRecyclerView(commodityRecycler);

        swipeRefresh.ensureTarget(commodityRecycler);
        swipeRefresh.setOnPageListener(new PullToRefreshLayout.OnPageListener() {
            @Override
            public void onRefresh() {
                // Clears the paging state first, then requests the next page from that cleared
                // state.
                cartViewModel.cartResult.reset();
                cartViewModel.loadNextCarts();
            }

            @Override
            public void onLoadMore() {
            }
        });

        cartViewModel.cartResult.observe(this, input -> {
            switch (input.status) {
                case SUCCESS:
                    swipeRefresh.loadingComplete();
                    // The pull gesture is disabled after a successful load; later reloads come
                    // from startRefresh in onResume and the empty-view guide.
                    swipeRefresh.setEnabled(false);
                    cartItems = input.data;
                    shopCartAdapter.replace(cartItems, cartViewModel.cartResult.isRefresh());
                    // Checks the adapter's list after replace, not input.data; empty sets lack
                    // status 100404 and hides the operation bar, otherwise status 0 and the bar is
                    // shown.
                    if (shopCartAdapter.cartItems == null || shopCartAdapter.cartItems.isEmpty()) {
                        lackLayout.setLackStatus(100404);
                        operateLayout.setVisibility(View.GONE);
                    } else {
                        lackLayout.setLackStatus(0);
                        operateLayout.setVisibility(View.VISIBLE);
                    }
                    binding.setCount(shopCartAdapter.checkboxTotalCount);
                    binding.executePendingBindings();
                    break;
                case ERROR:
                    swipeRefresh.loadingComplete();
                    // On error a shown list stays; only with nothing shown does the exception
                    // render into lackLayout.
                    if (shopCartAdapter.cartItems == null || shopCartAdapter.cartItems.isEmpty()) {
                        input.appException.handler(getContext(), lackLayout);
                        operateLayout.setVisibility(View.GONE);
                    }
                    break;
            }
        });

        cartViewModel.lockModifyCartNum.observe(this, input -> {
            switch (input.status) {
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    loading.setVisibility(View.GONE);
                    // The adapter applies the new quantity only when the receipt reports success;
                    // otherwise only the spinner is cleared.
                    if (input.data.success) {
                        shopCartAdapter.notifyCartNumChange(input.data);
                    }
                    break;
                case ERROR:
                    loading.setVisibility(View.GONE);
                    break;
            }
        });

        cartViewModel.removeResult.observe(this, input -> {
            switch (input.status) {
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    loading.setVisibility(View.GONE);
                    // Success only shows a toast; the list is not reloaded here.
                    Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                    break;
                case ERROR:
                    loading.setVisibility(View.GONE);
                    break;
            }
        });

        // The listener runs after the box toggles, so isChecked is already the new state passed to
        // checkAll.
        binding.checkAll.setOnClickListener(v -> {
            CheckBox checkBox = (CheckBox) v;
            shopCartAdapter.checkAll(checkBox.isChecked());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the cart, so returning from another screen shows current data.
        swipeRefresh.startRefresh();
    }

    private void subscribeCartEvent() {
        lackLayout.setGuide("还没有添加商品", v -> swipeRefresh.startRefresh());
        // Only events named "order:cart…" get through; point "tip" carries a String shown as a
        // toast, "delete" carries the OrderProduct to remove, and other points are ignored.
        disposable = MQ.bindOrder()
                .filter(event -> event.name.startsWith("order:cart"))
                .subscribe(orderEvent -> {
                    switch (orderEvent.getPoint()) {
                        case "tip":
                            Toast.makeText(getContext(), (String) orderEvent.data, Toast.LENGTH_SHORT).show();
                            break;
                        case "delete":
                            cartViewModel.removeOrderProduct((OrderProduct) orderEvent.data);
                            break;
                    }
                });
        binding.back.setOnClickListener(v -> getActivity().onBackPressed());
        // The submit action is registered through AccountRepository.authResource rather than a
        // plain click listener.
        AccountRepository.authResource(binding.submitOrder, v -> {
            List<ShopCart> shopCarts = autoCartAdapter.get().cartItems;
            if (shopCarts == null) return;
            // keep only the checked products of each shop
            ArrayList<ShopCart> submitProductCartItems = new ArrayList<>();
            // Example: shop A with p1 checked and p2 not, shop B with nothing checked, gives one
            // new ShopCart holding A's shopInfo and only p1; B's list stays null so B is skipped.
            for (ShopCart shopCart : shopCarts) {
                ArrayList<OrderProduct> orderProductList = null;
                for (OrderProduct orderProduct : shopCart.productList) {
                    if (orderProduct.isChecked) {
                        if (orderProductList == null) {
                            orderProductList = new ArrayList<>();
                        }
                        orderProductList.add(orderProduct);
                    }
                }
                if (orderProductList != null) {
                    ShopCart cart = new ShopCart();
                    cart.shopInfo = shopCart.shopInfo;
                    cart.productList = orderProductList;
                    submitProductCartItems.add(cart);
                }
            }
            // With nothing checked the click does nothing.
            if (submitProductCartItems.isEmpty()) return;

            // Opens the "order"/"submit" route with isFromBuy false and the filtered shops under
            // "shops".
            RouteManager.getInstance()
                    .build("order", "submit")
                    .putBoolean("isFromBuy", false)
                    .putParcelableArrayList("shops", submitProductCartItems)
                    .navigation();
        });
    }

    @Override
    public void onDestroy() {
        // Assumes processBusiness set disposable; also drops userResult observers registered under
        // this fragment.
        disposable.dispose();
        accountRepository.userResult.removeObservers(this);
        super.onDestroy();
    }
}
