package com.evberel.presentation.ui.indoor;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.evberel.IMNOSApplication;
import com.evberel.R;
import com.evberel.data.model.realDatabase.LogsTable;
import com.evberel.data.model.realDatabase.MeasurementsTable;
import com.evberel.data.model.tabfile.TabCoordinates;
import com.evberel.di.components.DaggerIndoorMapComponent;
import com.evberel.di.modules.IndoorMapModule;
import com.evberel.presentation.ui.base.BaseMvpActivity;
import com.evberel.utils.GoogleMapUtils;
import com.evberel.utils.ImnosUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

/**
 * Indoor map screen: the floor plan of the latest indoor measurement laid over its coordinates,
 * with the measurement's logged path on top.
 */
public class IndoorMapActivity extends BaseMvpActivity<IIndoorMapMVP.View, IIndoorMapMVP.Presenter>
        implements IIndoorMapMVP.View, OnMapReadyCallback {

    private MapView mapView;
    private GoogleMap googleMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbarIndoorMap));
        showBackButton();
        mapView = findViewById(R.id.mapView);
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        GoogleMapUtils.INSTANCE.setUpMapConfiguration(this, googleMap);
        presenter.getIndoorMeasurement();
    }

    @Override
    public void showFloorPlan(MeasurementsTable measurement) {
        List<TabCoordinates> coordinates = measurement.getFileCoordinates();
        if (coordinates == null || coordinates.isEmpty()) return;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean hasPoint = false;
        for (TabCoordinates point : coordinates) {
            if (point.getLat() != null && point.getLng() != null) {
                builder.include(new LatLng(point.getLat(), point.getLng()));
                hasPoint = true;
            }
        }
        if (!hasPoint) return;
        LatLngBounds bounds = builder.build();
        googleMap.addGroundOverlay(new GroundOverlayOptions()
                .image(BitmapDescriptorFactory.fromBitmap(ImnosUtils.INSTANCE.getImageBitmap(measurement)))
                .positionFromBounds(bounds));
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
    }

    @Override
    public void addPinsToMap(List<LogsTable> logsList) {
        PolylineOptions path = new PolylineOptions();
        for (LogsTable log : logsList) {
            path.add(new LatLng(log.getLatitude(), log.getLongitude()));
        }
        googleMap.addPolyline(path);
    }

    @Override
    public void noFloorPlan() {
        Toast.makeText(this, R.string.empty_indoor_measurements, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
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
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_indoor_map;
    }

    @Override
    public void injectDependencies() {
        DaggerIndoorMapComponent.builder()
                .applicationComponent(((IMNOSApplication) getApplication()).getComponent())
                .indoorMapModule(new IndoorMapModule(this))
                .build().inject(this);
    }
}
