/*
 * Connects the related_post layout to one Note, showing its cover image and title. The view is
 * bound by inflate or bind, then setNote or setVariable stores the note, sets a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock and fills the image
 * and the unnamed title view. The constructor's invalidateAll forces the first pass. The image
 * goes through the component's FragmentBindingAdapters, so a component must be supplied.
 */
package com.mivanix.mall.commodity.databinding;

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
import com.mivanix.mall.vo.common.Note;

public class RelatedPostBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    
    public final ImageView image;
    @NonNull
    
    public final LinearLayout relatedLayout;
    @Nullable
    private Note mNote;
    /**
     * The title view has no id of its own, so it is kept privately under its slot index.
     */
    @NonNull
    private final TextView mboundView2;
    // 0x1: note changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public RelatedPostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three tagged views fill slots 0 to 2: the root layout, the image and the title text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Throws at construction when the binding component is null, since bindImage is later
        // called through it.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.relatedLayout = (LinearLayout) bindings[0];
        this.relatedLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the views reflect mNote even if setNote is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2. The 0x3 mask in executeBindings covers it, so
                // both views are rebound.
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
        // Returns false for any other id without touching mNote; a value of another type fails in
        // the cast.
        if (51 == variableId) {
            setNote((Note) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNote(@Nullable Note Note) {
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the id that setVariable matches, then schedules
        // executeBindings.
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public Note getNote() {
        return mNote;
    }

    /**
     * No observable fields are tracked, so field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and reset under the lock. A setNote that arrives after the reset
            // sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noteCoverUrl = null;
        java.lang.String noteTitle = null;
        com.mivanix.mall.vo.common.Note note = mNote;
        // Both bits share one mask. Example: dirtyFlags 0x1 after setNote gives 0x1 & 0x3 = 0x1,
        // so title and cover URL are read. When the note is null, both stay null and are applied
        // as such.
        if ((dirtyFlags & 0x3L) != 0) {
                if (note != null) {
                        noteTitle = note.title;
                        noteCoverUrl = note.coverUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.image, noteCoverUrl);
            TextViewBindingAdapter.setText(this.mboundView2, noteTitle);
        }
    }
    @NonNull
    public static RelatedPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RelatedPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the given parent through DataBindingUtil, which returns the binding for
        // this layout; the cast depends on that.
        return (RelatedPostBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.related_post, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RelatedPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RelatedPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so that the root tag is checked.
        return bind(inflater.inflate(R.layout.related_post, null, false), bindingComponent);
    }
    @NonNull
    public static RelatedPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RelatedPostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws before the
        // constructor runs.
        if (!"layout/related_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RelatedPostBinding(bindingComponent, view);
    }
}
