/*
 * Lays out the after-sale form as one list: a row per ordered product, then one content row
 * holding the reason and the typed remark, then one row with an image grid. Row type follows
 * position alone: for n products, positions 0 to n-1 are products, n is the content row and n+1
 * the grid. The fragment that owns this adapter sets reason through replaceReason and reads reason
 * and remark back on submit. It also shares its images list, so images it adds appear after
 * addImages.
 */
package com.mivanix.mall.order.ui.service;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.order.R;
import com.mivanix.mall.order.databinding.OrderProductItemBinding;
import com.mivanix.mall.order.databinding.OrderRecyclerItemBinding;
import com.mivanix.mall.order.databinding.ServiceContentItemBinding;
import com.mivanix.mall.ui.GridImageAdapter;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.vo.ImageReceipt;
import com.mivanix.mall.vo.common.OrderProduct;
import com.mivanix.mall.widget.AbstractDataAdapter;
import com.mivanix.mall.widget.ItemDecorationFactory;
import com.mivanix.mall.widget.TextWatcherImpl;

import java.util.List;

public class ServiceAdapter extends AbstractDataAdapter {
    private List<OrderProduct> products;
    /**
     * Shown in the content row; set only through replaceReason.
     */
    String reason;
    /**
     * Kept in step with the remark field by its text watcher; clearing the field sets it to null
     * rather than to an empty string.
     */
    String remark = "";
    /**
     * The caller's list, held by reference; the grid row reads its current content on each bind.
     */
    final List<ImageReceipt> images;

    public ServiceAdapter(DataBindingComponent dataBindingComponent, List<ImageReceipt> images) {
        super(dataBindingComponent);
        this.images = images;
    }

    @Override
    public void onCreatedDataBinding(ViewDataBinding binding, int viewType) {
        // Listeners are attached once, when a content row's binding is created, not on every bind;
        // a tap on the reason area posts order:service:chooseReason on the order bus.
        if (viewType == 2061) {
            ServiceContentItemBinding serviceContentItemBinding = (ServiceContentItemBinding) binding;
            serviceContentItemBinding.reasonEdit.addTextChangedListener(new TextWatcherImpl() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!TextUtils.isEmpty(s)) {
                        remark = s.toString();

                    } else {
                        remark = null;
                    }
                }
            });
            serviceContentItemBinding.reasonLayout.setOnClickListener(v -> {
                MQ.bindOrder().onNext(Event.create("order:service:chooseReason"));
            });
        } else if (viewType == 2062) {
            ((OrderRecyclerItemBinding) binding).recyclerView.addItemDecoration(ItemDecorationFactory.margin(4));
        }
    }

    @Override
    protected int getLayoutResId(int viewType) {
        if (viewType == 2060) {
            return R.layout.order_product_item;

        } else if (viewType == 2061) {
            return R.layout.service_content_item;

        } else if (viewType == 2062) {
            return R.layout.order_recycler_item;

        } else {
            // Only the three types returned by getItemViewType ever reach here.
            return 0;
        }
    }

    @Override
    protected void onBindData(ViewDataBinding binding, int position) {
        switch (getItemViewType(position)) {
            case 2060: {
                int index = position;
                OrderProductItemBinding productItemBinding = (OrderProductItemBinding) binding;
                productItemBinding.setProduct(products.get(index));

                break;
            }

            case 2061: {
                ServiceContentItemBinding serviceContentItemBinding = (ServiceContentItemBinding) binding;
                serviceContentItemBinding.reason.setText(reason);
                // Writing remark back fires the watcher above, which stores the same value again;
                // the cursor is then moved to the end of the restored text.
                serviceContentItemBinding.reasonEdit.setText(remark);
                if (!TextUtils.isEmpty(remark)) {
                    serviceContentItemBinding.reasonEdit.setSelection(remark.length());
                }

                break;
            }

            case 2062: {
                OrderRecyclerItemBinding recyclerItemBinding = (OrderRecyclerItemBinding) binding;
                RecyclerView recyclerView = recyclerItemBinding.recyclerView;
                // A new four-column layout manager and GridImageAdapter are built on every bind;
                // the grid adapter gets the chooseImage key and this row's position, and is filled
                // from the shared images list.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(binding.getRoot().getContext(), 4);
                GridImageAdapter gridImageAdapter = new GridImageAdapter(dataBindingComponent, "order:service:chooseImage", position);
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setAdapter(gridImageAdapter);
                gridImageAdapter.replace(images);
                break;
            }

            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        // Two rows past the products, so 3 products give 5 rows; before replace has received a
        // list there are no rows at all.
        return products == null ? 0 : products.size() + 1 + 1;
    }

    public void replace(List<OrderProduct> products) {
        // A null list is ignored and the previous products stay.
        if (products == null) {
            return;
        }

        this.products = products;
        notifyDataSetChanged();
    }

    public void replaceReason(String reason) {
        this.reason = reason;
        // Position products.size() is the content row, for example index 3 with 3 products, so
        // only that row rebinds.
        notifyItemChanged(products.size());
    }

    public void addImages() {
        // The image grid is always the last row.
        notifyItemChanged(getItemCount() - 1);

    }


    @Override
    public int getItemViewType(int position) {
        if (position < products.size()) {
            return 2060;

        } else if (position == products.size()) {
            return 2061;
        } else {
            return 2062;
        }
    }

}
