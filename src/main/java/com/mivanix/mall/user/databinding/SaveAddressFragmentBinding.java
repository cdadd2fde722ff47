/*
 * Connects the save_address_fragment layout to two nullable variables, an IdCardInfo and an
 * Address, and copies their fields into the form views. Each setter stores its value, sets its own
 * dirty bit (0x1 for the card, 0x2 for the address) and requests a rebind. invalidateAll sets 0x4,
 * which lies inside both test masks, 0x5 and 0x6, so a full pass refreshes both groups.
 * executeBindings snapshots and clears the flags under the lock, reads fields only from non-null
 * variables, then writes the address strings into four views and the card data into the ID-number
 * field and both card images; the images are loaded through the binding component's
 * FragmentBindingAdapters.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.user.R;
import com.mivanix.mall.vo.Address;
import com.mivanix.mall.vo.IdCardInfo;

public class SaveAddressFragmentBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 belongs to cardInfo, 0x2 to address and 0x4 to invalidateAll; the -1 start value is
     * replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final EditText address;
    @NonNull
    public final TextView area;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView backCard;
    @NonNull
    public final ImageView backClose;
    @NonNull
    public final FrameLayout backContainer;
    @NonNull
    public final Guideline center;
    @NonNull
    public final TextView consistentLabel;
    @NonNull
    public final TextView consistentName;
    @NonNull
    public final TextView customs;
    @NonNull
    public final TextView customsDesc;
    @NonNull
    public final ImageView frontCard;
    @NonNull
    public final ImageView frontClose;
    @NonNull
    public final FrameLayout frontContainer;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final EditText idcard;
    @NonNull
    public final TextView idcardLabel;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final View line5;
    @NonNull
    public final View line6;
    @NonNull
    public final View line7;
    @NonNull
    public final View line8;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final TextView location;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final EditText name;
    @NonNull
    public final EditText phone;
    @NonNull
    public final TextView save;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;
    // variables
    @Nullable
    private IdCardInfo mCardInfo;
    /**
     * Written only by setAddress and may be null, in which case the next pass hands null text to
     * the name, phone, address and area views.
     */
    @Nullable
    private Address mAddress;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are not in this table; they hold the data-bound views name, phone, area,
        // address, idcard, frontCard and backCard, while the id-mapped views fill slots 8 to 31.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.back, 9);
        sViewsWithIds.put(top.zibin.luban.R.id.title, 10);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.save, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.line3, 13);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.location, 14);
        sViewsWithIds.put(R.id.line4, 15);
        sViewsWithIds.put(R.id.line5, 16);
        sViewsWithIds.put(R.id.customs, 17);
        sViewsWithIds.put(R.id.customs_desc, 18);
        sViewsWithIds.put(R.id.line6, 19);
        sViewsWithIds.put(R.id.consistent_label, 20);
        sViewsWithIds.put(R.id.consistent_name, 21);
        sViewsWithIds.put(R.id.line7, 22);
        sViewsWithIds.put(R.id.idcard_label, 23);
        sViewsWithIds.put(R.id.line8, 24);
        sViewsWithIds.put(R.id.guideline, 25);
        sViewsWithIds.put(R.id.front_container, 26);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.front_close, 27);
        sViewsWithIds.put(R.id.back_container, 28);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.back_close, 29);
        sViewsWithIds.put(R.id.center, 30);
        sViewsWithIds.put(R.id.loading, 31);
    }

    public SaveAddressFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 32 is the root's slot 0, plus the seven bound views, plus the twenty-four ids in the
        // table (slots 8 to 31).
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        // Fails at construction when there is no binding component, because executeBindings calls
        // getFragmentBindingAdapters on it to load both card images; inflating with a null
        // component therefore fails here, not later.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.address = (EditText) bindings[4];
        // Only views that receive data have their layout marker tag cleared; views reached just by
        // id get no setTag call.
        this.address.setTag(null);
        this.area = (TextView) bindings[3];
        this.area.setTag(null);
        this.back = (ImageView) bindings[9];
        this.backCard = (ImageView) bindings[7];
        this.backCard.setTag(null);
        this.backClose = (ImageView) bindings[29];
        this.backContainer = (FrameLayout) bindings[28];
        this.center = (Guideline) bindings[30];
        this.consistentLabel = (TextView) bindings[20];
        this.consistentName = (TextView) bindings[21];
        this.customs = (TextView) bindings[17];
        this.customsDesc = (TextView) bindings[18];
        this.frontCard = (ImageView) bindings[6];
        this.frontCard.setTag(null);
        this.frontClose = (ImageView) bindings[27];
        this.frontContainer = (FrameLayout) bindings[26];
        this.guideline = (Guideline) bindings[25];
        this.idcard = (EditText) bindings[5];
        this.idcard.setTag(null);
        this.idcardLabel = (TextView) bindings[23];
        this.line2 = (View) bindings[12];
        this.line3 = (View) bindings[13];
        this.line4 = (View) bindings[15];
        this.line5 = (View) bindings[16];
        this.line6 = (View) bindings[19];
        this.line7 = (View) bindings[22];
        this.line8 = (View) bindings[24];
        this.loading = (ProgressBar) bindings[31];
        this.location = (TextView) bindings[14];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (EditText) bindings[1];
        this.name.setTag(null);
        this.phone = (EditText) bindings[2];
        this.phone.setTag(null);
        this.save = (TextView) bindings[11];
        this.title = (TextView) bindings[10];
        this.toolbar = (RelativeLayout) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit that matches both 0x5 and 0x6, so a full refresh rewrites the card
                // and address groups in one pass.
                mDirtyFlags = 0x4L;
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
        // 9 and 3 are the same ids the setters pass to notifyPropertyChanged; any other id stores
        // nothing and returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (9 == variableId) {
            setCardInfo((IdCardInfo) variable);
        }
        else if (3 == variableId) {
            setAddress((Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only 0x1, so the next pass refreshes the card views and leaves the address fields
     * alone, e.g. flags 0x1 match mask 0x5 but not 0x6.
     */
    public void setCardInfo(@Nullable IdCardInfo CardInfo) {
        this.mCardInfo = CardInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public IdCardInfo getCardInfo() {
        return mCardInfo;
    }
    /**
     * Sets 0x2; with flags 0x2, mask 0x6 matches and 0x5 does not, so only the four address texts
     * are rewritten.
     */
    public void setAddress(@Nullable Address Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public Address getAddress() {
        return mAddress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a setter that runs during the
            // pass sets a fresh bit and schedules a new pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass works from a single value of
        // each.
        IdCardInfo cardInfo = mCardInfo;
        java.lang.String cardInfoIdCardBackUrl = null;
        java.lang.String cardInfoIdCardFrontUrl = null;
        java.lang.String addressReceiverAddress = null;
        java.lang.String cardInfoIdCardNumber = null;
        java.lang.String addressAreaJoin = null;
        java.lang.String addressReceiverName = null;
        java.lang.String addressReceiverPhone = null;
        Address address = mAddress;

        // Matches a card change (0x1) or a full refresh (0x4); a pass for an address change alone
        // skips the card reads.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null cardInfo the three strings stay null, so loadImage gets a null url
                // and the ID field gets null text.
                if (cardInfo != null) {
                    // read cardInfo.idCardBackUrl
                    cardInfoIdCardBackUrl = cardInfo.idCardBackUrl;
                    // read cardInfo.idCardFrontUrl
                    cardInfoIdCardFrontUrl = cardInfo.idCardFrontUrl;
                    // read cardInfo.idCardNumber
                    cardInfoIdCardNumber = cardInfo.idCardNumber;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null address all four strings stay null; otherwise join() supplies the
                // area text.
                if (address != null) {
                    // read address.receiverAddress
                    addressReceiverAddress = address.receiverAddress;
                    // read address.receiverName
                    addressReceiverName = address.receiverName;
                    // read address.receiverPhone
                    addressReceiverPhone = address.receiverPhone;
                    // read address.join()
                    addressAreaJoin = address.join();
                }
        }
        // The writes use the same mask as their reads, so a card-only pass never overwrites what
        // the user has typed into the name, phone or address fields.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.address, addressReceiverAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.area, addressAreaJoin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, addressReceiverName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phone, addressReceiverPhone);
        }
        // The card writes come after all reads, covering the same 0x1 and 0x4 cases as the card
        // read block.
        if ((dirtyFlags & 0x5L) != 0) {

            // Image loading goes through the component's adapters, which is why the constructor
            // requires a component; each call passes the view, the url, a drawable from the app
            // module's resources and false.
            mBindingComponent.getFragmentBindingAdapters().loadImage(this.backCard, cardInfoIdCardBackUrl, getDrawableFromResource(backCard, com.mivanix.mall.app.R.drawable.back_card), false);
            mBindingComponent.getFragmentBindingAdapters().loadImage(this.frontCard, cardInfoIdCardFrontUrl, getDrawableFromResource(frontCard, com.mivanix.mall.app.R.drawable.front_card), false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idcard, cardInfoIdCardNumber);
        }
    }
    @NonNull
    public static SaveAddressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SaveAddressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the layout with the
        // given component; the three shorter overloads lead here or to bind with the default
        // component.
        return DataBindingUtil.<SaveAddressFragmentBinding>inflate(inflater, com.mivanix.mall.app.R.layout.save_address_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SaveAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SaveAddressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no container layout params are applied before bind checks
        // the tag and builds the binding.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.save_address_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static SaveAddressFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SaveAddressFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other tag, or none, throws
        // a RuntimeException before any view is cast.
        if (!"layout/save_address_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SaveAddressFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): cardInfo
        flag 1 (0x2L): address
        flag 2 (0x4L): null
    flag mapping end*/
}
