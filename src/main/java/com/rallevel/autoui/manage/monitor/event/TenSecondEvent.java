package com.rallevel.autoui.manage.monitor.event;

/****
 * 10秒触发
 */
public class TenSecondEvent {}
