/*
 * The response is itself a list of update entries, each holding a version, package name and id,
 * with chained Lombok setters.
 */
package com.rallevel.autoui.repertory.server.model;

import java.util.ArrayList;

import lombok.Data;
import lombok.experimental.Accessors;

public class CarMeterUpdateResponse extends ArrayList<CarMeterUpdateResponse.CarMeterUpdateDto> {

    @Data
    @Accessors(chain = true)
    public static class CarMeterUpdateDto {

        private Integer version;
        private String apkPackage;
        private Long id;
    }
}
