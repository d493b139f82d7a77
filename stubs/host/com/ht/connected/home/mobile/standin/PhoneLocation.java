// Part of the app's host (AppHarness): where the phone is, Android's part. Two Robolectric shadows,
// registered in the tests' and the start command's @Config:
//  - Fused, of Google Play services' FusedLocationProviderClient: keeps the app's location
//    callbacks; a request for updates gets the phone's position at once, on the given looper, and
//    every later move (the location step) reaches each callback still registered.
//  - Geocoding, of android.location.Geocoder: the geocoding service answers the address of the
//    nearest known place within 1 km of a position, else nothing: its address line and the parts
//    a real geocoder gives (country, admin area, sub-admin area, thoroughfare, feature name).
// Settings: stub.location "LAT,LNG" (the phone's position at start, default Seoul City Hall) and
// stub.places "LAT,LNG=LINE[|COUNTRY|ADMIN|SUBADMIN|THOROUGHFARE|FEATURE];..." (the places the
// geocoding service knows; a part left out or empty is one the geocoder doesn't give).
package com.ht.connected.home.mobile.standin;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PhoneLocation {

    public static final String HOME = "37.5663,126.9779";
    public static final String ADDRESS = "110 Sejong-daero, Jung-gu, Seoul";
    /** The default place's parts, as a real geocoder gives them there (Jung-gu as no sub-admin area). */
    public static final String PARTS = "South Korea|Seoul||Sejong-daero|110";

    private static volatile Location here;
    private static final Map<LocationCallback, Looper> callbacks = new ConcurrentHashMap<>();

    private PhoneLocation() {
    }

    /** The phone at its start position (stub.location), with no app listening. */
    static void start() {
        callbacks.clear();
        String[] at = System.getProperty("stub.location", HOME).split(",");
        here = location(Double.parseDouble(at[0].trim()), Double.parseDouble(at[1].trim()));
    }

    /** The phone moves there; each registered callback gets the fix. */
    static void move(double latitude, double longitude) {
        here = location(latitude, longitude);
        for (Map.Entry<LocationCallback, Looper> e : callbacks.entrySet()) {
            deliver(e.getKey(), e.getValue());
        }
    }

    private static Location location(double latitude, double longitude) {
        Location l = new Location("fused");
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        l.setAccuracy(10);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    private static void deliver(LocationCallback callback, Looper looper) {
        Location fix = here;
        new Handler(looper).post(() -> {
            if (callbacks.containsKey(callback)) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(fix)));
            }
        });
    }

    @Implements(value = FusedLocationProviderClient.class, isInAndroidSdk = false)
    public static class Fused {

        @Implementation
        protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            Looper on = looper == null ? Looper.getMainLooper() : looper;
            callbacks.put(callback, on);
            deliver(callback, on);
            return Tasks.forResult(null);
        }

        @Implementation
        protected Task<Void> removeLocationUpdates(LocationCallback callback) {
            callbacks.remove(callback);
            return Tasks.forResult(null);
        }

        @Implementation
        protected Task<Location> getLastLocation() {
            // This always gives the current position, whereas the real client can give null when
            // no location is known.
            return Tasks.forResult(here);
        }
    }

    @Implements(Geocoder.class)
    public static class Geocoding {

        @Implementation
        protected static boolean isPresent() {
            // Always true in this stub, while the real Geocoder returns false on a device with no
            // geocoding service.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            String best = null;
            float nearest = 1000;
            for (String place : System.getProperty("stub.places", HOME + "=" + ADDRESS + "|" + PARTS).split(";")) {
                int eq = place.indexOf('=');
                if (eq < 0) {
                    continue;
                }
                String[] at = place.substring(0, eq).split(",");
                float[] metres = new float[1];
                Location.distanceBetween(latitude, longitude, Double.parseDouble(at[0].trim()), Double.parseDouble(at[1].trim()), metres);
                if (metres[0] <= nearest) {
                    nearest = metres[0];
                    best = place.substring(eq + 1).trim();
                }
            }
            List<Address> out = new ArrayList<>();
            if (best != null && maxResults > 0) {
                Address a = new Address(Locale.getDefault());
                a.setLatitude(latitude);
                a.setLongitude(longitude);
                String[] parts = best.split("\\|", -1);
                a.setAddressLine(0, parts[0].trim());
                a.setCountryName(part(parts, 1));
                a.setAdminArea(part(parts, 2));
                a.setSubAdminArea(part(parts, 3));
                a.setThoroughfare(part(parts, 4));
                a.setFeatureName(part(parts, 5));
                out.add(a);
            }
            return out;
        }

        private static String part(String[] parts, int i) {
            return i < parts.length && !parts[i].trim().isEmpty() ? parts[i].trim() : null;
        }
    }
}
