/*
 * Carries a settings snapshot as a WarpMessage whose wcmd() always returns the fixed code X1. The
 * snapshot holds a list of ItemModel entries, dock counts, bar styles, skin names, time and music
 * display options, a set of ac console flags and state types, and a config version. Callers fill
 * it by chaining the setters, each of which stores one value and returns this, and readers pull
 * the same values back through the matching getters. No setter checks or converts its argument, so
 * any range a value needs is up to the code that builds the message.
 */
package com.torlarex.fyt7862.base.rservice.warp.navbar.s;

import com.torlarex.dudu.base.rservice.WarpMessage;
import com.torlarex.fyt7862.base.rservice.warp.navbar.ItemModel;

import java.util.List;

public class NGetConfigRes extends WarpMessage {
    /**
     * Public and static so code can match an incoming command against X1 without an instance;
     * wcmd() returns this same constant.
     */
    public static final String CMD="X1";
    /**
     * Starts null until setItems is called, and the list is kept by reference rather than copied,
     * so later changes made by the caller show through getItems.
     */
    private List<ItemModel> items;
    /**
     * Plain ints default to 0 when never set, so a reader cannot tell an unset count from a real
     * zero.
     */
    private int dockNum;
    private int leftDockNum;
    private int navBarStyle;
    private int navLeftBarStyle;
    private boolean autoHide;
    private int skinSwitchMode;
    /**
     * The three skin strings start as empty strings rather than null, so their getters return an
     * empty string when unset; a setter given null still replaces that default with null.
     */
    private String skinDay="";
    private String skinNight="";
    private String skinPath="";


    /**
     * Boxed Integer, unlike the int style fields: it stays null until set, and assigning a null
     * result of its getter to an int throws NullPointerException.
     */
    private Integer androidBarSelectStyle;
    /**
     * Seven independent on/off switches, all false by default; the code sets no rule between them,
     * so any combination can be sent.
     */
    private boolean androidNavHidden;
    private boolean androidNavAllApp;
    private boolean androidNavTask;
    private boolean androidNavVolume;
    private boolean androidNavBack;
    private boolean androidNavFenping;
    private boolean androidNavExpandDisplay;
    private boolean androidNavCarInfo;

    /**
     * Boxed like androidBarSelectStyle, so null means it was never set; unbox only after a null
     * check.
     */
    private Integer specialNavbarStyle;

    /**
     * Three music display flags, each false unless set.
     */
    private boolean musicUseLrc;
    private boolean musicUseBig;
    private boolean musicCoverIsCircle;

    /**
     * An int mode with no range check plus a boolean, left at 0 and false when unset.
     */
    private int timeShowMode;
    private boolean timeShowLeft;

    /**
     * Eight ac console flags, each set and read on its own through its isAcConsole and
     * setAcConsole pair.
     */
    private boolean acConsoleWind;
    private boolean acConsoleCycle;
    private boolean acConsoleSync;
    private boolean acConsoleAuto;
    private boolean acConsoleHcs;
    private boolean acConsoleAc;
    private boolean acConsoleQcs;
    private boolean acConsoleTengfeng;
    /**
     * Three numbered ints with identical handling; the code gives no meaning to their values and
     * stores whatever is passed.
     */
    private int acStateType1;
    private int acStateType2;
    private int acStateType3;

    private boolean windRankShowConsole;
    private boolean tempShowConsole;

    /**
     * Plain int version number, 0 when unset; nothing in this class compares or increments it.
     */
    private int configVer;


    public int getAcStateType1() {
        return acStateType1;
    }

    public int getAcStateType2() {
        return acStateType2;
    }

    public int getAcStateType3() {
        return acStateType3;
    }

    public Integer getAndroidBarSelectStyle() {
        return androidBarSelectStyle;
    }

    public int getConfigVer() {
        return configVer;
    }

    public int getDockNum() {
        return dockNum;
    }

    /**
     * Returns the stored list itself, which is null if setItems was never called.
     */
    public List<ItemModel> getItems() {
        return items;
    }

    public int getLeftDockNum() {
        return leftDockNum;
    }

    public int getNavBarStyle() {
        return navBarStyle;
    }

    public int getNavLeftBarStyle() {
        return navLeftBarStyle;
    }

    public String getSkinDay() {
        return skinDay;
    }

