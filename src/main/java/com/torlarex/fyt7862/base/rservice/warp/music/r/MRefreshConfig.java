/*
 * Music message under command code 02 carrying nine settings, seven as nullable Booleans and two
 * as nullable Integers. Every setter returns this, so a sender can chain calls before the message
 * is encoded.
 */
package com.torlarex.fyt7862.base.rservice.warp.music.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class MRefreshConfig extends WarpMessage {
    public static final String CMD = "02";

    /**
     * Every field is boxed, so each one starts null and a receiver can tell an unset option from
     * false or 0.
     */
    private Boolean showTosat;

    private Boolean musicKaijiPlay;

    /**
     * Integer rather than Boolean; its value is stored with no range check, and unboxing it while
     * it is null throws.
     */
    private Integer musicAutoPlayModel;

    private Boolean musicStartUseList;

    private Boolean errorSkinNext;

    private Boolean toModelToPlay;

    private Boolean btConnectToPlay;

    /**
     * Also an Integer, and like musicAutoPlayModel it is stored as given with no bounds check.
     */
    private Integer musicListSortModel;

    private Boolean btmusicAllowBack;

    public Boolean getShowTosat() {
        return showTosat;
    }

    public Boolean getMusicKaijiPlay() {
        return musicKaijiPlay;
    }

    public Integer getMusicAutoPlayModel() {
        return musicAutoPlayModel;
    }

    public Boolean getMusicStartUseList() {
        return musicStartUseList;
    }

    public Boolean getErrorSkinNext() {
        return errorSkinNext;
    }

    public Boolean getToModelToPlay() {
        return toModelToPlay;
    }

    public Boolean getBtConnectToPlay() {
        return btConnectToPlay;
    }

    public Integer getMusicListSortModel() {
        return musicListSortModel;
    }

    public Boolean getBtmusicAllowBack() {
        return btmusicAllowBack;
    }

    /**
     * The setters only assign and return this; none of them validates its argument.
     */
    public MRefreshConfig setShowTosat(Boolean showTosat) {
        this.showTosat = showTosat;
        return this;
    }

    public MRefreshConfig setMusicKaijiPlay(Boolean musicKaijiPlay) {
        this.musicKaijiPlay = musicKaijiPlay;
        return this;
    }

    public MRefreshConfig setMusicAutoPlayModel(Integer musicAutoPlayModel) {
        this.musicAutoPlayModel = musicAutoPlayModel;
        return this;
    }

    public MRefreshConfig setMusicStartUseList(Boolean musicStartUseList) {
        this.musicStartUseList = musicStartUseList;
        return this;
    }

    public MRefreshConfig setErrorSkinNext(Boolean errorSkinNext) {
        this.errorSkinNext = errorSkinNext;
        return this;
    }

    public MRefreshConfig setToModelToPlay(Boolean toModelToPlay) {
        this.toModelToPlay = toModelToPlay;
        return this;
    }

    public MRefreshConfig setBtConnectToPlay(Boolean btConnectToPlay) {
        this.btConnectToPlay = btConnectToPlay;
        return this;
    }

    public MRefreshConfig setMusicListSortModel(Integer musicListSortModel) {
        this.musicListSortModel = musicListSortModel;
        return this;
    }

    public MRefreshConfig setBtmusicAllowBack(Boolean btmusicAllowBack) {
        this.btmusicAllowBack = btmusicAllowBack;
        return this;
    }

    /**
     * This is the same code as the market MRefreshConfig, so which class gets built depends only
     * on which converter decodes the message.
     */
    @Override
    public String wcmd() {
        return CMD;
    }
}
