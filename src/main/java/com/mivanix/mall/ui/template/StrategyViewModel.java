/*
 * Picks a paging strategy for notes or commodities from a bundle's "strategy" string and hands
 * each one the shared result holder of its type. Every note strategy feeds the single noteResult
 * and every commodity strategy feeds the single commodityResult, so the screen can observe one
 * holder whichever source is chosen. Likes are run through praiseNoteResult.lock with the
 * repository call as the action.
 */
package com.mivanix.mall.ui.template;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.ViewModel;
import android.os.Bundle;

import com.mivanix.mall.base.ICareLifecycle;
import com.mivanix.mall.common.util.LockLiveData;
import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.repository.TemplateRepository;
import com.mivanix.mall.ui.template.strategy.CategoryLoadStrategy;
import com.mivanix.mall.ui.template.strategy.CommodityCollectLoadStrategy;
import com.mivanix.mall.ui.template.strategy.CommoditySearchLoadStrategy;
import com.mivanix.mall.ui.template.strategy.DiscoveryLoadStrategy;
import com.mivanix.mall.ui.template.strategy.LoadStrategy;
import com.mivanix.mall.ui.template.strategy.NoteCollectLoadStrategy;
import com.mivanix.mall.ui.template.strategy.NoteSearchLoadStrategy;
import com.mivanix.mall.ui.template.strategy.OwnerCommodityLoadStrategy;
import com.mivanix.mall.ui.template.strategy.UserNoteLoadStrategy;
import com.mivanix.mall.vo.common.Commodity;
import com.mivanix.mall.vo.common.Note;

import javax.inject.Inject;

public class StrategyViewModel extends ViewModel implements ICareLifecycle {

    final TemplateRepository templateRepository;

    final PageLiveData<Commodity> commodityResult;

    final PageLiveData<Note> noteResult;

    /**
     * Wraps the like request; its lock call is the only path to templateRepository.praiseNote
     * here.
     */
    final LockLiveData<AdapterReceipt<Note>> praiseNoteResult;

    @Inject
    public StrategyViewModel(TemplateRepository templateRepository) {
        this.commodityResult = new PageLiveData<>();
        this.noteResult = new PageLiveData<>();
        this.templateRepository = templateRepository;
        praiseNoteResult = new LockLiveData<>();
    }

    public LoadStrategy<Note> getNoteLoadStrategy(Bundle bundle) {
        // A missing key falls back to "", which matches no case and so yields null.
        String strategy = bundle.getString("strategy", "");
        switch (strategy) {
            case "discovery":
                return new DiscoveryLoadStrategy(bundle, noteResult, templateRepository);
            case "search":
                return new NoteSearchLoadStrategy(bundle, noteResult, templateRepository);
            case "collect":
                return new NoteCollectLoadStrategy(bundle, noteResult, templateRepository);
            case "user":
                return new UserNoteLoadStrategy(bundle, noteResult, templateRepository);
        }
        // Callers must handle null for an unknown strategy name.
        return null;
    }

    public LoadStrategy<Commodity> getCommodityLoadStrategy(Bundle bundle) {
        // The bundle must carry "strategy" here: with no default, a missing key gives null, and
        // switching on a null String throws NullPointerException.
        String strategy = bundle.getString("strategy");
        switch (strategy) {
            case "category":
                return new CategoryLoadStrategy(bundle, commodityResult, templateRepository);
            case "search":
                return new CommoditySearchLoadStrategy(bundle, commodityResult, templateRepository);
            case "collect":
                return new CommodityCollectLoadStrategy(bundle, commodityResult, templateRepository);
            case "ownerCommodity":
                return new OwnerCommodityLoadStrategy(bundle, commodityResult, templateRepository);
        }
        return null;
    }

    public void praiseNote(AdapterReceipt<Note> receipt) {
        // The repository call is passed as a lambda, so LockLiveData decides when, and whether, it
        // runs.
        praiseNoteResult.lock(() -> templateRepository.praiseNote(receipt));
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        commodityResult.removeObservers(owner);
        noteResult.removeObservers(owner);
    }

}