    public String getSkinNight() {
        return skinNight;
    }

    public String getSkinPath() {
        return skinPath;
    }

    public int getSkinSwitchMode() {
        return skinSwitchMode;
    }

    public Integer getSpecialNavbarStyle() {
        return specialNavbarStyle;
    }

    public int getTimeShowMode() {
        return timeShowMode;
    }

    public boolean isAcConsoleAc() {
        return acConsoleAc;
    }

    public boolean isAcConsoleAuto() {
        return acConsoleAuto;
    }

    public boolean isAcConsoleCycle() {
        return acConsoleCycle;
    }

    public boolean isAcConsoleHcs() {
        return acConsoleHcs;
    }

    public boolean isAcConsoleQcs() {
        return acConsoleQcs;
    }

    public boolean isAcConsoleSync() {
        return acConsoleSync;
    }

    public boolean isAcConsoleTengfeng() {
        return acConsoleTengfeng;
    }

    public boolean isAcConsoleWind() {
        return acConsoleWind;
    }

    public boolean isAndroidNavAllApp() {
        return androidNavAllApp;
    }

    public boolean isAndroidNavBack() {
        return androidNavBack;
    }

    public boolean isAndroidNavCarInfo() {
        return androidNavCarInfo;
    }

    public boolean isAndroidNavExpandDisplay() {
        return androidNavExpandDisplay;
    }

    public boolean isAndroidNavFenping() {
        return androidNavFenping;
    }

    public boolean isAndroidNavHidden() {
        return androidNavHidden;
    }

    public boolean isAndroidNavTask() {
        return androidNavTask;
    }

    public boolean isAndroidNavVolume() {
        return androidNavVolume;
    }

    public boolean isAutoHide() {
        return autoHide;
    }

    public boolean isMusicCoverIsCircle() {
        return musicCoverIsCircle;
    }

    public boolean isMusicUseBig() {
        return musicUseBig;
    }

    public boolean isMusicUseLrc() {
        return musicUseLrc;
    }

    public boolean isTempShowConsole() {
        return tempShowConsole;
    }

    public boolean isTimeShowLeft() {
        return timeShowLeft;
    }

    public boolean isWindRankShowConsole() {
        return windRankShowConsole;
    }

    /**
     * Every setter in this class has this shape: assign, then return this so calls chain. For
     * example new NGetConfigRes().setDockNum(4).setAutoHide(true) yields one message with dockNum
     * 4 and autoHide true, with every other field at its default.
     */
    public NGetConfigRes setAcConsoleAc(boolean acConsoleAc) {
        this.acConsoleAc = acConsoleAc;
        return this;
    }

    public NGetConfigRes setAcConsoleAuto(boolean acConsoleAuto) {
        this.acConsoleAuto = acConsoleAuto;
        return this;
    }

    public NGetConfigRes setAcConsoleCycle(boolean acConsoleCycle) {
        this.acConsoleCycle = acConsoleCycle;
        return this;
    }

    public NGetConfigRes setAcConsoleHcs(boolean acConsoleHcs) {
        this.acConsoleHcs = acConsoleHcs;
        return this;
    }

    public NGetConfigRes setAcConsoleQcs(boolean acConsoleQcs) {
        this.acConsoleQcs = acConsoleQcs;
        return this;
    }

    public NGetConfigRes setAcConsoleSync(boolean acConsoleSync) {
        this.acConsoleSync = acConsoleSync;
        return this;
    }

    public NGetConfigRes setAcConsoleTengfeng(boolean acConsoleTengfeng) {
        this.acConsoleTengfeng = acConsoleTengfeng;
        return this;
    }

    public NGetConfigRes setAcConsoleWind(boolean acConsoleWind) {
        this.acConsoleWind = acConsoleWind;
        return this;
    }

    public NGetConfigRes setAcStateType1(int acStateType1) {
        this.acStateType1 = acStateType1;
        return this;
    }

    public NGetConfigRes setAcStateType2(int acStateType2) {
        this.acStateType2 = acStateType2;
        return this;
    }

    public NGetConfigRes setAcStateType3(int acStateType3) {
        this.acStateType3 = acStateType3;
        return this;
    }

