/*
 * Shows a two-page tab screen: a fixed, fill-width TabLayout bound to a ViewPager whose adapter
 * holds an unverified list page and a verified list page, each built from a Bundle with "strategy"
 * and "type". Tab titles come from the verify_tabs string array, and the back view returns to the
 * previous screen through the activity.
 */
package com.mivanix.mall.user.ui.verify;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.VerifyTabFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class VerifyTabFragment extends BaseFragment<VerifyTabFragmentBinding> {

    @Override
    public int getLayoutResId() {
        return R.layout.verify_tab_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        initViewPager();
    }

    private void initViewPager() {
        final TabLayout tabLayout = binding.tabLayout;
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Titles are looked up by page position, so the array needs at least as many entries as
        // the adapter has pages, which is two.
        String[] tabTitles = getResources().getStringArray(R.array.verify_tabs);
        final ViewPager viewPager = binding.viewPager;
        viewPager.setAdapter(new LinkPagerAdapter(getChildFragmentManager(), tabTitles));
        // Tabs are created from the adapter and take their text from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        // Only the back view is registered here, so onClick does not check which view fired.
        binding.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        getActivity().onBackPressed();
    }

    /**
     * Builds both pages up front and keeps them in a list. getItem returns these same instances
     * rather than creating new ones, and getCount follows the list size, not the number of titles.
     */
    private static class LinkPagerAdapter extends FragmentPagerAdapter {
        final String[] tabTitles;
        final List<Fragment> fragments;

        LinkPagerAdapter(FragmentManager fm, String[] tabTitles) {
            super(fm);
            this.tabTitles = tabTitles;
            this.fragments = new ArrayList<>(tabTitles.length);
            Bundle bundle = new Bundle();
            bundle.putString("strategy", "discovery");
            bundle.putInt("type", 1);
            fragments.add(UnverifiedListFragment.getFragment(bundle));

            // A new Bundle is used rather than editing the first one, which was already handed to
            // UnverifiedListFragment.getFragment.
            bundle = new Bundle();
            bundle.putString("strategy", "discovery");
            bundle.putInt("type", 2);
            fragments.add(VerifiedListFragment.getFragment(bundle));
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
