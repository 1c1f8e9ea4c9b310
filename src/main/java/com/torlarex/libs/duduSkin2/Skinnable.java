package com.torlarex.libs.duduSkin2;

/**
 * 所有需要动态更改皮肤的View均需要实现该接口
 * <p>
 * Activity也建议实现该接口
 * */
public interface Skinnable {

    /**
     * 当需要改变皮肤时会调用该方法
     * */
    void applySkin();
}
