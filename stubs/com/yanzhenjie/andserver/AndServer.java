// Stand-in for the AndServer 1.1 API (com.yanzhenjie.andserver, not served here): entry point.
package com.yanzhenjie.andserver;

public final class AndServer {
    private AndServer() {
    }

    public static Server.Builder serverBuilder() {
        return new Server.Builder();
    }
}
