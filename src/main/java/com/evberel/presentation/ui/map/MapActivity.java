/*
 * Shows a Google map of logged positions. onCreate sets up the toolbar and starts the MapView, and
 * getMapAsync later calls onMapReady, which stores the map and applies the style, UI settings and
 * starting camera; addPinsToMap needs that stored map. Positions from the presenter are appended
 * to one shared PolylineOptions and drawn as a line. A long press offers to switch between two raw
 * map styles, and mapStyleDedicator tracks which one is shown. Each lifecycle callback calls super
 * and then forwards to mapView, which the embedded map requires.
 */
package com.evberel.presentation.ui.map;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.evberel.IMNOSApplication;
import com.evberel.data.model.realDatabase.LogsTable;
import com.evberel.data.staticData.SpeedTestStaticData;
import com.evberel.di.components.DaggerMapComponent;
import com.evberel.di.modules.MapModule;
import com.evberel.presentation.ui.base.BaseMvpActivity;
import com.tts.evberel.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MapActivity extends BaseMvpActivity<IMapMVP.View, IMapMVP.Presenter> implements IMapMVP.View, GoogleMap.OnMapLongClickListener, OnMapReadyCallback {


    private static final float MIN_DISTANCE = 5.0f;
    private static final long MIN_TIME = 400;
    /**
     * Keeps every point passed to polylineOptionFuc for the activity's lifetime; googleMap.clear()
     * removes the drawn line but leaves these points in place.
     */
    PolylineOptions polylineOptions = new PolylineOptions();
    public static final int ZOOM = 16;
    public GoogleMap googleMap;
    private Timer mTimer;
    /**
     * Timer delay is 0 ms and the period is 2000 ms, so the first insert runs at once and the next
     * ones follow about every two seconds.
     */
    private int startTime = (int) 0;
    private int repeatTime = (int) 2000;
    /**
     * 1 means the retro style is shown and 2 means the other style; onMapLongClick reads this
     * value to know which style to switch to.
     */
    private int mapStyleDedicator = 1;
    private List<LatLng> latLngList = new ArrayList<>(40);

    @BindView(R.id.mapView)
    MapView mapView;

    @BindView(R.id.toolbarMap)
    Toolbar toolbarMap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

       setSupportActionBar(toolbarMap);
       showBackButton();

       // timerForInsertLogs schedules work on this Timer, so it can only be called after onCreate
       // has run.
       mTimer = new Timer();

        // mapView has to receive onCreate with the saved state before getMapAsync; the map object
        // arrives later in onMapReady.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

    }


    /**
     * The TimerTask runs on the Timer's background thread and posts each call to the main thread,
     * so the presenter and view work happens on the UI thread.
     */
    public void timerForInsertLogs() {
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    presenter.insertLogsPerSec();
                });
            }
        }, startTime, repeatTime);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        setUpMapConfiguration();
    }

    @SuppressLint("MissingPermission")
    public void setUpMapConfiguration() {
        // Hours 7 to 19 inclusive use the retro style. For example, 19:45 gives hour 19 and the
        // retro style, while 20:00 gives hour 20 and the other style.
        int time = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        if ((time >= 7) && (time <= 19)) {
            mapStyleDedicator = 1;
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, com.evberel.R.raw.map_style_json_retro));
        } else {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, com.evberel.R.raw.map_style_json));
            mapStyleDedicator = 2;
        }
        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setCompassEnabled(true);
        googleMap.getUiSettings().setRotateGesturesEnabled(true);
        googleMap.getUiSettings().setScrollGesturesEnabled(true);
        googleMap.getUiSettings().setTiltGesturesEnabled(true);
        googleMap.getUiSettings().setZoomGesturesEnabled(true);
        googleMap.getUiSettings().setMapToolbarEnabled(true);
        googleMap.setTrafficEnabled(false);
        // The My Location layer needs location permission; the annotation on this method only
        // hides the lint warning about it.
        googleMap.setMyLocationEnabled(true);
        googleMap.setOnMapLongClickListener(this);
        CameraUpdate cameraUpdate = null;

        // The camera centres at zoom 16 on the static LAT_LNG when it is set, and on latitude 0,
        // longitude 0 otherwise.
        LatLng lat = SpeedTestStaticData.LAT_LNG;
        if (lat != null) {
            cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(lat.latitude, lat.longitude), ZOOM);
        } else {
            cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(0, 0), ZOOM);
        }

        googleMap.animateCamera(cameraUpdate);
        MapsInitializer.initialize(this);
    }


    /**
     * The point is appended to the shared options, and the same object is returned, not a copy.
     */
    public PolylineOptions polylineOptionFuc(LatLng lat) {

        polylineOptions.add(lat);
        return polylineOptions;

    }


    @Override
    public void mapZoomAnimate() {

    }



    @Override
    public void addPinsToMap(List<LogsTable> logsList) {

        // Clears everything drawn on the map before the polyline is added again.
        googleMap.clear();

        // The camera target starts at the static LAT_LNG, and each log replaces it. With logs A, B
        // and C, the camera ends on C; with an empty list it stays on LAT_LNG.
        LatLng lat = SpeedTestStaticData.LAT_LNG;
        for (LogsTable log : logsList) {
            lat = new LatLng(log.getLatitude(), log.getLongitude());

            polylineOptionFuc(lat);

        }
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(lat, ZOOM));
        // The line drawn holds every point collected so far, including points from earlier calls.
        googleMap.addPolyline(polylineOptions);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);

    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }


    @Override
    public void onMapLongClick(LatLng latLng) {

        AlertDialog.Builder altdial = new AlertDialog.Builder(this);
        altdial.setTitle("Map style")
                .setMessage("Would you like to change Map style?")
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    // Flips between the two styles and updates the flag, so the next long press
                    // switches back.
                    if (mapStyleDedicator == 1) {
                        mapStyleDedicator = 2;
                        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(MapActivity.this, com.evberel.R.raw.map_style_json));
                    } else {
                        mapStyleDedicator = 1;
                        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(MapActivity.this, com.evberel.R.raw.map_style_json_retro));
                    }
                }).create().show();
    }

    @Override
    public void noPinsLogForMap() {
        Log.i("noPinsLogForMap", "noPinsLogForMap");
    }

    @Override
    public int getLayout() {
        return com.evberel.R.layout.activity_map;
    }

    @Override
    public void injectDependencies() {
        // Builds the map component from the application-wide component and a MapModule bound to
        // this activity, then injects this activity's dependencies.
        DaggerMapComponent.builder()
                .applicationComponent(((IMNOSApplication) getApplication()).getComponent())
                .mapModule(new MapModule(this))
                .build().inject(this);

    }
}
