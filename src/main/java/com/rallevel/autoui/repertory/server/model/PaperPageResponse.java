package com.rallevel.autoui.repertory.server.model;

/**
 * Paper分页响应
 *
 */
public class PaperPageResponse extends PageResponse<PaperDto> {

}
