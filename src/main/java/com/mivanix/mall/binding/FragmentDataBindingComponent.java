/*
 * Data binding component that hands generated bindings a single FragmentBindingAdapters instance
 * built for one fragment, so its instance adapters can run.
 */
package com.mivanix.mall.binding;

import android.databinding.DataBindingComponent;
import android.support.v4.app.Fragment;

public class FragmentDataBindingComponent implements DataBindingComponent {
    private final FragmentBindingAdapters adapter;

    public FragmentDataBindingComponent(Fragment fragment) {
        this.adapter = new FragmentBindingAdapters(fragment);
    }

    @Override
    public FragmentBindingAdapters getFragmentBindingAdapters() {
        return adapter;
    }
}
