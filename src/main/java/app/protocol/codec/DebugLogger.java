/*
 * Receives debug text; MessageDecoder calls it only while its inherited flag is set.
 */
package app.protocol.codec;

/**
 * 调试日志接口，debug 模式下输出日志
 */
public interface DebugLogger {
    void log(String msg);
}
