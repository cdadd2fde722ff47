/*
 * Binds one coupon entry in the coupon_item layout. A Coupon supplies the name and description
 * texts, and an enabled flag picks the background drawable and the root's enabled state. setCoupon
 * and setEnabled, or setVariable with ids 22 and 32, store a value, set a dirty bit and request a
 * rebind. executeBindings later reads and clears the bits and updates only the views whose inputs
 * changed. Bit 1 marks the coupon, bit 2 the enabled flag and bit 4 a full invalidation.
 */
package com.mivanix.mall.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivanix.mall.order.R;
import com.mivanix.mall.order.vo.Coupon;

public class CouponItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 7 are looked up by id. The views in slots 0 to 3 are the ones whose tags the
     * constructor clears after mapping.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.denomination, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.status, 7);
    }

    @NonNull
    public final TextView date;
    @NonNull
    public final TextView denomination;
    @NonNull
    public final TextView desc;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView limit;
    @NonNull
    public final ImageView status;
    /**
     * Bits 1 (coupon), 2 (enabled) and 4 (everything) are OR-ed in by the setters and zeroed by
     * executeBindings.
     */
    private long mDirtyFlags;
    @Nullable
    private Coupon mCoupon;
    @Nullable
    private boolean mEnabled;
    @NonNull
    private final ConstraintLayout mboundView0;

    public CouponItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Eight slots: root 0, image 1, desc 2, limit 3, denomination 4, date 5, guideline 6,
        // status 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.date = (TextView) bindings[5];
        this.denomination = (TextView) bindings[4];
        this.desc = (TextView) bindings[2];
        this.desc.setTag(null);
        this.guideline = (Guideline) bindings[6];
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.limit = (TextView) bindings[3];
        this.limit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.status = (ImageView) bindings[7];
        this.setRootTag(root);
        // Overrides -1 with bit 4. Bit 4 matches both mask 5 and mask 6, so the first
        // executeBindings sets both texts, the drawable and the enabled state.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Id 22 expects a Coupon and id 32 a Boolean, and a wrong type fails the cast. A null for id
     * 32 throws NullPointerException when it is unboxed for setEnabled. Any other id returns false
     * and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            this.setCoupon((Coupon) variable);
        } else {
            if (32 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setEnabled((Boolean) variable);
        }

        return variableSet;
    }

    /**
     * Stores the reference before raising bit 1, so the requested rebind reads the new coupon.
     * notifyPropertyChanged(22) then informs registered property listeners.
     */
    public void setCoupon(@Nullable Coupon Coupon) {
        this.mCoupon = Coupon;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public Coupon getCoupon() {
        return this.mCoupon;
    }

    /**
     * Same order as setCoupon, using bit 2 and property id 32.
     */
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    public boolean getEnabled() {
        return this.mEnabled;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under one lock. A setter that runs during this pass
        // leaves fresh bits and requests another rebind, so its change is not dropped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Coupon coupon = this.mCoupon;
        boolean enable = this.mEnabled;
        String desc = null;
        String limitDesc = null;
        Drawable background=null;
        // Mask 5 means "coupon or everything changed". With a null coupon both strings stay null
        // and are still passed to the text views below, so no earlier coupon's text is kept.
        if ((dirtyFlags & 5L) != 0L && coupon != null) {
            desc = coupon.name;
            limitDesc = coupon.couponDesc;
        }
        // Mask 6 means "enabled or everything changed". Example: after setEnabled(false) alone the
        // flags are 2. Then 2 & 5 is 0, so the texts are untouched, and 2 & 6 is 2, so the
        // o_coupon_unenable drawable is loaded and the root is disabled.
        if ((dirtyFlags & 6L) != 0L) {
            if ((dirtyFlags & 6L) != 0L) {
                if (enable) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if (enable) {
                // getDrawableFromResource resolves the drawable through the image view's
                // resources.
                background = getDrawableFromResource(image,R.drawable.o_coupon_enable);
            }else {
                background = getDrawableFromResource(image,R.drawable.o_coupon_unenable);
            }
        }


        // Views are written only after all values are computed, and each group only when its mask
        // matched.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.desc, desc);
            TextViewBindingAdapter.setText(this.limit, limitDesc);
        }
        if ((dirtyFlags & 6L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.image, background);
            // The root's enabled state follows the same flag that chose the drawable.
            this.mboundView0.setEnabled(enable);
        }
    }

    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout comes from the app module's R, while the view ids above come from the order
        // module's R.
        return (CouponItemBinding)DataBindingUtil.inflate(inflater, com.mivanix.mall.app.R.layout.coupon_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.coupon_item, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static CouponItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/coupon_item_0". Any other tag, or none, throws a
        // RuntimeException that shows the tag found.
        if (!"layout/coupon_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CouponItemBinding(bindingComponent, view);
        }
    }

    /**
     * No observable fields are tracked, so field changes never cause a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
