/*
 * Collects an after-sale application, made up of a reason from a fixed list, a typed remark and
 * photos that are compressed and uploaded, then submits it. ServiceAdapter renders the form and
 * shares the images list with this fragment, and its taps come back as order-bus events that
 * subscribeEvaluateEvent dispatches by point. Picked photos return in onActivityResult, are
 * compressed off the main thread, appended to images and handed to ServiceViewModel for upload,
 * whose progress toggles the loading view. Submit checks the reason, the remark and that every
 * image has a remote value, then sends one request through lockService; success shows a toast and
 * leaves the screen.
 */
package com.mivanix.mall.order.ui.service;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.common.util.Compressor;
import com.mivanix.mall.common.util.MatisseUtils;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.order.R;
import com.mivanix.mall.order.databinding.ServiceFragmentBinding;
import com.mivanix.mall.ui.dialog.SimpleListItemDialog;
import com.mivanix.mall.vo.ImageReceipt;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.Size;
import com.mivanix.mall.vo.common.OrderProduct;
import com.zhihu.matisse.Matisse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ServiceFragment extends BaseFragment<ServiceFragmentBinding> implements Injectable {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    ServiceViewModel serviceViewModel;

    /**
     * Dialog rows are shown in this order, so the index carried by a reason event maps directly to
     * an entry here.
     */
    List<String> reasons = Arrays.asList(
            "货物损坏",
            "质量问题",
            "与描述不符",
            "其他原因"
    );

    /**
     * Shared by reference with ServiceAdapter and appended to only on the main thread; submit
     * requires a non-empty remote value on every entry.
     */
    List<ImageReceipt> images;

    Disposable disposable;
    CompositeDisposable compressDisposables = new CompositeDisposable();
    SimpleListItemDialog reasonDialog;
    AutoClearedValue<ServiceAdapter> autoServiceAdapter;
    String orderAfterSaleNumber;
    String orderId;

    public static ServiceFragment getFragment(Bundle bundle) {
        ServiceFragment serviceFragment = new ServiceFragment();
        serviceFragment.setArguments(bundle);
        return serviceFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.service_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        serviceViewModel = ViewModelProviders.of(this, viewModelFactory).get(ServiceViewModel.class);
        // Created before the adapter because the adapter keeps this exact list.
        images = new ArrayList<>();
        reasonDialog = new SimpleListItemDialog(getContext(), dataBindingComponent);
        reasonDialog.replace(getResources().getString(R.string.reject_reason), "order:service:reason", reasons);
        subscribeEvaluateEvent();
        RecyclerView recyclerView = binding.recyclerView;
        ServiceAdapter serviceAdapter = new ServiceAdapter(dataBindingComponent, images);
        autoServiceAdapter = new AutoClearedValue<>(this, serviceAdapter);
        recyclerView.setAdapter(serviceAdapter);
        orderId = getArguments().getString("orderId");
        orderAfterSaleNumber = getArguments().getString("orderAfterSaleNumber");

        ArrayList<OrderProduct> products = getArguments().getParcelableArrayList("products");
        // Without products the adapter stays empty and neither observer below is registered, so
        // the screen shows no loading or result state.
        if (products == null) {
            Toast.makeText(getContext(), "product cannot null ", Toast.LENGTH_SHORT).show();
            return;
        }
        serviceAdapter.replace(products);
        // Upload progress: the loading view is shown while an upload is LOADING and hidden on
        // SUCCESS or ERROR, which also lets chooseImage accept taps again.
        serviceViewModel.imageMediator.observe(this, listResource -> {
            switch (listResource.status) {
                case LOADING:
                    binding.loading.setVisibility(View.VISIBLE);
                    break;

                case SUCCESS:
                case ERROR:
                    binding.loading.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        });

        // Submission result: ERROR passes the exception to its handler with a fallback message.
        serviceViewModel.lockService.observe(this, event -> {
            switch (event.status) {
                case LOADING:
                    binding.loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    binding.loading.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "申请成功", Toast.LENGTH_SHORT).show();
                    getActivity().onBackPressed();
                    break;
                case ERROR:
                    binding.loading.setVisibility(View.GONE);
                    event.appException.handler(getContext(), "申请失败");
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is tested; an empty selection returns before any compression starts.
        if (resultCode == Activity.RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            if (paths.isEmpty()) {
                return;
            }
            Size size = new Size(1920, 1080, 1024);
            // Compression runs on the io scheduler and results arrive on the main thread, so
            // images and the adapter are touched only there; the subscription is kept in
            // compressDisposables so onDestroy can stop it.
            compressDisposables.add(Compressor.compressImage(getContext(), size, paths).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            compressedPaths -> {
                                int start = images.size();
                                List<ImageReceipt> receipts = new ArrayList<>();
                                for (String compressedPath : compressedPaths) {
                                    // Each compressed path becomes a receipt with a local path and
                                    // no remote value yet; the batch is added to images, the grid
                                    // row is refreshed, and then the batch goes to the upload.
                                    ImageReceipt imageReceipt = new ImageReceipt();
                                    imageReceipt.type = "43";
                                    imageReceipt.local = compressedPath;
                                    receipts.add(imageReceipt);
                                }
                                images.addAll(receipts);
                                autoServiceAdapter.get().addImages();
                                serviceViewModel.uploadImage(receipts);
                            },
                            throwable -> Toast.makeText(getContext(), "图片处理失败", Toast.LENGTH_SHORT).show()
                    ));
        }
    }

    private void subscribeEvaluateEvent() {
        disposable = MQ.bindOrder().filter(v -> v.name.startsWith("order:service")).subscribe(event -> {
            String point = event.getPoint();
            switch (point) {
                case "chooseImage":
                    //点击照片
                    if (binding.loading.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    // The last argument is 8 minus the images already held, so 3 held gives 5; 411
                    // is the request code passed to the picker.
                    MatisseUtils.choosePictureWithPermission(this, 411, 8 - images.size());

                    break;

                case "chooseReason":
                    reasonDialog.show();
                    break;

                case "reason":
                    //选择退货原因
                    int index = (int) event.data;
                    // The chosen reason text replaces the adapter's reason and rebinds only the
                    // content row.
                    autoServiceAdapter.get().replaceReason(reasons.get(index));
                    reasonDialog.dismiss();
                    break;

                default:
                    break;
            }

        });

        binding.submit.setOnClickListener(v -> {
            // Checks stop at the first failure: reason, then remark, then image uploads. Reason
            // and remark are read from the adapter, which holds what the user entered.
            if (TextUtils.isEmpty(autoServiceAdapter.get().reason)) {
                Toast.makeText(getContext(), "请选择退货原因", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(autoServiceAdapter.get().remark)) {
                Toast.makeText(getContext(), "请填写退货理由", Toast.LENGTH_SHORT).show();
                return;
            }

            // An image still uploading, or whose upload failed, has no remote value yet and
            // blocks submit, as on the report screen.
            for (ImageReceipt imageReceipt : images) {
                if (TextUtils.isEmpty(imageReceipt.remote)) {
                    Toast.makeText(getContext(), "当前有未完成的操作,请删除未上传,再提交", Toast.LENGTH_LONG).show();
                    return;
                }
            }

            serviceViewModel.lockService.lock(() -> {
                QueryFormData queryFormData = new QueryFormData();
                StringBuilder builder = new StringBuilder();
                // Joins remote values with commas, one slot per image. Example: remotes a, b, c
                // give "a,b,c".
                for (int i = 0; i < images.size(); i++) {
                    ImageReceipt imageReceipt = images.get(i);
                    if (!TextUtils.isEmpty(imageReceipt.remote)) {
                        builder.append(imageReceipt.remote);
                    }
                    if (i < images.size() - 1) {
                        builder.append(",");
                    }
                }
                // The after-sale number is sent only when an argument supplied one.
                if (!TextUtils.isEmpty(orderAfterSaleNumber)) {
                    queryFormData.put("orderAfterSaleNumber", orderAfterSaleNumber);
                }
                queryFormData.append("orderNumber", orderId)
                        .append("type", "3")
                        .append("reason", autoServiceAdapter.get().reason)
                        .append("remark", autoServiceAdapter.get().remark)
                        .append("imgList", builder.toString());

                // The lambda returns the repository call, and lockService publishes its status to
                // the observer set up in processBusiness.
                return serviceViewModel.orderRepository.apply(queryFormData);
            });
        });

        binding.back.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
    }

    @Override
    public void onDestroy() {
        // Stops bus events and any pending compression callbacks once the fragment is destroyed.
        disposable.dispose();
        compressDisposables.dispose();
        super.onDestroy();
    }
}
