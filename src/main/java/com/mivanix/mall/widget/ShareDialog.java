/*
 * A bottom sheet offering three share targets and a close button. A click on a target passes that
 * target's fixed integer code to the consumer given at construction and then dismisses the sheet;
 * close only dismisses.
 */
package com.mivanix.mall.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.mivanix.mall.common.R;
import com.mivanix.mall.common.databinding.ShareDialogBinding;
import com.mivanix.mall.function.Consumer;

public class ShareDialog extends BottomSheetDialog implements View.OnClickListener {

    private Consumer<Integer> shareConsumer;

    public ShareDialog(@NonNull Context context,Consumer<Integer> shareConsumer) {
        super(context);
        this.shareConsumer=shareConsumer;
        ShareDialogBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.share_dialog, null, false);
        setContentView(binding.getRoot());
        // Gives the bound layout access to this dialog.
        binding.setDialog(this);
        // Runs after setContentView, because the bottom sheet container it clears is set up there.
        setBackgroundTransparent();
        binding.shareFriends.setOnClickListener(this);
        binding.shareWx.setOnClickListener(this);
        binding.shareWeibo.setOnClickListener(this);
        binding.close.setOnClickListener(this);
    }


    public void setBackgroundTransparent() {
        View view = getDelegate().findViewById(android.support.design.R.id.design_bottom_sheet);
        // If the container is not found, the default background stays.
        if (view != null) view.setBackground(null);
    }

    @Override
    public void onClick(View v) {
        // Any other id, such as close, skips the consumer and goes straight to dismiss.
        if (v.getId()==R.id.share_friends){
            shareConsumer.accept(18);
        }else if (v.getId()==R.id.share_wx){
            shareConsumer.accept(17);
        }else if (v.getId()==R.id.share_weibo){
            shareConsumer.accept(19);
        }
        dismiss();
    }
}
