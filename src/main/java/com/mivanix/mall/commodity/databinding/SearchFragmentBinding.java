/*
 * Binds the search_fragment layout to a single keyword string, shown in the search text view.
 * setKeyword or setVariable stores the string, sets a dirty bit and requests a rebind.
 * executeBindings then copies the keyword into the view. The back button, tab layout, guideline
 * and pager carry no expressions and are exposed as fields found by id. Only the static
 * TextViewBindingAdapter is used, so no FragmentBindingAdapters are needed.
 */
package com.mivanix.mall.commodity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivanix.mall.app.R;

public class SearchFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of the views without expressions to slots 2 to 5. These views keep their
        // tags, and the constructor never clears them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(com.mivanix.mall.commodity.R.id.state_tab_layout, 3);
        sViewsWithIds.put(com.mivanix.mall.commodity.R.id.guideline3, 4);
        sViewsWithIds.put(com.mivanix.mall.commodity.R.id.cate_pager, 5);
    }
    @NonNull
    
    public final ImageView back;
    @NonNull
    
    public final ViewPager catePager;
    @NonNull
    
    public final Guideline guideline3;
    @NonNull
    
    private final LinearLayout mboundView0;
    /**
     * Although it is named as an edit field, it is typed as TextView, so only TextView methods are
     * available without a cast.
     */
    @NonNull
    
    public final TextView searchEdit;
    @NonNull
    
    public final TabLayout stateTabLayout;
    /**
     * Holds the last keyword given. It stays null until set, and executeBindings reads it each
     * pass.
     */
    @Nullable
    private String mKeyword;
    // 0x1: keyword changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public SearchFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root layout, 1 is the tagged search text, and 2 to 5 are the views
        // mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // There is no component check here, unlike bindings that call custom adapters.
        // executeBindings uses only a static adapter, so the component is not dereferenced.
        this.back = (ImageView) bindings[2];
        this.catePager = (ViewPager) bindings[5];
        this.guideline3 = (Guideline) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchEdit = (TextView) bindings[1];
        this.searchEdit.setTag(null);
        this.stateTabLayout = (TabLayout) bindings[3];
        setRootTag(root);
        // Queues the first pass, so the search text reflects mKeyword from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which the 0x3 mask in executeBindings still
                // matches.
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
        // Only this id is handled. Other ids return false, and a non-String value fails in the
        // cast.
        if (40 == variableId) {
            setKeyword((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKeyword(@Nullable String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the id that setVariable matches, then schedules
        // executeBindings.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Nullable
    public String getKeyword() {
        return mKeyword;
    }

    /**
     * No observable fields are registered, so there is nothing to react to here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock. A setKeyword after this point sets a
            // new bit and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String keyword = mKeyword;
        // Example: after setKeyword, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the text is
        // set. A null keyword is passed to setText as null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.searchEdit, keyword);
        }
    }
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the given parent through DataBindingUtil, which returns this layout's
        // binding; the cast relies on that.
        return (SearchFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.search_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the root tag is verified.
        return bind(inflater.inflate(R.layout.search_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static SearchFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root that is not tagged for search_fragment before the constructor reads the
        // slots.
        if (!"layout/search_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchFragmentBinding(bindingComponent, view);
    }
}
