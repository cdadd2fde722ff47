package com.mivanix.mall.app.amap;

import android.app.Application;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * One AMap location client bound to the application context: high-accuracy fixes with the
 * address resolved, delivered to the listener until stopLocation.
 */
public class AmapLocation {
    private final AMapLocationClient client;

    public AmapLocation(Application application, AMapLocationListener listener) {
        client = new AMapLocationClient(application);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(listener);
    }

    public void startLocation() {
        client.startLocation();
    }

    public void stopLocation() {
        client.stopLocation();
    }

    /**
     * Releases the client; this object is not to be used afterwards.
     */
    public void destroyLocation() {
        client.stopLocation();
        client.onDestroy();
    }
}
