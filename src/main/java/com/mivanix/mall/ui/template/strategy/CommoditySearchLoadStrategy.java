/*
 * Pages commodity search results for the keyword taken from the bundle. Each keyword-and-page
 * query from the inherited trigger goes to the repository search.
 */
package com.mivanix.mall.ui.template.strategy;

import android.os.Bundle;

import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.repository.TemplateRepository;
import com.mivanix.mall.vo.common.Commodity;

public class CommoditySearchLoadStrategy extends SearchLoadStrategy<Commodity> {

    public CommoditySearchLoadStrategy(Bundle bundle,
                                       PageLiveData<Commodity> pageResult,
                                       TemplateRepository templateRepository) {
        super(bundle, pageResult, templateRepository);
        // The trigger is non-null here because the parent's field initializer has already run.
        pageResult.switchMap(trigger, templateRepository::searchCommodity);
    }

}
