/*
 * Two static hooks, init and release, with empty bodies, so calling them has no effect.
 */
package com.rallevel.autoui;

/**
 * 生命周期辅助类
 * 行为钩子：Application生命周期管理
 */
public class LifecycleHelper {

    public static void init() {
    }

    public static void release() {
    }
}
