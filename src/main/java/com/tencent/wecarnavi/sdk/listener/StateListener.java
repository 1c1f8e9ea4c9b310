package com.tencent.wecarnavi.sdk.listener;

/**
 * Hears each new value of a state the SDK follows (link, location, road condition, district).
 */
public interface StateListener<T> {
    void onChanged(T value);
}
