/*
 * Describes the generic type List<elementType> at runtime as a ParameterizedType. This is for code
 * that reads type arguments through reflection.
 */
package com.rallevel.autoui.common.generictype;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class ListTypeImpl implements ParameterizedType {

    Type elementType;

    public ListTypeImpl(Type elementType) {
        this.elementType = elementType;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{elementType};
    }

    @Override
    public Type getRawType() {
        return List.class;
    }

    @Override
    public Type getOwnerType() {
        // List is a top-level interface, so there is no owner type.
        return null;
    }
}
