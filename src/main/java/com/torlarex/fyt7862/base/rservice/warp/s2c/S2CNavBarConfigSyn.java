/*
 * Holds one message of command "Y2" that bundles air-conditioning capability settings with
 * car-info display settings, all as plain mutable fields. A sender fills an instance by chaining
 * setters. Each setter stores its argument unchanged and returns the same object, and a reader
 * gets the values back through the matching getters. No method derives one field from another, so
 * setters may be called in any order and any subset may be left at its declared default. Beyond
 * storage, the class only overrides wcmd from WarpMessage and provides a toString that prints
 * every field.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

import java.util.List;

/**
 * There is no explicit constructor, so the implicit no-argument one is used and every field starts
 * at its declared default. Three booleans start true, the four chair types start at 0x0A,
 * carInfoList and airConControlRestrict start null, and every other field starts false or 0.
 */
public class S2CNavBarConfigSyn extends WarpMessage {
    /**
     * Public and static, so other code can compare a command string against S2CNavBarConfigSyn.CMD
     * without creating an instance; wcmd returns this same constant.
     */
    public static final String CMD = "Y2";
    /**
     * Both explicit false initializers match the Java default for boolean, so a fresh instance
     * reports false for these two flags until their setters are called.
     */
    private boolean hasAirConUi = false;
    private boolean hasAirConPopup = false;
    // 是否有后排空调
    private boolean airConHasRearAirCon;
    // 温度分区类型
    private int airConTempZoneType;
    // 最低温度
    private int airConMinTemp;
    // 最高温度
    private int airConMaxTemp;
    // 是否支持低温度扩展档
    private boolean airConMinTempEdge;
    // 是否支持高温度扩展档
    private boolean airConMaxTempEdge;
    // 温度步进
    private int airConTempStep;
    // 最大风量
    private int airConMaxWind;
    // 后排最大风量
    private int airConMaxWindRear;
    // 座椅类型
    private int airConLeftFrontChairType = 0x0A;
    /**
     * The other three chair types share the 0x0A start value (10 in decimal) of the left-front
     * one, so an instance that never sets them reports 10 for each seat rather than 0.
     */
    private int airConRightFrontChairType = 0x0A;
    private int airConLeftRearChairType = 0x0A;
    private int airConRightRearChairType = 0x0A;
    // 座椅加热/通风/按摩最大等级
    private int airConLeftFrontHeatingmMaxRank;
    /**
     * This and the other rank fields in this block have no initializer, so each reads as 0 until
     * its setter runs, unlike the chair types above, which start at 0x0A.
     */
    private int airConLeftFrontVentilateMaxRank;
    private int airConLeftFrontMassageMaxRank;
    private int airConRightFrontHeatingmMaxRank;
    private int airConRightFrontVentilateMaxRank;
    private int airConRightFrontMassageMaxRank;
    private int airConLeftRearHeatingmMaxRank;
    private int airConLeftRearVentilateMaxRank;
    private int airConLeftRearMassageMaxRank;
    private int airConRightRearHeatingmMaxRank;
    private int airConRightRearVentilateMaxRank;
    private int airConRightRearMassageMaxRank;
    // 是否支持后除雾
    private boolean airConSuppurtRearDefrost;
    // 是否支持前除雾
    private boolean airConSuppurtFrontDefrost;
    // 是否支持内外循环
    private boolean airConSuppurtFreeWind;
    // 是否支持左右分离
    private boolean airConSuppurtLRWind;
    // 是否支持空气净化
    private boolean airConSuppurtAirPurge;
    // 是否有 auto
    private boolean airConSuppurtAuto;
    // 是否支持 auto 关闭
    private boolean airConSuppurtAutoClose = true;
    // 是否支持 eco
    private boolean airConSuppurtEco;
    // 是否支持负离子
    private boolean airConSuppurtIon;
    // 是否支持 AC MAX
    private boolean airConSuppurtAcMax;
    // 是否支持 风量调节
    private boolean airConSuppurtWindStrength;
    // 是否支持超强除霜
    private boolean airConSuppurtMaxFrontDefrost;
    // 是否支持 aqs
    private boolean airConSuppurtAqs;
    // 是否支持同步关闭
    private boolean airConSuppurtSyncClose = true;
    // 后排是否支持 auto
    private boolean airConSuppurtRearAuto;
    // 后排是否支持 auto 关闭
    private boolean airConSuppurtRearAutoClose = true;
    // 后排是否支持 风量调节
    private boolean airConSuppurtRearWind;
    // 后排是否支持内外循环
    private boolean airConSuppurtRearFreeWind;
    // 是否支持同步指令
    private boolean airConSuppurtRearSyn;
    // 是否支持配置后排锁
    private boolean airConSuppurtRearLock;
    // 是否支持方向盘加热
    private boolean airConSuppurtSteeringWheelHot;
    // 前除雾是否使用 max 图标
    private boolean airConFrontDefrostUseMaxIcon;
    // 空调控制受限状态
    private String airConControlRestrict;
    // H 档最低温度
    private int airConMinHTemp;
    // H 档最高温度
    private int airConMaxHTemp;
    // 是否支持 H 档温度
    private boolean airConSupportHTemp;
    /**
     * Nothing in this class ties hasCarInfoBaseUi to carInfoList or to the three carInfoHas flags;
     * each is stored and read on its own.
     */
    private boolean hasCarInfoBaseUi = false;
    /**
     * Holds the reference passed to setCarInfoList, not a copy, and stays null until that setter
     * runs, so getCarInfoList and toString see whatever that list contains when they are called.
     */
    private List<S2CCarUiConfigSyn.CarInfoGroup> carInfoList;
    private boolean carInfoHasTaiya = false;
    private boolean carInfoHasLight = false;
    private boolean carInfoHasCarState = false;

