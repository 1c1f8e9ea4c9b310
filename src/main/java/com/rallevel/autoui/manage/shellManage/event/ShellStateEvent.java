package com.rallevel.autoui.manage.shellManage.event;

/**
 * Posted when the shell service connects or goes away; ShellManager.isServiceConnected tells which.
 */
public class ShellStateEvent {
}
