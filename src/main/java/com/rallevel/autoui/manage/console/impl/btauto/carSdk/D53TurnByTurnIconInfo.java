/*
 * Lists the kinds of turn-by-turn navigation icon as an enum, each constant holding an iconCode,
 * and lets them cross a Parcel. On the wire each constant is two ints, the ordinal and then the
 * iconCode. Reading picks the constant from the ordinal alone.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 导航引导地图icon信息
 */
public enum D53TurnByTurnIconInfo implements Parcelable {
    /**
     * Ordinals and codes match only up to LEFT_TURN_AROUND. LEFT_SIDE has ordinal 9 but code 14,
     * codes 14 to 62 sit five above their ordinals, and STRAIGHT has ordinal 58 and code 69.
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

    int iconCode;

    D53TurnByTurnIconInfo(int iconCode) {
        this.iconCode = iconCode;
    }

    public static final Creator<D53TurnByTurnIconInfo> CREATOR = new Creator<D53TurnByTurnIconInfo>() {

        @Override
        public D53TurnByTurnIconInfo createFromParcel(Parcel source) {
            // values() is indexed by the first int. Reordering or inserting constants therefore
            // changes what a stored ordinal means. Any int outside 0 to 58 throws
            // ArrayIndexOutOfBoundsException.
            D53TurnByTurnIconInfo info = D53TurnByTurnIconInfo.values()[source.readInt()];
            // The code is read to keep the parcel in step; the shared constant keeps its own code.
            source.readInt();
            return info;
        }

        @Override
        public D53TurnByTurnIconInfo[] newArray(int size) {
            return new D53TurnByTurnIconInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ordinal must come first because createFromParcel uses only the first int to choose
        // the constant.
        dest.writeInt(ordinal());
        dest.writeInt(iconCode);
    }

}
