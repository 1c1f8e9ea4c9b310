package com.rallevel.autoui.manage.console.impl.btauto.carSdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sent over a Parcel as its ordinal followed by iconCode, so the two numbers differ. Codes 9 to 13
 * are skipped, so LEFT_SIDE has ordinal 9 but code 14. Adding or reordering constants changes
 * ordinals, and both sides must agree on the order.
 */
public enum G35TurnByTurnIconInfo implements Parcelable {

    /* 无效 */
    INVALID(0),

    /* 左后 */
    LEFT_BACK(1),

    /* 左 */
    LEFT(2),

    /* 左前 */
    LEFT_FRONT(3),

    /* 右前 */
    RIGHT_FRONT(4),

    /* 右 */
    RIGHT(5),

    /* 右后 */
    RIGHT_BACK(6),

    /* 前方 */
    FRONT(7),

    /* 左掉头*/
    LEFT_TURN_AROUND(8),

    /* 左边道 */
    LEFT_SIDE(14),

    /* 右边道 */
    RIGHT_SIDE(15),

    /* 左分支 */
    BRANCH_LEFT(16),

    /* 右分支 */
    BRANCH_RIGHT(17),

    /* 中分支 */
    BRANCH_CENTER(18),

    /* 左三叉路口，靠左 */
    LEFT_3BRANCH_LEFT_BASE(19),

    /* 左三叉路口，靠中 */
    LEFT_3BRANCH_MIDDLE_BASE(20),

    /* 左三叉路口，靠右 */
    LEFT_3BRANCH_RIGHT_BASE(21),

    /* 右三叉路口，靠左 */
    RIGHT_3BRANCH_LEFT_BASE(22),

    /* 右三叉路口，靠中 */
    RIGHT_3BRANCH_MIDDLE_BASE(23),

    /* 右三叉路口，靠右 */
    RIGHT_3BRANCH_RIGHT_BASE(24),

    /* 环岛 */
    RING(25),

    /* 环岛出口 */
    RINGOUT(26),

    /* 环岛直行 */
    RING_FRONT(27),

    /* 环岛左转 */
    RING_LEFT(28),

    /* 环岛左后 */
    RING_LEFT_BACK(29),

    /* 环岛左前 */
    RING_LEFT_FRONT(30),

    /* 环岛右转 */
    RING_RIGHT(31),

    /* 环岛右后 */
    RING_RIGHT_BACK(32),

    /* 环岛右前 */
    RING_RIGHT_FRONT(33),

    /* 环岛掉头 */
    RING_BACK(34),

    /* 途经点 */
    VIA(35),

    /* 终点 */
    DEST(36),

    /* 进渡口 */
    INFERRY(37),

    /* 出渡口*/
    OUTFERRY(38),

    /* 收费站 */
    TOLLGATE(39),

    /* 服务区 */
    REST_AREA(40),

    /* 隧道 */
    TUNNEL(41),

    /* 匝道入口 */
    CROSSING(42),

    /* 人行天桥入口 */
    FOOTBRIDGE(43),

    /* 地下通道入口 */
    UNDERGROUND_PASSAGE(44),

    /**百度导航转向图标**/
    //环岛
    RING_BAIDU(45),
    //环岛出口
    RINGOUT_BAIDU(46),
    //进入辅路
    LEFT_SIDE_BAIDU(47),
    //进入辅路
    RIGHT_SIDE_BAIDU(48),
    //进入主路
    LEFT_SIDE_MAIN_BAIDU(49),
    //进入主路
    RIGHT_SIDE_MAIN_BAIDU(50),
    //进入环岛主路
    LEFT_SIDE_IC_BAIDU(51),
    //进入环岛主路
    RIGHT_SIDE_IC_BAIDU(52),
    //进入出发点
    START_BAIDU(53),
    //进入终点
    DEST_BAIDU(54),
    //进入途经点
    VIA1_BAIDU(55),
    //进入渡口
    INFERRY_BAIDU(56),
    //离开渡口
    OUTFERRY_BAIDU(57),
    //进入收费站
    TOLLGATE_BAIDU(58),
    //左前方左转
    LEFT_FRONT_2BRANCH_LEFT_BASE_BAIDU(59),
    LEFT_FRONT_2BRANCH_RIGHT_BASE_BAIDU(60),
    RIGHT_FRONT_2BRANCH_LEFT_BASE_BAIDU(61),
    RIGHT_FRONT_2BRANCH_RIGHT_BASE_BAIDU(62),
    /**
     * 0x45 is 69, above the highest other code of 62, so no two constants share a code.
     */
    STRAIGHT(0x45),

    ;

    /**
     * Each constant is one shared instance; createFromParcel reads the received code but does not
     * store it, so the constant keeps this code.
     */
    int iconCode = 0;

    G35TurnByTurnIconInfo(int iconCode) {
        this.iconCode = iconCode;
    }


    public static final Creator<G35TurnByTurnIconInfo> CREATOR = new Creator<G35TurnByTurnIconInfo>() {
        @Override
        public G35TurnByTurnIconInfo createFromParcel(Parcel source) {
            int ordinal = source.readInt();
            // An ordinal outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
            G35TurnByTurnIconInfo mode = values()[ordinal];
            // The code is read to keep the parcel in step; the shared constant keeps its own code.
            source.readInt();
            return mode;
        }

        @Override
        public G35TurnByTurnIconInfo[] newArray(int size) {
            return new G35TurnByTurnIconInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must stay ordinal then code, as createFromParcel reads them.
        dest.writeInt(ordinal());
        dest.writeInt(this.iconCode);
    }
}
