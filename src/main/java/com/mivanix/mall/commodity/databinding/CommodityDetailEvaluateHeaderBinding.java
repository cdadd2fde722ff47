/*
 * Shows one int, the comment count, inside fixed text on the private TextView at slot 1 of the
 * commodity_detail_evaluate_header layout. setCommentCount stores the value, sets flag 0x1,
 * notifies listeners of property id 16 and requests a rebind; executeBindings later builds the
 * label from the stored value and writes it. setVariable is an untyped route to the same setter.
 * Flag 0x2 stands for a full refresh and is what invalidateAll sets.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mivanix.mall.commodity.R;

/**
 * Header of the review section. It shows the comment count and a link to every review.
 */
public class CommodityDetailEvaluateHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped: the TextView is found through its binding tag and kept private, so
        // its text changes only through the count.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    private int mCommentCount;

    /**
     * Until setCommentCount is called, mCommentCount is 0, so the first rebind shows a count of
     * zero.
     */
    public CommodityDetailEvaluateHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots, root at 0 and the TextView at 1; both tags are cleared after capture.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask used in executeBindings, so the label is rebuilt
                // even when the count never changed.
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
        // Id 16 is the same id the setter passes to notifyPropertyChanged; other ids return false.
        // A null value for id 16 throws NullPointerException when unboxed to int.
        if (16 == variableId) {
            setCommentCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentCount(int CommentCount) {
        this.mCommentCount = CommentCount;
        synchronized(this) {
            // The bit is set under the lock before the notify and rebind, so hasPendingBindings
            // reports true until the next executeBindings, which writes whatever count is stored
            // when it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public int getCommentCount() {
        return mCommentCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs during this rebind sets its
        // bit afresh and gets another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String javaLangStringCommentCount = null;
        int commentCount = mCommentCount;

        // Either bit passes the 0x3 test; for example a count of 12 gives the fixed prefix
        // followed by "12)".
        if ((dirtyFlags & 0x3L) != 0) {

                // read ("评价(") + (commentCount) + (")")
                javaLangStringCommentCount = ((("评价(") + (commentCount)) + (")"));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same mask guards the write, so the TextView is only touched when the label was
            // rebuilt.
            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringCommentCount);
        }
    }

    @NonNull
    public static CommodityDetailEvaluateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommodityDetailEvaluateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CommodityDetailEvaluateHeaderBinding>inflate(inflater, R.layout.commodity_detail_evaluate_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommodityDetailEvaluateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommodityDetailEvaluateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.commodity_detail_evaluate_header, null, false), bindingComponent);
    }
    @NonNull
    public static CommodityDetailEvaluateHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommodityDetailEvaluateHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check runs before the constructor, so a wrong view fails with its tag in the
        // message.
        if (!"layout/commodity_detail_evaluate_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommodityDetailEvaluateHeaderBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentCount
        flag 1 (0x2L): null
    flag mapping end*/
}
