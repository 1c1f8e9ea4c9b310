package com.rallevel.autoui.manage.monitor.event;

/****
 * 1分钟触发
 */
public class TwoMinuteEvent {}
