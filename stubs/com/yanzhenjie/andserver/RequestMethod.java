// Stand-in for the AndServer 1.1 API (com.yanzhenjie.andserver, not served here): HTTP methods a handler accepts.
package com.yanzhenjie.andserver;

public enum RequestMethod {
    GET, POST, PUT, DELETE, HEAD, OPTIONS, PATCH
}
