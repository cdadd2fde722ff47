/*
 * Lets the user pick a province, a city and a district from one list, with TabLayout breadcrumb
 * tabs that jump back to each level's cached list. Each adapter tap either reuses a cached level
 * or calls AreaViewModel.loadArea for the next level. The areaResult observer caches what comes
 * back and shows it. Picks build up in delivery, and a district pick sends it through
 * MQ.bindUser() under "user:address:region" and then leaves the screen. The view model is scoped
 * to the activity.
 */
package com.mivanix.mall.user.ui.address;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.common.util.lang3.ArrayUtils;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.domain.SystemRegion;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.AreaPickerFragmentBinding;
import com.mivanix.mall.vo.Address;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.widget.ItemDecorationFactory;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class AreaPickerFragment extends BaseFragment<AreaPickerFragmentBinding> implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    AreaAdapter adapter;
    Address delivery = new Address();

    AutoClearedValue<AreaAdapter> autoClearedValue;
    AreaViewModel areaViewModel;
    /**
     * Caches of the last non-empty result for each level, used to switch levels without reloading.
     */
    List<SystemRegion> provinceList, cityList, districtList;
    TabLayout breadcrumb;

    public static AreaPickerFragment getFragment() {
        return new AreaPickerFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.area_picker_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        areaViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(AreaViewModel.class);
        breadcrumb = binding.breadcrumb;

        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();
        districtList = new ArrayList<>();

        adapter = new AreaAdapter(dataBindingComponent, area -> {
            // Codes are classified by suffix, and the province test must come first because a code
            // ending in "0000" also ends in "00"; for example "110000" is a province, "110100" a
            // city and "110101" a district.
            if (area.code.endsWith("0000")) {
                //如果切换了省份，则重新构建面包屑
                if (!TextUtils.isEmpty(delivery.provinceId)) {
                    // Tapping the province already chosen shows the cached cities and selects tab
                    // 1 without a new request.
                    if(area.id.equals(delivery.provinceId)){
                        adapter.replace(cityList);
                        breadcrumb.getTabAt(1).select();
                        return;
                    }
                    //点击的省份id不同于存储的省份id
                    for (int i = breadcrumb.getTabCount() - 1; i > 0; i--) {
                        breadcrumb.removeTabAt(i);
                    }
                    delivery.cityId = null;
                }
                addTab(area.alias, 1);
                // The clicked region's id becomes the parent id for the city request at level 2.
                areaViewModel.loadArea(area.id, 2);
                delivery.provinceId = area.id;
                delivery.provinceName = area.alias;
            } else if (area.code.endsWith("00")) {
                if (!TextUtils.isEmpty(delivery.cityId)) {
                    if(area.id.equals(delivery.cityId)){
                        adapter.replace(districtList);
                        breadcrumb.getTabAt(2).select();
                        return;
                    }
                    //点击的市id不同于存储的市id
                    for (int i = breadcrumb.getTabCount() - 1; i > 1; i--) {
                        breadcrumb.removeTabAt(i);
                    }
                }
                addTab(area.alias, 2);
                areaViewModel.loadArea(area.id, 3);
                delivery.cityId = area.id;
                delivery.cityName = area.alias;
            } else {
                //区
                delivery.districtId = area.id;
                delivery.districtName = area.alias;

                // delivery is the same object across picks, so it also carries the country,
                // province and city set earlier.
                MQ.bindUser().onNext(Event.create("user:address:region", delivery));
                getActivity().onBackPressed();

            }
        });
        autoClearedValue = new AutoClearedValue<>(this, adapter);
        // The level is read from the view model's current query when the list arrives; an empty or
        // null list is ignored entirely, leaving the adapter and the caches unchanged.
        areaViewModel.areaResult.observe(this, list -> {
            if (ArrayUtils.isNotEmpty(list)) {
                int level = areaViewModel.query.getValue().level;
                if (level == 1) {
                    Timber.i("province");
                    provinceList.clear();
                    provinceList.addAll(list);
                } else if (level == 2) {
                    Timber.i("city");
                    cityList.clear();
                    cityList.addAll(list);
                } else if (level == 3) {
                    Timber.i("district");
                    districtList.clear();
                    districtList.addAll(list);
                }
                adapter.replace(list);
            }
        });

        RecyclerView rv = binding.recyclerView;
        rv.addItemDecoration(ItemDecorationFactory.line());
        rv.setAdapter(adapter);

        addTab("全国", 0);
        // The same fixed id serves as the country id on delivery and as the parent id of the
        // level-1 province request.
        delivery.countryId = "c93436460db2d1399cdddd53d387aab1";
        areaViewModel.loadArea("c93436460db2d1399cdddd53d387aab1", 1);

        binding.back.setOnClickListener(v -> getActivity().onBackPressed());

    }

    private void addTab(String text, int position) {
        TabLayout.Tab tab = breadcrumb.newTab();
        tab.setText(text);
        // Reads the tab's private view field by reflection so the tab can be tagged with its level
        // and its clicks routed to onClick. If this fails, the exception is printed and the tab is
        // added without a tag or a listener.
        Class c = tab.getClass();
        try {
            // Reach the tab's view to attach the position tag and click listener
            Field field = c.getDeclaredField("view");
            field.setAccessible(true);
            View mView = (View) field.get(tab);
            if (mView != null) {
                mView.setTag(position);
                mView.setOnClickListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Inserts the tab at the given index and selects it.
        breadcrumb.addTab(tab, position, true);
    }

    @Override
    public void onClick(View v) {
        // The tag holds the level set in addTab: 0, 1 and 2 show the cached province, city and
        // district lists, and any other value does nothing.
        int position = (int) v.getTag();
        switch (position) {
            case 0:
                adapter.replace(provinceList);
                break;
            case 1:
                adapter.replace(cityList);
                break;
            case 2:
                adapter.replace(districtList);
                break;
        }
    }
}