    /**
     * Takes Integer, so null may be passed to put the value back into its unset state.
     */
    public NGetConfigRes setAndroidBarSelectStyle(Integer androidBarSelectStyle) {
        this.androidBarSelectStyle = androidBarSelectStyle;
        return this;
    }

    public NGetConfigRes setAndroidNavAllApp(boolean androidNavAllApp) {
        this.androidNavAllApp = androidNavAllApp;
        return this;
    }

    public NGetConfigRes setAndroidNavBack(boolean androidNavBack) {
        this.androidNavBack = androidNavBack;
        return this;
    }

    public NGetConfigRes setAndroidNavCarInfo(boolean androidNavCarInfo) {
        this.androidNavCarInfo = androidNavCarInfo;
        return this;
    }

    public NGetConfigRes setAndroidNavExpandDisplay(boolean androidNavExpandDisplay) {
        this.androidNavExpandDisplay = androidNavExpandDisplay;
        return this;
    }

    public NGetConfigRes setAndroidNavFenping(boolean androidNavFenping) {
        this.androidNavFenping = androidNavFenping;
        return this;
    }

    public NGetConfigRes setAndroidNavHidden(boolean androidNavHidden) {
        this.androidNavHidden = androidNavHidden;
        return this;
    }

    public NGetConfigRes setAndroidNavTask(boolean androidNavTask) {
        this.androidNavTask = androidNavTask;
        return this;
    }

    public NGetConfigRes setAndroidNavVolume(boolean androidNavVolume) {
        this.androidNavVolume = androidNavVolume;
        return this;
    }

    public NGetConfigRes setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
        return this;
    }

    public NGetConfigRes setConfigVer(int configVer) {
        this.configVer = configVer;
        return this;
    }

    public NGetConfigRes setDockNum(int dockNum) {
        this.dockNum = dockNum;
        return this;
    }

    /**
     * Stores the caller's list reference directly; a null argument is accepted.
     */
    public NGetConfigRes setItems(List<ItemModel> items) {
        this.items = items;
        return this;
    }

    public NGetConfigRes setLeftDockNum(int leftDockNum) {
        this.leftDockNum = leftDockNum;
        return this;
    }

    public NGetConfigRes setMusicCoverIsCircle(boolean musicCoverIsCircle) {
        this.musicCoverIsCircle = musicCoverIsCircle;
        return this;
    }

    public NGetConfigRes setMusicUseBig(boolean musicUseBig) {
        this.musicUseBig = musicUseBig;
        return this;
    }

    public NGetConfigRes setMusicUseLrc(boolean musicUseLrc) {
        this.musicUseLrc = musicUseLrc;
        return this;
    }

    public NGetConfigRes setNavBarStyle(int navBarStyle) {
        this.navBarStyle = navBarStyle;
        return this;
    }

    public NGetConfigRes setNavLeftBarStyle(int navLeftBarStyle) {
        this.navLeftBarStyle = navLeftBarStyle;
        return this;
    }

    public NGetConfigRes setSkinDay(String skinDay) {
        this.skinDay = skinDay;
        return this;
    }

    public NGetConfigRes setSkinNight(String skinNight) {
        this.skinNight = skinNight;
        return this;
    }

    public NGetConfigRes setSkinPath(String skinPath) {
        this.skinPath = skinPath;
        return this;
    }

    public NGetConfigRes setSkinSwitchMode(int skinSwitchMode) {
        this.skinSwitchMode = skinSwitchMode;
        return this;
    }

    public NGetConfigRes setSpecialNavbarStyle(Integer specialNavbarStyle) {
        this.specialNavbarStyle = specialNavbarStyle;
        return this;
    }

    public NGetConfigRes setTempShowConsole(boolean tempShowConsole) {
        this.tempShowConsole = tempShowConsole;
        return this;
    }

    public NGetConfigRes setTimeShowLeft(boolean timeShowLeft) {
        this.timeShowLeft = timeShowLeft;
        return this;
    }

    public NGetConfigRes setTimeShowMode(int timeShowMode) {
        this.timeShowMode = timeShowMode;
        return this;
    }

    public NGetConfigRes setWindRankShowConsole(boolean windRankShowConsole) {
        this.windRankShowConsole = windRankShowConsole;
        return this;
    }

    /**
     * Returns the class constant, so every instance reports X1 whatever its field values.
     */
    @Override
    public String wcmd() {
        return CMD;
    }
}
