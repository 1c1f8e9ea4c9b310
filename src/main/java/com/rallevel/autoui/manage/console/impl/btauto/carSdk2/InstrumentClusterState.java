package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 仪表请求
 */
public enum InstrumentClusterState implements Parcelable {
    /**
     * Declared in ascending code order from 0x001, so as declared the code is ordinal + 1. For
     * example, ICE_FM_FREQUECY is ordinal 22 and code 0x17 (23). The trailing comments list each
     * request's value meanings, not the code.
     */
    ICE_FULL_SCREEN_NAVIGATION_REQUEST(0x001),// 请求是否切换到全屏导航：0：可切换到全屏（前提：已经收到了导航数据）、2：显示全屏画面模式、3：请发实时导航数据10次后再判断是否可以进入全屏画面模式
    MULTIMEDIA_INTERFACE_CONTROL_REQUEST(0x002),//媒体界面（底部）是否显示请求:0：不显示、 1：显示
    NAVIGATION_MAP_INTERFACE_CONTROL_REQUEST(0x003),//地图界面（底部）是否显示请求::0：不显示、 1：显示
    COMMUNICATION_LIST_INTERFACE_CONTROL_REQUEST(0x004),//通讯录界面（底部）是否显示请求: 0：不显示、 1：显示
    ICE_THEME_STATUS_SETTING(0x005),//仪表UI风格请求:0：黑夜风格、 1：白天风格
    ICE_LAUNCH_CARTOON_SYNCHRONIZE_RESPONSE_REQUEST(0x006),//是否开启启动动画请求：0：无操作、 1：开启启动动画
    ICE_INTERFACE_STATUS_SETTING(0x007),//界面切换状态请求：0：地图全屏、1：地图切小、2：用户设置、3：Media、4：Communication
    ICE_BACKLIGHT_STATUS_SETTING(0x008),//仪表背光亮度：0：增加、1：降低
    ICE_SCREEN_POWER_REQUEST(0x009),//仪表开关机请求：0：整机关机、 2：整机开机、 3：Display关闭
    ICE_BACKLIGHT_OPEN_REQUEST(0x00A),//仪表背光开关请求：0：关闭背光、 1：开启背光
    NAVIGATION_CONTROL_RESPONSE_REQUEST(0x00B),//仪表导航控制响应请求：0：无效请求、1：请求导航未打开、 3：请求导航已经打开、4：请发实时导航数据10次后再进行操作、5：最快路线、 6：最短路线、7：高速优先、 8：避免高速、9：不走高速 10：途经点设置错误 11：终点设置错误
    MULTIMEDIA_CONTROL_RESPONSE_REQUEST(0x00C),//仪表媒体控制响应请求：0：无效请求、1：当前媒体已经静音、2：取消媒体静音、 3：当前媒体处于暂停、4：当前处于播放、 5：播放完成 6：音量最大
    PHONE_CONTROL_STATUS_RESPONSE_REQUEST(0x00D),//仪表电话状态响应请求：0：通话中、 1：通话结束、 2：电关闭
    MAINTENANCE_ALERT_STATUS_SETTING(0x00E),//仪表维修提醒设置通知：0：重置套餐、1：重置时间、 2：重置延保、3：延保设置
    ICE_PHONE_CALL_INTERFACE_REQUEST(0x00F),//仪表是否显示电话通讯录界面请求：0：不显示、1：显示
    ICE_VOICE_INTERFACE_REQUEST(0x010),//仪表是否显示语音界面请求: 0：不显示、1：显示
    INTERCONNECTION_LANGAGUE_SETTING(0x011),//VCU语言：0：简体中文、1：繁体中文、2：英文、3：俄文、4：德文、5：意大利文、6：西班牙文、7：法文、8：葡萄牙文、9：泰文、 10：印尼文、11：芬兰文、12：阿语、13:日语
    ICE_DIMMING_MODE_SETTING(0x012),//仪表灯光模式：0：自动背光、1：白天背光(无自动背光)、2：黑夜背光(自动入幻灯片)
    ICE_INTERACTION_SYNCHRONIZATION_MODE_REQUEST(0x013),//主机接管仪表状态：0：主机未接管，只显示、1：主机正常通讯，接管仪表，2：主机开机未与ICE建立UDP通讯请求重新连接IP
    SLIDE_EXIT_INTERFACE_REQUEST(0x014),//ICE发送退出幻灯片，进入媒体界面请求：0：退出幻灯片，进入媒体界面、1：无异常
    ICE_AM_FREQUECY(0x015),
    ICE_RESET_REQUEST(0x016),//恢复出厂设置
    ICE_FM_FREQUECY(0x017);
    private int code;

    InstrumentClusterState(int state) {
        this.code = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ordinal then code. The reader uses the ordinal to pick the constant and skips the sent
        // code.
        dest.writeInt(this.ordinal());
        dest.writeInt(code);
    }

    public static final Parcelable.Creator<InstrumentClusterState> CREATOR = new Parcelable.Creator<InstrumentClusterState>() {

        public InstrumentClusterState createFromParcel(Parcel source) {
            // Ordinals outside 0..22 throw ArrayIndexOutOfBoundsException. The following readInt
            // only keeps the parcel in step; the shared constant keeps its own code.
            InstrumentClusterState state = InstrumentClusterState.values()[source.readInt()];
            source.readInt();
            return state;
        }

        public InstrumentClusterState[] newArray(int size) {
            return new InstrumentClusterState[size];
        }
    };
}
