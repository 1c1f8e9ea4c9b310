package com.rallevel.autoui.manage.shellManage.stub;

/**
 * Posted when the shell service connects or goes away, so the BYD picture-in-picture views,
 * which the shell places on their display, redo their state.
 */
public class PlaceholderHolder {
}
