/*
 * Takes a still photo of an ID card side or a general document and returns a cropped JPEG to the
 * caller. The starting intent's general extra picks mask type 1 for the card front and 2
 * otherwise, and it is echoed back with the saved path. The take_picture button calls takePicture.
 * onPictureTaken then crops, downsamples and saves the picture on a new thread. It finishes with
 * RESULT_OK, or with RESULT_CANCELED if writing fails.
 */
package com.mivanix.mall.app.detect;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;

import com.mivanix.mall.app.detect.camera.CameraView;
import com.mivanix.mall.app.detect.mask.MaskView;
import com.mivanix.mall.app.detect.util.ImageUtil;
import com.mivanix.mall.app.platform.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class OcrIdCardActivity extends AppCompatActivity {
    private CameraView mCameraView;

    /** 检测api类型：身份证正面 */
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    /** 检测api类型：身份证反面 */
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";
    /** 检测api类型：通用 */
    public static final String CONTENT_TYPE_GENERAL = "general";
    /**
     * Set from the general extra in onCreate and returned under the same key.
     */
    private String ocrType;
    private CameraView.Callback mCallback=new CameraView.Callback() {
        @Override
        public void onCameraOpened(CameraView cameraView) {

        }

        @Override
        public void onCameraClosed(CameraView cameraView) {

        }

        @Override
        public void onPictureTaken(CameraView cameraView, byte[] data,int realWidth,int realHeight) {
            // Decoding and file writing run on this new thread, and the activity's result is set
            // and it finishes from there.
            new Thread(()-> {
                // Crops a full-width band with 16:9 proportions centred vertically. For example, a
                // 1080×1920 picture gives h = 607, top = 656 and bottom = 1263.
                int w = realWidth;
                int h = w *9/16;
                Rect rect=new Rect();
                rect.left = 0;
                rect.top = (realHeight - h) / 2;
                rect.right = realWidth;
                rect.bottom = rect.top +h;
                Log.i("mainActivity",
                        cameraView.getWidth() + "*" + cameraView.getHeight() + ","
                                + rect.width() + "*" + rect.height()+","+realWidth+"*"+realHeight);
                BitmapRegionDecoder decoder = null;
                try {
                    decoder = BitmapRegionDecoder.newInstance(data, 0, data.length, true);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                // preview size is capped at 1080
                int maxPreviewImageSize=Math.min(cameraView.getWidth(),1080);
                Log.i("mainActivity","maxPreviewImageSize:"+maxPreviewImageSize);
                int maxSize=Math.min(decoder.getWidth(),decoder.getHeight());
                // The smaller of the view width (capped at 1080) and the picture's shorter side is
                // passed to ImageUtil as both requested dimensions.
                int inSampleSize = Math.min(maxSize,maxPreviewImageSize);
                // The options carry the full picture size so that the helper receives it together
                // with the request.
                options.outWidth = decoder.getWidth();
                options.outHeight = decoder.getHeight();
                options.inSampleSize = ImageUtil.calculateInSampleSize(options, inSampleSize, inSampleSize);
                Log.i("mainActivity","inSampleSize"+options.inSampleSize);
                // RGB_565 stores two bytes per pixel instead of four, with no alpha.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                Bitmap bitmap = decoder.decodeRegion(rect, options);
                // The decoder is released as soon as the region is decoded.
                decoder.recycle();
                Log.i("mainActivity","decoder:"+bitmap.getWidth()+","+bitmap.getHeight());
                File face=new File(getExternalCacheDir(),System.currentTimeMillis()+".jpg");

                try (ByteArrayOutputStream stream = new ByteArrayOutputStream(); FileOutputStream fos = new FileOutputStream(face)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                    byte[] bytes = stream.toByteArray();
                    fos.write(bytes, 0, bytes.length);
                    fos.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                    // On a write failure, the partial file is removed and the caller gets
                    // RESULT_CANCELED with no data.
                    face.delete();
                    setResult(RESULT_CANCELED);
                    OcrIdCardActivity.this.finish();
                    return;
                }
                Intent intent=new Intent();
                intent.putExtra("imagePath",face.getPath());
                intent.putExtra("general",ocrType);
                setResult(RESULT_OK,intent);
                OcrIdCardActivity.this.finish();
            }).start();
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.take_picture_activity);
        mCameraView = (CameraView) findViewById(R.id.camera);
        MaskView maskView=(MaskView)findViewById(R.id.crop_mask);
        TextView title=(TextView)findViewById(R.id.title);
        title.setText(getIntent().getStringExtra("title"));
        // The callback is registered here and start runs in onResume, so the callback is in place
        // before any picture is taken.
        if (mCameraView != null) {
            mCameraView.addCallback(mCallback);
        }
        ocrType=getIntent().getStringExtra("general");
        if(CONTENT_TYPE_ID_CARD_FRONT.equals(ocrType)){
            maskView.setMaskType(1);
        }else{
            maskView.setMaskType(2);
        }
        findViewById(R.id.take_picture).setOnClickListener(v->mCameraView.takePicture());
        findViewById(R.id.back).setOnClickListener(v->finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCameraView.start();
    }

    @Override
    protected void onPause() {
        mCameraView.stop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
