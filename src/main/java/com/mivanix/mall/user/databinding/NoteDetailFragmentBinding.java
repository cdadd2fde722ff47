/*
 * Binds a NoteDetail to the note detail layout so that its cover, title, author, auth badge and
 * like, comment and collect icons and counts follow the data. The constructor pulls every view out
 * of the array that mapBindings fills and calls invalidateAll, which marks a full bind and asks
 * the base class for a rebind. setDetail, or setVariable with id 29, stores the detail, sets dirty
 * bit 0x1 and requests a rebind. Later, executeBindings takes and clears the bits under the lock,
 * copies the detail's fields, and writes the derived texts, drawables and visibilities to the
 * views. The static inflate and bind methods create instances, and bind refuses any root view
 * whose tag is not this layout's.
 */
package com.mivanix.mall.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.vo.NoteDetail;

public class NoteDetailFragmentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get binding slots 15 to 28 through this
        // table, and mapBindings puts them at those indices; slots 0 to 14 come from the binding
        // tags the layout sets on views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.back, 16);
        sViewsWithIds.put(top.zibin.luban.R.id.title, 17);
        sViewsWithIds.put(R.id.delete, 18);
        sViewsWithIds.put(R.id.report, 19);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.share, 20);
        sViewsWithIds.put(R.id.detail_container, 21);
        sViewsWithIds.put(R.id.web_container, 22);
        sViewsWithIds.put(R.id.note_recycler, 23);
        sViewsWithIds.put(R.id.data_layout, 24);
        sViewsWithIds.put(R.id.like, 25);
        sViewsWithIds.put(R.id.comment, 26);
        sViewsWithIds.put(R.id.collect, 27);
        sViewsWithIds.put(R.id.loading, 28);
    }
    @NonNull
    public final android.widget.ImageView authStatus;
    @NonNull
    public final com.mivanix.mall.widget.AvatarImage avatar;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.LinearLayout collect;
    @NonNull
    public final android.widget.ImageView collectIcon;
    @NonNull
    public final android.widget.TextView collectText;
    @NonNull
    public final android.widget.LinearLayout comment;
    @NonNull
    public final android.widget.ImageView commentIcon;
    @NonNull
    public final android.widget.TextView commentText;
    @NonNull
    public final android.widget.ImageView cover;
    @NonNull
    public final android.widget.LinearLayout dataLayout;
    @NonNull
    public final android.widget.ImageView delete;
    @NonNull
    public final android.widget.LinearLayout detailContainer;
    @NonNull
    public final android.widget.TextView info;
    @NonNull
    public final android.widget.LinearLayout like;
    @NonNull
    public final android.widget.ImageView likeIcon;
    @NonNull
    public final android.widget.TextView likeText;
    @NonNull
    public final android.widget.ProgressBar loading;
    /**
     * Last value passed to setDetail; while it is null, executeBindings writes default values to
     * the views: null texts, inactive drawables and zero counts.
     */
    @Nullable
    private NoteDetail mDetail;
    @Nullable
    private boolean mOwner;
    /**
     * Pending-change bits. The field starts as all ones, and the constructor's invalidateAll then
     * replaces that with 0x4. setDetail adds 0x1, and executeBindings acts when either bit is
     * present, because it tests the mask 0x5.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Unnamed text views at slots 7 and 8: slot 7 shows the formatted comment count, and slot 8 is
     * visible only when the count is exactly zero.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    public final android.support.v7.widget.RecyclerView noteRecycler;
    @NonNull
    public final android.widget.TextView noteTitle;
    @NonNull
    public final android.widget.ImageView report;
    @NonNull
    public final android.widget.LinearLayout seeEvaluate;
    @NonNull
    public final android.widget.ImageView share;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.support.constraint.ConstraintLayout toolbar;
    @NonNull
    public final com.mivanix.mall.widget.X5WebView webContainer;

    /**
     * Each view is read from a fixed slot index, so a layout whose view types differ from these
     * casts fails here with ClassCastException. Passing 0 to super means no observable fields are
     * tracked, which fits onFieldChange always returning false.
     */
    public NoteDetailFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        // Fails early when no DataBindingComponent was supplied, because executeBindings calls
        // getFragmentBindingAdapters on it for the avatar and cover images.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.authStatus = (android.widget.ImageView) bindings[4];
        // Clears the binding tag on views that carry expressions so their tag is free again; views
        // found only by id, such as back or delete, keep their tags.
        this.authStatus.setTag(null);
        this.avatar = (com.mivanix.mall.widget.AvatarImage) bindings[2];
        this.avatar.setTag(null);
        this.back = (android.widget.ImageView) bindings[16];
        this.collect = (android.widget.LinearLayout) bindings[27];
        this.collectIcon = (android.widget.ImageView) bindings[13];
        this.collectIcon.setTag(null);
        this.collectText = (android.widget.TextView) bindings[14];
        this.collectText.setTag(null);
        this.comment = (android.widget.LinearLayout) bindings[26];
        this.commentIcon = (android.widget.ImageView) bindings[11];
        this.commentIcon.setTag(null);
        this.commentText = (android.widget.TextView) bindings[12];
        this.commentText.setTag(null);
        this.cover = (android.widget.ImageView) bindings[1];
        this.cover.setTag(null);
        this.dataLayout = (android.widget.LinearLayout) bindings[24];
        this.delete = (android.widget.ImageView) bindings[18];
        this.detailContainer = (android.widget.LinearLayout) bindings[21];
        this.info = (android.widget.TextView) bindings[3];
        this.info.setTag(null);
        this.like = (android.widget.LinearLayout) bindings[25];
        this.likeIcon = (android.widget.ImageView) bindings[9];
        this.likeIcon.setTag(null);
        this.likeText = (android.widget.TextView) bindings[10];
        this.likeText.setTag(null);
        this.loading = (android.widget.ProgressBar) bindings[28];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.noteRecycler = (android.support.v7.widget.RecyclerView) bindings[23];
        this.noteTitle = (android.widget.TextView) bindings[5];
        this.noteTitle.setTag(null);
        this.report = (android.widget.ImageView) bindings[19];
        this.seeEvaluate = (android.widget.LinearLayout) bindings[6];
        this.seeEvaluate.setTag(null);
        this.share = (android.widget.ImageView) bindings[20];
        this.title = (android.widget.TextView) bindings[17];
        this.toolbar = (android.support.constraint.ConstraintLayout) bindings[15];
        this.webContainer = (com.mivanix.mall.widget.X5WebView) bindings[22];
        // Stores this binding on the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // Schedules the first full bind, so the views show their default values even before
        // setDetail is called.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of adding to them, which can drop a pending 0x1; no
     * update is lost, because 0x4 alone makes executeBindings read mDetail again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a bind is still due; executeBindings resets the flags to zero, so the
     * answer turns false once it has run.
     */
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
     * Variable id 29 goes to setDetail and 55 to setOwner; any other id returns false, so a caller
     * can tell the variable does not belong to this layout. A null for id 55 throws
     * NullPointerException when the Boolean is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setDetail((NoteDetail) variable);
        }
        else if (55 == variableId) {
            setOwner((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * notifyPropertyChanged(29) tells observers about variable 29, and requestRebind defers
     * executeBindings, so several quick calls collapse into one bind that uses the latest detail.
     */
    public void setDetail(@Nullable NoteDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public NoteDetail getDetail() {
        return mDetail;
    }
    /**
     * Only stores the value. Unlike setDetail, it sets no dirty bit and requests no rebind.
     */
    public void setOwner(boolean Owner) {
        this.mOwner = Owner;
    }
    public boolean getOwner() {
        return mOwner;
    }

    /**
     * The flags are copied and zeroed inside the lock, so a setDetail that arrives during this
     * pass sets fresh bits and causes a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean detailPraise = false;
        java.lang.String detailCoverUrl = null;
        int detailMemberAuthStatus = 0;
        java.lang.String detailMemberAvatarUrl = null;
        boolean detailFavorite = false;
        java.lang.String detailTitle = null;
        boolean detailComment = false;
        NoteDetail detail = mDetail;
        int detailPraiseCount = 0;
        int detailCommentCount = 0;
        java.lang.String detailMemberNickname = null;
        int detailFavoriteCount = 0;
        android.graphics.drawable.Drawable likeIconDrawable = null;
        android.graphics.drawable.Drawable commentIconDrawable = null;
        android.graphics.drawable.Drawable collectIconDrawable = null;
        java.lang.String collectTextString = null;
        java.lang.String commentTextString = null;
        java.lang.String likeTextString = null;
        java.lang.String commentCountString = null;
        boolean detailCommentCountZero = false;
        boolean detailCommentCountPositive = false;
        boolean detailMemberAuthStatusOne = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null detail, all locals keep their defaults: the three flags are false
                // and pick the inactive drawables, the counts are 0 and produce texts formatted
                // with 0, and the nickname, title and URLs stay null.
                if (detail != null) {
                    // read detail.praise
                    detailPraise = detail.praise;
                    // read detail.favoriteCount
                    detailFavoriteCount = detail.favoriteCount;
                    // read detail.comment
                    detailComment = detail.comment;
                    // read detail.memberAvatarUrl
                    detailMemberAvatarUrl = detail.memberAvatarUrl;
                    // read detail.commentCount
                    detailCommentCount = detail.commentCount;
                    // read detail.title
                    detailTitle = detail.title;
                    // read detail.favorite
                    detailFavorite = detail.favorite;
                    // read detail.memberAuthStatus
                    detailMemberAuthStatus = detail.memberAuthStatus;
                    // read detail.praiseCount
                    detailPraiseCount = detail.praiseCount;
                    // read detail.coverUrl
                    detailCoverUrl = detail.coverUrl;
                    // read detail.memberNickname
                    detailMemberNickname = detail.memberNickname;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(detailPraise) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(detailComment) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(detailFavorite) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read (detail.praise) ? @drawable/note_like_active : @drawable/note_like
                likeIconDrawable = ((detailPraise) ? (getDrawableFromResource(likeIcon, R.drawable.note_like_active)) : (getDrawableFromResource(likeIcon, R.drawable.note_like)));
                // read @string/f_collect
                collectTextString = collectText.getResources().getString(R.string.f_collect, detailFavoriteCount);
                // read (detail.comment) ? @drawable/note_comment_active : @drawable/note_comment
                commentIconDrawable = ((detailComment) ? (getDrawableFromResource(commentIcon, R.drawable.note_comment_active)) : (getDrawableFromResource(commentIcon, R.drawable.note_comment)));
                // read detail.commentCount == 0
                detailCommentCountZero = (detailCommentCount) == (0);
                // read detail.commentCount > 0
                detailCommentCountPositive = (detailCommentCount) > (0);
                // read @string/comment_count
                commentCountString = mboundView7.getResources().getString(R.string.comment_count, detailCommentCount);
                // read @string/f_comment
                commentTextString = commentText.getResources().getString(R.string.f_comment, detailCommentCount);
                // read (detail.favorite) ? @drawable/note_collect_active : @drawable/note_collect
                collectIconDrawable = ((detailFavorite) ? (getDrawableFromResource(collectIcon, R.drawable.note_collect_active)) : (getDrawableFromResource(collectIcon, R.drawable.note_collect)));
                // read detail.memberAuthStatus == 1
                detailMemberAuthStatusOne = (detailMemberAuthStatus) == (1);
                // read @string/f_like
                likeTextString = likeText.getResources().getString(R.string.f_like, detailPraiseCount);
        }
        // Worked example: with commentCount 3, seeEvaluate is shown, mboundView8 is hidden, and
        // the comment strings are formatted with 3. With 0 it is the reverse, and a negative count
        // hides both views.
        if ((dirtyFlags & 0x5L) != 0) {

            // The auth badge is visible only when memberAuthStatus equals 1; any other value,
            // including the default 0, hides it.
            com.mivanix.mall.binding.BindingAdapters.setVisible(this.authStatus, detailMemberAuthStatusOne);
            // The avatar and cover URLs go through the FragmentBindingAdapters of the binding
            // component, which is why the constructor insists that a component is present.
            this.mBindingComponent.getFragmentBindingAdapters().bindCircleRadius(this.avatar, detailMemberAvatarUrl);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.collectIcon, collectIconDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.collectText, collectTextString);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.commentIcon, commentIconDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, commentTextString);
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.cover, detailCoverUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.info, detailMemberNickname);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeIconDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeText, likeTextString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, commentCountString);
            com.mivanix.mall.binding.BindingAdapters.setVisible(this.mboundView8, detailCommentCountZero);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noteTitle, detailTitle);
            com.mivanix.mall.binding.BindingAdapters.setVisible(this.seeEvaluate, detailCommentCountPositive);
        }
    }
    @NonNull
    public static NoteDetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; if none was set, the constructor's check fails.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoteDetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; attachToRoot decides whether
        // the new view is added to root.
        return android.databinding.DataBindingUtil.<NoteDetailFragmentBinding>inflate(inflater, com.mivanix.mall.app.R.layout.note_detail_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NoteDetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoteDetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag is checked here as
        // well.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.note_detail_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static NoteDetailFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoteDetailFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view throws RuntimeException
        // before any field is cast.
        if (!"layout/note_detail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoteDetailFragmentBinding(bindingComponent, view);
    }

    /**
     * Nothing is observed field by field, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
