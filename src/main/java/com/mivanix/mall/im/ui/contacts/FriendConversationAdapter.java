/*
 * Shows friend-request verification messages as rows and forwards taps to a
 * FriendApplyAdapterEvent. Listeners are attached once per binding when it is created. At tap time
 * they read the message currently bound and look up its position, so they stay correct after
 * recycling or list changes. onBindData sets the status button's text and enabled state from the
 * message status. removeItem drops the row at the position held in an AdapterReceipt, such as one
 * passed to a long-click handler.
 */
package com.mivanix.mall.im.ui.contacts;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.databinding.FriendApplyItemBinding;
import com.mivanix.mall.im.domain.VerificationMessage;
import com.mivanix.mall.im.widget.PointerConstraintLayout;
import com.mivanix.mall.widget.DataAdapter;

public class FriendConversationAdapter extends DataAdapter<VerificationMessage, FriendApplyItemBinding> {

    final FriendApplyAdapterEvent event;

    public FriendConversationAdapter(DataBindingComponent dataBindingComponent,
                                     FriendApplyAdapterEvent event) {
        super(dataBindingComponent);
        this.event = event;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.friend_apply_item;
    }

    @Override
    public void onCreatedDataBinding(FriendApplyItemBinding binding, int viewType) {
        // Passes the touch coordinates recorded by PointerConstraintLayout, so a menu can be
        // placed at the touch point. The root must be that layout for the cast to succeed.
        binding.getRoot().setOnLongClickListener(v -> {
            VerificationMessage message = binding.getMessage();

            PointerConstraintLayout layout = (PointerConstraintLayout) binding.getRoot();

            if (message != null) {
                int position = findPosition(message);
                // findPosition gives -1 for a message no longer in the list, and then nothing is
                // fired.
                if (position > -1) {
                    event.onItemLongClick(v,
                            new AdapterReceipt<>(message, position),
                            layout.pointerX,
                            layout.pointerY);
                }
            }
            // Consumes the long click even when nothing is fired, so no click follows it.
            return true;
        });

        binding.getRoot().setOnClickListener(v -> {
            VerificationMessage message = binding.getMessage();

            // only messages still waiting for a reply (status 18) open on click
            if (message != null && message.status == 18) {
                int position = findPosition(message);
                if (position > -1) {
                    event.onItemClick(message, position);
                }
            }

        });

        // Forwards with no status check here. A disabled button (statuses 2, 1 and 17) receives no
        // clicks, so only enabled statuses reach onAgreeClick.
        binding.status.setOnClickListener(v -> {
            VerificationMessage message = binding.getMessage();

            if (message != null) {
                int position = findPosition(message);
                if (position > -1) {
                    event.onAgreeClick(message);
                }
            }
        });
    }

    public void removeItem(AdapterReceipt<VerificationMessage> receipt) {
        int position = receipt.position;

        // A receipt position of -1 or at or past the end leaves the list unchanged.
        if (position > -1 && position < getItemCount()) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    protected void onBindData(FriendApplyItemBinding binding, VerificationMessage data, int position) {
        // 18 (waiting) enables the agree button, 2 shows waiting for verification, and 1 and 17
        // show accepted, all disabled. Other statuses, such as 19 after declining, show the
        // layout's 同意, enabled, so a recycled row keeps nothing from its previous status.
        switch (data.status) {
            case 18:
                binding.status.setText("同意");
                binding.status.setEnabled(true);
                break;
            case 2:
                binding.status.setText("等待验证");
                binding.status.setEnabled(false);
                break;
            case 1:
            case 17:
                binding.status.setText("已接受");
                binding.status.setEnabled(false);
                break;
            default:
                binding.status.setText("同意");
                binding.status.setEnabled(true);
                break;
        }

        // Stores the message the click listeners read back when a row is tapped.
        binding.setMessage(data);
    }

    /**
     * Callbacks that receive row actions from the adapter.
     */
    public interface FriendApplyAdapterEvent {
        void onItemClick(VerificationMessage message, int position);

        void onItemLongClick(View view, AdapterReceipt<VerificationMessage> message, int x, int y);

        void onAgreeClick(VerificationMessage message);
    }
}