    /**
     * Returns the same constant for every instance, whatever its field values, so all objects of
     * this class share the command "Y2".
     */
    @Override
    public String wcmd() {
        return CMD;
    }

    /**
     * Getters only read a field and have no side effects, so they may be called in any order and
     * any number of times, including before any setter.
     */
    public boolean isHasAirConUi() {
        return hasAirConUi;
    }

    public boolean isHasAirConPopup() {
        return hasAirConPopup;
    }

    public boolean isAirConHasRearAirCon() {
        return airConHasRearAirCon;
    }

    /**
     * Returns the stored int as given; this class attaches no range or meaning to the zone type
     * value.
     */
    public int getAirConTempZoneType() {
        return airConTempZoneType;
    }

    /**
     * Min and max temperature are stored independently, so nothing here ensures that the min is
     * below the max or that either lines up with airConTempStep.
     */
    public int getAirConMinTemp() {
        return airConMinTemp;
    }

    public int getAirConMaxTemp() {
        return airConMaxTemp;
    }

    public boolean isAirConMinTempEdge() {
        return airConMinTempEdge;
    }

    public boolean isAirConMaxTempEdge() {
        return airConMaxTempEdge;
    }

    /**
     * A step of 0 or a negative step is returned exactly as stored; this class does no arithmetic
     * with it.
     */
    public int getAirConTempStep() {
        return airConTempStep;
    }

    /**
     * Front and rear maximum wind are separate fields, so setting only the front value leaves
     * getAirConMaxWindRear returning 0.
     */
    public int getAirConMaxWind() {
        return airConMaxWind;
    }

    public int getAirConMaxWindRear() {
        return airConMaxWindRear;
    }

    /**
     * Returns 10 (0x0A) on a fresh instance, unlike the rank getters below, which return 0.
     */
    public int getAirConLeftFrontChairType() {
        return airConLeftFrontChairType;
    }

    public int getAirConRightFrontChairType() {
        return airConRightFrontChairType;
    }

    public int getAirConLeftRearChairType() {
        return airConLeftRearChairType;
    }

    public int getAirConRightRearChairType() {
        return airConRightRearChairType;
    }

    public int getAirConLeftFrontHeatingmMaxRank() {
        return airConLeftFrontHeatingmMaxRank;
    }

    public int getAirConLeftFrontVentilateMaxRank() {
        return airConLeftFrontVentilateMaxRank;
    }

