/*
 * Shows a list of strings, one text row each, and reports taps. Tapping a row publishes an Event
 * carrying this adapter's queue name and that row's position on the MQ.bindOrder stream, so a
 * listener filtering on the queue name learns which entry was picked. The list is supplied later
 * through replace; until then the count is zero.
 */
package com.mivanix.mall.ui.dialog;

import android.databinding.DataBindingComponent;

import com.mivanix.mall.common.R;
import com.mivanix.mall.common.databinding.SimpleListItemBinding;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.widget.AbstractDataAdapter;

import java.util.List;

public class SimpleListItemAdapter extends AbstractDataAdapter<SimpleListItemBinding> {
    private List<String> items;
    private String queueName;

    public SimpleListItemAdapter(DataBindingComponent dataBindingComponent, String queueName) {
        super(dataBindingComponent);
        this.queueName = queueName;
    }

    @Override
    protected int getLayoutResId(int pos) {
        return R.layout.simple_list_item;
    }

    @Override
    protected void onBindData(SimpleListItemBinding binding, int pos) {
        binding.item.setText(items.get(pos));
        binding.item.setOnClickListener(v -> MQ.bindOrder().onNext(Event.create(queueName, pos)));
    }

    public void replace(List<String> items) {
        // A null list is ignored, so whatever list was shown before stays in place.
        if (items == null) return;
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
