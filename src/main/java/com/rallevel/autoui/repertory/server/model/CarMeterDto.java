/*
 * Holds one meter entry as plain data. Lombok generates the accessors, equals, hashCode and
 * toString, and setters return the object so calls can be chained.
 */
package com.rallevel.autoui.repertory.server.model;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class CarMeterDto {

    private Long id;
    private String meterName;
    private String meterPic;
    private Integer version;
    private String apkPackage;
    private String versionName;
    private Integer downTime;
    private String about;
    private String updateInfo;
    private Integer supportObd;
    private Integer supportMusic;
    private Integer supportNav;
    private Integer supportTy;
    private Integer supportSet;
}