    public int getAirConLeftFrontMassageMaxRank() {
        return airConLeftFrontMassageMaxRank;
    }

    public int getAirConRightFrontHeatingmMaxRank() {
        return airConRightFrontHeatingmMaxRank;
    }

    public int getAirConRightFrontVentilateMaxRank() {
        return airConRightFrontVentilateMaxRank;
    }

    public int getAirConRightFrontMassageMaxRank() {
        return airConRightFrontMassageMaxRank;
    }

    public int getAirConLeftRearHeatingmMaxRank() {
        return airConLeftRearHeatingmMaxRank;
    }

    public int getAirConLeftRearVentilateMaxRank() {
        return airConLeftRearVentilateMaxRank;
    }

    public int getAirConLeftRearMassageMaxRank() {
        return airConLeftRearMassageMaxRank;
    }

    public int getAirConRightRearHeatingmMaxRank() {
        return airConRightRearHeatingmMaxRank;
    }

    public int getAirConRightRearVentilateMaxRank() {
        return airConRightRearVentilateMaxRank;
    }

    public int getAirConRightRearMassageMaxRank() {
        return airConRightRearMassageMaxRank;
    }

    public boolean isAirConSuppurtRearDefrost() {
        return airConSuppurtRearDefrost;
    }

    public boolean isAirConSuppurtFrontDefrost() {
        return airConSuppurtFrontDefrost;
    }

    public boolean isAirConSuppurtFreeWind() {
        return airConSuppurtFreeWind;
    }

    public boolean isAirConSuppurtLRWind() {
        return airConSuppurtLRWind;
    }

    public boolean isAirConSuppurtAirPurge() {
        return airConSuppurtAirPurge;
    }

    public boolean isAirConSuppurtAuto() {
        return airConSuppurtAuto;
    }

    /**
     * Returns true on a fresh instance because the field is initialised true, and only an explicit
     * setAirConSuppurtAutoClose(false) makes it false, whereas isAirConSuppurtAuto starts false.
     */
    public boolean isAirConSuppurtAutoClose() {
        return airConSuppurtAutoClose;
    }

    public boolean isAirConSuppurtEco() {
        return airConSuppurtEco;
    }

    public boolean isAirConSuppurtIon() {
        return airConSuppurtIon;
    }

    public boolean isAirConSuppurtAcMax() {
        return airConSuppurtAcMax;
    }

    public boolean isAirConSuppurtWindStrength() {
        return airConSuppurtWindStrength;
    }

    public boolean isAirConSuppurtMaxFrontDefrost() {
        return airConSuppurtMaxFrontDefrost;
    }

    public boolean isAirConSuppurtAqs() {
        return airConSuppurtAqs;
    }

    /**
     * Also starts true, so a reader sees this flag as set unless the sender calls
     * setAirConSuppurtSyncClose(false).
     */
    public boolean isAirConSuppurtSyncClose() {
        return airConSuppurtSyncClose;
    }

    public boolean isAirConSuppurtRearAuto() {
        return airConSuppurtRearAuto;
    }

    /**
     * Starts true like the front auto-close flag; the rear and front flags are stored separately,
     * and setting one leaves the other unchanged.
     */
    public boolean isAirConSuppurtRearAutoClose() {
        return airConSuppurtRearAutoClose;
    }

    public boolean isAirConSuppurtRearWind() {
        return airConSuppurtRearWind;
    }

    public boolean isAirConSuppurtRearFreeWind() {
        return airConSuppurtRearFreeWind;
    }

    public boolean isAirConSuppurtRearSyn() {
        return airConSuppurtRearSyn;
    }

    public boolean isAirConSuppurtRearLock() {
        return airConSuppurtRearLock;
    }

    public boolean isAirConSuppurtSteeringWheelHot() {
        return airConSuppurtSteeringWheelHot;
    }

    public boolean isAirConFrontDefrostUseMaxIcon() {
        return airConFrontDefrostUseMaxIcon;
    }

    /**
     * May return null, which is what an instance holds when setAirConControlRestrict was never
     * called or was called with null.
     */
    public String getAirConControlRestrict() {
        return airConControlRestrict;
    }

