/*
 * Binds one commodity list item: an avatar loaded from shareMemberAvatar and a count text built
 * from a string resource. setCommodity stores the item, sets dirty bit 0x1 and schedules a rebind,
 * while invalidateAll sets bit 0x2. executeBindings refreshes both views when either bit is set.
 * Views without expressions are only looked up and exposed as fields. The static inflate and bind
 * methods create the binding, and bind refuses a view whose root tag is not this item layout.
 */
package com.mivanix.mall.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.vo.UnverifiedCommodity;

public class UnverifiedCommodityItemBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 3 to 5 are plain views; slots 1 and 2 (avatar and num) carry expressions and slot 0 is
   * the root, which gives the six slots passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.invite_desc, 4);
    sViewsWithIds.put(R.id.go, 5);
  }

  // views
  @NonNull
  public final ImageView avatar;
  // variables
  @Nullable
  private UnverifiedCommodity mCommodity;
  @NonNull
  public final ImageView go;
  @NonNull
  public final TextView inviteDesc;
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView num;
  // runtime
  private long mDirtyFlags = -1;

  public UnverifiedCommodityItemBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    // Fails at construction when no DataBindingComponent was supplied, because the avatar is
    // loaded through the component's FragmentBindingAdapters.
    ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
    this.avatar = (ImageView) bindings[1];
    this.avatar.setTag(null);
    this.go = (ImageView) bindings[5];
    this.inviteDesc = (TextView) bindings[4];
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name = (TextView) bindings[3];
    this.num = (TextView) bindings[2];
    this.num.setTag(null);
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
    // 17 is the binding id of "commodity"
    if (17 == variableId) {
      setCommodity((UnverifiedCommodity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Reusing one binding for another list row needs this call; the views change only after the
   * scheduled pass or an explicit executePendingBindings.
   */
  public void setCommodity(@Nullable UnverifiedCommodity Commodity) {
    this.mCommodity = Commodity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Nullable
  public UnverifiedCommodity getCommodity() {
    return mCommodity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting under the lock means a setCommodity during the pass sets a new bit
      // and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UnverifiedCommodity commodity = mCommodity;
    java.lang.String shareMemberAvatar = null;
    java.lang.String commodityCommodityToString = null;
    int commodityCount = 0;

    // The string comes from num's resources, so it follows that view's context; a count of 3, for
    // example, is formatted into f_invite_num as the int 3.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null commodity leaves the avatar URL null and the count at 0, so the text is still
        // formatted, using 0.
        if (commodity != null) {
          // read commodity.shareMemberAvatar
          shareMemberAvatar = commodity.shareMemberAvatar;
          // read commodity.count
          commodityCount = commodity.count;
        }

        // format R.string.f_invite_num with commodity.count
        commodityCommodityToString = num.getResources().getString(R.string.f_invite_num, commodityCount);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      this.mBindingComponent.getFragmentBindingAdapters().bindCircleRadius(this.avatar, shareMemberAvatar);
      // TextViewBindingAdapter.setText leaves the view alone when the new text has the same
      // contents, so rebinding an unchanged count does not reset the text.
      TextViewBindingAdapter.setText(this.num, commodityCommodityToString);
    }
  }

  @NonNull
  public static UnverifiedCommodityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UnverifiedCommodityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UnverifiedCommodityItemBinding>inflate(inflater, com.mivanix.mall.app.R.layout.unverified_commodity_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static UnverifiedCommodityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UnverifiedCommodityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.mivanix.mall.app.R.layout.unverified_commodity_item, null, false), bindingComponent);
  }
  @NonNull
  public static UnverifiedCommodityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UnverifiedCommodityItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A tag naming another layout, or a missing tag, throws here before the constructor casts any
    // slot.
    if (!"layout/unverified_commodity_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new UnverifiedCommodityItemBinding(bindingComponent, view);
  }
}
