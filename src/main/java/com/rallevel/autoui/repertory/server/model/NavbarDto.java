/*
 * Holds one navbar theme entry; Lombok generates accessors, and setters return this so calls
 * chain, as NavbarPageResponse rows use.
 */
package com.rallevel.autoui.repertory.server.model;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class NavbarDto {


    private Long    id;
    private String  coverImg;
    private String  themeName;
    private Integer ver;
    private String  author;
    private String  md5;
    private Integer downloadCount;


}
