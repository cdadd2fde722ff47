/*
 * Binds one media_audio row to a MediaNode. The node's songName goes into the TextView at index 1,
 * while clear and uploadStatus are exposed for callers to handle. setNode, or setVariable with id
 * 50, stores the node, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings later takes and clears those bits under the object's lock, and if either bit was
 * set it reads the node once and writes its name. The static inflate and bind methods all end in
 * the constructor after the layout tag check.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.ui.attend.MediaNode;

/**
 * One picked audio file: its song name, the clear button and the upload status.
 */
public class MediaAudioBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear, 2);
        // clear and upload_status take indices 2 and 3. Index 1 is the name TextView, which has no
        // id in this map.
        sViewsWithIds.put(R.id.upload_status, 3);
    }
    // views
    @NonNull
    public final ImageView clear;
    @NonNull
    public final TextView uploadStatus;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private MediaNode mNode;

    public MediaAudioBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root, the name TextView, clear and uploadStatus.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.clear = (ImageView) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.uploadStatus = (TextView) bindings[3];
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass writes the name even if no node has been set
        // yet, with null as the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It falls inside the 0x3 mask that executeBindings
                // tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true after setNode or invalidateAll until a pass clears both bits.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the only id this binding accepts, and any other id returns false with nothing
        // changed. A value of another type under id 50 fails the MediaNode cast with
        // ClassCastException.
        if (50 == variableId) {
            setNode((MediaNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the lock is taken, so a pass that reads mNode afterwards always
     * sees this node.
     */
    public void setNode(@Nullable MediaNode Node) {
        this.mNode = Node;
        synchronized(this) {
            // ORing keeps a pending 0x2. For example, a setNode before the first pass leaves 0x2 |
            // 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for property 50, the same id setVariable accepts, before scheduling
        // the pass.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public MediaNode getNode() {
        // Returns the last node passed in, which the view may not show yet if a pass is still
        // pending.
        return mNode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The node is a plain field, not an observed one, so changes inside it are not picked up
        // until setNode or invalidateAll runs again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setNode that arrives during this pass sets 0x1 again
            // and gets a pass of its own.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String nodeSongName = null;
        com.mivanix.mall.commodity.ui.attend.MediaNode node = mNode;

        // Either bit passes the test. After construction dirtyFlags is 0x2 and after a later
        // setNode it is 0x1, and 0x2 & 0x3 and 0x1 & 0x3 are both nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null node, nodeSongName stays null.
                if (node != null) {
                    // read node.songName
                    nodeSongName = node.songName;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same 0x3 test guards the write, so a pass with dirtyFlags 0 leaves the name
            // TextView alone.
            TextViewBindingAdapter.setText(this.mboundView1, nodeSongName);
        }
    }

    @NonNull
    public static MediaAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MediaAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates media_audio and returns this binding type. A parent given with
        // attachToRoot false only supplies layout params.
        return DataBindingUtil.<MediaAudioBinding>inflate(inflater, R.layout.media_audio, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MediaAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MediaAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.media_audio, null, false), bindingComponent);
    }
    @NonNull
    public static MediaAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MediaAudioBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, one already bound (its tag was cleared in the constructor),
        // or a null tag all throw here.
        if (!"layout/media_audio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MediaAudioBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): node
        flag 1 (0x2L): null
    flag mapping end*/
}
