/*
 * Binds the loading_swipe_recycler layout to typed fields for its PullToRefreshLayout,
 * RecyclerView and ProgressBar, which sit under a FrameLayout root. Every static inflate and bind
 * route ends in the constructor, which looks the views up once through mapBindings and keeps them
 * in final fields. The binding holds no variables. Its dirty-flag cycle therefore only records
 * whether a pass is pending: invalidateAll sets a bit and executeBindings clears it without
 * touching any view.
 */
package com.mivanix.mall.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.mivanix.mall.common.R;
import com.mivanix.mall.widget.PullToRefreshLayout;

public class LoadingSwipeRecyclerBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
		// so these ids take 1 to 3, and the constructor reads them back at those indices.
		sViewsWithIds.put(R.id.swipe_refresh, 1);
		sViewsWithIds.put(R.id.recycler_view, 2);
		sViewsWithIds.put(R.id.loading, 3);
	}

	@NonNull
	public final ProgressBar loading;
	@NonNull
	private final FrameLayout mboundView0;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final PullToRefreshLayout swipeRefresh;
	/**
	 * Pending-work bits, always read and written under the lock on this. The starting value of -1
	 * reads as all bits pending until the constructor's invalidateAll sets it to 0x1.
	 */
	private long mDirtyFlags = -1;

	public LoadingSwipeRecyclerBinding(@NonNull DataBindingComponent bindingComponent,
			@NonNull View root) {
		super(bindingComponent, root, 0);
		// Four slots: one for the root plus one for each of the three mapped ids.
		final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
		this.loading = (ProgressBar) bindings[3];
		this.mboundView0 = (FrameLayout) bindings[0];
		// Clears the layout tag that bind checked on the root, then setRootTag stores this binding
		// on the root view.
		this.mboundView0.setTag(null);
		this.recyclerView = (RecyclerView) bindings[2];
		this.swipeRefresh = (PullToRefreshLayout) bindings[1];
		setRootTag(root);
		// Marks the binding dirty so that the first frame still runs executeBindings, even though
		// no variable is ever set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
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
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// Takes and resets the flags under one lock, so a change made during this pass stays
			// pending for the next one.
			mDirtyFlags = 0;
		}
	}

	@NonNull
	public static LoadingSwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LoadingSwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.inflate(inflater, R.layout.loading_swipe_recycler, root,
				attachToRoot, bindingComponent);
	}

	@NonNull
	public static LoadingSwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LoadingSwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent bindingComponent) {
		// Inflates without attaching and then goes through bind, so the tag check below applies on
		// this path too.
		View view = inflater.inflate(R.layout.loading_swipe_recycler, null, false);
		return bind(view, bindingComponent);
	}

	@NonNull
	public static LoadingSwipeRecyclerBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LoadingSwipeRecyclerBinding bind(@NonNull View view,
			@Nullable DataBindingComponent bindingComponent) {
		final Object tag = view.getTag();
		// A view from any other layout throws here instead of being cast into the wrong fields. So
		// does a view with a null tag.
		if (!"layout/loading_swipe_recycler_0".equals(tag)) {
			throw new RuntimeException("view tag isn't correct on view:" + tag);
		}
		return new LoadingSwipeRecyclerBinding(bindingComponent, view);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}
}
