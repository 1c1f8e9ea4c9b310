/*
 * One paper entry with chained Lombok setters; downloadCount is a String here, unlike the Integer
 * in NavbarDto.
 */
package com.rallevel.autoui.repertory.server.model;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Paper dto
 *
 */
@Data
@Accessors(chain = true)
public class PaperDto {

    private Long   id;
    private String coverImg;
    private String showName;
    private String downloadCount;
    private String type;
}
