/*
 * Wraps a single content string with Lombok getter, setter and equals.
 */
package com.rallevel.autoui.repertory.server.model;

import lombok.Data;

@Data
public class TMonthContentResponse {


    private String content;
}
