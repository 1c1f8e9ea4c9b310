/*
 * Argument type for the POI callbacks in NullMapPage; it declares no members.
 */
package com.rallevel.autoui.manage.navi.amap.poi;

public class PoiInfo2 {
    public PoiInfo2(String name, String address, String id, double lat, double lon) {
    }
}
