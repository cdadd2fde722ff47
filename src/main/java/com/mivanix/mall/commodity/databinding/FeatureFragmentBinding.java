/*
 * Drives two states of the feature_fragment screen: a collect flag swaps the favourite icon, and
 * an enable flag turns the add-to-cart, buy-now, collect, cart and staff controls on or off
 * together. setCollect and setEnable each set their own bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, then updates only the views tied to the bits that
 * are set. Every other view, such as the toolbar, web container and loading bar, is only looked up
 * and exposed for outside code to drive. Both flags start false, so the first bind shows the
 * not-collected icon and disabled controls.
 */
package com.mivanix.mall.commodity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.widget.X5WebView;

public class FeatureFragmentBinding extends ViewDataBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
                        // Id-only views take slots 7 to 18. Slots 0 to 6 belong to the views with
                        // binding expressions, including the unnamed icon at slot 3.
                        sViewsWithIds.put(R.id.toolbar, 7);
                        sViewsWithIds.put(com.mivanix.mall.app.R.id.back, 8);
                        sViewsWithIds.put(R.id.flex_layout, 9);
                        sViewsWithIds.put(com.mivanix.mall.app.R.id.share_image, 10);
                        sViewsWithIds.put(R.id.nested_scroll, 11);
                        sViewsWithIds.put(com.mivanix.mall.im.R.id.recycler_view, 12);
                        sViewsWithIds.put(R.id.web_container, 13);
                        sViewsWithIds.put(R.id.operate_layout, 14);
                        sViewsWithIds.put(R.id.cart_num, 15);
                        sViewsWithIds.put(R.id.guideline, 16);
                        sViewsWithIds.put(R.id.tip, 17);
                        sViewsWithIds.put(R.id.loading, 18);
            }
    // views
        @NonNull
        public final TextView addCart;
        @NonNull
        public final ImageView back;
        @NonNull
        public final TextView buyNow;
        @NonNull
        public final TextView cartNum;
        @NonNull
        public final LinearLayout collect;
        @NonNull
        public final FlexboxLayout flexLayout;
        @NonNull
        public final Guideline guideline;
        @NonNull
        public final ProgressBar loading;
        @NonNull
        public final ConstraintLayout myCart;
        @NonNull
        public final NestedScrollView nestedScroll;
        @NonNull
        public final LinearLayout operateLayout;
        @NonNull
        public final RecyclerView recyclerView;
        @NonNull
        public final ImageView shareImage;
        @NonNull
        public final LinearLayout staff;
        @NonNull
        public final TextView tip;
        @NonNull
        public final ConstraintLayout toolbar;
        @NonNull
        public final X5WebView webContainer;
        // variables
        @Nullable
        private boolean mCollect;
        @Nullable
        private boolean mEnable;
                // values
            @NonNull
    private final ConstraintLayout mboundView0;
            @NonNull
    private final ImageView mboundView3;

    public FeatureFragmentBinding(@NonNull DataBindingComponent boundComponent, @NonNull View root) {
        super(boundComponent, root, 0);
        // Nineteen slots cover the seven bound views and the twelve id-only views. No component
        // check is made, because this layout binds nothing through the component.
        final Object[] bindings = mapBindings(boundComponent, root, 19, sIncludes, sViewsWithIds);
        this.addCart = (TextView) bindings[5];
        // Only the bound views have their lookup tag cleared. Id-only views like back, toolbar and
        // webContainer keep whatever tag they carry.
        this.addCart.setTag(null);
        this.back = (ImageView) bindings[8];
        this.buyNow = (TextView) bindings[6];
        this.buyNow.setTag(null);
        this.cartNum = (TextView) bindings[15];
        this.collect = (LinearLayout) bindings[2];
        this.collect.setTag(null);
        this.flexLayout = (FlexboxLayout) bindings[9];
        this.guideline = (Guideline) bindings[16];
        this.loading = (ProgressBar) bindings[18];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.myCart = (ConstraintLayout) bindings[4];
        this.myCart.setTag(null);
        this.nestedScroll = (NestedScrollView) bindings[11];
        this.operateLayout = (LinearLayout) bindings[14];
        this.recyclerView = (RecyclerView) bindings[12];
        this.shareImage = (ImageView) bindings[10];
        this.staff = (LinearLayout) bindings[1];
        this.staff.setTag(null);
        this.tip = (TextView) bindings[17];
        this.toolbar = (ConstraintLayout) bindings[7];
        this.webContainer = (X5WebView) bindings[13];
        setRootTag(root);
        // Sets the 0x4 bit, so the first pass writes the icon and the enabled state from the
        // default false values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4, which lies in both masks 0x5 and 0x6, so
                // both view groups are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings clears the flags, including right after construction.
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
            if (14 == variableId) {
                setCollect((Boolean) variable);
            }
            else if (31 == variableId) {
                setEnable((Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1, so the rebind this call requests reads the new
     * state.
     */
    public void setCollect(boolean Collect) {
        this.mCollect = Collect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
        public boolean getCollect() {
            return mCollect;
        }
    /**
     * Sets bit 0x2, which only the enabled-state block reads. Changing it never reloads the
     * collect icon.
     */
    public void setEnable(boolean Enable) {
        this.mEnable = Enable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
        public boolean getEnable() {
            return mEnable;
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
        // Snapshots and clears the flags under the lock. A setter called during this pass sets
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean collect = mCollect;
        boolean enable = mEnable;
        Drawable collectMboundView3AndroidDrawableP_collectedMboundView3AndroidDrawableP_collect = null;

        // Mask 0x5 is collect 0x1 or full-invalidate 0x4. For example, setEnable alone leaves 0x2,
        // and 0x2 & 0x5 = 0 skips the drawable lookup.
        if ((dirtyFlags & 0x5L) != 0) {



                // collect true picks p_collected for the icon at slot 3, and false picks
                // p_collect.
                if (collect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }


                // read collect ? @drawable/p_collected : @drawable/p_collect
                collectMboundView3AndroidDrawableP_collectedMboundView3AndroidDrawableP_collect = getDrawableFromResource(mboundView3, collect ? R.drawable.p_collected : R.drawable.p_collect);
        }
        // Mask 0x6 is enable 0x2 or full-invalidate 0x4. For example, setEnable(false) gives 0x2 &
        // 0x6 = 0x2, so all five controls are disabled together, while setCollect alone gives 0x1
        // & 0x6 = 0 and leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.addCart.setEnabled(enable);
            this.buyNow.setEnabled(enable);
            this.collect.setEnabled(enable);
            this.myCart.setEnabled(enable);
            this.staff.setEnabled(enable);
        }
        // Uses the same 0x5 mask as the lookup above, so the drawable is applied only in a pass
        // that loaded it.
        if ((dirtyFlags & 0x5L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, collectMboundView3AndroidDrawableP_collectedMboundView3AndroidDrawableP_collect);
        }
    }

    @NonNull
    public static FeatureFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeatureFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the given component, which may be null because this
        // layout never reads it.
        return DataBindingUtil.<FeatureFragmentBinding>inflate(inflater, com.mivanix.mall.app.R.layout.feature_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FeatureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeatureFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // still checked.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.feature_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static FeatureFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeatureFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged exactly this way is accepted. Any other or null tag throws a
        // RuntimeException that reports the tag found.
        if (!"layout/feature_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeatureFragmentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collect
        flag 1 (0x2L): enable
        flag 2 (0x4L): null
        flag 3 (0x8L): collect ? @drawable/p_collected : @drawable/p_collect
        flag 4 (0x10L): collect ? @drawable/p_collected : @drawable/p_collect
    flag mapping end*/
}
