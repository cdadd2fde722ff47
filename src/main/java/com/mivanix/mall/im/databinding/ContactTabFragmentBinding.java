/*
 * Gives typed access to the contact tab screen's toolbar, back button, title, new-contact text,
 * badge, tab strip and view pager. Inflation or bind leads to the constructor. There mapBindings
 * walks the tree once into an eight-slot array, with the root at slot 0 and the seven ids of
 * sViewsWithIds at slots 1 to 7, and each slot is cast to its field. No values are bound, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package com.mivanix.mall.im.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivanix.mall.app.R;

public class ContactTabFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each id is keyed to the slot the constructor reads it from; because SparseIntArray.put
     * overwrites, two ids with the same value would leave only the later slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(top.zibin.luban.R.id.title, 3);
        sViewsWithIds.put(R.id.new_contact, 4);
        sViewsWithIds.put(R.id.badge, 5);
        sViewsWithIds.put(com.mivanix.mall.im.R.id.tab_layout, 6);
        sViewsWithIds.put(com.mivanix.mall.im.R.id.view_pager, 7);
    }

    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView badge;
    /**
     * -1 marks every bit pending until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView newContact;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final ViewPager viewPager;

    public ContactTabFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus seven ids. Only the root's tag is cleared; the other views
        // are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.badge = (TextView) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.newContact = (TextView) bindings[4];
        this.tabLayout = (TabLayout) bindings[6];
        this.title = (TextView) bindings[3];
        this.toolbar = (ConstraintLayout) bindings[1];
        this.viewPager = (ViewPager) bindings[7];
        setRootTag(root);
        // Schedules the first executeBindings pass, which only clears the flag because nothing is
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the 0x1 set by
        // invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so no id has any effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock is the whole pass, as there are no bound
            // views to update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ContactTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContactTabFragmentBinding>inflate(inflater, R.layout.contact_tab_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContactTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the root tag check applies to this
        // path too.
        return bind(inflater.inflate(R.layout.contact_tab_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static ContactTabFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactTabFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws, with the actual tag in the message, when the view was not inflated from
        // contact_tab_fragment; a view with no tag prints null there.
        if (!"layout/contact_tab_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContactTabFragmentBinding(bindingComponent, view);
    }
}
