/*
 * Fixes the generic page response to carry UserThemeItemDto items.
 */
package com.rallevel.autoui.repertory.server.model;

public class UserThemePageResponse extends PageResponse<UserThemeItemDto> {
}
