/*
 * Describes Map<keyType, valueType> at runtime as a ParameterizedType.
 */
package com.rallevel.autoui.common.generictype;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

public class MapTypeImpl implements ParameterizedType {

    Type keyType;
    Type valueType;

    public MapTypeImpl(Type keyType, Type valueType) {
        this.keyType = keyType;
        this.valueType = valueType;
    }

    @Override
    public Type[] getActualTypeArguments() {
        // The key type comes first and the value type second, in Map's own order.
        return new Type[]{keyType, valueType};
    }

    @Override
    public Type getRawType() {
        return Map.class;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
