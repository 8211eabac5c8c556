/*
 * Shows one measurement's recorded results on a Google Map as the view side of an MVP pair.
 * onCreate binds the two option panels and starts the map. onMapReady configures the map and asks
 * the presenter for the logs of the measurementId passed in the intent. The presenter answers
 * through the show callbacks, which add markers, extend one shared LatLngBounds.Builder and re-aim
 * the camera, while showMeasurementDetails lays the decoded floor plan image over the
 * measurement's coordinates. When the camera settles outside the last queried region, the visible
 * corners go to the presenter and the returned sectors are drawn as clusters. A dark overlay panel
 * lets the user pick test-event categories or one signal metric, and its Go buttons clear the map
 * and ask the presenter to redraw.
 */
package com.evberel.presentation.ui.measurementDetails.measurementMapResults;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.florent37.viewanimator.ViewAnimator;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.evberel.IMNOSApplication;
import com.evberel.R;
import com.evberel.data.model.LogModel;
import com.evberel.data.model.realDatabase.LogsTable;
import com.evberel.data.model.realDatabase.MeasurementsTable;
import com.evberel.data.model.sectorMarker.CustomSectorMarker;
import com.evberel.data.model.sectorMarker.Properties;
import com.evberel.data.model.sectorMarker.SectorModelResponse;
import com.evberel.data.model.signalPciColorModel.SignalRfDataColorModel;
import com.evberel.data.model.tabfile.TabCoordinates;
import com.evberel.di.components.DaggerMeasurementMapResultsComponent;
import com.evberel.di.modules.MeasurementMapResultsModule;
import com.evberel.enums.SpinnerRfData;
import com.evberel.presentation.ui.base.BaseMvpActivity;
import com.evberel.presentation.ui.measurementDetails.measurementMapResults.Include.IncludeSignalDataLayout;
import com.evberel.presentation.ui.measurementDetails.measurementMapResults.Include.IncludeTestsCategoriesLayout;
import com.evberel.utils.CustomClusterRenderer;
import com.evberel.utils.GoogleMapUtils;
import com.evberel.utils.ImnosUtils;
import com.evberel.utils.LocationUtils;
import com.evberel.utils.ScreenShot;
import com.evberel.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view, receives the map once it is ready, and handles camera-idle events
 * itself so it can both forward them to the cluster manager and decide when to fetch sectors.
 */
