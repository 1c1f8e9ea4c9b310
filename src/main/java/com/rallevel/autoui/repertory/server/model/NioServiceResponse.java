/*
 * Carries an sip and sport pair with Lombok-generated accessors.
 */
package com.rallevel.autoui.repertory.server.model;

import lombok.Data;

/**
 * Nio service响应dto
 *
 */
@Data
public class NioServiceResponse {

    private String  sip;
    private Integer sport;
}
