/*
 * Lets the user pick a place by panning a map: the point under the map's center anchor is the
 * candidate, reverse-geocoded into a name and address shown in an info panel and returned through
 * the OK button as a result intent. Once the map has loaded, initMap wires a location listener and
 * a camera listener. The first location fix recenters the camera, and that fix and every later
 * finished camera move each schedule a reverse-geocode query 200 ms ahead, cancelling the one
 * still pending. While the camera moves, drawRouteTo keeps a line and marker from the user's
 * position to the center. onRegeocodeSearched fills the selected fields that the OK click returns.
 */
package com.rallevel.autoui.ui.activity.navSelect;

import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.binding.NavMapSelectBinding;
import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.rallevel.autoui.manage.daynight.NightModeEvent;
import com.rallevel.autoui.ui.base.TitleActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NavMapSelectActivity extends TitleActivity<NavMapSelectBinding> implements View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener {


    /**
     * Null until onViewReady fetches it from the map view, which is why the click and camera
     * helpers check it first.
     */
    private AMap aMap;
    /**
     * Set only by onRegeocodeSearched; the OK button returns a result only once this is non-empty.
     */
    private String selectedName;
    private String selectedAddress;
    /**
     * Taken from the query point rather than from the address, so the returned coordinates are
     * exactly the map center that was looked up.
     */
    private double selectedLat;
    private double selectedLon;


    private LatLng currentLatLng;//我的位置
    private Polyline routeLine;//连线
    private Marker destMarker;//目的地
    /**
     * True only until the first location fix; after that, position updates no longer move the
     * camera, so the user can pan freely.
     */
    private boolean followLocation = true;
    /**
     * Time in milliseconds of the last redraw during a camera move; starting at -1 lets the first
     * change pass the 50 ms throttle.
     */
    private long lastCameraUpdate = -1;

    /**
     * Animates to the user's position at zoom 17 with no tilt or bearing; does nothing before the
     * first fix, while currentLatLng is still null.
     */
    private void centerOnCurrentLocation() {
        if (aMap != null && currentLatLng != null) {
            CameraPosition cameraPosition =
                    new CameraPosition(currentLatLng, 17.0f, 0, 0);
            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    private void initMap() {
        Rect rect = new Rect();
        // Needs the laid-out view size, which is why initMap runs only after the map-loaded
        // callback.
        getContentBinding().mapView.getLocalVisibleRect(rect);
        // Places the map's center anchor at the horizontal middle and three fifths down; for an
        // 800x480 visible rect that is (400, 288), so camera targets and the picked point refer to
        // that screen spot.
        aMap.setPointToCenter(rect.width() / 2, rect.height() * 3 / 5);


        MyLocationStyle myLocationStyle = new MyLocationStyle();

        myLocationStyle.myLocationType(6);

        // Location updates arrive every 1000 ms.
        myLocationStyle.interval(1000);
        // A color of 0 is fully transparent ARGB, so the accuracy circle draws no fill and, with
        // the next stroke setting, no outline.
        myLocationStyle.radiusFillColor(0);

        myLocationStyle.strokeColor(0);
        int styleType;
        // Picks the map type only once here; later day/night changes go through updateMapType.
        if (DayNightManager.getInstance().isNightMode()) {
            styleType = AMap.MAP_TYPE_NIGHT;
        } else {
            styleType = AMap.MAP_TYPE_NORMAL;
        }

        aMap.setMapType(styleType);

        //设置定位蓝点的Style
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);

        // The layout's own zoom and locate buttons take the place of the built-in controls.
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setAllGesturesEnabled(true);
        aMap.getUiSettings().setZoomControlsEnabled(false);

        // 地图刚启动时定位或者自动回中心时，请求地址
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // Every fix refreshes currentLatLng, the start point that drawRouteTo and the
                // camera checks use.
                currentLatLng = new LatLng(location.getLatitude(),
                        location.getLongitude());
                if (followLocation) {
                    centerOnCurrentLocation();
                    // Cleared right away, so only the first fix recenters and triggers a lookup.
                    followLocation = false;
                    // Cancelling the pending task before scheduling a new one means that, of
                    // requests made within 200 ms of each other, only the last runs.
                    if (regeocodeTask != null) {
                        regeocodeTask.cancel(true);
                    }
                    regeocodeTask = ThreadManager.getInstance().schedule(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                GeocodeSearch geocodeSearch = new GeocodeSearch(NavMapSelectActivity.this);
                                geocodeSearch.setOnGeocodeSearchListener(NavMapSelectActivity.this);
                                LatLonPoint latLonPoint = new LatLonPoint(currentLatLng.latitude, currentLatLng.longitude);
                                // Searches within 100 m of the point; extensions "all" asks for
                                // the POI and AOI lists that formatName reads.
                                RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 100, "autonavi");
                                regeocodeQuery.setExtensions("all");
                                geocodeSearch.getFromLocationAsyn(regeocodeQuery);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A failure to build or send the query shows a toast instead of
                                // updating the panel.
                                ToastManager.getInstance().show(StringResHelper.getString(2131689533));
                            }

                        }
                    }, 200);

                }
            }
        });
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Redraws at most once per 50 ms, and only after the first camera finish and a
                // location fix; with the last draw at t=0, a change at 30 ms is skipped and one at
                // 60 ms draws.
                if (cameraReady && currentLatLng != null && System.currentTimeMillis() - lastCameraUpdate > 50) {
                    lastCameraUpdate = System.currentTimeMillis();
                    drawRouteTo(cameraPosition.target);
                }
            }

            @Override
            public void onCameraChangeFinish(final CameraPosition cameraPosition) {
                if (cameraReady && currentLatLng != null) {
                    // Compares coordinates truncated to five decimals; a difference of at most 1
                    // on both axes counts as centered on the user, e.g. 39.908711 and 39.908725
                    // give 3990871 and 3990872, so the line and marker are hidden.
                    if (Math.abs((int) (cameraPosition.target.latitude * 100000) -
                            (int) (currentLatLng.latitude * 100000)) <= 1
                            &&
                            Math.abs((int) (cameraPosition.target.longitude * 100000) -
                                    (int) (currentLatLng.longitude * 100000)) <= 1) {
                        if (routeLine != null) {
                            routeLine.setVisible(false);
                        }
                        if (destMarker != null) {
                            destMarker.setVisible(false);
                        }
                    } else {

                        drawRouteTo(cameraPosition.target);
                    }

                    // The lookup still runs when the center sits on the user, so the panel then
                    // describes the current position.
                    if (regeocodeTask != null) {
                        regeocodeTask.cancel(true);
                    }
                    regeocodeTask = ThreadManager.getInstance().schedule(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                GeocodeSearch geocodeSearch = new GeocodeSearch(NavMapSelectActivity.this);
                                geocodeSearch.setOnGeocodeSearchListener(NavMapSelectActivity.this);
                                // Uses the final target of this move, captured through the final
                                // parameter.
                                LatLonPoint latLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
                                RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 100, "autonavi");
                                regeocodeQuery.setExtensions("all");
                                geocodeSearch.getFromLocationAsyn(regeocodeQuery);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastManager.getInstance().show(StringResHelper.getString(2131689533));
                            }
                        }
                    }, 200);
                }
                // Set after the checks, so the first finish event neither draws nor queries, and
                // every later one does.
                cameraReady = true;
            }
        });

    }

    /**
     * Shared by the location and camera listeners so that each new lookup can cancel the one still
     * pending.
     */
    private ScheduledFuture<?> regeocodeTask;


    private boolean cameraReady = false;

    @Override
    protected NavMapSelectBinding createContentBinding(LayoutInflater inflater) {
        return NavMapSelectBinding.inflate(inflater);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        getBinding().titleText.setText(StringResHelper.getString(2131690953));
        getContentBinding().btZoomIn.setOnClickListener(this);
        getContentBinding().btZoomOut.setOnClickListener(this);
        getContentBinding().btLocate.setOnClickListener(this);
        getContentBinding().btOk.setOnClickListener(this);
        // The map view needs the activity lifecycle forwarded: onCreate here, and onResume,
        // onPause, onSaveInstanceState and onDestroy below.
        getContentBinding().mapView.onCreate(savedInstanceState);
        aMap = getContentBinding().mapView.getMap();
        // initMap is posted to the main thread once the map reports it has loaded.
        aMap.setOnMapLoadedListener(() -> ThreadManager.getInstance().postToMain(() -> initMap()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mapnavi_zoomin) {
            if (aMap != null) {
                aMap.animateCamera(CameraUpdateFactory.zoomIn());
            }
        } else if (v.getId() == R.id.mapnavi_zoomout) {
            if (aMap != null) {
                aMap.animateCamera(CameraUpdateFactory.zoomOut());
            }
        } else if (v.getId() == R.id.mapnavi_locate) {
            centerOnCurrentLocation();
        } else if (v.getId() == R.id.bt_ok) {
            // No result is returned until a lookup has named a point; before that, a toast is
            // shown.
            if (MiscUtils.isNotEmpty(selectedName)) {
                // Reuses the launching intent to carry the result;
                // NavSelectActivity.onMapSelectResult reads these four keys.
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putDouble("RES_SELECT_LAT", selectedLat);
                bundle.putDouble("RES_SELECT_LON", selectedLon);
                bundle.putString("RES_SELECT_NAME", selectedName);
                bundle.putString("RES_SELECT_ADDRESS", selectedAddress);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastManager.getInstance().show(StringResHelper.getString(2131690923));
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        getContentBinding().mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getContentBinding().mapView.onPause();
    }

    /**
     * Names the looked-up point: the nearest POI, else the area of interest, else the formatted
     * address without its province, city and district prefix.
     */
    private static String formatName(RegeocodeResult result) {
        RegeocodeAddress address = result.getRegeocodeAddress();
        if (address.getPois() != null && !address.getPois().isEmpty()
                && MiscUtils.isNotEmpty(address.getPois().get(0).getTitle())) {
            return address.getPois().get(0).getTitle();
        }
        if (address.getAois() != null && !address.getAois().isEmpty()
                && MiscUtils.isNotEmpty(address.getAois().get(0).getAoiName())) {
            return address.getAois().get(0).getAoiName();
        }
        // A null province, city, district or formatted address counts as empty.
        String name = address.getFormatAddress() == null ? "" : address.getFormatAddress();
        String prefix = (address.getProvince() == null ? "" : address.getProvince())
                + (address.getCity() == null ? "" : address.getCity())
                + (address.getDistrict() == null ? "" : address.getDistrict());
        // Strips the prefix only when it is non-empty and leaves some text; if the formatted
        // address is province, city and district followed by a street, only the street part is
        // kept, while an address equal to the prefix is kept whole.
        if (!prefix.isEmpty() && name.startsWith(prefix) && name.length() > prefix.length()) {
            name = name.substring(prefix.length());
        }
        return name;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // Only reverse geocoding is requested here.
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // 1000 is the success code, the same one NavSelectActivity checks. The selection changes
        // only when the country is "中国" and the province is not "中华人民共和国"; any other answer hides
        // the panel.
        if (rCode == 1000) {
            if (MiscUtils.equalsSafe(result.getRegeocodeAddress().getCountry(), "中国")
                    &&
                    MiscUtils.notEquals("中华人民共和国", result.getRegeocodeAddress().getProvince())) {
                selectedName = formatName(result);
                getContentBinding().infoPanel.setVisibility(View.VISIBLE);
                getContentBinding().tvName.setText(selectedName);
                getContentBinding().tvAddress.setText(result.getRegeocodeAddress().getFormatAddress());
                selectedAddress = result.getRegeocodeAddress().getFormatAddress();
                // Coordinates come from the query's own point, which is the camera target or the
                // first fix.
                selectedLat = result.getRegeocodeQuery().getPoint().getLatitude();
                selectedLon = result.getRegeocodeQuery().getPoint().getLongitude();
            } else {
                getContentBinding().infoPanel.setVisibility(View.GONE);
            }
        } else {
            getContentBinding().infoPanel.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getContentBinding().mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getContentBinding().mapView.onSaveInstanceState(outState);
    }

    /**
     * The map follows day and night changes while this screen is open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NightModeEvent event) {
        updateMapType();
    }

    /**
     * Safe to call before the map exists; it then does nothing.
     */
    public void updateMapType() {
        if (aMap != null) {
            aMap.setMapType(DayNightManager.getInstance().isNightMode() ? AMap.MAP_TYPE_NIGHT : AMap.MAP_TYPE_NORMAL);
        }
    }


    /**
     * Draws a straight two-point line from the user to dest, creating the polyline and a
     * view-based marker centered on dest on first use and moving them on later calls. Without a
     * location fix, it hides whatever already exists.
     */
    private void drawRouteTo(final LatLng dest) {
        if (aMap != null && currentLatLng != null) {

            List<LatLng> points = new ArrayList<>();
            points.add(currentLatLng);
            points.add(dest);

            if (routeLine == null) {
                routeLine = aMap.addPolyline(new PolylineOptions().
                        addAll(points).width(3).color(0xFFE62D4F));
            } else {
                routeLine.setPoints(points);
            }
            if (destMarker == null) {
                View view = LayoutInflater.from(this).inflate(2131493255, getContentBinding().mapView, false);
                destMarker = aMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromView(view))
                        .anchor(0.5f, 0.5f)
                        .position(dest));
            } else {
                destMarker.setPosition(dest);
            }
            // Makes both visible again after onCameraChangeFinish hid them for a centered camera.
            if (!routeLine.isVisible()) {
                routeLine.setVisible(true);
            }
            if (!destMarker.isVisible()) {
                destMarker.setVisible(true);
            }
        } else {
            if (routeLine != null) {
                routeLine.setVisible(false);
            }
            if (destMarker != null) {
                destMarker.setVisible(false);
            }
        }
    }
}
