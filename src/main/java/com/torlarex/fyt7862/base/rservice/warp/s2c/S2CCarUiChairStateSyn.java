/*
 * Holds one snapshot of all four seats, each with an integer state, an integer rank and a massage
 * flag. Every setter returns the same instance, so a sender can fill all twelve values in one
 * chained expression. Unlike the other classes in this package, it does not extend WarpMessage and
 * has no wcmd, so it carries no command code of its own. The state and rank values are plain ints
 * with no range check, and toString reads every field back through the getters.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

/**
 * All fields are primitives, so a freshly built instance reads as every state and rank 0 and every
 * massage flag false until a setter runs.
 */
public class S2CCarUiChairStateSyn {
    /**
     * A seat that was never set reads as 0, the same as a seat reported as 0, so a receiver cannot
     * tell the two apart.
     */
    private int leftFrontState;
    private int leftFrontRank;
    private int rightFrontState;
    private int rightFrontRank;
    private int leftRearState;
    private int leftRearRank;
    private int rightRearState;
    private int rightRearRank;


    /**
     * The massage flags are independent of the seat state and rank above; setting one does not
     * change the others.
     */
    private boolean leftFrontMassage;
    private boolean rightFrontMassage;
    private boolean leftRearMassage;
    private boolean rightRearMassage;

    public int getLeftFrontRank() {
        return leftFrontRank;
    }

    public int getLeftFrontState() {
        return leftFrontState;
    }

    public int getLeftRearRank() {
        return leftRearRank;
    }

    public int getLeftRearState() {
        return leftRearState;
    }

    public int getRightFrontRank() {
        return rightFrontRank;
    }

    public int getRightFrontState() {
        return rightFrontState;
    }

    public int getRightRearRank() {
        return rightRearRank;
    }

    public int getRightRearState() {
        return rightRearState;
    }

    public boolean isLeftFrontMassage() {
        return leftFrontMassage;
    }

    public boolean isLeftRearMassage() {
        return leftRearMassage;
    }

    public boolean isRightFrontMassage() {
        return rightFrontMassage;
    }

    public boolean isRightRearMassage() {
        return rightRearMassage;
    }

    /**
     * Each setter assigns and returns this, so for example new
     * S2CCarUiChairStateSyn().setLeftFrontState(1).setLeftFrontRank(2) yields one object with both
     * values set.
     */
    public S2CCarUiChairStateSyn setLeftFrontMassage(boolean leftFrontMassage) {
        this.leftFrontMassage = leftFrontMassage;
        return this;
    }

    public S2CCarUiChairStateSyn setLeftFrontRank(int leftFrontRank) {
        this.leftFrontRank = leftFrontRank;
        return this;
    }

    public S2CCarUiChairStateSyn setLeftFrontState(int leftFrontState) {
        this.leftFrontState = leftFrontState;
        return this;
    }

    public S2CCarUiChairStateSyn setLeftRearMassage(boolean leftRearMassage) {
        this.leftRearMassage = leftRearMassage;
        return this;
    }

    public S2CCarUiChairStateSyn setLeftRearRank(int leftRearRank) {
        this.leftRearRank = leftRearRank;
        return this;
    }

    public S2CCarUiChairStateSyn setLeftRearState(int leftRearState) {
        this.leftRearState = leftRearState;
        return this;
    }

    public S2CCarUiChairStateSyn setRightFrontMassage(boolean rightFrontMassage) {
        this.rightFrontMassage = rightFrontMassage;
        return this;
    }

    public S2CCarUiChairStateSyn setRightFrontRank(int rightFrontRank) {
        this.rightFrontRank = rightFrontRank;
        return this;
    }

    public S2CCarUiChairStateSyn setRightFrontState(int rightFrontState) {
        this.rightFrontState = rightFrontState;
        return this;
    }

    public S2CCarUiChairStateSyn setRightRearMassage(boolean rightRearMassage) {
        this.rightRearMassage = rightRearMassage;
        return this;
    }

    public S2CCarUiChairStateSyn setRightRearRank(int rightRearRank) {
        this.rightRearRank = rightRearRank;
        return this;
    }

    public S2CCarUiChairStateSyn setRightRearState(int rightRearState) {
        this.rightRearState = rightRearState;
        return this;
    }

    /**
     * Fields are printed as state and rank pairs in the order left front, right front, left rear,
     * right rear, then the four massage flags in that same seat order, not in declaration order of
     * the getters.
     */
    public String toString() {
        return "S2CCarUiChairStateSyn(leftFrontState=" + this.getLeftFrontState() + ", leftFrontRank=" + this.getLeftFrontRank() + ", rightFrontState=" + this.getRightFrontState() + ", rightFrontRank=" + this.getRightFrontRank() + ", leftRearState=" + this.getLeftRearState() + ", leftRearRank=" + this.getLeftRearRank() + ", rightRearState=" + this.getRightRearState() + ", rightRearRank=" + this.getRightRearRank() + ", leftFrontMassage=" + this.isLeftFrontMassage() + ", rightFrontMassage=" + this.isRightFrontMassage() + ", leftRearMassage=" + this.isLeftRearMassage() + ", rightRearMassage=" + this.isRightRearMassage() + ")";
    }
}
