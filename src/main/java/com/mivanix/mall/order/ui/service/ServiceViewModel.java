/*
 * Holds what ServiceFragment needs across its lifetime: the order repository used for submission,
 * the lock that reports submission status, and a mediator that reports image-upload results. The
 * mediator is handed to an IntervalUpload at construction, and uploadImage passes each new batch
 * of receipts to it.
 */
package com.mivanix.mall.order.ui.service;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.common.util.LockLiveData;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.order.repository.OrderRepository;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.ui.IntervalUpload;
import com.mivanix.mall.vo.ImageReceipt;
import com.mivanix.mall.vo.Resource;

import java.util.List;

import javax.inject.Inject;

public class ServiceViewModel extends ViewModel {
    final OrderRepository orderRepository;
    /**
     * Package-private, like orderRepository, so ServiceFragment calls lock and apply on them
     * directly.
     */
    final LockLiveData<Result> lockService;

    final MediatorLiveData<Resource<List<ImageReceipt>>> imageMediator;
    IntervalUpload intervalUpload;

    @Inject
    public ServiceViewModel(OrderRepository orderRepository, GlobalRepository uploaderRepository) {
        this.orderRepository = orderRepository;
        lockService = new LockLiveData<>();
        imageMediator = new MediatorLiveData<>();
        intervalUpload = new IntervalUpload(uploaderRepository, imageMediator);
    }

    public void uploadImage(List<ImageReceipt> imageReceipts) {
        intervalUpload.upload(imageReceipts);
    }
}
