/*
 * Feeds a ViewPager with one image page per URL, each page a data-bound header_image layout.
 * replace swaps the list and notifies the pager. Because getItemPosition always returns
 * POSITION_NONE, every existing page is destroyed and rebuilt on each notify. The binding itself
 * serves as the page key and is matched to its view through its root.
 */
package com.mivanix.mall.commodity.ui.detail;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.HeaderImageBinding;

import java.util.List;

public class HeaderPagerAdapter extends PagerAdapter {
    private List<String> items;
    private final DataBindingComponent dataBindingComponent;

    public HeaderPagerAdapter(DataBindingComponent dataBindingComponent) {
        this.dataBindingComponent = dataBindingComponent;
    }

    public void replace(List<String> urls) {
        items = urls;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // A null list, before the first replace, gives zero pages.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt on every notify so that a replaced list shows its own images.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Keys are the bindings returned by instantiateItem, so a view matches only its own
        // binding's root.
        return o instanceof HeaderImageBinding && ((HeaderImageBinding) o).getRoot() == view;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        HeaderImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.header_image, container, false, dataBindingComponent);
        // The position is within range because getCount is taken from the same list.
        binding.setUrl(items.get(position));
        // The page must be added to the container before returning, because the pager only keeps
        // the returned key.
        container.addView(binding.getRoot(), new ViewPager.LayoutParams());
        return binding;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the root of the binding that instantiateItem returned as this page's key.
        container.removeView(((HeaderImageBinding) object).getRoot());
    }
}
