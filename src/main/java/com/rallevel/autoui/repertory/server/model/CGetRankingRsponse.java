/*
 * Holds a list of per-device ranking entries plus a top-level openCount and carName. Lombok
 * generates the accessors, and its setters return this so calls chain.
 */
package com.rallevel.autoui.repertory.server.model;

import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class CGetRankingRsponse {

    private List<DeviceRankingDto> deviceInfos;
    private Long openCount;
    private String carName;

    @Data
    @Accessors(chain = true)
    public static class DeviceRankingDto{
        private String deviceName;
        private Long openCount;
        private String carName;
    }

}
