/*
 * Shows measurements as a horizontal carousel under a Google map and plots the logged positions of
 * the selected measurement as dot markers. onViewCreated starts the MapView and builds the
 * carousel adapter, and onMapReady configures the map and asks the presenter for measurements.
 * showMeasurements fills the carousel and selects item 0. Each selection change asks the presenter
 * for that measurement's logs; these arrive in showLogsByMeasurement and are redrawn as markers
 * before the camera moves to cover them. The map style follows the hour of day and can be toggled
 * with a long press. The fragment's lifecycle callbacks are forwarded to the MapView, which the
 * Maps API requires.
 */
package com.evberel.presentation.ui.measurements.measurementsMap;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.evberel.R;
import com.evberel.data.model.realDatabase.LogsTable;
import com.evberel.data.model.realDatabase.MeasurementsTable;
import com.evberel.di.components.DaggerMeasurementsMapComponent;
import com.evberel.di.modules.MeasurementsMapModule;
import com.evberel.presentation.helpers.RecyclerItemTouch.RecyclerItemTouchHelperListener;
import com.evberel.presentation.ui.base.BaseMvpFragment;
import com.evberel.presentation.ui.main.IMainMVP;
import com.evberel.presentation.ui.measurements.MeasurementsPlaceHolderFragment;
import com.evberel.presentation.ui.measurements.adapter.MapMeasurementAdapter;
import com.evberel.utils.ViewUtils;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MeasurementsMapFragment extends BaseMvpFragment<IMeasurementsMapMVP.View, IMeasurementsMapMVP.Presenter> implements IMeasurementsMapMVP.View, OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnMapLongClickListener, RecyclerItemTouchHelperListener, DiscreteScrollView.OnItemChangedListener {

    @BindView(com.tts.evberel.R.id.mapView)
    MapView mapView;
    public GoogleMap googleMap;
    /**
     * Area spanning every marker of the current selection. setUpEvents rebuilds it and
     * googleMapAnimateCamera reads it.
     */
    private LatLngBounds bounds;
    private LatLngBounds.Builder boundsBuilder;
    /**
     * Dot icon built in onViewCreated; it must exist before any marker is created.
     */
    private Bitmap greenPin;
    private MapMeasurementAdapter adapter;
    /**
     * Horizontal padding, in pixels, applied to each side of the carousel.
     */
    private int padding = 10;
    private Menu menu;
    /**
     * 1 means the retro style is applied and 2 the other map style; onMapLongClick flips between
     * the two values.
     */
    private int mapStyleDedicator = 1;
    private List<Marker> markers = new ArrayList<>();
    @BindView(R.id.discreteScrollView)
    DiscreteScrollView discreteScrollView;
    /**
     * Wraps adapter so the carousel scrolls endlessly. Its positions must go through
     * getRealPosition before they index measurementsTableList.
     */
    private InfiniteScrollAdapter infiniteAdapter;
    /**
     * Null until the first showMeasurements call, so the click and selection handlers check it
     * first.
     */
    private List<MeasurementsTable> measurementsTableList;
    /**
     * Host activity, cast in onViewCreated. It is used to open results filtered by a measurement
     * and to swap fragments.
     */
    private IMainMVP.View mainView;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static MeasurementsMapFragment newInstance() {
        Bundle args = new Bundle();
        MeasurementsMapFragment fragment = new MeasurementsMapFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Anchor 0.5,0.5 places the centre of the dot, not its bottom edge, on the coordinate.
     * googleMap and greenPin must both be set before this is called.
     */
    private Marker createMarker(double latitude, double longitude) {
        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(greenPin));
        return googleMap.addMarker(markerOptions);
    }

    private void setMapPosition() {
        googleMapAnimateCamera();
    }

    /**
     * Picks a camera move from the diagonal of bounds. Below 1000 metres, for example a single
     * marker whose diagonal is 0, it centres on the bounds and keeps the current zoom if that zoom
     * is above 11; otherwise it uses 13. At 1000 metres or more it fits the whole bounds with no
     * padding.
     */
    private void googleMapAnimateCamera() {
        float[] results = new float[1];
        // results[0] receives the distance, in metres, between the north-east and south-west
        // corners.
        Location.distanceBetween(bounds.northeast.latitude, bounds.northeast.longitude, bounds.southwest.latitude, bounds.southwest.longitude, results);
        CameraUpdate cameraUpdate;
        if (results[0] < 1000) {
            cameraUpdate = CameraUpdateFactory.newLatLngZoom(bounds.getCenter(),
                    googleMap.getCameraPosition().zoom > 11 ? googleMap.getCameraPosition().zoom : 13);
        } else {
            cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 0);
        }
        if (cameraUpdate != null)
            googleMap.animateCamera(cameraUpdate);
    }

    /**
     * Sets the carousel up before any data arrives, so that showMeasurements can append to
     * adapter.
     */
    private void setUpAdapter() {
        adapter = new MapMeasurementAdapter(this);
        infiniteAdapter = InfiniteScrollAdapter.wrap(adapter);
        discreteScrollView.setAdapter(infiniteAdapter);
        discreteScrollView.setPadding(padding, 0, padding, 0);
        discreteScrollView.setOrientation(DSVOrientation.HORIZONTAL);
        // Selection changes come back to onCurrentItemChanged.
        discreteScrollView.addOnItemChangedListener(this);
        // A minimum scale of 1 keeps off-centre items at full size.
        discreteScrollView.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(1f)
                .build());
    }

    /**
     * Replaces all markers with one per log row and extends a fresh bounds builder to include each
     * one. With an empty list, build throws IllegalStateException; the catch swallows it, leaving
     * the map cleared and the camera where it was.
     */
    private void setUpEvents(List<LogsTable> logsTables) {
        try {
            // googleMap.clear removes the markers from the map, and clearing the list as well
            // keeps it holding only the new set.
            markers.clear();
            googleMap.clear();
            boundsBuilder = new LatLngBounds.Builder();
            for (LogsTable table : logsTables) {
                Marker marker = createMarker(table.getLatitude(), table.getLongitude());
                markers.add(marker);
                boundsBuilder.include(marker.getPosition());
            }

            bounds = boundsBuilder.build();
            setMapPosition();
            Log.i("measurement_map", "logs markers size : " + markers.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("MissingPermission")
    private void setUpMapConfiguration() {
        // Hours 7 to 19 inclusive count as day. At 19:45 HOUR_OF_DAY is 19, so the retro style is
        // used; from 20:00 to 6:59 style 2 is loaded.
        int nightMode = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (nightMode >= 7 && nightMode <= 19) {
            mapStyleDedicator = 1;
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this.getContext(), R.raw.map_style_json_retro));
        } else {
            mapStyleDedicator = 2;
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this.getContext(), R.raw.map_style_json));
        }
        // The location button, zoom buttons and map toolbar are hidden, while the zoom, scroll,
        // rotate and tilt gestures and the compass stay on.
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setZoomGesturesEnabled(true);
        googleMap.getUiSettings().setScrollGesturesEnabled(true);
        googleMap.getUiSettings().setRotateGesturesEnabled(true);
        googleMap.getUiSettings().setCompassEnabled(true);
        googleMap.getUiSettings().setTiltGesturesEnabled(true);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.setTrafficEnabled(false);
        googleMap.setMyLocationEnabled(false);
        // Registers this fragment for camera-idle and long-press events.
        googleMap.setOnCameraIdleListener(this);
        googleMap.setOnMapLongClickListener(this);

        MapsInitializer.initialize(getContext());
    }

    /**
     * Maps the tapped carousel position to the real list index and asks the host to show results
     * for that measurement's uuid. Taps that come before data arrives are ignored.
     */
    @Override
    public void adapterOnClickSharePosition(int position) {
        int postToUse = infiniteAdapter.getRealPosition(position);
        if(measurementsTableList!=null){
            mainView.callResultFilterByMeasurementId(measurementsTableList.get(postToUse).getUuid());
        }
    }

    @Override
    public void gotoPagerPosition(int position) {
    }

    /**
     * Builds the map component from the application component and a module that wraps this
     * fragment, then injects into this fragment.
     */
    @Override
    public void injectDependencies() {
        DaggerMeasurementsMapComponent.builder()
                .applicationComponent(getImnosApplication().getComponent())
                .measurementsMapModule(new MeasurementsMapModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCameraIdle() {

    }

    @Override
    public void onClickGoToResultsWithMeasurementId(String measurement_id) {

    }

    /**
     * Clears the incoming menu first so that only the map menu's items are shown, and keeps a
     * reference to that menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        this.menu = menu;
        inflater.inflate(R.menu.measurement_checkboxes_map_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int position) {
        if (adapter.get().size() > 0) {
            int postToUse = infiniteAdapter.getRealPosition(position);
            if(measurementsTableList!=null){
                presenter.getLogsByMeasurementId(measurementsTableList.get(postToUse).getUuid());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onLongClickItem(MeasurementsTable table, int position) {

    }

    /**
     * Asks before switching. On yes it flips mapStyleDedicator and loads the other style file, so
     * repeated long presses alternate between the two styles.
     */
    @Override
    public void onMapLongClick(LatLng latLng) {
        new AlertDialog.Builder(this.getContext())
                .setTitle("Map style")
                .setMessage("Would you like to change Map style?")
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes,
                        (dialog, which) -> {
                            if (mapStyleDedicator == 1) {
                                mapStyleDedicator = 2;
                                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this.getContext(), R.raw.map_style_json));
                            } else {
                                mapStyleDedicator = 1;
                                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this.getContext(), R.raw.map_style_json_retro));
                            }
                        }).create().show();
    }

    /**
     * The map is stored and configured before measurements are requested, so markers are drawn
     * only after the map exists.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        setUpMapConfiguration();
        presenter.getDataFromRealm();
    }

    /**
     * Every menu item opens MeasurementsPlaceHolderFragment through the host, whichever item was
     * picked.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        mainView.startFragmentTransaction(MeasurementsPlaceHolderFragment.Companion.newInstance());
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Assumes the host is an AppCompatActivity with a support action bar; otherwise the cast
        // or the title call throws.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar().setTitle(getString(R.string.toolbar_title_measurement));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity must implement IMainMVP.View, or this cast throws ClassCastException.
        mainView = (IMainMVP.View) getContext();
        // onCreate must reach the MapView before getMapAsync, and onMapReady follows once the map
        // has loaded.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        // The dot drawable is tinted with the theme's accent colour.
        greenPin = ViewUtils.getBitmapFromVectorDrawable(getContext(), R.drawable.ic_dot_circle, ViewUtils.getAttributeColor(getContext(), R.attr.colorAccent));
        setUpAdapter();
    }

    @Override
    public void showLogsByMeasurement(List<LogsTable> logsTables) {
        setUpEvents(logsTables);
    }

    /**
     * Stores the list for index lookups and appends it to the carousel. If the list is not empty,
     * it selects position 0 by hand so the first measurement's logs load without waiting for a
     * scroll.
     */
    @Override
    public void showMeasurements(List<MeasurementsTable> measurementsTables) {
        //call get all logs by measurements for first element
        this.measurementsTableList = measurementsTables;
        adapter.appendData(measurementsTables);
        if (measurementsTables.size() > 0) {
            onCurrentItemChanged(null, 0);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_measurements_map;
    }
}
