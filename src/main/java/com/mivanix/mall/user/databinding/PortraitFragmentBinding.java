/*
 * Binds the portrait screen layout to a CreditScore. Nineteen views are located into slots.
 * setScore marks the score dirty, and the next executeBindings writes the score's avatar URL,
 * nickname and signature and shows or hides one image according to authStatus. Only slots 0 to 4
 * are driven by the score; the chart, toolbar, menu and rows in slots 5 to 18 are found by id and
 * exposed as fields for other code to fill. Bit 0x1 marks a new score and 0x2 a full rebind, and
 * both are read and written under the instance lock.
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

import com.mivanix.mall.binding.BindingAdapters;
import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.user.R;

public class PortraitFragmentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps view ids to slots 5 to 18. The ids come from several R classes, and each must resolve
    // to a view inside this layout for its slot to be filled.
    sViewsWithIds.put(R.id.wrapper, 5);
    sViewsWithIds.put(R.id.info, 6);
    sViewsWithIds.put(com.mivanix.mall.app.R.id.back, 7);
    sViewsWithIds.put(top.zibin.luban.R.id.title, 8);
    sViewsWithIds.put(R.id.menu, 9);
    sViewsWithIds.put(R.id.toolbar_line, 10);
    sViewsWithIds.put(com.mivanix.mall.app.R.id.qr_code, 11);
    sViewsWithIds.put(com.mivanix.mall.app.R.id.owner_commodity, 12);
    sViewsWithIds.put(com.mivanix.mall.app.R.id.verified_commodity, 13);
    sViewsWithIds.put(com.mivanix.mall.app.R.id.note, 14);
    sViewsWithIds.put(R.id.radar_chart, 15);
    sViewsWithIds.put(com.mivanix.mall.app.R.id.chat, 16);
    sViewsWithIds.put(com.mivanix.mall.im.R.id.action, 17);
    sViewsWithIds.put(R.id.black_list_tip, 18);
  }
  // views
  @NonNull
  public final android.widget.TextView action;
  @NonNull
  public final android.widget.ImageView avatar;
  @NonNull
  public final android.widget.ImageView back;
  @NonNull
  public final android.widget.TextView blackListTip;
  @NonNull
  public final android.widget.TextView chat;
  @NonNull
  public final android.support.constraint.ConstraintLayout info;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  public final android.widget.ImageView menu;
  @NonNull
  public final android.widget.TextView nickName;
  @NonNull
  public final com.mivanix.mall.widget.LineTextView note;
  @NonNull
  public final com.mivanix.mall.widget.LineTextView ownerCommodity;
  @NonNull
  public final com.mivanix.mall.widget.LineTextView qrCode;
  @NonNull
  public final com.github.mikephil.charting.charts.RadarChart radarChart;
  @NonNull
  public final android.widget.TextView signature;
  @NonNull
  public final android.widget.TextView title;
  @NonNull
  public final android.support.constraint.Guideline toolbarLine;
  @NonNull
  public final com.mivanix.mall.widget.LineTextView verifiedCommodity;
  // variables
  @Nullable
  private com.mivanix.mall.user.vo.CreditScore score;

  public PortraitFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 19 is the slot count, 0 to 18, one per view field.
    final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
    // executeBindings calls getFragmentBindingAdapters() on the component for the avatar, so a
    // component without it is rejected here.
    ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
    this.action = (android.widget.TextView) bindings[17];
    this.avatar = (android.widget.ImageView) bindings[1];
    this.avatar.setTag(null);
    this.back = (android.widget.ImageView) bindings[7];
    this.blackListTip = (android.widget.TextView) bindings[18];
    this.chat = (android.widget.TextView) bindings[16];
    this.info = (android.support.constraint.ConstraintLayout) bindings[6];
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The image in slot 3 is private and has no id entry, so it changes only through
    // executeBindings, which toggles it by authStatus.
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.menu = (android.widget.ImageView) bindings[9];
    this.nickName = (android.widget.TextView) bindings[2];
    this.nickName.setTag(null);
    this.note = (com.mivanix.mall.widget.LineTextView) bindings[14];
    this.ownerCommodity = (com.mivanix.mall.widget.LineTextView) bindings[12];
    this.qrCode = (com.mivanix.mall.widget.LineTextView) bindings[11];
    this.radarChart = (com.github.mikephil.charting.charts.RadarChart) bindings[15];
    this.signature = (android.widget.TextView) bindings[4];
    this.signature.setTag(null);
    this.title = (android.widget.TextView) bindings[8];
    this.toolbarLine = (android.support.constraint.Guideline) bindings[10];
    this.verifiedCommodity = (com.mivanix.mall.widget.LineTextView) bindings[13];
    this.wrapper = (android.widget.LinearLayout) bindings[5];
    setRootTag(root);
    // Sets the full-rebind bit so that the first bind writes every score-driven view even if
    // setScore is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2, which executeBindings treats like a new score.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means changes are waiting for the next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 66 sets the score, and other ids return false without changing anything.
    if (66 == variableId) {
      setScore((com.mivanix.mall.user.vo.CreditScore) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * The score is read only at bind time, so changes to the same object's fields show after another
   * setScore or invalidateAll.
   */
  public void setScore(@Nullable com.mivanix.mall.user.vo.CreditScore Score) {
    this.score = Score;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 66 that setVariable accepts.
    notifyPropertyChanged(66);
    super.requestRebind();
  }
  @Nullable
  public com.mivanix.mall.user.vo.CreditScore getScore() {
    return score;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setScore that arrives during this bind schedules
      // another bind instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String scoreSignature = null;
    boolean scoreAuthStatusEqualsInt1 = false;
    java.lang.String scoreAvatarUrl = null;
    com.mivanix.mall.user.vo.CreditScore score = this.score;
    java.lang.String scoreNickname = null;

    int scoreAuthStatus =  0;

        // Mask 0x3 matches a new score (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null score the texts and avatar URL stay null and authStatus stays 0.
                if (score != null) {
                    // read score.authStatus
                    scoreAuthStatus = score.authStatus;
                    // read score.avatarUrl
                    scoreAvatarUrl = score.avatarUrl;
                    // read score.nickname
                    scoreNickname = score.nickname;
                    // read score.signature
                    scoreSignature = score.signature;
                }


                // read (score.authStatus) == (1)
                scoreAuthStatusEqualsInt1 = (scoreAuthStatus) == (1);
        }
    if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL, which may be null, goes to the component's bindCircleRadius, which
            // decides how the image is loaded.
            mBindingComponent.getFragmentBindingAdapters().bindCircleRadius(this.avatar, scoreAvatarUrl);
            // Example: authStatus 1 passes true, while 0, 2 or a null score pass false.
            BindingAdapters.setVisible(this.mboundView3, scoreAuthStatusEqualsInt1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, scoreNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.signature, scoreSignature);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): score
      flag 1 (0x2L): null
    flag mapping end*/
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;

  @NonNull
  public final android.widget.LinearLayout wrapper;
  @NonNull
  public static PortraitFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PortraitFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (PortraitFragmentBinding)DataBindingUtil.<PortraitFragmentBinding>inflate(inflater, com.mivanix.mall.app.R.layout.portrait_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PortraitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PortraitFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then runs bind's tag check before constructing.
    return bind(inflater.inflate(com.mivanix.mall.app.R.layout.portrait_fragment, null, false), bindingComponent);
  }
  @NonNull
  public static PortraitFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PortraitFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry exactly this tag, or a RuntimeException naming the tag it found is
    // thrown.
    if (!"layout/portrait_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PortraitFragmentBinding(bindingComponent, view);
  }
}
