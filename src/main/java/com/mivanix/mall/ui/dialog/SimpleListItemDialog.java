/*
 * Presents a bottom sheet with a title, a close button and a scrolling list of strings whose taps
 * SimpleListItemAdapter reports on the message queue. The constructor builds the view once, and
 * replace may be called again and again to retitle the sheet and install new items for a given
 * queue name.
 */
package com.mivanix.mall.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivanix.mall.common.R;
import com.mivanix.mall.common.databinding.SimpleListItemDialogBinding;
import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.widget.ItemDecorationFactory;

import java.util.List;

public class SimpleListItemDialog extends BottomSheetDialog {
    SimpleListItemDialogBinding binding;
    RecyclerView recyclerView;
    DataBindingComponent dataBindingComponent;

    public SimpleListItemDialog(@NonNull Context context, DataBindingComponent dataBindingComponent) {
        super(context);
        this.dataBindingComponent = dataBindingComponent;
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.simple_list_item_dialog, null, false, dataBindingComponent);
        // The content is full width and a fixed 300 dp tall, converted to pixels, so longer lists
        // scroll inside it.
        this.setContentView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MathUtils.dp2px(300)));
        this.recyclerView = binding.recyclerView;
        recyclerView.addItemDecoration(ItemDecorationFactory.line());
        binding.close.setOnClickListener(v -> this.dismiss());
    }

    public void replace(String title, String queueName, List<String> items) {
        binding.title.setText(title);
        // A fresh adapter each call, because an adapter's queue name is fixed when it is built.
        SimpleListItemAdapter adapter = new SimpleListItemAdapter(dataBindingComponent, queueName);
        recyclerView.setAdapter(adapter);
        adapter.replace(items);
    }
}
