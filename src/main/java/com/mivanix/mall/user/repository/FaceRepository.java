/*
 * Reads an ID card image and compares two face images through a face-recognition web service, and
 * sends a certificate form to the app's own backend. The two image calls start from
 * packBaseParam's key and secret parts and add multipart image parts. Each is wrapped in a
 * NetworkDirectResource, which takes no Account. The certificate upload instead uses
 * AuthenticResource, which passes the current Account to createCall. Each public method returns
 * LiveData of Resource for the UI to observe, and the request parts are built inside createCall.
 */
package com.mivanix.mall.user.repository;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.api.ApiResponse;
import com.mivanix.mall.api.AuthenticResource;
import com.mivanix.mall.api.NetworkDirectResource;
import com.mivanix.mall.common.util.GsonUtils;
import com.mivanix.mall.common.util.lang3.StringUtils;
import com.mivanix.mall.domain.Account;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.user.api.FaceService;
import com.mivanix.mall.user.vo.face.AuthStatus;
import com.mivanix.mall.user.vo.face.Card;
import com.mivanix.mall.user.vo.face.FaceCompare;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.Resource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@Singleton
public class FaceRepository {
    /**
     * Sent as the api_key form field on every face-service request, next to the secret below.
     */
    private static final String API_KEY = "YOUR_API_KEY";
    private static final String API_SECRET = "YOUR_API_SECRET";

    private final FaceService faceService;
    private final AppExecutors appExecutors;
    private final AccountRepository accountRepository;

    @Inject
    public FaceRepository(FaceService faceService, AppExecutors appExecutors, AccountRepository accountRepository) {
        this.faceService = faceService;
        this.appExecutors = appExecutors;
        this.accountRepository = accountRepository;
    }

    /**
     * Starts each face-service request with the key and secret parts. It returns a new list on
     * every call, so callers can append image parts without touching other requests.
     */
    private List<MultipartBody.Part> packBaseParam(){
        List<MultipartBody.Part> urlParams = new ArrayList<>();
        MultipartBody.Part apiKey = MultipartBody.Part.createFormData("api_key",  API_KEY);
        MultipartBody.Part apiSecret = MultipartBody.Part.createFormData("api_secret", API_SECRET);
        urlParams.add(apiKey);
        urlParams.add(apiSecret);
        return urlParams;
    }

    /**
     * Adds one part named image_file whose filename comes from the path, e.g. "/sdcard/id.jpg" is
     * sent as "id.jpg".
     */
    private List<MultipartBody.Part> packCardParam(String cardPath){
        List<MultipartBody.Part> urlParams = packBaseParam();
        File cardFile = new File(cardPath);
        RequestBody cardReq = RequestBody.create(MediaType.parse("image/*"), cardFile);
        MultipartBody.Part cardPart = MultipartBody.Part.createFormData("image_file", cardFile.getName(), cardReq);
        urlParams.add(cardPart);
        return urlParams;
    }

    /**
     * Uses only the first two paths: i runs over 1 and 2, reads indexes 0 and 1, and names the
     * parts image_file1 and image_file2. A list with fewer than two paths throws
     * IndexOutOfBoundsException, and any extra paths are ignored.
     */
    private List<MultipartBody.Part> packCompareParam(List<String> comparePaths){
        List<MultipartBody.Part> urlParams = packBaseParam();
        String partName;
        for (int i = 1;i < 3;i++) {
            String path = comparePaths.get(i-1);
            File file = new File(path);
            RequestBody fileReq = RequestBody.create(MediaType.parse("image/*"), file);
            partName = "image_file" + i;
            MultipartBody.Part part = MultipartBody.Part.createFormData(partName, file.getName(), fileReq);
            urlParams.add(part);
        }
        return urlParams;
    }

    public LiveData<Resource<Result<Card>>> ocrIdCard(String cardPath) {
        return new NetworkDirectResource<Result<Card>, JsonObject>(appExecutors) {
            @Override
            public LiveData<ApiResponse<JsonObject>> createCall() {
                List<MultipartBody.Part> urlParams = packCardParam(cardPath);
                return faceService.ocrIdCard(urlParams);
            }

            @Override
            public Result<Card> processResponse(ApiResponse<JsonObject> apiResponse) {
                Result<Card> result = new Result<>();
                // Any failure, such as an empty cards array or a missing field, lands in the
                // catch. That leaves data unset and msg holding the exception text; code is set to
                // 0 only after a card is read.
                try {
                    JsonObject body = apiResponse.body;
                    List<Card> cards = GsonUtils.extractFaceResponse(body, "cards", new TypeToken<List<Card>>(){}.getType());
                    result.data = cards.get(0);
                    // The card keeps the local path it was scanned from, so the caller can show
                    // that image with the result.
                    result.data.imagePath = cardPath;
                    result.code = 0;
                } catch (Exception e) {
                    e.printStackTrace();
                    result.msg = e.getMessage();
                }
                return result;
            }
        }.asLiveData();
    }

    public LiveData<Resource<Result<FaceCompare>>> compareDetect(List<String> comparePaths) {
        return new NetworkDirectResource<Result<FaceCompare>, JsonObject>(appExecutors) {
            @Override
            public LiveData<ApiResponse<JsonObject>> createCall() {
                List<MultipartBody.Part> urlParams = packCompareParam(comparePaths);
                return faceService.faceCompare(urlParams);
            }

            @Override
            public Result<FaceCompare> processResponse(ApiResponse<JsonObject> apiResponse) {
                Result<FaceCompare> result = new Result<>();
                JsonObject body = apiResponse.body;
                // A present but empty error_message counts as no error, so the code falls through
                // to read confidence.
                if (body.has("error_message")) {
                    String error = body.get("error_message").getAsString();
                    if (StringUtils.isNotEmpty(error)) {
                        result.code = -1;
                        result.msg = error;
                        return result;
                    }
                }

                FaceCompare faceCompare = new FaceCompare();
                // When there is no usable error message, confidence must be present and is read as
                // a float, e.g. 87.5. The caller's own path list is attached so the result names
                // both images.
                faceCompare.confidence = body.get("confidence").getAsFloat();
                faceCompare.images = comparePaths;
                result.code = 0;
                result.data = faceCompare;
                return result;
            }

        }.asLiveData();
    }

    public LiveData<Resource<Result<AuthStatus>>> uploadCertificate(QueryFormData formData) {
        return new AuthenticResource<Result<AuthStatus>, Result<AuthStatus>>(appExecutors, accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Result<AuthStatus>>> createCall(@NonNull Account account) {
                // The account is applied to the caller's own form object before it is sent.
                formData.auth(account);
                return faceService.uploadCertificate(formData);
            }

            @Override
            protected Result<AuthStatus> processResponse(ApiResponse<Result<AuthStatus>> apiResponse) {
                // The backend already answers in Result form, so the body is passed through
                // unchanged.
                return apiResponse.body;
            }
        }.asLiveData();
    }
}
