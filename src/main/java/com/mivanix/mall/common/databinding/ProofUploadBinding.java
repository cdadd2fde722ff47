/*
 * Gives typed access to the upload tile of the proof_upload layout. The layout binds no data, so
 * the dirty flag only records whether the first pass is pending. Every inflate and bind path
 * builds the binding from a root tagged for this layout, and the constructor stores the frame and
 * the tile and then marks the binding dirty.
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
import android.widget.TextView;

import com.mivanix.mall.common.R;

/**
 * Binding for proof_upload, the upload tile of the image grid, found by id.
 */
public class ProofUploadBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The upload tile is reached by id into slot 1; the root frame keeps slot 0.
		sViewsWithIds.put(R.id.upload, 1);
	}

	@NonNull
	private final FrameLayout mboundView0;
	@NonNull
	public final TextView upload;

	/**
	 * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
	 */
	private long mDirtyFlags = -1;

	public ProofUploadBinding(@NonNull DataBindingComponent bindingComponent,
			@NonNull View root) {
		super(bindingComponent, root, 0);
		// Two slots: the root frame and the upload tile.
		final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
		this.mboundView0 = (FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		// The tile was matched by id, so its tag is left in place while the root's is cleared.
		this.upload = (TextView) bindings[1];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The single bit marks a pending pass with nothing to bind.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True from construction until executeBindings zeroes the flag.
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
	public static ProofUploadBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ProofUploadBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.inflate(inflater, R.layout.proof_upload, root,
				attachToRoot, bindingComponent);
	}

	@NonNull
	public static ProofUploadBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ProofUploadBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent bindingComponent) {
		// Inflated with no parent, then handed to bind for the tag check.
		View view = inflater.inflate(R.layout.proof_upload, null, false);
		return bind(view, bindingComponent);
	}

	@NonNull
	public static ProofUploadBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ProofUploadBinding bind(@NonNull View view,
			@Nullable DataBindingComponent bindingComponent) {
		final Object tag = view.getTag();
		// A null or foreign tag fails this check and throws instead of wrapping the wrong layout.
		if (!"layout/proof_upload_0".equals(tag)) {
			throw new RuntimeException("view tag isn't correct on view:" + tag);
		}
		return new ProofUploadBinding(bindingComponent, view);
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
