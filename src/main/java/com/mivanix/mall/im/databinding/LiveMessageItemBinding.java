/*
 * Binds one chat message row from three strings: content, name and an avatar URL. Each string
 * arrives through its setter or through setVariable, and each setter records its own dirty bit and
 * requests a rebind. executeBindings then pushes only the changed strings to the two text views,
 * and loads the avatar through FragmentBindingAdapters from the binding component. invalidateAll
 * sets a separate bit that refreshes all three views at once.
 */
package com.mivanix.mall.im.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivanix.mall.app.R;
import com.mivanix.mall.binding.FragmentBindingAdapters;

public class LiveMessageItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 is content, bit 2 name, bit 4 avatar and bit 8 a full rebind from invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView content;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView name;
    @Nullable
    private String mContent;
    @Nullable
    private String mName;
    @Nullable
    private String mAvatar;

    public LiveMessageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // executeBindings calls getFragmentBindingAdapters on the component, so a component that
        // lacks them is rejected here.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.content = (TextView) bindings[3];
        this.content.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id is matched against the one its setter passes to notifyPropertyChanged. A value
        // that is not a String fails the cast with a ClassCastException.
        if (20 == variableId) {
            setContent((String) variable);
        } else if (47 == variableId) {
            setName((String) variable);
        } else if (6 == variableId) {
            setAvatar((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted and is later passed to setText as null.
     */
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public String getContent() {
        return mContent;
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public String getName() {
        return mName;
    }

    public void setAvatar(@Nullable String Avatar) {
        this.mAvatar = Avatar;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public String getAvatar() {
        return mAvatar;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are taken, so each view receives the latest value
        // even if its bit was set by an earlier call.
        java.lang.String content = mContent;
        java.lang.String name = mName;
        java.lang.String avatar = mAvatar;
        // Each mask pairs one setter bit with the full-rebind bit 8: 12 is avatar, 9 is content
        // and 10 is name. Example: after only setName the flags are 2. Then 2 & 10 is nonzero
        // while 2 & 12 and 2 & 9 are zero, so only the name text is rewritten.
        if ((dirtyFlags & 12) != 0) {
            this.mBindingComponent.getFragmentBindingAdapters().bindCircleRadius(this.avatar, avatar);
        }
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.content, content);
        }
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.name, name);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static LiveMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LiveMessageItemBinding>inflate(inflater, R.layout.live_message_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LiveMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.live_message_item, null, false), bindingComponent);
    }

    @NonNull
    public static LiveMessageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveMessageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout tag is accepted. Any other view is rejected with a
        // RuntimeException that names its tag.
        if (!"layout/live_message_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LiveMessageItemBinding(bindingComponent, view);
    }
}
