/*
 * Returns a user's saved-location content and its last modification time.
 */
package com.rallevel.autoui.repertory.server.model;

import lombok.Data;

@Data
public class UserLocationFavResponse {

   /**
    * 地点收藏内容
    */
   private String content;

   /**
    * 修改时间
    */
   private Long updateTime;
}
