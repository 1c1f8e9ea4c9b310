package com.rallevel.autoui.manage.monitor.event;

/****
 * 1秒触发
 */
public class TickEvent {}
