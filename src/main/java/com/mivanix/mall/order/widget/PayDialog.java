/*
 * Bottom sheet for choosing a payment type, using a layout that binds to this dialog.
 * onPayTypeClick publishes an Event to the order queue that carries the clicked view's tag under
 * the queue name given at construction, and then closes the dialog. setPrice writes the bill text
 * straight into the view.
 */
package com.mivanix.mall.order.widget;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.order.R;
import com.mivanix.mall.order.databinding.PayDialogBinding;
import com.mivanix.mall.vo.Event;

import java.util.Locale;

public class PayDialog extends BottomSheetDialog {
    private String queueName;
    PayDialogBinding binding;
    private double price;
    private double balance;

    public PayDialog(@NonNull Context context, DataBindingComponent component, String queueName) {
        super(context);
        // Inflated with the given DataBindingComponent so the layout's custom binding adapters
        // resolve.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pay_dialog, null, false, component);
        setContentView(binding.getRoot());
        this.queueName = queueName;
        // The close button dismisses without publishing any event.
        binding.close.setOnClickListener(v -> this.dismiss());
        // Exposes this dialog to the layout's binding expressions.
        binding.setDialog(this);
    }

    public void setBalance(double balance) {
        this.balance = balance;
        calculatePrice(false);
    }

    /**
     * Takes text that is already formatted; no number formatting happens here.
     */
    public void setPrice(String price) {
        binding.bill.setText(price);
    }

    /**
     * The clicked view's tag is the whole payload, so it is the tag that tells subscribers which
     * pay type was chosen.
     */
    public void onPayTypeClick(View view) {
        MQ.bindOrder().onNext(Event.create(queueName,view.getTag()));
        dismiss();
    }

    private void calculatePrice(boolean _calculate) {
        if (_calculate) {
            double calculateMoney = balance - price;
            if (calculateMoney <= 0) {
                calculateMoney = balance;
            }
            String format = String.format(Locale.CHINA, "可用余额￥%.2f 支付余额￥%.2f", calculateMoney, price);

        } else {
            String format = String.format(Locale.CHINA, "可用余额￥%.2f", balance);
        }

    }
}
