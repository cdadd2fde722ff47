/*
 * Binds track_info around one variable, imageUrl, which is the only value pushed into a view.
 * setImageUrl stores the string, sets dirty bit 1 and schedules a rebind. executeBindings later
 * snapshots the flags, and if either bit is set it hands the image view and the url to the
 * component's FragmentBindingAdapters. The other views are plain typed fields for outside code to
 * fill.
 */
package com.mivanix.mall.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.mivanix.mall.order.R;

/**
 * Binds the logistics header: the product picture from imageUrl, and the state, company, query,
 * copy and delivery views the adapter fills.
 */
public class TrackInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The image view, in slot 1, is absent here because mapBindings finds it by its binding tag
     * rather than by id; the six ids listed fill slots 2 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.state, 2);
        sViewsWithIds.put(R.id.state_desc, 3);
        sViewsWithIds.put(R.id.copy, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.warning, 6);
        sViewsWithIds.put(R.id.delivery, 7);
    }

    @NonNull
    public final TextView copy;
    @NonNull
    public final TextView delivery;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView image;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView stateDesc;
    @NonNull
    public final TextView warning;
    /**
     * Bit 1 means the image url changed and bit 2 means a full rebind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private String mImageUrl;

    public TrackInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root, the tagged image and the six mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Fails at construction when no component was passed, rather than at the first rebind,
        // because executeBindings calls getFragmentBindingAdapters on it.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.copy = (TextView) bindings[4];
        this.delivery = (TextView) bindings[7];
        this.divider = (View) bindings[5];
        this.image = (ImageView) bindings[1];
        // Clears the binding tag that was used to locate the image, leaving only the field
        // reference.
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.state = (TextView) bindings[2];
        this.stateDesc = (TextView) bindings[3];
        this.warning = (TextView) bindings[6];
        setRootTag(root);
        // Replaces the initial -1 with bit 2, so the first pass binds whatever url is set by then,
        // null included.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 38 is the only id accepted; a non-String value throws ClassCastException at the cast,
        // and any other id returns false without storing anything.
        if (38 == variableId) {
            setImageUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImageUrl(@Nullable String ImageUrl) {
        // Only the dirty bit is guarded by the lock; the field itself is written outside it and
        // read again by executeBindings after that method releases the lock.
        this.mImageUrl = ImageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(38);
        // getImageUrl sees the new value at once, but the image view changes only when the
        // scheduled executeBindings runs.
        super.requestRebind();
    }

    @Nullable
    public String getImageUrl() {
        return this.mImageUrl;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Example: after the constructor (flags 2) and one setImageUrl call (2 | 1 = 3), this
            // pass reads 3 and leaves 0. A setImageUrl that arrives during the pass sets a fresh
            // bit and so causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String imageUrl = this.mImageUrl;
        // Mask 3 covers both bits, so a url change and a full invalidate take the same path; with
        // flags 0 the image is left alone.
        if ((dirtyFlags & 3) != 0) {
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.image, imageUrl);
        }
    }

    @NonNull
    public static TrackInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrackInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TrackInfoBinding) DataBindingUtil.inflate(inflater, com.mivanix.mall.app.R.layout.track_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TrackInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrackInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.track_info, null, false), bindingComponent);
    }

    @NonNull
    public static TrackInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrackInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with track_info's layout tag; anything else throws and
        // reports the tag it found.
        if ("layout/track_info_0".equals(view.getTag())) {
            return new TrackInfoBinding(bindingComponent, view);
        }

        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
