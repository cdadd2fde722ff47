/*
 * Holds the state and requests behind the attend screens: paged witness and linked-commodity
 * lists, relationship options, reports, testimonies and media uploads. Each paged list has a
 * trigger LiveData carrying a PageQuery, which the constructor binds to a repository call with
 * switchMap. loadNext is then given that trigger together with a page-to-query function. One-shot
 * requests go through LockLiveData.lock. Uploads and video compression run on RxJava using the app
 * executors. Their results are posted to uploadResult on the main thread, with the same MediaNode
 * object mutated and re-posted at each stage. All subscriptions are dropped in onCleared.
 */
package com.mivanix.mall.commodity.ui.attend;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.text.TextUtils;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.api.RestfulService;
import com.mivanix.mall.commodity.repository.AttendRepository;
import com.mivanix.mall.commodity.vo.FileStatus;
import com.mivanix.mall.commodity.vo.WitnessRelationship;
import com.mivanix.mall.common.util.LockLiveData;
import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.config.Configuration;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.vo.PageQuery;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.Upload;
import com.mivanix.mall.vo.common.LinkCommodity;
import com.mivanix.mall.vo.common.commodity.trace.Witness;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class AttendViewModel extends ViewModel {
    final AttendRepository attendRepository;
    final GlobalRepository globalRepository;
    final AppExecutors appExecutors;
    final RestfulService restfulService;

    /**
     * 获取见证列表
     */
    public final PageLiveData<Witness> witnessResult;
    MutableLiveData<PageQuery<String>> witnessTrigger;

    /**
     * 获取证实关系列表
     */
    final LockLiveData<List<WitnessRelationship>> relationshipResult;

    /**
     * 上传证实,证实
     */
    final LockLiveData<Result> lockResult;
    /**
     * Kept apart from lockResult, so a report outcome never reaches observers waiting on a
     * testimony.
     */
    final LockLiveData<Integer> reportResult;
    /**
     * 发布上传资源
     */
    MutableLiveData<MediaNode> uploadResult;

    PageLiveData<LinkCommodity> linkResult;
    /**
     * Query trigger for linkResult. It is private, so pages are requested only through
     * loadLinkCommodity.
     */
    private MutableLiveData<PageQuery<String>> linkQuery;

    /**
     * Collects every upload and compression subscription so that onCleared can drop them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public AttendViewModel(AttendRepository attendRepository, GlobalRepository globalRepository,
                           AppExecutors appExecutors, RestfulService restfulService) {
        this.attendRepository = attendRepository;
        this.globalRepository = globalRepository;
        this.appExecutors = appExecutors;
        this.restfulService = restfulService;

        witnessResult = new PageLiveData<>();
        witnessTrigger = new MutableLiveData<>();

        relationshipResult = new LockLiveData<>();
        lockResult = new LockLiveData<>();
        reportResult = new LockLiveData<>();

        uploadResult = new MutableLiveData<>();

        // Binds witnessTrigger to attendRepository.getWitness through witnessResult, which
        // loadNextWitness relies on.
        witnessResult.switchMap(witnessTrigger, attendRepository::getWitness);

        linkResult = new PageLiveData<>();
        linkQuery = new MutableLiveData<>();

        // Same wiring for linked commodities: queries posted to linkQuery become
        // getVerifiedCommodity calls on linkResult.
        linkResult.switchMap(linkQuery, attendRepository::getVerifiedCommodity);
    }

    public void loadLinkCommodity(String shareMemberId){
        // A null or empty member id requests nothing, so linkResult gets no new value.
        if(!TextUtils.isEmpty(shareMemberId)){
            linkResult.loadNext(linkQuery, page -> PageQuery.create(shareMemberId, page));
        }
    }

    public void upload(MediaNode mediaNode, boolean retry) {
        //添加需要上传的对象
        if (!retry) {
            mediaNode.status = FileStatus.loading();
            uploadResult.setValue(mediaNode);
        }
        int uploadType = mediaNode.type;
        String fileType = null;
        String fileServerType = null;
        switch (uploadType) {
            case 3:
                fileType = "image/*";
                fileServerType = "51";
                break;
            case 4:
                fileType = "video/*";
                fileServerType = "52";
                break;
            case 5:
                fileType = "audio/*";
                fileServerType = "53";
                break;
            default:
                break;
        }
        if (fileType == null || mediaNode.filePath == null) {
            mediaNode.status = FileStatus.error("文件不存在");
            uploadResult.setValue(mediaNode);
            return;
        }
        List<okhttp3.MultipartBody.Part> parts = globalRepository.getParts(fileType, fileServerType, mediaNode.filePath);
        // The request runs on the network executor, and the result is handled on the main thread,
        // where LiveData.setValue must be called.
        disposables.add(restfulService.uploadFile(parts)
                .subscribeOn(Schedulers.from(appExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resource -> {
                    // On success the server path from the Upload payload is stored next to the
                    // local path.
                    mediaNode.remotePath = ((Upload) resource.data).filePath;
                    mediaNode.status = FileStatus.success();
                    uploadResult.setValue(mediaNode);
                }, error -> {
                    // A failure sets the upload-failed status rather than a generic error, and the
                    // node can be sent again with retry set to true.
                    mediaNode.status = FileStatus.uploadFail();
                    Timber.e(error);
                    uploadResult.setValue(mediaNode);
                }));
    }

    /**
     * Starts one independent upload per node, each treated as a fresh upload.
     */
    public void upload(List<MediaNode> nodes) {
        for (MediaNode node : nodes) {
            upload(node, false);
        }
    }

    public void uploadVideo(Context context, List<MediaNode> videos) {
        //压缩视频后再上传
        for (MediaNode item : videos) {
            //压缩视频中
            item.status = FileStatus.compress();
            uploadResult.setValue(item);
            disposables.add(Observable.create((ObservableOnSubscribe<MediaNode>) emitter -> {
                // The compressed file is written to the web image cache directory, named after the
                // current time in milliseconds.
                String outPath = Configuration.webImageCache(context).getPath() + '/' + System.currentTimeMillis() + ".mp4";
                Configuration.timeline("emit video");
                if (globalRepository.thirdPlatform.compressVideo(item.filePath, outPath)) {
                    // Replacing filePath means the later upload sends the compressed file instead
                    // of the original.
                    item.filePath = outPath;
                    //压缩成功
                    item.status = FileStatus.compressSuccess();
                    emitter.onNext(item);
                } else {
                    //压缩失败
                    item.status = FileStatus.error("压缩失败");
                    emitter.onNext(item);
                }
                emitter.onComplete();
            }).subscribeOn(Schedulers.from(appExecutors.diskIO()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mediaNode -> {
                        uploadResult.setValue(mediaNode);
                        // Only a node whose status code is 5 moves on to upload. The error status
                        // from a failed compression stops here after being posted.
                        if (mediaNode.status.status == 5) {
                            //压缩成功后进行网络请求上传
                            upload(mediaNode, false);
                        }
                    }, throwable -> {
                        Configuration.timeline("emit video" + throwable.getMessage());
                        Timber.e(throwable);
                        // An exception during compression is reported the same way as a
                        // compression that returned false.
                        item.status = FileStatus.error("压缩失败");
                        uploadResult.setValue(item);
                    }));
        }
    }

    public void loadNextWitness(String commodityId) {
        witnessResult.loadNext(witnessTrigger, page -> PageQuery.create(commodityId, page));
    }

    public void getRelationship() {
        // lock receives the repository call as a method reference rather than its result.
        relationshipResult.lock(attendRepository::getRelationship);
    }

    public void report(QueryFormData formData) {
        reportResult.lock(() -> attendRepository.report(formData));
    }

    //证实
    public void testify(QueryFormData formData) {
        lockResult.lock(() -> attendRepository.testify(formData));
    }

    //批量证实
    public void batchTestify(QueryFormData formData) {
        // Shares lockResult with testify, so one observer handles the outcome of either.
        lockResult.lock(() -> attendRepository.batchTestify(formData));
    }

    @Override
    protected void onCleared() {
        // Clearing disposes pending uploads and compressions, so their callbacks no longer post to
        // uploadResult once the ViewModel is gone.
        disposables.clear();
        super.onCleared();
    }

}
