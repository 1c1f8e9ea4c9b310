/*
 * Describes one icon package entry with preview, download URL, key, version, availability flag and
 * user.
 */
package com.rallevel.autoui.repertory.server.model;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * With chain = true each setter returns this, so setters can be chained.
 */
@Data
@Accessors(chain = true)
public class UserIconPackageItemDto {

   /**
    * 昵称
    */
   private String nickName;

   /**
    * 预览图
    */
   private String coverImg;

   /**
    * 图包下载地址
    */
   private String fileUrl;

   /**
    * 图包key值
    */
   private String iconName;

   /**
    * 是否可用 0可用，1不可用
    */
   private Integer isDisabled;

   /**
    * 可使用的渠道，值用逗号分割
    */
   private String canUseChannel;

   /**
    * 图片版本
    */
   private Integer ver;

   /**
    * 用户id
    */
   private Long user;
}
