/*
 * Data carrier for one user theme entry, pairing a user nickname and picture with theme details,
 * version, rating counters and style pictures; Lombok generates accessors whose setters return the
 * instance for chaining.
 */
package com.rallevel.autoui.repertory.server.model;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class UserThemeItemDto {

    private String nickName;
    private String userPic;
    private String themeName;
    private String themePic;
    private Long id;
    private Integer version;
    private String apkPackage;
    private String versionName;
    private Integer downTime;
    private Integer totalScore;
    private Integer scoringCount;
    private String about;
    private String updateInfo;
    private String rewardCodeUrl;
    private String styleType;
    private String simpleStylePic;
    private String noLimitStylePic;

}