    /**
     * The H range is stored apart from airConMinTemp and airConMaxTemp and apart from the
     * airConSupportHTemp flag, so a false flag neither clears nor hides these two values.
     */
    public int getAirConMinHTemp() {
        return airConMinHTemp;
    }

    public int getAirConMaxHTemp() {
        return airConMaxHTemp;
    }

    public boolean isAirConSupportHTemp() {
        return airConSupportHTemp;
    }

    public boolean isHasCarInfoBaseUi() {
        return hasCarInfoBaseUi;
    }

    /**
     * Returns the stored reference itself, so a caller that modifies the returned list changes
     * what this message holds; returns null when no list was set.
     */
    public List<S2CCarUiConfigSyn.CarInfoGroup> getCarInfoList() {
        return carInfoList;
    }

    /**
     * The three carInfoHas flags start false and do not depend on whether carInfoList is null,
     * empty or filled.
     */
    public boolean isCarInfoHasTaiya() {
        return carInfoHasTaiya;
    }

    public boolean isCarInfoHasLight() {
        return carInfoHasLight;
    }

    public boolean isCarInfoHasCarState() {
        return carInfoHasCarState;
    }

    /**
     * Every setter returns this, which lets calls chain: for example, new
     * S2CNavBarConfigSyn().setHasAirConUi(true).setAirConMinTemp(16) yields one instance with
     * those two fields set and all others at their defaults.
     */
    public S2CNavBarConfigSyn setHasAirConUi(boolean hasAirConUi) {
        this.hasAirConUi = hasAirConUi;
        return this;
    }

    public S2CNavBarConfigSyn setHasAirConPopup(boolean hasAirConPopup) {
        this.hasAirConPopup = hasAirConPopup;
        return this;
    }

    public S2CNavBarConfigSyn setAirConHasRearAirCon(boolean airConHasRearAirCon) {
        this.airConHasRearAirCon = airConHasRearAirCon;
        return this;
    }

    public S2CNavBarConfigSyn setAirConTempZoneType(int airConTempZoneType) {
        this.airConTempZoneType = airConTempZoneType;
        return this;
    }

    /**
     * Stores the value as given, with no check against airConMaxTemp: calling setAirConMinTemp(30)
     * and then setAirConMaxTemp(16) leaves min at 30 and max at 16.
     */
    public S2CNavBarConfigSyn setAirConMinTemp(int airConMinTemp) {
        this.airConMinTemp = airConMinTemp;
        return this;
    }

    public S2CNavBarConfigSyn setAirConMaxTemp(int airConMaxTemp) {
        this.airConMaxTemp = airConMaxTemp;
        return this;
    }

    public S2CNavBarConfigSyn setAirConMinTempEdge(boolean airConMinTempEdge) {
        this.airConMinTempEdge = airConMinTempEdge;
        return this;
    }

    public S2CNavBarConfigSyn setAirConMaxTempEdge(boolean airConMaxTempEdge) {
        this.airConMaxTempEdge = airConMaxTempEdge;
        return this;
    }

    /**
     * Accepts any int, including 0 or negative values, and stores it unchanged.
     */
    public S2CNavBarConfigSyn setAirConTempStep(int airConTempStep) {
        this.airConTempStep = airConTempStep;
        return this;
    }

    public S2CNavBarConfigSyn setAirConMaxWind(int airConMaxWind) {
        this.airConMaxWind = airConMaxWind;
        return this;
    }

    public S2CNavBarConfigSyn setAirConMaxWindRear(int airConMaxWindRear) {
        this.airConMaxWindRear = airConMaxWindRear;
        return this;
    }

    /**
     * Overrides the 0x0A start value; passing 0x0A again restores the default reading, since the
     * setter changes no other state.
     */
    public S2CNavBarConfigSyn setAirConLeftFrontChairType(int airConLeftFrontChairType) {
        this.airConLeftFrontChairType = airConLeftFrontChairType;
        return this;
    }

