/*
 * Builds the three-tab coupon screen. It sets the title and back button, then gives a ViewPager an
 * adapter that creates one CouponFragment per tab up front, each with a type and an empty-list tip
 * in its arguments. The TabLayout is then linked to the pager, so tab labels come from
 * getPageTitle.
 */
package com.mivanix.mall.order.ui.coupon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.order.R;
import com.mivanix.mall.order.databinding.CouponTabFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class CouponTabFragment extends BaseFragment<CouponTabFragmentBinding>
        implements Injectable {

    /**
     * Attaches the caller's Bundle as the fragment's arguments, which the Android fragment system
     * keeps when it recreates the fragment.
     */
    public static CouponTabFragment getFragment(Bundle data) {
        CouponTabFragment fragment = new CouponTabFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.coupon_tab_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        initViewPager();
    }

    private void initViewPager() {
        binding.back.setOnClickListener((view)->getActivity().onBackPressed());
        binding.title.setText("我的优惠券");

        TabLayout tabLayout = binding.tabLayout;
        ViewPager viewPager = binding.viewPager;

        // With three pages, a limit of 2 keeps every tab's fragment alive from any current tab, so
        // switching tabs does not rebuild a coupon list.
        viewPager.setOffscreenPageLimit(2);

        String[] tabTitles = new String[]{"未使用", "使用记录", "已过期"};

        viewPager.setAdapter(new CouponPagerAdapter(getChildFragmentManager(), tabTitles));
        tabLayout.setupWithViewPager(viewPager);
        binding.back.setOnClickListener(v -> getActivity().onBackPressed());

    }

    private static class CouponPagerAdapter extends FragmentPagerAdapter {

        final String[] tabTitles;

        final List<Fragment> fragments;

        CouponPagerAdapter(FragmentManager fm, String[] tabTitles) {
            super(fm);
            this.tabTitles = tabTitles;

            fragments = new ArrayList<>(tabTitles.length);
            // types, tips and tabTitles are parallel by index. Page i gets types[i] and tips[i],
            // and getPageTitle reads tabTitles[i], so all three arrays must stay the same length.
            String[] types = new String[]{"1", "2", "3"};
            String[] tips = new String[]{"您暂无可以使用的优惠券",
                                         "暂无优惠券使用记录",
                                         "暂无优惠券过期"};
            // The page count comes from tips.length, even though the list was sized from
            // tabTitles.length.
            for (int i = 0; i < tips.length; i++) {
                Bundle data = new Bundle();
                data.putString("type", types[i]);
                data.putString("tip", tips[i]);
                fragments.add(CouponFragment.getFragment(data));
            }

        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance. FragmentPagerAdapter asks for an item only when no
            // fragment for that position is already held by the manager.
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
