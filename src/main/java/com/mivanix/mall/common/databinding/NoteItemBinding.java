/*
 * Renders one Note into a card showing cover, title, avatar, nickname, an auth badge, a like icon
 * and a formatted like count. setNote stores the note, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x4. executeBindings takes both bits under the lock and, when
 * either is set, reads every note field and pushes each value to its view. Cover and avatar go
 * through the FragmentBindingAdapters supplied by the DataBindingComponent, so that component must
 * be present. The position variable is stored but never reaches a view.
 */
package com.mivanix.mall.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivanix.mall.binding.BindingAdapters;
import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.common.R;
import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.vo.common.Note;
import com.mivanix.mall.widget.AvatarImage;

public class NoteItemBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots 1 to 7 hold the views that receive note values, and their tags are cleared in the
		// constructor. The two views here are reached by id only and are never written in
		// executeBindings.
		sViewsWithIds.put(R.id.post_layout, 8);
		sViewsWithIds.put(R.id.like, 9);
	}

	@NonNull
	public final ImageView authStatus;
	@NonNull
	public final TextView author;
	@NonNull
	public final AvatarImage avatar;
	@NonNull
	public final ImageView cover;
	@NonNull
	public final LinearLayout like;
	@NonNull
	public final TextView likeNum;
	@NonNull
	public final ImageView likeStatus;
	@NonNull
	private final CardView mboundView0;
	@NonNull
	public final ConstraintLayout postLayout;
	@NonNull
	public final TextView title;
	@Nullable
	private Note mNote;
	@Nullable
	private int mPosition;
	/**
	 * Bit 0x1 means the note changed and 0x4 means everything was invalidated. The starting value
	 * of -1 marks every bit pending until the constructor's invalidateAll sets 0x4.
	 */
	private long mDirtyFlags = -1;

	public NoteItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
		// Fails at construction when no DataBindingComponent was given, rather than later, when
		// executeBindings asks it for FragmentBindingAdapters.
		ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
		this.authStatus = (ImageView) bindings[5];
		this.authStatus.setTag(null);
		this.author = (TextView) bindings[4];
		this.author.setTag(null);
		this.avatar = (AvatarImage) bindings[3];
		this.avatar.setTag(null);
		this.cover = (ImageView) bindings[1];
		this.cover.setTag(null);
		this.like = (LinearLayout) bindings[9];
		this.likeNum = (TextView) bindings[7];
		this.likeNum.setTag(null);
		this.likeStatus = (ImageView) bindings[6];
		this.likeStatus.setTag(null);
		this.mboundView0 = (CardView) bindings[0];
		this.mboundView0.setTag(null);
		this.postLayout = (ConstraintLayout) bindings[8];
		this.title = (TextView) bindings[2];
		this.title.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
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
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 51 and 57 are the ids this binding uses for note and position, and 51 is also the id
		// setNote passes to notifyPropertyChanged. Any other id leaves both fields alone and
		// returns false.
		if (51 == variableId) {
			setNote((Note) variable);
		} else if (57 == variableId) {
			// Unboxes the Integer, so a null value for id 57 throws a NullPointerException.
			setPosition((Integer) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setNote(@Nullable Note Note) {
		this.mNote = Note;
		synchronized (this) {
			// The OR keeps a pending 0x4 from invalidateAll. A note set before the first frame
			// therefore still gets the full pass.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(51);
		super.requestRebind();
	}

	@Nullable
	public Note getNote() {
		return mNote;
	}

	public void setPosition(int position) {
		// Only the field is written. No dirty bit is set and no rebind is requested, so a new
		// position alone does not run executeBindings.
		this.mPosition = position;
	}

	public int getPosition() {
		return mPosition;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// With a null note every local below keeps its default. That means null texts, a count of
		// 0 and a hidden badge, and because notePraise stays false, the u_post_like icon.
		final Note note = mNote;
		String noteMemberAvatarUrl = null;
		int noteMemberAuthStatus = 0;
		java.lang.String noteTitle = null;
		boolean notePraise = false;
		java.lang.String noteCoverUrl = null;
		boolean authStatusVisible = false;
		int notePraiseCount = 0;
		java.lang.String noteMemberNickname = null;
		int likeStatusResId = 0;
		// Mask 0x5 covers both the note bit and the invalidate-all bit. For example, just after
		// construction the flags are 0x4, and 0x4 & 0x5 = 0x4, so all views are filled.
		if ((dirtyFlags & 0x5L) != 0) {
			// read note
			if (note != null) {
				// read note.memberAvatarUrl
				noteMemberAvatarUrl = note.memberAvatarUrl;
				// read note.memberAuthStatus
				noteMemberAuthStatus = note.memberAuthStatus;
				// read note.title
				noteTitle = note.title;
				// read note.praise
				notePraise = note.praise;
				// read note.coverUrl
				noteCoverUrl = note.coverUrl;
				// read note.praiseCount
				notePraiseCount = note.praiseCount;
				// read note.memberNickname
				noteMemberNickname = note.memberNickname;
			}
			if ((dirtyFlags & 0x5L) != 0) {
				if (notePraise) {
					dirtyFlags |= 0x10L;
				} else {
					dirtyFlags |= 0x8L;
				}
			}
			// read note.memberAuthStatus == 1
			authStatusVisible = (noteMemberAuthStatus) == (1);
			// read note.praise ? @drawable/u_post_liked : @drawable/u_post_like
			likeStatusResId = notePraise ? R.drawable.u_post_liked : R.drawable.u_post_like;
		}
		java.lang.String notePraiseCountText = null;
		Drawable likeStatusDrawable = null;
		if ((dirtyFlags & 0x5L) != 0) {
			// read MathUtils.formatNumber(note.praiseCount)
			notePraiseCountText = MathUtils.formatNumber(notePraiseCount);
			// Loads the chosen drawable by resource id in the context of likeStatus. For example,
			// praise true picks u_post_liked and false picks u_post_like.
			likeStatusDrawable = getDrawableFromResource(this.likeStatus, likeStatusResId);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			// The badge is shown only when memberAuthStatus equals 1; values such as 0 or 2 both
			// pass false.
			BindingAdapters.setVisible(this.authStatus, authStatusVisible);
			TextViewBindingAdapter.setText(this.author, noteMemberNickname);
			// Both image loads use mBindingComponent, which the constructor checked. The raw URL
			// strings are passed on as they are, null included.
			this.mBindingComponent.getFragmentBindingAdapters().bindCircleRadius(this.avatar,
					noteMemberAvatarUrl);
			this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.cover, noteCoverUrl);
			TextViewBindingAdapter.setText(this.likeNum, notePraiseCountText);
			ImageViewBindingAdapter.setImageDrawable(this.likeStatus, likeStatusDrawable);
			TextViewBindingAdapter.setText(this.title, noteTitle);
		}
	}

	@NonNull
	public static NoteItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static NoteItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable DataBindingComponent bindingComponent) {
		// The layout id comes from another module's R class, while the tag check in bind expects
		// note_item.
		return DataBindingUtil.inflate(inflater, com.mivanix.mall.im.R.layout.note_item, root, attachToRoot,
				bindingComponent);
	}

	@NonNull
	public static NoteItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static NoteItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent bindingComponent) {
		View view = inflater.inflate(com.mivanix.mall.im.R.layout.note_item, null, false);
		return bind(view, bindingComponent);
	}

	@NonNull
	public static NoteItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static NoteItemBinding bind(@NonNull View view,
			@Nullable DataBindingComponent bindingComponent) {
		final Object tag = view.getTag();
		// A view from any other layout, or one with no tag, throws before the constructor starts
		// casting slots.
		if (!"layout/note_item_0".equals(tag)) {
			throw new RuntimeException("view tag isn't correct on view:" + tag);
		}
		return new NoteItemBinding(bindingComponent, view);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default:
				return false;
		}
	}
}
