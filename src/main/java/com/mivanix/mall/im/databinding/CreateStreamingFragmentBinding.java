/*
 * Wraps the create_streaming_fragment view tree and binds two string variables, avatar and title,
 * onto the avatar image and the name text. Each setter stores its value, sets its dirty bit under
 * the lock, notifies observers and requests a rebind; executeBindings then snapshots and clears
 * the flags and updates only the views whose bits were set. Because the avatar is drawn by the
 * binding component's FragmentBindingAdapters, the component passed in must supply one. The
 * inflate and bind overloads reach the constructor only after the root tag check.
 */
package com.mivanix.mall.im.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.im.R;

/**
 * Binds the host's live screen: the camera preview, the host info (avatar and title variables),
 * the chat message list and the bottom tool buttons.
 */
public class CreateStreamingFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 are the bound avatar and name; slots 3 to 11 are found by id.
        sViewsWithIds = new SparseIntArray();
        // The 12 passed to mapBindings is one past slot 11, so adding an id here means raising
        // that count.
        sViewsWithIds.put(R.id.preview, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.host_info, 5);
        sViewsWithIds.put(R.id.msg_recycler, 6);
        sViewsWithIds.put(R.id.bottom_tool, 7);
        sViewsWithIds.put(R.id.chat, 8);
        sViewsWithIds.put(R.id.beauty, 9);
        sViewsWithIds.put(R.id.camera_face, 10);
        sViewsWithIds.put(R.id.close, 11);
    }

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView beauty;
    @NonNull
    public final RelativeLayout bottomTool;
    @NonNull
    public final ImageView cameraFace;
    @NonNull
    public final ImageView chat;
    @NonNull
    public final ImageView close;
    @NonNull
    public final LinearLayout hostInfo;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView msgRecycler;
    @NonNull
    public final TextView name;
    @NonNull
    public final SurfaceView preview;
    @NonNull
    public final ConstraintLayout toolbar;
    /**
     * Stored exactly as given, null included; only executeBindings pushes it to the view.
     */
    @Nullable
    private String mAvatar;
    @Nullable
    private String mTitle;
    /**
     * The constructor's invalidateAll replaces this all-bits value with 0x4, so the first pass
     * binds both views.
     */
    private long mDirtyFlags = -1L;

    public CreateStreamingFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // The avatar is loaded through the component's FragmentBindingAdapters.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.beauty = (ImageView) bindings[9];
        this.bottomTool = (RelativeLayout) bindings[7];
        this.cameraFace = (ImageView) bindings[10];
        this.chat = (ImageView) bindings[8];
        this.close = (ImageView) bindings[11];
        this.hostInfo = (LinearLayout) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root, avatar and name have their tags cleared after mapping; the views found only by
        // id keep theirs.
        this.mboundView0.setTag(null);
        this.msgRecycler = (RecyclerView) bindings[6];
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.preview = (SurfaceView) bindings[3];
        this.toolbar = (ConstraintLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the avatar, 0x2 the title and 0x4 a full refresh.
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
        // 6 is BR.avatar and 78 is BR.title.
        if (6 == variableId) {
            // The cast throws ClassCastException if a non-String value arrives under id 6 or 78.
            setAvatar((String) variable);
        }
        else if (78 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAvatar(@Nullable String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            // OR-ing keeps any bit already pending, so calling setTitle too before the next pass
            // rebinds both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // Several setter calls before the next pass end up in one executeBindings run that reads
        // the latest values.
        super.requestRebind();
    }
    @Nullable
    public String getAvatar() {
        return mAvatar;
    }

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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are reset, so a setter that runs in between stores its
        // value and sets its bit again, getting a further pass.
        java.lang.String avatar = mAvatar;
        java.lang.String title = mTitle;
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The adapter receives the raw string, which is null until setAvatar is called.
            this.mBindingComponent.getFragmentBindingAdapters().bindCircleRadius(this.avatar, avatar);
        }
        // Mask 0x6 is the title bit 0x2 or full refresh 0x4; after the constructor the flags are
        // 0x4, so the name gets the title even while it is still null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.name, title);
        }
    }

    @NonNull
    public static CreateStreamingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateStreamingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CreateStreamingFragmentBinding>inflate(inflater, com.mivanix.mall.app.R.layout.create_streaming_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CreateStreamingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateStreamingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.create_streaming_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static CreateStreamingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateStreamingFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root, not yet bound through this class, passes; the constructor
        // clears the tag this check looks for.
        if (!"layout/create_streaming_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreateStreamingFragmentBinding(bindingComponent, view);
    }
}
