/*
 * Lets the user pick an express company and enter a tracking number for an after-sale order, then
 * submits both. processBusiness reads the arguments, wires the click handlers and the bus
 * subscription, loads the company list from OrderRepository into the picker dialog and observes
 * lockSubmit. A company pick arrives as a bus event carrying a row index, which sets
 * selectCompany. Submit then sends the after-sale number, company id and tracking number through
 * lockSubmit, and a success status leaves the screen.
 */
package com.mivanix.mall.order.ui.service;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.LockLiveData;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.order.R;
import com.mivanix.mall.order.databinding.SendBackFragmentBinding;
import com.mivanix.mall.order.repository.OrderRepository;
import com.mivanix.mall.order.vo.ExpressCompany;
import com.mivanix.mall.ui.dialog.SimpleListItemDialog;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.Resource;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SendBackFragment extends BaseFragment<SendBackFragmentBinding> implements Injectable {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    OrderRepository orderRepository;
    ServiceViewModel serviceViewModel;
    /**
     * Stays null until the expressCompany data arrives, which is why choose_express ignores clicks
     * until then; the dialog rows are built in this list's order, so row i is companies.get(i).
     */
    List<ExpressCompany> companies;
    Disposable disposable;
    SimpleListItemDialog reasonDialog;
    /**
     * Null until a company is chosen from the dialog; submit stops with a toast while it is null.
     */
    ExpressCompany selectCompany;
    String orderAfterSaleNumber;

    public static SendBackFragment getFragment(Bundle bundle) {
        SendBackFragment serviceFragment = new SendBackFragment();
        serviceFragment.setArguments(bundle);
        return serviceFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.send_back_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        serviceViewModel = ViewModelProviders.of(this, viewModelFactory).get(ServiceViewModel.class);
        reasonDialog = new SimpleListItemDialog(getContext(), dataBindingComponent);
        // Identifies the after-sale order and is sent unchanged as orderAfterSaleNumber on submit.
        orderAfterSaleNumber = getArguments().getString("orderAfterSaleNumber");
        // Only presence matters here: a missing or empty fix argument gives the first title, and
        // any non-empty value gives the second.
        String fix = getArguments().getString("fix", null);
        String title = TextUtils.isEmpty(fix) ? "填写快递单号" : "修改快递单号";
        binding.title.setText(title);
        subscribeSendBackEvent();
        // Each non-null resource replaces companies and rebuilds the dialog rows from
        // logisticsName, keeping list order so a row index maps straight to a company.
        orderRepository.expressCompany().observe(this, listResource -> {
            if (Resource.checkNotNull(listResource)) {
                companies = listResource.data;
                List<String> strings = new ArrayList<>(companies.size());
                for (ExpressCompany expressCompany : companies) {
                    strings.add(expressCompany.logisticsName);
                }
                reasonDialog.replace("选择快递公司", "order:sendBack:company", strings);
            }
        });

        // Drives the loading view from the submission status; SUCCESS closes the screen through
        // onBackPressed, and ERROR hands the exception to its own handler.
        lockSubmit.observe(this, event -> {
            switch (event.status) {
                case LOADING:
                    binding.loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    binding.loading.setVisibility(View.GONE);
                    getActivity().onBackPressed();
                    break;
                case ERROR:
                    binding.loading.setVisibility(View.GONE);
                    event.appException.handler(getContext());
                    break;
                default:
                    break;
            }
        });
    }

    private void subscribeSendBackEvent() {
        binding.chooseExpress.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.submit.setOnClickListener(this);
        // Only events whose name starts with order:sendBack reach the switch; the company point
        // carries the chosen row index in event.data, so 2 selects companies.get(2) and shows its
        // name.
        disposable = MQ.bindOrder().filter(v -> v.name.startsWith("order:sendBack")).subscribe(event -> {
            String point = event.point;
            switch (point) {
                case "company":
                    int position = (int) event.data;
                    selectCompany = companies.get(position);
                    binding.company.setText(selectCompany.logisticsName);
                    reasonDialog.dismiss();
                    break;
            }
        });
    }

    /**
     * Carries the status of the tracking-number request started in onClick and observed in
     * processBusiness.
     */
    LockLiveData<Result> lockSubmit = new LockLiveData<>();

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (R.id.back == id) {
            getActivity().onBackPressed();

        } else if (R.id.submit == id) {
            // Checks run in order: a missing company shows a toast, while an empty tracking number
            // returns with no message.
            if (selectCompany == null) {
                Toast.makeText(getContext(), "请选择快递公司", Toast.LENGTH_SHORT).show();
                return;
            }
            String trackingNumber = binding.trackingNumber.getText().toString();
            if (TextUtils.isEmpty(trackingNumber)) {
                return;
            }
            QueryFormData queryFormData = new QueryFormData();
            queryFormData.append("orderAfterSaleNumber", orderAfterSaleNumber)
                    .append("logisticsId", selectCompany.logisticsId)
                    .append("logisticsNumber", trackingNumber);

            // The request is passed as a lambda to lockSubmit.lock, and the statuses that follow
            // reach the observer registered in processBusiness.
            lockSubmit.lock(() -> orderRepository.addTrackingNumber(queryFormData));


        } else if (R.id.choose_express == id) {
            if (companies != null) {
                reasonDialog.show();
            }

        }
    }

    @Override
    public void onDestroy() {
        // Ends the bus subscription so company events stop reaching this fragment once it is
        // destroyed.
        disposable.dispose();
        super.onDestroy();
    }
}
