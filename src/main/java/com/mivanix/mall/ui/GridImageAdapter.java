/*
 * Shows up to eight receipt images as a grid of square tiles, with an upload tile placed after the
 * last image while the grid is not full. The `images` list set by `replace` is held by reference,
 * and item count and view type are both worked out from its size on each call. Callers that add to
 * that list must then call `addImages`, which sends only change notices. Clicking upload publishes
 * an event on the shared queue. Clicking a tile's clear button removes that receipt from the list
 * and refreshes the grid.
 */
package com.mivanix.mall.ui;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mivanix.mall.common.R;
import com.mivanix.mall.common.databinding.ProofImageBinding;
import com.mivanix.mall.common.databinding.ProofUploadBinding;
import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.vo.ImageReceipt;
import com.mivanix.mall.widget.AbstractDataAdapter;

import java.util.List;

public class GridImageAdapter extends AbstractDataAdapter {
    /**
     * Upper bound on tiles; once the list holds this many images, no upload tile is shown.
     */
    public static final int maxSelected = 8;
    private static final int UPLOAD = 0x11;
    private static final int IMAGE = 0x10;

    private String queueName;

    private List<ImageReceipt> images;

    /**
     * Sent along with the queue name in the upload event; stays 0 when the two-argument
     * constructor is used.
     */
    private int evaluatePosition;

    public GridImageAdapter(DataBindingComponent binding, String queueName) {
        super(binding);
        this.queueName = queueName;
    }

    public GridImageAdapter(DataBindingComponent binding, String queueName, int evaluatePosition) {
        super(binding);
        this.queueName = queueName;
        this.evaluatePosition = evaluatePosition;
    }


    @Override
    protected int getLayoutResId(int viewType) {
        if (viewType == IMAGE) {
            return R.layout.proof_image;
        } else {
            return R.layout.proof_upload;
        }
    }

    /**
     * The clear branch finds the receipt by reference, not by equals. Clear buttons exist only on
     * image tiles, which appear only once `images` is set.
     */
    public void onItemClick(View view, Object item) {
        if (view.getId() == R.id.upload) {
            // Publishes the request with this adapter's queue name and position; choosing and
            // adding the images is left to whoever reads that queue.
            MQ.bindOrder().onNext(Event.create(queueName, evaluatePosition));
        } else if (view.getId() == R.id.clear) {
            if (item == null) {
                return;
            }

            for (int i = 0; i < images.size(); i++) {
                if (item == images.get(i)) {
                    images.remove(i);
                    notifyItemRemoved(i);
                    // A full grid had no upload tile; the freed cell shows it again at the end.
                    if (images.size() == maxSelected - 1) {
                        notifyItemInserted(maxSelected - 1);
                    }
                    return;
                }
            }
        }
    }

    @Override
    public void onCreatedDataBinding(ViewDataBinding binding, int viewType) {
        int margin = MathUtils.dp2px(4);
        // Sizes each tile so that four tiles fill one row. For example, with an 8px margin on a
        // 1080px screen, w = 270 - 16 = 254, and 254 plus 16 of margin gives 270 per tile.
        int w = MathUtils.screenWidth / 4 - margin * 2;
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(w, w);
        params.topMargin = margin;
        params.leftMargin = margin;
        params.rightMargin = margin;
        params.bottomMargin = margin;
        binding.getRoot().setLayoutParams(params);

        switch (viewType) {
            case IMAGE:
                ProofImageBinding imageBinding = (ProofImageBinding) binding;
                // The tag is read when the click happens, not when the listener is set, so a
                // recycled tile clears the receipt it shows now.
                imageBinding.clear.setOnClickListener(v -> onItemClick(v, imageBinding.getTag()));
                break;
            case UPLOAD:
                ProofUploadBinding uploadBinding = (ProofUploadBinding) binding;
                uploadBinding.upload.setOnClickListener(v -> onItemClick(v, null));
                break;
        }
    }

    @Override
    protected void onBindData(ViewDataBinding binding, int position) {
        if (getItemViewType(position) == IMAGE) {
            ProofImageBinding imageBinding = (ProofImageBinding) binding;
            // Only image positions reach this line, so `position` is always below `images.size()`.
            ImageReceipt image = images.get(position);
            imageBinding.setUrl(image.local);
            imageBinding.setTag(image);
        }
    }

    public void replace(List<ImageReceipt> images) {
        if (images == null) {
            return;
        }
        this.images = images;
        notifyDataSetChanged();
    }

    /**
     * Only notifies; the caller must already have added `itemCount` receipts to the list given to
     * `replace`. When the grid becomes full, the old upload slot turns into an image, so it is
     * changed rather than inserted. Example: with 6 images, adding 2 inserts one row at 6 and
     * changes position 7.
     */
    public void addImages(int positionStart, int itemCount) {

        if (positionStart + itemCount == maxSelected) {
            if (itemCount - 1 > 0) {
                notifyItemRangeInserted(positionStart, itemCount - 1);
            }
            notifyItemChanged(maxSelected - 1);
        } else {
            notifyItemRangeInserted(positionStart, itemCount);
        }

    }

    @Override
    public int getItemCount() {
        // A null list still shows the lone upload tile. Example: 3 images give 4 tiles, and 8 or
        // more give 8.
        return images != null ? Math.min(maxSelected, images.size() + 1) : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The upload tile sits at index `images.size()` and only while there is room; for example,
        // with 3 images it is at position 3.
        if (images == null || (images.size() < maxSelected && position == images.size())) {
            return UPLOAD;
        } else {
            return IMAGE;
        }
    }
}
