/*
 * Generic wrapper that pairs a result code and message with a payload of type T, using chained
 * setters.
 */
package com.torlarex.dudu.commonLib.repertory.response;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class BaseResult<T> {

    private Integer code;
    private String msg;
    private T data;

}
