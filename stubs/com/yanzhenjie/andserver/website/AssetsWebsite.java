// Stand-in for the AndServer 1.1 API (com.yanzhenjie.andserver, not served here): serves the files under an assets folder; "/" gives its index.html.
package com.yanzhenjie.andserver.website;

import android.content.res.AssetManager;

import com.yanzhenjie.andserver.RequestHandler;

import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.util.EntityUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Map;

public class AssetsWebsite implements WebSite {
    private final AssetManager assets;
    private final String root;

    public AssetsWebsite(AssetManager assets, String rootPath) {
        this.assets = assets;
        this.root = rootPath.replaceAll("^/+|/+$", "");
    }

    @Override
    public void onRegister(Map<String, RequestHandler> handlers) {
        handlers.put("*", (request, response, context) -> {
            String path = URI.create(request.getRequestLine().getUri()).getPath();
            if (path == null || path.isEmpty() || path.endsWith("/")) path = (path == null ? "/" : path) + "index.html";
            if (path.contains("..")) {
                response.setStatusCode(403);
                return;
            }
            try (InputStream in = assets.open(root + path)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                response.setStatusCode(200);
                response.setEntity(new ByteArrayEntity(out.toByteArray(), ContentType.create(mime(path))));
            } catch (IOException e) {
                response.setStatusCode(404);
            }
        });
    }

    private static String mime(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".html") || p.endsWith(".htm")) return "text/html";
        if (p.endsWith(".js")) return "application/javascript";
        if (p.endsWith(".css")) return "text/css";
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".svg")) return "image/svg+xml";
        return "application/octet-stream";
    }
}
