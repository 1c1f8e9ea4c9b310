/*
 * Carries the last navigation time and coordinates; Lombok @Data generates accessors, equals and
 * hashCode.
 */
package com.rallevel.autoui.repertory.server.model;

import lombok.Data;

@Data
public class UserFrameResponse {

   /**
    * 最后导航时间
    */
   private Long lastNavTime;

   /**
    * 最后导航纬度
    */
   private Double lastNavLat;

   /**
    * 最后导航经度
    */
   private Double lastNavLon;
}
