/*
 * Holds direct references to the views of the media_choose_fragment layout: a toolbar
 * RelativeLayout with back, title and confirm views, and a RecyclerView, all under a LinearLayout
 * root. inflate either hands the work to DataBindingUtil or inflates a detached view and passes it
 * through bind, which checks the root tag before constructing. The constructor finds each view
 * once through mapBindings. No variables are held, so executeBindings only clears the pending flag
 * that the constructor and invalidateAll set.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivanix.mall.common.R;

public class MediaChooseFragmentBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Id-to-slot table read by mapBindings. The ids come from several resource classes, and
		// the slot numbers 1 to 5 are the indices the constructor casts from.
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(com.mivanix.mall.app.R.id.back, 2);
		sViewsWithIds.put(top.zibin.luban.R.id.title, 3);
		sViewsWithIds.put(R.id.recycler_view, 4);
		sViewsWithIds.put(com.mivanix.mall.im.R.id.confirm, 5);
	}

	@NonNull
	public final ImageView back;
	@NonNull
	public final Button confirm;
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final TextView title;
	@NonNull
	public final RelativeLayout toolbar;
	/**
	 * Starts at -1 so every bit is pending, and is guarded by synchronized(this) wherever it is
	 * touched.
	 */
	private long mDirtyFlags = -1;

	public MediaChooseFragmentBinding(@NonNull DataBindingComponent bindingComponent,
			@NonNull View root) {
		super(bindingComponent, root, 0);
		// Six slots: the root at 0 and the five mapped ids at 1 to 5.
		final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
		this.back = (ImageView) bindings[2];
		this.confirm = (Button) bindings[5];
		this.mboundView0 = (LinearLayout) bindings[0];
		// Removes the layout tag the root was inflated with before setRootTag stores this binding
		// on it.
		this.mboundView0.setTag(null);
		this.recyclerView = (RecyclerView) bindings[4];
		this.title = (TextView) bindings[3];
		this.toolbar = (RelativeLayout) bindings[1];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		// Schedules executeBindings rather than running it at once. Several invalidations before a
		// frame therefore lead to one pass.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True from construction until the first executeBindings pass, and true again after
			// each invalidateAll.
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
			mDirtyFlags = 0;
		}
	}

	@NonNull
	public static MediaChooseFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static MediaChooseFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.inflate(inflater, com.mivanix.mall.im.R.layout.media_choose_fragment, root,
				attachToRoot, bindingComponent);
	}

	@NonNull
	public static MediaChooseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static MediaChooseFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent bindingComponent) {
		// A null parent with attachToRoot false yields a detached view, which bind then validates.
		View view = inflater.inflate(com.mivanix.mall.im.R.layout.media_choose_fragment, null, false);
		return bind(view, bindingComponent);
	}

	@NonNull
	public static MediaChooseFragmentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static MediaChooseFragmentBinding bind(@NonNull View view,
			@Nullable DataBindingComponent bindingComponent) {
		final Object tag = view.getTag();
		// The expected tag ends in _0, the root's binding tag. Only a root inflated from
		// media_choose_fragment passes this check.
		if (!"layout/media_choose_fragment_0".equals(tag)) {
			throw new RuntimeException("view tag isn't correct on view:" + tag);
		}
		return new MediaChooseFragmentBinding(bindingComponent, view);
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
		// Returns true for any id and stores nothing.
		return true;
	}
}
