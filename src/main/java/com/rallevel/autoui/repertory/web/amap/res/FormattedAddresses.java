/*
 * Mutable holder for two alternative address strings, read by LocationRegeo.useAddress; its
 * setters store whatever value they are given, null included, without checks.
 */
package com.rallevel.autoui.repertory.web.amap.res;

public class FormattedAddresses {
    private String recommend;
    private String standard_address;

    public String getRecommend() {
        return this.recommend;
    }

    public String getStandard_address() {
        return this.standard_address;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public void setStandard_address(String standard_address) {
        this.standard_address = standard_address;
    }
}
