package com.android.collectionauction.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * The device's last known location, from whichever enabled provider has the newest fix.
 */
public class LocationUtils {

    private static volatile LocationUtils instance;

    private final Context context;
    private final LocationManager locationManager;

    private LocationUtils(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * One instance per application (a new application, as each Robolectric test starts, gets a new
     * one).
     */
    public static LocationUtils getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            synchronized (LocationUtils.class) {
                if (instance == null || instance.context != context.getApplicationContext()) {
                    instance = new LocationUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * The newest last known location of the enabled providers, or null when no location
     * permission is granted or no provider has a fix yet.
     */
    @SuppressLint("MissingPermission")
    public Location showLocation() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        if (locationManager == null) {
            return null;
        }
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }
}
