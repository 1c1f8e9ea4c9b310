package com.rallevel.autoui.manage.monitor.event;

/****
 * 30分钟触发
 */
public class HourlyEvent {}
