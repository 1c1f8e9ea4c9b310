// Stand-in for the AndServer 1.1 API (com.yanzhenjie.andserver, not served here): a set of routes registered under the server.
package com.yanzhenjie.andserver.website;

import com.yanzhenjie.andserver.RequestHandler;

import java.util.Map;

public interface WebSite {
    void onRegister(Map<String, RequestHandler> handlers);
}
