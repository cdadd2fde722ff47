/*
 * Holds the home screen's three data streams: paged commodities, advertisements and categories.
 * Commodity pages are driven by pageTrigger, which commodityResult maps through
 * repository.loadCommodities. The advertisement and category loads go through each LockLiveData's
 * lock.
 */
package com.mivanix.mall.commodity.ui.home;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.commodity.repository.CommodityRepository;
import com.mivanix.mall.commodity.vo.Advertisement;
import com.mivanix.mall.commodity.vo.Cate;
import com.mivanix.mall.common.util.LockLiveData;
import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.vo.common.Commodity;

import java.util.List;

import javax.inject.Inject;

public class HomeViewModel extends ViewModel {
    CommodityRepository commodityRepository;
    /**
     * Page input for commodityResult, written through loadNext in loadNextCommodity.
     */
    private final MutableLiveData<Integer> pageTrigger = new MutableLiveData<>();
    final PageLiveData<Commodity> commodityResult;
    final LockLiveData<List<Advertisement>> advertResult;
    final LockLiveData<List<Cate>> cateResult;

    @Inject
    public HomeViewModel(CommodityRepository repository) {
        commodityRepository = repository;
        commodityResult = new PageLiveData<>();
        advertResult = new LockLiveData<>();
        cateResult = new LockLiveData<>();
        // Wired once here, so each later pageTrigger value becomes a repository load.
        commodityResult.switchMap(pageTrigger, repository::loadCommodities);
    }

    public void loadAdvertisement() {
        advertResult.lock(() -> commodityRepository.getAdvertisement("2"));
    }

    public void loadCategory() {
        cateResult.lock(commodityRepository::loadCategories);
    }

    public void loadNextCommodity() {
        // The identity function passes the value from loadNext to pageTrigger unchanged.
        commodityResult.loadNext(pageTrigger, i -> i);
    }

}
