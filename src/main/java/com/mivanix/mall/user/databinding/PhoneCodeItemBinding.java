/*
 * Binds one PhoneCode to a row of three views: the row layout, a text for the country and a text
 * for the code. All three views are found by tag, since there is no id table. setCode only records
 * the value and sets a dirty bit, and executeBindings then writes code.country and code.code onto
 * the two texts. No adapters from a binding component are called, so unlike the fragment bindings
 * here it needs no particular component.
 */
package com.mivanix.mall.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivanix.mall.app.R;

public class PhoneCodeItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.TextView codeView;
  @NonNull
  public final android.widget.LinearLayout item;
  @NonNull
  private final android.widget.TextView mboundView1;
  // variables
  @Nullable
  private com.mivanix.mall.user.vo.PhoneCode code;

  public PhoneCodeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Three slots: 0 is the row, 1 is the country text and 2 is the code text.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.codeView = (android.widget.TextView) bindings[2];
    this.codeView.setTag(null);
    this.item = (android.widget.LinearLayout) bindings[0];
    this.item.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces a full rebind, so executeBindings writes both texts even before any code
        // is set.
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
    // Only variable id 13 sets the code, and any other id returns false.
    if (13 == variableId) {
      setCode((com.mivanix.mall.user.vo.PhoneCode) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Giving a row a new item only needs setCode. The texts change on the next bind and not during
   * this call.
   */
  public void setCode(@Nullable com.mivanix.mall.user.vo.PhoneCode Code) {
    this.code = Code;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Nullable
  public com.mivanix.mall.user.vo.PhoneCode getCode() {
    return code;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the flags and zeroing them under one lock means a setCode arriving mid-bind
      // triggers another bind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String codeCountry = null;
    com.mivanix.mall.user.vo.PhoneCode code = this.code;
    java.lang.String codeCode = null;

    // Mask 0x3 matches a new code (0x1) or a full rebind (0x2).
    if ((dirtyFlags & 0x3L) != 0) {

            // A null code passes null for both texts instead of keeping the previous item's
            // values.
            if (code != null) {
                // read code.country
                codeCountry = code.country;
                // read code.code
                codeCode = code.code;
            }

            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, codeCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, codeCountry);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): code
      flag 1 (0x2L): null
    flag mapping end*/
  @NonNull
  public static PhoneCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PhoneCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (PhoneCodeItemBinding)DataBindingUtil.<PhoneCodeItemBinding>inflate(inflater, R.layout.phone_code_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PhoneCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PhoneCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then applies the same tag check as bind.
    return bind(inflater.inflate(R.layout.phone_code_item, null, false), bindingComponent);
  }
  @NonNull
  public static PhoneCodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PhoneCodeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this exact tag, or a RuntimeException naming the actual tag is thrown.
    if (!"layout/phone_code_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PhoneCodeItemBinding(bindingComponent, view);
  }
}
