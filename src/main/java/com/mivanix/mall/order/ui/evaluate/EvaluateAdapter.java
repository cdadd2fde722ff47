/*
 * Shows one review row per ordered product, binding each OrderEvaluate to a row and writing the
 * star rating and comment the user enters back into that same object. Each row holds a four-column
 * grid of images whose adapter gets the row position and the name order:evaluate:chooseImage; the
 * fragment's handler for that event reads a row position from the event data. replace must be
 * called before rows are bound or images are added, because evaluates starts out null;
 * getItemCount treats null as zero rows.
 */
package com.mivanix.mall.order.ui.evaluate;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mivanix.mall.order.R;
import com.mivanix.mall.order.databinding.OrderEvaluateItemBinding;
import com.mivanix.mall.order.vo.OrderEvaluate;
import com.mivanix.mall.ui.GridImageAdapter;
import com.mivanix.mall.vo.ImageReceipt;
import com.mivanix.mall.widget.AbstractDataAdapter;
import com.mivanix.mall.widget.TextWatcherImpl;

import java.util.ArrayList;
import java.util.List;

public class EvaluateAdapter extends AbstractDataAdapter<OrderEvaluateItemBinding> {

    public EvaluateAdapter(DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent);
    }

    /**
     * Holds the caller's list by reference, not a copy, so ratings, comments and receipts changed
     * through the rows are visible to whoever passed it in.
     */
    List<OrderEvaluate> evaluates;

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.order_evaluate_item;
    }

    @Override
    protected void onBindData(OrderEvaluateItemBinding dataBinding, int position) {
        RecyclerView recyclerView = dataBinding.uploadRecycler;
        GridLayoutManager layoutManager = new GridLayoutManager(dataBinding.getRoot().getContext(), 4);
        GridImageAdapter imageAdapter = new GridImageAdapter(dataBindingComponent, "order:evaluate:chooseImage", position);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(imageAdapter);
        OrderEvaluate evaluate = evaluates.get(position);
        imageAdapter.replace(evaluate.receipts);
        // The row listeners read the item through getEvaluate each time they fire, so they write
        // into whichever item was bound last.
        dataBinding.setEvaluate(evaluate);
    }

    @Override
    public void onCreatedDataBinding(OrderEvaluateItemBinding dataBinding, int viewType) {
        dataBinding.rating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            OrderEvaluate evaluate = dataBinding.getEvaluate();
            if (evaluate != null) {
                evaluate.star = rating;
            }
        });
        dataBinding.content.addTextChangedListener(new TextWatcherImpl() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                OrderEvaluate evaluate = dataBinding.getEvaluate();
                if (evaluate != null) {
                    evaluate.comment = dataBinding.content.getText().toString();
                }
            }
        });
    }

    /**
     * Stores the given list as the backing data and redraws every row.
     */
    public void replace(List<OrderEvaluate> list) {
        evaluates = list;
        notifyDataSetChanged();
    }

    /**
     * Appends the images to the receipts of the item at position, creating the list on first use,
     * then redraws only that row so its grid shows them. The position must be a valid index into
     * the list given to replace.
     */
    public void addEvaluateImage(List<ImageReceipt> list, int position) {
        if (evaluates.get(position).receipts == null) {
            evaluates.get(position).receipts = new ArrayList<>();
        }
        evaluates.get(position).receipts.addAll(list);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return evaluates == null ? 0 : evaluates.size();
    }
}
