// Stand-in for the Baidu location SDK (a location device), which no registry here serves: from start to stop, the client hands its listeners the location set in the system properties
// baidu.location.latitude, baidu.location.longitude and baidu.location.address (as a network fix), again at each
// scan span, on the main thread; without those settings, or without the app's location permission, it hands none.
package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private LocationClientOption locOption = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            String latitude = System.getProperty("baidu.location.latitude");
            String longitude = System.getProperty("baidu.location.longitude");
            boolean allowed = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            if (allowed && latitude != null && longitude != null) {
                BDLocation location = new BDLocation(BDLocation.TypeNetWorkLocation, Double.parseDouble(latitude),
                        Double.parseDouble(longitude), System.getProperty("baidu.location.address", ""));
                for (BDAbstractLocationListener listener : listeners) {
                    listener.onReceiveLocation(location);
                }
            }
            if (locOption.getScanSpan() >= 1000) {
                main.postDelayed(this, locOption.getScanSpan());
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public LocationClientOption getLocOption() {
        return locOption;
    }

    public void setLocOption(LocationClientOption option) {
        locOption = option;
    }

    public void start() {
        if (!started) {
            started = true;
            main.post(report);
        }
    }

    public void stop() {
        started = false;
        main.removeCallbacks(report);
    }

    public void restart() {
        stop();
        start();
    }
}
