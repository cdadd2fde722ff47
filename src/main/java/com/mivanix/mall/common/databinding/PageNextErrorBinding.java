/*
 * Gives typed access to the retry and ignore views of the page_next_error layout. Nothing is bound
 * to data, so the single dirty bit only marks whether the first pass has run. Every inflate and
 * bind path builds the binding from a root tagged for this layout, and the constructor fetches the
 * three views once and keeps them in fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivanix.mall.common.R;

/**
 * Binding for page_next_error, the list-footer error row with retry and ignore buttons found by id.
 */
public class PageNextErrorBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Both buttons are reached by id, retry at slot 1 and ignore at slot 2, while the root
		// takes slot 0.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.retry, 1);
		sViewsWithIds.put(R.id.ignore, 2);
	}

	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	public final TextView retry;
	@NonNull
	public final TextView ignore;

	/**
	 * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
	 */
	private long mDirtyFlags = -1;

	public PageNextErrorBinding(@NonNull DataBindingComponent bindingComponent,
			@NonNull View root) {
		super(bindingComponent, root, 0);
		// Three slots, one per view.
		final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		// The order of these assignments does not matter, because each field reads its own fixed
		// slot.
		this.ignore = (TextView) bindings[2];
		// The id-matched buttons keep their tags; only the root's lookup tag is cleared.
		this.retry = (TextView) bindings[1];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Narrowing to 0x1 leaves the single pending bit that executeBindings clears.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True until the first executeBindings after construction or after invalidateAll.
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
	public static PageNextErrorBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static PageNextErrorBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.inflate(inflater, R.layout.page_next_error, root,
				attachToRoot, bindingComponent);
	}

	@NonNull
	public static PageNextErrorBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static PageNextErrorBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent bindingComponent) {
		// Inflated with no parent, so the root is checked by bind before anything uses it.
		View view = inflater.inflate(R.layout.page_next_error, null, false);
		return bind(view, bindingComponent);
	}

	@NonNull
	public static PageNextErrorBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static PageNextErrorBinding bind(@NonNull View view,
			@Nullable DataBindingComponent bindingComponent) {
		final Object tag = view.getTag();
		// A root from another layout, or one with no tag, throws here because equals on the
		// constant rejects both.
		if (!"layout/page_next_error_0".equals(tag)) {
			throw new RuntimeException("view tag isn't correct on view:" + tag);
		}
		return new PageNextErrorBinding(bindingComponent, view);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			// No observed fields exist, so every id falls through to false.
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
