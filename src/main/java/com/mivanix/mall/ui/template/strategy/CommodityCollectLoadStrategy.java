/*
 * Pages the user's favourite commodities. Each page number from the inherited trigger goes
 * straight to the repository's commodity favourites load.
 */
package com.mivanix.mall.ui.template.strategy;

import android.os.Bundle;

import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.repository.TemplateRepository;
import com.mivanix.mall.vo.common.Commodity;

public class CommodityCollectLoadStrategy extends CollectLoadStrategy<Commodity> {

    public CommodityCollectLoadStrategy(Bundle bundle,
                                        PageLiveData<Commodity> pageResult,
                                        TemplateRepository templateRepository) {
        super(bundle, pageResult, templateRepository);
        // The method reference works because the trigger emits bare page numbers.
        pageResult.switchMap(trigger, templateRepository::loadCollectCommodity);
    }

}
