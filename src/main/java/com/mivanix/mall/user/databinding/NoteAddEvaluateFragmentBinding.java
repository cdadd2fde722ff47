/*
 * Shows one note's cover image and title above a review form with text, a rating and an upload
 * list. The factories and the constructor build the binding the same way as the other screens, but
 * slots 1 and 2 are views driven by data. After construction, setDetail (or setVariable with id
 * 29) stores a NoteDetail and marks bit 1. executeBindings then pushes its coverUrl through the
 * component's FragmentBindingAdapters.bindImage and its title into the title view. A component
 * that supplies FragmentBindingAdapters is required, and the constructor checks for one.
 */
package com.mivanix.mall.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.user.vo.NoteDetail;

public class NoteAddEvaluateFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.EditText content;
    /**
     * Holds whatever setDetail last stored; it may be null, and executeBindings then clears the
     * image and title.
     */
    @Nullable
    private NoteDetail mDetail;
    /**
     * Bit 1 means the detail changed and bit 2 means a full invalidation; -1 sets both.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final android.widget.RatingBar rating;
    @NonNull
    public final android.widget.ImageView skuPic;
    @NonNull
    public final android.widget.TextView skuTitle;
    @NonNull
    public final android.widget.TextView submit;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    @NonNull
    public final android.support.v7.widget.RecyclerView uploadRecycler;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivanix.mall.user.R.id.toolbar, 3);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.back, 4);
        sViewsWithIds.put(top.zibin.luban.R.id.title, 5);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.submit, 6);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.content, 7);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.rating, 8);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.line2, 9);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.upload_recycler, 10);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.loading, 11);
    }

    public NoteAddEvaluateFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Fails during construction if no binding component was supplied, instead of later in
        // executeBindings when it calls getFragmentBindingAdapters.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.back = (android.widget.ImageView) bindings[4];
        this.content = (android.widget.EditText) bindings[7];
        this.line2 = (android.view.View) bindings[9];
        this.loading = (android.widget.ProgressBar) bindings[11];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rating = (android.widget.RatingBar) bindings[8];
        this.skuPic = (android.widget.ImageView) bindings[1];
        // The bound views' tags are cleared after mapping, just like the root's.
        this.skuPic.setTag(null);
        this.skuTitle = (android.widget.TextView) bindings[2];
        this.skuTitle.setTag(null);
        this.submit = (android.widget.TextView) bindings[6];
        this.title = (android.widget.TextView) bindings[5];
        this.toolbar = (android.widget.RelativeLayout) bindings[3];
        this.uploadRecycler = (android.support.v7.widget.RecyclerView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 2, which stays apart from bit 1 set by setDetail; executeBindings tests
            // both through the mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 29 returns false, meaning the variable is not handled; a value that is
        // not a NoteDetail fails at the cast.
        if (29 != variableId) {
            return false;
        }
        setDetail((NoteDetail) variable);
        return true;
    }

    public void setDetail(@Nullable NoteDetail Detail) {
        // The field is written before the flag, so any pass that sees bit 1 also reads the new
        // detail.
        this.mDetail = Detail;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that property 29 changed, then schedules a pass.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public NoteDetail getDetail() {
        return this.mDetail;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed in one step under the lock; a setDetail arriving
            // afterwards sets its bit again and asks for another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NoteDetail detail = this.mDetail;
        String title = null;
        String coverUrl;
        // Example: right after construction the flags are 2, and 2 & 3 is 2, so the views are
        // rebound; if the detail is still null, both values stay null and the image and title are
        // cleared.
        if ((dirtyFlags & 3) == 0 || detail == null) {
            coverUrl = null;
        } else {
            title = detail.title;
            coverUrl = detail.coverUrl;
        }
        // If neither bit is set, the views are left untouched even when a detail is present.
        if ((dirtyFlags & 3) != 0) {
            // bindImage comes from the component, so how a null or bad coverUrl is shown is
            // decided there.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.skuPic, coverUrl);
            TextViewBindingAdapter.setText(this.skuTitle, title);
        }
    }

    @NonNull
    public static NoteAddEvaluateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoteAddEvaluateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (NoteAddEvaluateFragmentBinding) DataBindingUtil.inflate(inflater, com.mivanix.mall.app.R.layout.note_add_evaluate_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NoteAddEvaluateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoteAddEvaluateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.note_add_evaluate_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static NoteAddEvaluateFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoteAddEvaluateFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view tagged for note_add_evaluate_fragment; any other tag, null included,
        // throws.
        if ("layout/note_add_evaluate_fragment_0".equals(view.getTag())) {
            return new NoteAddEvaluateFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
