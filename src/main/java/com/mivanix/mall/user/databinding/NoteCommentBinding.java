/*
 * Fills a note_comment row from a NoteComment: the avatar URL, nickname, star rating, comment
 * text, praise flag and praise count go to the avatar, text views, rating bar and praise icon.
 * setComment raises bit 0x1 and requests a rebind. invalidateAll raises bit 0x4. executeBindings
 * copies and clears the flags and, whenever either bit is in the copy, recomputes every value and
 * writes all six views. The date, praise container and image recycler are only looked up by id for
 * callers. The avatar goes through FragmentBindingAdapters, which the constructor requires from
 * the binding component.
 */
package com.mivanix.mall.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mivanix.mall.app.R;
import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.user.vo.NoteComment;
import com.mivanix.mall.widget.AvatarImage;

/**
 * Binds one note_comment row. A NoteComment drives the avatar, nickname, star rating, comment and
 * the praise icon and count. The position variable is stored, but no view reads it.
 */
public class NoteCommentBinding extends ViewDataBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
            sIncludes = null;
            // Only the views that are not written here appear, in slots 7 to 9. Slots 1 to 6 are
            // the written views, found through binding tags that the constructor clears.
            sViewsWithIds = new SparseIntArray();
                        sViewsWithIds.put(R.id.date, 7);
                        sViewsWithIds.put(R.id.praise, 8);
                        sViewsWithIds.put(R.id.image_recycler, 9);
            }
    // views
        @NonNull
        public final AvatarImage avatar;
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
    private final LinearLayout mboundView0;

    public NoteCommentBinding(@NonNull DataBindingComponent boundComponent, @NonNull View root) {
        super(boundComponent, root, 0);
        // Ten slots: root 0, written views 1 to 6 and id-mapped views 7 to 9. A wrong view type
        // throws ClassCastException on its cast.
        final Object[] bindings = mapBindings(boundComponent, root, 10, sIncludes, sViewsWithIds);
        // Fails during construction if the component cannot supply FragmentBindingAdapters,
        // instead of failing later when bindCircleRadius is called.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.avatar = (AvatarImage) bindings[1];
        // Binding tags are cleared only on the six written views and the root. date, imageRecycler
        // and praise keep whatever tags they had.
        this.avatar.setTag(null);
        this.comment = (TextView) bindings[6];
        this.comment.setTag(null);
        this.date = (TextView) bindings[7];
        this.imageRecycler = (RecyclerView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickName = (TextView) bindings[2];
        this.nickName.setTag(null);
        this.praise = (LinearLayout) bindings[8];
        this.praiseCount = (TextView) bindings[4];
        this.praiseCount.setTag(null);
        this.praiseIcon = (ImageView) bindings[3];
        this.praiseIcon.setTag(null);
        this.rating = (RatingBar) bindings[5];
        this.rating.setTag(null);
        setRootTag(root);
        // The flags start with every bit set and are narrowed here to 0x4, which the 0x5 mask in
        // executeBindings treats as a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is not tied to a variable. It only forces every view to be rewritten,
                // even when no comment has been set.
                mDirtyFlags = 0x4L;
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
            // Id 15 stores the comment and 57 the position. Any other id returns false. A value of
            // the wrong class throws ClassCastException in the cast.
            if (15 == variableId) {
                setComment((NoteComment) variable);
            }
            else if (57 == variableId) {
                // The Integer is unboxed for setPosition, so passing null for id 57 throws
                // NullPointerException.
                setPosition((Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

        @Nullable
        private NoteComment mComment;
        /**
         * A primitive, so it defaults to 0 and can never hold null.
         */
        @Nullable
        private int mPosition;
    /**
     * Assigns the field before raising bit 0x1, so a pass that sees the bit also reads the new
     * comment.
     */
    public void setComment(@Nullable NoteComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 15, matching the id accepted in setVariable, before the
        // rebind is requested.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
        @Nullable
        public NoteComment getComment() {
            return mComment;
        }
    /**
     * Only stores the value. No dirty bit is raised and no rebind is requested, so changing the
     * position alone updates no view.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
        public int getPosition() {
            return mPosition;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so any local field id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the comment is null: not praised, zero count and stars, null texts
        // and null avatar URL.
        boolean commentPraise = false;
        String praiseCountFormatNumberCommentPraiseCount = null;
        String commentComment = null;
        Drawable commentPraisePraiseIconAndroidDrawableNoteLikeActivePraiseIconAndroidDrawableNoteLike = null;
        String commentMemberNickname = null;
        NoteComment comment = mComment;
        String commentMemberAvatarUrl = null;
        int commentPraiseCount = 0;
        int commentStar = 0;

        // Example: after setComment the copy is 0x1, and 0x1 & 0x5 is nonzero, so values are read.
        // A copy of 0x2 would fail the mask and skip everything.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null comment skips these reads, but the icon and count below are still
                // computed from the defaults.
                if (comment != null) {
                    // read comment.praise
                    commentPraise = comment.praise;
                    // read comment.comment
                    commentComment = comment.comment;
                    // read comment.memberNickname
                    commentMemberNickname = comment.memberNickname;
                    // read comment.star
                    commentStar = comment.star;
                    // read comment.memberAvatarUrl
                    commentMemberAvatarUrl = comment.memberAvatarUrl;
                    // read comment.praiseCount
                    commentPraiseCount = comment.praiseCount;
                }


            // The 0x8 or 0x10 bit lands only in the local copy, after mDirtyFlags was zeroed, so
            // it never makes hasPendingBindings true. Example: praise true sets 0x10 and selects
            // note_like_active below. Praise false sets 0x8 and selects note_like.
            if((dirtyFlags & 0x5L) != 0) {
                if(commentPraise) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read comment.praise ? @drawable/note_like_active : @drawable/note_like
                commentPraisePraiseIconAndroidDrawableNoteLikeActivePraiseIconAndroidDrawableNoteLike = getDrawableFromResource(praiseIcon, commentPraise ? R.drawable.note_like_active : R.drawable.note_like);
                // read com.mivanix.mall.common.util.MathUtils.formatNumber(comment.praiseCount)
                praiseCountFormatNumberCommentPraiseCount = MathUtils.formatNumber(commentPraiseCount);
        }

        // Same mask as above, so the views are written only in a pass where the values were just
        // recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            // Goes through the component checked in the constructor and passes the URL as read,
            // null included when there is no comment.
            this.mBindingComponent.getFragmentBindingAdapters().bindCircleRadius(this.avatar, commentMemberAvatarUrl);
            TextViewBindingAdapter.setText(this.comment, commentComment);
            TextViewBindingAdapter.setText(this.nickName, commentMemberNickname);
            TextViewBindingAdapter.setText(this.praiseCount, praiseCountFormatNumberCommentPraiseCount);
            ImageViewBindingAdapter.setImageDrawable(this.praiseIcon, commentPraisePraiseIconAndroidDrawableNoteLikeActivePraiseIconAndroidDrawableNoteLike);
            // The int star count is widened to the float rating. A null comment gives 0 stars.
            RatingBarBindingAdapter.setRating(this.rating, commentStar);
        }
    }

    @NonNull
    public static NoteCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoteCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout and returns it with the type
        // this method declares.
        return DataBindingUtil.<NoteCommentBinding>inflate(inflater, R.layout.note_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NoteCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoteCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.note_comment, null, false), bindingComponent);
    }
    @NonNull
    public static NoteCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoteCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals on the constant makes a null tag a mismatch. The thrown message shows the tag
        // that was found.
        if (!"layout/note_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoteCommentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): position
        flag 2 (0x4L): null
        flag 3 (0x8L): comment.praise ? @drawable/note_like_active : @drawable/note_like
        flag 4 (0x10L): comment.praise ? @drawable/note_like_active : @drawable/note_like
    flag mapping end*/
}
