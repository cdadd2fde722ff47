/*
 * Runs the product review screen for one order: it turns the products and order id in the
 * arguments into one OrderEvaluate per product, shows them through EvaluateAdapter and submits
 * them all in one request. Picking images starts with a bus event named order:evaluate with point
 * chooseImage, which records a row position and opens the picture picker. The picked files are
 * compressed off the main thread, added to that row and passed to the view model for upload. While
 * the loading bar is visible, image picks and submit clicks are ignored, so it also serves as a
 * busy flag. The bus subscription and the compression jobs are disposed in onDestroy.
 */
package com.mivanix.mall.order.ui.evaluate;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.common.util.Compressor;
import com.mivanix.mall.common.util.GsonUtils;
import com.mivanix.mall.common.util.MatisseUtils;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.order.R;
import com.mivanix.mall.order.databinding.OrderEvaluateFragmentBinding;
import com.mivanix.mall.order.vo.OrderEvaluate;
import com.mivanix.mall.order.vo.req.EvaluateReq;
import com.mivanix.mall.vo.ImageReceipt;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.Size;
import com.mivanix.mall.vo.common.OrderProduct;
import com.mivanix.mall.widget.ItemDecorationFactory;
import com.zhihu.matisse.Matisse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EvaluateFragment extends BaseFragment<OrderEvaluateFragmentBinding> implements Injectable {
    /**
     * This is the same list the adapter holds, so the submit handler reads the users' edits from
     * here.
     */
    List<OrderEvaluate> evaluates;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    EvaluateViewModel evaluateViewModel;
    ProgressBar loading;
    EvaluateAdapter adapter;
    AutoClearedValue<EvaluateAdapter> autoEvaluateAdapter;
    Disposable disposable;
    CompositeDisposable compressDisposables = new CompositeDisposable();
    /**
     * The row whose image pick is in progress. It is set when the choose event arrives and read
     * when the picker result returns, so only one pick can be tracked at a time.
     */
    int evaluatePosition;

    String orderId;

    /**
     * The bundle must hold a parcelable list under products and a string under orderId, which
     * processBusiness reads.
     */
    public static EvaluateFragment getFragment(Bundle bundle) {
        EvaluateFragment fragment = new EvaluateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.order_evaluate_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {

        // viewModelFactory must already be injected at this point, because the view model is built
        // through it.
        evaluateViewModel = ViewModelProviders.of(this, viewModelFactory).get(EvaluateViewModel.class);


        loading = binding.loading;

        subscribeEvaluateEvent();

        List<OrderProduct> products = getArguments().getParcelableArrayList("products");
        orderId = getArguments().getString("orderId");

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.addItemDecoration(ItemDecorationFactory.margin(0, 8));
        adapter = new EvaluateAdapter(dataBindingComponent);
        recyclerView.setAdapter(adapter);
        autoEvaluateAdapter = new AutoClearedValue<>(this, adapter);

        // One evaluate per product, in the order of the arguments, each holding only its product.
        evaluates = new ArrayList<>(products.size());
        for (OrderProduct product : products) {
            OrderEvaluate evaluate = new OrderEvaluate();
            evaluate.product = product;
            evaluates.add(evaluate);
        }


        adapter.replace(evaluates);


        // Upload status only toggles the loading bar, which the pick and submit handlers then
        // check.
        evaluateViewModel.imageMediator.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                case ERROR:
                    loading.setVisibility(View.GONE);
                    break;
                default:
                    break;

            }
        });

        // On success a toast is shown and the screen closes through the back action. On error, the
        // exception's own handler shows the failure message.
        evaluateViewModel.lockEvaluate.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    loading.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "发表评论成功", Toast.LENGTH_SHORT).show();
                    getActivity().onBackPressed();
                    break;
                case ERROR:
                    loading.setVisibility(View.GONE);
                    resource.appException.handler(getContext(), "发表评论失败");
                    break;
                default:
                    break;

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is read as picked image paths, so a cancelled picker changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            List<String> images = Matisse.obtainPathResult(data);
            if (!images.isEmpty()) {
                Size size = new Size(1920, 1080, 1024);
                // Compression runs on an io thread and delivers its result on the main thread,
                // where the adapter may be changed.
                compressDisposables.add(Compressor.compressImage(getContext(), size, images)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(list -> {
                            // Each compressed path becomes a receipt with a local path. The same
                            // receipt objects are added to the row and passed to the upload, and
                            // submit later sends only those whose remote value is set.
                            List<ImageReceipt> imageReceipts = new ArrayList<>();
                            for (String path : list) {
                                ImageReceipt receipt = new ImageReceipt();
                                receipt.type = "41";
                                receipt.local = path;
                                imageReceipts.add(receipt);
                            }
                            adapter.addEvaluateImage(imageReceipts, evaluatePosition);
                            evaluateViewModel.uploadEvaluateImage(imageReceipts);
                        }, throwable -> Toast.makeText(getContext(), "图片处理失败", Toast.LENGTH_SHORT).show()));
            }
        }
    }

    private void subscribeEvaluateEvent() {
        disposable = MQ.bindOrder().filter(event -> event.name.startsWith("order:evaluate")).subscribe(event -> {
            switch (event.getPoint()) {
                case "chooseImage":
                    if (loading.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    // The event data carries the row position as an Integer. It is stored so that
                    // the picker result is added to that row.
                    evaluatePosition = (int) event.data;
                    List<ImageReceipt> receipts = evaluates.get(evaluatePosition).receipts;
                    // at most 8 images per product evaluation
                    int count = receipts != null ? 8 - receipts.size() : 8;
                    // For example, a row that already holds 3 images passes 5 as the count.
                    MatisseUtils.choosePictureWithPermission(this, 411, count);
                    break;
            }
        });

        binding.create.setOnClickListener(v -> {
            // Submitting waits until running image uploads have finished.
            if (loading.getVisibility() == View.VISIBLE) {
                return;
            }
            // The callback builds the request from evaluates at the moment of the click and
            // returns the repository call for lockEvaluate.
            evaluateViewModel.lockEvaluate.lock(() -> {

                QueryFormData data = new QueryFormData();

                List<EvaluateReq> list = new ArrayList<>(evaluates.size());
                for (OrderEvaluate e : evaluates) {
                    EvaluateReq req = new EvaluateReq();
                    req.productId = e.product.productId;
                    req.productSkuSaleId = e.product.productSkuSaleId;
                    // The float star is truncated toward zero, so a rating of 3.5 is sent as 3.
                    req.star = (int) e.star;
                    req.comment = e.comment;
                    // A row with no receipts leaves imgList unset. A row whose uploads have no
                    // remote value yet sends fewer images than it shows.
                    if (e.receipts != null) {
                        req.imgList = new ArrayList<>(e.receipts.size());
                        for (ImageReceipt imageReceipt : e.receipts) {
                            if (imageReceipt.remote != null) {
                                req.imgList.add(imageReceipt.remote);
                            }
                        }
                    }
                    list.add(req);
                }

                // The whole list is sent as one JSON string field, next to the order number.
                data.append("list", GsonUtils.toJson(list));
                data.append("orderNumber", orderId);

                return evaluateViewModel.orderRepository.evaluate(data);
            });
        });

        binding.back.setOnClickListener(v -> getActivity().onBackPressed());
    }

    @Override
    public void onDestroy() {
        // Disposing before super stops bus events and compression results from reaching the
        // handlers after the fragment is destroyed.
        disposable.dispose();
        compressDisposables.dispose();
        super.onDestroy();
    }
}
