/*
 * Binds the toolbar_view layout's four views to three values: the next text, the title text and a
 * dark flag. Each setter stores its value, sets its own dirty bit and asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views whose inputs changed. The dark flag switches the back icon, the title color and the
 * toolbar background together. Instances come from the inflate methods, or from bind on an already
 * inflated view that carries the expected tag.
 */
package com.mivanix.mall.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivanix.mall.binding.BindingAdapters;
import com.mivanix.mall.common.R;

public class ToolbarViewBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView next;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;
    // variables
    @Nullable
    private String mNext;
    @Nullable
    private String mTitle;
    @Nullable
    private boolean mDark;

    public ToolbarViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects the layout's four views: index 0 is the root RelativeLayout, then
        // back, title and next. Their tags are cleared once each view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.back.setTag(null);
        this.next = (TextView) bindings[3];
        this.next.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.toolbar = (RelativeLayout) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for everything, because every mask in executeBindings includes it
                // (0x9, 0xa, 0xc). Assigning it instead of OR-ing loses nothing, since it already
                // covers every view group.
                mDirtyFlags = 0x8L;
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

    /**
     * Routes a value by variable id to the matching setter; these are the same ids each setter
     * passes to notifyPropertyChanged. Any other id returns false. A null passed for the dark id
     * fails when it is unboxed into setDark's boolean parameter.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setNext((String) variable);
        }
        else if (78 == variableId) {
            setTitle((String) variable);
        }
        else if (24 == variableId) {
            setDark((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the text, sets bit 0x1, notifies property observers and schedules a rebind. A null
     * value clears the text and passes false as the next view's visibility flag.
     */
    public void setNext(@Nullable String Next) {
        this.mNext = Next;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public String getNext() {
        return mNext;
    }
    /**
     * Follows the same pattern as setNext with bit 0x2, which refreshes only the title text.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    /**
     * Bit 0x4 triggers the three dark-dependent updates in one pass.
     */
    public void setDark(boolean Dark) {
        this.mDark = Dark;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public boolean getDark() {
        return mDark;
    }

    @Override
    protected void executeBindings()  {
        // Copying and clearing the flags under the lock means a setter call that arrives during
        // this update sets fresh bits and causes another rebind, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every branch below uses the same values within this
        // pass.
        String nextMNext = mNext;
        String titleMTitle = mTitle;
        boolean mDark = this.mDark;
        Drawable backDrawable = null;
        int titleTextColor = 0;
        int toolbarBackgroundColor = 0;
        boolean nextVisible = false;

        // For example, after only setNext the flags are 0x1. 0x1 & 0x9 is non-zero, so next is
        // recomputed, while 0x1 & 0xc and 0x1 & 0xa are zero, so the title and the toolbar are
        // left untouched.
        if ((dirtyFlags & 0x9L) != 0) {
                // next is shown only when it has text
                nextVisible = (nextMNext) != (null);
        }
        // All three styles are computed in this one branch, so a change of the dark flag never
        // leaves the toolbar with mixed light and dark styling.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(mDark) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read mDark ? @color/white : @color/c21
                titleTextColor = ((mDark) ? (getColorFromResource(title, R.color.white)) : (getColorFromResource(title, R.color.c21)));
                // read mDark ? @drawable/cm_back_white : @drawable/cm_back
                backDrawable = ((mDark) ? (getDrawableFromResource(back, R.drawable.cm_back_white)) : (getDrawableFromResource(back, R.drawable.cm_back)));
                // read mDark ? @color/transparent : @color/white
                toolbarBackgroundColor = ((mDark) ? (getColorFromResource(toolbar, R.color.transparent)) : (getColorFromResource(toolbar, R.color.white)));
        }

        // The background color is wrapped into a drawable because setBackground takes a drawable.
        if ((dirtyFlags & 0xcL) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.back, backDrawable);
                this.title.setTextColor(titleTextColor);
                ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarBackgroundColor));
        }
        // Text and visibility are applied together, so the next view's visibility stays in step
        // with the text it shows.
        if ((dirtyFlags & 0x9L) != 0) {
                TextViewBindingAdapter.setText(this.next, nextMNext);
                BindingAdapters.setVisible(this.next, nextVisible);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                TextViewBindingAdapter.setText(this.title, titleMTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component. The four-argument form inflates through DataBindingUtil,
     * which attaches the view to root only when attachToRoot is true.
     */
    @NonNull
    public static ToolbarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ToolbarViewBinding)DataBindingUtil.<ToolbarViewBinding>inflate(inflater, R.layout.toolbar_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the XML root's layout params are not resolved against a
        // container; the view is then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.toolbar_view, null, false), bindingComponent);
    }
    @NonNull
    public static ToolbarViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag "layout/toolbar_view_0". Any other view, including the
        // root of a different layout, is rejected with a RuntimeException before the constructor
        // runs.
        if (!"layout/toolbar_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarViewBinding(bindingComponent, view);
    }

    /**
     * Always returns false because the binding was constructed with zero observed fields, so no
     * field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
