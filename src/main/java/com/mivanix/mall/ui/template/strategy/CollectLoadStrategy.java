/*
 * Base for paged favourite lists whose only query is the page number. Subclasses connect the
 * trigger to their own repository call in their constructors.
 */
package com.mivanix.mall.ui.template.strategy;

import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;

import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.repository.TemplateRepository;

public abstract class CollectLoadStrategy<T> extends TemplateLoadStrategy<T> {

    /**
     * Created by the field initializer, so it already exists when subclass constructor bodies pass
     * it to switchMap.
     */
    protected MutableLiveData<Integer> trigger = new MutableLiveData<>();

    public CollectLoadStrategy(Bundle bundle,
                               PageLiveData<T> pageResult,
                               TemplateRepository templateRepository) {
        super(bundle, pageResult, templateRepository);
    }

    @Override
    public void loadNext() {
        // The page number itself is the trigger value.
        pageResult.loadNext(trigger, page -> page);
    }

}
