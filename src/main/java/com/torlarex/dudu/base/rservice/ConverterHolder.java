/*
 * Holds one process-wide JsonConverter for the static codecs; null until assigned.
 */
package com.torlarex.dudu.base.rservice;

public class ConverterHolder {

    public static JsonConverter converter;
}
