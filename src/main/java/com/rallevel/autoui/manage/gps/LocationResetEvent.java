package com.rallevel.autoui.manage.gps;

// 清空位置信息
public class LocationResetEvent {
}