    public S2CNavBarConfigSyn setAirConRightFrontChairType(int airConRightFrontChairType) {
        this.airConRightFrontChairType = airConRightFrontChairType;
        return this;
    }

    public S2CNavBarConfigSyn setAirConLeftRearChairType(int airConLeftRearChairType) {
        this.airConLeftRearChairType = airConLeftRearChairType;
        return this;
    }

    public S2CNavBarConfigSyn setAirConRightRearChairType(int airConRightRearChairType) {
        this.airConRightRearChairType = airConRightRearChairType;
        return this;
    }

    /**
     * Each rank setter writes one seat and one feature, so setting the left-front heating rank
     * leaves the other eleven rank fields at their current values.
     */
    public S2CNavBarConfigSyn setAirConLeftFrontHeatingmMaxRank(int airConLeftFrontHeatingmMaxRank) {
        this.airConLeftFrontHeatingmMaxRank = airConLeftFrontHeatingmMaxRank;
        return this;
    }

    public S2CNavBarConfigSyn setAirConLeftFrontVentilateMaxRank(int airConLeftFrontVentilateMaxRank) {
        this.airConLeftFrontVentilateMaxRank = airConLeftFrontVentilateMaxRank;
        return this;
    }

    public S2CNavBarConfigSyn setAirConLeftFrontMassageMaxRank(int airConLeftFrontMassageMaxRank) {
        this.airConLeftFrontMassageMaxRank = airConLeftFrontMassageMaxRank;
        return this;
    }

    public S2CNavBarConfigSyn setAirConRightFrontHeatingmMaxRank(int airConRightFrontHeatingmMaxRank) {
        this.airConRightFrontHeatingmMaxRank = airConRightFrontHeatingmMaxRank;
        return this;
    }

    public S2CNavBarConfigSyn setAirConRightFrontVentilateMaxRank(int airConRightFrontVentilateMaxRank) {
        this.airConRightFrontVentilateMaxRank = airConRightFrontVentilateMaxRank;
        return this;
    }

    public S2CNavBarConfigSyn setAirConRightFrontMassageMaxRank(int airConRightFrontMassageMaxRank) {
        this.airConRightFrontMassageMaxRank = airConRightFrontMassageMaxRank;
        return this;
    }

    public S2CNavBarConfigSyn setAirConLeftRearHeatingmMaxRank(int airConLeftRearHeatingmMaxRank) {
        this.airConLeftRearHeatingmMaxRank = airConLeftRearHeatingmMaxRank;
        return this;
    }

    public S2CNavBarConfigSyn setAirConLeftRearVentilateMaxRank(int airConLeftRearVentilateMaxRank) {
        this.airConLeftRearVentilateMaxRank = airConLeftRearVentilateMaxRank;
        return this;
    }

    public S2CNavBarConfigSyn setAirConLeftRearMassageMaxRank(int airConLeftRearMassageMaxRank) {
        this.airConLeftRearMassageMaxRank = airConLeftRearMassageMaxRank;
        return this;
    }

    public S2CNavBarConfigSyn setAirConRightRearHeatingmMaxRank(int airConRightRearHeatingmMaxRank) {
        this.airConRightRearHeatingmMaxRank = airConRightRearHeatingmMaxRank;
        return this;
    }

    public S2CNavBarConfigSyn setAirConRightRearVentilateMaxRank(int airConRightRearVentilateMaxRank) {
        this.airConRightRearVentilateMaxRank = airConRightRearVentilateMaxRank;
        return this;
    }

    public S2CNavBarConfigSyn setAirConRightRearMassageMaxRank(int airConRightRearMassageMaxRank) {
        this.airConRightRearMassageMaxRank = airConRightRearMassageMaxRank;
        return this;
    }

    public S2CNavBarConfigSyn setAirConSuppurtRearDefrost(boolean airConSuppurtRearDefrost) {
        this.airConSuppurtRearDefrost = airConSuppurtRearDefrost;
        return this;
    }

    public S2CNavBarConfigSyn setAirConSuppurtFrontDefrost(boolean airConSuppurtFrontDefrost) {
        this.airConSuppurtFrontDefrost = airConSuppurtFrontDefrost;
        return this;
    }

