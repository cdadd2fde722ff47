/*
 * Pager adapter whose page objects are data bindings. Each page inflates one layout into the
 * container and is passed to the subclass to fill. Pages are matched and removed through their
 * root view, and the page count comes from PagerAdapter's getCount in the subclass.
 */
package com.mivanix.mall.ui;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class DataViewPagerAdapter<V extends ViewDataBinding> extends PagerAdapter {
    public final DataBindingComponent dataBindingComponent;

    public DataViewPagerAdapter(DataBindingComponent dataBindingComponent) {
        this.dataBindingComponent = dataBindingComponent;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the binding, so a view belongs to the page whose binding root is
        // that view.
        return view == ((V) obj).getRoot();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // attachToRoot true adds the page to the container here, and destroyItem removes it again.
        V v = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), getLayoutRes(), container, true);
        onCreatedDataBinding(v, position);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((V) object).getRoot());
    }

    public abstract int getLayoutRes();

    public abstract void onCreatedDataBinding(V dataBinding, int position);
}
