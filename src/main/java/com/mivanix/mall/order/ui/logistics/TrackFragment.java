/*
 * Shows the tracking screen for an order or an after-sales case. It sets up the list with a
 * TrackAdapter and an AxisItemDecoration that share the adapter, builds a query from the fragment
 * arguments, and observes the repository result. That result toggles the loading view and hands
 * the Logistic to the adapter. viewModelFactory must be injected before processBusiness runs,
 * since it is used to obtain the TrackViewModel.
 */
package com.mivanix.mall.order.ui.logistics;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.order.R;
import com.mivanix.mall.order.databinding.TrackFragmentBinding;
import com.mivanix.mall.order.vo.order.Logistic;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.Resource;

import javax.inject.Inject;

public class TrackFragment extends BaseFragment<TrackFragmentBinding> implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    TrackViewModel trackViewModel;
    AutoClearedValue<TrackAdapter> autoTrackAdapter;

    /**
     * @param params 订单id，物流信息参数，售后id，图片链接
     */
    public static TrackFragment getFragment(Bundle params) {
        TrackFragment fragment = new TrackFragment();
        fragment.setArguments(params);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.track_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        trackViewModel = ViewModelProviders.of(this, viewModelFactory).get(TrackViewModel.class);

        // 配置RecycleView
        RecyclerView recyclerView = binding.recyclerView;
        TrackAdapter adapter = new TrackAdapter(dataBindingComponent);
        // The decoration gets the same adapter so it can read item counts and view types while
        // drawing.
        recyclerView.addItemDecoration(new AxisItemDecoration(adapter));
        autoTrackAdapter = new AutoClearedValue<TrackAdapter>(this, adapter);
        recyclerView.setAdapter(adapter);

        // Arguments must be present, as set by getFragment, or the reads below throw.
        Bundle bundle = getArguments();
        String imageUrl = bundle.getString("imageUrl");
        boolean afterSale = bundle.getBoolean("afterSale", false);
        QueryFormData queryFormData = new QueryFormData();
        // After-sales lookups send the case number with the logistics id and number. Plain orders
        // send only the order id, under the key "orderNumber".
        if (afterSale) {
            String orderAfterSaleNumber = bundle.getString("orderAfterSaleNumber");
            String logisticsId = bundle.getString("logisticsId");
            String logisticsNumber = bundle.getString("logisticsNumber");

            queryFormData
                    .append("orderAfterSaleNumber", orderAfterSaleNumber)
                    .append("logisticsId", logisticsId)
                    .append("logisticsNumber", logisticsNumber);
        } else {
            String orderId = bundle.getString("orderId");
            queryFormData.append("orderNumber", orderId);
        }

        // The fragment is the lifecycle owner of the observer, so updates stop once it is
        // destroyed.
        LiveData<Resource<Logistic>> logistics = trackViewModel.orderRepository.logistic(queryFormData);
        logistics.observe(this, resource -> {
            switch (resource.status) {
                default:
                    break;
                case LOADING:
                    binding.loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    binding.loading.setVisibility(View.GONE);
                    // The data reaches the adapter only when Resource.checkNotNull passes.
                    // Otherwise SUCCESS just hides the loading view.
                    if (Resource.checkNotNull(resource)) {
                        adapter.replace(resource.data, imageUrl);
                    }
                    break;
                case ERROR:
                    binding.loading.setVisibility(View.GONE);
                    break;
            }
        });

        binding.back.setOnClickListener(v -> getActivity().onBackPressed());
    }
}
