package com.torlarex.dudu.commonBridge.warp;

/**
 * Turns a message body into the message class that its type id names.
 */
public interface FromJsonInterface {

    <T extends BaseWarp> T fromJson(String json, Class<T> clazz);
}
