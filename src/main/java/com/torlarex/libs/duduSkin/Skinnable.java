package com.torlarex.libs.duduSkin;

/**
 * 实现这个接口，设置换肤逻辑。
 * apply() 执行换肤相关设置
 */
public interface Skinnable {
    /**
     * Called once when registered, then again after each skin change.
     */
    void apply();
}
