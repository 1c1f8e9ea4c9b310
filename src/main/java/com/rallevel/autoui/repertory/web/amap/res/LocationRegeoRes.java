/*
 * Gson target for single-point reverse geocoding, filled by getLocationRegeo and
 * getLocationRegeoSyn.
 */
package com.rallevel.autoui.repertory.web.amap.res;

public class LocationRegeoRes extends BaseRes {
    private Regeo regeocode;

    public Regeo getRegeocode() {
        return regeocode;
    }

    public void setRegeocode(Regeo regeocode) {
        this.regeocode = regeocode;
    }
}
