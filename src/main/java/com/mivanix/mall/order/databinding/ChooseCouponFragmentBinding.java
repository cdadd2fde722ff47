/*
 * Holds the views of the coupon-choosing screen and binds one boolean, which picks the checked or
 * unchecked drawable for the checkbox image. The toolbar, back button, title, no-coupon row,
 * refresh layout and list are only looked up by id and exposed for the caller to wire; nothing
 * here drives them. setChecked marks bit 0x1 and requests a rebind. executeBindings swaps the
 * drawable when that bit or the full-rebind bit 0x2 is set.
 */
package com.mivanix.mall.order.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivanix.mall.order.R;

public class ChooseCouponFragmentBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six views without binding expressions are found by id at indexes 2-7; the id for back
        // comes from the app module's R class rather than this module's.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.no_use_coupon, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.ImageView checkbox;
    /**
     * The root layout at index 0 carries a binding tag but no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout noUseCoupon;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.mivanix.mall.widget.PullToRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    /**
     * A primitive that starts false, so the first pass shows the unchecked drawable unless
     * setChecked runs before it.
     */
    private boolean mChecked;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables, so the drawable changes only through setChecked.
        return false;
    }

    public ChooseCouponFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 is the root, 1 the checkbox and 2-7 the id lookups.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[3];
        this.checkbox = (android.widget.ImageView) bindings[1];
        // Only the root and the checkbox carry binding tags, so only those two tags are cleared.
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noUseCoupon = (android.widget.LinearLayout) bindings[5];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.swipeRefresh = (com.mivanix.mall.widget.PullToRefreshLayout) bindings[6];
        this.title = (android.widget.TextView) bindings[4];
        this.toolbar = (android.widget.RelativeLayout) bindings[2];
        setRootTag(root);
        // Replaces the -1 initial flags with the full-rebind bit 0x2, so the drawable is set on
        // the first pass.
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x2 already covers the checked bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (12 == variableId) {
                // The value is unboxed from Boolean, so null throws a NullPointerException instead
                // of clearing the state; any other id returns false.
                setChecked((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // 0x1 falls inside the 0x3 mask, so the next pass redraws the checkbox.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public boolean getChecked() {
        return mChecked;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the setter's lock, so a setChecked arriving mid-pass is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = mChecked;
        android.graphics.drawable.Drawable checkedCheckboxAndroidDrawableIcCheckedElseAndroidDrawableIcUncheck = null;

        // Mask 0x3 means checked changed or a full rebind is due. For example, setChecked(true)
        // leaves 0x1, and 0x1 & 0x3 is nonzero, so ic_checked is loaded through the checkbox's
        // resources and set.
        if ((dirtyFlags & 0x3L) != 0) {

            checkedCheckboxAndroidDrawableIcCheckedElseAndroidDrawableIcUncheck = checked ? getDrawableFromResource(this.checkbox, R.drawable.ic_checked) : getDrawableFromResource(this.checkbox, R.drawable.ic_uncheck);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkbox, checkedCheckboxAndroidDrawableIcCheckedElseAndroidDrawableIcUncheck);
        }
    }

    public static @NonNull ChooseCouponFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull ChooseCouponFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach flag, then casts the
        // result to this class.
        return (ChooseCouponFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.mivanix.mall.app.R.layout.choose_coupon_fragment, root, attachToRoot, bindingComponent);
    }
    public static @NonNull ChooseCouponFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull ChooseCouponFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.choose_coupon_fragment, null, false), bindingComponent);
    }
    public static @NonNull ChooseCouponFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull ChooseCouponFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout is refused with an exception naming its tag.
        if (!"layout/choose_coupon_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChooseCouponFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): null
    flag mapping end*/
}
