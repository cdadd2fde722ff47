/*
 * Popup that shows a list of strings in a RecyclerView and reports the tapped row's position to a
 * PopupItemClickListener. The constructor builds the list and adapter, sets the width in dp and
 * sets dismissal behaviour; replace() swaps the data through the adapter, and show() places the
 * popup near a touch point. Each row stores its position as a view tag during binding, and the
 * adapter's shared click handler reads that tag back to call the listener.
 */
package com.mivanix.mall.im.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.im.R;

import java.util.List;

public class FollowListPopupWindow extends PopupWindow {
    private final PopupItemClickListener listener;
    private RecyclerView recyclerView;
    private FollowPopupAdapter adapter;

    public FollowListPopupWindow(Context context, PopupItemClickListener listener) {
        // The default width is 120 dp, which the other constructor converts to pixels.
        this(context, 120, listener);
    }

    public FollowListPopupWindow(Context context, int width, PopupItemClickListener listener) {
        super(context, null, 0, R.style.LightListPopup);
        this.listener = listener;
        recyclerView = new RecyclerView(context);
        setContentView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FollowPopupAdapter(listener);
        recyclerView.setAdapter(adapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(12);
        }
        setWidth(MathUtils.dp2px(width));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable lets a tap outside the popup or a back press
        // dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);

    }

    public void replace(List<String> data) {
        adapter.replace(data);
    }

    public void show(View anchor, int x, int y) {
        int limitRight = MathUtils.screenWidth;
        int limitBottom = MathUtils.screenHeight - MathUtils.dp2px(50);
        // These are the list's sizes from its last layout, so they are 0 before the popup has ever
        // been laid out.
        int width = recyclerView.getWidth();
        int height = recyclerView.getHeight();
        // flip left of x on the right half, above the anchor when there is no room below
        showAsDropDown(anchor,
                x > limitRight / 2 ? x - width : x,
                limitBottom - y < height ? -height - MathUtils.dp2px(40) : -10);
    }

    public interface PopupItemClickListener {
        void onItemClick(int position);
    }

    public static class FollowPopupAdapter extends RecyclerView.Adapter<FollowPopupViewHolder> implements View.OnClickListener {
        List<String> data;
        PopupItemClickListener listener;

        public FollowPopupAdapter(PopupItemClickListener listener) {
            this.listener = listener;
        }

        /**
         * Keeps the caller's list by reference and redraws every row; a null list shows no rows
         * because getItemCount returns 0.
         */
        void replace(List<String> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public FollowPopupViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.popup_text_item, viewGroup, false);
            // The adapter itself is the click listener for every row; the position comes from the
            // tag set in onBindViewHolder.
            view.setOnClickListener(this);
            return new FollowPopupViewHolder(view);
        }

        @Override
        public void onClick(View v) {
            // The position is the one recorded at this row's last bind, not a live adapter
            // position.
            int pos = (int) v.getTag();
            listener.onItemClick(pos);
        }

        @Override
        public void onBindViewHolder(@NonNull FollowPopupViewHolder followPopupViewHolder, int i) {
            followPopupViewHolder.textView.setText(data.get(i));
            // Stores the position as an Integer tag for onClick to unbox.
            followPopupViewHolder.textView.setTag(i);
        }

        @Override
        public int getItemCount() {
            return null == data ? 0 : data.size();
        }
    }

    static class FollowPopupViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public FollowPopupViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.text);
        }
    }
}
