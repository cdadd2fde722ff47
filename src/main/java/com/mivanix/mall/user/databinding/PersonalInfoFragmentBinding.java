/*
 * Binds the personal info screen layout to a single User. Inflating or binding locates fifteen
 * views into one array indexed by slot: views found by tag take slots 0 to 4, and views found
 * through the id table take slots 5 to 14. setUser stores the user and sets a dirty bit. The next
 * executeBindings copies the user's avatar URL, nickname, signature and sex onto the avatar,
 * nickname, signature and gender views. The dirty bits are a long guarded by the instance lock.
 * The avatar goes through the component's FragmentBindingAdapters, so a component that supplies
 * them is required.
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

import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.user.R;

public class PersonalInfoFragmentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each entry maps a view id to its slot in the array that mapBindings returns. Slots 0 to 4
    // are absent because those views are located by their tags instead.
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(com.mivanix.mall.app.R.id.back, 6);
    sViewsWithIds.put(top.zibin.luban.R.id.title, 7);
    sViewsWithIds.put(R.id.line2, 8);
    sViewsWithIds.put(R.id.nickname_layout, 9);
    sViewsWithIds.put(R.id.line4, 10);
    sViewsWithIds.put(R.id.birthday_layout, 11);
    sViewsWithIds.put(R.id.birthday, 12);
    sViewsWithIds.put(R.id.signature_layout, 13);
    sViewsWithIds.put(R.id.loading, 14);
  }
  // views
  @NonNull
  public final android.widget.TextView birthday;
  @NonNull
  public final android.view.View birthdayLayout;
  @NonNull
  public final android.widget.ImageView gender;
  @NonNull
  public final android.view.View line2;
  @NonNull
  public final android.view.View line4;
  @NonNull
  public final android.widget.ProgressBar loading;
  @NonNull
  public final android.widget.TextView nickName;
  @NonNull
  public final android.widget.LinearLayout nicknameLayout;
  @NonNull
  public final android.widget.TextView signature;
  @NonNull
  public final android.widget.LinearLayout signatureLayout;
  // variables
  @Nullable
  private com.mivanix.mall.domain.User user;

  /**
   * The root must already be inflated from this layout. The constructor ends in invalidateAll so
   * that the first bind fills every bound view even before setUser is called.
   */
  public PersonalInfoFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 15 is the slot count, one slot per view field, and each index is the slot number taken from
    // a tag or from sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
    // executeBindings calls mBindingComponent.getFragmentBindingAdapters() for the avatar, so the
    // component is checked here, at construction.
    ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
    this.avatar = (android.widget.ImageView) bindings[1];
    // Views bound by an expression have their lookup tag cleared once found, while views found
    // only by id keep their tags.
    this.avatar.setTag(null);
    this.back = (android.widget.ImageView) bindings[6];
    this.birthday = (android.widget.TextView) bindings[12];
    this.birthdayLayout = (android.view.View) bindings[11];
    this.gender = (android.widget.ImageView) bindings[3];
    this.gender.setTag(null);
    this.line2 = (android.view.View) bindings[8];
    this.line4 = (android.view.View) bindings[10];
    this.loading = (android.widget.ProgressBar) bindings[14];
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nickName = (android.widget.TextView) bindings[2];
    this.nickName.setTag(null);
    this.nicknameLayout = (android.widget.LinearLayout) bindings[9];
    this.signature = (android.widget.TextView) bindings[4];
    this.signature.setTag(null);
    this.signatureLayout = (android.widget.LinearLayout) bindings[13];
    this.title = (android.widget.TextView) bindings[7];
    this.toolbar = (android.widget.RelativeLayout) bindings[5];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind. It replaces pending bits instead of OR-ing with them, and
        // because executeBindings tests mask 0x3 it refreshes every bound view even when user is
        // null.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a setter or invalidateAll has run since the last executeBindings cleared
      // the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 83 is accepted; any other id returns false and leaves user unchanged.
    if (83 == variableId) {
      setUser((com.mivanix.mall.domain.User) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Nothing here watches the User's fields, because onFieldChange always returns false, so edits
   * made to the same object show only after another setUser or invalidateAll.
   */
  public void setUser(@Nullable com.mivanix.mall.domain.User User) {
    this.user = User;
    synchronized(this) {
      // OR-ing keeps a pending full-rebind bit from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 83 that setVariable accepts.
    notifyPropertyChanged(83);
    super.requestRebind();
  }
  @Nullable
  public com.mivanix.mall.domain.User getUser() {
    return user;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock: a setter that runs during this bind sets fresh bits and
    // requests another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userSignature = null;
    java.lang.String userAvatarUrl = null;
    com.mivanix.mall.domain.User user = this.user;
    java.lang.String userNickname = null;

    int userSex =  0;
    boolean userSexEqualsInt00 = false;
    android.graphics.drawable.Drawable androidDrawableUManUserSexUserSexName = null;

    // Mask 0x3 matches either a new user (0x1) or a full rebind (0x2).
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null user every value keeps its default: the nickname, signature and avatar
            // URL stay null and sex stays 0.
            if (user != null) {
                // read user.signature
                userSignature = user.signature;
                // read user.nickname
                userNickname = user.nickname;
                // read user.avatarUrl
                userAvatarUrl = user.avatarUrl;
                // read user.sex
                userSex = user.sex;
            }


            // read (userSex)==(0)
            userSexEqualsInt00 = (userSex) == (0);
        if((dirtyFlags & 0x3L) != 0) {
            if(userSexEqualsInt00) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // Example: sex 0, which includes a null user, picks u_man, and any other value such as 1
        // or 2 picks u_woman.
        if((dirtyFlags & 0x3L) != 0) {

                // read (userSex)==(0) ? @drawable/u_man : @drawable/u_woman
                androidDrawableUManUserSexUserSexName = getDrawableFromResource(gender, ((userSexEqualsInt00) ? (com.mivanix.mall.app.R.drawable.u_man) : (com.mivanix.mall.app.R.drawable.u_woman)));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL, which may be null, is handed to the component's bindCircleRadius,
            // and how the image is loaded is decided there.
            mBindingComponent.getFragmentBindingAdapters().bindCircleRadius(this.avatar, userAvatarUrl);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.gender, androidDrawableUManUserSexUserSexName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, userNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.signature, userSignature);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): user
      flag 1 (0x2L): null
      flag 2 (0x4L): (user.sex == 0) false
      flag 3 (0x8L): (user.sex == 0) true
    flag mapping end*/
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.RelativeLayout toolbar;
  @NonNull
  public static PersonalInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses DataBindingUtil's default component, which must supply FragmentBindingAdapters or the
      // constructor check fails.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PersonalInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (PersonalInfoFragmentBinding)DataBindingUtil.<PersonalInfoFragmentBinding>inflate(inflater, com.mivanix.mall.app.R.layout.personal_info_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PersonalInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PersonalInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then goes through bind and its tag check.
    return bind(inflater.inflate(com.mivanix.mall.app.R.layout.personal_info_fragment, null, false), bindingComponent);
  }
  @NonNull
  public static PersonalInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PersonalInfoFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this exact tag. A view from another layout, or one with no tag, fails
    // here, and the message shows the tag it had.
    if (!"layout/personal_info_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PersonalInfoFragmentBinding(bindingComponent, view);
  }
}
