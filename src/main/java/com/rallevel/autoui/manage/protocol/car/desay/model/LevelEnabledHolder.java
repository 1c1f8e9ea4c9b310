/*
 * Mutable pair of a level and an enabled flag, defaulting to 0 and false.
 */
package com.rallevel.autoui.manage.protocol.car.desay.model;

/**
 * 用来封装启用状态 + 档位的持有类
 */
public class LevelEnabledHolder {
    public int level;
    public boolean enabled;    // 是否已启用

}
