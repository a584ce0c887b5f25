/*
 * Finds the device's position through the platform LocationManager and turns it into a city name
 * stored in shared preferences. start() first stores the freshest last-known fix, then registers
 * one listener with the network and GPS providers. Every fix, seeded or from the listener, goes to
 * saveLocation, which reverse-geocodes on its own thread and writes CityName, CountryCode and
 * LocalState. start() and stop() are synchronized and share mStarted, so repeated start() calls do
 * not register twice, and stop() only unregisters after a registration succeeded.
 */
package cn.teldevio.tongchuanmei.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 定位 (系统 LocationManager): 得到位置后反查城市, 保存 CityName / CountryCode / LocalState,
 * 与 UserHelper.locationSaveUsermessage 用同样的键.
 */
public class LocationService {

    /**
     * Application context, so this object does not hold on to the Activity that created it.
     */
    private final Context mContext;
    private final LocationManager mLocationManager;
    /**
     * True only once at least one provider has accepted the listener; it blocks double
     * registration and tells stop() whether removeUpdates is needed.
     */
    private boolean mStarted;

    private final LocationListener mListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            saveLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationService(Context context) {
        mContext = context.getApplicationContext();
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * 开始定位: 先用最近一次已知位置, 再请求更新. 没有定位权限时什么也不做.
     */
    @SuppressLint("MissingPermission")
    public synchronized void start() {
        // Returns silently if already running, if there is no location service, or if neither fine
        // nor coarse permission is granted; mStarted stays false, so a later call can succeed once
        // permission is given.
        if (mStarted || mLocationManager == null || !hasPermission()) {
            return;
        }
        Location last = null;
        // Picks the newest cached fix among enabled providers by timestamp, e.g. a network fix at
        // t=1000 and a GPS fix at t=900 gives the network fix.
        for (String provider : mLocationManager.getProviders(true)) {
            Location l = mLocationManager.getLastKnownLocation(provider);
            if (l != null && (last == null || l.getTime() > last.getTime())) {
                last = l;
            }
        }
        if (last != null) {
            saveLocation(last);
        }
        // Registers the same listener with both providers, with at most one update per 60 s and
        // per 100 m of movement, and callbacks run on the main looper; if neither provider is
        // enabled, mStarted stays false and start() can be retried.
        for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            if (mLocationManager.isProviderEnabled(provider)) {
                mLocationManager.requestLocationUpdates(provider, 60 * 1000L, 100f, mListener, Looper.getMainLooper());
                mStarted = true;
            }
        }
    }

    /**
     * 停止位置更新 (已开始的城市反查仍会完成并保存)
     */
    public synchronized void stop() {
        if (mLocationManager != null && mStarted) {
            mLocationManager.removeUpdates(mListener);
        }
        // Reset even when nothing was registered, so start() can run again.
        mStarted = false;
    }

    private boolean hasPermission() {
        return mContext.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || mContext.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 反查城市在后台线程进行 (Geocoder 会访问网络)
     */
    private void saveLocation(final Location location) {
        // Without a geocoder backend no city can be derived, so nothing is stored.
        if (!Geocoder.isPresent()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    @SuppressWarnings("deprecation")
                    List<Address> list = new Geocoder(mContext, Locale.getDefault())
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    Address address = list.get(0);
                    // Falls back from locality to the admin area when locality is absent; if both
                    // are null the stored values are left as they were.
                    String city = address.getLocality() != null ? address.getLocality() : address.getAdminArea();
                    if (city == null) {
                        return;
                    }
                    // All three keys are written together only after a successful lookup;
                    // CountryCode is stored as empty rather than null when unknown.
                    SharePreferencesUtil.saveString(mContext, "CityName", "CityName", city);
                    SharePreferencesUtil.saveString(mContext, "CountryCode", "CountryCode",
                            address.getCountryCode() == null ? "" : address.getCountryCode());
                    SharePreferencesUtil.saveString(mContext, "LocalState", "LocalState",
                            mContext.getString(R.string.xzk_gps));
                } catch (IOException | IllegalArgumentException ignored) {
                    // no network or no geocoder backend: keep the stored city
                }
            }
        }, "LocationService").start();
    }
}
