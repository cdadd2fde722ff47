/*
 * Holds typed references to the views of the attend_report_fragment layout for code that fills and
 * wires them directly; no variables are bound. The static block maps each view id to a slot in the
 * array that mapBindings fills, and the constructor casts every slot to its widget type. The dirty
 * flag holds only a refresh bit, and executeBindings just clears it, so a rebind changes no view.
 * Inflation and binding go through the usual overloads, and bind rejects any view whose tag does
 * not name this layout.
 */
package com.mivanix.mall.commodity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivanix.mall.commodity.R;

public class AttendReportFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Values are slot indexes in the bindings array; slot 0 is kept for the root, so these run
        // from 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        // back, link and submit use ids from com.mivanix.mall.app.R, while the other ids come from
        // this module's R.
        sViewsWithIds.put(com.mivanix.mall.app.R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.statement_label, 4);
        sViewsWithIds.put(R.id.statement_title, 5);
        sViewsWithIds.put(R.id.statement, 6);
        sViewsWithIds.put(R.id.testimony_label, 7);
        sViewsWithIds.put(R.id.testimony, 8);
        sViewsWithIds.put(R.id.image_recycler, 9);
        sViewsWithIds.put(R.id.video_recycler, 10);
        sViewsWithIds.put(R.id.fixed, 11);
        sViewsWithIds.put(R.id.rule_check, 12);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.link, 13);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.submit, 14);
        sViewsWithIds.put(R.id.loading, 15);
    }

    @NonNull
    public final ImageView back;

    @NonNull
    public final ConstraintLayout fixed;

    @NonNull
    public final RecyclerView imageRecycler;

    @NonNull
    public final TextView link;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    public final CheckBox ruleCheck;

    @NonNull
    public final TextView statement;

    @NonNull
    public final TextView statementLabel;

    @NonNull
    public final TextView statementTitle;

    @NonNull
    public final Button submit;

    @NonNull
    public final EditText testimony;

    @NonNull
    public final TextView testimonyLabel;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final RecyclerView videoRecycler;

    private long mDirtyFlags = -1L;

    public AttendReportFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 slots: the root at index 0 plus the fifteen ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // Each cast must match the widget the layout declares for that id; for example, slot 2 is
        // the back ImageView and slot 14 the submit Button.
        this.back = ((ImageView) bindings[2]);
        this.fixed = ((ConstraintLayout) bindings[11]);
        this.imageRecycler = ((RecyclerView) bindings[9]);
        this.link = ((TextView) bindings[13]);
        this.loading = ((ProgressBar) bindings[15]);
        // Only the root has its tag cleared here; the other views are located through the id map
        // above.
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.ruleCheck = ((CheckBox) bindings[12]);
        this.statement = ((TextView) bindings[6]);
        this.statementLabel = ((TextView) bindings[4]);
        this.statementTitle = ((TextView) bindings[5]);
        this.submit = ((Button) bindings[14]);
        this.testimony = ((EditText) bindings[8]);
        this.testimonyLabel = ((TextView) bindings[7]);
        this.title = ((TextView) bindings[3]);
        this.toolbar = ((RelativeLayout) bindings[1]);
        this.videoRecycler = ((RecyclerView) bindings[10]);

        this.setRootTag(root);
        // Sets the refresh bit and queues a pass, which only clears it again.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // There is just one refresh bit because the layout declares no variables.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so nothing is stored, and the call reports true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass: hasPendingBindings turns false and no view is
        // written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AttendReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AttendReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout comes from com.mivanix.mall.app.R, not this module's R, in both inflate paths.
        return DataBindingUtil.<AttendReportFragmentBinding>inflate(inflater, com.mivanix.mall.app.R.layout.attend_report_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AttendReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AttendReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container before bind
        // checks its tag.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.attend_report_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static AttendReportFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AttendReportFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is compared against attend_report_fragment_0, so a view from another layout
        // fails here before any cast.
        if (!"layout/attend_report_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AttendReportFragmentBinding(bindingComponent, view);
    }
}
