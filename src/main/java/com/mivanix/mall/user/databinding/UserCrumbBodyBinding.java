/*
 * Binds one crumb row: a Crumb supplies an icon id and a name for an ImageView and a TextView, and
 * a UserCrumbAdapter receives clicks on the row's root. Each setter stores its value, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock and updates only the views whose bits are set. The root's click listener is attached on
 * a full rebind and forwards to _internalCallbackOnClick, which reads both variables at click
 * time. The static inflate and bind methods create instances, and bind rejects views whose tag
 * names a different layout.
 */
package com.mivanix.mall.user.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.mivanix.mall.user.R;

public class UserCrumbBodyBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots in the bindings array: guideline
        // at 3 and line at 4. The root, icon and text take slots 0 to 2 through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.line, 4);
    }
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline guideline;
    @android.support.annotation.NonNull
    public final android.widget.ImageView icon;
    @android.support.annotation.NonNull
    public final android.view.View line;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView text;
    // variables
    @Nullable
    private com.mivanix.mall.user.vo.Crumb mCrumb;
    @Nullable
    private com.mivanix.mall.user.ui.personal.UserCrumbAdapter mAdapter;

    /**
     * Pending-change bits are 0x1 for crumb, 0x2 for adapter and 0x4 for a full rebind. Starting
     * at -1 marks everything dirty until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public UserCrumbBodyBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.guideline = (android.support.constraint.Guideline) bindings[3];
        // Checks that a binding component was supplied, because executeBindings calls
        // getFragmentBindingAdapters on it to show the icon.
        ensureBindingComponentIsNotNull(com.mivanix.mall.binding.FragmentBindingAdapters.class);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.line = (android.view.View) bindings[4];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text = (android.widget.TextView) bindings[2];
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing. Dropping a pending 0x1 or 0x2 loses nothing, because
                // 0x4 alone passes every check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id, 23 to setCrumb and 2 to setAdapter. Any other id returns false,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (23 == variableId) {
            setCrumb((com.mivanix.mall.user.vo.Crumb) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.mivanix.mall.user.ui.personal.UserCrumbAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is raised, so a pass that sees the bit reads the new
     * crumb; requestRebind then schedules executeBindings.
     */
    public void setCrumb(@Nullable com.mivanix.mall.user.vo.Crumb Crumb) {
        this.mCrumb = Crumb;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public com.mivanix.mall.user.vo.Crumb getCrumb() {
        return mCrumb;
    }
    /**
     * Raises bit 0x2, which executeBindings never tests, so a new adapter changes no view. It is
     * used from the next click onward, because the callback reads mAdapter at that point.
     */
    public void setAdapter(@Nullable com.mivanix.mall.user.ui.personal.UserCrumbAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.mivanix.mall.user.ui.personal.UserCrumbAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock means a setter that runs during this pass
        // leaves a fresh bit and another rebind, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivanix.mall.user.vo.Crumb crumb = mCrumb;
        int crumbiconId = 0;
        java.lang.String crumbname = null;
        com.mivanix.mall.user.ui.personal.UserCrumbAdapter adapter = mAdapter;

        // Mask 0x5 means the crumb changed or a full rebind is due. For example, after only
        // setAdapter the flags are 0x2, 0x2 & 0x5 is 0, and the icon and text are left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null crumb the defaults stand, so the icon is bound with 0 and the text
                // is set to null.
                if (crumb != null) {
                    // read crumb.iconId
                    crumbiconId = crumb.iconId;
                    // read crumb.name
                    crumbname = crumb.name;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            mBindingComponent.getFragmentBindingAdapters().bindImage(this.icon, java.lang.Integer.valueOf(crumbiconId));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, crumbname);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // crumb
        com.mivanix.mall.user.vo.Crumb crumb = mCrumb;
        // adapter
        com.mivanix.mall.user.ui.personal.UserCrumbAdapter adapter = mAdapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // adapter != null && crumb != null
        boolean adapterJavaLangObjectNull1 = false;
        // crumb != null
        boolean crumbJavaLangObjectNull = false;

        // Both variables were copied into locals first, so the check and the call see the same
        // objects; a click with no adapter or no crumb does nothing.
        adapterJavaLangObjectNull = (adapter) != (null);
        crumbJavaLangObjectNull = (crumb) != (null);
        adapterJavaLangObjectNull1 = adapterJavaLangObjectNull && crumbJavaLangObjectNull;
        if (adapterJavaLangObjectNull1) {


            // crumb.target is read at click time, so a crumb set by setCrumb counts even before
            // its rebind has run.
            adapter.onItemClick(crumb.target);
        }
    }
    @NonNull
    public static UserCrumbBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserCrumbBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<UserCrumbBodyBinding>inflate(inflater, com.mivanix.mall.app.R.layout.user_crumb_body, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserCrumbBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserCrumbBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.user_crumb_body, null, false), bindingComponent);
    }
    @NonNull
    public static UserCrumbBodyBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserCrumbBodyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Fails on a view from another layout, and on a root already bound, since the constructor
        // clears the root tag.
        if (!"layout/user_crumb_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserCrumbBodyBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): crumb
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
