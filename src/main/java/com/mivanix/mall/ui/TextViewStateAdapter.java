/*
 * Turns a list of TextViews into a single-choice group. The constructor tags each view with its
 * index and listens for its clicks. A click only passes the index to the consumer. The highlight
 * changes only when `setSelect` is called, which selects the new view and clears the old one.
 */
package com.mivanix.mall.ui;

import android.view.View;
import android.widget.TextView;

import com.mivanix.mall.function.Consumer;

import java.util.List;

public class TextViewStateAdapter implements StateAdapter, View.OnClickListener {

    private List<TextView> viewList;

    private Consumer<Integer> consumer;


    /**
     * -1 means nothing has been selected yet.
     */
    private int selectPosition = -1;

    public TextViewStateAdapter(List<TextView> viewList, Consumer<Integer> consumer) {
        this.viewList = viewList;
        this.consumer = consumer;

        int size = viewList.size();
        for (int i = 0; i < size; i++) {
            TextView textView = viewList.get(i);
            textView.setTag(i);
            textView.setOnClickListener(this);
        }

    }

    @Override
    public void setSelect(int position) {
        // Choosing the same position again does nothing. A position outside the list throws before
        // any state changes.
        if (position != selectPosition) {
            viewList.get(position).setSelected(true);
            if (selectPosition != -1) {
                viewList.get(selectPosition).setSelected(false);
            }

            this.selectPosition = position;
        }
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        consumer.accept(position);
    }
}
