/*
 * Shows each PhoneCode in the country-code list and turns a row tap into a selection. The tapped
 * code goes out on the user message bus as a "user:login:phoneCode" event, then the host activity
 * goes back, closing the picker.
 */
package com.mivanix.mall.user.ui.login;

import android.databinding.DataBindingComponent;
import android.support.v4.app.FragmentActivity;

import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.PhoneCodeItemBinding;
import com.mivanix.mall.user.vo.PhoneCode;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.widget.DataAdapter;

public class CodeAdapter extends DataAdapter<PhoneCode, PhoneCodeItemBinding> {
    FragmentActivity controller;

    public CodeAdapter(DataBindingComponent dataBindingComponent, FragmentActivity controller) {
        super(dataBindingComponent);
        this.controller = controller;
    }

    @Override
    protected int getLayoutResId(int i) {
        // Every position uses the same row layout; the position argument is ignored.
        return R.layout.phone_code_item;
    }

    @Override
    public void onCreatedDataBinding(PhoneCodeItemBinding binding,int i) {
        // The listener is set once per created binding and reads the code at tap time, so a reused
        // row sends whatever code it is bound to now. A row with no code bound yet ignores the
        // tap.
        binding.getRoot().setOnClickListener(v -> {
            PhoneCode code = binding.getCode();
            if (code!=null){
                MQ.bindUser().onNext(Event.create("user:login:phoneCode",code));
                controller.onBackPressed();
            }
        });
    }

    @Override
    protected void onBindData(PhoneCodeItemBinding phoneCodeItemBinding, PhoneCode phoneCode,int i) {
        phoneCodeItemBinding.setCode(phoneCode);
    }
}
