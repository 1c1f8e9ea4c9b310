// Stand-in for the AndServer 1.1 API (com.yanzhenjie.andserver, not served here): reads a request's body.
package com.yanzhenjie.andserver.util;

import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;
import org.apache.http.util.EntityUtils;

import java.io.IOException;

public final class HttpRequestParser {
    private HttpRequestParser() {
    }

    /** The body as text (UTF-8 unless the request names a charset); "" when it has none. */
    public static String getContentForPost(HttpRequest request) throws IOException {
        if (!(request instanceof HttpEntityEnclosingRequest)) return "";
        org.apache.http.HttpEntity entity = ((HttpEntityEnclosingRequest) request).getEntity();
        return entity == null ? "" : EntityUtils.toString(entity, "UTF-8");
    }
}
