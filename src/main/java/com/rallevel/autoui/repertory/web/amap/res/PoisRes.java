/*
 * Response model that adds a list of Pois to BaseRes; setPois returns this so calls can chain.
 */
package com.rallevel.autoui.repertory.web.amap.res;

import java.util.List;

public class PoisRes extends BaseRes{

    private List<Pois> pois;

    public List<Pois> getPois() {
        return pois;
    }

    public PoisRes setPois(List<Pois> pois) {
        this.pois = pois;
        return this;
    }
}
