/*
 * Holds two image strings; Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.rallevel.autoui.repertory.server.model;

import lombok.Data;

@Data
public class APAGetAdResponse {

    private String dayImg;
    private String nightImg;
}
