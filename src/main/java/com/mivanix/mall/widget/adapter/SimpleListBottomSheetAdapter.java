/*
 * Lists ImageTextEntity rows, each an icon and a label, and reports the position of a tapped row
 * through BottomEvent. Each row's click listener is set once, when its view is created, while
 * onBindViewHolder stores the current position as the view's tag. The listener reads that tag, so
 * a recycled row reports the position it was last bound to.
 */
package com.mivanix.mall.widget.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivanix.mall.common.R;

import java.util.List;

public class SimpleListBottomSheetAdapter extends RecyclerView.Adapter<SimpleListBottomSheetAdapter.SimpleViewHolder> {

    List<ImageTextEntity> list;
    BottomEvent event;

    public SimpleListBottomSheetAdapter(List<ImageTextEntity> list, BottomEvent event) {
        this.list = list;
        this.event = event;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_text_item, parent, false);
        view.setOnClickListener(v -> {
            int position = (int) v.getTag();
            event.onItemClick(position);
        });
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        ImageTextEntity imageTextEntity = list.get(position);
        holder.imageView.setImageResource(imageTextEntity.imageResId);
        holder.textView.setText(imageTextEntity.text);
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }


    static class SimpleViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;


        public SimpleViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            textView = (TextView) itemView.findViewById(R.id.text);
        }
    }

    /**
     * The host supplies this callback to react to a row tap; the position is the row's adapter
     * index.
     */
    public interface BottomEvent {
        void onItemClick(int position);
    }
}
