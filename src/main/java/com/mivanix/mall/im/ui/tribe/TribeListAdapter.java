/*
 * Group list adapter that binds each Tribe to a tribe_item row and passes that row's tribe to the
 * given Consumer when the row is tapped.
 */
package com.mivanix.mall.im.ui.tribe;

import android.databinding.DataBindingComponent;

import com.mivanix.mall.function.Consumer;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.databinding.TribeItemBinding;
import com.mivanix.mall.im.domain.Tribe;
import com.mivanix.mall.widget.DataAdapter;

public class TribeListAdapter extends DataAdapter<Tribe, TribeItemBinding> {

    Consumer<Tribe> consumer;
    public TribeListAdapter(DataBindingComponent dataBindingComponent,Consumer<Tribe> consumer) {
        super(dataBindingComponent);
        this.consumer = consumer;
    }

    @Override
    protected int getLayoutResId(int position) {
        return R.layout.tribe_item;
    }

    @Override
    public void onCreatedDataBinding(TribeItemBinding binding, int viewType) {
        // Reads the tribe from the binding at click time, so a rebound row reports its current
        // item; rows with no tribe bound are ignored.
        binding.getRoot().setOnClickListener(v -> {
            Tribe tribe = binding.getTribe();
            if(tribe != null){
             consumer.accept(tribe);
            }

        });
    }

    @Override
    protected void onBindData(TribeItemBinding binding, Tribe tribe, int i) {
        binding.setTribe(tribe);
    }
}
