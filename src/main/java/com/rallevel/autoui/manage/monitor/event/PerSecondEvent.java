package com.rallevel.autoui.manage.monitor.event;

/****
 * 0.5秒触发
 */
public class PerSecondEvent {}
