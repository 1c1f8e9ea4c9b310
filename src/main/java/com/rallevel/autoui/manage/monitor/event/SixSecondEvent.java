package com.rallevel.autoui.manage.monitor.event;

/****
 * 3秒触发
 */
public class SixSecondEvent {}
