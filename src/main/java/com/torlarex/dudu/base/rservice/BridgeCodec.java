/*
 * Turns messages into a wire string of command prefix plus body, and back by splitting at the
 * first '{'; subclasses supply message building and body text.
 */
package com.torlarex.dudu.base.rservice;

public abstract class BridgeCodec {

    public abstract WarpMessage build(String command, String body);

    public abstract String body(WarpMessage msg);

    public String encode(WarpMessage msg) {
        return msg.wcmd() + body(msg);
    }

    public WarpMessage decode(String data) {
        try {
            // With no '{' in the input, indexOf gives -1, substring throws, and decode returns
            // null.
            int length = data.indexOf("{");
            String command = data.substring(0, length);
            String body = data.substring(length);
            return build(command, body);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
