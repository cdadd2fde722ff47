/*
 * Declares one injector per fragment hosted by CommodityActivity. Each @ContributesAndroidInjector
 * method stands for a subcomponent of its return type, bound in the support fragment injector map
 * under that class. The map is looked up by a fragment's exact runtime class, so a fragment not
 * listed here fails when it asks to be injected. Listing a class twice breaks the map with a
 * duplicate key.
 */
package com.mivanix.mall.commodity.di;

import com.mivanix.mall.commodity.ui.attend.AttendReportFragment;
import com.mivanix.mall.commodity.ui.attend.AttendVerifyFragment;
import com.mivanix.mall.commodity.ui.attend.AttendVerifyListFragment;
import com.mivanix.mall.commodity.ui.attend.WitnessFragment;
import com.mivanix.mall.commodity.ui.collect.CollectFragment;
import com.mivanix.mall.commodity.ui.detail.DetailCommodityFragment;
import com.mivanix.mall.commodity.ui.detail.DetailFlipFragment;
import com.mivanix.mall.commodity.ui.detail.DetailFragment;
import com.mivanix.mall.commodity.ui.detail.DetailLiveFragment;
import com.mivanix.mall.commodity.ui.detail.DetailTraceFragment;
import com.mivanix.mall.commodity.ui.evalute.EvaluateFragment;
import com.mivanix.mall.commodity.ui.search.QuoteProductFragment;
import com.mivanix.mall.commodity.ui.search.SearchFragment;
import com.mivanix.mall.commodity.ui.search.SpotFragment;
import com.mivanix.mall.ui.template.CommodityFragment;
import com.mivanix.mall.ui.template.NoteFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Abstract and never instantiated; only the method signatures matter.
 */
@Module
public abstract class CommodityFragmentBuildersModule {

    /**
     *显示商品列表
     */
    @ContributesAndroidInjector
    public abstract CommodityFragment contributeCommodityFragment();

    /**
     * 搜索
     */
    @ContributesAndroidInjector
    public abstract SearchFragment contributeSearchFragment();

    /**
     * 商品详情
     */
    @ContributesAndroidInjector
    public abstract DetailFragment contributeDetailFragment();

    /**
     * 网点
     */
    @ContributesAndroidInjector
    public abstract SpotFragment contributeSpotFragment();

    /**
     * 商品名称搜索
     */
    @ContributesAndroidInjector
    public abstract QuoteProductFragment contributeQuoteProductFragment();

    /**
     * The entry is keyed by the return type, NoteFragment from the shared template package; the
     * method name plays no part.
     */
    @ContributesAndroidInjector
    public abstract NoteFragment contributeSearchNoteFragment();

    /**
     * Each attend fragment gets its own method because lookup matches the exact class.
     */
    @ContributesAndroidInjector
    public abstract AttendVerifyListFragment contributeAttendVerifyListFragment();

    @ContributesAndroidInjector
    public abstract AttendReportFragment contributeAttendReportFragment();

    @ContributesAndroidInjector
    public abstract AttendVerifyFragment contributeAttendVerifyFragment();

    @ContributesAndroidInjector
    public abstract DetailTraceFragment contributeDetailTraceFragment();

    /**
     * Registers DetailCommodityFragment despite the method name; the return type decides the key.
     */
    @ContributesAndroidInjector
    public abstract DetailCommodityFragment contributeCommodityDetailFragment();

    @ContributesAndroidInjector
    public abstract WitnessFragment contributeWitnessFragment();

    @ContributesAndroidInjector
    public abstract CollectFragment contributeCollectFragment();

    @ContributesAndroidInjector
    public abstract DetailFlipFragment contributeDetailFlipFragment();

    @ContributesAndroidInjector
    public abstract DetailLiveFragment contributeDetailLiveFragment();

    @ContributesAndroidInjector
    public abstract EvaluateFragment contributeEvaluateFragment();
}
