/*
 * Routes JSON conversion through one shared Gson instance, either by class or, for generic
 * targets, by a full reflection Type.
 */
package com.tencent.wecarnavi.sdk.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * JsonUtils 中使用谷歌库将对象和json 进行 序列化和反序列化
 *
 */
public class JsonUtils {
    /**
     * Null fields are written as null, NaN and infinities are written rather than rejected, and
     * the output is indented.
     */
    public static final Gson GSON =
            new GsonBuilder().serializeNulls().serializeSpecialFloatingPointValues().setPrettyPrinting().create();

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String toJson(Object src) {
        return GSON.toJson(src);
    }

    public static <T> T fromJsonType(String jsonArray, Type typeToken) {
        return GSON.fromJson(jsonArray, typeToken);
    }

}
