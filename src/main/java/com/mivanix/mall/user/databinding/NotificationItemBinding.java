/*
 * Shows one SystemNotice in a LinearLayout row that has three TextViews: title, creation time and
 * text. setNotice, or setVariable with id 52, stores the notice, sets dirty bit 0x1, notifies
 * listeners and requests a rebind. The constructor's invalidateAll sets bit 0x2. When either bit
 * is pending, executeBindings reads title, text and createTime, formats the time with
 * TextFormat.formatTime and writes all three views together. The inflate overloads and bind check
 * the root's layout tag before building the binding.
 */
package com.mivanix.mall.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.mivanix.mall.app.R;
import com.mivanix.mall.user.vo.SystemNotice;

/**
 * Shows one SystemNotice: its title, its createTime formatted as a date and time, and its text.
 */
public class NotificationItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Read once per pass into a local, so a setNotice during a pass takes effect on the following
     * pass.
     */
    @Nullable
    private SystemNotice mNotice;
    /**
     * The constructor's invalidateAll replaces this with 0x2 before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NotificationItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // Requests four slots, filled by tag order with the root at 0 and the TextViews at 1, 2
        // and 3; each view's tag is cleared after it is read.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 forces the next pass to refill all three TextViews from the
                // current notice.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 52 is handled, and the value is cast to SystemNotice, so a value of another type
        // throws ClassCastException; other ids return false.
        if (52 == variableId) {
            setNotice((SystemNotice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotice(@Nullable SystemNotice Notice) {
        this.mNotice = Notice;
        synchronized(this) {
            // ORed so that an earlier invalidateAll bit is not dropped.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under id 52, the same id setVariable uses.
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public SystemNotice getNotice() {
        return mNotice;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticeTitle = null;
        java.lang.String noticeText = null;
        // Defaults to 0 so that formatTime still gets a value when no notice is set.
        long noticeCreateTime = 0;
        java.lang.String textFormatFormatTimeNoticeCreateTime = null;
        com.mivanix.mall.user.vo.SystemNotice notice = mNotice;

        // True when either the notice bit 0x1 or the invalidate bit 0x2 is pending; flags of 0
        // skip all reads and writes.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null notice, title and text stay null and createTime stays 0, yet
                // formatTime(0) is still called below, so the time view shows whatever formatTime
                // returns for 0 rather than nothing.
                if (notice != null) {
                    // read notice.title
                    noticeTitle = notice.title;
                    // read notice.text
                    noticeText = notice.text;
                    // read notice.createTime
                    noticeCreateTime = notice.createTime;
                }


                // read com.mivanix.mall.common.util.TextFormat.formatTime(notice.createTime)
                textFormatFormatTimeNoticeCreateTime = com.mivanix.mall.common.util.TextFormat.formatTime(noticeCreateTime);
        }
        // Uses the same mask as the read block, so the three views are written only when the
        // values above were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, noticeTitle);
            // The time view receives the formatted string, not the raw createTime number.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textFormatFormatTimeNoticeCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, noticeText);
        }
    }
    @NonNull
    public static NotificationItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil apply the parent and attach flag, which is the form a list adapter
        // would use.
        return android.databinding.DataBindingUtil.<NotificationItemBinding>inflate(inflater, R.layout.notification_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NotificationItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.notification_item, null, false), bindingComponent);
    }
    @NonNull
    public static NotificationItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag does not equal this layout's string, including a null tag,
        // before the constructor casts slot 0 to LinearLayout.
        if (!"layout/notification_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
