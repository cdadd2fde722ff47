/*
 * Caches the views of the navigation_fragment layout. These are a toolbar holding back, title and
 * action views, and a childContainer FrameLayout, all under a LinearLayout root. Instances come
 * from the static inflate or bind methods. Every path reaches the constructor, which locates the
 * views once through mapBindings and keeps them in final fields. The binding has no variables, so
 * the dirty-flag methods only tell the framework whether a pass is pending, and executeBindings
 * changes no view.
 */
package com.mivanix.mall.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivanix.mall.common.R;

public class NavigationFragmentBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot numbers here must match the indices the constructor casts from. For example,
		// child_container maps to 5, which becomes childContainer.
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(com.mivanix.mall.app.R.id.back, 2);
		sViewsWithIds.put(top.zibin.luban.R.id.title, 3);
		sViewsWithIds.put(R.id.action, 4);
		sViewsWithIds.put(com.mivanix.mall.im.R.id.child_container, 5);
	}

	@NonNull
	public final TextView action;
	@NonNull
	public final ImageView back;
	@NonNull
	public final FrameLayout childContainer;
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	public final TextView title;
	@NonNull
	public final RelativeLayout toolbar;
	/**
	 * Guarded by the lock on this. It is -1 before the constructor's invalidateAll and 0x1 after
	 * it, until a pass clears it to 0.
	 */
	private long mDirtyFlags = -1;

	public NavigationFragmentBinding(@NonNull DataBindingComponent bindingComponent,
			@NonNull View root) {
		super(bindingComponent, root, 0);
		// Six slots cover the root and the five ids above.
		final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
		this.action = (TextView) bindings[4];
		this.back = (ImageView) bindings[2];
		this.childContainer = (FrameLayout) bindings[5];
		this.mboundView0 = (LinearLayout) bindings[0];
		// Clears the root's layout tag after mapping, so setRootTag can attach this binding to the
		// root view.
		this.mboundView0.setTag(null);
		this.title = (TextView) bindings[3];
		this.toolbar = (RelativeLayout) bindings[1];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only bit 0x1 is ever used, because there is nothing finer to track.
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
			// The flags are copied and zeroed in one locked step, so a concurrent invalidateAll is
			// not lost. Nothing is written to the views afterwards.
			mDirtyFlags = 0;
		}
	}

	@NonNull
	public static NavigationFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static NavigationFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates the layout and, when attachToRoot is true, adds it to root.
		return DataBindingUtil.inflate(inflater, com.mivanix.mall.im.R.layout.navigation_fragment, root,
				attachToRoot, bindingComponent);
	}

	@NonNull
	public static NavigationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static NavigationFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent bindingComponent) {
		View view = inflater.inflate(com.mivanix.mall.im.R.layout.navigation_fragment, null, false);
		return bind(view, bindingComponent);
	}

	@NonNull
	public static NavigationFragmentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static NavigationFragmentBinding bind(@NonNull View view,
			@Nullable DataBindingComponent bindingComponent) {
		final Object tag = view.getTag();
		// A view whose tag differs, or is null, throws a RuntimeException that names the tag it
		// found.
		if (!"layout/navigation_fragment_0".equals(tag)) {
			throw new RuntimeException("view tag isn't correct on view:" + tag);
		}
		return new NavigationFragmentBinding(bindingComponent, view);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// There are no observed fields, so every id returns false and no change causes a rebind.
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
