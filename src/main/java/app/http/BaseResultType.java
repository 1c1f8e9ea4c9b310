/*
 * Describes the generic type BaseResult<dataType> at runtime, so Gson can fill the data field with
 * the requested class, which erasure would otherwise lose.
 */
package app.http;

import com.torlarex.dudu.commonLib.repertory.response.BaseResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BaseResultType implements ParameterizedType {

    Type dataType;

    public BaseResultType(Type dataType) {
        this.dataType = dataType;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{dataType};
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public Type getRawType() {
        return BaseResult.class;
    }
}
