/*
 * Holds app-wide services: the current location, a pluggable third-party platform for sharing and
 * sending hongbao, file uploads and the app-upgrade check. Uploads and platform calls take the
 * access token from AccountRepository.getAccount. When that returns null, upload parts omit the
 * token field, and the share and hongbao methods return null without calling the platform. inject
 * must run before share or sendHongbao, since thirdPlatform is set only there.
 */
package com.mivanix.mall.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.support.annotation.NonNull;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.api.ApiResponse;
import com.mivanix.mall.api.AuthenticResource;
import com.mivanix.mall.api.CommonService;
import com.mivanix.mall.api.RestfulService;
import com.mivanix.mall.config.Configuration;
import com.mivanix.mall.domain.Account;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.service.IThirdPlatform;
import com.mivanix.mall.vo.AppUpgrade;
import com.mivanix.mall.vo.ImageReceipt;
import com.mivanix.mall.vo.LocationAddress;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.Resource;
import com.mivanix.mall.vo.Upload;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@Singleton
public class GlobalRepository {
    /**
     * Null until inject is called. share and sendHongbao dereference it once an account is
     * available.
     */
    public IThirdPlatform thirdPlatform;

    /**
     * Written through setValue, so setLocation must be called on the main thread.
     */
    public MutableLiveData<LocationAddress> locationResult;

    final AppExecutors appExecutors;
    final RestfulService restfulService;
    final CommonService commonService;
    final AccountRepository accountRepository;

    @Inject
    public GlobalRepository(AppExecutors appExecutors, RestfulService restfulService, CommonService commonService, AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
        this.appExecutors = appExecutors;
        this.restfulService = restfulService;
        this.commonService = commonService;
        this.locationResult = new MutableLiveData<>();
    }

    public void inject(IThirdPlatform thirdPlatform) {
        this.thirdPlatform = thirdPlatform;
    }

    public void setLocation(LocationAddress locationAddress) {
        this.locationResult.setValue(locationAddress);
    }

    public LocationAddress getLocation() {
        return this.locationResult.getValue();
    }

    // user api for handling user picture

    public List<Observable<Result<Upload>>> zipImages(List<ImageReceipt> list) {
        // Builds one upload Observable per receipt, in list order, without subscribing to any of
        // them. The parts, and therefore the token, are read now rather than when the caller
        // subscribes.
        List<Observable<Result<Upload>>> observables = new ArrayList<>(list.size());
        for (ImageReceipt v : list) {
            List<MultipartBody.Part> parts = getParts(v);
            Observable<Result<Upload>> flowable = restfulService.uploadFile(parts);
            observables.add(flowable);
        }
        return observables;
    }

