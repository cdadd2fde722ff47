/*
 * Holds the data behind a commodity's detail and comment screens. Two private trigger LiveData
 * drive the query-based results. Setting an spu id re-runs the detail lookup through a switchMap.
 * Page queries pushed into the comment trigger feed the paged comment result. Each user action
 * (collect, stock lookup, cart count, praise, add to cart, buy now, live subscription) passes its
 * repository call to its own LockLiveData, and screens observe that field for the outcome.
 */
package com.mivanix.mall.commodity.ui.evalute;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.commodity.repository.CommodityRepository;
import com.mivanix.mall.commodity.ui.detail.DetailPresenter;
import com.mivanix.mall.common.util.LockLiveData;
import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.vo.PageQuery;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.Resource;
import com.mivanix.mall.vo.common.CommodityDetail;
import com.mivanix.mall.vo.common.CommodityEvaluate;
import com.mivanix.mall.vo.common.LiveRoom;
import com.mivanix.mall.vo.common.SkuSaleAttr;

import java.util.List;

import javax.inject.Inject;

public class DetailViewModel extends ViewModel {
    public final CommodityRepository commodityRepository;
    public final LockLiveData<Boolean> addCartResult;
    public final LockLiveData<Boolean> buyNowResult;
    public final PageLiveData<CommodityEvaluate> commentResult = new PageLiveData<>();
    public final LockLiveData<Boolean> collectResult;
    public final LockLiveData<AdapterReceipt<CommodityEvaluate>> praiseCommentResult;
    public final LockLiveData<Integer> cartNumResult;
    public final LockLiveData<List<SkuSaleAttr>> warehouseInventory;
    /**
     * Receives one PageQuery per comment page request; only loadNextComments writes to it, via
     * commentResult.loadNext.
     */
    private final MutableLiveData<PageQuery<String>> commentSpuTrigger;
    /**
     * Written only by getCommodityDetail; each value set here starts a new detail lookup.
     */
    private final MutableLiveData<String> spuTrigger;

    /**
     * Public and reassignable, unlike the result fields; the constructor creates a fresh one for
     * each view model.
     */
    public DetailPresenter presenter;
    public final LiveData<Resource<CommodityDetail>> detailResult;
    public LockLiveData<AdapterReceipt<LiveRoom>> subscribeLiveResult;

    @Inject
    public DetailViewModel(CommodityRepository commodityRepository) {
        this.commodityRepository = commodityRepository;

        addCartResult = new LockLiveData<>();
        buyNowResult = new LockLiveData<>();
        commentSpuTrigger = new MutableLiveData<>();
        spuTrigger = new MutableLiveData<>();
        presenter = new DetailPresenter();

        // switchMap makes detailResult follow the repository LiveData for the latest spu id and
        // drop the previous one, so a late answer for an old id is not delivered. Nothing loads
        // until an id is set and detailResult is observed.
        detailResult = Transformations.switchMap(spuTrigger, spuId -> {
            return commodityRepository.getDetail(spuId);
        });
        subscribeLiveResult = new LockLiveData<>();
        // Ties the paged result to the comment trigger, so every PageQuery pushed by
        // loadNextComments becomes a repository comment load.
        commentResult.switchMap(commentSpuTrigger, query -> {
            return commodityRepository.loadComments(query);
        });
        collectResult = new LockLiveData<>();
        praiseCommentResult = new LockLiveData<>();
        cartNumResult = new LockLiveData<>();
        warehouseInventory = new LockLiveData<>();
    }

    public void getCommodityDetail(String spuId) {
        spuTrigger.setValue(spuId);
    }

    public void collectCommodity(String spuId) {
        collectResult.lock(() -> {
            return commodityRepository.addCollect(spuId);
        });
    }

    public void getWarehouseInventory(String spuId, String provinceCode) {
        warehouseInventory.lock(() -> {
            return commodityRepository.getWarehouseInventory(spuId, provinceCode);
        });
    }

    /**
     * commentResult supplies the next page number, and the query built here pairs it with the spu
     * id before it goes into the trigger. To start again from the beginning, call
     * commentResult.reset() first, as the evaluate screen's refresh does.
     */
    public void loadNextComments(String spuId) {
        commentResult.loadNext(commentSpuTrigger, nextPage -> {
            return PageQuery.create(spuId, nextPage);
        });
    }


    public void getCartNum() {
        // The method reference takes no arguments, so the count does not depend on which commodity
        // is shown.
        cartNumResult.lock(commodityRepository::cartNum);
    }

    public void praiseComment(AdapterReceipt<CommodityEvaluate> evaluate) {
        praiseCommentResult.lock(() -> {
            return commodityRepository.praiseCommodityComment(evaluate);
        });
    }

    public void addCart(String productId, String productSkuSaleId, int count) {
        addCartResult.lock(() -> {
            // Sends the three form fields as text, with the count converted by String.valueOf; for
            // example, a count of 3 is sent as "3".
            QueryFormData form = new QueryFormData().append("productId", productId)
                    .append("productSkuSaleId", productSkuSaleId)
                    .append("count", String.valueOf(count));
            return commodityRepository.addCart(form);
        });
    }

    public void subscribeLive(AdapterReceipt<LiveRoom> liveRoom) {
        subscribeLiveResult.lock(() -> {
            return commodityRepository.subscribeLive(liveRoom);
        });
    }

    /**
     * Builds the same form as addCart but sends it to addCartWillBuy, and reports through
     * buyNowResult so that observers of add-to-cart and buy-now outcomes stay separate.
     */
    public void buyNow(String productId, String productSkuSaleId, int count) {
        buyNowResult.lock(() -> {
            QueryFormData form = new QueryFormData().append("productId", productId)
                    .append("productSkuSaleId", productSkuSaleId)
                    .append("count", String.valueOf(count));
            return commodityRepository.addCartWillBuy(form);
        });
    }
}
