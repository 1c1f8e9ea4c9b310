/*
 * Gson target for the batch reverse-geocode reply parsed in getLocationRegeoBatch, holding a list
 * of Regeo next to the inherited status.
 */
package com.rallevel.autoui.repertory.web.amap.res;

import java.util.List;

public class LocationRegeoBatchRes extends BaseRes {
    private List<Regeo> regeocodes;

    public List<Regeo> getRegeocodes() {
        return regeocodes;
    }

    public void setRegeocodes(List<Regeo> regeocodes) {
        this.regeocodes = regeocodes;
    }
}
