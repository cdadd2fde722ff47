/*
 * Holds the cart screen's state: paged cart loading, quantity changes behind a lock, and product
 * removal. Paging is driven by pageQuery: the constructor links it to orderRepository.cartItems
 * through cartResult.switchMap, and loadNextCarts pushes the next page index into it. Each removal
 * starts its own repository request whose statuses are relayed into removeResult until it
 * finishes.
 */
package com.mivanix.mall.order.ui.cart;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.common.util.GsonUtils;
import com.mivanix.mall.common.util.LockLiveData;
import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.order.repository.OrderRepository;
import com.mivanix.mall.order.vo.ModifyCartReceipt;
import com.mivanix.mall.order.vo.SimpleSku;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.Resource;
import com.mivanix.mall.vo.common.OrderProduct;
import com.mivanix.mall.vo.common.ShopCart;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CartViewModel extends ViewModel {
    protected final OrderRepository orderRepository;
    private MutableLiveData<Integer> pageQuery = new MutableLiveData<>();
    final PageLiveData<ShopCart> cartResult = new PageLiveData<>();
    final LockLiveData<ModifyCartReceipt> lockModifyCartNum;
    final MediatorLiveData<Resource<Boolean>> removeResult;

    @Inject
    public CartViewModel(OrderRepository orderRepository) {
        this.orderRepository = orderRepository;
        this.lockModifyCartNum = new LockLiveData<>();
        this.removeResult = new MediatorLiveData<>();

        // Every page index set on pageQuery triggers a new cartItems request whose result feeds
        // cartResult.
        cartResult.switchMap(pageQuery, orderRepository::cartItems);
    }

    public void loadNextCarts() {
        // The identity mapping passes the page index on unchanged as the query value.
        cartResult.loadNext(pageQuery, pageIndex -> pageIndex);
    }

    public void removeOrderProduct(OrderProduct orderProduct) {
        // A null product is ignored and removeResult is left untouched.
        if (orderProduct == null) {
            return;
        }
        List<SimpleSku> skus = new ArrayList<>();
        SimpleSku simpleSku = new SimpleSku(orderProduct.productId, orderProduct.productSkuSaleId);
        skus.add(simpleSku);

        // Sends a single sku as a one-element JSON array under the form key "list".
        QueryFormData formData = new QueryFormData().append("list", GsonUtils.toJson(skus));
        LiveData<Resource<Boolean>> removeData = orderRepository.removeCart(formData);
        removeResult.addSource(removeData, response -> {
            switch (response.status) {
                case LOADING:
                    break;
                case ERROR:
                case SUCCESS:
                    // Detaches on ERROR or SUCCESS so the finished request emits nothing further;
                    // LOADING keeps the source.
                    removeResult.removeSource(removeData);
                    break;
            }
            // Every status, LOADING included, is forwarded, which drives the fragment's spinner.
            removeResult.setValue(response);
        });
    }
}
