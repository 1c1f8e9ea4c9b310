/*
 * Holds one settings-change message whose command code, returned by wcmd, is the constant CMD. Its
 * state is forty independent fields: navigation-bar items, skin strings, a config version, and
 * many on/off flags and integer styles, with no rule in this class linking one field to another.
 * Every field is a wrapper type, a String or a List, so each stays null until its setter runs.
 * Each setter stores its argument unchecked and returns this, so a sender can chain calls such as
 * new NRefreshConfig().setSkinDay(a).setConfigVer(3), and a receiver reads values back through the
 * matching getters.
 */
package com.torlarex.fyt7862.base.rservice.warp.navbar.r;

import com.torlarex.dudu.base.rservice.WarpMessage;
import com.torlarex.fyt7862.base.rservice.warp.navbar.ItemModel;

import java.util.List;

/**
 * 通知设置改变
 */
public class NRefreshConfig extends WarpMessage {
    /**
     * Public and static, so it can be read without an instance; wcmd returns this same value, so
     * changing it changes the command every NRefreshConfig reports.
     */
    public final static String CMD = "A5";

    /**
     * 是否为重置
     */
    private Boolean itemsToDefault;
    /**
     * 导航条按钮变化
     */
    private List<ItemModel> items;
    /**
     * 皮肤变化
     */
    private String skinDay;
    /**
     * Stored independently of skinDay; nothing here requires the two to be set together or to
     * differ.
     */
    private String skinNight;
    /**
     * Held apart from the two skin names; this class neither joins it to them nor checks that it
     * is a valid path.
     */
    private String skinPath;
    /**
     * A boxed Integer, so null (never set) is distinct from 0; unboxing it into an int without a
     * null check throws NullPointerException.
     */
    private Integer configVer;
    /**
     * The Boolean fields from here down are three-state: TRUE, FALSE, or null when no setter ran;
     * writing if (msg.getAndroidNavCarInfo()) unboxes and throws NullPointerException on null,
     * whereas Boolean.TRUE.equals(value) treats null as false.
     */
    private Boolean androidNavCarInfo;
    private Boolean androidNavVolume;

    private Boolean androidNavAllApp;
    private Boolean androidNavHidden;
    private Boolean androidNavExpandDisplay;
    private Boolean androidNavFenping;

    private Boolean androidNavBack;
    private Boolean androidNavTask;
    private Boolean musicCoverIsCircle;
    private Boolean musicUseLrc;
    private Boolean musicUseBig;
    /**
     * The eight acConsole flags are separate fields, so setting one leaves the other seven as they
     * were, null by default.
     */
    private Boolean acConsoleWind;
    private Boolean acConsoleAuto;
    private Boolean acConsoleAc;
    private Boolean acConsoleCycle;
    private Boolean acConsoleQcs;
    private Boolean acConsoleSync;
    private Boolean acConsoleHcs;
    private Boolean acConsoleTengfeng;
    private Boolean windRankShowConsole;

    /**
     * The Integer settings from here on have no range checks; any int, negatives included, is
     * stored as given, and null remains the unset marker.
     */
    private Integer androidBarSelectStyle;
    /**
     * Three parallel slots with no shared array or index, so adding a fourth means a new field
     * plus its own getter and setter.
     */
    private Integer acStateType1;
    private Integer acStateType2;
    private Integer acStateType3;
    private Integer timeShowMode;
    private Boolean timeShowLeft;
    /**
     * dockNum and leftDockNum are independent; nothing here checks that either is non-negative or
     * that one fits within the other.
     */
    private Integer dockNum;
    private Integer leftDockNum;
    private Integer specialNavbarStyle;
    private Integer navLeftBarStyle;
    private Integer navBarStyle;
    private Integer skinSwitchMode;
    private Boolean tempShowConsole;
    private Boolean autoHide;

    /**
     * Returns the constant rather than anything derived from field values, so the command code is
     * the same for every instance whatever it carries.
     */
    @Override
    public String wcmd() {
        return CMD;
    }

    /**
     * Returns the stored wrapper as is; null means setItemsToDefault was never called or was given
     * null.
     */
    public Boolean getItemsToDefault() {
        return itemsToDefault;
    }

    /**
     * Stores the value and returns this, as every setter here does, which is what lets calls
     * chain; passing null puts the flag back to unset.
     */
    public NRefreshConfig setItemsToDefault(Boolean itemsToDefault) {
        this.itemsToDefault = itemsToDefault;
        return this;
    }

    /**
     * Hands out the same list reference held in the field, so a caller that edits the returned
     * list edits this message's contents.
     */
    public List<ItemModel> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list reference itself, not a copy, so later adds or removes on that list
     * show through getItems; null and an empty list are both accepted and stay distinct.
     */
    public NRefreshConfig setItems(List<ItemModel> items) {
        this.items = items;
        return this;
    }

    public String getSkinDay() {
        return skinDay;
    }

