/*
 * Provides the network provider's last known location and one shared LocationListener that
 * forwards each fix to the static callback. Updates arriving while callback is null are dropped,
 * and the listener ignores status and provider changes.
 */
package com.belnelin.common_dear.utils;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class LocationUtils {
    /**
     * Single shared callback: whatever was assigned last receives every fix delivered to
     * locationListener.
     */
    public static LocationCallback callback;

    public static LocationCallback getCallback() {
        return callback;
    }

    public static LocationListener locationListener = new LocationListenerImpl();

    public static LocationManager getLocationManager(@NonNull Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static Location getLastLocation(Context context) {
        LocationManager locationManager = getLocationManager(context);
        // Only coarse location permission is checked; without it, or with the network provider
        // off, null is returned, and getLastKnownLocation can also return null when no fix is
        // cached.
        boolean hasPermission = PermissionsManager.getInstance().isAllGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (!hasPermission) {
            return null;
        }
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                : null;
    }


    public static class LocationListenerImpl implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            if (LocationUtils.getCallback() != null)
                LocationUtils.getCallback().onLocation(location);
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
    }

    public interface LocationCallback {
        void onLocation(Location l);
    }
}
