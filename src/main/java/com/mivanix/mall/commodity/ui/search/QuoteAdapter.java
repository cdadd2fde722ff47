/*
 * Shows search results as commodity rows. When a row is tapped, it hides the keyboard, captures
 * the row's pixels as a bitmap and passes that bitmap with the row's commodity to the callback
 * given at construction. The callback is fixed for the adapter, while each row's commodity comes
 * from the binding that onBindData sets.
 */
package com.mivanix.mall.commodity.ui.search;

import android.databinding.DataBindingComponent;
import android.graphics.Bitmap;

import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.QuoteProductItemBinding;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.vo.common.Commodity;
import com.mivanix.mall.widget.DiffDataAdapter;

public class QuoteAdapter extends DiffDataAdapter<Commodity, QuoteProductItemBinding> {

    final CreateSnapshotCallback callback;

    public QuoteAdapter(DataBindingComponent component, CreateSnapshotCallback callback) {
        super(component);
        this.callback = callback;
    }

    @Override
    public void onCreatedDataBinding(QuoteProductItemBinding binding, int viewType) {
        // The listener is attached once per created binding, but it reads the commodity back from
        // the binding on each tap, so it follows whichever item onBindData last put in that row.
        binding.getRoot().setOnClickListener(v -> {
            ViewUtils.dismissKeyboard(v.getContext(), v.getWindowToken());
            Commodity commodity = binding.getCommodity();
            if (callback != null && commodity != null) {
                v.setDrawingCacheEnabled(true);
                v.buildDrawingCache();
                // The bitmap is made while the drawing cache is on, because turning caching off on
                // the next line discards that cache.
                Bitmap snao = Bitmap.createBitmap(v.getDrawingCache());
                v.setDrawingCacheEnabled(false);
                callback.onCreated(snao, commodity);
            }

        });
    }

    @Override
    protected boolean areItemsTheSame(Commodity oldItem, Commodity newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Commodity oldItem, Commodity newItem) {
        return false;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.quote_product_item;
    }

    @Override
    protected void onBindData(QuoteProductItemBinding binding, Commodity item, int position) {
        binding.setCommodity(item);
    }

    interface CreateSnapshotCallback {
        void onCreated(Bitmap snapshot, Commodity selected);
    }
}
