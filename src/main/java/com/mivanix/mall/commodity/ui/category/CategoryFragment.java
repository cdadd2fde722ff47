/*
 * Shows one category as a pager of three commodity list pages that share the category id but
 * differ in cate_type, with the tab strip linked to the pager. It must be created through
 * getFragment with a Bundle holding "categoryId" and "title". processBusiness then sets up the
 * pager and the title text. It also wires a back button that finishes the host activity and a
 * search button that navigates to the "commodity"/"spot" route.
 */
package com.mivanix.mall.commodity.ui.category;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.CategoryFragmentBinding;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.ui.template.CommodityFragment;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseFragment<CategoryFragmentBinding> {

    /**
     * Attaches the caller's Bundle as the arguments; initViewPager reads "categoryId" and "title"
     * from it, so the Bundle must carry both keys.
     */
    public static CategoryFragment getFragment(Bundle bundle) {
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.category_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        initViewPager();
    }

    private void initViewPager() {
        TabLayout tabLayout = binding.stateTabLayout;
        String[] tabTitles = getResources().getStringArray(R.array.category_tabs);
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        ViewPager categoryPager = binding.catePager;
        // With three pages, a limit of 2 keeps every page alive from any position: on page 0,
        // pages 1 and 2 stay created, so switching tabs does not rebuild the lists.
        categoryPager.setOffscreenPageLimit(2);
        String cateId = getArguments().getString("categoryId");
        String title = getArguments().getString("title");
        binding.title.setText(title);

        CatePagerAdapter adapter = new CatePagerAdapter(cateId, getChildFragmentManager(), tabTitles);
        categoryPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(categoryPager);

        binding.back.setOnClickListener(v -> getActivity().finish());
        binding.search.setOnClickListener(v -> {
            RouteManager.getInstance().build("commodity", "spot").navigation();
        });
    }


    /**
     * Builds the three page fragments once, in the constructor, and returns them by position, so
     * the page count is the size of that list rather than the number of titles.
     */
    private static class CatePagerAdapter extends FragmentPagerAdapter {

        final String[] tabTitles;
        final List<CommodityFragment> fragments;

        CatePagerAdapter(String cateId, FragmentManager fm, String[] tabTitles) {
            super(fm);
            this.tabTitles = tabTitles;
            fragments = new ArrayList<>(tabTitles.length);

            // cate_type runs 1, 2, 3, so page 0 gets type 1 and page 2 gets type 3; every page
            // gets the same categoryId and the "category" strategy.
            for (int i = 1; i < 4; i++) {
                Bundle bundle = new Bundle();
                bundle.putString("strategy", "category");
                bundle.putString("categoryId", cateId);
                bundle.putInt("cate_type", i);
                CommodityFragment instance = CommodityFragment.getFragment(bundle);
                fragments.add(instance);
            }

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
