/*
 * Pluggable JSON mapping between message objects and body strings, used by the codecs.
 */
package com.torlarex.dudu.base.rservice;

public interface JsonConverter {

    <T extends WarpMessage> String toJson(T res);

    <T extends WarpMessage> T fromJson(String s, Class<T> classMType);

}
