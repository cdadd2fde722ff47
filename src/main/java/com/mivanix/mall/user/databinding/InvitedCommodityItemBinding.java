/*
 * Binds one LinkCommodity to an invitation row: its checked state, cover path, product title and
 * declare title go to the checkbox, image, title and subtitle. setLink stores the object, raises
 * dirty bit 0x1 and requests a rebind. executeBindings later copies and clears the bits and writes
 * all four views whenever bit 0x1 or the invalidate bit 0x2 is set. The revoke, delete, main
 * layout and watch views are only looked up by id for callers and are never written here. The
 * image goes through FragmentBindingAdapters, so the binding component must supply it.
 */
package com.mivanix.mall.user.databinding;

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

import com.mivanix.mall.app.R;
import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.vo.common.LinkCommodity;

/**
 * Binds one invitation row: the checkbox state, the cover image, the product title and the
 * declare title. revoke and delete lie under mainLayout and show when the row is swiped.
 */
public class InvitedCommodityItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Only the unbound views are listed, in slots 5 to 8. Slots 1 to 4 are absent because those
    // views are found through their binding tags, which the constructor clears afterwards.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.revoke, 5);
    sViewsWithIds.put(R.id.delete, 6);
    sViewsWithIds.put(R.id.main_layout, 7);
    sViewsWithIds.put(R.id.watch, 8);
  }
  // views
  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView image;

  @NonNull
  public final android.support.constraint.ConstraintLayout mainLayout;

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  public final TextView revoke;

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
   * All bits start set, so a rebind is pending at once. The constructor then narrows the flags to
   * the invalidate bit 0x2.
   */
  private long mDirtyFlags = -1L;

  public InvitedCommodityItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Nine slots: root 0, the tagged checkbox, image, title and subtitle at 1 to 4, and the
    // id-mapped views at 5 to 8.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    // Checks that the component provides FragmentBindingAdapters, so a missing component fails
    // here at construction rather than later inside executeBindings.
    ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
    this.checkbox = (android.widget.CheckBox) bindings[1];
    // Each view that executeBindings writes has its binding tag cleared after mapping. The
    // untagged id views (delete, mainLayout, revoke, watch) are left alone.
    this.checkbox.setTag(null);
    this.delete = (TextView) bindings[6];
    this.image = (ImageView) bindings[2];
    this.image.setTag(null);
    this.mainLayout = (android.support.constraint.ConstraintLayout) bindings[7];
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.revoke = (TextView) bindings[5];
    this.subtitle = (TextView) bindings[4];
    this.subtitle.setTag(null);
    this.title = (TextView) bindings[3];
    this.title.setTag(null);
    this.watch = (TextView) bindings[8];
    setRootTag(root);
    // Sets 0x2 and schedules a pass. The 0x3 mask then rebinds every view, even with no link set
    // yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means "rebind all", not tied to a variable. It is covered by the same 0x3 mask
        // as the link bit.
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
    // Id 42 is the only variable. Any other id returns false, and a variable that is not a
    // LinkCommodity throws ClassCastException in the cast.
    if (42 == variableId) {
      setLink((LinkCommodity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
    /**
     * The field is assigned before the bit is raised, so a pass that sees bit 0x1 also sees the
     * new object. The same id 42 is used in setVariable and in the notification below.
     */
    public void setLink(@Nullable LinkCommodity Link) {
      this.mLink = Link;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Tells observers of this binding that variable 42 changed, before the rebind is requested.
      notifyPropertyChanged(42);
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
      mDirtyFlags = 0;
    }
    // These defaults are what the views receive when the link is null: unchecked, null cover path
    // and null texts.
    String linkCoverPath=null;

    boolean linkChecked=false;

    String linkProductTitle=null;

    String linkDeclareTitle=null;

    LinkCommodity mLink = null;

    // Example: after setLink the flags are 0x1. 0x1 & 0x3 is nonzero, so the fields are read. With
    // flags 0 nothing is read or written.
    if ((dirtyFlags & 0x3L) != 0) {

            // read link
            mLink = this.mLink;


            // A null link skips the reads and leaves the defaults above in place.
            if (mLink != null) {
                // read link.coverPath
                linkCoverPath = mLink.coverPath;
                // read link.checked
                linkChecked = mLink.checked;
                // read link.productTitle
                linkProductTitle = mLink.productTitle;
                // read link.declareTitle
                linkDeclareTitle = mLink.declareTitle;
            }
    }

        // Writes all four views together, so a rebind never leaves them showing fields from
        // different link objects.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, linkChecked);
            // Goes through the binding component checked in the constructor, and passes the cover
            // path unchanged, null included.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.image, linkCoverPath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, linkDeclareTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, linkProductTitle);
        }
  }
  @NonNull
  public static InvitedCommodityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static InvitedCommodityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (InvitedCommodityItemBinding)DataBindingUtil.<InvitedCommodityItemBinding>inflate(inflater, R.layout.invited_commodity_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static InvitedCommodityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static InvitedCommodityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached with no parent, then relies on bind to reject the root if its tag is not
    // this layout's marker.
    return bind(inflater.inflate(R.layout.invited_commodity_item, null, false), bindingComponent);
  }
  @NonNull
  public static InvitedCommodityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static InvitedCommodityItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // equals on the constant turns a null tag into a mismatch. The thrown message carries the tag
    // that was present.
    if (!"layout/invited_commodity_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new InvitedCommodityItemBinding(bindingComponent, view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /* flag mapping
        flag 0 (0x1L): link
        flag 1 (0x2L): null
    flag mapping end*/
}
