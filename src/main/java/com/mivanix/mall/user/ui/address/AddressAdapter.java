/*
 * Binds the user's delivery addresses into swipeable rows and turns row taps into callbacks for
 * choose, set-default and delete. The swipe helper is shared with the touch callback so any action
 * first closes a swiped-open row. Each click listener is attached once per binding and reads the
 * address bound at click time, so recycled rows act on their current item.
 */
package com.mivanix.mall.user.ui.address;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.AddressItemBinding;
import com.mivanix.mall.vo.Address;
import com.mivanix.mall.widget.DataAdapter;
import com.mivanix.mall.widget.helper.ItemTouchHelperExtension;

public class AddressAdapter extends DataAdapter<Address, AddressItemBinding> {

    private OnAddressActionCallback callback;

    /**
     * Swipe extension shared with the list; closeOpened snaps a revealed row back before an action
     * is reported.
     */
    ItemTouchHelperExtension extension;

    public AddressAdapter(@NonNull DataBindingComponent dataBindingComponent, ItemTouchHelperExtension extension, @NonNull OnAddressActionCallback callback) {
        super(dataBindingComponent);
        this.callback = callback;
        this.extension = extension;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.address_item;
    }

    @Override
    public void onCreatedDataBinding(AddressItemBinding addressItemBinding, int viewType) {
        addressItemBinding.addressLayout.setOnClickListener(v -> {
            Address address = addressItemBinding.getDelivery();
            if (address != null) {
                extension.closeOpened();
                callback.onAddressChoose(address);
            }
        });
        // The set-default button and the radio below act the same way. They close the open row and
        // only call back when the address is not already default, so tapping the current default
        // does nothing.
        addressItemBinding.setDefault.setOnClickListener(v -> {
            Address delivery = addressItemBinding.getDelivery();
            extension.closeOpened();
            if (delivery != null && !delivery.defaultUse) {
                callback.onAddressSetDefault(delivery);
            }
        });
        addressItemBinding.defaultRadio.setOnClickListener(v -> {
            Address delivery = addressItemBinding.getDelivery();
            extension.closeOpened();
            if (delivery != null && !delivery.defaultUse) {
                callback.onAddressSetDefault(delivery);
            }
        });

        // Pairs the address with its bound adapter position in a receipt, so the fragment can
        // later notify removal at that exact row.
        addressItemBinding.delete.setOnClickListener(v -> {
            extension.closeOpened();
            Address address = addressItemBinding.getDelivery();
            if (address != null) {
                int position = addressItemBinding.getPosition();
                callback.onAddressDelete(new AdapterReceipt<>(address, position));
            }
        });
    }

    @Override
    protected void onBindData(AddressItemBinding binding, Address item, int position) {
        binding.setDelivery(item);
        // The customs badge shows only when addressDataInfo exists and both truename and
        // idCardNumber are non-empty. An empty name or ID number hides it.
        if (item.addressDataInfo != null && !TextUtils.isEmpty(item.addressDataInfo.truename) && !TextUtils.isEmpty(item.addressDataInfo.idCardNumber)) {
            binding.customsState.setVisibility(View.VISIBLE);
        } else {
            binding.customsState.setVisibility(View.GONE);
        }
        binding.setPosition(position);
    }

    public interface OnAddressActionCallback {
        void onAddressChoose(@NonNull Address address);

        void onAddressSetDefault(@NonNull Address address);

        void onAddressDelete(@NonNull AdapterReceipt<Address> receipt);
    }
}
