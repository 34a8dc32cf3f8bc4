/*
 * Started service that listens to the network and GPS providers. On each fix it writes latitude,
 * longitude and, when reverse geocoding yields a locality, the city into SpUtil. onStartCommand
 * sets locationManager, and onDestroy uses it to stop updates.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.ActivityCompat;

import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;

import java.util.List;

/**
 * 跟踪定位，把经纬度和城市存入 SpUtil
 */
public class LocationService extends Service implements LocationListener {
    private LocationManager locationManager;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The service needs either fine or coarse location permission. Without both, it registers
        // nothing and returns START_NOT_STICKY.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return START_NOT_STICKY;
        }
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Network is applied before GPS. When both have a last fix, the GPS values are written
        // last and win.
        for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            if (!locationManager.isProviderEnabled(provider)) continue;
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) onLocationChanged(last);
            // Requests at most one update per 60000 ms and 50 m for each enabled provider.
            locationManager.requestLocationUpdates(provider, 60000, 50, this);
        }
        // START_STICKY asks the system to recreate the service after it is killed. onStartCommand
        // then runs again and re-registers.
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Stored as decimal text through string concatenation, so 34.25 becomes "34.25".
        SpUtil.put(Contants.LATITUDE, location.getLatitude() + "");
        SpUtil.put(Contants.LONGITUDE, location.getLongitude() + "");
        try {
            // Only the first match is requested. Any failure, such as an IOException from
            // Geocoder, is just logged, and the coordinates written above are kept.
            List<Address> addresses = new Geocoder(this).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            // An empty result or a null locality leaves the previously stored city unchanged.
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getLocality() != null) {
                SpUtil.put(Contants.CITY, addresses.get(0).getLocality());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the permission check returned early, so nothing is removed in that case.
        if (locationManager != null) locationManager.removeUpdates(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
