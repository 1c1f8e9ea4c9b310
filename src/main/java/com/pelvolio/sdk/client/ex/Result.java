package com.pelvolio.sdk.client.ex;

/**
 * Answer of an ExClientAPI query; null when the radio app gave no reply.
 */
public interface Result<T> {
    void onResult(T result);
}
