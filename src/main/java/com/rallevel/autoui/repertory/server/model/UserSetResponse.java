package com.rallevel.autoui.repertory.server.model;

import lombok.Data;

/**
 * Each flag is 1 for on, 0 for off, or null if unset.
 */
@Data
public class UserSetResponse {

    /**
     * 行程开始通知提醒 1开启 0关闭
     */
    private Integer setReveiveTripStart;

    /**
     * 行程报告提醒  1开启 0关闭
     */
    private Integer setReveiveTripReport;

   /**
    * 表示用户是否可以使用车外宠物  1可以 0不可以
    */
    private Integer canUseNio;

}