    public NRefreshConfig setSkinDay(String skinDay) {
        this.skinDay = skinDay;
        return this;
    }

    public String getSkinNight() {
        return skinNight;
    }

    public NRefreshConfig setSkinNight(String skinNight) {
        this.skinNight = skinNight;
        return this;
    }

    public String getSkinPath() {
        return skinPath;
    }

    public NRefreshConfig setSkinPath(String skinPath) {
        this.skinPath = skinPath;
        return this;
    }

    public Integer getConfigVer() {
        return configVer;
    }

    /**
     * Any Integer is accepted, including null, and no ordering against an earlier version number
     * is enforced here.
     */
    public NRefreshConfig setConfigVer(Integer configVer) {
        this.configVer = configVer;
        return this;
    }

    public Boolean getAndroidNavCarInfo() {
        return androidNavCarInfo;
    }

    public NRefreshConfig setAndroidNavCarInfo(Boolean androidNavCarInfo) {
        this.androidNavCarInfo = androidNavCarInfo;
        return this;
    }

    public Boolean getAndroidNavVolume() {
        return androidNavVolume;
    }

    public NRefreshConfig setAndroidNavVolume(Boolean androidNavVolume) {
        this.androidNavVolume = androidNavVolume;
        return this;
    }

    public Boolean getAndroidNavAllApp() {
        return androidNavAllApp;
    }

    public NRefreshConfig setAndroidNavAllApp(Boolean androidNavAllApp) {
        this.androidNavAllApp = androidNavAllApp;
        return this;
    }

    public Boolean getAndroidNavHidden() {
        return androidNavHidden;
    }

    public NRefreshConfig setAndroidNavHidden(Boolean androidNavHidden) {
        this.androidNavHidden = androidNavHidden;
        return this;
    }

    public Boolean getAndroidNavExpandDisplay() {
        return androidNavExpandDisplay;
    }

    public NRefreshConfig setAndroidNavExpandDisplay(Boolean androidNavExpandDisplay) {
        this.androidNavExpandDisplay = androidNavExpandDisplay;
        return this;
    }

    /**
     * A getter like the rest: no default is substituted, so an unset flag comes back as null.
     */
    public Boolean getAndroidNavFenping() {
        return androidNavFenping;
    }

    public NRefreshConfig setAndroidNavFenping(Boolean androidNavFenping) {
        this.androidNavFenping = androidNavFenping;
        return this;
    }

    public Boolean getAndroidNavBack() {
        return androidNavBack;
    }

    public NRefreshConfig setAndroidNavBack(Boolean androidNavBack) {
        this.androidNavBack = androidNavBack;
        return this;
    }

    public Boolean getAndroidNavTask() {
        return androidNavTask;
    }

    public NRefreshConfig setAndroidNavTask(Boolean androidNavTask) {
        this.androidNavTask = androidNavTask;
        return this;
    }

    public Boolean getMusicCoverIsCircle() {
        return musicCoverIsCircle;
    }

    public NRefreshConfig setMusicCoverIsCircle(Boolean musicCoverIsCircle) {
        this.musicCoverIsCircle = musicCoverIsCircle;
        return this;
    }

    public Boolean getMusicUseLrc() {
        return musicUseLrc;
    }

    public NRefreshConfig setMusicUseLrc(Boolean musicUseLrc) {
        this.musicUseLrc = musicUseLrc;
        return this;
    }

    public Boolean getMusicUseBig() {
        return musicUseBig;
    }

    public NRefreshConfig setMusicUseBig(Boolean musicUseBig) {
        this.musicUseBig = musicUseBig;
        return this;
    }

    public Boolean getAcConsoleWind() {
        return acConsoleWind;
    }

    public NRefreshConfig setAcConsoleWind(Boolean acConsoleWind) {
        this.acConsoleWind = acConsoleWind;
        return this;
    }

    public Boolean getAcConsoleAuto() {
        return acConsoleAuto;
    }

    public NRefreshConfig setAcConsoleAuto(Boolean acConsoleAuto) {
        this.acConsoleAuto = acConsoleAuto;
        return this;
    }

    public Boolean getAcConsoleAc() {
        return acConsoleAc;
    }

    public NRefreshConfig setAcConsoleAc(Boolean acConsoleAc) {
        this.acConsoleAc = acConsoleAc;
        return this;
    }

    public Boolean getAcConsoleCycle() {
        return acConsoleCycle;
    }

    public NRefreshConfig setAcConsoleCycle(Boolean acConsoleCycle) {
        this.acConsoleCycle = acConsoleCycle;
        return this;
    }

    public Boolean getAcConsoleQcs() {
        return acConsoleQcs;
    }

    public NRefreshConfig setAcConsoleQcs(Boolean acConsoleQcs) {
        this.acConsoleQcs = acConsoleQcs;
        return this;
    }

