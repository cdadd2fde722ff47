/*
 * Resolves the three id-bearing views of banner_item (ultraViewpager, search and share) and its
 * FrameLayout root once, in the constructor. Instances come only from the inflate and bind
 * overloads, and bind insists on the layout's marker tag on the root. No variables or expressions
 * exist, so content such as pager pages or the search text must be set on these fields by the
 * caller; a binding pass only clears the pending flag.
 */
package com.mivanix.mall.commodity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.mivanix.mall.commodity.R;
import com.tmall.ultraviewpager.UltraViewPager;

/**
 * Binds banner_item: the advertisement pager with the search box and share button laid over it. No variables.
 */
public class BannerItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 go to the pager, the search text and the share image; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ultra_viewpager, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.share, 3);
    }
    // views
    @NonNull
    public final TextView search;
    @NonNull
    public final ImageView share;
    @NonNull
    public final UltraViewPager ultraViewpager;
    /**
     * The root FrameLayout is private; getRoot returns it.
     */
    @NonNull
    private final FrameLayout mboundView0;
    // variables

    public BannerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are declared to the base class.
        super(bindingComponent, root, 0);
        // Fills 4 slots. For example, R.id.share is mapped to 3, so share is cast from bindings[3]
        // as an ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout marker tag from the root after mapping.
        this.mboundView0.setTag(null);
        this.search = (TextView) bindings[2];
        this.share = (ImageView) bindings[3];
        this.ultraViewpager = (UltraViewPager) bindings[1];
        // Links this binding to the root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the sole flag, replacing the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until a pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, nothing is stored and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers work.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags under the lock; there are no views to update.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate into the parent and produce the binding.
        return DataBindingUtil.<BannerItemBinding>inflate(inflater, R.layout.banner_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then binds via the tag check.
        return bind(inflater.inflate(R.layout.banner_item, null, false), bindingComponent);
    }
    @NonNull
    public static BannerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BannerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's marker by throwing a RuntimeException that
        // names the tag.
        if (!"layout/banner_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BannerItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
