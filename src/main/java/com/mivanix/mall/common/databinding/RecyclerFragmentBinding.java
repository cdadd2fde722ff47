/*
 * Binds the recycler_fragment layout to typed fields. The constructor fills a five-slot array with
 * the root LinearLayout and four views found by id, then casts each slot into its field. Every
 * inflate overload ends in bind, which builds the binding only from a view whose tag names this
 * layout and throws otherwise. The layout has no variables or observed fields, so the dirty flags
 * are the only state; they are guarded by synchronizing on the binding, set by invalidateAll and
 * cleared by executeBindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivanix.mall.common.R;
import com.mivanix.mall.widget.PullToRefreshLayout;

/**
 * Binding for recycler_fragment: a back button and title over a pull-to-refresh list, all found by id.
 */
public class RecyclerFragmentBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// There are no included layouts, so mapBindings has no include slots to fill.
		sIncludes = null;
		// Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
		// ids take 1 to 4, and these numbers must match the casts in the constructor.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.back, 1);
		sViewsWithIds.put(R.id.title, 2);
		sViewsWithIds.put(R.id.swipe_refresh, 3);
		sViewsWithIds.put(R.id.recycler_view, 4);
	}

	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	public final ImageView back;
	@NonNull
	public final TextView title;
	@NonNull
	public final PullToRefreshLayout swipeRefresh;
	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * -1 sets every bit, so hasPendingBindings reports true from construction until the first
	 * executeBindings clears the flags.
	 */
	private long mDirtyFlags = -1;

	public RecyclerFragmentBinding(@NonNull DataBindingComponent bindingComponent,
			@NonNull View root) {
		super(bindingComponent, root, 0);
		// 5 is the slot count: the root plus the four ids. If it disagrees with sViewsWithIds, a
		// field can end up null or get the wrong view.
		final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		this.mboundView0 = (LinearLayout) bindings[0];
		// This clears the layout tag that bind checked. A second bind on the same view then sees a
		// null tag and throws.
		this.mboundView0.setTag(null);
		this.back = (ImageView) bindings[1];
		this.recyclerView = (RecyclerView) bindings[4];
		this.swipeRefresh = (PullToRefreshLayout) bindings[3];
		this.title = (TextView) bindings[2];
		// Records this binding on the root view before the first rebind is requested.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0 is the only flag used. Any nonzero value counts as pending.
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
			// No expressions exist, so this only resets the flags.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	@NonNull
	public static RecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the process-wide default component; the overloads below do the same.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static RecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.inflate(inflater, R.layout.recycler_fragment, root,
				attachToRoot, bindingComponent);
	}

	@NonNull
	public static RecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static RecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent bindingComponent) {
		// Inflated with no parent, so no container layout params apply. bind still checks the
		// root's tag.
		View view = inflater.inflate(R.layout.recycler_fragment, null, false);
		return bind(view, bindingComponent);
	}

	@NonNull
	public static RecyclerFragmentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static RecyclerFragmentBinding bind(@NonNull View view,
			@Nullable DataBindingComponent bindingComponent) {
		final Object tag = view.getTag();
		// A root inflated from this layout carries this tag. Any other view throws here, including
		// one already bound, since the constructor cleared its tag.
		if (!"layout/recycler_fragment_0".equals(tag)) {
			throw new RuntimeException("view tag isn't correct on view:" + tag);
		}
		return new RecyclerFragmentBinding(bindingComponent, view);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so a field change never asks for a rebind.
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// The layout declares no variables.
		return true;
	}
}
