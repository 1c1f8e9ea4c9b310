package com.rallevel.autoui.repertory.server.model;

/**
 * 行程列表响应
 */
public class TTripModelPageResponse extends PageResponse<TTripModelDto> {
}
