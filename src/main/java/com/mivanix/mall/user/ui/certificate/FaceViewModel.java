/*
 * Keeps the results of each verification step in LiveData that the fragment observes. Four
 * LockLiveData fields, each filled by handing a FaceRepository call to lock, hold the two OCR
 * results, the face comparison and the certificate submit. imageMediator carries the image upload
 * outcome from IntervalUpload. uploadSeriesImages gathers the card and face images into
 * seriesImages, compresses them and hands them to IntervalUpload. uploadCertificate then reads the
 * card fields and the remote values in seriesImages, so it is meant to run after the upload
 * succeeds.
 */
package com.mivanix.mall.user.ui.certificate;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.widget.Toast;

import com.mivanix.mall.common.util.Compressor;
import com.mivanix.mall.common.util.GsonUtils;
import com.mivanix.mall.common.util.LockLiveData;
import com.mivanix.mall.common.util.TextFormat;
import com.mivanix.mall.config.Configuration;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.exception.AppException;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.ui.IntervalUpload;
import com.mivanix.mall.user.repository.FaceRepository;
import com.mivanix.mall.user.vo.face.AuthStatus;
import com.mivanix.mall.user.vo.face.Card;
import com.mivanix.mall.user.vo.face.FaceCompare;
import com.mivanix.mall.vo.ImageReceipt;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.Resource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FaceViewModel extends ViewModel {

    private final FaceRepository faceRepository;

    final LockLiveData<Result<Card>> ocrFrontResult;
    final LockLiveData<Result<Card>> ocrBackResult;
    final LockLiveData<Result<FaceCompare>> faceCompareResult;
    final LockLiveData<Result<AuthStatus>> certificateResult;

    final MediatorLiveData<Resource<List<ImageReceipt>>> imageMediator;

    IntervalUpload intervalUpload;

    /**
     * Shared by uploadSeriesImages, which fills it, and uploadCertificate, which reads each
     * receipt's tag and remote value.
     */
    List<ImageReceipt> seriesImages;


    @Inject
    public FaceViewModel(FaceRepository faceRepository, GlobalRepository globalRepository) {
        this.faceRepository = faceRepository;
        this.ocrFrontResult = new LockLiveData<Result<Card>>();
        this.ocrBackResult = new LockLiveData<Result<Card>>();
        this.faceCompareResult = new LockLiveData<>();
        this.certificateResult = new LockLiveData<>();

        this.imageMediator = new MediatorLiveData<>();

        // IntervalUpload is given imageMediator as its output, which is how upload progress
        // reaches the fragment's observer.
        this.intervalUpload = new IntervalUpload(globalRepository, imageMediator);

        seriesImages = new ArrayList<ImageReceipt>();
    }

    public void uploadSeriesImages(Context context) {

        // Cleared first, so a re-upload starts from an empty list instead of appending a second
        // set of receipts.
        seriesImages.clear();

        // All three earlier results must be present. If any is missing, a message is shown and the
        // method returns, leaving seriesImages empty and imageMediator unchanged.
        if (ocrFrontResult.getValue() == null
                || ocrFrontResult.getValue().data == null
                || ocrBackResult.getValue() == null
                || ocrBackResult.getValue().data == null
                || faceCompareResult.getValue() == null
                || faceCompareResult.getValue().data == null) {
            Toast.makeText(context, "请执行必要步骤", Toast.LENGTH_SHORT).show();
            return;
        }

        // Receipts are added in a fixed order: front card, back card, then each face image. Cards
        // are tagged "card" and faces "face", the tags uploadCertificate sorts on.
        Card frontCard = ocrFrontResult.getValue().data.data;
        ImageReceipt front = new ImageReceipt();
        front.local = frontCard.imagePath;
        front.tag = "card";
        front.type = "11";
        seriesImages.add(front);


        Card backCard = ocrBackResult.getValue().data.data;
        ImageReceipt back = new ImageReceipt();
        back.local = backCard.imagePath;
        back.type = "11";
        back.tag = "card";
        seriesImages.add(back);

        FaceCompare faceCompare = faceCompareResult.getValue().data.data;
        // With two face images the list holds four receipts, two "card" and two "face".
        for (String imagePath : faceCompare.images) {
            ImageReceipt face = new ImageReceipt();
            face.local = imagePath;
            face.type = "12";
            face.tag = "face";
            seriesImages.add(face);
        }
        // Compression runs on the io scheduler. Its failure posts an error Resource to
        // imageMediator, so the fragment's upload observer shows the failure.
        Compressor.compressImageReceipt(context, Configuration.UPLOAD_SIZE, seriesImages)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(imageReceipts ->
                    intervalUpload.upload(imageReceipts),
                    throwable -> imageMediator.setValue(Resource.error(new AppException(-1, "上传失败"), null))
                );
    }


    public void ocrFrontCard(String imagePath) {
        // Both sides use the same repository call. Which side was read is checked only by the
        // fragment through card.side.
        ocrFrontResult.lock(() -> faceRepository.ocrIdCard(imagePath));
    }

    public void ocrBackCard(String imagePath) {
        ocrBackResult.lock(() -> faceRepository.ocrIdCard(imagePath));
    }

    public void compareFace(List<String> imagePath) {
        faceCompareResult.lock(() -> faceRepository.compareDetect(imagePath));
    }

    public void uploadCertificate() {
        // Expects both OCR results to be present. The fragment calls this only after the upload
        // observer reports success.
        Card frontCard = ocrFrontResult.getValue().data.data;
        Map<String, String> idCardInfo = new ArrayMap<>();
        idCardInfo.put("name", frontCard.name);
        idCardInfo.put("sex", frontCard.gender);
        idCardInfo.put("ethnic", frontCard.race);
        idCardInfo.put("birth",  TextFormat.formatTime(frontCard.birthday));
        idCardInfo.put("number", frontCard.id_card_number);
        idCardInfo.put("addr", frontCard.address);

        Card backCard = ocrBackResult.getValue().data.data;
        idCardInfo.put("issuingAuthority", backCard.issued_by);

        // The valid date has its dots removed and is split on "-". A value shaped like A.B.C-D.E.F
        // becomes ABC-DEF and gives start ABC and end DEF. Any value that does not split into
        // exactly two parts sets neither field.
        if (!TextUtils.isEmpty(backCard.valid_date)) {
            String temp = backCard.valid_date.replace(".", "");
            String[] dates = temp.split("-");
            if (dates.length == 2) {
                idCardInfo.put("effectiveStart", dates[0]);
                idCardInfo.put("effectiveEnd", dates[1]);
            }
        }

        QueryFormData queryFormData = new QueryFormData();
        queryFormData.put("idCardInfo", GsonUtils.toJson(idCardInfo));

        StringBuilder faceList = new StringBuilder();
        StringBuilder cardList = new StringBuilder();

        // Remote values are joined by tag, each followed by a comma. Receipts with any other tag
        // are skipped.
        for (ImageReceipt imageReceipt : seriesImages) {
            if ("card".equals(imageReceipt.tag)) {
                cardList.append(imageReceipt.remote).append(",");
            } else if ("face".equals(imageReceipt.tag)) {
                faceList.append(imageReceipt.remote).append(",");
            }
        }
        String idCardList = cardList.toString();
        String faceListStr = faceList.toString();
        // Drops the trailing comma, so "a,b," becomes "a,b".
        idCardList = idCardList.substring(0, idCardList.length() - 1);
        faceListStr = faceListStr.substring(0, faceListStr.length() - 1);

        queryFormData.put("idCardList", idCardList);
        queryFormData.put("faceList", faceListStr);

        certificateResult.lock(() -> faceRepository.uploadCertificate(queryFormData));
    }
}
