/*
 * Holds three strings, noncestr, timeStamp and sha, with chained accessors generated by Lombok.
 */
package com.rallevel.autoui.repertory.server.model;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class CLoginSignResponse {

    private String noncestr;
    private String timeStamp;
    private String sha;
}
