/*
 * Shows a list of SystemRegion rows with the area_item layout, binding each row's region and the
 * click callback, and tells the diffing base class how to match old and new rows.
 */
package com.mivanix.mall.user.ui.address;

import android.databinding.DataBindingComponent;

import com.mivanix.mall.domain.SystemRegion;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.AreaItemBinding;
import com.mivanix.mall.widget.DiffDataAdapter;

public class AreaAdapter extends DiffDataAdapter<SystemRegion, AreaItemBinding> {

    final OnAreaClickCallback callback;

    public AreaAdapter(DataBindingComponent dataBindingComponent, OnAreaClickCallback callback) {
        super(dataBindingComponent);
        this.callback = callback;
    }

    @Override
    protected int getLayoutResId(int position) {
        return R.layout.area_item;
    }

    @Override
    protected void onBindData(AreaItemBinding dataBinding, SystemRegion item, int position) {
        dataBinding.setRegion(item);
        dataBinding.setCallback(callback);
    }

    @Override
    protected boolean areItemsTheSame(SystemRegion oldItem, SystemRegion newItem) {
        // Rows are matched by id alone, so id must be non-null on the old item.
        return oldItem.id.equals(newItem.id);
    }

    @Override
    protected boolean areContentsTheSame(SystemRegion oldItem, SystemRegion newItem) {
        // Content changes are detected through SystemRegion.equals.
        return oldItem.equals(newItem);
    }

    public interface OnAreaClickCallback {
        /**
         * Receives the tapped region; AreaPickerFragment uses it either to move down a level or to
         * finish the pick.
         */
        void onAreaClick(SystemRegion area);
    }
}
