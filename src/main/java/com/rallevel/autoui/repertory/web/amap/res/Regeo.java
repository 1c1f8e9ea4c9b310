/*
 * One reverse-geocode result with its addressComponent, formatted_address, aois and pois, exposed
 * through plain getters and setters. LocationRegeoRes holds one of these and LocationRegeoBatchRes
 * holds a list. It doesn't extend BaseRes, so it has no status of its own and takes no part in
 * BaseRes equality.
 */
package com.rallevel.autoui.repertory.web.amap.res;

import java.util.List;

public class Regeo {
    private AddressComponent addressComponent;
    private List<Aois> aois;
    private String formatted_address;
    private List<Pois> pois;

    public AddressComponent getAddressComponent() {
        return addressComponent;
    }

    public List<Aois> getAois() {
        return aois;
    }

    public String getFormatted_address() {
        return formatted_address;
    }

    public List<Pois> getPois() {
        return pois;
    }

    public void setAddressComponent(AddressComponent addressComponent) {
        this.addressComponent = addressComponent;
    }

    public void setAois(List<Aois> aois) {
        this.aois = aois;
    }

    public void setFormatted_address(String formatted_address) {
        this.formatted_address = formatted_address;
    }

    public void setPois(List<Pois> pois) {
        this.pois = pois;
    }
}
