/*
 * Maps string action keys to new fragment instances for the commodity activity, using the
 * container view id it passes to the base controller. Each public constant is one action name.
 * instantiateFragment switches on that name and forwards the Bundle to the matching fragment's
 * static getFragment method. An unrecognised action yields null, and the base class decides what
 * that means.
 */
package com.mivanix.mall.commodity.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.mivanix.mall.base.AbstractController;
import com.mivanix.mall.commodity.CommodityActivity;
import com.mivanix.mall.commodity.ui.attend.AttendReportFragment;
import com.mivanix.mall.commodity.ui.attend.AttendVerifyFragment;
import com.mivanix.mall.commodity.ui.attend.AttendVerifyListFragment;
import com.mivanix.mall.commodity.ui.attend.WitnessFragment;
import com.mivanix.mall.commodity.ui.category.CategoryFragment;
import com.mivanix.mall.commodity.ui.collect.CollectFragment;
import com.mivanix.mall.commodity.ui.detail.DetailFlipFragment;
import com.mivanix.mall.commodity.ui.detail.RewardFragment;
import com.mivanix.mall.commodity.ui.evalute.EvaluateFragment;
import com.mivanix.mall.commodity.ui.search.QuoteProductFragment;
import com.mivanix.mall.commodity.ui.search.SearchFragment;
import com.mivanix.mall.commodity.ui.search.SpotFragment;
import com.mivanix.mall.common.R;

public class CommodityController extends AbstractController {

    /**
     * These are the action keys that instantiateFragment accepts; a string not listed in its
     * switch produces no fragment.
     */
    public static final String SPOT = "spot";
    public static final String COLLECT = "collect";
    public static final String QUOTE = "quote";
    public static final String CATEGORY = "category";
    public static final String EVALUATE = "evaluate";
    public static final String SEARCH = "search";
    public static final String ATTEND_REPORT = "attend_report";
    public static final String ATTEND_VERIFY = "attend_verify";
    public static final String ATTEND_VERIFY_LIST = "attend_verify_list";
    public static final String DETAIL = "detail";
    public static final String WITNESS = "witness";
    public static final String REWARD = "reward";

    public CommodityController(CommodityActivity activity) {
        // R here is the common module's resource class, so the container id comes from there, not
        // from the commodity module.
        super(activity, R.id.container);
    }

    @Override
    public Fragment instantiateFragment(String action, Bundle bundle) {
        switch (action) {
            case SPOT:
                return SpotFragment.getFragment(bundle);
            case DETAIL:
                return DetailFlipFragment.getFragment(bundle);
            case COLLECT:
                return CollectFragment.getFragment(bundle);
            case QUOTE:
                // The quote screen takes no arguments, so the bundle is dropped for this action.
                return QuoteProductFragment.getFragment();
            case CATEGORY:
                return CategoryFragment.getFragment(bundle);
            case EVALUATE:
                return EvaluateFragment.getFragment(bundle);
            case SEARCH:
                return SearchFragment.getFragment(bundle);
            case ATTEND_REPORT:
                return AttendReportFragment.getFragment(bundle);
            case ATTEND_VERIFY:
                return AttendVerifyFragment.getFragment(bundle);
            case ATTEND_VERIFY_LIST:
                return AttendVerifyListFragment.getFragment(bundle);
            case WITNESS:
                return WitnessFragment.getFragment(bundle);
            case REWARD:
                return RewardFragment.getFragment(bundle);
        }
        // Unknown actions fall through to null; no exception is raised here.
        return null;
    }

}
