/*
 * Binds one category cell: the ImageView shows cate.icoMobileUrl through
 * FragmentBindingAdapters.bindImage, and the TextView shows cate.name. A click on the root reaches
 * the adapter. Setting adapter or cate stores it, ORs in its dirty bit and schedules a pass;
 * executeBindings then reapplies only what those bits call for. The click callback reads mAdapter
 * and mCate at tap time rather than at binding time, so a later setAdapter takes effect without
 * touching any view.
 */
package com.mivanix.mall.commodity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.ui.home.CateAdapter;
import com.mivanix.mall.commodity.vo.Cate;

/**
 * One category cell: the icon and name of cate. A tap passes cate to adapter.onItemClick.
 */
public class CateItemBinding extends ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id; the three views are found by mapBindings without an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private CateAdapter mAdapter;
    /**
     * Read both by executeBindings and by the click callback.
     */
    @Nullable
    private Cate mCate;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CateItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root LinearLayout at 0, the ImageView at 1 and the TextView at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Fails at construction if the binding component is null, because executeBindings calls
        // getFragmentBindingAdapters on it. With the overloads that take no component, a default
        // component must already be set in DataBindingUtil.
        this.ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Comes after mCallback1 is created, because the pass it schedules hands mCallback1 to the
        // root view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (0x4), the full-rebind bit, and clears the adapter and cate
                // bits; executeBindings treats 0x4 as covering both the listener and the cate
                // views.
                mDirtyFlags = 0x4L;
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
        // Id 2 goes to setAdapter and id 10 goes to setCate. Any other id returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setAdapter((CateAdapter) variable);
        }
        else if (10 == variableId) {
            setCate((Cate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter and marks bit 0. No view reads the adapter, so a pass with only 0x1 set
     * changes nothing on screen; the click handler simply uses the new adapter.
     */
    public void setAdapter(@Nullable CateAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public CateAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Stores cate and marks bit 1 so that the next pass refreshes the image and the name. Null is
     * accepted and passes null values to both views.
     */
    public void setCate(@Nullable Cate Cate) {
        this.mCate = Cate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public Cate getCate() {
        return mCate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String cateName = null;
        java.lang.String cateIcoMobileUrl = null;
        com.mivanix.mall.commodity.vo.Cate cate = mCate;

        // 0x6 is bits 1 and 2, so cate's fields are read when cate changed or on a full rebind.
        // For example, after only setCate, 0x2 & 0x6 is nonzero; after only setAdapter, 0x1 & 0x6
        // is 0 and this is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null cate, both strings stay null and are still written below.
                if (cate != null) {
                    // read cate.name
                    cateName = cate.name;
                    // read cate.icoMobileUrl
                    cateIcoMobileUrl = cate.icoMobileUrl;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind, since mCallback1 is final and never changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both values come from the same local snapshot of mCate taken above.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.mboundView1, cateIcoMobileUrl);
            TextViewBindingAdapter.setText(this.mboundView2, cateName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // Reads the fields at tap time, so a tap before setCate passes null to onItemClick.
        com.mivanix.mall.commodity.vo.Cate cate = mCate;
        com.mivanix.mall.commodity.ui.home.CateAdapter adapter = mAdapter;

        // With no adapter set, the tap is ignored.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {

            adapter.onItemClick(cate);
        }
    }

    @NonNull
    public static CateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CateItemBinding>inflate(inflater, R.layout.cate_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cate_item, null, false), bindingComponent);
    }
    @NonNull
    public static CateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CateItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries cate_item's marker tag.
        if (!"layout/cate_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CateItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): cate
        flag 2 (0x4L): null
    flag mapping end*/
}
