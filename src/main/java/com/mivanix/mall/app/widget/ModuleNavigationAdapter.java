/*
 * Supplies the four bottom-bar tabs to NavigationAdapter. Titles and icons are read by position
 * from parallel arrays, the count comes from the titles array, and getFragment builds a new
 * fragment for a position, which the base class adds to R.id.container.
 */
package com.mivanix.mall.app.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.mivanix.mall.app.R;
import com.mivanix.mall.commodity.ui.home.HomeFragment;
import com.mivanix.mall.user.ui.discovery.DiscoveryFragment;
import com.mivanix.mall.user.ui.personal.UserFragment;

import jiguang.chat.activity.fragment.JPushConversationListFragment;

public class ModuleNavigationAdapter extends NavigationAdapter {
    /**
     * Both arrays must keep the same length and order, because getCount uses titles alone while
     * getIconResource indexes icons with the same position.
     */
    private String[] titles={"发现","商城","消息","我的"};
    private int[] icons={R.drawable.discovery_selector,R.drawable.buy_selector,R.drawable.message_selector,R.drawable.personal_selector};
    public ModuleNavigationAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, R.id.container);
    }
    @Override
    public String getTitle(int position) {
        return titles[position];
    }

    @Override
    public int getIconResource(int position) {
        return icons[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getFragment(int position) {
        // This is reached only when no fragment is tagged for the position yet, so each tab's
        // fragment is created once per FragmentManager. Positions outside 0..3 give null.
        switch (position){
            case 0:
                return  new DiscoveryFragment();
            case 1:
                return new HomeFragment();
            case 2:
                return new JPushConversationListFragment();
            case 3:
                return new UserFragment();
        }
        return null;
    }

    @Override
    public int getTextColor() {
        // This is a color resource id, which BottomNavigationLayout loads as a ColorStateList.
        return R.color.nav_color;
    }
}
