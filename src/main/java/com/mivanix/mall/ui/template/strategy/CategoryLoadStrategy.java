/*
 * Pages the commodities of one category. The category id and type are read from the bundle once,
 * in the constructor. Each page number posted to the trigger is mapped to a repository load for
 * that category.
 */
package com.mivanix.mall.ui.template.strategy;

import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;

import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.repository.TemplateRepository;
import com.mivanix.mall.vo.common.Commodity;

public class CategoryLoadStrategy extends TemplateLoadStrategy<Commodity> {

    /**
     * Carries the requested page number.
     */
    private MutableLiveData<Integer> trigger = new MutableLiveData<>();

    public CategoryLoadStrategy(Bundle bundle,
                                PageLiveData<Commodity> pageResult,
                                TemplateRepository repository) {
        super(bundle, pageResult, repository);
        // getInt returns 0 when "cate_type" is absent.
        int cateType = bundle.getInt("cate_type");
        String categoryId = bundle.getString("categoryId");
        // Both values are captured by the lambda, so later changes to the bundle do not affect
        // loading.
        pageResult.switchMap(trigger,
                page -> repository.loadCateCommodities(categoryId, cateType, page));
    }

    @Override
    public void loadNext() {
        // The page number is used as the trigger value unchanged.
        pageResult.loadNext(trigger, page -> page);
    }
}
