package com.rallevel.autoui.manage.stats.event;

/**
 * 行程统计更新事件
 */
public class TripStatsEvent {
}
