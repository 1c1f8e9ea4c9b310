/*
 * Holds an app package description, with names, version data, APK size, links and timestamps, and
 * Lombok generates its accessors, equals, hashCode and toString.
 */
package com.rallevel.autoui.repertory.server.model;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Chained accessors make each setter return this, so several values can be set in one expression;
 * every field is a boxed or reference type and may be null.
 */
@Data
@Accessors(chain = true)
public class AEInfoResponse
{

    private Long id;
    private String modifyTime;
    private String sname;
    private String fname;
    private String about;
    private String apkPackage;
    private Long newestUpdate;
    private Integer version;
    private String versionName;
    private Integer downTime;

    private String icon;
    private String pic;
    private String type;
    private String updateMessage;
    private Integer updateType;
    private String url;
    private Long apkSize;
    private String createTime;
    private String updateUser;
    private Integer minSdk;
}
