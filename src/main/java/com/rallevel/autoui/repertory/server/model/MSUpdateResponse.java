/*
 * A list of update entries that, unlike CarMeterUpdateResponse, also carry a url alongside the
 * version, package name and id.
 */
package com.rallevel.autoui.repertory.server.model;

import java.util.ArrayList;

import lombok.Data;
import lombok.experimental.Accessors;

public class MSUpdateResponse extends ArrayList<MSUpdateResponse.MSUpdateDto> {
  @Data
  @Accessors(chain = true)
  public static class MSUpdateDto {

    private Integer version;
    private String apkPackage;
    private Long id;
    private String url;
  }
}
