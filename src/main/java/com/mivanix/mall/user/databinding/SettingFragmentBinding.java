/*
 * Binds the settings screen layout to typed view fields and holds no variables, so its binding
 * pass only clears pending state. A static table gives each view with an id its slot in the array
 * that mapBindings fills. The constructor casts those slots into the public fields, tags the root
 * and marks everything dirty. The inflate overloads either let DataBindingUtil build the binding
 * or inflate the layout with no parent and hand the view to bind. bind rejects any view whose root
 * tag does not name this layout.
 */
package com.mivanix.mall.user.databinding;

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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivanix.mall.user.R;

public class SettingFragmentBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array returned by mapBindings; slot 0 holds the root
   * layout, so ids use slots 1 to 15.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.mivanix.mall.app.R.id.back, 2);
    sViewsWithIds.put(top.zibin.luban.R.id.title, 3);
    sViewsWithIds.put(R.id.personal, 4);
    sViewsWithIds.put(R.id.verify_btn, 5);
    sViewsWithIds.put(R.id.verify_state, 6);
    sViewsWithIds.put(R.id.bind_phone_btn, 7);
    sViewsWithIds.put(R.id.bind_phone, 8);
    sViewsWithIds.put(R.id.line4, 9);
    sViewsWithIds.put(R.id.check_version_btn, 10);
    sViewsWithIds.put(R.id.check_version, 11);
    sViewsWithIds.put(R.id.new_version, 12);
    sViewsWithIds.put(R.id.version, 13);
    sViewsWithIds.put(R.id.logout, 14);
    sViewsWithIds.put(R.id.loading, 15);
  }

  // views
  @NonNull
  public final ImageView back;
  @NonNull
  public final TextView bindPhone;
  @NonNull
  public final View bindPhoneBtn;
  @NonNull
  public final TextView checkVersion;
  @NonNull
  public final View checkVersionBtn;
  @NonNull
  public final TextView line4;
  @NonNull
  public final ProgressBar loading;
  @NonNull
  public final TextView logout;
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  public final TextView newVersion;
  @NonNull
  public final TextView personal;
  @NonNull
  public final TextView title;
  @NonNull
  public final RelativeLayout toolbar;
  @NonNull
  public final View verifyBtn;
  @NonNull
  public final TextView verifyState;
  @NonNull
  public final TextView version;
  // runtime
  private long mDirtyFlags = -1;

  public SettingFragmentBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
    super(bindingComponent, root, 0);
    // Sixteen is the highest slot in sViewsWithIds plus one; a smaller count would leave the later
    // casts without a slot to read.
    final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
    this.back = (ImageView) bindings[2];
    this.bindPhone = (TextView) bindings[8];
    this.bindPhoneBtn = (View) bindings[7];
    this.checkVersion = (TextView) bindings[11];
    this.checkVersionBtn = (View) bindings[10];
    this.line4 = (TextView) bindings[9];
    this.loading = (ProgressBar) bindings[15];
    this.logout = (TextView) bindings[14];
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the binding tag that mapBindings used to find the root; setRootTag then records this
    // binding on the root view.
    this.mboundView0.setTag(null);
    this.newVersion = (TextView) bindings[12];
    this.personal = (TextView) bindings[4];
    this.title = (TextView) bindings[3];
    this.toolbar = (RelativeLayout) bindings[1];
    this.verifyBtn = (View) bindings[5];
    this.verifyState = (TextView) bindings[6];
    this.version = (TextView) bindings[13];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag here; any nonzero value counts as pending.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it now, so several invalidations before the
    // next frame collapse into one pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates into the given parent, so layout params come from root and
    // attachToRoot decides whether the view is added to it.
    return DataBindingUtil.<SettingFragmentBinding>inflate(inflater, com.mivanix.mall.app.R.layout.setting_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflating with a null parent and no attach gives the root no parent layout params; bind then
    // checks the tag and wraps the view.
    return bind(inflater.inflate(com.mivanix.mall.app.R.layout.setting_fragment, null, false), bindingComponent);
  }
  @NonNull
  public static SettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SettingFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The comparison is called on the constant, so a view with no tag at all also reaches the
    // exception instead of a null dereference.
    if (!"layout/setting_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SettingFragmentBinding(bindingComponent, view);
  }
}
