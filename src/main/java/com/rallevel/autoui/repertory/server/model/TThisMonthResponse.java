/*
 * Holds distance, dtime, avgDistance, avgDtime and tripCount as nullable Integers with Lombok
 * accessors.
 */
package com.rallevel.autoui.repertory.server.model;

import lombok.Data;

@Data
public class TThisMonthResponse {

    private Integer distance;
    private Integer dtime;
    private Integer avgDistance;
    private Integer avgDtime;
    private Integer tripCount;
}
