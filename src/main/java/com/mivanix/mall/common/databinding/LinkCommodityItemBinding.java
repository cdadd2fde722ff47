/*
 * Binds one LinkCommodity to a selectable row: a checkbox checked from link.checked, a cover image
 * from coverPath, and title and subtitle texts from productTitle and subtitle. setLink, or
 * setVariable with BR.link, stores the object, marks dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and, when bit 0x1 or 0x2 is set,
 * writes all four views. The image is loaded through FragmentBindingAdapters from the
 * DataBindingComponent, so a component must be supplied.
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
import com.mivanix.mall.vo.common.LinkCommodity;

public class LinkCommodityItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The watch view carries no expression; it is found by id and placed at index 5, after the
    // five tagged views 0 to 4.
    sViewsWithIds.put(R.id.watch, 5);
  }
  // views
  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final ImageView image;

  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView watch;

  // variables
  @Nullable
  private LinkCommodity mLink;

  /**
   * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public LinkCommodityItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    // Throws at construction when the component is null, before any bind reaches the image
    // adapter.
    ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
    this.checkbox = (android.widget.CheckBox) bindings[1];
    this.checkbox.setTag(null);
    this.image = (ImageView) bindings[2];
    this.image.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.subtitle = (TextView) bindings[4];
    this.subtitle.setTag(null);
    this.title = (TextView) bindings[3];
    this.title.setTag(null);
    // watch keeps its tag, and executeBindings never writes to it.
    this.watch = (TextView) bindings[5];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting just 0x2 forces a full rewrite of the four bound views on the next pass.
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
    if (BR.link == variableId) {
      // Any value that is not a LinkCommodity throws ClassCastException.
      setLink((LinkCommodity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
    public void setLink(@Nullable LinkCommodity Link) {
      this.mLink = Link;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.link);
      super.requestRebind();
    }
    @Nullable
    public LinkCommodity getLink() {
      return mLink;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the flags together under the lock keeps a setLink made during the
      // view updates marked for the following pass.
      mDirtyFlags = 0;
    }
    String linkCoverPath=null;

    boolean linkChecked=false;

    String linkProductTitle=null;

    String linkSubtitle=null;

    LinkCommodity mLink = null;

    if ((dirtyFlags & 0x3L) != 0) {

            // read link
            mLink = this.mLink;


            // A null link unchecks the checkbox, passes a null path to bindImage and sets both
            // texts to null.
            if (mLink != null) {
                // read link.coverPath
                linkCoverPath = mLink.coverPath;
                // read link.checked
                linkChecked = mLink.checked;
                // read link.productTitle
                linkProductTitle = mLink.productTitle;
                // read link.subtitle
                linkSubtitle = mLink.subtitle;
            }
    }

        if ((dirtyFlags & 0x3L) != 0) {

                    // This binding only pushes checked into the checkbox and adds no listener, so
                    // this class does not write a user toggle back to link.checked.
                    android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, linkChecked);
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.image, linkCoverPath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, linkSubtitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, linkProductTitle);
        }
  }
  @NonNull
  public static LinkCommodityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LinkCommodityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (LinkCommodityItemBinding)DataBindingUtil.<LinkCommodityItemBinding>inflate(inflater, com.mivanix.mall.im.R.layout.link_commodity_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LinkCommodityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LinkCommodityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.mivanix.mall.im.R.layout.link_commodity_item, null, false), bindingComponent);
  }
  @NonNull
  public static LinkCommodityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LinkCommodityItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root's tag must be this layout's marker; otherwise a RuntimeException is thrown with the
    // tag in its message.
    if (!"layout/link_commodity_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LinkCommodityItemBinding(bindingComponent, view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field of LinkCommodity is observed, so a changed checked flag or title appears only after
    // setLink or invalidateAll.
    return false;
  }
  /* flag mapping
        flag 0 (0x1L): link
        flag 1 (0x2L): null
    flag mapping end*/
}
