/*
 * A centered dialog for entering an amount against the wallet's usable balance. replace must
 * supply a Wallet before show, because show does nothing without one. The text watcher then
 * compares each input with amountAllowUse, which enables or disables the action button and swaps
 * the title for a warning. Pressing action passes the typed amount in an Event tagged
 * "user:wallet:hongbao" to MQ.bindUser().onNext. Both buttons dismiss the dialog, which also hides
 * the keyboard.
 */
package com.mivanix.mall.user.ui.wallet;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.HongbaoDialogBinding;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.vo.common.user.Wallet;
import com.mivanix.mall.widget.TextWatcherImpl;
import com.mivanix.mall.widget.ThemeDialog;

public class HongbaoDialog extends ThemeDialog implements View.OnClickListener {

    HongbaoDialogBinding binding;
    EditText currencyEditText;
    Wallet wallet;
    public HongbaoDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.hongbao_dialog, null, false);
        setContentView(binding.getRoot(), Gravity.CENTER);
        binding.close.setOnClickListener(this);
        binding.action.setOnClickListener(this);

        currencyEditText = binding.currency;
        // MoneyInputFilter turns a leading "." into "0." and stops input past two decimals, so the
        // text normally parses as a double.
        currencyEditText.setFilters(new InputFilter[]{new MoneyInputFilter()});
        currencyEditText.addTextChangedListener(new TextWatcherImpl() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String number = currencyEditText.getText().toString();
                if(TextUtils.isEmpty(currencyEditText.getText().toString())){
                    binding.action.setEnabled(false);
                    binding.title.setVisibility(View.VISIBLE);
                    binding.warning.setVisibility(View.GONE);
                    return;
                }
                double money = Double.parseDouble(number);
                // Example: with amountAllowUse "50", typing "50.5" disables action and shows the
                // warning. The title goes INVISIBLE rather than GONE, so its space is kept.
                if(money > Double.parseDouble(wallet.amountAllowUse)){
                    binding.action.setEnabled(false);
                    binding.warning.setText("已超出可用余额");
                    binding.warning.setVisibility(View.VISIBLE);
                    binding.title.setVisibility(View.INVISIBLE);
                }else{
                    binding.title.setVisibility(View.VISIBLE);
                    binding.warning.setVisibility(View.GONE);
                    // Within the balance, "0" or "0.00" still leaves action disabled, because only
                    // amounts above zero enable it.
                    binding.action.setEnabled(money > 0);
                }
            }
        });

    }

    @Override
    public void onClick(View view) {

        if(view.getId() == R.id.action){
            String money = currencyEditText.getText().toString();
            MQ.bindUser().onNext(Event.create("user:wallet:hongbao",money));
        }
        dismiss();
    }

    public void replace(Wallet wallet){
        this.wallet = wallet;
    }

    @Override
    public void dismiss() {
        // Uses the edit text's window token, taken before super.dismiss removes the window.
        ViewUtils.dismissKeyboard(getContext(), currencyEditText.getWindowToken());
        super.dismiss();
    }

    @Override
    public void show() {
        if(wallet==null){
            return;
        }
        super.show();
        // Focus and the keyboard are requested after super.show, once the dialog's window is on
        // screen.
        currencyEditText.setFocusable(true);
        currencyEditText.setFocusableInTouchMode(true);
        currencyEditText.requestFocus();
        ViewUtils.showKeyboard(currencyEditText);
    }
}
