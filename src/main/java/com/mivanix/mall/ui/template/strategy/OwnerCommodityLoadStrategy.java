/*
 * Pages the commodities of one member in a given order. The member id and order type are read from
 * the bundle once and captured by the load lambda. Page numbers posted to the trigger select which
 * page is loaded.
 */
package com.mivanix.mall.ui.template.strategy;

import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;

import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.repository.TemplateRepository;
import com.mivanix.mall.vo.common.Commodity;

public class OwnerCommodityLoadStrategy extends TemplateLoadStrategy<Commodity> {

    /**
     * Holds the requested page number.
     */
    private MutableLiveData<Integer> trigger = new MutableLiveData<>();

    public OwnerCommodityLoadStrategy(Bundle bundle,
                                      PageLiveData<Commodity> pageResult,
                                      TemplateRepository repository) {
        super(bundle, pageResult, repository);
        // Read from the "type" key; getInt gives 0 when it is absent.
        int orderType = bundle.getInt("type");
        String memberId = bundle.getString("memberId");
        // The bundle is read only in this constructor, so loadNext depends on the page number
        // alone.
        pageResult.switchMap(trigger,
                page -> repository.loadOwnerCommodities(memberId, orderType, page));
    }

    @Override
    public void loadNext() {
        // The page number is passed through unchanged as the trigger value.
        pageResult.loadNext(trigger, page -> page);
    }

}
