/*
 * Lombok generates accessors for the stage, the two expiry timestamps and the login token, with
 * chained setters.
 */
package com.rallevel.autoui.repertory.server.model;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class WxQueryQrResponse {
    private Integer stage;
    private Long scanExpiredTimestamp;
    private Long loginExpiredTimestamp;
    private String loginToken;
}