    public S2CNavBarConfigSyn setAirConSuppurtFreeWind(boolean airConSuppurtFreeWind) {
        this.airConSuppurtFreeWind = airConSuppurtFreeWind;
        return this;
    }

    public S2CNavBarConfigSyn setAirConSuppurtLRWind(boolean airConSuppurtLRWind) {
        this.airConSuppurtLRWind = airConSuppurtLRWind;
        return this;
    }

    public S2CNavBarConfigSyn setAirConSuppurtAirPurge(boolean airConSuppurtAirPurge) {
        this.airConSuppurtAirPurge = airConSuppurtAirPurge;
        return this;
    }

    public S2CNavBarConfigSyn setAirConSuppurtAuto(boolean airConSuppurtAuto) {
        this.airConSuppurtAuto = airConSuppurtAuto;
        return this;
    }

    /**
     * Calling this with false is the only way this flag becomes false, since the field starts
     * true; setAirConSuppurtAuto does not touch it.
     */
    public S2CNavBarConfigSyn setAirConSuppurtAutoClose(boolean airConSuppurtAutoClose) {
        this.airConSuppurtAutoClose = airConSuppurtAutoClose;
        return this;
    }

    public S2CNavBarConfigSyn setAirConSuppurtEco(boolean airConSuppurtEco) {
        this.airConSuppurtEco = airConSuppurtEco;
        return this;
    }

    public S2CNavBarConfigSyn setAirConSuppurtIon(boolean airConSuppurtIon) {
        this.airConSuppurtIon = airConSuppurtIon;
        return this;
    }

    public S2CNavBarConfigSyn setAirConSuppurtAcMax(boolean airConSuppurtAcMax) {
        this.airConSuppurtAcMax = airConSuppurtAcMax;
        return this;
    }

    public S2CNavBarConfigSyn setAirConSuppurtWindStrength(boolean airConSuppurtWindStrength) {
        this.airConSuppurtWindStrength = airConSuppurtWindStrength;
        return this;
    }

    public S2CNavBarConfigSyn setAirConSuppurtMaxFrontDefrost(boolean airConSuppurtMaxFrontDefrost) {
        this.airConSuppurtMaxFrontDefrost = airConSuppurtMaxFrontDefrost;
        return this;
    }

    public S2CNavBarConfigSyn setAirConSuppurtAqs(boolean airConSuppurtAqs) {
        this.airConSuppurtAqs = airConSuppurtAqs;
        return this;
    }

    /**
     * The same rule as auto close applies: the field starts true, so a sender has to pass false
     * explicitly to clear it.
     */
    public S2CNavBarConfigSyn setAirConSuppurtSyncClose(boolean airConSuppurtSyncClose) {
        this.airConSuppurtSyncClose = airConSuppurtSyncClose;
        return this;
    }

    public S2CNavBarConfigSyn setAirConSuppurtRearAuto(boolean airConSuppurtRearAuto) {
        this.airConSuppurtRearAuto = airConSuppurtRearAuto;
        return this;
    }

    public S2CNavBarConfigSyn setAirConSuppurtRearAutoClose(boolean airConSuppurtRearAutoClose) {
        this.airConSuppurtRearAutoClose = airConSuppurtRearAutoClose;
        return this;
    }

    public S2CNavBarConfigSyn setAirConSuppurtRearWind(boolean airConSuppurtRearWind) {
        this.airConSuppurtRearWind = airConSuppurtRearWind;
        return this;
    }

    public S2CNavBarConfigSyn setAirConSuppurtRearFreeWind(boolean airConSuppurtRearFreeWind) {
        this.airConSuppurtRearFreeWind = airConSuppurtRearFreeWind;
        return this;
    }

    public S2CNavBarConfigSyn setAirConSuppurtRearSyn(boolean airConSuppurtRearSyn) {
        this.airConSuppurtRearSyn = airConSuppurtRearSyn;
        return this;
    }

    public S2CNavBarConfigSyn setAirConSuppurtRearLock(boolean airConSuppurtRearLock) {
        this.airConSuppurtRearLock = airConSuppurtRearLock;
        return this;
    }

