package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Each icon's wire value is its hex code, not its position. Codes skip 0x09–0x0D and jump to 0x45,
 * so ordinal and code differ. For example, LEFT_SIDE is ordinal 9 but code 0x0E (14), and STRAIGHT
 * is ordinal 58 but code 0x45 (69).
 */
public enum G35TurnByTurnIconInfo implements Parcelable {
    INVALID(0x00),
    LEFT_BACK(0x01),//掉头
    LEFT(0x02),//左转弯
    LEFT_FRONT(0x03),//偏左转弯
    RIGHT_FRONT(0x04),//偏右转弯
    RIGHT(0x05),//右转弯
    RIGHT_BACK(0x06),//右后方转弯
    FRONT(0x07),//直行
    LEFT_TURN_AROUND(0x08),//靠左转向切换
    LEFT_SIDE(0x0E),//进入左侧
    RIGHT_SIDE(0x0F),//进入右侧
    BRANCH_LEFT(0X10),//T形图标偏左
    BRANCH_RIGHT(0x11),//T形图标偏右
    BRANCH_CENTER(0x12),//T形图标中心
    LEFT_3BRANCH_LEFT_BASE(0x13),//三岔图标选择左转
    LEFT_3BRANCH_MIDDLE_BASE(0x14),//三岔图标选择直行
    LEFT_3BRANCH_RIGHT_BASE(0x15),//三岔图标选择右转
    RIGHT_3BRANCH_LEFT_BASE(0x16),//三岔图标选择左转
    RIGHT_3BRANCH_MIDDLE_BASE(0x17),//三岔图标选择直行
    RIGHT_3BRANCH_RIGHT_BASE(0x18),//三岔图标选择右转
    RING(0x19),//环岛基础图标
    RINGOUT(0x1A),//环岛基础加出口图标
    RING_FRONT(0x1B),//正前方是环岛
    RING_LEFT(0x1C),//左侧是环岛
    RING_LEFT_BACK(0x1D),//左后侧是环岛
    RING_LEFT_FRONT(0x1E),//左前侧是环岛
    RING_RIGHT(0x1F),//右侧是环岛
    RING_RIGHT_BACK(0x20),//右后侧是环岛
    RING_RIGHT_FRONT(0x21),//右前侧是环岛
    RING_BACK(0x22),//正后方是环岛
    VIA(0x23),//途经点
    DEST(0x24),//终点
    INFERRY(0x25),//上渡船
    OUTFERRY(0x26),//下渡船
    TOLLGATE(0x27),//收费站
    REST_AREA(0x28),//服务区
    TUNNEL(0x29),//隧道/地道
    CROSSING(0x2A),//平交道
    FOOTBRIDGE(0x2B),//人行桥/天桥
    UNDERGROUND_PASSAGE(0x2C),//地下通道
    RING_BAIDU(0x2D), // //环岛图标
    RINGOUT_BAIDU(0x2E), // // IconTypeImage_Ringout
    LEFT_SIDE_BAIDU(0x2F), // //进入左侧
    RIGHT_SIDE_BAIDU(0x30), // //进入右侧
    LEFT_SIDE_MAIN_BAIDU(0x31), // //进入左侧主路
    RIGHT_SIDE_MAIN_BAIDU(0x32), // //进入右侧主路
    LEFT_SIDE_IC_BAIDU(0x33), // //进入左侧辅路
    RIGHT_SIDE_IC_BAIDU(0x34), // //进入右侧辅路
    START_BAIDU(0x35), // // IconTypeImage_Start
    DEST_BAIDU(0x36), // // IconTypeImage_Arror_Dest
    VIA1_BAIDU(0x37), // // IconTypeImage_Arror_Via1
    INFERRY_BAIDU(0x38), // // IconTypeImage_Itinfery
    OUTFERRY_BAIDU(0x39), // // IconTypeImage_Outferry
    TOLLGATE_BAIDU(0x3A), // // IconTypeImage_Tollgate
    LEFT_FRONT_2BRANCH_LEFT_BASE_BAIDU(0x3B), // //IconTypeImage_LeftFront_2Branch_Left_Base
    LEFT_FRONT_2BRANCH_RIGHT_BASE_BAIDU(0x3C), // //IconTypeImage_LeftFront_2Branch_Right_Base
    RIGHT_FRONT_2BRANCH_LEFT_BASE_BAIDU(0x3D), // //IconTypeImage_RightFront_2Branch_Left_Base
    RIGHT_FRONT_2BRANCH_RIGHT_BASE_BAIDU(0x3E), // //IconTypeImage_RightFront_2Branch_Right_Base
    STRAIGHT(0x45);//直行图标类型
    int code;

    G35TurnByTurnIconInfo(int code) {
        this.code = code;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
        dest.writeInt(this.code);
    }
    public static final Parcelable.Creator<G35TurnByTurnIconInfo> CREATOR = new Creator<G35TurnByTurnIconInfo>() {
        public G35TurnByTurnIconInfo createFromParcel(Parcel parcel) {
            // An ordinal outside 0..58 makes values()[ordinal] throw
            // ArrayIndexOutOfBoundsException.
            int ordinal = parcel.readInt();
            G35TurnByTurnIconInfo guideState = G35TurnByTurnIconInfo.values()[ordinal];
            // The received code is read to keep the parcel in step; the shared constant
            // keeps its own code.
            parcel.readInt();
            return guideState;
        }

        public G35TurnByTurnIconInfo[] newArray(int size) {
            return new G35TurnByTurnIconInfo[size];
        }
    };

}
