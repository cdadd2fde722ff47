/*
 * A centered dialog for entering a recharge amount and choosing one of two payment views, zfb or
 * wx. A text watcher enables both payment views only for an amount above zero. Tapping either one
 * sends an Event tagged "user:wallet:recharge" and then dismisses the dialog; its QueryFormData
 * carries the amount, the channel from the view's tag, and useTestPrice "false". Close dismisses
 * without sending anything.
 */
package com.mivanix.mall.user.ui.wallet;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.common.util.lang3.StringUtils;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.RechargeDialogBinding;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.widget.TextWatcherImpl;
import com.mivanix.mall.widget.ThemeDialog;

public class RechargeDialog extends ThemeDialog implements View.OnClickListener {

    RechargeDialogBinding binding;

    EditText currencyEditText;

    public RechargeDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.recharge_dialog, null, false);
        setContentView(binding.getRoot(), Gravity.CENTER);
        binding.close.setOnClickListener(this);
        binding.zfb.setOnClickListener(this);
        binding.wx.setOnClickListener(this);

        currencyEditText = binding.currency;
        currencyEditText.setFilters(new InputFilter[]{new MoneyInputFilter()});
        currencyEditText.addTextChangedListener(new TextWatcherImpl() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text short-circuits before parsing. "0" or "0." leave both views disabled,
                // while "0.5" enables them.
                boolean enabled = !StringUtils.isEmpty(s) && Double.parseDouble(s.toString())>0D;
                binding.zfb.setEnabled(enabled);
                binding.wx.setEnabled(enabled);
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Any click other than close is treated as a payment choice, so only zfb and wx should
        // reach this branch.
        if(view.getId() != R.id.close){
            String money = currencyEditText.getText().toString();
                // An empty amount shows a toast and returns early, leaving the dialog open.
                if(StringUtils.isEmpty(money)){
                    Toast.makeText(getContext(), "请输入充值金额", Toast.LENGTH_SHORT).show();
                    return;
                }

            QueryFormData data = new QueryFormData();
            // The channel sent as payWay is whatever the clicked view's tag holds.
            String payChannel = view.getTag().toString();
            data.put("amount",money);
            data.put("payWay",payChannel);
            data.put("useTestPrice", String.valueOf(false));
            MQ.bindUser().onNext(Event.create("user:wallet:recharge",data));
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        // Hides the keyboard while the edit text's window token is still valid, before
        // super.dismiss.
        ViewUtils.dismissKeyboard(getContext(), currencyEditText.getWindowToken());
        super.dismiss();
    }

    @Override
    public void show() {
        // There is no precondition here, unlike the hongbao dialog; focus and the keyboard are
        // requested after the window is shown.
        super.show();
        currencyEditText.setFocusable(true);
        currencyEditText.setFocusableInTouchMode(true);
        currencyEditText.requestFocus();
        ViewUtils.showKeyboard(currencyEditText);
    }
}
