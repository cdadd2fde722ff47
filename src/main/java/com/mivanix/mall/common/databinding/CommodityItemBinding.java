/*
 * Binds one Commodity to a card row: a cover image from coverUrl, a promote label shown or hidden
 * by the promotion flag, and the title text. The variable is set through setCommodity, or
 * setVariable with BR.commodity, which stores it, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes the bits under the lock and pushes the fields to the views. The image
 * goes through the FragmentBindingAdapters object supplied by the DataBindingComponent, so the
 * binding must be created with a component that provides it.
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
import android.widget.TextView;

import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.common.BR;
import com.mivanix.mall.common.R;
import com.mivanix.mall.vo.common.Commodity;

public class CommodityItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The price view has no binding expression, so it is found by its id and stored at index 4,
    // after the four tagged views 0 to 3.
    sViewsWithIds.put(R.id.price, 4);
  }
  // views
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView promote;

  @NonNull
  public final TextView title;

  @NonNull
  private final android.support.v7.widget.CardView mboundView0;

  // variables
  @Nullable
  private Commodity mCommodity;

  private long mDirtyFlags = -1L;

  public CommodityItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    // Fails at construction when the component is null, rather than later inside executeBindings
    // where the image adapter is fetched from it.
    ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
    this.cover = (ImageView) bindings[1];
    this.cover.setTag(null);
    this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.price = (TextView) bindings[4];
    // price is located through sViewsWithIds and executeBindings never writes to it, so its tag is
    // left as is.
    this.promote = (TextView) bindings[3];
    this.promote.setTag(null);
    this.title = (TextView) bindings[2];
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone is enough to make the next executeBindings rewrite all three bound views.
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
    if (BR.commodity == variableId) {
      setCommodity((Commodity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
    public void setCommodity(@Nullable Commodity Commodity) {
      this.mCommodity = Commodity;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.commodity);
      super.requestRebind();
    }
    @Nullable
    public Commodity getCommodity() {
      return mCommodity;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String commodityCoverUrl=null;

    boolean commodityPromotion=false;

    Commodity mCommodity = null;

    String commodityTitle=null;

    // Mask 0x3 is true after setCommodity (0x1) or invalidateAll (0x2); with neither, the views
    // keep their values.
    if ((dirtyFlags & 0x3L) != 0) {

            // read commodity
            mCommodity = this.mCommodity;


            // With a null commodity, the cover receives a null URL, promotion stays false and the
            // title is set to null.
            if (mCommodity != null) {
                // read commodity.coverUrl
                commodityCoverUrl = mCommodity.coverUrl;
                // read commodity.promotion
                commodityPromotion = mCommodity.promotion;
                // read commodity.title
                commodityTitle = mCommodity.title;
            }
    }

        if ((dirtyFlags & 0x3L) != 0) {

                    this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.cover, commodityCoverUrl);
            com.mivanix.mall.binding.BindingAdapters.showHide(this.promote, commodityPromotion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, commodityTitle);
        }
  }
  @NonNull
  public static CommodityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CommodityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (CommodityItemBinding)DataBindingUtil.<CommodityItemBinding>inflate(inflater, com.mivanix.mall.im.R.layout.commodity_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CommodityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CommodityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.mivanix.mall.im.R.layout.commodity_item, null, false), bindingComponent);
  }
  @NonNull
  public static CommodityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CommodityItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Any view whose tag is not this layout's marker, including one inflated from a different
    // layout, throws.
    if (!"layout/commodity_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CommodityItemBinding(bindingComponent, view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing inside Commodity is observed, so changes to its fields show only after setCommodity
    // or invalidateAll.
    return false;
  }
  /* flag mapping
        flag 0 (0x1L): commodity
        flag 1 (0x2L): null
    flag mapping end*/
}
