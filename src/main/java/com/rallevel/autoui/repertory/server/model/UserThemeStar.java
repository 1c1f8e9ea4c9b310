/*
 * Pairs a total score with a scoring count, with chainable Lombok-generated accessors.
 */
package com.rallevel.autoui.repertory.server.model;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class UserThemeStar {

    private Integer totalScore;
    private Integer scoringCount;
}
