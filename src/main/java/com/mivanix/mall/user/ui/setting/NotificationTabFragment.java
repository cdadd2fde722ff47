/*
 * Hosts a back button and a scrollable TabLayout tied to a ViewPager of five NotificationFragment
 * pages, one for each MessageTabType value. The pages belong to the child fragment manager, so
 * this fragment owns them. Tab titles come from the notice_tabs string array and are looked up by
 * page position.
 */
package com.mivanix.mall.user.ui.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.NotificationTabFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class NotificationTabFragment extends BaseFragment<NotificationTabFragmentBinding> {


    @Override
    public int getLayoutResId() {
        return R.layout.notification_tab_fragment;
    }

    public static NotificationTabFragment getFragment() {
        return new NotificationTabFragment();
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        initViewPager();
    }

    private void initViewPager() {
        TabLayout tabLayout = binding.tabLayout;
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        String[] tabTitles = getResources().getStringArray(R.array.notice_tabs);
        for (int i1 = 0; i1 < tabTitles.length; i1++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        ViewPager viewPager = binding.viewPager;
        viewPager.setAdapter(new MessagePagerAdapter(getChildFragmentManager(), tabTitles));
        tabLayout.setupWithViewPager(viewPager);
        // The back button hands control to the host activity's back handling.
        binding.back.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
    }

    /**
     * Creates all five pages up front in tab order, so getItem returns prebuilt fragments and
     * getCount is always five, however many titles are passed.
     */
    private static class MessagePagerAdapter extends FragmentPagerAdapter {
        final String[] tabTitles;

        final List<NotificationFragment> fragments;

        MessagePagerAdapter(FragmentManager fm, String[] tabTitles) {
            super(fm);
            this.tabTitles = tabTitles;
            // The initial capacity follows the title count, but the list always ends up with
            // exactly five entries.
            fragments = new ArrayList<>(tabTitles.length);
            fragments.add(NotificationFragment.getFragment(MessageTabType.ALL));
            fragments.add(NotificationFragment.getFragment(MessageTabType.LIKES));
            fragments.add(NotificationFragment.getFragment(MessageTabType.COLLECTION));
            fragments.add(NotificationFragment.getFragment(MessageTabType.PURCHASE));
            fragments.add(NotificationFragment.getFragment(MessageTabType.PLATFORM));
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
            // Throws ArrayIndexOutOfBoundsException if notice_tabs has fewer than five entries.
            return tabTitles[position];
        }
    }

    /**
     * Category codes stored under "messageType" and sent with each page query.
     */
    interface MessageTabType {
        int ALL = 0;
        int LIKES = 1;
        int COLLECTION = 2;
        int PURCHASE = 3;
        int PLATFORM = 4;
    }
}
