/*
 * Per-context record of the last applied skin name and its weakly held Skinnable observers.
 */
package com.torlarex.libs.duduSkin;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 控件换肤监听列表
 * observer 是弱引用列表
 */
class SkinEntry {
    String skinName;
    List<WeakReference<Skinnable>> observers = new CopyOnWriteArrayList<>();
}
