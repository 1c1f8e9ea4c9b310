package com.torlarex.libs.duduSkin;

import android.content.Context;

/**
 * 非view类应该实现此接口在换肤时获取Context进行匹配
 */
public interface ContextProvider {
    /**
     * 获取上下文，对象释放时必须调用releaseContext(Context context)方法
     * @return Context
     */
    Context getContext();
}
