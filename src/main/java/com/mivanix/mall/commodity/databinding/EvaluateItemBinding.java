/*
 * Binds one product review row: a CommodityEvaluate passed to setEvaluate, directly or through
 * setVariable, fills the avatar, nickname, verified badge, comment, star rating, praise icon and
 * praise count of the evaluate_item layout. Setters record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock,
 * then pushes values only to the views those bits affect. The static inflate and bind factories
 * build an instance from a layout resource or an already inflated view. The binding component must
 * supply FragmentBindingAdapters, because the avatar image is loaded through it.
 */
package com.mivanix.mall.commodity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mivanix.mall.binding.BindingAdapters;
import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.vo.common.CommodityEvaluate;
import com.mivanix.mall.widget.AvatarImage;

public class EvaluateItemBinding extends ViewDataBinding  {

    /**
     * Null because the layout pulls in no included sub-layouts.
     */
    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
            sIncludes = null;
            // Views that have an id but no binding expression get slots 8 to 11. Bound views fill
            // slots 0 to 7, so the two ranges never collide in the bindings array.
            sViewsWithIds = new SparseIntArray();
                        sViewsWithIds.put(R.id.date, 8);
                        sViewsWithIds.put(R.id.avatar_line, 9);
                        sViewsWithIds.put(R.id.image_recycler, 10);
                        sViewsWithIds.put(R.id.praise, 11);
            }
    // views
        @NonNull
        public final ImageView authStatus;
        @NonNull
        public final AvatarImage avatar;
        @NonNull
        public final Guideline avatarLine;
        @NonNull
        public final TextView comment;
        @NonNull
        public final TextView date;
        @NonNull
        public final RecyclerView imageRecycler;
        @NonNull
        public final TextView nickName;
        @NonNull
        public final LinearLayout praise;
        @NonNull
        public final TextView praiseCount;
        @NonNull
        public final ImageView praiseIcon;
        @NonNull
        public final RatingBar rating;
                // values
            @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Looks up every view once, then schedules the first full bind. It runs only after the field
     * initializer has set mDirtyFlags to all ones, and invalidateAll then replaces that value with
     * 0x4.
     */
    public EvaluateItemBinding(@NonNull DataBindingComponent boundComponent, @NonNull View root) {
        super(boundComponent, root, 0);
        // Twelve slots: the eight bound views and the four id-only views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(boundComponent, root, 12, sIncludes, sViewsWithIds);
        // Fails at construction instead of at the first bind, because executeBindings dereferences
        // mBindingComponent to load the avatar.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.authStatus = (ImageView) bindings[3];
        // Bound views had their tag used to find them, so the tag is cleared afterwards. Id-only
        // views such as avatarLine, date, imageRecycler and praise keep theirs.
        this.authStatus.setTag(null);
        this.avatar = (AvatarImage) bindings[1];
        this.avatar.setTag(null);
        this.avatarLine = (Guideline) bindings[9];
        this.comment = (TextView) bindings[4];
        this.comment.setTag(null);
        this.date = (TextView) bindings[8];
        this.imageRecycler = (RecyclerView) bindings[10];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickName = (TextView) bindings[2];
        this.nickName.setTag(null);
        this.praise = (LinearLayout) bindings[11];
        this.praiseCount = (TextView) bindings[7];
        this.praiseCount.setTag(null);
        this.praiseIcon = (ImageView) bindings[6];
        this.praiseIcon.setTag(null);
        this.rating = (RatingBar) bindings[5];
        this.rating.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit, so the first executeBindings writes every view even if setEvaluate is
        // never called.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, so any pending bits collapse into 0x4. Because 0x4 falls
     * inside mask 0x5, this forces every view to be rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, and again after any
            // setEvaluate or invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id and returns false for any id this layout does not declare. A value
     * of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (33 == variableId) {
                setEvaluate((CommodityEvaluate) variable);
            }
            else if (57 == variableId) {
                // A null Integer throws NullPointerException here when it is unboxed to int.
                setPosition((Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

        @Nullable
        private CommodityEvaluate mEvaluate;
        @Nullable
        private int mPosition;
    /**
     * The field is written before the dirty bit is set, so a rebind that sees bit 0x1 also sees
     * the new object. Passing null is allowed and binds the defaults described in executeBindings.
     */
    public void setEvaluate(@Nullable CommodityEvaluate Evaluate) {
        this.mEvaluate = Evaluate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
        @Nullable
        public CommodityEvaluate getEvaluate() {
            return mEvaluate;
        }
    /**
     * Only stores the value. It sets no dirty bit, sends no change notice and requests no rebind,
     * and executeBindings never reads mPosition, so no view changes.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
        public int getPosition() {
            return mPosition;
        }

    /**
     * The layout observes no observable fields, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs while
        // the views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean evaluateMemberAuthStatusInt1 = false;
        boolean evaluateIsPraise = false;
        String praiseCountFormatNumberEvaluatePraiseCount = null;
        String evaluateComment = null;
        Drawable evaluateIsPraiseImageViewPraiseIconAndroidDrawableP_heartImageViewPraiseIconAndroidDrawableP_uheart = null;
        String evaluateMemberNickname = null;
        // Reads mEvaluate once, so the whole pass uses one object even if setEvaluate runs in
        // between.
        CommodityEvaluate evaluate = mEvaluate;
        String evaluateMemberAvatarUrl = null;
        int evaluateMemberAuthStatus = 0;
        int evaluatePraiseCount = 0;
        int evaluateStar = 0;

        // Mask 0x5 combines the evaluate bit 0x1 and the full-invalidate bit 0x4. For example,
        // flags 0x2 from position alone give 0x2 & 0x5 = 0, so nothing is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null evaluate the locals keep their defaults: status 0, isPraise false,
                // null texts and URL, star 0 and count 0.
                if (evaluate != null) {
                    // read evaluate.memberAuthStatus
                    evaluateMemberAuthStatus = evaluate.memberAuthStatus;
                    // read evaluate.isPraise
                    evaluateIsPraise = evaluate.isPraise;
                    // read evaluate.comment
                    evaluateComment = evaluate.comment;
                    // read evaluate.memberNickname
                    evaluateMemberNickname = evaluate.memberNickname;
                    // read evaluate.star
                    evaluateStar = evaluate.star;
                    // read evaluate.memberAvatarUrl
                    evaluateMemberAvatarUrl = evaluate.memberAvatarUrl;
                    // read evaluate.praiseCount
                    evaluatePraiseCount = evaluate.praiseCount;
                }


            // The derived values below are computed even from those defaults. For example,
            // memberAuthStatus 1 gives true for the badge and any other value gives false;
            // isPraise true picks p_heart, false picks p_uheart; the count, 0 by default, goes
            // through MathUtils.formatNumber.
            if((dirtyFlags & 0x5L) != 0) {
                if(evaluateIsPraise) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read evaluate.memberAuthStatus == 1
                evaluateMemberAuthStatusInt1 = (evaluateMemberAuthStatus) == (1);
                // read evaluate.isPraise ? @drawable/p_heart : @drawable/p_uheart
                evaluateIsPraiseImageViewPraiseIconAndroidDrawableP_heartImageViewPraiseIconAndroidDrawableP_uheart = getDrawableFromResource(praiseIcon, evaluateIsPraise ? R.drawable.p_heart : R.drawable.p_uheart);
                // read com.mivanix.mall.common.util.MathUtils.formatNumber(evaluate.praiseCount)
                praiseCountFormatNumberEvaluatePraiseCount = MathUtils.formatNumber(evaluatePraiseCount);
        }

        // Uses the same 0x5 mask, so the views are written only in the passes that computed new
        // values.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setVisible(this.authStatus, evaluateMemberAuthStatusInt1);
            // The avatar URL, possibly null, is handed to the component's FragmentBindingAdapters
            // instead of a static adapter. That is why the constructor insists on a component.
            this.mBindingComponent.getFragmentBindingAdapters().bindCircleRadius(this.avatar, evaluateMemberAvatarUrl);
            TextViewBindingAdapter.setText(this.comment, evaluateComment);
            TextViewBindingAdapter.setText(this.nickName, evaluateMemberNickname);
            TextViewBindingAdapter.setText(this.praiseCount, praiseCountFormatNumberEvaluatePraiseCount);
            ImageViewBindingAdapter.setImageDrawable(this.praiseIcon, evaluateIsPraiseImageViewPraiseIconAndroidDrawableP_heartImageViewPraiseIconAndroidDrawableP_uheart);
            // The int star count is widened to the float rating. For example, star 4 shows four
            // stars.
            RatingBarBindingAdapter.setRating(this.rating, evaluateStar);
        }
    }

    /**
     * Uses the app-wide default component. With a null root, attachToRoot has no parent to attach
     * to.
     */
    @NonNull
    public static EvaluateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvaluateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EvaluateItemBinding>inflate(inflater, com.mivanix.mall.app.R.layout.evaluate_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvaluateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and attaches nothing, then goes through bind, so the root tag
        // check still applies.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.evaluate_item, null, false), bindingComponent);
    }
    @NonNull
    public static EvaluateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvaluateItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry exactly this root tag. Any other tag, including null, makes equals
        // return false, and a RuntimeException that names the tag it found is thrown.
        if (!"layout/evaluate_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EvaluateItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evaluate
        flag 1 (0x2L): position
        flag 2 (0x4L): null
        flag 3 (0x8L): evaluate.isPraise ? @drawable/p_heart : @drawable/p_uheart
        flag 4 (0x10L): evaluate.isPraise ? @drawable/p_heart : @drawable/p_uheart
    flag mapping end*/
}
