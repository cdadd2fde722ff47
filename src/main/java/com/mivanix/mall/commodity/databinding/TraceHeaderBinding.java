/*
 * Binds a CommodityTrace to the trace_header layout: summary title and content, a price string, a
 * formatted creation time, and the responsible member's name and avatar. setTrace, or setVariable
 * with id 80, stores the trace, sets dirty bit 0x1 and schedules a rebind. executeBindings takes
 * and clears the flags under the lock. If the trace bit or the invalidate-all bit 0x2 is set, it
 * reads the trace once and writes every bound view. The avatar is loaded through
 * FragmentBindingAdapters from the binding component, so the constructor requires that component.
 * Both inflate and bind check the root's layout tag before building the binding.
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

public class TraceHeaderBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These eight views have no expressions and are located by resource id. Each id maps to
        // its slot, 7 to 14, in the array that mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.segment_image, 7);
        sViewsWithIds.put(R.id.reward_image, 8);
        sViewsWithIds.put(R.id.ver_center, 9);
        sViewsWithIds.put(R.id.hor_center, 10);
        sViewsWithIds.put(R.id.fake_reward_title, 11);
        sViewsWithIds.put(R.id.reward_text, 12);
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.identity, 14);
    }
    // views
    @NonNull
    public final android.widget.TextView declare;
    @NonNull
    public final android.widget.TextView fakeRewardTitle;
    @NonNull
    public final android.support.constraint.Guideline horCenter;
    @NonNull
    public final com.mivanix.mall.widget.LineTextView identity;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final com.mivanix.mall.widget.AvatarImage providerAvatar;
    @NonNull
    public final android.widget.TextView providerName;
    @NonNull
    public final android.support.constraint.ConstraintLayout rewardImage;
    @NonNull
    public final com.mivanix.mall.widget.LineTextView rewardText;
    @NonNull
    public final android.widget.ImageView segmentImage;
    @NonNull
    public final android.view.View space;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView updateTime;
    @NonNull
    public final android.support.constraint.Guideline verCenter;
    // variables
    @Nullable
    private com.mivanix.mall.vo.common.commodity.trace.CommodityTrace mTrace;
    private long mDirtyFlags = -1;
    public TraceHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fifteen slots. Slots 0 to 6 are found by binding tags: root, price text, title, avatar,
        // name, time and declare text. Slots 7 to 14 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // Fails at construction when the component is null, because executeBindings calls
        // mBindingComponent.getFragmentBindingAdapters() to load the avatar.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.declare = (android.widget.TextView) bindings[6];
        this.declare.setTag(null);
        // Views found by id keep their tags. Only views located through binding tags have the tag
        // cleared.
        this.fakeRewardTitle = (android.widget.TextView) bindings[11];
        this.horCenter = (android.support.constraint.Guideline) bindings[10];
        this.identity = (com.mivanix.mall.widget.LineTextView) bindings[14];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.providerAvatar = (com.mivanix.mall.widget.AvatarImage) bindings[3];
        this.providerAvatar.setTag(null);
        this.providerName = (android.widget.TextView) bindings[4];
        this.providerName.setTag(null);
        this.rewardImage = (android.support.constraint.ConstraintLayout) bindings[8];
        this.rewardText = (com.mivanix.mall.widget.LineTextView) bindings[12];
        this.segmentImage = (android.widget.ImageView) bindings[7];
        this.space = (android.view.View) bindings[13];
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.updateTime = (android.widget.TextView) bindings[5];
        this.updateTime.setTag(null);
        this.verCenter = (android.support.constraint.Guideline) bindings[9];
        setRootTag(root);
        // Replaces the starting -1 with 0x2, so the first pass writes all views even before any
        // trace is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags instead of ORing into them. A pending 0x1 is dropped, but the
            // 0x3 mask in executeBindings still matches 0x2, so the views are fully rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. For example, after setTrace this returns true until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 80 is accepted, and any other id returns false. The value is cast, so an object
        // that is not a CommodityTrace throws ClassCastException.
        if (80 == variableId) {
            setTrace((com.mivanix.mall.vo.common.commodity.trace.CommodityTrace) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrace(@Nullable com.mivanix.mall.vo.common.commodity.trace.CommodityTrace Trace) {
        // Example: a fresh binding holds 0x2, and setTrace ORs in 0x1 to give 0x3. One
        // executeBindings pass clears both bits and writes the views once.
        this.mTrace = Trace;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property observers under id 80, then schedules the rebind that
        // applies the new trace.
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Nullable
    public com.mivanix.mall.vo.common.commodity.trace.CommodityTrace getTrace() {
        return mTrace;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable local fields, so no field change ever comes
        // through here. The views are rebound only through setTrace or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setTrace that runs during
            // this pass sets a fresh bit and schedules another pass, instead of being cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String traceSummaryTitle = null;
        java.lang.String traceSummaryContent = null;
        long traceCreateTime = 0;
        java.lang.String traceTotalRewardPrice = null;
        // Reads mTrace once into a local, so every view in this pass reflects the same trace.
        com.mivanix.mall.vo.common.commodity.trace.CommodityTrace trace = mTrace;
        java.lang.String mboundView1AndroidStringFpPriceTraceTotalRewardPrice = null;
        java.lang.String textFormatFormatTimeTraceCreateTime = null;
        java.lang.String traceResponsibleMemberName = null;
        java.lang.String traceResponsibleMemberAvatar = null;

        // The mask 0x3 matches the trace bit or the invalidate-all bit, and both lead to the same
        // full update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null trace every string stays null and createTime stays 0. The fp_price
                // format still runs with a null argument, and TextFormat.formatTime still runs
                // with 0.
                if (trace != null) {
                    // read trace.summaryTitle
                    traceSummaryTitle = trace.summaryTitle;
                    // read trace.summaryContent
                    traceSummaryContent = trace.summaryContent;
                    // read trace.totalRewardPrice
                    traceTotalRewardPrice = trace.totalRewardPrice;
                    // read trace.createTime
                    traceCreateTime = trace.createTime;
                    // read trace.responsibleMemberName
                    traceResponsibleMemberName = trace.responsibleMemberName;
                    // read trace.responsibleMemberAvatar
                    traceResponsibleMemberAvatar = trace.responsibleMemberAvatar;
                }


                // read @string/fp_price with trace.totalRewardPrice
                mboundView1AndroidStringFpPriceTraceTotalRewardPrice = mboundView1.getResources().getString(R.string.fp_price, traceTotalRewardPrice);
                // read TextFormat.formatTime(trace.createTime)
                textFormatFormatTimeTraceCreateTime = TextFormat.formatTime(traceCreateTime);
        }
        // Values are computed in the block above and applied here. All six views are written
        // together whenever either bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.declare, traceSummaryContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringFpPriceTraceTotalRewardPrice);
            // Passes the avatar value to the component's bindCircleRadius for providerAvatar. The
            // value is null when there is no trace.
            mBindingComponent.getFragmentBindingAdapters().bindCircleRadius(this.providerAvatar, traceResponsibleMemberAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.providerName, traceResponsibleMemberName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, traceSummaryTitle);
            // For a null trace, updateTime shows whatever TextFormat.formatTime returns for 0.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.updateTime, textFormatFormatTimeTraceCreateTime);
        }
    }
    @NonNull
    public static TraceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TraceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TraceHeaderBinding>inflate(inflater, com.mivanix.mall.app.R.layout.trace_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TraceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TraceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then goes through bind, so the trace_header tag check
        // applies here too.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.trace_header, null, false), bindingComponent);
    }
    @NonNull
    public static TraceHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TraceHeaderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the trace_header tag. Otherwise bind throws a RuntimeException that
        // includes the tag it found.
        if (!"layout/trace_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TraceHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): trace
        flag 1 (0x2L): null
    flag mapping end*/
}
