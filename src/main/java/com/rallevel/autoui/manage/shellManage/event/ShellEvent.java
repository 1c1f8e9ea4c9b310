package com.rallevel.autoui.manage.shellManage.event;

/**
 * Posted when the shell service connects or goes away, so air and seat items re-read what the
 * shell lets them control.
 */
public class ShellEvent {
}
