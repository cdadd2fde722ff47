/*
 * Hosts a ViewPager of order-state pages with a TabLayout linked to it, using tab titles from
 * R.array.order_tabs. An optional "state" argument picks the page shown first, and only positions
 * below the page count are accepted. The back button hands off to the activity's back handling.
 * ProfilePagerAdapter always builds seven OrderStateFragment pages, for states 0 through 6.
 */
package com.mivanix.mall.order.ui.state;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.order.R;
import com.mivanix.mall.order.databinding.OrderStateTabFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class OrderStateTabFragment extends BaseFragment<OrderStateTabFragmentBinding> {

    public static OrderStateTabFragment getFragment(Bundle data) {
        OrderStateTabFragment fragment = new OrderStateTabFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.order_state_tab_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle state) {
        TabLayout tabLayout = (TabLayout) ((OrderStateTabFragmentBinding) binding).stateTabLayout;
        String[] titles = getResources().getStringArray(R.array.order_tabs);
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        ViewPager pager = ((OrderStateTabFragmentBinding) binding).orderPager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        pager.setAdapter(new ProfilePagerAdapter(getChildFragmentManager(), titles));
        tabLayout.setupWithViewPager(pager);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The default is 0. A value at or beyond the page count is ignored; with seven pages,
            // a "state" of 7 leaves the pager on its first page.
            int selectPosition = bundle.getInt("state", 0);
            if (selectPosition < pager.getAdapter().getCount()) {
                pager.setCurrentItem(selectPosition);
            }
        }
        ((OrderStateTabFragmentBinding) binding).back.setOnClickListener(v -> getActivity().onBackPressed());

    }

    /**
     * The page count comes from the fixed list of seven fragments, not from the titles.
     * getPageTitle indexes the titles by position, so the titles array needs at least seven
     * entries.
     */
    static class ProfilePagerAdapter extends FragmentPagerAdapter {

        final String[] tabTitles;

        final List<OrderStateFragment> fragments;

        public ProfilePagerAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            tabTitles = titles;
            // The titles length is only a capacity hint here and does not limit how many fragments
            // are added.
            fragments = new ArrayList<>(titles.length);
            fragments.add(OrderStateFragment.getFragment(0));
            fragments.add(OrderStateFragment.getFragment(1));
            fragments.add(OrderStateFragment.getFragment(2));
            fragments.add(OrderStateFragment.getFragment(3));
            fragments.add(OrderStateFragment.getFragment(4));
            fragments.add(OrderStateFragment.getFragment(5));
            fragments.add(OrderStateFragment.getFragment(6));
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
