/*
 * Binds a Declare to trace_responsible: member title, identity status text and color, avatar, name
 * and formatted update time. setDeclare, or setVariable with id 26, stores the declare, sets dirty
 * bit 0x1 and schedules a rebind. executeBindings takes and clears the flags under the lock and
 * reads the declare once. It derives the status text with TextFormat.getIdentityStatus and a text
 * color from whether the status equals 1, then writes the views. The avatar goes through
 * FragmentBindingAdapters, so the constructor requires a binding component.
 */
package com.mivanix.mall.commodity.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.common.util.TextFormat;

public class TraceResponsibleBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView identity;
    @NonNull
    public final android.widget.TextView identityStatus;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final com.mivanix.mall.widget.AvatarImage responsibleAvatar;
    @NonNull
    public final android.widget.TextView responsibleName;
    @NonNull
    public final android.widget.TextView updateTime;
    // variables
    @Nullable
    private com.mivanix.mall.vo.common.commodity.trace.Declare mDeclare;
    private long mDirtyFlags = -1;
    public TraceResponsibleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, all found by binding tags: 0 root, 1 identity, 2 identityStatus, 3 avatar, 4
        // name, 5 updateTime. There is no id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Fails at construction when the component is null, because executeBindings needs
        // getFragmentBindingAdapters() to load the avatar.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.identity = (android.widget.TextView) bindings[1];
        this.identity.setTag(null);
        this.identityStatus = (android.widget.TextView) bindings[2];
        this.identityStatus.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.responsibleAvatar = (com.mivanix.mall.widget.AvatarImage) bindings[3];
        this.responsibleAvatar.setTag(null);
        this.responsibleName = (android.widget.TextView) bindings[4];
        this.responsibleName.setTag(null);
        this.updateTime = (android.widget.TextView) bindings[5];
        this.updateTime.setTag(null);
        setRootTag(root);
        // Replaces the starting -1 with 0x2, so every view, including the status color, is written
        // on the first pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending 0x1, and the 0x3 mask still matches 0x2, so nothing is
            // skipped.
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
        // Only id 26 is accepted, and other ids return false. A value that is not a Declare throws
        // ClassCastException at the cast.
        if (26 == variableId) {
            setDeclare((com.mivanix.mall.vo.common.commodity.trace.Declare) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeclare(@Nullable com.mivanix.mall.vo.common.commodity.trace.Declare Declare) {
        this.mDeclare = Declare;
        synchronized(this) {
            // Example: 0x2 from construction ORed with 0x1 gives 0x3, and one executeBindings pass
            // clears both and binds once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public com.mivanix.mall.vo.common.commodity.trace.Declare getDeclare() {
        return mDeclare;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so changes to a Declare's fields show only
        // after setDeclare or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means a setDeclare made during this
            // pass schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String declareResponsibleMemberName = null;
        java.lang.String declareResponsibleMemberAvatar = null;
        // Reads mDeclare once, so title, status, color and time all come from the same object in
        // this pass.
        com.mivanix.mall.vo.common.commodity.trace.Declare declare = mDeclare;
        int declareResponsibleMemberStatus = 0;
        long declareUpdateTime = 0;
        java.lang.String declareResponsibleMemberTitle = null;
        java.lang.String textFormatGetIdentityStatusDeclareResponsibleMemberStatus = null;
        boolean declareResponsibleMemberStatusInt1 = false;
        int identityStatusTextColor = 0;
        java.lang.String textFormatFormatTimeDeclareUpdateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null declare the status stays 0, the strings stay null and updateTime
                // stays 0. Status 0 is not 1, so the non-1 color is chosen, and
                // getIdentityStatus(0) and formatTime(0) still run.
                if (declare != null) {
                    // read declare.responsibleMemberStatus
                    declareResponsibleMemberStatus = declare.responsibleMemberStatus;
                    // read declare.responsibleMemberName
                    declareResponsibleMemberName = declare.responsibleMemberName;
                    // read declare.responsibleMemberAvatar
                    declareResponsibleMemberAvatar = declare.responsibleMemberAvatar;
                    // read declare.responsibleMemberTitle
                    declareResponsibleMemberTitle = declare.responsibleMemberTitle;
                    // read declare.updateTime
                    declareUpdateTime = declare.updateTime;
                }


                // read (declare.responsibleMemberStatus == 1)
                declareResponsibleMemberStatusInt1 = declareResponsibleMemberStatus == 1;
                // read TextFormat.getIdentityStatus(declare.responsibleMemberStatus)
                textFormatGetIdentityStatusDeclareResponsibleMemberStatus = TextFormat.getIdentityStatus(declareResponsibleMemberStatus);
                // read TextFormat.formatTime(declare.updateTime)
                textFormatFormatTimeDeclareUpdateTime = TextFormat.formatTime(declareUpdateTime);
            if((dirtyFlags & 0x3L) != 0) {
                if(declareResponsibleMemberStatusInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // status 1 shows in caa, every other status in themePrimaryDark
                identityStatusTextColor = getColorFromResource(identityStatus, declareResponsibleMemberStatusInt1 ? R.color.caa : R.color.themePrimaryDark);
        }
        // Values are computed above and applied here together whenever the declare bit or the
        // invalidate-all bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.identity, declareResponsibleMemberTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.identityStatus, textFormatGetIdentityStatusDeclareResponsibleMemberStatus);
            // The resolved color is applied on every pass, so it changes whenever the status moves
            // between 1 and another value.
            this.identityStatus.setTextColor(identityStatusTextColor);
            // Passes the avatar value, null for a null declare, to bindCircleRadius on the
            // component's adapters.
            mBindingComponent.getFragmentBindingAdapters().bindCircleRadius(this.responsibleAvatar, declareResponsibleMemberAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.responsibleName, declareResponsibleMemberName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.updateTime, textFormatFormatTimeDeclareUpdateTime);
        }
    }
    @NonNull
    public static TraceResponsibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TraceResponsibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TraceResponsibleBinding>inflate(inflater, com.mivanix.mall.app.R.layout.trace_responsible, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TraceResponsibleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TraceResponsibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.trace_responsible, null, false), bindingComponent);
    }
    @NonNull
    public static TraceResponsibleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TraceResponsibleBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the trace_responsible tag. Otherwise bind throws a RuntimeException
        // that includes the tag it found.
        if (!"layout/trace_responsible_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TraceResponsibleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): declare
        flag 1 (0x2L): null
    flag mapping end*/
}
