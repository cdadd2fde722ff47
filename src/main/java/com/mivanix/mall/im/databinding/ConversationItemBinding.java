/*
 * Binds one conversation row: an avatar string is loaded into the icon through
 * FragmentBindingAdapters, and a no-disturb flag shows or hides the noDisturb image through
 * BindingAdapters.setVisible. setNoDisturb and setAvatar store their value, mark bit 0x1 or 0x4,
 * notify observers and request a rebind; invalidateAll marks 0x8. executeBindings then takes and
 * clears the flags under the lock and updates only the views whose mask matches, so an avatar
 * change leaves visibility alone and the reverse. The decor value is only stored and read back.
 * Title, content, date and the two dots are exposed as fields but not bound here.
 */
package com.mivanix.mall.im.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivanix.mall.binding.BindingAdapters;
import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.vo.ConversationDecor;
import com.mivanix.mall.im.widget.PointerConstraintLayout;

public class ConversationItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists views that have ids but no bound expression, at slots 3 to 7; icon and noDisturb fill
     * slots 1 and 2, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.no_disturb_dot, 3);
        sViewsWithIds.put(R.id.red_dot, 4);
        sViewsWithIds.put(top.zibin.luban.R.id.title, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.date, 7);
    }

    @Nullable
    private String mAvatar;
    @Nullable
    private ConversationDecor mDecor;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView date;
    @NonNull
    public final ImageView icon;
    /**
     * Bits: 0x1 no-disturb, 0x4 avatar, 0x8 everything. -1 leaves every bit pending until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final PointerConstraintLayout mboundView0;
    @NonNull
    public final ImageView noDisturb;
    @NonNull
    public final ImageView noDisturbDot;
    private boolean mNoDisturb;
    @NonNull
    public final TextView redDot;
    @NonNull
    public final TextView title;

    public ConversationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Fails fast on a null component, since executeBindings loads the avatar through
        // getFragmentBindingAdapters on it.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.content = (TextView) bindings[6];
        this.date = (TextView) bindings[7];
        this.icon = (ImageView) bindings[1];
        this.icon.setTag((Object) null);
        this.mboundView0 = (PointerConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.noDisturb = (ImageView) bindings[2];
        this.noDisturb.setTag((Object) null);
        this.noDisturbDot = (ImageView) bindings[3];
        this.redDot = (TextView) bindings[4];
        this.title = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 matches both masks in executeBindings, so the next pass rebinds the icon and
                // the no-disturb visibility together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            // Casts to Boolean and unboxes into setNoDisturb, so a null value throws
            // NullPointerException and a non-Boolean throws ClassCastException.
            setNoDisturb((Boolean) variable);
        }
        else if (27 == variableId) {
            setDecor((ConversationDecor) variable);
        }
        else if (6 == variableId) {
            setAvatar((String) variable);
        }
        else {
            // Ids 27 and 6 above go to setDecor and setAvatar; any other id lands here and the
            // method returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoDisturb(boolean NoDisturb) {
        this.mNoDisturb = NoDisturb;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public boolean getNoDisturb() {
        return mNoDisturb;
    }
    public void setDecor(@Nullable ConversationDecor Decor) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // does not read it.
        this.mDecor = Decor;
    }
    @Nullable
    public ConversationDecor getDecor() {
        return mDecor;
    }
    public void setAvatar(@Nullable String Avatar) {
        this.mAvatar = Avatar;
        // Marks 0x4, which falls in mask 0xc, so the next pass reloads the icon and leaves the
        // no-disturb view as it is.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public String getAvatar() {
        return mAvatar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local after the flags are taken, and the whole pass works
        // from those locals.
        boolean noDisturb = mNoDisturb;
        java.lang.String avatar = mAvatar;
        // Example: after setAvatar alone the flags are 0x4; 0x4 & 0xc is 4, so the icon is bound,
        // while 0x4 & 0x9 is 0, so visibility is not re-applied.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.icon, avatar);
        }
        // Mask 0x9 covers setNoDisturb (0x1) and invalidateAll (0x8); after setNoDisturb(true) the
        // flags 0x1 pass here but fail 0xc above.
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.setVisible(this.noDisturb, noDisturb);
        }
    }

    @NonNull
    public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ConversationItemBinding>inflate(inflater, com.mivanix.mall.app.R.layout.conversation_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the conversation_item tag check
        // applies.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.conversation_item, null, false), bindingComponent);
    }
    @NonNull
    public static ConversationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConversationItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws, with the actual tag in the message, when the view was not inflated from
        // conversation_item.
        if (!"layout/conversation_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConversationItemBinding(bindingComponent, view);
    }
}
