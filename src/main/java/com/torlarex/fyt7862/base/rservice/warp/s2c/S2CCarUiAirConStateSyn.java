/*
 * Carries a snapshot of climate-control state as twenty-one booleans and three ints, and wcmd
 * returns the code "X2". A sender fills it by chaining setters, each storing its argument
 * unchanged and returning the same instance. A receiver reads it back through is-getters for the
 * flags and get-getters for the three ints. Nothing in the class checks that the flags agree with
 * one another or that the ints fall in any range, and every field left unset reads as false or 0.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CCarUiAirConStateSyn extends WarpMessage {
    public static final String CMD = "X2";
    /**
     * Boolean fields are declared in alphabetical order, which is not the order toString prints
     * them in.
     */
    private boolean acMax;
    /**
     * acOpen and airConOpen are separate flags with separate setters; setting one never changes
     * the other, so a receiver needs to read both to know each state.
     */
    private boolean acOpen;
    private boolean airConOpen;
    private boolean airPurge;
    private boolean aqs;
    private boolean autoFreshAirMode;
    /**
     * autoOpen and autoRearOpen are independent, as are airConOpen and rearAirConOpen, so front
     * and rear states are linked only by what the sender sets.
     */
    private boolean autoOpen;
    private boolean autoRearOpen;
    private boolean autoWindLevel;
    private boolean eco;
    private boolean frontDefrost;
    private boolean frontWindowHot;
    private boolean frontWiperClean;
    private boolean internalCycleMode;
    private boolean ion;
    private boolean knobsShowWind;
    /**
     * maxFrontDefrost is independent of frontDefrost and acMax, and the class lets all three be
     * true or false in any combination.
     */
    private boolean maxFrontDefrost;
    private boolean rearAirConOpen;
    private boolean rearDefrost;
    private boolean rearLock;
    private boolean steeringWheelHot;
    /**
     * The three ints are the only non-boolean values; no meaning for any number is defined here,
     * and 0 is both the default and a value a sender may set.
     */
    private int windFrontMode;
    private int windRearMode;
    private int windStrength;

    @Override
    public String wcmd() {
        return CMD;
    }

    /**
     * Getters for the ints come before the flag getters, and each returns the stored value with no
     * conversion.
     */
    public int getWindFrontMode() {
        return this.windFrontMode;
    }

    public int getWindRearMode() {
        return this.windRearMode;
    }

    public int getWindStrength() {
        return this.windStrength;
    }

    /**
     * Flag getters return the stored boolean, which stays false until its setter is called with
     * true.
     */
    public boolean isAcMax() {
        return this.acMax;
    }

    public boolean isAcOpen() {
        return this.acOpen;
    }

    public boolean isAirConOpen() {
        return this.airConOpen;
    }

    public boolean isAirPurge() {
        return this.airPurge;
    }

    public boolean isAqs() {
        return this.aqs;
    }

    public boolean isAutoFreshAirMode() {
        return this.autoFreshAirMode;
    }

    public boolean isAutoOpen() {
        return this.autoOpen;
    }

    public boolean isAutoRearOpen() {
        return this.autoRearOpen;
    }

    public boolean isAutoWindLevel() {
        return this.autoWindLevel;
    }

    public boolean isEco() {
        return this.eco;
    }

    public boolean isFrontDefrost() {
        return this.frontDefrost;
    }

    public boolean isFrontWindowHot() {
        return this.frontWindowHot;
    }

    public boolean isFrontWiperClean() {
        return this.frontWiperClean;
    }

    public boolean isInternalCycleMode() {
        return this.internalCycleMode;
    }

    public boolean isIon() {
        return this.ion;
    }

    public boolean isKnobsShowWind() {
        return this.knobsShowWind;
    }

    public boolean isMaxFrontDefrost() {
        return this.maxFrontDefrost;
    }

    public boolean isRearAirConOpen() {
        return this.rearAirConOpen;
    }

    public boolean isRearDefrost() {
        return this.rearDefrost;
    }

    public boolean isRearLock() {
        return this.rearLock;
    }

    public boolean isSteeringWheelHot() {
        return this.steeringWheelHot;
    }

    /**
     * Every setter overwrites its single field and returns this, so a chain such as
     * setAirConOpen(true).setWindStrength(3).setEco(false) updates three fields and leaves the
     * other twenty-one as they were.
     */
    public S2CCarUiAirConStateSyn setAcMax(boolean acMax) {
        this.acMax = acMax;
        return this;
    }

    public S2CCarUiAirConStateSyn setAcOpen(boolean acOpen) {
        this.acOpen = acOpen;
        return this;
    }

    public S2CCarUiAirConStateSyn setAirConOpen(boolean airConOpen) {
        this.airConOpen = airConOpen;
        return this;
    }


    public S2CCarUiAirConStateSyn setAirPurge(boolean airPurge) {
        this.airPurge = airPurge;
        return this;
    }

    public S2CCarUiAirConStateSyn setAqs(boolean aqs) {
        this.aqs = aqs;
        return this;
    }

    public S2CCarUiAirConStateSyn setAutoFreshAirMode(boolean autoFreshAirMode) {
        this.autoFreshAirMode = autoFreshAirMode;
        return this;
    }

    public S2CCarUiAirConStateSyn setAutoOpen(boolean autoOpen) {
        this.autoOpen = autoOpen;
        return this;
    }

    public S2CCarUiAirConStateSyn setAutoRearOpen(boolean autoRearOpen) {
        this.autoRearOpen = autoRearOpen;
        return this;
    }

    public S2CCarUiAirConStateSyn setAutoWindLevel(boolean autoWindLevel) {
        this.autoWindLevel = autoWindLevel;
        return this;
    }

    public S2CCarUiAirConStateSyn setEco(boolean eco) {
        this.eco = eco;
        return this;
    }

    public S2CCarUiAirConStateSyn setFrontDefrost(boolean frontDefrost) {
        this.frontDefrost = frontDefrost;
        return this;
    }

    public S2CCarUiAirConStateSyn setFrontWindowHot(boolean frontWindowHot) {
        this.frontWindowHot = frontWindowHot;
        return this;
    }

    public S2CCarUiAirConStateSyn setFrontWiperClean(boolean frontWiperClean) {
        this.frontWiperClean = frontWiperClean;
        return this;
    }


    public S2CCarUiAirConStateSyn setInternalCycleMode(boolean internalCycleMode) {
        this.internalCycleMode = internalCycleMode;
        return this;
    }

    public S2CCarUiAirConStateSyn setIon(boolean ion) {
        this.ion = ion;
        return this;
    }

    public S2CCarUiAirConStateSyn setKnobsShowWind(boolean knobsShowWind) {
        this.knobsShowWind = knobsShowWind;
        return this;
    }

    public S2CCarUiAirConStateSyn setMaxFrontDefrost(boolean maxFrontDefrost) {
        this.maxFrontDefrost = maxFrontDefrost;
        return this;
    }

    public S2CCarUiAirConStateSyn setRearAirConOpen(boolean rearAirConOpen) {
        this.rearAirConOpen = rearAirConOpen;
        return this;
    }


    public S2CCarUiAirConStateSyn setRearDefrost(boolean rearDefrost) {
        this.rearDefrost = rearDefrost;
        return this;
    }

    public S2CCarUiAirConStateSyn setRearLock(boolean rearLock) {
        this.rearLock = rearLock;
        return this;
    }

    public S2CCarUiAirConStateSyn setSteeringWheelHot(boolean steeringWheelHot) {
        this.steeringWheelHot = steeringWheelHot;
        return this;
    }

    /**
     * The int setters accept any value, negatives included, since no bounds are checked before
     * storing.
     */
    public S2CCarUiAirConStateSyn setWindFrontMode(int windFrontMode) {
        this.windFrontMode = windFrontMode;
        return this;
    }

    public S2CCarUiAirConStateSyn setWindRearMode(int windRearMode) {
        this.windRearMode = windRearMode;
        return this;
    }

    public S2CCarUiAirConStateSyn setWindStrength(int windStrength) {
        this.windStrength = windStrength;
        return this;
    }

    @Override
    public String toString() {
        return "S2CCarUiAirConStateSyn(airConOpen=" + isAirConOpen() + ", autoOpen=" + isAutoOpen() + ", autoRearOpen=" + isAutoRearOpen() + ", acOpen=" + isAcOpen() + ", internalCycleMode=" + isInternalCycleMode() + ", autoFreshAirMode=" + isAutoFreshAirMode() + ", frontDefrost=" + isFrontDefrost() + ", rearDefrost=" + isRearDefrost() + ", acMax=" + isAcMax() + ", windFrontMode=" + getWindFrontMode() + ", windRearMode=" + getWindRearMode() + ", airPurge=" + isAirPurge() + ", rearAirConOpen=" + isRearAirConOpen() + ", rearLock=" + isRearLock() + ", steeringWheelHot=" + isSteeringWheelHot() + ", windStrength=" + getWindStrength() + ", maxFrontDefrost=" + isMaxFrontDefrost() + ", aqs=" + isAqs() + ", ion=" + isIon() + ", eco=" + isEco() + ", frontWiperClean=" + isFrontWiperClean() + ", frontWindowHot=" + isFrontWindowHot() + ", autoWindLevel=" + isAutoWindLevel() + ", knobsShowWind=" + isKnobsShowWind() + ")";
    }

}
