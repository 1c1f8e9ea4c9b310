/*
 * Lists turn-by-turn icon kinds, each paired with an int icon code, and carries a single constant
 * through Parcels. Unlike the data classes here, a constant is written as its ordinal followed by
 * its code. On reading, only the ordinal picks the constant, so parcel compatibility depends on
 * the order of the declarations, not on the codes.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public enum D53TurnByTurnIconInfo implements Parcelable {
    /**
     * The codes are not contiguous: 9 to 13 and 63 to 68 are absent. As a result, ordinal equals
     * code only up to LEFT_TURN_AROUND (8). From LEFT_SIDE onward the ordinal is the code minus 5,
     * and STRAIGHT has ordinal 58 and code 69.
     */
    INVALID(0),
    LEFT_BACK(1),
    LEFT(2),
    LEFT_FRONT(3),
    RIGHT_FRONT(4),
    RIGHT(5),
    RIGHT_BACK(6),
    FRONT(7),
    LEFT_TURN_AROUND(8),
    LEFT_SIDE(14),
    RIGHT_SIDE(15),
    BRANCH_LEFT(16),
    BRANCH_RIGHT(17),
    BRANCH_CENTER(18),
    LEFT_3BRANCH_LEFT_BASE(19),
    LEFT_3BRANCH_MIDDLE_BASE(20),
    LEFT_3BRANCH_RIGHT_BASE(21),
    RIGHT_3BRANCH_LEFT_BASE(22),
    RIGHT_3BRANCH_MIDDLE_BASE(23),
    RIGHT_3BRANCH_RIGHT_BASE(24),
    RING(25),
    RINGOUT(26),
    RING_FRONT(27),
    RING_LEFT(28),
    RING_LEFT_BACK(29),
    RING_LEFT_FRONT(30),
    RING_RIGHT(31),
    RING_RIGHT_BACK(32),
    RING_RIGHT_FRONT(33),
    RING_BACK(34),
    VIA(35),
    DEST(36),
    INFERRY(37),
    OUTFERRY(38),
    TOLLGATE(39),
    REST_AREA(40),
    TUNNEL(41),
    CROSSING(42),
    FOOTBRIDGE(43),
    UNDERGROUND_PASSAGE(44),
    RING_BAIDU(45),
    RINGOUT_BAIDU(46),
    LEFT_SIDE_BAIDU(47),
    RIGHT_SIDE_BAIDU(48),
    LEFT_SIDE_MAIN_BAIDU(49),
    RIGHT_SIDE_MAIN_BAIDU(50),
    LEFT_SIDE_IC_BAIDU(51),
    RIGHT_SIDE_IC_BAIDU(52),
    START_BAIDU(53),
    DEST_BAIDU(54),
    VIA1_BAIDU(55),
    INFERRY_BAIDU(56),
    OUTFERRY_BAIDU(57),
    TOLLGATE_BAIDU(58),
    LEFT_FRONT_2BRANCH_LEFT_BASE_BAIDU(59),
    LEFT_FRONT_2BRANCH_RIGHT_BASE_BAIDU(60),
    RIGHT_FRONT_2BRANCH_LEFT_BASE_BAIDU(61),
    RIGHT_FRONT_2BRANCH_RIGHT_BASE_BAIDU(62),
    STRAIGHT(69);
    
    public static final Creator<D53TurnByTurnIconInfo> CREATOR;
    /**
     * Set once, in the constructor, for each constant. It has package access and there is no
     * getter.
     */
    int iconCode;

    private D53TurnByTurnIconInfo(int iconCode) {
        this.iconCode = iconCode;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // For example, STRAIGHT writes 58 and then 69, and TUNNEL writes 36 and then 41. Inserting
        // or reordering constants changes which constant a given ordinal decodes to.
        dest.writeInt(ordinal());
        dest.writeInt(this.iconCode);
    }

    static {
        CREATOR = new Creator() {
            public D53TurnByTurnIconInfo createFromParcel(Parcel in) {
                // An ordinal outside 0 to 58 makes values() indexing throw
                // ArrayIndexOutOfBoundsException. Since values() returns a new array on each call,
                // every decode allocates one.
                D53TurnByTurnIconInfo info = D53TurnByTurnIconInfo.values()[in.readInt()];
                // The code read from the parcel is consumed but not stored; the shared enum
                // constant keeps its constructor value.
                in.readInt();
                return info;
            }

            public D53TurnByTurnIconInfo[] newArray(int size) {
                return new D53TurnByTurnIconInfo[size];
            }
        };
    }
}
