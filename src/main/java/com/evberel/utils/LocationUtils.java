/*
 * Static helpers for location handling that turn numeric process and failure codes into display
 * text, look up a street address for a coordinate, build intent filters for location and
 * phone-state actions, measure distances between LatLng points, and pick a random point near a
 * centre. The methods share no mutable state and can be called in any order; only the constants
 * are common, and getLocationIntentFilter uses three of the action strings.
 */
package com.evberel.utils;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.telephony.TelephonyManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import timber.log.Timber;

public final class LocationUtils {

    public static final String PACKAGE_NAME = "com.evberel";

    public static final String ACTION_LOCATION_CHANGED = PACKAGE_NAME + "LOCATION_CHANGED";
    public static final String ACTION_PROCESS_CHANGED = "PROCESS_CHANGED";
    public static final String ACTION_LOCATION_FAILED = "LOCATION_FAILED";
    public static final String ACTION_PHONE_STATE = "PHONE_STATE";

    public static final String REMOTE_SCRIPT_NEW = "REMOTE_SCRIPT_NEW";
    public static final String REMOTE_SCRIPT = "REMOTE_SCRIPT";

    public static final String EXTRA_PROCESS_TYPE = "ExtraProcessTypeField";
    public static final String EXTRA_LOCATION = "ExtraLocationField";
    public static final String EXTRA_FAIL_TYPE = "ExtraFailTypeField";

    /**
     * Distance threshold in meters used by isDistanseMoreThan100km.
     */
    public static final Integer SERVERS_AND_CURRENT_DIATANCE_DEF = 100000; // 100km

    /**
     * Maps a process code to status text; codes 1 and 5 both give "Ignored", and any code outside
     * 1 to 5 returns the empty string.
     */
    public static String onProcessTypeChanged(int processType) {
        String processTypeString = "";
        switch (processType) {
            case 1:
                processTypeString = "Ignored";
                break;
            case 2:
                processTypeString = "Getting Location from Google Play Services...";
                break;
            case 3:
                processTypeString = "Getting Location from GPS...";
                break;
            case 4:
                processTypeString = "Getting Location from Network...";
                break;
            case 5:
                processTypeString = "Ignored";
                break;
        }
        return processTypeString;
    }

    /**
     * Reverse-geocodes one coordinate and returns the first match, or null when the lookup finds
     * nothing or throws IOException.
     */
    public static Address getGeoCoderInfo(Context context, double latitude, double longitude) {
        Address address = null;
        try {
            // Locale.US makes the returned address fields use US English naming regardless of the
            // device locale.
            Geocoder geocoder = new Geocoder(context, Locale.US);
            // Asks for at most one result, so index 0 is the only candidate.
            List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
            String str = "";

            if (addressList.size() > 0) {
                address = addressList.get(0);
                str += address.getAddressLine(0);
                System.out.println(addressList.get(0).getLocality());
                System.out.println(addressList.get(0).getCountryName());
                System.out.println(addressList.get(0).getFeatureName());
                Timber.i("geo %s", str);
                return address;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return address;

    }

    /**
     * Maps a failure code to a message; -1 and 1 to 9 have text, and any other value, including 0,
     * returns the empty string.
     */
    public static String onLocationFailed(int locationFailedType) {
        String locationFailedTypeString = "";
        switch (locationFailedType) {
            case -1:
                locationFailedTypeString = "Ops! Something went wrong!";
                break;
            case 1:
                locationFailedTypeString = "Couldn't get location, and timeout!";
                break;
            case 2:
                locationFailedTypeString = "Couldn't get location, because user didn't give permission!";
                break;
            case 3:
                locationFailedTypeString = "Couldn't get location, because network is not accessible!";
                break;
            case 4:
                locationFailedTypeString = "Couldn't get location, because Google Play Services not available!";
                break;
            case 5:
                locationFailedTypeString = "Couldn't get location, because Google Play Services connection failed!";
                break;
            case 6:
                locationFailedTypeString = "Couldn't display settingsApi dialog!";
                break;
            case 7:
                locationFailedTypeString = "Couldn't get location, because user didn't activate providers via settingsApi!";
                break;
            case 8:
                locationFailedTypeString = "Couldn't get location, because in the process rootView was detached!";
                break;
            case 9:
                locationFailedTypeString = "Couldn't get location, because rootView wasn't sufficient enough to fulfill given configuration!";
                break;
        }
        return locationFailedTypeString;
    }

    /**
     * Matches the location-changed, location-failed and process-changed action strings;
     * ACTION_PHONE_STATE is not included.
     */
    public static IntentFilter getLocationIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_LOCATION_CHANGED);
        intentFilter.addAction(ACTION_LOCATION_FAILED);
        intentFilter.addAction(ACTION_PROCESS_CHANGED);
        return intentFilter;
    }

    /**
     * Matches the platform phone-state-changed action rather than the ACTION_PHONE_STATE constant.
     */
    public static IntentFilter getIncomingCallIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);

        return intentFilter;
    }


    /**
     * Argument order does not matter because spherical distance is symmetric; the check is strict,
     * so a distance that rounds to exactly 100000 m gives false.
     */
    public static Boolean isDistanseMoreThan100km(LatLng startPos, LatLng finishPos) {
        long distanceInMeters = distanceBetweenTwoPoints(finishPos, startPos);
        return distanceInMeters > SERVERS_AND_CURRENT_DIATANCE_DEF;
    }

    /**
     * Rounds to whole meters, for example 100000.4 becomes 100000 and 100000.5 becomes 100001.
     */
    public static long distanceBetweenTwoPoints(LatLng startPos, LatLng finishPos){
        return Math.round(SphericalUtil.computeDistanceBetween(startPos, finishPos));
    }

    /**
     * Returns a point drawn uniformly from a disc of the given radius in meters around the centre.
     */
    public static LatLng getRandomLocation(LatLng point, int radius) {
        List<LatLng> randomPoints = new ArrayList<>();
        List<Float> randomDistances = new ArrayList<>();
        Location myLocation = new Location("");
        myLocation.setLatitude(point.latitude);
        myLocation.setLongitude(point.longitude);

        double x0 = point.latitude;
        double y0 = point.longitude;

        Random random = new Random();

        // Convert radius from meters to degrees
        double radiusInDegrees = radius / 111000f;

        double u = random.nextDouble();
        double v = random.nextDouble();
        // Taking the square root of u spreads points evenly over the disc's area instead of
        // clustering them near the centre; u = 0.25 gives w = 0.005 for a 0.01 degree radius.
        double w = radiusInDegrees * Math.sqrt(u);
        double t = 2 * Math.PI * v;
        double x = w * Math.cos(t);
        double y = w * Math.sin(t);


        // Adjust the x-coordinate for the shrinking of the east-west distances
        double new_x = x / Math.cos(Math.toRadians(x0));

        // y is added to latitude and the scaled x to longitude, so x is the east-west component
        // despite x0 holding the latitude.
        double foundLatitude = y + x0;
        double foundLongitude = new_x + y0;
        LatLng randomLatLng = new LatLng(foundLatitude, foundLongitude);
        randomPoints.add(randomLatLng);
        Location l1 = new Location("");
        l1.setLatitude(randomLatLng.latitude);
        l1.setLongitude(randomLatLng.longitude);
        randomDistances.add(l1.distanceTo(myLocation));
        //get nearest point to the centre
        return randomPoints.get(randomDistances.indexOf(Collections.min(randomDistances)));
    }
}
