/*
 * Lombok @Data generates the accessors, and chained setters return this.
 */
package com.rallevel.autoui.repertory.server.model;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class WxLoginQrResponse {
    private String queryToken;
    private Long scanExpiredTimestamp;
}
