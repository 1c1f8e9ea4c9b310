package com.rallevel.autoui.repertory.server.model;

/**
 * 导航栏分页响应
 *
 */
public class NavbarPageResponse extends PageResponse<NavbarDto> {


}
