/*
 * One recommended trip row holding end coordinates, tirpCount and dtime, with chained Lombok
 * setters.
 */
package com.rallevel.autoui.repertory.server.model;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class TRecommendTripDto {

    private Long    id;
    private Double  endLat;
    private Double  endLon;
    private Integer tirpCount;
    private Integer dtime;
}
