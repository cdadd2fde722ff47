/*
 * Shows a declaration's witnesses in a horizontal strip. Every item shares this adapter as its
 * click listener, so tapping any witness posts the same commodity:detail:witnessPage event
 * carrying the declaration id set through setDeclareId, not the tapped witness.
 */
package com.mivanix.mall.commodity.ui.detail;

import android.databinding.DataBindingComponent;
import android.text.TextUtils;
import android.view.View;

import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.WitnessItemBinding;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.vo.common.commodity.trace.Witness;
import com.mivanix.mall.widget.DataAdapter;

public class TraceWitnessAdapter extends DataAdapter<Witness, WitnessItemBinding> implements View.OnClickListener {
	/**
	 * declaration whose witness page opens when an item is tapped
	 */
	private String declareId;

	public TraceWitnessAdapter(DataBindingComponent dataBindingComponent) {
		super(dataBindingComponent);
	}

	@Override
	public void onClick(View v) {
		if (!TextUtils.isEmpty(declareId)) {
			MQ.bindCommodity().onNext(Event.create("commodity:detail:witnessPage", declareId));
		}
	}

	public void setDeclareId(String declareId) {
		this.declareId = declareId;
	}

	@Override
	public void onCreatedDataBinding(WitnessItemBinding dataBinding, int viewType) {
		dataBinding.getRoot().setOnClickListener(this);
	}

	@Override
	protected int getLayoutResId(int viewType) {
		return R.layout.witness_item;
	}

	@Override
	protected void onBindData(WitnessItemBinding dataBinding, Witness data, int position) {
		dataBinding.setWitness(data);
	}
}
