/*
 * Callback through which a message arrives as a string.
 */
package app.warp.codec2;

public interface WarpListener {

    void onMessage(String obdMessage);
}
