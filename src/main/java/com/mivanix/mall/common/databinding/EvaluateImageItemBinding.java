/*
 * Binds a single image URL to a layout whose root is itself the ImageView. setUrl, or setVariable
 * with BR.url, stores the string, marks dirty bit 0x1 and requests a rebind; invalidateAll marks
 * 0x2. executeBindings takes and clears the bits under the lock and, if either is set, hands the
 * URL to bindImage on the component's FragmentBindingAdapters. Creating the binding therefore
 * requires a DataBindingComponent that is not null.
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
import android.widget.ImageView;

import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.common.BR;
import com.mivanix.mall.im.R;

public class EvaluateImageItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final ImageView image;

  // variables
  @Nullable
  private String mUrl;

  /**
   * All bits start set, so hasPendingBindings is true until the first executeBindings clears them.
   */
  private long mDirtyFlags = -1L;

  public EvaluateImageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Only one view is mapped, the root at index 0, which is why image and the root are the same
    // object.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    // Stops at construction if the component is null, since executeBindings fetches the image
    // adapter from it.
    ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
    this.image = (ImageView) bindings[0];
    this.image.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (BR.url == variableId) {
      // A value that is not a String throws ClassCastException; a null clears the URL.
      setUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
    public void setUrl(@Nullable String Url) {
      this.mUrl = Url;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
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
    // The field is read before the dirty check but is only used when bit 0x1 or 0x2 is set. A null
    // URL is passed straight to bindImage.
    String urlCopy = mUrl;


    if ((dirtyFlags & 0x3L) != 0) {

                    this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.image, urlCopy);
        }
  }
  @NonNull
  public static EvaluateImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static EvaluateImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (EvaluateImageItemBinding)DataBindingUtil.<EvaluateImageItemBinding>inflate(inflater, R.layout.evaluate_image_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static EvaluateImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static EvaluateImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.evaluate_image_item, null, false), bindingComponent);
  }
  @NonNull
  public static EvaluateImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static EvaluateImageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Any view whose tag is not this layout's marker throws, so bind cannot attach to a view from
    // another layout.
    if (!"layout/evaluate_image_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new EvaluateImageItemBinding(bindingComponent, view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist here; the image only changes through setUrl or invalidateAll.
    return false;
  }
  /* flag mapping
        flag 0 (0x1L): Url
        flag 1 (0x2L): null
    flag mapping end*/
}
