/*
 * Binds one MediaFile to an audio list row: a checkbox enabled from media.support, and three text
 * views showing its name, duration and info. Setting the variable through setMedia, or setVariable
 * with BR.media, stores it, marks dirty bit 0x1 and asks the base class for a rebind;
 * invalidateAll marks bit 0x2 instead. executeBindings later takes and clears the bits under the
 * object's lock and, when either bit is set, copies the fields onto the views. The static inflate
 * and bind methods build the binding from the audio_media_item layout and reject a view whose tag
 * does not name that layout.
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
import android.widget.TextView;

import com.mivanix.mall.common.BR;
import com.mivanix.mall.im.R;
import com.mivanix.mall.vo.MediaFile;

public class AudioMediaItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView info;

  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;

  @NonNull
  public final TextView name;

  // variables
  @Nullable
  private MediaFile mMedia;

  /**
   * Starts with every bit set, so hasPendingBindings reports true before the first
   * executeBindings. Bit 0x1 means media changed and 0x2 means a full rebind.
   */
  private long mDirtyFlags = -1L;

  public AudioMediaItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Five views are located: index 0 is the root, and 1 to 4 are the checkbox and text views. No
    // extra ids are looked up because sViewsWithIds is null.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.checkbox = (android.widget.CheckBox) bindings[1];
    this.checkbox.setTag(null);
    this.duration = (TextView) bindings[3];
    this.duration.setTag(null);
    this.info = (TextView) bindings[4];
    this.info.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name = (TextView) bindings[2];
    this.name.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which is enough because 0x2 alone passes the 0x3 test in
        // executeBindings.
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
    if (BR.media == variableId) {
      // The cast throws ClassCastException if the value is not a MediaFile.
      setMedia((MediaFile) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
    public void setMedia(@Nullable MediaFile Media) {
      this.mMedia = Media;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.media);
      super.requestRebind();
    }
    @Nullable
    public MediaFile getMedia() {
      return mMedia;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing together under the lock means a setMedia that runs during the view
      // updates re-marks the flags for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean mediaSupport = false;

    MediaFile mMedia = null;

    String javaLangStringDuration=null;
    String javaLangStringInfo=null;
    String javaLangStringName=null;

    if ((dirtyFlags & 0x3L) != 0) {

            // read media
            mMedia = this.mMedia;


            // A null media leaves every text null and support false, so the texts are set to null
            // and the checkbox is disabled.
            if (mMedia != null) {
                // read media.duration
                javaLangStringDuration = mMedia.duration;
                // read media.info
                javaLangStringInfo = mMedia.info;
                // read media.support
                mediaSupport = mMedia.support;
                // read media.name
                javaLangStringName = mMedia.name;
            }
    }

        if ((dirtyFlags & 0x3L) != 0) {

                    this.checkbox.setEnabled(mediaSupport);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.duration, javaLangStringDuration);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.info, javaLangStringInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, javaLangStringName);
        }
  }
  @NonNull
  public static AudioMediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AudioMediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (AudioMediaItemBinding)DataBindingUtil.<AudioMediaItemBinding>inflate(inflater, R.layout.audio_media_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AudioMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AudioMediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.audio_media_item, null, false), bindingComponent);
  }
  @NonNull
  public static AudioMediaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AudioMediaItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/audio_media_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AudioMediaItemBinding(bindingComponent, view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field inside MediaFile is observed. The views only change after
    // setMedia or invalidateAll, since executeBindings reads the plain fields.
    return false;
  }
  /* flag mapping
        flag 0 (0x1L): media
        flag 1 (0x2L): null
    flag mapping end*/
}
