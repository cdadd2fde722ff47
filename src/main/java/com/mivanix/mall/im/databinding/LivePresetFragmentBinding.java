/*
 * Binds the live preset form. A LivePresetCache supplies the title and remark shown in two edit
 * fields, and an included toolbar layout gets a fixed title string. The toolbar is held as a child
 * binding, so invalidation, pending checks, the lifecycle owner and binding passes are each
 * forwarded from this binding to it. This binding applies its own updates before running the
 * child's pass. The cover, add-cover and start views are exposed only as fields.
 */
package com.mivanix.mall.im.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivanix.mall.common.databinding.ToolbarViewBinding;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.domain.LivePresetCache;

public class LivePresetFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in all. The toolbar_view layout is included inside slot 0, the wrapper, and
        // its binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_view"},
                new int[]{3},
                new int[]{R.layout.toolbar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mivanix.mall.app.R.id.add_cover, 4);
        sViewsWithIds.put(R.id.cover, 5);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.start, 6);
    }

    /**
     * Bit 1 marks a new preset cache and bit 2 a full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout addCover;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final EditText liveTime;
    @NonNull
    public final EditText liveTitle;
    @Nullable
    private final ToolbarViewBinding mboundView0;
    @NonNull
    public final Button start;
    @NonNull
    public final LinearLayout wrapper;
    @Nullable
    private LivePresetCache mPresetCache;

    public LivePresetFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.addCover = (FrameLayout) bindings[4];
        this.cover = (ImageView) bindings[5];
        this.liveTime = (EditText) bindings[2];
        this.liveTime.setTag(null);
        this.liveTitle = (EditText) bindings[1];
        this.liveTitle.setTag(null);
        this.mboundView0 = (ToolbarViewBinding) bindings[3];
        // Registers the toolbar as a contained binding of this one, so it is bound together with
        // this binding.
        setContainedBinding(this.mboundView0);
        this.start = (Button) bindings[6];
        this.wrapper = (LinearLayout) bindings[0];
        this.wrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 also drives the toolbar title in executeBindings, so the title is set only on
            // a full rebind.
            mDirtyFlags = 2L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setPresetCache((LivePresetCache) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null cache leaves the title and remark null, so both edit fields are cleared on the next
     * pass.
     */
    public void setPresetCache(@Nullable LivePresetCache PresetCache) {
        this.mPresetCache = PresetCache;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Nullable
    public LivePresetCache getPresetCache() {
        return mPresetCache;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String presetCacheRemark = null;
        String presetCacheTitle = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LivePresetCache presetCache = mPresetCache;
        // Example: setPresetCache with a cache whose title is set and whose remark is null gives
        // flags 1. liveTitle then shows the title and liveTime gets null text. Because 1 & 2 is
        // zero, the toolbar title is left alone.
        if ((dirtyFlags & 3) != 0) {
            if (presetCache != null) {
                // read presetCache.remark
                presetCacheRemark = presetCache.remark;
                // read presetCache.title
                presetCacheTitle = presetCache.title;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.liveTime, presetCacheRemark);
            TextViewBindingAdapter.setText(this.liveTitle, presetCacheTitle);
        }
        // Only the full-rebind bit sets the toolbar title, using the my_live string resource.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.my_live));
        }
        // The toolbar's pass runs after setTitle, so the new title is applied in this same pass.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static LivePresetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LivePresetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LivePresetFragmentBinding>inflate(inflater, com.mivanix.mall.app.R.layout.live_preset_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LivePresetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LivePresetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.live_preset_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static LivePresetFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LivePresetFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout tag is accepted. Any other view is rejected with a
        // RuntimeException that names its tag.
        if (!"layout/live_preset_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LivePresetFragmentBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