    public S2CNavBarConfigSyn setAirConSuppurtSteeringWheelHot(boolean airConSuppurtSteeringWheelHot) {
        this.airConSuppurtSteeringWheelHot = airConSuppurtSteeringWheelHot;
        return this;
    }

    public S2CNavBarConfigSyn setAirConFrontDefrostUseMaxIcon(boolean airConFrontDefrostUseMaxIcon) {
        this.airConFrontDefrostUseMaxIcon = airConFrontDefrostUseMaxIcon;
        return this;
    }

    /**
     * Stores the string reference as given, null included; toString then prints a null value as
     * the text null.
     */
    public S2CNavBarConfigSyn setAirConControlRestrict(String airConControlRestrict) {
        this.airConControlRestrict = airConControlRestrict;
        return this;
    }

    /**
     * Like the normal range setters, the H range setters store values unchecked, so the stored min
     * may exceed the stored max.
     */
    public S2CNavBarConfigSyn setAirConMinHTemp(int airConMinHTemp) {
        this.airConMinHTemp = airConMinHTemp;
        return this;
    }

    public S2CNavBarConfigSyn setAirConMaxHTemp(int airConMaxHTemp) {
        this.airConMaxHTemp = airConMaxHTemp;
        return this;
    }

    /**
     * Only records the flag; airConMinHTemp and airConMaxHTemp keep whatever values were set,
     * whether this is true or false.
     */
    public S2CNavBarConfigSyn setAirConSupportHTemp(boolean airConSupportHTemp) {
        this.airConSupportHTemp = airConSupportHTemp;
        return this;
    }

    public S2CNavBarConfigSyn setHasCarInfoBaseUi(boolean hasCarInfoBaseUi) {
        this.hasCarInfoBaseUi = hasCarInfoBaseUi;
        return this;
    }

    /**
     * Stores the caller's list reference without copying, so later additions or removals that the
     * caller makes on that list show up through getCarInfoList and in toString.
     */
    public S2CNavBarConfigSyn setCarInfoList(List<S2CCarUiConfigSyn.CarInfoGroup> carInfoList) {
        this.carInfoList = carInfoList;
        return this;
    }

    public S2CNavBarConfigSyn setCarInfoHasTaiya(boolean carInfoHasTaiya) {
        this.carInfoHasTaiya = carInfoHasTaiya;
        return this;
    }

    public S2CNavBarConfigSyn setCarInfoHasLight(boolean carInfoHasLight) {
        this.carInfoHasLight = carInfoHasLight;
        return this;
    }

    public S2CNavBarConfigSyn setCarInfoHasCarState(boolean carInfoHasCarState) {
        this.carInfoHasCarState = carInfoHasCarState;
        return this;
    }