    public LiveData<Resource<ImageReceipt>> uploadImage(ImageReceipt receipt) {
        return new AuthenticResource<ImageReceipt, Result<Upload>>(appExecutors, accountRepository) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Result<Upload>>> createCall(Account account) {
                List<MultipartBody.Part> parts = getParts(receipt);
                return commonService.uploadFile(parts);
            }

            // On success, writes filePath and fileUrl into the same receipt object that was passed
            // in and returns it. Null data yields a null result.
            @Override
            protected ImageReceipt processResponse(ApiResponse<Result<Upload>> response) {
                if (response.body.data != null) {
                    receipt.remote = response.body.data.filePath;
                    receipt.serverUrl = response.body.data.fileUrl;
                    return receipt;
                } else {
                    return null;
                }
            }

        }.asLiveData();
    }

    /**
     * Business type codes sent as the "type" form field of an upload, for example getParts(IMAGE,
     * AVATAR, path).
     */
    public static final String AVATAR = "10";
    public static final String NOTE = "20";
    public static final String NOTE_EVALUATE = "31";
    public static final String COMMODITY_EVALUATE = "41";
    public static final String AFTER_SERVICE = "43";


    public static final String AUTH_CARD = "11";
    public static final String AUTH_FACE = "12";
    public static final String AUTH_VIDEO = "13";

    public static final String REPORT_IMAGE = "51";
    public static final String REPORT_VIDEO = "52";
    public static final String REPORT_AUDIO = "53";

    public static final String CUSTOMS_IMAGE = "61";

    public static final String LIVE_COVER = "71";

    /**
     * MIME type strings passed to MediaType.parse for the file part.
     */
    public static final String IMAGE = "image/*";
    public static final String VIDEO = "video/*";
    public static final String AUDIO = "audio/*";

    /**
     * Builds the parts in order: the file, the accessToken when an account is available, then the
     * type. For example, "/x/a.jpg" with IMAGE and AVATAR gives a file part named "a.jpg" with
     * type "10". getAccount may start a token fetch as a side effect.
     */
    public List<MultipartBody.Part> getParts(String mediaType, String businessType, String path) {
        File file = new File(path);

        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType), file);

        MultipartBody.Part part0 = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        parts.add(part0);
        if (accountRepository.getAccount() != null) {
            MultipartBody.Part part1 = MultipartBody.Part.createFormData("accessToken", accountRepository.getAccount().accessToken);
            parts.add(part1);
        }
        MultipartBody.Part part2 = MultipartBody.Part.createFormData("type", businessType);
        parts.add(part2);
        return parts;
    }

    /**
     * Same layout as the public overload, but it always uses IMAGE and takes the path and type
     * from the receipt. receipt.local must be a file path.
     */
    private List<MultipartBody.Part> getParts(ImageReceipt receipt) {
        File file = new File(receipt.local);

        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse(IMAGE), file);

        MultipartBody.Part part0 = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        parts.add(part0);
        if (accountRepository.getAccount() != null) {
            MultipartBody.Part part1 = MultipartBody.Part.createFormData("accessToken", accountRepository.getAccount().accessToken);
            parts.add(part1);
        }
        MultipartBody.Part part2 = MultipartBody.Part.createFormData("type", receipt.type);
        parts.add(part2);
        Configuration.timeline(part2.toString());
        return parts;
    }

    // app update check


    public LiveData<Resource<Result<AppUpgrade>>> checkAppUpgrade(final String versionName) {
        return new AuthenticResource<Result<AppUpgrade>, Result<AppUpgrade>>(appExecutors, accountRepository) {
            @NonNull
            @Override
            public LiveData<ApiResponse<Result<AppUpgrade>>> createCall(Account account) {
                // The form is seeded from the account by QueryFormData.allow, then versionName is
                // appended. The response body is returned unchanged.
                QueryFormData data = QueryFormData.allow(account).append("versionName", versionName);
                return commonService.checkAppUpgrade(data);
            }

            @Override
            public Result<AppUpgrade> processResponse(ApiResponse<Result<AppUpgrade>> response) {
                return response.body;
            }
        }.asLiveData();
    }

    /**
     * Returns null without calling the platform when getAccount has no account, so callers must
     * null-check before disposing.
     */
    public Disposable share(Context context, String shareId, int platform) {
        Account account = accountRepository.getAccount();
        if (account != null) {
            QueryFormData data = QueryFormData.allow(account);
            data.put("type", shareId);
            Disposable disposable = thirdPlatform.share(context, restfulService, data, platform);
            return disposable;
        }
        return null;
    }

    /**
     * Like the other share overload, but it also sends bizId alongside the type.
     */
    public Disposable share(Context context, String sharedId, String bizId, int platform) {
        Account account = accountRepository.getAccount();
        if (account != null) {
            QueryFormData data = QueryFormData.allow(account);
            data.put("bizId", bizId);
            data.put("type", sharedId);
            Disposable disposable = thirdPlatform.share(context, restfulService, data, platform);
            return disposable;
        }
        return null;
    }

    // sends a hongbao through the third platform
    public Disposable sendHongbao(Context context, QueryFormData data, int platform, boolean notice) {
        // data is changed in place by auth before it is forwarded. The method returns null when no
        // account is available.
        Account account = accountRepository.getAccount();
        if (account != null) {
            data.auth(account);
            Disposable disposable = thirdPlatform.sendHongbao(context, restfulService, data, platform, notice);
            return disposable;
        }
        return null;
    }
}
