/*
 * Holds a music configuration snapshot as a message tagged "A1", where each setter stores one
 * value and returns the same object so several values can be set in one chained expression, such
 * as new MGetConfigRes().setConfigVer(3).setShowTosat(true). wcmd reports the code that tags the
 * message when it is written out. Every option except configVer is a wrapper type, so an option
 * that was never set reads back as null rather than false or 0.
 */
package com.torlarex.fyt7862.base.rservice.warp.music.s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class MGetConfigRes extends WarpMessage {
    /**
     * CMD and the literal returned by wcmd hold the same string. NMusicCover in the navbar set
     * also uses "A1", so the code alone does not tell the two classes apart.
     */
    public static final String CMD = "A1";
    @Override
    public String wcmd() {
        return "A1";
    }

    private Boolean toModelToPlay;
    private Boolean errorSkinNext;
    private Boolean showTosat;
    private Boolean musicKaijiPlay;//开机自动播放音乐
    private Integer musicListSortModel;//排序方式
    private Boolean btmusicAllowBack;
    private Boolean musicStartUseList;//启动时是否使用列表
    /**
     * configVer is the only primitive field, so unlike the others it reads 0, not null, when it
     * was never set.
     */
    private int configVer;
    private Boolean btConnectToPlay;
    private Integer musicAutoPlayModel;

    public Boolean getBtConnectToPlay() {
        return btConnectToPlay;
    }

    public Integer getMusicAutoPlayModel() {
        return musicAutoPlayModel;
    }

    public Integer getMusicListSortModel() {
        return musicListSortModel;
    }

    public int getConfigVer() {
        return configVer;
    }

    public Boolean getBtmusicAllowBack() {
        return btmusicAllowBack;
    }

    public Boolean getErrorSkinNext() {
        return errorSkinNext;
    }

    public Boolean getMusicKaijiPlay() {
        return musicKaijiPlay;
    }

    public Boolean getMusicStartUseList() {
        return musicStartUseList;
    }

    public Boolean getShowTosat() {
        return showTosat;
    }

    public Boolean getToModelToPlay() {
        return toModelToPlay;
    }

    /**
     * Each setter below assigns the argument as given, null included, and returns this. A null
     * passed here therefore clears the option back to the unset state.
     */
    public MGetConfigRes setBtConnectToPlay(Boolean btConnectToPlay) {
        this.btConnectToPlay = btConnectToPlay;
        return this;
    }

    public MGetConfigRes setMusicAutoPlayModel(Integer musicAutoPlayModel) {
        this.musicAutoPlayModel = musicAutoPlayModel;
        return this;
    }

    public MGetConfigRes setConfigVer(int configVer) {
        this.configVer = configVer;
        return this;
    }

    public MGetConfigRes setMusicListSortModel(Integer musicListSortModel) {
        this.musicListSortModel = musicListSortModel;
        return this;
    }

    public MGetConfigRes setBtmusicAllowBack(Boolean btmusicAllowBack) {
        this.btmusicAllowBack = btmusicAllowBack;
        return this;
    }

    public MGetConfigRes setErrorSkinNext(Boolean errorSkinNext) {
        this.errorSkinNext = errorSkinNext;
        return this;
    }

    public MGetConfigRes setMusicKaijiPlay(Boolean musicKaijiPlay) {
        this.musicKaijiPlay = musicKaijiPlay;
        return this;
    }

    public MGetConfigRes setMusicStartUseList(Boolean musicStartUseList) {
        this.musicStartUseList = musicStartUseList;
        return this;
    }

    public MGetConfigRes setShowTosat(Boolean showTosat) {
        this.showTosat = showTosat;
        return this;
    }

    public MGetConfigRes setToModelToPlay(Boolean toModelToPlay) {
        this.toModelToPlay = toModelToPlay;
        return this;
    }



}
