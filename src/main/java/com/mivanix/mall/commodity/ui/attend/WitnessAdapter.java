/*
 * Shows each Witness in the same witness_card layout, binding the record and handing its proverId
 * to the avatar view.
 */
package com.mivanix.mall.commodity.ui.attend;

import android.databinding.DataBindingComponent;

import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.WitnessCardBinding;
import com.mivanix.mall.vo.common.commodity.trace.Witness;
import com.mivanix.mall.widget.DataAdapter;

public class WitnessAdapter extends DataAdapter<Witness, WitnessCardBinding> {

    public WitnessAdapter(DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.witness_card;
    }

    @Override
    protected void onBindData(WitnessCardBinding binding, Witness witness, int position) {
        binding.setWitness(witness);
        binding.avatar.setUserId(witness.proverId);
    }
}
