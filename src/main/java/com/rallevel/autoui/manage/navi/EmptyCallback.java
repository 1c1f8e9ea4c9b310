package com.rallevel.autoui.manage.navi;

import com.tencent.wecarnavi.sdk.bean.ErrorBean;
import com.tencent.wecarnavi.sdk.listener.ResultCallback;

// SDK callback that ignores both the result and the error.
public class EmptyCallback<T> implements ResultCallback<T> {
    @Override
    public void onSuccess(T t) {

    }

    /**
     * Errors are dropped; subclasses here override only onSuccess.
     */
    @Override
    public void onFail(ErrorBean errorBean) {

    }
}
