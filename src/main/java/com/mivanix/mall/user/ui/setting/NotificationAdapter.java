/*
 * Binds each SystemNotice to the notification_item layout through its data-binding setter, using
 * one layout for every view type. Item identity is decided by reference, while content sameness
 * uses SystemNotice.equals.
 */
package com.mivanix.mall.user.ui.setting;

import android.databinding.DataBindingComponent;

import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.NotificationItemBinding;
import com.mivanix.mall.user.vo.SystemNotice;
import com.mivanix.mall.widget.DiffDataAdapter;

public class NotificationAdapter extends DiffDataAdapter<SystemNotice, NotificationItemBinding> {
    public NotificationAdapter(DataBindingComponent databindingComponent) {
        super(databindingComponent);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.notification_item;
    }

    @Override
    protected void onBindData(NotificationItemBinding binding, SystemNotice notice, int pos) {
        binding.setNotice(notice);
    }

    @Override
    protected boolean areContentsTheSame(SystemNotice oldItem, SystemNotice newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areItemsTheSame(SystemNotice oldItem, SystemNotice newItem) {
        // Two distinct notice objects never count as the same item here, even when they are equal,
        // so a reloaded list of new objects never matches old items by identity.
        return oldItem == newItem;
    }
}
