/*
 * Shows a centered withdrawal dialog where the user types an account and an amount. replace() must
 * run first, because it loads the Wallet's withdraw limits; show() does nothing while withdraw is
 * null. One text watcher, attached to both fields, re-checks the amount against limitMin and
 * against the smaller of totalAllowWithdraw and limitMax. It swaps the title for a warning and
 * enables the withdraw button only when the amount is in range and the account is not empty.
 * Clicking withdraw publishes the account and amount as form data on the user message stream, and
 * every click then dismisses the dialog and hides the keyboard.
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
import com.mivanix.mall.common.util.lang3.StringUtils;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.WithdrawDialogBinding;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.common.user.Wallet;
import com.mivanix.mall.vo.common.user.Withdraw;
import com.mivanix.mall.widget.TextWatcherImpl;
import com.mivanix.mall.widget.ThemeDialog;

import java.util.Locale;

import timber.log.Timber;

public class WithDrawDialog extends ThemeDialog implements View.OnClickListener {

	/**
	 * Inflated in a field initializer, which runs after the ThemeDialog constructor but before the
	 * constructor body, so binding is ready when setContentView is called below.
	 */
	WithdrawDialogBinding binding = DataBindingUtil.inflate(
			LayoutInflater.from(getContext()), R.layout.withdraw_dialog, null, false);

	public WithDrawDialog(Context context) {
		super(context);
		setContentView(binding.getRoot(), Gravity.CENTER);
		binding.close.setOnClickListener(this);
		binding.withdraw.setOnClickListener(this);
		accountEditText = binding.account;
		currencyEditText = binding.currency;
		currencyEditText.setFilters(new InputFilter[]{new MoneyInputFilter()});

		// The same watcher serves both fields and reads both EditTexts directly instead of the
		// changed text, so typing in the account field also re-validates the amount.
		TextWatcherImpl textWatcher = new TextWatcherImpl() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String amount = currencyEditText.getText().toString();
				// An empty amount skips every limit check: the button is disabled, the title is
				// shown and the warning is hidden.
				if (TextUtils.isEmpty(amount)) {
					binding.withdraw.setEnabled(false);
					binding.title.setVisibility(View.VISIBLE);
					binding.warning.setVisibility(View.GONE);
					return;
				}

				double temp = Double.parseDouble(amount);

				// a limitMax of 0 means no upper limit
				withdraw.limitMax = withdraw.limitMax == 0 ? Integer.MAX_VALUE : withdraw.limitMax;
				// Example: with totalAllowWithdraw 300 and limitMax 0, limitMax becomes
				// Integer.MAX_VALUE and max is 300; with limitMax 200, max is 200.
				double max = Math.min(withdraw.totalAllowWithdraw, withdraw.limitMax);
				Timber.i(temp + "," + max );

				// The minimum check runs before the maximum check, and the title goes INVISIBLE
				// rather than GONE so the warning takes its place without the layout shifting.
				if (temp < withdraw.limitMin) {
					binding.withdraw.setEnabled(false);
					binding.warning.setText(String.format(Locale.CHINA, "提现金额不低于%.2f", withdraw.limitMin));
					binding.warning.setVisibility(View.VISIBLE);
					binding.title.setVisibility(View.INVISIBLE);
				} else if (temp > max) {
					binding.withdraw.setEnabled(false);
					binding.warning.setText(String.format(Locale.CHINA,"提现金额已超出最大可提现金额%.2f", max));
					binding.warning.setVisibility(View.VISIBLE);
					binding.title.setVisibility(View.INVISIBLE);
				} else {
					// The amount is in range, so the button's state now depends only on whether an
					// account has been entered.
					String account = accountEditText.getText().toString();
					binding.title.setVisibility(View.VISIBLE);
					binding.warning.setVisibility(View.GONE);
					binding.withdraw.setEnabled(StringUtils.isNotEmpty(account));
				}
			}
		};

		currencyEditText.addTextChangedListener(textWatcher);
		accountEditText.addTextChangedListener(textWatcher);
	}

	EditText accountEditText, currencyEditText;

	@Override
	public void onClick(View v) {
		// Only the withdraw button publishes anything; the close button goes straight to
		// dismiss().
		if (v.getId() == R.id.withdraw) {
			String account = accountEditText.getText().toString();
			String amount = currencyEditText.getText().toString();

			QueryFormData formData = new QueryFormData();
			formData.put("account", account);
			formData.put("amount", amount);

			// Both values are sent as the raw typed strings under the keys account and amount,
			// tagged user:wallet:wallet.
			MQ.bindUser().onNext(Event.create("user:wallet:wallet", formData));
		}
		dismiss();
	}

	/**
	 * Assigned only by replace(); while it is null, show() returns early.
	 */
	Withdraw withdraw;

	/**
	 * withdraw is assigned first because setting the account text below fires the watcher, which
	 * reads withdraw's limits.
	 */
	public void replace(Wallet wallet, String account, String tipValue) {
		withdraw = wallet.withdraw;
		Timber.i(withdraw.toString());
		binding.withdrawEnable.setText(String.format(Locale.CHINA, "可提现金额: %s" +
				"元", wallet.amountAllowWithdraw));
		binding.withdrawUnable.setText(String.format(Locale.CHINA, "不可提现金额: %s" +
				"元", wallet.amountUnableWithdraw));
		binding.tip.setText(getContext().getString(R.string.withdraw_tip, tipValue));
		binding.account.setText(account);
	}

	@Override
	public void dismiss() {
		// Hides the soft keyboard through the account field's window token while the dialog window
		// still exists.
		ViewUtils.dismissKeyboard(getContext(), accountEditText.getWindowToken());
		super.dismiss();
	}

	@Override
	public void show() {
		if (withdraw == null) {
			return;
		}

		super.show();
		// Runs after super.show() so the amount field is in a visible window when it takes focus
		// and opens the keyboard.
		currencyEditText.setFocusable(true);
		currencyEditText.setFocusableInTouchMode(true);
		currencyEditText.requestFocus();
		ViewUtils.showKeyboard(currencyEditText);
	}
}
