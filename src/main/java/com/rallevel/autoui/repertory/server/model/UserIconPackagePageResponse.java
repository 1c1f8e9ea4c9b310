package com.rallevel.autoui.repertory.server.model;

/**
 * 图标包列表响应
 */
public class UserIconPackagePageResponse extends PageResponse<UserIconPackageItemDto> {
}
