package com.tencent.wecarnavi.sdk.bean.search;

import android.os.Parcel;

/**
 * A point on the current route, such as where a traffic light stands.
 */
public class RoutePos extends GeoCoordinate {

    public RoutePos() {
    }

    protected RoutePos(Parcel in) {
        super(in);
    }

    public static final Creator<RoutePos> CREATOR = new Creator<RoutePos>() {
        @Override
        public RoutePos createFromParcel(Parcel in) {
            return new RoutePos(in);
        }

        @Override
        public RoutePos[] newArray(int size) {
            return new RoutePos[size];
        }
    };
}