    public Boolean getAcConsoleSync() {
        return acConsoleSync;
    }

    public NRefreshConfig setAcConsoleSync(Boolean acConsoleSync) {
        this.acConsoleSync = acConsoleSync;
        return this;
    }

    public Boolean getAcConsoleHcs() {
        return acConsoleHcs;
    }

    public NRefreshConfig setAcConsoleHcs(Boolean acConsoleHcs) {
        this.acConsoleHcs = acConsoleHcs;
        return this;
    }

    public Boolean getAcConsoleTengfeng() {
        return acConsoleTengfeng;
    }

    public NRefreshConfig setAcConsoleTengfeng(Boolean acConsoleTengfeng) {
        this.acConsoleTengfeng = acConsoleTengfeng;
        return this;
    }

    public Boolean getWindRankShowConsole() {
        return windRankShowConsole;
    }

    public NRefreshConfig setWindRankShowConsole(Boolean windRankShowConsole) {
        this.windRankShowConsole = windRankShowConsole;
        return this;
    }

    public Integer getAndroidBarSelectStyle() {
        return androidBarSelectStyle;
    }

    /**
     * No range or enum check; for example setAndroidBarSelectStyle(-1) stores -1 unchanged.
     */
    public NRefreshConfig setAndroidBarSelectStyle(Integer androidBarSelectStyle) {
        this.androidBarSelectStyle = androidBarSelectStyle;
        return this;
    }

    public Integer getAcStateType1() {
        return acStateType1;
    }

    public NRefreshConfig setAcStateType1(Integer acStateType1) {
        this.acStateType1 = acStateType1;
        return this;
    }

    public Integer getAcStateType2() {
        return acStateType2;
    }

    public NRefreshConfig setAcStateType2(Integer acStateType2) {
        this.acStateType2 = acStateType2;
        return this;
    }

    public Integer getAcStateType3() {
        return acStateType3;
    }

    public NRefreshConfig setAcStateType3(Integer acStateType3) {
        this.acStateType3 = acStateType3;
        return this;
    }

    public Integer getTimeShowMode() {
        return timeShowMode;
    }

    /**
     * timeShowMode is an Integer while timeShowLeft below is a Boolean, so each needs its own null
     * handling when read.
     */
    public NRefreshConfig setTimeShowMode(Integer timeShowMode) {
        this.timeShowMode = timeShowMode;
        return this;
    }

    public Boolean getTimeShowLeft() {
        return timeShowLeft;
    }

    public NRefreshConfig setTimeShowLeft(Boolean timeShowLeft) {
        this.timeShowLeft = timeShowLeft;
        return this;
    }

    public Integer getDockNum() {
        return dockNum;
    }

    /**
     * Stored without comparing to leftDockNum; setting dockNum to 2 and leftDockNum to 5 is
     * accepted as is.
     */
    public NRefreshConfig setDockNum(Integer dockNum) {
        this.dockNum = dockNum;
        return this;
    }

    public Integer getLeftDockNum() {
        return leftDockNum;
    }

    public NRefreshConfig setLeftDockNum(Integer leftDockNum) {
        this.leftDockNum = leftDockNum;
        return this;
    }

    public Integer getSpecialNavbarStyle() {
        return specialNavbarStyle;
    }

    public NRefreshConfig setSpecialNavbarStyle(Integer specialNavbarStyle) {
        this.specialNavbarStyle = specialNavbarStyle;
        return this;
    }

    public Integer getNavLeftBarStyle() {
        return navLeftBarStyle;
    }

    public NRefreshConfig setNavLeftBarStyle(Integer navLeftBarStyle) {
        this.navLeftBarStyle = navLeftBarStyle;
        return this;
    }

    public Integer getNavBarStyle() {
        return navBarStyle;
    }

    public NRefreshConfig setNavBarStyle(Integer navBarStyle) {
        this.navBarStyle = navBarStyle;
        return this;
    }

    public Integer getSkinSwitchMode() {
        return skinSwitchMode;
    }

    /**
     * An unchecked Integer that is stored separately from the skin strings; this class ties
     * skinSwitchMode to no particular skinDay or skinNight value.
     */
    public NRefreshConfig setSkinSwitchMode(Integer skinSwitchMode) {
        this.skinSwitchMode = skinSwitchMode;
        return this;
    }

    public Boolean getTempShowConsole() {
        return tempShowConsole;
    }

    public NRefreshConfig setTempShowConsole(Boolean tempShowConsole) {
        this.tempShowConsole = tempShowConsole;
        return this;
    }

    /**
     * Returns null when setAutoHide was never called or was called with null, so callers must
     * handle all three states.
     */
    public Boolean getAutoHide() {
        return autoHide;
    }

    /**
     * The last setter, returning this like the others so it can close a chain of calls.
     */
    public NRefreshConfig setAutoHide(Boolean autoHide) {
        this.autoHide = autoHide;
        return this;
    }
}
