package com.rallevel.autoui.manage.navi;

import com.tencent.wecarnavi.sdk.bean.i;
import com.tencent.wecarnavi.sdk.listener.a_2;

// SDK callback that ignores both the result and the error.
public class EmptyCallback<T> implements a_2<T> {
    @Override
    public void onSuccess(T t) {

    }

    /**
     * Errors are dropped; subclasses here override only onSuccess.
     */
    @Override
    public void a(i errorBean) {

    }
}
