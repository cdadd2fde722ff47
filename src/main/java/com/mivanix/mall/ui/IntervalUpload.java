/*
 * Uploads every receipt that has no remote address yet, spacing the starts 100 ms apart, and
 * reports progress through a shared MediatorLiveData. A call made while that mediator is LOADING
 * is ignored. Each upload's LiveData is added as a mediator source and removed when it finishes.
 * The mediator becomes SUCCESS after every pending upload succeeds, or ERROR as soon as one fails.
 * A run counter stops callbacks left over from an earlier run from affecting the current one.
 */
package com.mivanix.mall.ui;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.text.TextUtils;

import com.mivanix.mall.config.Configuration;
import com.mivanix.mall.exception.AppException;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.vo.ImageReceipt;
import com.mivanix.mall.vo.Resource;
import com.mivanix.mall.vo.Status;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class IntervalUpload {

    private static final int PERIOD = 100;
    /**
     * Number of uploads that have succeeded in the current run; it is reset at the start of each
     * run.
     */
    private volatile int uploadCountDown;
    /**
     * Increased once per run; each callback keeps the value from its own run and compares it with
     * this field.
     */
    private int uploadRun;

    private final MediatorLiveData<Resource<List<ImageReceipt>>> imageMediator;
    private GlobalRepository globalRepository;

    public IntervalUpload(GlobalRepository globalRepository, MediatorLiveData<Resource<List<ImageReceipt>>> mediatorLiveData) {
        this.globalRepository = globalRepository;
        this.imageMediator = mediatorLiveData;
    }


    public void upload(List<ImageReceipt> images) {
        // Stops overlapping runs. A run ends its LOADING state only by success or error, so an
        // error also opens the way for a retry.
        if (imageMediator.getValue() != null && imageMediator.getValue().status == Status.LOADING) {
            return;
        }

        imageMediator.setValue(Resource.loading(null));
        List<ImageReceipt> toUploadImages = new ArrayList<>();
        for (ImageReceipt image : images) {
            // Receipts that already have a remote address count as uploaded and are skipped.
            if (TextUtils.isEmpty(image.remote)) {
                toUploadImages.add(image);
            }
        }
        uploadCountDown = 0;
        final int run = ++uploadRun;
        if (toUploadImages.isEmpty()) {
            // Nothing needs uploading, so the run succeeds at once with an empty list.
            imageMediator.setValue(Resource.success(toUploadImages));
            return;
        }
        // Emits indexes 0 to n-1, the first at once and then one every 100 ms, and handles each on
        // the main thread, which is where MediatorLiveData sources must be added.
        Observable.intervalRange(0, toUploadImages.size(), 0, PERIOD, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(index -> toUploadImages.get(index.intValue()))
                .subscribe(imageReceipt -> {
                    LiveData<Resource<ImageReceipt>> uploadLiveData = globalRepository.uploadImage(imageReceipt);
                    imageMediator.addSource(uploadLiveData, imageResource -> {
                        // A newer run has started since this upload began, so its result is
                        // dropped.
                        if (run != uploadRun) {
                            imageMediator.removeSource(uploadLiveData);
                            return;
                        }
                        switch (imageResource.status) {
                            case SUCCESS:
                                imageMediator.removeSource(uploadLiveData);
                                uploadCountDown = uploadCountDown + 1;
                                Configuration.timeline("uploadSuccess" + uploadCountDown);
                                // The success value carries only the receipts uploaded in this
                                // run, not the full list that was passed in.
                                if (uploadCountDown == toUploadImages.size()) {
                                    imageMediator.setValue(Resource.success(toUploadImages));
                                }
                                imageMediator.removeSource(uploadLiveData);
                                break;
                            case ERROR:
                                Configuration.timeline("uploadError" + uploadCountDown);
                                imageMediator.setValue(Resource.error(new AppException(-1, "上传失败"), null));
                                imageMediator.removeSource(uploadLiveData);
                                break;
                            default:
                                break;
                        }
                    });
                }, Timber::e);
    }


}
