/*
 * Hosts two LinkFragment pages in a ViewPager under fixed tabs, plus a badge with the pending
 * invite count and invite and back buttons. processBusiness wires the tabs, pager, badge observer
 * and click listeners; onResume asks the view model for the count, and the observer shows or hides
 * the badge. This LinkViewModel is scoped to this fragment, so it is a separate instance from the
 * one each child page obtains for itself.
 */
package com.mivanix.mall.user.ui.link;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.TextFormat;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.UserActivity;
import com.mivanix.mall.user.databinding.LinkTabFragmentBinding;
import com.mivanix.mall.user.ui.UserController;
import com.mivanix.mall.vo.Status;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LinkTabFragment extends BaseFragment<LinkTabFragmentBinding> implements Injectable {
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    LinkViewModel linkViewModel;
    UserController controller;

    @Override
    public int getLayoutResId() {
        return R.layout.link_tab_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        linkViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(LinkViewModel.class);
        // Assumes the host activity is a UserActivity; any other host throws ClassCastException
        // here.
        controller = ((UserActivity) getActivity()).controller;
        TabLayout tabLayout = binding.tabLayout;
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The adapter always builds two pages and getPageTitle indexes this array by position, so
        // it needs at least two entries.
        String[] tabTitles = getResources().getStringArray(R.array.link_tabs);
        ViewPager viewPager = binding.viewPager;
        viewPager.setAdapter(new LinkPagerAdapter(getChildFragmentManager(), tabTitles));
        tabLayout.setupWithViewPager(viewPager);

        linkViewModel.inviteCountResult.observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                // Unboxes resource.data, so a SUCCESS must carry a count. A positive count shows
                // the formatted number; zero or less clears the text and removes the dot from the
                // layout.
                int count = resource.data;
                if (count > 0) {
                    binding.dot.setVisibility(View.VISIBLE);
                    binding.dot.setText(TextFormat.formatCartNum(count));
                } else {
                    binding.dot.setText(null);
                    binding.dot.setVisibility(View.GONE);
                }
            }
        });

        binding.invite.setOnClickListener(this);
        binding.back.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        linkViewModel.getInviteCount();
    }

    @Override
    public void onClick(View v) {
        // Only invite and back have this listener, so any click other than invite is treated as
        // back.
        if (v.getId() == R.id.invite) {
            RouteManager.getInstance().
                    build("user", "new_invite").navigation();
        } else
            getActivity().onBackPressed();
    }

    private static class LinkPagerAdapter extends FragmentPagerAdapter {
        final String[] tabTitles;
        final List<LinkFragment> fragments;

        LinkPagerAdapter(FragmentManager fm, String[] tabTitles) {
            super(fm);
            this.tabTitles = tabTitles;
            // Pages are created up front and getItem hands back these same instances; the capacity
            // follows the title count, but exactly two pages are added.
            fragments = new ArrayList<>(tabTitles.length);
            Bundle data = new Bundle();
            data.putString("type", "1");
            fragments.add(LinkFragment.getFragment(data));

            // A fresh Bundle keeps the first page's "type" from being overwritten, since
            // setArguments keeps the bundle it is given.
            data = new Bundle();
            data.putString("type", "2");
            fragments.add(LinkFragment.getFragment(data));
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
