package com.torlarex.libs.duduSkin;

/**
 * 启动完成后要执行的任务
 */
public interface OnStartedTask {
    void onStarted();
}
