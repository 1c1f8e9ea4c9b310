/*
 * Lists turn-by-turn guidance icon types, each tied to a hex code, and moves them across Android
 * parcels. writeToParcel writes two ints, the ordinal and then the code, and CREATOR reads them in
 * that order but chooses the constant by ordinal alone. Sender and receiver must therefore share
 * the same constant order, because inserting or reordering constants changes what a parcel means.
 * For example, STRAIGHT has ordinal 58 and code 0x45, so its parcel holds 58 and then 69.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public enum G59TurnByTurnIconInfo implements Parcelable {
    INVALID(0x00),
    LEFT_BACK(0x01),
    LEFT(0x02),
    LEFT_FRONT(0x03),
    RIGHT_FRONT(0x04),
    RIGHT(0x05),
    RIGHT_BACK(0x06),
    FRONT(0x07),
    LEFT_TURN_AROUND(0x08),
    /**
     * Codes jump from 0x08 to 0x0E here, so a code is not the ordinal plus a fixed offset.
     */
    LEFT_SIDE(0x0E),
    RIGHT_SIDE(0x0F),
    BRANCH_LEFT(0X10),
    BRANCH_RIGHT(0x11),
    BRANCH_CENTER(0x12),
    LEFT_3BRANCH_LEFT_BASE(0x13),
    LEFT_3BRANCH_MIDDLE_BASE(0x14),
    LEFT_3BRANCH_RIGHT_BASE(0x15),
    RIGHT_3BRANCH_LEFT_BASE(0x16),
    RIGHT_3BRANCH_MIDDLE_BASE(0x17),
    RIGHT_3BRANCH_RIGHT_BASE(0x18),
    RING(0x19),
    RINGOUT(0x1A),
    RING_FRONT(0x1B),
    RING_LEFT(0x1C),
    RING_LEFT_BACK(0x1D),
    RING_LEFT_FRONT(0x1E),
    RING_RIGHT(0x1F),
    RING_RIGHT_BACK(0x20),
    RING_RIGHT_FRONT(0x21),
    RING_BACK(0x22),
    VIA(0x23),
    DEST(0x24),
    INFERRY(0x25),
    OUTFERRY(0x26),
    TOLLGATE(0x27),
    REST_AREA(0x28),
    TUNNEL(0x29),
    CROSSING(0x2A),
    FOOTBRIDGE(0x2B),
    UNDERGROUND_PASSAGE(0x2C),
    RING_BAIDU(0x2D),
    RINGOUT_BAIDU(0x2E),
    LEFT_SIDE_BAIDU(0x2F),
    RIGHT_SIDE_BAIDU(0x30),
    LEFT_SIDE_MAIN_BAIDU(0x31),
    RIGHT_SIDE_MAIN_BAIDU(0x32),
    LEFT_SIDE_IC_BAIDU(0x33),
    RIGHT_SIDE_IC_BAIDU(0x34),
    START_BAIDU(0x35),
    DEST_BAIDU(0x36),
    VIA1_BAIDU(0x37),
    INFERRY_BAIDU(0x38),
    OUTFERRY_BAIDU(0x39),
    TOLLGATE_BAIDU(0x3A),
    LEFT_FRONT_2BRANCH_LEFT_BASE_BAIDU(0x3B),
    LEFT_FRONT_2BRANCH_RIGHT_BASE_BAIDU(0x3C),
    RIGHT_FRONT_2BRANCH_LEFT_BASE_BAIDU(0x3D),
    RIGHT_FRONT_2BRANCH_RIGHT_BASE_BAIDU(0x3E),
    STRAIGHT(0x45);
    /**
     * Package-private and set only by the constructor; no lookup from a code back to its constant
     * is shown.
     */
    int code;

    G59TurnByTurnIconInfo(int code) {
        this.code = code;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ordinal must come first, because createFromParcel uses the first int to pick the
        // constant.
        dest.writeInt(this.ordinal());
        dest.writeInt(this.code);
    }
    public static final Parcelable.Creator<G59TurnByTurnIconInfo> CREATOR = new Creator<G59TurnByTurnIconInfo>() {
        public G59TurnByTurnIconInfo createFromParcel(Parcel parcel) {
            int ordinal = parcel.readInt();
            // Ordinals outside 0..58 throw ArrayIndexOutOfBoundsException. The sent code is read to
            // keep the parcel in step; the shared constant keeps its own code.
            G59TurnByTurnIconInfo guideState = G59TurnByTurnIconInfo.values()[ordinal];
            parcel.readInt();
            return guideState;
        }

        public G59TurnByTurnIconInfo[] newArray(int size) {
            return new G59TurnByTurnIconInfo[size];
        }
    };

}
