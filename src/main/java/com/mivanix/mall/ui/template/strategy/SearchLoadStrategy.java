/*
 * Base for keyword searches: it reads the keyword from the bundle and pairs it with the page
 * number in every query. Subclasses connect the trigger to a repository search.
 */
package com.mivanix.mall.ui.template.strategy;

import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;

import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.repository.TemplateRepository;
import com.mivanix.mall.vo.PageQuery;

public abstract class SearchLoadStrategy<T> extends TemplateLoadStrategy<T> {

    /**
     * Emits a keyword-and-page query; it exists before subclass constructor bodies use it.
     */
    protected MutableLiveData<PageQuery<String>> trigger = new MutableLiveData<>();

    protected String keyword;

    public SearchLoadStrategy(Bundle bundle,
                              PageLiveData<T> pageResult,
                              TemplateRepository templateRepository) {
        super(bundle, pageResult, templateRepository);
        // getString gives null when "keyword" is absent, and that null is carried into every
        // query.
        keyword = bundle.getString("keyword");
    }

    @Override
    public void loadNext() {
        // For keyword "shoe", page 2 is sent as new PageQuery<>("shoe", 2).
        pageResult.loadNext(trigger, page -> new PageQuery<>(keyword, page));
    }

}
