/*
 * Shows search results for a keyword passed in the arguments as two swipeable pages, commodities
 * then notes, under a tab strip. The "keyword" argument is shown in the header and handed to both
 * pages. "tabIndex" picks the page shown first and defaults to 0. Tapping the search field or the
 * back button goes back.
 */
package com.mivanix.mall.commodity.ui.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.SearchFragmentBinding;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.ui.template.CommodityFragment;
import com.mivanix.mall.ui.template.NoteFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseFragment<SearchFragmentBinding> implements Injectable {


    public static SearchFragment getFragment(Bundle args) {
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.search_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        String keyword = getArguments().getString("keyword");
        binding.setKeyword(keyword);
        initViewPager();
    }

    private void initViewPager() {
        TabLayout tabLayout = binding.stateTabLayout;
        // Tab titles come from a resource array. getPageTitle indexes it by page position, so it
        // needs at least as many entries as there are pages, which is two.
        String[] tabTitles = getResources().getStringArray(R.array.search_tabs);
        for (int i = 0; i < tabTitles.length; ++i) {
            tabLayout.addTab(tabLayout.newTab());
        }
        ViewPager viewPager = binding.catePager;
        String keyword = getArguments().getString("keyword");
        viewPager.setAdapter(new CatePagerAdapter(keyword, getChildFragmentManager(), tabTitles));
        // setupWithViewPager rebuilds the tabs from the adapter's page count and titles, so the
        // strip matches the two pages.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(getArguments().getInt("tabIndex", 0));
        // Tapping the search field goes back, just as the back button does, rather than starting a
        // search on this screen.
        binding.searchEdit.setOnClickListener(v -> getActivity().onBackPressed());
        binding.back.setOnClickListener(v -> getActivity().onBackPressed());
    }

    private static class CatePagerAdapter extends FragmentPagerAdapter {

        final String[] tabTitles;
        final List<Fragment> fragments;

        CatePagerAdapter(String keyword, FragmentManager fm, String[] tabTitles) {
            super(fm);
            this.tabTitles = tabTitles;
            // Both pages are built from one Bundle that holds the "search" strategy and the
            // keyword. The page count comes from this list, not from the title array.
            fragments = new ArrayList<>(tabTitles.length);
            Bundle bundle = new Bundle();
            bundle.putString("strategy", "search");
            bundle.putString("keyword", keyword);
            fragments.add(CommodityFragment.getFragment(bundle));
            fragments.add(NoteFragment.getFragment(bundle));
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
