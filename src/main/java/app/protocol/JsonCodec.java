/*
 * Pluggable JSON mapper that MessageCodec calls for every message body other than bitmap and
 * framed ones.
 */
package app.protocol;

public interface JsonCodec {
    
    public <T extends Message2> T fromJson(String message, Class<T> clazz);
    
    public String toJson(Message2 message);
}
