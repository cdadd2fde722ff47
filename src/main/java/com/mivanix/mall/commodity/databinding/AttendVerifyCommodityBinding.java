/*
 * Fills one commodity row from a LinkCommodity: the cover image goes to an ImageView through the
 * component's FragmentBindingAdapters, and the product title and subtitle go to two TextViews.
 * setLink stores the object and marks bit 1 dirty, and invalidateAll sets bit 2. executeBindings
 * snapshots and clears the flags under the lock, and reads the three fields only when a checked
 * bit is set and the link is non-null. It then pushes all three values to their views together.
 * Every inflate and bind overload ends in the constructor, which maps four views and schedules a
 * first full bind.
 */
package com.mivanix.mall.commodity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.vo.common.LinkCommodity;

public class AttendVerifyCommodityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView image;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @Nullable
    private LinkCommodity mLink;

    private long mDirtyFlags = -1L;

    public AttendVerifyCommodityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root 0, image 1, title 2 and subtitle 3, as the casts below read them.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Fails early unless the component provides FragmentBindingAdapters, since the image is
        // loaded through it.
        this.ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.image = ((ImageView) bindings[1]);
        this.image.setTag(null);
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.subtitle = ((TextView) bindings[3]);
        this.subtitle.setTag(null);
        this.title = ((TextView) bindings[2]);
        this.title.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 42 maps to the link; any other id returns false and changes nothing.
        if (42 == variableId) {
            setLink((LinkCommodity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLink(@Nullable LinkCommodity Link) {
        this.mLink = Link;
        synchronized (this) {
            // The OR keeps a pending refresh bit, so a setLink after invalidateAll leaves the
            // flags at 3.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Nullable
    public LinkCommodity getLink() {
        return mLink;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LinkCommodity Link = mLink;
        // These stay null when the link is null, so a null link sends null to the image adapter
        // and to both text views.
        java.lang.String TitleLinkSubtitle = null;
        java.lang.String TitleLinkCoverPath = null;
        java.lang.String TitleLinkTitle = null;
        // Example: setLink leaves the flags at 1, and 1 & 3 is 1, so the fields are read; flags of
        // 0 skip both this block and the view updates.
        if ((dirtyFlags & 3) != 0) {


            if (Link != null) {
                // read Link.subtitle
                TitleLinkSubtitle = Link.subtitle;
                // read Link.coverPath
                TitleLinkCoverPath = Link.coverPath;
                // read Link.productTitle
                TitleLinkTitle = Link.productTitle;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // All three writes share the same mask test, so they always happen together and never
            // for one view alone.
            mBindingComponent.getFragmentBindingAdapters().bindImage(this.image, TitleLinkCoverPath);
            TextViewBindingAdapter.setText(this.subtitle, TitleLinkSubtitle);
            // The title view shows productTitle, carried in TitleLinkTitle.
            TextViewBindingAdapter.setText(this.title, TitleLinkTitle);
        }
    }

    @NonNull
    public static AttendVerifyCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AttendVerifyCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AttendVerifyCommodityBinding>inflate(inflater, R.layout.attend_verify_commodity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AttendVerifyCommodityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AttendVerifyCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.attend_verify_commodity, null, false), bindingComponent);
    }

    @NonNull
    public static AttendVerifyCommodityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AttendVerifyCommodityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/attend_verify_commodity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AttendVerifyCommodityBinding(bindingComponent, view);
    }
}
