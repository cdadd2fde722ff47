/*
 * Shows one picked image in a proof grid cell. setUrl stores the url, sets bit 0x2 and queues a
 * rebind; executeBindings then passes the url to the bindImage adapter of the binding component.
 * setTag only stores the receipt, without setting a bit or queuing a rebind. The constructor needs
 * a component that supplies FragmentBindingAdapters, and bind accepts only roots tagged for
 * proof_image.
 */
package com.mivanix.mall.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.common.BR;
import com.mivanix.mall.common.R;
import com.mivanix.mall.vo.ImageReceipt;

/**
 * Binds a picked image's url to the image view of one proof grid cell. The tag variable only holds
 * the receipt the cell shows; no view reads it. The clear button is found by id.
 */
public class ProofImageBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The image is not listed because mapBindings finds it by its binding tag.
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 1 is the bound image, slot 2 the clear button.
    sViewsWithIds.put(R.id.clear, 2);
  }
  // views
  @NonNull
  public final TextView clear;

  @NonNull
  public final ImageView image;

  @NonNull
  private final FrameLayout mboundView0;

  // variables
  @Nullable
  private ImageReceipt mTag;

  @Nullable
  private String mUrl;

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ProofImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    // Throws at construction if no component was given, instead of failing later when
    // executeBindings asks it for the adapter.
    ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
    this.clear = (TextView) bindings[2];
    this.image = (ImageView) bindings[1];
    // The image's lookup tag is cleared; clear keeps its own since it came by id.
    this.image.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 forces a full refresh; 0x1 marks the tag and 0x2 the url changed.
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
    // BR ids choose the setter; any other id leaves both fields alone and returns false.
    if (BR.tag == variableId) {
      setTag((ImageReceipt) variable);
    }
    else if (BR.url == variableId) {
      setUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
    public void setTag(@Nullable ImageReceipt Tag) {
      // No dirty bit is set here, so a new receipt alone does not redraw the cell.
      this.mTag = Tag;
    }
    @Nullable
    public ImageReceipt getTag() {
      return mTag;
    }
    public void setUrl(@Nullable String Url) {
      this.mUrl = Url;
      synchronized(this) {
        // Setting 0x2 before queuing the rebind lets executeBindings pass its mask test.
        mDirtyFlags |= 0x2L;
      }
      // Observers of url are told before the rebind is queued.
      notifyPropertyChanged(BR.url);
      super.requestRebind();
    }
    @Nullable
    public String getUrl() {
      return mUrl;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so the adapter gets one value even if setUrl runs during the pass.
    String urlCopy = mUrl;

    // Mask 0x6 means url or full refresh. After setTag alone the flags are 0 and nothing runs;
    // after setUrl they are 0x2 and the image is rebound. After invalidateAll they are 0x4 and the
    // image is rebound as well, with a null url if none was set.
    if ((dirtyFlags & 0x6L) != 0) {

                    // Loading is left to the component's adapter, and a null url is passed through
                    // as it is.
                    this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.image, urlCopy);
        }
  }
  @NonNull
  public static ProofImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ProofImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ProofImageBinding)DataBindingUtil.<ProofImageBinding>inflate(inflater, R.layout.proof_image, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ProofImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ProofImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.proof_image, null, false), bindingComponent);
  }
  @NonNull
  public static ProofImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ProofImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root from another layout or with no tag throws before any view is cast.
    if (!"layout/proof_image_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ProofImageBinding(bindingComponent, view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed values are watched, so field changes never cause a rebind.
    return false;
  }
  /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): url
        flag 2 (0x4L): null
    flag mapping end*/
}
