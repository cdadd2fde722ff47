/*
 * Shows the result of paying for an order. getFragment stores the success flag in the arguments,
 * and processBusiness reads it back, binds it to the layout and wires three buttons. onClick
 * returns to MainActivity, either plainly or with extras asking it to show the order-state screen.
 */
package com.mivanix.mall.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.app.R;
import com.mivanix.mall.app.databinding.PayResultFragmentBinding;
import com.mivanix.mall.base.BaseFragment;

/**
 * 订单支付结果Fragment
 */
public class PayResultFragment extends BaseFragment<PayResultFragmentBinding> implements View.OnClickListener {

    /**
     * Copied from the arguments in processBusiness; false until then.
     */
    boolean success;

    /**
     * 获取实例
     */
    public static PayResultFragment getFragment(boolean success) {
        PayResultFragment fragment = new PayResultFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("success", success);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        // Reading the flag from arguments lets it survive recreation of the fragment; getArguments
        // is non-null only when the fragment was built through getFragment.
        success = getArguments().getBoolean("success");

        binding.setSuccess(success);

        binding.back.setOnClickListener(this);
        binding.watchOrder.setOnClickListener(this);
        binding.payBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both back buttons share one path. FLAG_ACTIVITY_CLEAR_TOP closes activities above an
            // existing MainActivity in the task, so the user lands on that instance.
            case R.id.pay_back:
            case R.id.back:
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getActivity().startActivity(intent);
                break;
            case R.id.watch_order:
                // Extras tell MainActivity which component and fragment to open; state 2 is passed
                // through as is.
                Bundle b = new Bundle();
                b.putString("component", "order");
                b.putString("fragment", "orderState");
                b.putInt("state", 2);
                Intent next = new Intent(getActivity(), MainActivity.class);
                next.putExtras(b);
                next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getActivity().startActivity(next);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pay_result_fragment;
    }

}
