/*
 * Carries the state of twelve seat settings, heating, ventilation and massage for each of four
 * seats, as plain ints, and wcmd returns the code "X5". Each setter stores its value unchanged and
 * returns the same instance, so a full update can be built in one chain, and each getter returns
 * the stored value. Values are neither range-checked nor interpreted here, and a setting that is
 * never set reads as 0.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CCarUiAirConChairSyn extends WarpMessage {

    public static final String CMD = "X5";
    /**
     * Fields are declared grouped by seat (front left, front right, rear left, rear right), with
     * heating, massage and ventilate for each seat, but toString groups them by setting instead.
     */
    private int frontLeftChairHeating;
    private int frontLeftChairMassage;
    private int frontLeftChairVentilate;
    private int frontRightChairHeating;
    private int frontRightChairMassage;
    private int frontRightChairVentilate;
    private int rearLeftChairHeating;
    private int rearLeftChairMassage;
    private int rearLeftChairVentilate;
    private int rearRightChairHeating;
    private int rearRightChairMassage;
    private int rearRightChairVentilate;

    /**
     * Getters return the stored int directly with no conversion, so a receiver sees exactly the
     * value the sender set.
     */
    public int getFrontLeftChairHeating() {
        return this.frontLeftChairHeating;
    }

    public int getFrontLeftChairMassage() {
        return this.frontLeftChairMassage;
    }

    public int getFrontLeftChairVentilate() {
        return this.frontLeftChairVentilate;
    }

    public int getFrontRightChairHeating() {
        return this.frontRightChairHeating;
    }

    public int getFrontRightChairMassage() {
        return this.frontRightChairMassage;
    }

    public int getFrontRightChairVentilate() {
        return this.frontRightChairVentilate;
    }

    public int getRearLeftChairHeating() {
        return this.rearLeftChairHeating;
    }

    public int getRearLeftChairMassage() {
        return this.rearLeftChairMassage;
    }

    public int getRearLeftChairVentilate() {
        return this.rearLeftChairVentilate;
    }

    public int getRearRightChairHeating() {
        return this.rearRightChairHeating;
    }

    public int getRearRightChairMassage() {
        return this.rearRightChairMassage;
    }

    public int getRearRightChairVentilate() {
        return this.rearRightChairVentilate;
    }

    /**
     * Setters take any int, negatives included, and overwrite the previous value, so calling one
     * twice keeps only the last value.
     */
    public S2CCarUiAirConChairSyn setFrontLeftChairHeating(int frontLeftChairHeating) {
        this.frontLeftChairHeating = frontLeftChairHeating;
        return this;
    }

    public S2CCarUiAirConChairSyn setFrontLeftChairMassage(int frontLeftChairMassage) {
        this.frontLeftChairMassage = frontLeftChairMassage;
        return this;
    }

    public S2CCarUiAirConChairSyn setFrontLeftChairVentilate(int frontLeftChairVentilate) {
        this.frontLeftChairVentilate = frontLeftChairVentilate;
        return this;
    }

    public S2CCarUiAirConChairSyn setFrontRightChairHeating(int frontRightChairHeating) {
        this.frontRightChairHeating = frontRightChairHeating;
        return this;
    }


    /**
     * Because each setter returns this, a chain such as
     * setFrontRightChairMassage(2).setRearLeftChairHeating(1) leaves front right massage at 2,
     * rear left heating at 1 and the other ten fields at their previous values.
     */
    public S2CCarUiAirConChairSyn setFrontRightChairMassage(int frontRightChairMassage) {
        this.frontRightChairMassage = frontRightChairMassage;
        return this;
    }


    public S2CCarUiAirConChairSyn setFrontRightChairVentilate(int frontRightChairVentilate) {
        this.frontRightChairVentilate = frontRightChairVentilate;
        return this;
    }


    public S2CCarUiAirConChairSyn setRearLeftChairHeating(int rearLeftChairHeating) {
        this.rearLeftChairHeating = rearLeftChairHeating;
        return this;
    }

    public S2CCarUiAirConChairSyn setRearLeftChairMassage(int rearLeftChairMassage) {
        this.rearLeftChairMassage = rearLeftChairMassage;
        return this;
    }


    public S2CCarUiAirConChairSyn setRearLeftChairVentilate(int rearLeftChairVentilate) {
        this.rearLeftChairVentilate = rearLeftChairVentilate;
        return this;
    }

    public S2CCarUiAirConChairSyn setRearRightChairHeating(int rearRightChairHeating) {
        this.rearRightChairHeating = rearRightChairHeating;
        return this;
    }


    public S2CCarUiAirConChairSyn setRearRightChairMassage(int rearRightChairMassage) {
        this.rearRightChairMassage = rearRightChairMassage;
        return this;
    }

    public S2CCarUiAirConChairSyn setRearRightChairVentilate(int rearRightChairVentilate) {
        this.rearRightChairVentilate = rearRightChairVentilate;
        return this;
    }


    @Override
    public String toString() {
        return "S2CCarUiAirConChairSyn(frontLeftChairHeating=" + getFrontLeftChairHeating() + ", frontRightChairHeating=" + getFrontRightChairHeating() + ", rearLeftChairHeating=" + getRearLeftChairHeating() + ", rearRightChairHeating=" + getRearRightChairHeating() + ", frontLeftChairVentilate=" + getFrontLeftChairVentilate() + ", frontRightChairVentilate=" + getFrontRightChairVentilate() + ", rearLeftChairVentilate=" + getRearLeftChairVentilate() + ", rearRightChairVentilate=" + getRearRightChairVentilate() + ", frontLeftChairMassage=" + getFrontLeftChairMassage() + ", frontRightChairMassage=" + getFrontRightChairMassage() + ", rearLeftChairMassage=" + getRearLeftChairMassage() + ", rearRightChairMassage=" + getRearRightChairMassage() + ")";
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
