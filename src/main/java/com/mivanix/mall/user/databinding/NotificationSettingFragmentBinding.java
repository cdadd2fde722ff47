/*
 * Wraps an inflated notification_setting_fragment view tree and exposes its back button, recycler
 * view and progress bar as typed fields. Every inflate and bind entry point ends in the
 * constructor, which calls mapBindings with the id table to collect the views into one array.
 * Because the layout binds no variables, setVariable, executeBindings and onFieldChange touch no
 * views. The dirty flag only records whether a rebind is pending.
 */
package com.mivanix.mall.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivanix.mall.app.R;

/**
 * Holds the views of notification_setting_fragment. It has no variables or expressions, so it only gives
 * typed access to the views.
 */
public class NotificationSettingFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so there are
        // four slots, which matches the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.loading, 3);
    }

    /**
     * A value of -1 sets every bit, so the binding reports pending work from creation. The
     * constructor's invalidateAll then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    public NotificationSettingFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills index 0 with the root FrameLayout, then 1 with back, 2 with recycler_view and 3
        // with loading, as listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[1];
        this.loading = (android.widget.ProgressBar) bindings[3];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that bind checked; mapBindings has already read it by this point.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag bit exists, because no variable or expression has its own bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that executeBindings uses to clear the flags, so the
            // answer matches the last completed bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so hasPendingBindings then returns false.
            // No view is updated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NotificationSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container before
        // bind checks its tag.
        return bind(inflater.inflate(R.layout.notification_setting_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static NotificationSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id. When attachToParent is true,
        // it adds the root to parent.
        return (NotificationSettingFragmentBinding) DataBindingUtil.<NotificationSettingFragmentBinding>inflate(inflater, R.layout.notification_setting_fragment, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static NotificationSettingFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws, so a view from a different layout cannot be
        // wrapped.
        if (!"layout/notification_setting_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new NotificationSettingFragmentBinding(bindingComponent, view);
    }

    @NonNull
    public static NotificationSettingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification triggers a rebind.
        return false;
    }

}
