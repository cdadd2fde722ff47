/*
 * Holds the live-stream screen's state as one observable result per action: subscribing, creating
 * a room, fetching room info, stopping, and uploading an image. The four LockLiveData results are
 * each fed by passing a repository call to lock. The image upload uses a trigger plus switchMap,
 * so each receipt posted to uploadTrigger starts a new GlobalRepository.uploadImage call, whose
 * result appears on uploadImageResult. Callers observe a result field and then invoke the matching
 * method.
 */
package com.mivanix.mall.im.ui.living;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.common.util.LockLiveData;
import com.mivanix.mall.im.repository.LiveRepository;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.vo.ImageReceipt;
import com.mivanix.mall.vo.Resource;
import com.mivanix.mall.vo.common.LiveRoom;

import javax.inject.Inject;

public class StreamViewModel extends ViewModel {

    final LiveRepository liveRepository;
    final LockLiveData<Boolean> subscribeLiveResult;
    final LiveData<Resource<ImageReceipt>> uploadImageResult;
    final LockLiveData<LiveRoom> createLiveResult;
    LockLiveData<LiveRoom> roomInfoResult;
    final LockLiveData<Boolean> stopLiveResult;

    MutableLiveData<ImageReceipt> uploadTrigger;
    final GlobalRepository globalRepository;
    @Inject
    public StreamViewModel(LiveRepository liveRepository, GlobalRepository globalRepository){

        this.liveRepository = liveRepository;
        this.globalRepository = globalRepository;
        subscribeLiveResult = new LockLiveData<>();
        createLiveResult = new LockLiveData<>();
        roomInfoResult = new LockLiveData<>();
        stopLiveResult = new LockLiveData<>();
        uploadTrigger = new MutableLiveData<>();
        // switchMap only calls uploadImage while uploadImageResult has an active observer. Each
        // new receipt drops the previous upload's LiveData, so only the latest upload is reported.
        uploadImageResult = Transformations.switchMap(uploadTrigger, imageReceipt -> globalRepository.uploadImage(imageReceipt));

    }

    /**
     * Must run on the main thread because setValue is used. The receipt type is fixed to "71" for
     * every upload from this view model.
     */
    public void uploadImage(String local){
        ImageReceipt receipt = new ImageReceipt();
        receipt.local = local;
        receipt.type = "71";
        uploadTrigger.setValue(receipt);
    }

    public void getRoomInfo(String roomId){
        roomInfoResult.lock(()-> liveRepository.roomInfo(roomId));
    }

    public void createLiveRoom(String title,String cover,String location){
      createLiveResult.lock(()->liveRepository.startLive(title,cover,location));
    }

    public void subscribeLive(String liveId){
        subscribeLiveResult.lock(()->liveRepository.subscribeLive(liveId));
    }

    public void stopLive(){
        stopLiveResult.lock(()->liveRepository.stopLive());
    }
}
