/*
 * Binds the status screen layout and shows either a verified or an unverified set of views, chosen
 * by the user's authStatus. setUser stores the user, sets dirty bit 0x1, notifies listeners of
 * property 83 and schedules a rebind. invalidateAll uses bit 0x2, and executeBindings acts when
 * either bit is set. That pass reads authStatus and avatarUrl and derives two opposite flags,
 * which it passes to BindingAdapters.setVisible for seven views. It also loads the avatar through
 * the component's FragmentBindingAdapters, which is why the constructor checks for a component up
 * front.
 */
package com.mivanix.mall.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivanix.mall.binding.BindingAdapters;
import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.domain.User;
import com.mivanix.mall.user.R;

public class StatusFragmentBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only views without binding expressions appear here, at slots 8 to 21; slots 1 to 7 are the
   * views that carry expressions and are found through their binding tags, and slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(com.mivanix.mall.app.R.id.back, 9);
    sViewsWithIds.put(top.zibin.luban.R.id.title, 10);
    sViewsWithIds.put(R.id.info_bottom, 11);
    sViewsWithIds.put(R.id.certificate, 12);
    sViewsWithIds.put(R.id.panel1, 13);
    sViewsWithIds.put(R.id.icon_1, 14);
    sViewsWithIds.put(R.id.title_1, 15);
    sViewsWithIds.put(R.id.panel2, 16);
    sViewsWithIds.put(R.id.icon_2, 17);
    sViewsWithIds.put(R.id.title_2, 18);
    sViewsWithIds.put(R.id.panel3, 19);
    sViewsWithIds.put(R.id.icon_3, 20);
    sViewsWithIds.put(R.id.title_3, 21);
  }

  // views
  @NonNull
  public final ImageView avatar;
  @NonNull
  public final ImageView back;
  @NonNull
  public final TextView certificate;
  @NonNull
  public final ImageView certificateBackground;
  // variables
  @Nullable
  private User mUser;
  @NonNull
  public final ImageView icon1;
  @NonNull
  public final ImageView icon2;
  @NonNull
  public final ImageView icon3;
  @NonNull
  public final Guideline infoBottom;
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ImageView mboundView5;
  @NonNull
  public final TextView name;
  @NonNull
  public final ImageView noCertificate;
  @NonNull
  public final ConstraintLayout panel1;
  @NonNull
  public final ConstraintLayout panel2;
  @NonNull
  public final ConstraintLayout panel3;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView tip;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView title1;
  @NonNull
  public final TextView title2;
  @NonNull
  public final TextView title3;
  @NonNull
  public final RelativeLayout toolbar;
  // runtime
  private long mDirtyFlags = -1;

  public StatusFragmentBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
    // Fails at construction when no DataBindingComponent was supplied, rather than later, when
    // executeBindings calls getFragmentBindingAdapters on it.
    ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
    this.avatar = (ImageView) bindings[6];
    // Clears the binding tag that mapBindings used to find this view; each view that has an
    // expression gets the same treatment below.
    this.avatar.setTag(null);
    this.back = (ImageView) bindings[9];
    this.certificate = (TextView) bindings[12];
    this.certificateBackground = (ImageView) bindings[7];
    this.certificateBackground.setTag(null);
    this.icon1 = (ImageView) bindings[14];
    this.icon2 = (ImageView) bindings[17];
    this.icon3 = (ImageView) bindings[20];
    this.infoBottom = (Guideline) bindings[11];
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.name = (TextView) bindings[4];
    this.name.setTag(null);
    this.noCertificate = (ImageView) bindings[2];
    this.noCertificate.setTag(null);
    this.panel1 = (ConstraintLayout) bindings[13];
    this.panel2 = (ConstraintLayout) bindings[16];
    this.panel3 = (ConstraintLayout) bindings[19];
    this.statusText = (TextView) bindings[3];
    this.statusText.setTag(null);
    this.tip = (TextView) bindings[1];
    this.tip.setTag(null);
    this.title = (TextView) bindings[10];
    this.title1 = (TextView) bindings[15];
    this.title2 = (TextView) bindings[18];
    this.title3 = (TextView) bindings[21];
    this.toolbar = (RelativeLayout) bindings[8];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses a bit separate from the user bit 0x1, and the 0x3 mask in executeBindings reacts to
      // either one.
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
    // 83 is the binding id of "user"
    if (83 == variableId) {
      // A non-User object here throws ClassCastException; null is accepted and leads to the
      // unverified views.
      setUser((User) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setUser(@Nullable User User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners of property 83 are told before the rebind is requested, and the views themselves
    // change only when executeBindings runs.
    notifyPropertyChanged(83);
    super.requestRebind();
  }
  @Nullable
  public User getUser() {
    return mUser;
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
      // The flags are copied and reset under the lock, so a setUser that arrives during the pass
      // sets a fresh bit and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    User user = mUser;
    String userAvatarUrl = null;
    int userAuthStatus = 0;
    boolean userAuthStatusEquals1 = false;
    boolean userAuthStatusNotEquals1 = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null user, status stays 0 and the URL stays null, so the unverified views are
        // chosen.
        if (user != null) {
          // read user.authStatus
          userAuthStatus = user.authStatus;
          // read user.avatarUrl
          userAvatarUrl = user.avatarUrl;
        }

        // read user.authStatus == 1
        userAuthStatusEquals1 = userAuthStatus == 1;
        // read user.authStatus != 1
        userAuthStatusNotEquals1 = userAuthStatus != 1;
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // For authStatus 1, equals1 is true: avatar, certificateBackground, mboundView5 and name get
      // true, while noCertificate, statusText and tip get false. Status 0, 2 or a null user
      // reverses every one of them.
      BindingAdapters.setVisible(this.avatar, userAuthStatusEquals1);
      this.mBindingComponent.getFragmentBindingAdapters().bindCircleRadius(this.avatar, userAvatarUrl);
      BindingAdapters.setVisible(this.certificateBackground, userAuthStatusEquals1);
      BindingAdapters.setVisible(this.mboundView5, userAuthStatusEquals1);
      BindingAdapters.setVisible(this.name, userAuthStatusEquals1);
      BindingAdapters.setVisible(this.noCertificate, userAuthStatusNotEquals1);
      BindingAdapters.setVisible(this.statusText, userAuthStatusNotEquals1);
      BindingAdapters.setVisible(this.tip, userAuthStatusNotEquals1);
    }
  }

  @NonNull
  public static StatusFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static StatusFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<StatusFragmentBinding>inflate(inflater, com.mivanix.mall.app.R.layout.status_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static StatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static StatusFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.mivanix.mall.app.R.layout.status_fragment, null, false), bindingComponent);
  }
  @NonNull
  public static StatusFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static StatusFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A tag naming another layout, or no tag, throws before any field is cast, so a wrong view
    // never gets half bound.
    if (!"layout/status_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new StatusFragmentBinding(bindingComponent, view);
  }
}
