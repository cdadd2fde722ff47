/*
 * Keeps the review screen's state across fragment recreation: the submit lock, the image upload
 * status and the order repository the fragment uses to submit. Images are uploaded through an
 * IntervalUpload built over the global repository and given imageMediator, which the fragment
 * observes to show the loading bar.
 */
package com.mivanix.mall.order.ui.evaluate;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.common.util.LockLiveData;
import com.mivanix.mall.order.repository.OrderRepository;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.ui.IntervalUpload;
import com.mivanix.mall.vo.ImageReceipt;
import com.mivanix.mall.vo.Resource;

import java.util.List;

import javax.inject.Inject;

public class EvaluateViewModel extends ViewModel {

    final OrderRepository orderRepository;

    IntervalUpload intervalUpload;

    final LockLiveData<Boolean> lockEvaluate;

    final MediatorLiveData<Resource<List<ImageReceipt>>> imageMediator;

    @Inject
    public EvaluateViewModel(OrderRepository orderRepository, GlobalRepository globalRepository) {
        this.orderRepository = orderRepository;
        this.lockEvaluate = new LockLiveData<>();
        imageMediator = new MediatorLiveData<>();
        // The uploader is handed the mediator at construction, so the fragment can watch upload
        // status without holding the uploader.
        intervalUpload = new IntervalUpload(globalRepository, imageMediator);
    }

    public void uploadEvaluateImage(List<ImageReceipt> receipts) {
        intervalUpload.upload(receipts);
    }
}
