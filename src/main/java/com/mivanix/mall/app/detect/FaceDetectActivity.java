/*
 * Guides the user through a two-capture face check from the camera preview. Each frame that
 * reaches the callback goes to the face detection engine, but only inside a window that skips its
 * first second and resets after five. When a face with a recognised orientation appears, the frame
 * is saved as a rotated JPEG in the external cache. Two saves more than faceInterval apart return
 * their paths to the caller. onResume restarts the window, and onDestroy releases the engine set
 * up in onCreate.
 */
package com.mivanix.mall.app.detect;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.arcsoft.facedetection.AFD_FSDKEngine;
import com.arcsoft.facedetection.AFD_FSDKError;
import com.arcsoft.facedetection.AFD_FSDKFace;
import com.mivanix.mall.app.detect.camera.CameraView;
import com.mivanix.mall.app.platform.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class FaceDetectActivity extends AppCompatActivity {
    private CameraView mCameraView;
    /**
     * Views are updated only through this handler, which is bound to the thread that constructs
     * the activity.
     */
    Handler uiHandler = new Handler();
    /**
     * Holds the paths of saved face JPEGs; two entries end the capture, and a timeout clears it.
     */
    ArrayList<String> faceList = new ArrayList<>(2);
    /**
     * Gives each thread that runs the frame callback its own detection list, which is cleared
     * before each detection.
     */
    ThreadLocal<List<AFD_FSDKFace>> result = new ThreadLocal<List<AFD_FSDKFace>>() {
        @Override
        protected List<AFD_FSDKFace> initialValue() {
            return new ArrayList<>();
        }
    };
    AFD_FSDKEngine mEngine;
    private TextView textView;
    private static final String APP_ID = "YOUR_APP_ID";
    private static final String SDK_KEY = "YOUR_SDK_KEY";

    /**
     * Marks the start of the current detection window and is compared with each frame's
     * elapsedRealtime.
     */
    long startDetect=0;
    long faceInterval=1000;
    /**
     * Records when the last face was saved and is reset to 0 on timeout.
     */
    long firstFaceTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.face_detect_activity);
        mCameraView = (CameraView) findViewById(R.id.camera);
        textView=(TextView)findViewById(R.id.tip);
        TextView title=(TextView)findViewById(R.id.title);
        title.setText("人脸认证");
        mEngine=new AFD_FSDKEngine();
        AFD_FSDKError error = mEngine.AFD_FSDK_InitialFaceEngine(APP_ID, SDK_KEY,
                5, 16, 5);
        // When init returns code 3, a toast is shown and the activity leaves before any frame
        // callback is installed.
        if(error.getCode()== 3){
            Toast.makeText(this,"该手机暂不支持",Toast.LENGTH_SHORT).show();
            onBackPressed();
            return;
        }
        Log.i("mainActivity","initCode"+error.getCode());
        // Receives each preview frame, which is treated as NV21, and returns true only once two
        // faces have been saved.
        mCameraView.getCameraView().setDetectCameraCallback((data,width,height)->{
            long now= SystemClock.elapsedRealtime();
            // Example: with startDetect at 20 000 ms, frames up to 20 999 are ignored, frames up
            // to 25 000 are processed, and the first later frame resets the window.
            if((now-startDetect)<1000){
                return false;
            }
            Log.i("mainActivity","cost:"+(now-startDetect));
            // Collected faces are discarded, so both captures must be repeated.
            if((now-startDetect)>5000){//超时重新检测
                startDetect=now;
                firstFaceTime=0;
                uiHandler.post(()->{
                    title.setText("检测超时");
                });
                faceList.clear();
                return false;
            }
            result.get().clear();
            Log.i("mainActivity", "com/mivanix/mall/app/detect"+mEngine.AFD_FSDK_StillImageFaceDetection(data, width, height, 2050,
                    result.get()).getCode()+","+result.get().size());
            // Only the first face counts: orientation codes 1 to 12 map to degrees, and any other
            // code keeps -1, so nothing is saved.
            int degree=-1;
            if(!result.get().isEmpty()){
                switch (result.get().get(0).getDegree()) {
                    case 1:
                        degree=0;
                        break;
                    case 2:
                        degree=90;
                        break;
                    case 3:
                        degree=270;
                        break;
                    case 4:
                        degree=180;
                        break;
                    case 5:
                        degree=30;
                        break;
                    case 6:
                        degree=60;
                        break;
                    case 7:
                        degree=120;
                        break;
                    case 8:
                        degree=150;
                        break;
                    case 9:
                        degree=210;
                        break;
                    case 10:
                        degree=240;
                        break;
                    case 11:
                        degree=300;
                        break;
                    case 12:
                        degree=330;
                        break;
                }
                Log.i("mainActivity","degree"+degree);
                if(degree!=-1){
                    long nowFace= SystemClock.elapsedRealtime();
                    // The first face is saved at once, and later ones only after more than
                    // faceInterval ms. For example, after a save at 10 000, a frame at 10 800 is
                    // skipped and one at 11 200 is saved.
                    if(faceList.isEmpty()||(firstFaceTime!=0&&(nowFace-firstFaceTime)>faceInterval)){
                        YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height, null);
                        // The degree only enters the file name; the image is always rotated by 270
                        // degrees.
                        File face=new File(getExternalCacheDir(),degree+"_"+System.currentTimeMillis()+".jpg");
                        try (ByteArrayOutputStream stream = new ByteArrayOutputStream(data.length); FileOutputStream fos = new FileOutputStream(face)) {
                            //  存入ByteArrayOutputStream
                            image.compressToJpeg(new Rect(0, 0,
                                    width, height), 100, stream);
                            byte[] bytes = stream.toByteArray();
                            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            //旋转  照片
                            Matrix m = new Matrix();
                            m.postRotate(270);
                            Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                                    bitmap.getHeight(), m, true);
                            // The stream is reused to hold the rotated image, recompressed at
                            // quality 80.
                            stream.reset();
                            bitmap1.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                            fos.write(stream.toByteArray());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The path is appended whether or not the try block completed.
                        faceList.add(face.getPath());
                        firstFaceTime= SystemClock.elapsedRealtime();
                    }
                }
            }
            // At two saved faces, the paths go back as RESULT_OK under facePaths after one second,
            // and only this case returns true.
            switch (faceList.size()){
                case 0:
                    uiHandler.post(()->{
                        title.setText("请将人脸靠近");
                    });
                    break;
                case 1: uiHandler.post(()-> {
                    title.setText("请摇头");
                });break;
                case 2:
                    uiHandler.postDelayed(()->{
                        Intent intent=new Intent();
                        intent.putStringArrayListExtra("facePaths",faceList);
                        setResult(RESULT_OK,intent);
                        FaceDetectActivity.this.finish();},1000);
                    return true;
                default:
                    break;
            }
            return false;
        });
        findViewById(R.id.back).setOnClickListener(v->finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume skips its first second of frames and gets a fresh five-second limit, while
        // faceList is kept.
        startDetect=SystemClock.elapsedRealtime();
        mCameraView.start();
    }

    @Override
    protected void onPause() {
        mCameraView.stop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mEngine.AFD_FSDK_UninitialFaceEngine();
        super.onDestroy();
    }
}
