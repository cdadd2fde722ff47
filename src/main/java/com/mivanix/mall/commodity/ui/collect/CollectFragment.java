/*
 * Builds a two-page collection pager whose commodity list and note list both receive the "collect"
 * strategy, and links the tab strip to it. The back button calls the host activity's back handling
 * instead of finishing the activity.
 */
package com.mivanix.mall.commodity.ui.collect;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.CollectFragmentBinding;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.ui.template.CommodityFragment;
import com.mivanix.mall.ui.template.NoteFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-page collection screen with commodities first and notes second. The tab titles come from
 * search_tabs.
 */
public class CollectFragment extends BaseFragment<CollectFragmentBinding> implements Injectable {

    public static CollectFragment getFragment(Bundle bundle) {
        CollectFragment fragment = new CollectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.collect_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        initViewPager();
    }

    private void initViewPager() {
        TabLayout tabLayout = binding.stateTabLayout;
        String[] tabTitles = getResources().getStringArray(R.array.search_tabs);
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        // No offscreen limit is set, so the default of one neighbour applies, which with two pages
        // keeps both pages created.
        ViewPager categoryPager = binding.catePager;
        CatePagerAdapter adapter = new CatePagerAdapter(getChildFragmentManager(), tabTitles);
        categoryPager.setAdapter(adapter);
        // Called after setAdapter so the tabs are filled from getPageTitle, giving tab 0 the first
        // search_tabs entry and tab 1 the second.
        tabLayout.setupWithViewPager(categoryPager);

        binding.back.setOnClickListener(v -> getActivity().onBackPressed());
    }


    /**
     * Holds the two page fragments created up front; getItem hands back these same instances, and
     * getCount is the list size, so it is two whatever the length of the title array.
     */
    private static class CatePagerAdapter extends FragmentPagerAdapter {

        final String[] tabTitles;
        final List<Fragment> fragments;


        CatePagerAdapter(FragmentManager fm, String[] tabTitles) {
            super(fm);
            this.tabTitles = tabTitles;
            fragments = new ArrayList<>(tabTitles.length);

            // The same Bundle object is passed to both getFragment calls, so both pages are given
            // one shared arguments instance.
            Bundle bundle = new Bundle();
            bundle.putString("strategy", "collect");
            // Insertion order sets page order: index 0 is commodities and index 1 is notes,
            // matching the tab titles.
            CommodityFragment collectCommodity = CommodityFragment.getFragment(bundle);
            fragments.add(collectCommodity);
            NoteFragment collectNote = NoteFragment.getFragment(bundle);
            fragments.add(collectNote);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
