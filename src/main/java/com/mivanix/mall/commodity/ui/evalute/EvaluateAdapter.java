/*
 * Shows a list of commodity reviews, one data-bound row per review, each with a nested four-column
 * grid of review images. The praise button on a row does not call the network. Instead, it
 * publishes an event named with this adapter's queue name and ":commentPraise", carrying the
 * review and its row position, for the owning screen to handle. The queue name passed in must
 * match the prefix that screen filters on.
 */
package com.mivanix.mall.commodity.ui.evalute;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.EvaluateItemBinding;
import com.mivanix.mall.common.util.TextFormat;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.ui.EvaluateImageAdapter;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.vo.common.CommodityEvaluate;
import com.mivanix.mall.widget.DataAdapter;
import com.mivanix.mall.widget.ItemDecorationFactory;

public class EvaluateAdapter extends DataAdapter<CommodityEvaluate, EvaluateItemBinding> {
    /**
     * Prefix for published event names; set once by the owning screen.
     */
    private final String queueName;


    public EvaluateAdapter(DataBindingComponent component, String queueName) {
        super(component);
        this.queueName = queueName;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.evaluate_item;
    }

    @Override
    public void onCreatedDataBinding(EvaluateItemBinding binding, int viewType) {
        // Runs once per created binding, so the image grid, its adapter and the click listener are
        // built once here and reused on every later bind of that row.
        final RecyclerView imageRecycler = binding.imageRecycler;
        final EvaluateImageAdapter adapter = new EvaluateImageAdapter(dataBindingComponent, true);
        // Four columns and a margin decoration of 4.
        imageRecycler.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 4));
        imageRecycler.addItemDecoration(ItemDecorationFactory.margin(4));
        imageRecycler.setAdapter(adapter);
        AccountRepository.authResource(binding.praise, v -> {
            // The review is read from the binding when the click happens, not captured at creation
            // time, so a recycled row reports the review it currently shows. A click before any
            // bind finds null and is ignored.
            final CommodityEvaluate evaluate = binding.getEvaluate();
            if (evaluate == null) return;

            // The position comes from the binding as well; onBindData sets it on each bind, and
            // the praise result later uses it to refresh that row.
            final AdapterReceipt<CommodityEvaluate> of = new AdapterReceipt<>(evaluate, binding.getPosition());
            MQ.bindCommodity().onNext(Event.create(queueName + ":" + "commentPraise", of));
        });
    }

    @Override
    protected void onBindData(EvaluateItemBinding binding, CommodityEvaluate item, int position) {
        final RecyclerView imageRecycler = binding.imageRecycler;
        // The grid is hidden for reviews without images, so a recycled row does not keep showing
        // the previous review's pictures.
        if (ViewUtils.isEmptyImages(item.imgList)) {
            imageRecycler.setVisibility(View.GONE);
        } else {
            imageRecycler.setVisibility(View.VISIBLE);
            // The adapter set in onCreatedDataBinding is looked up again here and null-checked
            // before its images are replaced.
            final EvaluateImageAdapter adapter = (EvaluateImageAdapter) imageRecycler.getAdapter();
            if (adapter != null) {
                adapter.replace(item.imgList);
            }
        }
        binding.date.setText(TextFormat.formatTime(item.createTime));
        binding.avatar.setUserId(item.memberId);
        binding.setEvaluate(item);
        binding.setPosition(position);
    }
}
