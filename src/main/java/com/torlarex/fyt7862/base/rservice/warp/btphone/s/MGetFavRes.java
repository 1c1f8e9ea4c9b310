/*
 * Reply under code "A3" that carries favModels as a single String, not as a list. The field is
 * null until setFavModels is called.
 */
package com.torlarex.fyt7862.base.rservice.warp.btphone.s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class MGetFavRes extends WarpMessage {

    public static final String CMD = "A3";

    private String favModels;

    public String getFavModels() {
        return favModels;
    }

    public MGetFavRes setFavModels(String favModels) {
        this.favModels = favModels;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