    /**
     * Builds one line by reading every field through its getter. It follows field order, except
     * that airConSuppurtSyncClose is printed after airConFrontDefrostUseMaxIcon instead of after
     * airConSuppurtAqs.
     */
    @Override
    public String toString() {
        // A null airConControlRestrict or carInfoList prints as null through string concatenation,
        // and a set list is printed by its own toString. A fresh instance starts as
        // S2CNavBarConfigSyn(hasAirConUi=false, hasAirConPopup=false, airConHasRearAirCon=false,
        // airConTempZoneType=0, and shows each chair type as 10, because int fields print in
        // decimal.
        return "S2CNavBarConfigSyn(hasAirConUi=" + isHasAirConUi() + ", hasAirConPopup=" + isHasAirConPopup() + ", airConHasRearAirCon=" + isAirConHasRearAirCon() + ", airConTempZoneType=" + getAirConTempZoneType()
            + ", airConMinTemp=" + getAirConMinTemp() + ", airConMaxTemp=" + getAirConMaxTemp() + ", airConMinTempEdge=" + isAirConMinTempEdge() + ", airConMaxTempEdge=" + isAirConMaxTempEdge() + ", airConTempStep=" + getAirConTempStep() + ", airConMaxWind=" + getAirConMaxWind()
            + ", airConMaxWindRear=" + getAirConMaxWindRear() + ", airConLeftFrontChairType=" + getAirConLeftFrontChairType() + ", airConRightFrontChairType=" + getAirConRightFrontChairType() + ", airConLeftRearChairType=" + getAirConLeftRearChairType()
            + ", airConRightRearChairType=" + getAirConRightRearChairType() + ", airConLeftFrontHeatingmMaxRank=" + getAirConLeftFrontHeatingmMaxRank() + ", airConLeftFrontVentilateMaxRank=" + getAirConLeftFrontVentilateMaxRank()
            + ", airConLeftFrontMassageMaxRank=" + getAirConLeftFrontMassageMaxRank() + ", airConRightFrontHeatingmMaxRank=" + getAirConRightFrontHeatingmMaxRank() + ", airConRightFrontVentilateMaxRank=" + getAirConRightFrontVentilateMaxRank()
            + ", airConRightFrontMassageMaxRank=" + getAirConRightFrontMassageMaxRank() + ", airConLeftRearHeatingmMaxRank=" + getAirConLeftRearHeatingmMaxRank() + ", airConLeftRearVentilateMaxRank=" + getAirConLeftRearVentilateMaxRank()
            + ", airConLeftRearMassageMaxRank=" + getAirConLeftRearMassageMaxRank() + ", airConRightRearHeatingmMaxRank=" + getAirConRightRearHeatingmMaxRank() + ", airConRightRearVentilateMaxRank=" + getAirConRightRearVentilateMaxRank()
            + ", airConRightRearMassageMaxRank=" + getAirConRightRearMassageMaxRank() + ", airConSuppurtRearDefrost=" + isAirConSuppurtRearDefrost() + ", airConSuppurtFrontDefrost=" + isAirConSuppurtFrontDefrost() + ", airConSuppurtFreeWind="
            + isAirConSuppurtFreeWind() + ", airConSuppurtLRWind=" + isAirConSuppurtLRWind() + ", airConSuppurtAirPurge=" + isAirConSuppurtAirPurge() + ", airConSuppurtAuto=" + isAirConSuppurtAuto() + ", airConSuppurtAutoClose=" + isAirConSuppurtAutoClose()
            + ", airConSuppurtEco=" + isAirConSuppurtEco() + ", airConSuppurtIon=" + isAirConSuppurtIon() + ", airConSuppurtAcMax=" + isAirConSuppurtAcMax() + ", airConSuppurtWindStrength=" + isAirConSuppurtWindStrength()
            + ", airConSuppurtMaxFrontDefrost=" + isAirConSuppurtMaxFrontDefrost() + ", airConSuppurtAqs=" + isAirConSuppurtAqs() + ", airConSuppurtRearAuto=" + isAirConSuppurtRearAuto() + ", airConSuppurtRearAutoClose=" + isAirConSuppurtRearAutoClose()
            + ", airConSuppurtRearWind=" + isAirConSuppurtRearWind() + ", airConSuppurtRearFreeWind=" + isAirConSuppurtRearFreeWind() + ", airConSuppurtRearSyn=" + isAirConSuppurtRearSyn() + ", airConSuppurtRearLock=" + isAirConSuppurtRearLock()
            + ", airConSuppurtSteeringWheelHot=" + isAirConSuppurtSteeringWheelHot() + ", airConFrontDefrostUseMaxIcon=" + isAirConFrontDefrostUseMaxIcon() + ", airConSuppurtSyncClose=" + isAirConSuppurtSyncClose()
            + ", airConControlRestrict=" + getAirConControlRestrict() + ", airConMinHTemp=" + getAirConMinHTemp() + ", airConMaxHTemp=" + getAirConMaxHTemp() + ", airConSupportHTemp=" + isAirConSupportHTemp() + ", hasCarInfoBaseUi=" + isHasCarInfoBaseUi()
            + ", carInfoList=" + getCarInfoList() + ", carInfoHasTaiya=" + isCarInfoHasTaiya() + ", carInfoHasLight=" + isCarInfoHasLight() + ", carInfoHasCarState=" + isCarInfoHasCarState() + ")";
    }
}
