/*
 * Shows a bottom sheet that lists cancellation reasons from a string-array resource, with one
 * TextView per entry. The constructor inflates the layout, appends a full-width 48dp row for each
 * reason into the binding's reason layout, and then sets the inflated root as the dialog content.
 * No click handling is attached to the rows in this class.
 */
package com.mivanix.mall.order.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.order.R;
import com.mivanix.mall.order.databinding.CancelReasonDialogBinding;

public class CancelReasonDialog extends BottomSheetDialog {
    CancelReasonDialogBinding binding;

    public CancelReasonDialog(@NonNull Context context) {
        super(context);
        // Inflated without a parent, because setContentView below gives the root its container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cancel_reason_dialog, null, false);
        String[] reasons = getContext().getResources().getStringArray(R.array.cancel_reasons);
        for (String reason : reasons) {
            TextView textView = new TextView(getContext());
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.c62));
            LinearLayout reasonLayout = binding.reasonLayout;
            textView.setText(reason);
            // generateViewId gives each row its own id so the added views do not collide.
            textView.setId(View.generateViewId());
            // LinearLayout draws this divider only where its showDividers setting enables it.
            reasonLayout.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.line));
            reasonLayout.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, MathUtils.dp2px(48)));
        }
        setContentView(binding.getRoot());
    }
}