public class MeasurementMapResultsActivity extends BaseMvpActivity<IMeasurementMapResultsMVP.View, IMeasurementMapResultsMVP.Presenter> implements
        IMeasurementMapResultsMVP.View, OnMapReadyCallback, GoogleMap.OnCameraIdleListener {
    /**
     * Null until onMapReady; every method that draws, clears or reads the camera dereferences it,
     * so they rely on the map already being ready.
     */
    public GoogleMap googleMap;
    /**
     * Plain holder objects bound by ButterKnife in onCreate to the two included panel views;
     * setUpListeners and the animations reach the panel's checkboxes and radios through them.
     */
    public IncludeTestsCategoriesLayout testsCategoriesLayout;
    public IncludeSignalDataLayout signalDataLayout;
    @BindView(R.id.measurementBottomMenu)
    LinearLayout measurementBottomMenu;
    @BindView(R.id.measurementDistance)
    TextView measurementDistance;
    @BindView(R.id.measurementDuration)
    TextView measurementDuration;
    @BindView(R.id.testCategoriesTitle)
    TextView testCategoriesTitle;
    @BindView(R.id.signalDataTitle)
    TextView signalDataTitle;
    @BindView(R.id.opacityDarkView)
    FrameLayout opacityDarkView;
    @BindView(R.id.closeOpacityDarkView)
    ImageView closeOpacityDarkView;
    @BindView(R.id.include_test_categories)
    View include_test_categories;
    @BindView(R.id.include_signal_data)
    View include_signal_data;
    @BindView(R.id.rootTestEventsLayout)
    LinearLayout rootTestEventsLayout;
    @BindView(R.id.rootSignalDataLayout)
    LinearLayout rootSignalDataLayout;
    @BindView(R.id.toolbarMeasurementMapReport)
    Toolbar toolbar;
    @BindView(com.tts.evberel.R.id.mapView)
    MapView mapView;
    /**
     * Created in onMapReady; onCameraIdle and updateSectorMarkers use them, so sector drawing
     * works only after the map is ready.
     */
    private ClusterManager<CustomSectorMarker> clusterManager;
    private CustomClusterRenderer clusterRenderer;
    /**
     * Camera target used by googleMapAnimateCamera when no floor plan is set; rebuilt from
     * boundsBuilder after a batch of log or signal markers, or from the floor plan corners.
     */
    private LatLngBounds bounds;
    private boolean isBoundInitialized;
    /**
     * Corners of the floor plan overlay, set by createBounds; once both are set,
     * googleMapAnimateCamera always centres on the floor plan and ignores the marker bounds.
     */
    private LatLng northCoordinate;
    private LatLng southCoordinate;
    /**
     * SIGNAL_DATA and TEST_EVENTS are the values of clickEventPopUp; the durations are in
     * milliseconds, and each panel item's duration is a multiple of 30, from 30 up to 120 for the
     * signal panel's Go button.
     */
    private final int SIGNAL_DATA = 0, TEST_EVENTS = 1, ANIMATION_DURATION_BIG_DARK_WITH_OPACITY = 300, ANIMATION_ITEM_VIEW_DURATION = 30;
    /**
     * Records which panel was opened last so closeTestEventsSelector knows which refresh to
     * request; it starts at 0, which equals SIGNAL_DATA.
     */
    private int clickEventPopUp;
    /**
     * Kept between calls, so when googleMapAnimateCamera finds neither corners nor bounds it
     * replays the previous camera update, if there was one.
     */
    private CameraUpdate cameraUpdate = null;
    private MeasurementsTable measurementsTable;
    /**
     * pinBitmap starts as the grey dot but createNewMarker overwrites it with the last coloured,
     * labelled dot it drew, and showLogsByMeasurement then draws with whatever it holds.
     */
    private Bitmap pingIcon, speedIcon, antenaIcon, httpIcon, callIcon, pinBitmap;
    /**
     * Read from the intent extra "measurementId" in onCreate and passed to the presenter in
     * setUpMapConfiguration.
     */
    private String measurementId;
    /**
     * Holds markers added for logs and special pointers; both Go handlers empty it together with
     * the map, and createNewMarker does not add to it.
     */
    private List<Marker> markers = new ArrayList<>();
    private boolean mapInited = false;
    /**
     * Created once and never replaced, so every bounds built from it covers each position included
     * since the activity started, including markers later removed by a Go click.
     */
    private LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
    private int lastIconColor = 0;
    private Handler handler;
    /*
     * checkBoxHelper
     * */
    private boolean showSpeedTest = false;
    private boolean showCallTest = false;
    private boolean showPingTest = false;
    private boolean showHttpTest = false;

    /*
     * radioValue
     * */
    private SpinnerRfData radioValue = SpinnerRfData.PCI;

    /*
     * markers
     * */
    private boolean isFirstMarker = false;

    private List<SignalRfDataColorModel> signalList = new ArrayList<>();
    /**
     * Tells the icon builder whether the next signal marker shows its label text; createNewMarker
     * and checkLable set it before each marker.
     */
    private boolean isTooltipVisible = false;

    /**
     * Label of the last marker whose value changed; null means no marker has been drawn for the
     * current metric, so the next one is always labelled. Every radio listener sets it back to
     * null.
     */
    private String markerLable = null;
    /**
     * Visible region at the last sector request; null until the first camera idle, which always
     * fetches.
     */
    private LatLngBounds currentCameraBounds = null;
    /**
     * True from getSectorData until updateSectorMarkers runs; while true, camera moves do not
     * start another sector request.
     */
    private boolean isApiCallRunning = false;
    private boolean isFirstTime = false;


    /*
     * uncheck all test checkBoxes
     * */
    private void checkBoxUnCheckHelper() {
        testsCategoriesLayout.checkBoxSpeedTest.setChecked(false);
        testsCategoriesLayout.checkBoxCallTest.setChecked(false);
        testsCategoriesLayout.checkBoxPingTest.setChecked(false);
        testsCategoriesLayout.checkBoxHttpTest.setChecked(false);
    }

    /**
     * Labels only where the value changes along the marker sequence, compared without case.
     * Example with PCI values 12, 12, 15: the first marker is labelled through the null branch in
     * createNewMarker, the second matches "12" and is unlabelled, the third differs and is
     * labelled with "15". Callers call it only when markerLable is non-null.
     */
    private void checkLable(String lable) {
        if (!markerLable.equalsIgnoreCase(lable)) {
            isTooltipVisible = true;
            markerLable = "" + lable;
        } else {
            isTooltipVisible = false;
        }
    }

    /*
     * Close testEvents or SignalDataLayout and animate back dark  view
     * */


    private void closeTestEventsSelector(boolean isFromGoClick) {
        ViewAnimator.animate(opacityDarkView)
                .translationY(0, 3000)
                .duration(ANIMATION_DURATION_BIG_DARK_WITH_OPACITY)
                .onStart(() -> {
                    closeOpacityDarkView.setVisibility(View.INVISIBLE);
                    testCategoriesTitle.setVisibility(View.INVISIBLE);
                    if (rootTestEventsLayout.getVisibility() == View.VISIBLE)
                        ViewAnimator.animate(testsCategoriesLayout.rootCheckBoxSpeedTest)
                                .duration(ANIMATION_ITEM_VIEW_DURATION)
                                .fadeOut()
                                .onStop(() -> testsCategoriesLayout.rootCheckBoxSpeedTest.setVisibility(View.INVISIBLE))
                                .andAnimate(testsCategoriesLayout.rootCheckBoxCallTest)
                                .duration((long) (ANIMATION_ITEM_VIEW_DURATION * 1.5f))
                                .fadeOut()
                                .onStop(() -> testsCategoriesLayout.rootCheckBoxCallTest.setVisibility(View.INVISIBLE))
                                .andAnimate(testsCategoriesLayout.rootCheckBoxSmsTest)
                                .duration(ANIMATION_ITEM_VIEW_DURATION * 2)
                                .fadeOut()
                                .onStop(() -> testsCategoriesLayout.rootCheckBoxSmsTest.setVisibility(View.INVISIBLE))
                                .andAnimate(testsCategoriesLayout.rootCheckBoxFtpTest)
                                .duration((long) (ANIMATION_ITEM_VIEW_DURATION * 2.5f))
                                .fadeOut()
                                .onStop(() -> testsCategoriesLayout.rootCheckBoxFtpTest.setVisibility(View.INVISIBLE))
                                .andAnimate(testsCategoriesLayout.checkBoxGoBtn)
                                .duration(ANIMATION_ITEM_VIEW_DURATION * 3)
                                .fadeOut()
                                .onStop(() -> testsCategoriesLayout.checkBoxGoBtn.setVisibility(View.INVISIBLE))
                                .start();
                    else if (rootSignalDataLayout.getVisibility() == View.VISIBLE)
                        ViewAnimator.animate(signalDataLayout.rootRadioPci)
                                .duration(ANIMATION_ITEM_VIEW_DURATION)
                                .fadeOut()
                                .onStart(() -> signalDataLayout.rootRadioPci.setVisibility(View.INVISIBLE))
                                .thenAnimate(signalDataLayout.rootRadioTechnology)
                                .duration((long) (ANIMATION_ITEM_VIEW_DURATION * 1.5f))
                                .fadeOut()
                                .onStart(() -> signalDataLayout.rootRadioTechnology.setVisibility(View.INVISIBLE))
                                .thenAnimate(signalDataLayout.rootRadioSignalStrength)
                                .duration(ANIMATION_ITEM_VIEW_DURATION * 2)
                                .fadeOut()
                                .onStart(() -> signalDataLayout.rootRadioSignalStrength.setVisibility(View.INVISIBLE))
                                .thenAnimate(signalDataLayout.rootRadioQuality)
                                .duration((long) (ANIMATION_ITEM_VIEW_DURATION * 2.5f))
                                .fadeOut()
                                .onStart(() -> signalDataLayout.rootRadioQuality.setVisibility(View.INVISIBLE))
                                .thenAnimate(signalDataLayout.rootRadioMccMnc)
                                .duration(ANIMATION_ITEM_VIEW_DURATION * 3)
                                .fadeOut()
                                .onStart(() -> signalDataLayout.rootRadioMccMnc.setVisibility(View.INVISIBLE))
                                .thenAnimate(signalDataLayout.rootRadioLac)
                                .duration((long) (ANIMATION_ITEM_VIEW_DURATION * 3.5f))
                                .fadeOut()
                                .onStart(() -> signalDataLayout.rootRadioLac.setVisibility(View.INVISIBLE))
                                .thenAnimate(signalDataLayout.radioGoBtn)
                                .duration(ANIMATION_ITEM_VIEW_DURATION * 4)
                                .fadeOut()
                                .onStart(() -> signalDataLayout.radioGoBtn.setVisibility(View.INVISIBLE))
                                .start();
                })
                .onStop(() -> {
                    opacityDarkView.setVisibility(View.INVISIBLE);
                    // A refresh is requested only when closing comes from a Go button; the close
                    // icon passes false and just hides the panel.
                    if (isFromGoClick)
                        if (clickEventPopUp == TEST_EVENTS)
                            this.presenter.doRefreshMapWithTestsEvents(showSpeedTest, showCallTest, showPingTest, showHttpTest);
                        else if (clickEventPopUp == SIGNAL_DATA && radioValue != null)
                            this.presenter.doRefreshMapWithSignalValueCategory(radioValue);
                })
                .start();
    }

    /**
     * Includes only the coordinates with both latitude and longitude present; a null or empty
     * coordinate list adds no overlay and does not move the camera.
     */
    private void createBounds(MeasurementsTable measurementsTable) {
        List<TabCoordinates> tabCoordinates = measurementsTable.getFileCoordinates();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (tabCoordinates != null && tabCoordinates.size() > 0) {
            for (TabCoordinates coordinates : tabCoordinates) {
                if (coordinates.getLat() != null && coordinates.getLng() != null)
                    builder.include(new LatLng(coordinates.getLat(), coordinates.getLng()));
            }
            LatLngBounds bounds = builder.build();
            // Storing these corners makes every later googleMapAnimateCamera call aim at the floor
            // plan.
            southCoordinate = bounds.southwest;
            northCoordinate = bounds.northeast;
            if (southCoordinate != null && northCoordinate != null) {

                // positionFromBounds stretches the decoded image to exactly the rectangle spanned
                // by the measurement's coordinates.
                GroundOverlayOptions imageBounds = new GroundOverlayOptions()
                        .image(BitmapDescriptorFactory.fromBitmap(getImageBitmap(measurementsTable)))
                        .positionFromBounds(new LatLngBounds(southCoordinate, northCoordinate));
                googleMap.addGroundOverlay(imageBounds);
                // With the corners now set, this centres the camera on the floor plan at zoom
                // 15.5.
                googleMapAnimateCamera();
            }
        }
    }

    /**
     * Anchor 0.5, 0.5 puts the icon's centre on the point, so round dot icons sit on the recorded
     * position.
     */
    private Marker createMarker(double latitude, double longitude, Bitmap pinBitmap, String title, String snippet) {
        return googleMap.addMarker(new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(pinBitmap))
                .title(title)
                .snippet(snippet));
    }

    /**
     * Decodes the table's base64 floor plan string with the default flags into raw bytes, then
     * into a Bitmap.
     */
    private Bitmap getImageBitmap(MeasurementsTable measurementsTable) {
        byte[] byteArray = Base64.decode(measurementsTable.getFloor_plan_image_base64(), Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        return bitmap;
    }

    /**
     * Sends the four corners of the visible region to the presenter as ne_lat, ne_lng, sw_lat and
     * sw_lng. The in-flight flag is set before building the body, and updateSectorMarkers clears
     * it again.
     */
    private void getSectorData() {
        isApiCallRunning = true;
        JSONObject jsonBody = new JSONObject();
        LatLngBounds latLngBounds = googleMap.getProjection().getVisibleRegion().latLngBounds;

        try {
            jsonBody.put("ne_lat", latLngBounds.northeast.latitude);
            jsonBody.put("ne_lng", latLngBounds.northeast.longitude);
            jsonBody.put("sw_lat", latLngBounds.southwest.latitude);
            jsonBody.put("sw_lng", latLngBounds.southwest.longitude);
            presenter.getSectorData(1, 1000, jsonBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*
     * camera click event
     * */
    private void onCameraClicked() {
        MediaPlayer shutterPlayer = MediaPlayer.create(this, R.raw.camera_shutter);
        shutterPlayer.setOnCompletionListener(MediaPlayer::release);
        shutterPlayer.start();
        ScreenShot.mapScreenshot(getWindow().getDecorView().getRootView(), "Screenshot", googleMap, MeasurementMapResultsActivity.this);
    }

    /**
     * Thins the list to an even spacing: the step is the start-to-end distance from LocationUtils
     * divided by the entry count, with a minimum of 1. Example: distance 500 and 50 entries gives
     * a step of 10, so entries 0, 10, 20, 30 and 40 become markers; distance 30 and 50 entries
     * gives 0, so every entry is drawn. The list must not be empty because get(0) is read first.
     */
    private void plotMarker(List<SignalRfDataColorModel> signalList) {
        LatLng start = signalList.get(0).getLogModel().getLatLng();
        int size = signalList.size();
        LatLng end = signalList.get(size - 1).getLogModel().getLatLng();
        long distanceBetweenTwoPoints = LocationUtils.distanceBetweenTwoPoints(start, end);

        long time = distanceBetweenTwoPoints / signalList.size();
        // Math.toIntExact throws ArithmeticException if the step does not fit in an int.
        int tempInt = Math.toIntExact(time);
        int offset;
        if (tempInt > 1) offset = Math.toIntExact(time);
        else offset = 1;

        for (int i = 0; i < signalList.size(); i += offset) {
            if (signalList.get(i) != null)
                createNewMarker(signalList.get(i).getLogModel().getLatLng(), signalList.get(i));
        }
        // The parameter shadows the field, so this empties the activity's signalList field, not
        // the list just plotted, unless the caller passed that same field.
        this.signalList.clear();
    }

    /*
     * uncheck all radio buttons
     * */
    private void radioUnCheckHelper() {
        signalDataLayout.radioPci.setChecked(false);
        signalDataLayout.radioTechnology.setChecked(false);
        signalDataLayout.radioSignalStrength.setChecked(false);
        signalDataLayout.radioQuality.setChecked(false);
        signalDataLayout.radioMccMnc.setChecked(false);
        signalDataLayout.radioLac.setChecked(false);
    }

    /*
     * setUp Pin Icons
     * */
    private void setUpMapPinIcons() {
        pinBitmap = ViewUtils.getBitmapFromVectorDrawable(this, R.drawable.ic_dot_circle, ViewUtils.getAttributeColor(this, R.attr.mainGrey));
        antenaIcon = ViewUtils.getBitmapFromVectorDrawable(this, R.drawable.ic_antenna, ViewUtils.getAttributeColor(this, R.attr.mainOrange));
        callIcon = ViewUtils.getBitmapFromVectorDrawable(this, R.drawable.ic_phone_ringing, ViewUtils.getAttributeColor(this, R.attr.mainValuesThumbColor));
        speedIcon = ViewUtils.getBitmapFromVectorDrawable(this, R.drawable.ic_gauge, ViewUtils.getAttributeColor(this, R.attr.mainValuesThumbColor));
        pingIcon = ViewUtils.getBitmapFromVectorDrawable(this, R.drawable.ic_ping_latency, ViewUtils.getAttributeColor(this, R.attr.mainValuesThumbColor));
        httpIcon = ViewUtils.getBitmapFromVectorDrawable(this, R.drawable.ic_web, ViewUtils.getAttributeColor(this, R.attr.mainValuesThumbColor));
    }

    /**
     * Uses the stored measurementsTable, so it must run after showMeasurementDetails has assigned
     * it.
     */
    private void updateMapWithTabImage() {
        createBounds(measurementsTable);
    }

    /**
     * googleMap.clear removes every marker, cluster marker and the floor plan overlay. Sector data
     * is requested for the current view right away, the test checkboxes are reset, and the panel
     * then closes and asks for the signal-data refresh.
     */
    @OnClick(R.id.radioIncludeGoBtn)
    public void OnRadioGoBtn() {
        markers.clear();
        googleMap.clear();
        getSectorData();
        checkBoxUnCheckHelper();
        closeTestEventsSelector(true);
    }

    /**
     * Draws one special-pointer marker and records it, extending boundsBuilder; it neither
     * rebuilds bounds nor moves the camera.
     */
    public void addMarker(LogsTable logsTable, Bitmap bitmap) {
        String title = GoogleMapUtils.getMarkerTitle(logsTable);
        String snippet = GoogleMapUtils.getMarkerSnippet(logsTable);
        Marker marker = createMarker(logsTable.getLatitude(), logsTable.getLongitude(), bitmap, title, snippet);
        markers.add(marker);
        boundsBuilder.include(marker.getPosition());
    }

    @OnClick(R.id.closeOpacityDarkView)
    public void closeOpacityDarkView() {
        closeTestEventsSelector(false);
    }

    /**
     * Chooses the label text from the log field matching radioValue: the first marker after a
     * metric change is always labelled, later ones only when the value differs from the last
     * label. Example for RSRP values -95, -95, -90: labels show on the first and third markers.
     * Any exception, such as a null log model or radioValue, is printed and only that point is
     * skipped.
     */
    public void createNewMarker(LatLng latLng, SignalRfDataColorModel signalRfDataColorModel) {
//        add marker and add tootlip
        try {

            LogModel logModel = signalRfDataColorModel.getLogModel();
            int color = signalRfDataColorModel.getColor();

            switch (radioValue) {
                case PCI:
                    if (markerLable == null) {
                        isTooltipVisible = true;
                        markerLable = "" + logModel.getPci();
                    } else
                        checkLable("" + logModel.getPci());
                    break;
                case TECHNOLOGY:
                    if (markerLable == null) {
                        isTooltipVisible = true;
                        markerLable = "" + logModel.getNetworkType();
                    } else
                        checkLable("" + logModel.getNetworkType());
                    break;
                case RSRP:
                    if (markerLable == null) {
                        isTooltipVisible = true;
                        markerLable = "" + logModel.getRsrp();
                    } else
                        checkLable("" + logModel.getRsrp());
                    break;
                case RSNR:
                    if (markerLable == null) {
                        isTooltipVisible = true;
                        markerLable = "" + logModel.getRsnr();
                    } else
                        checkLable("" + logModel.getRsnr());
                    break;
                case MCCMNC:
                    if (markerLable == null) {
                        isTooltipVisible = true;
                        markerLable = "" + logModel.getMncMcc();
                    } else
                        checkLable("" + logModel.getMncMcc());
                    break;
                case LAC:
                    if (markerLable == null) {
                        isTooltipVisible = true;
                        markerLable = "" + logModel.getLacTac();
                    } else
                        checkLable("" + logModel.getLacTac());
                    break;
            }
            // The dot is tinted with the model's colour and carries the label only when
            // isTooltipVisible is true; the result also replaces pinBitmap.
            pinBitmap = ViewUtils.getBitmapFromVectorDrawableTest(this, R.drawable.ic_dot_circle, color, markerLable, isTooltipVisible);
            Marker marker = googleMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .anchor(0.5f, 0.5f)
                    .title(GoogleMapUtils.getMarkerTitle(logModel))
                    .snippet(GoogleMapUtils.getMarkerSnippet(logModel))
                    .icon(BitmapDescriptorFactory.fromBitmap(pinBitmap)));
            // Extends the shared bounds so showSignalDataBySelectedValue can fit the camera to
            // these markers.
            boundsBuilder.include(marker.getPosition());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the camera in priority order. With floor plan corners it centres on them at zoom
     * 15.5. Otherwise, if bounds exist, it measures their diagonal in metres: under 1000 m, for
     * example 800 m, it centres at zoom 13.5; at 1000 m or more, for example 5 km, it fits the
     * bounds with no padding. With neither, the previous update is replayed or nothing happens.
     */
    public void googleMapAnimateCamera() {
        if (southCoordinate != null && northCoordinate != null) {
            bounds = new LatLngBounds(southCoordinate, northCoordinate);
            cameraUpdate = CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), 15.5f);
        } else if (bounds != null && bounds.northeast != null && bounds.southwest != null) {
            float[] results = new float[1];
            Location.distanceBetween(bounds.northeast.latitude, bounds.northeast.longitude, bounds.southwest.latitude, bounds.southwest.longitude, results);
            if (results[0] < 1000) {
                cameraUpdate = CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), 13.5f);
            } else {
                cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 0);
            }
        }

        if (cameraUpdate != null) {
            googleMap.animateCamera(cameraUpdate);
        }
    }

    /**
     * Builds the Dagger component from the application component and a module given this activity,
     * then injects this activity's fields.
     */
    @Override
    public void injectDependencies() {
        DaggerMeasurementMapResultsComponent
                .builder()
                .applicationComponent(((IMNOSApplication) getApplication()).getComponent())
                .measurementMapResultsModule(new MeasurementMapResultsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCameraIdle() {
        clusterRenderer.setCurrentZoomLevel(googleMap.getCameraPosition().zoom);
        clusterManager.onCameraIdle();
        LatLngBounds latLngBounds = googleMap.getProjection().getVisibleRegion().latLngBounds;

        if (currentCameraBounds != null) {
            if (!(currentCameraBounds.contains(new LatLng(latLngBounds.southwest.latitude, latLngBounds.southwest.longitude)))
                    && !(currentCameraBounds.contains(new LatLng(latLngBounds.northeast.latitude, latLngBounds.northeast.longitude)))) {
                if (googleMap.getCameraPosition().zoom > 7 && !isApiCallRunning) {
                    // The region is recorded only when a request is actually sent, so skipped
                    // moves are measured against the last fetched region.
                    currentCameraBounds = latLngBounds;
                    getSectorData();
                }
            }
        } else {
            currentCameraBounds = latLngBounds;
            getSectorData();
        }
    }

    @OnClick(R.id.CheckBoxGoBtn)
    public void onCheckBoxGoBtn() {
        markers.clear();
        googleMap.clear();
        radioUnCheckHelper();
        closeTestEventsSelector(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);
        showBackButton();

        testsCategoriesLayout = new IncludeTestsCategoriesLayout();
        signalDataLayout = new IncludeSignalDataLayout();
        ButterKnife.bind(testsCategoriesLayout, include_test_categories);
        ButterKnife.bind(signalDataLayout, include_signal_data);

        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        setUpMapPinIcons();

        /*
         * getIntent
         * */
        measurementId = getIntent().getStringExtra("measurementId");

        /*
         * listeners
         * */
        setUpListeners();

        /*
         * default config
         * */
        signalDataLayout.radioPci.setChecked(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_measurements_map_details, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_measurement_map_results;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        setUpMapConfiguration();
        clusterManager = new ClusterManager<>(this, this.googleMap);
        clusterRenderer = new CustomClusterRenderer(this, this.googleMap, clusterManager);
        clusterManager.setRenderer(clusterRenderer);

        this.googleMap.setOnMarkerClickListener(clusterManager);

        this.googleMap.setOnCameraIdleListener(this);
        clusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener() {
            @Override
            public boolean onClusterClick(Cluster cluster) {
                GoogleMap googleMap = MeasurementMapResultsActivity.this.googleMap;
                if (googleMap != null) {
                    // Zooms in by three levels, rounded down, over 300 ms; for example from zoom
                    // 12.4 to floor(15.4) = 15. Returning true consumes the click so the default
                    // behaviour does not run.
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.getPosition(), (float) Math.floor(MeasurementMapResultsActivity.this.googleMap.getCameraPosition().zoom + 3)), 300,
                            null);
                    return true;
                }
                return false;
            }
        });

        // At this point the camera moves only if a floor plan or marker bounds were already set.
        googleMapAnimateCamera();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.map_camera:
                onCameraClicked();
                break;
            case R.id.map_dots_settings:
                /*
                 * dark view children animations
                 * */
                clickEventPopUp = TEST_EVENTS;
                rootTestEventsLayout.setVisibility(View.VISIBLE);
                rootSignalDataLayout.setVisibility(View.GONE);
                ViewAnimator.animate(opacityDarkView)
                        .translationY(3000, 0).duration(ANIMATION_DURATION_BIG_DARK_WITH_OPACITY)
                        .onStart(() -> opacityDarkView.setVisibility(View.VISIBLE))
                        .onStop(() -> {
                            closeOpacityDarkView.setVisibility(View.VISIBLE);
                            testCategoriesTitle.setVisibility(View.VISIBLE);
                            include_test_categories.setVisibility(View.VISIBLE);
                            ViewAnimator.animate(testsCategoriesLayout.rootCheckBoxSpeedTest)
                                    .duration(ANIMATION_ITEM_VIEW_DURATION)
                                    .slideBottom()
                                    .onStart(() -> testsCategoriesLayout.rootCheckBoxSpeedTest.setVisibility(View.VISIBLE))
                                    .thenAnimate(testsCategoriesLayout.rootCheckBoxCallTest)
                                    .duration((long) (ANIMATION_ITEM_VIEW_DURATION * 1.5f))
                                    .slideBottom()
                                    .onStart(() -> testsCategoriesLayout.rootCheckBoxCallTest.setVisibility(View.VISIBLE))
                                    .thenAnimate(testsCategoriesLayout.rootCheckBoxSmsTest)
                                    .duration(ANIMATION_ITEM_VIEW_DURATION * 2)
                                    .slideBottom()
                                    .onStart(() -> testsCategoriesLayout.rootCheckBoxSmsTest.setVisibility(View.VISIBLE))
                                    .thenAnimate(testsCategoriesLayout.rootCheckBoxFtpTest)
                                    .duration((long) (ANIMATION_ITEM_VIEW_DURATION * 2.5f))
                                    .slideBottom()
                                    .onStart(() -> testsCategoriesLayout.rootCheckBoxFtpTest.setVisibility(View.VISIBLE))
                                    .thenAnimate(testsCategoriesLayout.checkBoxGoBtn)
                                    .duration(ANIMATION_ITEM_VIEW_DURATION * 3)
                                    .slideBottom()
                                    .onStart(() -> testsCategoriesLayout.checkBoxGoBtn.setVisibility(View.VISIBLE))
                                    .start();
                        })
                        .start();
                break;
        }

        return true;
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
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Map state goes into the same bundle that mapView.onCreate receives on recreation.
        mapView.onSaveInstanceState(outState);
    }

    @OnClick(R.id.signalDataFab)
    public void onSignalDataFab() {
        /*
         * dark view children animations
         * */
        clickEventPopUp = SIGNAL_DATA;
        rootTestEventsLayout.setVisibility(View.GONE);
        rootSignalDataLayout.setVisibility(View.VISIBLE);
        ViewAnimator.animate(opacityDarkView)
                .translationY(3000, 0).duration(ANIMATION_DURATION_BIG_DARK_WITH_OPACITY)
                .onStart(() -> opacityDarkView.setVisibility(View.VISIBLE))
                .onStop(() -> {
                    closeOpacityDarkView.setVisibility(View.VISIBLE);
                    signalDataTitle.setVisibility(View.VISIBLE);
                    include_signal_data.setVisibility(View.VISIBLE);
                    ViewAnimator.animate(signalDataLayout.rootRadioPci)
                            .duration(ANIMATION_ITEM_VIEW_DURATION)
                            .slideBottom()
                            .onStart(() -> signalDataLayout.rootRadioPci.setVisibility(View.VISIBLE))
                            .thenAnimate(signalDataLayout.rootRadioTechnology)
                            .duration((long) (ANIMATION_ITEM_VIEW_DURATION * 1.5f))
                            .slideBottom()
                            .onStart(() -> signalDataLayout.rootRadioTechnology.setVisibility(View.VISIBLE))
                            .thenAnimate(signalDataLayout.rootRadioSignalStrength)
                            .duration(ANIMATION_ITEM_VIEW_DURATION * 2)
                            .slideBottom()
                            .onStart(() -> signalDataLayout.rootRadioSignalStrength.setVisibility(View.VISIBLE))
                            .thenAnimate(signalDataLayout.rootRadioQuality)
                            .duration((long) (ANIMATION_ITEM_VIEW_DURATION * 2.5f))
                            .slideBottom()
                            .onStart(() -> signalDataLayout.rootRadioQuality.setVisibility(View.VISIBLE))
                            .thenAnimate(signalDataLayout.rootRadioMccMnc)
                            .duration(ANIMATION_ITEM_VIEW_DURATION * 3)
                            .slideBottom()
                            .onStart(() -> signalDataLayout.rootRadioMccMnc.setVisibility(View.VISIBLE))
                            .thenAnimate(signalDataLayout.rootRadioLac)
                            .duration((long) (ANIMATION_ITEM_VIEW_DURATION * 3.5f))
                            .slideBottom()
                            .onStart(() -> signalDataLayout.rootRadioLac.setVisibility(View.VISIBLE))
                            .thenAnimate(signalDataLayout.radioGoBtn)
                            .duration(ANIMATION_ITEM_VIEW_DURATION * 4)
                            .slideBottom()
                            .onStart(() -> signalDataLayout.radioGoBtn.setVisibility(View.VISIBLE))
                            .start();
                })
                .start();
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

    /**
     * Must run after the panel holders are bound in onCreate. Each checkbox copies its state into
     * its show flag; each radio listener clears all six radios and then restores its own state, so
     * the six act as one exclusive group.
     */
    public void setUpListeners() {
        /*
         * checkBoxes listeners
         * */
        testsCategoriesLayout.checkBoxSpeedTest.setOnCheckedChangeListener((buttonView, isChecked) -> {
            this.showSpeedTest = isChecked;
        });
        testsCategoriesLayout.checkBoxCallTest.setOnCheckedChangeListener((buttonView, isChecked) -> {
            this.showCallTest = isChecked;
        });
        testsCategoriesLayout.checkBoxPingTest.setOnCheckedChangeListener((buttonView, isChecked) -> {
            this.showPingTest = isChecked;
        });
        testsCategoriesLayout.checkBoxHttpTest.setOnCheckedChangeListener((buttonView, isChecked) -> {
            this.showHttpTest = isChecked;
        });

        /*
         * radios listeners
         * */
        signalDataLayout.radioPci.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Setting the label to null makes the first marker drawn for the new metric show its
            // value.
            markerLable = null;
            radioUnCheckHelper();
            signalDataLayout.radioPci.setChecked(isChecked);
            if (isChecked) {
                // Only the PCI radio also resets lastIconColor.
                lastIconColor = 0;
                radioValue = SpinnerRfData.PCI;
            }
        });
        signalDataLayout.radioTechnology.setOnCheckedChangeListener((buttonView, isChecked) -> {
            markerLable = null;
            radioUnCheckHelper();
            signalDataLayout.radioTechnology.setChecked(isChecked);
            if (isChecked)
                radioValue = SpinnerRfData.TECHNOLOGY;
        });
        signalDataLayout.radioSignalStrength.setOnCheckedChangeListener((buttonView, isChecked) -> {
            markerLable = null;
            radioUnCheckHelper();
            signalDataLayout.radioSignalStrength.setChecked(isChecked);
            if (isChecked)
                radioValue = SpinnerRfData.RSRP;
        });
        signalDataLayout.radioQuality.setOnCheckedChangeListener((buttonView, isChecked) -> {
            markerLable = null;
            radioUnCheckHelper();
            signalDataLayout.radioQuality.setChecked(isChecked);
            if (isChecked)
                radioValue = SpinnerRfData.RSNR;
        });
        signalDataLayout.radioMccMnc.setOnCheckedChangeListener((buttonView, isChecked) -> {
            markerLable = null;
            radioUnCheckHelper();
            signalDataLayout.radioMccMnc.setChecked(isChecked);
            if (isChecked)
                radioValue = SpinnerRfData.MCCMNC;
        });
        signalDataLayout.radioLac.setOnCheckedChangeListener((buttonView, isChecked) -> {
            markerLable = null;
            radioUnCheckHelper();
            signalDataLayout.radioLac.setChecked(isChecked);
            if (isChecked)
                radioValue = SpinnerRfData.LAC;
        });
    }

    /**
     * The lint suppression covers setMyLocationEnabled, which is checked for location permission
     * even though false is passed.
     */
    @SuppressLint("MissingPermission")
    public void setUpMapConfiguration() {
        /*
         * map style depending on the user local time
         * */
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Hours 7 through 19 inclusive use the retro style: 19:45 gives hour 19 and the retro
        // style, 20:00 gives hour 20 and the other style.
        if (hour >= 7 && hour <= 19) {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style_json_retro));
        } else {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style_json));
        }
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setCompassEnabled(true);
        googleMap.getUiSettings().setTiltGesturesEnabled(true);
        googleMap.getUiSettings().setZoomGesturesEnabled(true);
        googleMap.getUiSettings().setRotateGesturesEnabled(true);
        googleMap.getUiSettings().setScrollGesturesEnabled(true);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.setTrafficEnabled(false);
        googleMap.setMyLocationEnabled(false);
        // Bottom padding equal to the bottom menu keeps map content from sitting under it; if the
        // menu has not been laid out yet its height is 0 and no padding is applied.
        googleMap.setPadding(0, 0, 0, measurementBottomMenu.getHeight());
        MapsInitializer.initialize(this);
        // Starts the data flow that ends in the show callbacks; it is issued only after googleMap
        // is assigned, which those callbacks dereference.
        presenter.getLogsDataFromRealm(measurementId);
    }

    @Override
    public void showCallSpecialPointers(List<LogsTable> phoneWithError) {
        // Each failing call log becomes a phone-icon marker; the special-pointer methods rebuild
        // no bounds and do not move the camera.
        for (LogsTable logsTable : phoneWithError) {
            addMarker(logsTable, callIcon);
        }
    }

    @Override
    public void showHoSpecialPointers(List<LogsTable> hoFailures) {
        // Handover failures use the orange antenna icon.
        for (LogsTable logsTable : hoFailures) {
            addMarker(logsTable, antenaIcon);
        }
    }

    @Override
    public void showHttpSpecialPointers(List<LogsTable> httpWithError) {
        // Failed http logs get the web icon.
        for (LogsTable logsTable : httpWithError) {
            addMarker(logsTable, httpIcon);
        }
    }

    @Override
    public void showLogsByMeasurement(List<LogsTable> logsTables) {
        try {
            for (LogsTable log : logsTables) {
                String title = GoogleMapUtils.getMarkerTitle(log);
                String snippet = GoogleMapUtils.getMarkerSnippet(log);
                Marker createMarker = createMarker(log.getLatitude(), log.getLongitude(), pinBitmap, title, snippet);
                markers.add(createMarker);
                boundsBuilder.include(createMarker.getPosition());
            }
            bounds = boundsBuilder.build();
            googleMapAnimateCamera();
            Log.i("measurement_map", "logs markers size : " + markers.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMeasurementDetails(MeasurementsTable measurementsTable) {
        this.measurementsTable = measurementsTable;
        long distance = (long) measurementsTable.getDistance();
        measurementDistance.setText(ImnosUtils.formatDistanceBetween(distance));
        measurementDuration.setText(ViewUtils.getFulHourDurationForResultsListString(measurementsTable.getDuration()));
        updateMapWithTabImage();
    }

    @Override
    public void showPingSpecialPointers(List<LogsTable> packetLossLogs) {
        // Packet-loss logs get the ping-latency icon.
        for (LogsTable logsTable : packetLossLogs) {
            addMarker(logsTable, pingIcon);
        }
    }

    @Override
    public void showSignalDataBySelectedValue(List<SignalRfDataColorModel> signalValue) {
        if (signalValue != null && signalValue.size() > 0) {
            for (SignalRfDataColorModel signalData : signalValue) {
                createNewMarker(signalData.getLogModel().getLatLng(), signalData);
            }
            bounds = boundsBuilder.build();
            googleMapAnimateCamera();
        }
    }

    @Override
    public void showSpeedTestSpecialPointers(List<LogsTable> speedTestWithError) {
        // Failing speed tests get the gauge icon.
        for (LogsTable logsTable : speedTestWithError) {
            addMarker(logsTable, speedIcon);
        }
    }

    @Override
    public void updateSectorMarkers(SectorModelResponse sectorModelResponse) {
        isApiCallRunning = false;
        if (isFirstTime == false) {
            isFirstTime = true;
        }
        if (sectorModelResponse != null)
            if (sectorModelResponse.getResults() != null)
                if (sectorModelResponse.getResults().getFeatures() != null)
                    if (sectorModelResponse.getResults().getFeatures().size() > 0) {
                        clusterManager.clearItems();
                        for (int i = 0; i < sectorModelResponse.getResults().getFeatures().size(); i++) {
                            Properties properties = sectorModelResponse.getResults().getFeatures().get(i).getProperties();
                            Double latitude = properties.getLatitude();
                            Double longitude = properties.getLongitude();
                            String s = properties.getDiscription();
                            // Each feature's description is split on newlines to build its cluster
                            // item.
                            String[] _desc = s.split("\n");
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(latitude, longitude)).icon(BitmapDescriptorFactory.fromResource(R.drawable.sector_marker));
                            // the marker text uses the first four description lines
                            if (_desc.length > 3) {
                                // Features with three or fewer lines are skipped. The lines are
                                // joined without a separator: a description of "A\nB\nC\nD" gives
                                // "AC" and "BD".
                                CustomSectorMarker offsetItem = new CustomSectorMarker(latitude, longitude, _desc[0] + _desc[2], _desc[1] + _desc[3], markerOptions,
                                        properties.getOrientation(),
                                        properties.getColor(),
                                        properties.isInnerSector(),
                                        properties.isOmniSite()
                                );
                                clusterManager.addItem(offsetItem);
                            }
                        }
                    }
        // Re-clustering runs on every response, so the items currently held are redrawn even when
        // none changed.
        clusterManager.cluster();
    }
}
