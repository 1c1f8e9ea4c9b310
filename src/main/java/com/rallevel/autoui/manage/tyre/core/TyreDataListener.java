package com.rallevel.autoui.manage.tyre.core;

/**
 * 接收由具体胎压实现类投递的胎压数据
 */
public interface TyreDataListener {
    /**
     * 连接状态发生变化
     * @param connecting 是否连接
     */
    void onConnectionChanged(boolean connecting);

    /**
     * 获取到最新胎压数据
     * @param fl 左前
     * @param flAlarm 预警
     * @param fr 右前
     * @param frAlarm 预警
     * @param bl 左后
     * @param blAlarm 预警
     * @param br 右后
     * @param brAlarm 预警
     */
    void onPressuresUpdated(
            Float fl, Integer flAlarm,
            Float fr, Integer frAlarm,
            Float bl, Integer blAlarm,
            Float br, Integer brAlarm
    );
}
