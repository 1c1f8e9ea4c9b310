/*
 * Per-Context record for SkinManager: the skin last applied, plus weak references so registered
 * objects can be collected without unregistering.
 */
package com.torlarex.libs.duduSkin2;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 注册对象的包装类
 */
class SkinTarget {

    /**
     * 用来标记当前TargetContext对象的皮肤状态与全局是否一致，如果不一致，就需要进行操作刷新。
     */
    String skinName;
    List<WeakReference<Skinnable>> views = new CopyOnWriteArrayList<>();

}
