/*
 * Holds the views of the apply_detail_fragment layout and fills four of them from a
 * VerificationMessage. Static inflate and bind methods build an instance, and the constructor
 * collects seventeen views in one mapBindings pass, keeps them as final fields and queues a first
 * bind. setMessage stores the message and sets a dirty bit. executeBindings later snapshots and
 * clears the bits under the instance lock, and when a new message or a full refresh is pending it
 * pushes the avatar, gender icon, nickname and remark text into their views. The avatar is loaded
 * through the binding component, so a component must be supplied.
 */
package com.mivanix.mall.im.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivanix.mall.app.R;
import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.im.domain.VerificationMessage;

public class ApplyDetailFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView agree;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView gender;
    @NonNull
    public final View line;
    @NonNull
    public final ImageView more;
    @NonNull
    public final TextView nickName;
    @NonNull
    public final TextView refuse;
    @NonNull
    public final TextView remark;
    @NonNull
    public final TextView set;
    @NonNull
    public final TextView signature;
    @NonNull
    public final TextView signatureLabel;
    @NonNull
    public final TextView source;
    @NonNull
    public final TextView sourceLabel;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2. Bit 0x1
     * marks a new message and bit 0x2 a full refresh.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private VerificationMessage mMessage;

    static {
        sIncludes = null;
        // Each id maps to its slot in the array mapBindings returns. Slots 5 to 16 are views found
        // by id, while slots 0 to 4 hold the root and the four views that executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(top.zibin.luban.R.id.title, 7);
        sViewsWithIds.put(R.id.more, 8);
        sViewsWithIds.put(com.mivanix.mall.im.R.id.set, 9);
        sViewsWithIds.put(com.mivanix.mall.im.R.id.signature_label, 10);
        sViewsWithIds.put(com.mivanix.mall.im.R.id.signature, 11);
        sViewsWithIds.put(com.mivanix.mall.im.R.id.line, 12);
        sViewsWithIds.put(com.mivanix.mall.im.R.id.source_label, 13);
        sViewsWithIds.put(com.mivanix.mall.im.R.id.source, 14);
        sViewsWithIds.put(R.id.agree, 15);
        sViewsWithIds.put(R.id.refuse, 16);
    }

    public ApplyDetailFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 17 is the slot count, one more than the highest index, 16, used below.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // Fails at construction when no binding component is supplied, instead of later when
        // executeBindings calls getFragmentBindingAdapters on it.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.agree = (TextView) bindings[15];
        this.avatar = (ImageView) bindings[1];
        // Clears the tag the layout placed on this view so mapBindings could locate it. The same
        // is done for the root and for each view that executeBindings writes.
        this.avatar.setTag(null);
        this.back = (ImageView) bindings[6];
        this.gender = (ImageView) bindings[3];
        this.gender.setTag(null);
        this.line = (View) bindings[12];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.more = (ImageView) bindings[8];
        this.nickName = (TextView) bindings[2];
        this.nickName.setTag(null);
        this.refuse = (TextView) bindings[16];
        this.remark = (TextView) bindings[4];
        this.remark.setTag(null);
        this.set = (TextView) bindings[9];
        this.signature = (TextView) bindings[11];
        this.signatureLabel = (TextView) bindings[10];
        this.source = (TextView) bindings[14];
        this.sourceLabel = (TextView) bindings[13];
        this.title = (TextView) bindings[7];
        this.toolbar = (RelativeLayout) bindings[5];
        setRootTag(root);
        // Queues a first bind, so a fresh binding shows the ic_man icon and empty texts even if
        // setMessage is never called.
        invalidateAll();
    }

    @NonNull
    public static ApplyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApplyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ApplyDetailFragmentBinding) DataBindingUtil.<ApplyDetailFragmentBinding>inflate(inflater, R.layout.apply_detail_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ApplyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApplyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply. bind then checks the root
        // tag before constructing.
        return bind(inflater.inflate(R.layout.apply_detail_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static ApplyDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApplyDetailFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view, such as one from a different
        // layout, is rejected, and its actual tag goes into the message.
        if (!"layout/apply_detail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ApplyDetailFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, which replaces any pending bits with the full-refresh
                // bit. The 0x3 mask in executeBindings still covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and true
            // again after each setMessage.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 45 is the same id that setMessage passes to notifyPropertyChanged. Any other id is
            // left unhandled and reported as false.
            case 45:
                setMessage((VerificationMessage) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observed fields, so no local field id can arrive and no
        // field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    public void setMessage(@Nullable VerificationMessage Message) {
        // Null is accepted and, on the next bind, clears the texts and shows ic_man. The reference
        // is stored before the dirty bit is set, so the bind that follows reads it.
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Nullable
    public VerificationMessage getMessage() {
        return mMessage;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String messageRemark = null;
        java.lang.String messageAvatar = null;
        Drawable genderInt1Gender = null;
        java.lang.String messageNickname = null;
        int genderInt1 = 0;
        boolean genderInt1Gender0x4000 = false;

        synchronized (this) {
            // Snapshot and clear under the lock. A setMessage that races with this pass sets a new
            // bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one message even if setMessage replaces it
        // meanwhile.
        com.mivanix.mall.im.domain.VerificationMessage message = mMessage;
        // 0x3 covers both a new message (0x1) and a full refresh (0x2). Right after construction
        // the flags are 0x2, 0x2 & 0x3 is nonzero, and the views are filled.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null message the locals keep their defaults: null strings and gender 0. Since
            // 0 is not 1, ic_man is chosen and the texts are set to null.
            if (message != null) {
                // read message.message
                messageRemark = message.message;
                // read message.avatar
                messageAvatar = message.avatar;
                // read message.nickname
                messageNickname = message.nickname;
                // read message.gender
                genderInt1 = message.gender;
            }


            // read (message.gender) == (1)
            genderInt1Gender0x4000 = (genderInt1) == (1);
        if((dirtyFlags & 0x3L) != 0) {
            // Only a gender of exactly 1 selects ic_woman below. Every other value, including 0
            // from a null message, selects ic_man.
            if(genderInt1Gender0x4000) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

            // read (message.gender) == (1) ? @drawable/ic_woman : @drawable/ic_man
            genderInt1Gender = genderInt1Gender0x4000 ? getDrawableFromResource(gender, com.mivanix.mall.im.R.drawable.ic_woman) : getDrawableFromResource(gender, com.mivanix.mall.im.R.drawable.ic_man);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask as above, so the views are written only in passes where the
            // values were recomputed. The avatar string goes to bindImage on the component's
            // FragmentBindingAdapters.
            mBindingComponent.getFragmentBindingAdapters().bindImage(this.avatar, messageAvatar);
            ImageViewBindingAdapter.setImageDrawable(this.gender, genderInt1Gender);
            TextViewBindingAdapter.setText(this.nickName, messageNickname);
            // The remark view shows the message's message field.
            TextViewBindingAdapter.setText(this.remark, messageRemark);
        }
    }
}
