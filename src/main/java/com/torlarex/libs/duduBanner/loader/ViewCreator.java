package com.torlarex.libs.duduBanner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * 视图创建接口
 * <T>视图类型
 */
public interface ViewCreator<T extends View> extends Serializable {
    /**
     * 创建View
     * @param context 上下文
     * @return 创建的视图
     */
    T createView(Context context);

    /**
     * 绑定数据
     * @param context 上下文
     * @param data 数据对象
     * @param view 目标视图
     */
    void bindView(Context context, Object data, T view);
}
