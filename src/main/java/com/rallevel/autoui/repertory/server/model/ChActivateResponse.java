/*
 * Reports a device activation outcome as one enum value. Only toString and the field's getter and
 * setter are generated, so equals keeps identity semantics.
 */
package com.rallevel.autoui.repertory.server.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class ChActivateResponse implements Serializable {
    //设备激活结果
    public enum ChannelActivateResult {
        /**
         * 0 已激活
         */
        OK,
        /**
         * 1 设备程序被禁用
         */
        DISABLED,
        /**
         * 2 设备状态异常
         */
        DEVICE_ERROR,
        /**
         * 3 渠道状态异常
         */
        CHANNEL_ERROR
    }

    /**
     * Null until set. The numbered codes in the enum comments match each constant's ordinal, from
     * OK at 0 to CHANNEL_ERROR at 3.
     */
    @Getter
    @Setter
    private ChannelActivateResult activateResult;

}
