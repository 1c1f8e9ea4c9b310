package com.rallevel.autoui.manage.monitor.event;

/****
 * 5分钟触发
 */
public class TenMinuteEvent {}
