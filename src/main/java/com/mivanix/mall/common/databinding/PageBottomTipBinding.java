/*
 * Binds the page_bottom_tip layout, a ConstraintLayout root holding a single tip TextView, and
 * exposes that TextView as a field. The static inflate and bind methods all route into the
 * constructor, which finds the view once through mapBindings. No variables exist, so
 * executeBindings only clears the pending flag that the constructor's invalidateAll set.
 */
package com.mivanix.mall.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivanix.mall.common.R;

public class PageBottomTipBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The tip id maps to slot 1, the index the constructor reads it from; slot 0 is the root.
		sViewsWithIds.put(R.id.tip, 1);
	}

	@NonNull
	private final ConstraintLayout mboundView0;
	@NonNull
	public final TextView tip;
	/**
	 * Starts at -1, which counts as pending, and is only read or written while holding the lock on
	 * this.
	 */
	private long mDirtyFlags = -1;

	public PageBottomTipBinding(@NonNull DataBindingComponent bindingComponent,
			@NonNull View root) {
		super(bindingComponent, root, 0);
		// Two slots: the root and tip.
		final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		// The root's layout tag is dropped here, and setRootTag then stores this binding on the
		// root view.
		this.mboundView0.setTag(null);
		this.tip = (TextView) bindings[1];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x1 is the only bit used. Any non-zero value makes hasPendingBindings return true.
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
			// Zeroing under the lock ends the pending state. With no variables, there is nothing
			// to copy to tip.
			mDirtyFlags = 0;
		}
	}

	@NonNull
	public static PageBottomTipBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static PageBottomTipBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.inflate(inflater, com.mivanix.mall.im.R.layout.page_bottom_tip, root,
				attachToRoot, bindingComponent);
	}

	@NonNull
	public static PageBottomTipBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static PageBottomTipBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent bindingComponent) {
		// Detached inflation followed by bind, which checks the root tag before constructing.
		View view = inflater.inflate(com.mivanix.mall.im.R.layout.page_bottom_tip, null, false);
		return bind(view, bindingComponent);
	}

	@NonNull
	public static PageBottomTipBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static PageBottomTipBinding bind(@NonNull View view,
			@Nullable DataBindingComponent bindingComponent) {
		final Object tag = view.getTag();
		// Only a root carrying the page_bottom_tip tag is accepted. Anything else, null included,
		// throws a RuntimeException.
		if (!"layout/page_bottom_tip_0".equals(tag)) {
			throw new RuntimeException("view tag isn't correct on view:" + tag);
		}
		return new PageBottomTipBinding(bindingComponent, view);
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
		// Accepts every id without storing anything, since the binding has no variables.
		return true;
	}
}
