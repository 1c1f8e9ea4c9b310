// Stand-in for the AndServer 1.1 API (com.yanzhenjie.andserver, not served here): an HTTP server on a real local port (httpcore's
// ServerBootstrap); each registered path goes to its RequestHandler, other paths to the website. The listener
// hears its calls on the main thread, as AndServer delivers them.
package com.yanzhenjie.andserver;

import com.yanzhenjie.andserver.annotation.RequestMapping;
import com.yanzhenjie.andserver.website.WebSite;

import android.os.Handler;
import android.os.Looper;

import org.apache.http.config.SocketConfig;
import org.apache.http.impl.bootstrap.HttpServer;
import org.apache.http.impl.bootstrap.ServerBootstrap;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class Server {
    private final Builder b;
    private HttpServer http;
    private volatile boolean running;

    private Server(Builder b) {
        this.b = b;
    }

    public boolean isRunning() {
        return running;
    }

    /** Starts listening on a background thread; the listener hears onStarted or onError on the main thread. */
    public void startup() {
        if (running) return;
        new Thread(() -> {
            try {
                Map<String, RequestHandler> routes = new LinkedHashMap<>();
                if (b.website != null) b.website.onRegister(routes);
                routes.putAll(b.handlers);
                ServerBootstrap boot = ServerBootstrap.bootstrap().setListenerPort(b.port)
                        .setSocketConfig(SocketConfig.custom().setSoTimeout((int) b.timeoutMillis).build());
                for (Map.Entry<String, RequestHandler> e : routes.entrySet()) {
                    RequestHandler h = e.getValue();
                    boot.registerHandler(e.getKey(), (req, resp, ctx) -> {
                        if (allowed(h, req.getRequestLine().getMethod())) h.handle(req, resp, ctx);
                        else resp.setStatusCode(405);
                    });
                }
                http = boot.create();
                http.start();
                running = true;
                if (b.listener != null) new Handler(Looper.getMainLooper()).post(b.listener::onStarted);
            } catch (Exception e) {
                running = false;
                if (b.listener != null) new Handler(Looper.getMainLooper()).post(() -> b.listener.onError(e));
            }
        }, "andserver").start();
    }

    public void shutdown() {
        HttpServer h = http;
        http = null;
        if (h == null) return;
        h.shutdown(1, TimeUnit.SECONDS);
        running = false;
        if (b.listener != null) new Handler(Looper.getMainLooper()).post(b.listener::onStopped);
    }

    private static boolean allowed(RequestHandler h, String method) {
        try {
            Method m = h.getClass().getMethod("handle", org.apache.http.HttpRequest.class,
                    org.apache.http.HttpResponse.class, org.apache.http.protocol.HttpContext.class);
            RequestMapping map = m.getAnnotation(RequestMapping.class);
            return map == null || Arrays.stream(map.method()).anyMatch(r -> r.name().equals(method.toUpperCase(Locale.ROOT)));
        } catch (NoSuchMethodException e) {
            return true;
        }
    }

    public interface ServerListener {
        void onStarted();

        void onStopped();

        void onError(Exception e);
    }

    public static final class Builder {
        private int port = 8080;
        private long timeoutMillis = 10000;
        private WebSite website;
        private ServerListener listener;
        private final Map<String, RequestHandler> handlers = new LinkedHashMap<>();

        public Builder port(int port) {
            this.port = port;
            return this;
        }

        public Builder timeout(int timeout, TimeUnit unit) {
            this.timeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public Builder website(WebSite website) {
            this.website = website;
            return this;
        }

        public Builder registerHandler(String path, RequestHandler handler) {
            handlers.put(path, handler);
            return this;
        }

        public Builder listener(ServerListener listener) {
            this.listener = listener;
            return this;
        }

        public Server build() {
            return new Server(this);
        }
    }
}
