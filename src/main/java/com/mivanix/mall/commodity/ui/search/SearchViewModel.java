/*
 * Pages commodity search results. Each loadQuotes call pushes a PageQuery of keyword and page into
 * quoteTrigger, and quoteResult is switch-mapped to the repository search for the latest query.
 */
package com.mivanix.mall.commodity.ui.search;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.text.TextUtils;

import com.mivanix.mall.commodity.repository.CommodityRepository;
import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.vo.PageQuery;
import com.mivanix.mall.vo.common.Commodity;

import javax.inject.Inject;

public class SearchViewModel extends ViewModel {

    public final CommodityRepository commodityRepository;

    private MutableLiveData<PageQuery<String>> quoteTrigger = new MutableLiveData<>();
    PageLiveData<Commodity> quoteResult = new PageLiveData<>();

    @Inject
    public SearchViewModel(CommodityRepository commodityRepository) {
        this.commodityRepository = commodityRepository;
        quoteResult.switchMap(quoteTrigger, commodityRepository::searchCommodity);
    }

    public void loadQuotes(String keyword) {
        // A null or empty keyword loads nothing, since TextUtils.isEmpty is true for both.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // loadNext supplies the page number; the lambda only pairs it with the keyword.
        quoteResult.loadNext(quoteTrigger, page -> new PageQuery<>(keyword, page));
    }
}
