/*
 * Pluggable JSON conversion that WarpParser uses for message bodies.
 */
package app.warp.direct;

public interface JsonCodec {

    <T extends DirectWarp> String toJson(T obj);

    <T extends DirectWarp> T fromJson(String json, Class<T> clazz);
}
