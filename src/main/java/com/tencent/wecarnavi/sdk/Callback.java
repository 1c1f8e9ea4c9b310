package com.tencent.wecarnavi.sdk;

/**
 * Result of a bind or connect attempt. tryConnect calls exactly one method per non-null callback.
 */
public interface Callback<T> {
    void onSuccess(T result);
    void onFail(Throwable e);
}
