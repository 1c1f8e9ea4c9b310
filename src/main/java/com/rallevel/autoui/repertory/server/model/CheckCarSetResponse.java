/*
 * Holds four Long check results, one each for the launcher, AutoUi, sound effects and settings.
 */
package com.rallevel.autoui.repertory.server.model;

import lombok.Data;

@Data
public class CheckCarSetResponse {

    //桌面检查结果标识
    private Long launcher;
    //AutoUi检查结果标识
    private Long autoUi;
    //音效检查结果标识
    private Long eq;
    //设置检查结果标识
    private Long set;

}
