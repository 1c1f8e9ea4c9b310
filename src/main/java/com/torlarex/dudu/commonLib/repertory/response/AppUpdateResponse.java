/*
 * Carries app update data, and the chain setting makes each Lombok setter return this so calls can
 * be chained.
 */
package com.torlarex.dudu.commonLib.repertory.response;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class AppUpdateResponse {

    private Integer version;

    private String name;

    private String about;

    private String url;

}
