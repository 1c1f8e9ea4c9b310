/*
 * Generic paged result: total starts at 0 and rows at an empty ArrayList, so an unfilled response
 * reads as an empty page.
 */
package com.rallevel.autoui.repertory.server.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 基本分页响应
 *
 */
@Data
@Accessors(chain = true)
public class PageResponse<T> implements Serializable {

    private Long total = 0L;
    private List<T> rows = new ArrayList<>();
}
