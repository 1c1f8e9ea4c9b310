package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of nav_map_select.xml that NavMapSelectActivity reads.
 */
public final class NavMapSelectBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View btLocate;
    public final View btOk;
    public final View btZoomIn;
    public final View btZoomOut;
    public final View infoPanel;
    public final MapView mapView;
    public final TextView tvAddress;
    public final TextView tvName;

    private NavMapSelectBinding(FrameLayout rootView, View btLocate, View btOk, View btZoomIn, View btZoomOut, View infoPanel, MapView mapView, TextView tvAddress, TextView tvName) {
        this.rootView = rootView;
        this.btLocate = btLocate;
        this.btOk = btOk;
        this.btZoomIn = btZoomIn;
        this.btZoomOut = btZoomOut;
        this.infoPanel = infoPanel;
        this.mapView = mapView;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
    }

    public static NavMapSelectBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static NavMapSelectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.nav_map_select, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static NavMapSelectBinding bind(View view) {
        String missingId = "btLocate";
        View btLocate = view.findViewById(R.id.mapnavi_locate);
        if (btLocate != null) {
            missingId = "btOk";
            View btOk = view.findViewById(R.id.bt_ok);
            if (btOk != null) {
                missingId = "btZoomIn";
                View btZoomIn = view.findViewById(R.id.mapnavi_zoomin);
                if (btZoomIn != null) {
                    missingId = "btZoomOut";
                    View btZoomOut = view.findViewById(R.id.mapnavi_zoomout);
                    if (btZoomOut != null) {
                        missingId = "infoPanel";
                        View infoPanel = view.findViewById(R.id.infoPanel);
                        if (infoPanel != null) {
                            missingId = "mapView";
                            MapView mapView = (MapView) view.findViewById(R.id.mapView);
                            if (mapView != null) {
                                missingId = "tvAddress";
                                TextView tvAddress = (TextView) view.findViewById(R.id.tvAddress);
                                if (tvAddress != null) {
                                    missingId = "tvName";
                                    TextView tvName = (TextView) view.findViewById(R.id.tvName);
                                    if (tvName != null) {
                                        return new NavMapSelectBinding((FrameLayout) view, btLocate, btOk, btZoomIn, btZoomOut, infoPanel, mapView, tvAddress, tvName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
