package com.tencent.wecarnavi.sdk.listener;

import com.tencent.wecarnavi.sdk.bean.ErrorBean;

/**
 * Answer to one SDK request: the parsed result, or the error code and message.
 */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFail(ErrorBean error);
}
