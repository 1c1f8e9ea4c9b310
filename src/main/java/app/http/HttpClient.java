/*
 * Sends GET and form POST requests through one lazily built OkHttp client and turns the replies
 * into callbacks. getJson and postJson add the default headers, the last cookie received and the
 * token from the ApiConfig. They then parse the body as a BaseResult of the requested class and
 * report code, message and data to a ResultCallback. The cookie is shared state: each reply
 * carrying Set-Cookie replaces it for later requests. executeSync and enqueue send bare GETs, and
 * all callbacks run on OkHttp's background threads, not the Android main thread.
 */
package app.http;

import android.os.Build;

import app.net.tls.CertTrustManager;
import app.net.tls.TlsSocketFactory;

import com.google.gson.Gson;
import com.torlarex.dudu.commonLib.repertory.response.BaseResult;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

public class HttpClient {


    /**
     * The method reference implements getGson, so each call builds a new Gson. The default URLs
     * and a null token apply until setGsonProvider replaces this config.
     */
    private static ApiConfig gsonProvider = Gson::new;

    public static void setGsonProvider(ApiConfig gsonProvider) {
        HttpClient.gsonProvider = gsonProvider;
    }

    /**
     * Created on the first putDefaultHeader call; a ConcurrentHashMap rejects a null key or value
     * with NullPointerException.
     */
    private static Map<String, String> defaultHeaders;

    public static void putDefaultHeader(String key, String value) {
        if (defaultHeaders == null) {
            defaultHeaders = new ConcurrentHashMap<>();
        }
        defaultHeaders.put(key, value);
    }

    /**
     * Empty array used only as the monitor that guards creation of client.
     */
    private final static byte[] clientLock = new byte[0];
    private static OkHttpClient client;


    /**
     * Builds the client once under clientLock and returns the same instance afterwards, so every
     * request shares its connection pool and timeouts.
     */
    private static OkHttpClient getClient() {

        synchronized (clientLock) {

            if (client == null) {

                OkHttpClient.Builder builder = new OkHttpClient.Builder();


                // On API 19 and below the socket factory is wrapped in TlsSocketFactory with
                // CertTrustManager; newer versions keep OkHttp's default.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                    // Passing null uses the platform's default trust managers
                    SSLContext sslContext = null;
                    try {
                        sslContext = SSLContext.getInstance("TLS");
                        sslContext.init(null, null, new SecureRandom());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    builder.sslSocketFactory(new TlsSocketFactory(sslContext.getSocketFactory()), new CertTrustManager());
                }

                // The connect, write and read timeouts are each 240 seconds.
                builder.connectTimeout(240L, TimeUnit.SECONDS);

                builder.writeTimeout(240L, TimeUnit.SECONDS);

                builder.readTimeout(240L, TimeUnit.SECONDS);

                client = builder.build();
            }
        }

        return client;
    }

    /**
     * When true, URLs, parameters and reply bodies are passed to Logger.
     */
    public static boolean debug = false;

    /**
     * Last Set-Cookie value from a getJson or postJson reply, sent as the cookie header on later
     * requests of those two kinds.
     */
    private static String cookie;

    /**
     * Prefixes the configured base URL and sends with auth on, so the token header is added
     * whenever one is set.
     */
    public static <D> Call getJsonAsync(String url, Class<D> clazz, ResultCallback<D> callback) {
        return getJson(gsonProvider.getBaseUrl() + url, clazz, true, callback);
    }

    public static Response executeMusic(String api) {
        return executeSync(gsonProvider.getMusicBaseUrl() + api);
    }

    /**
     * 通过http读数据
     *
     * @param url      访问的url
     * @param clazz    数据类类型
     * @param callback 访问回调
     */
    public static <D> Call getJson(String url, Class<D> clazz, boolean auth, ResultCallback<D> callback) {

        // Form-encodes the whole URL, then restores : / ? = & so its structure survives. The query
        // q=a b is sent as q=a+b, and a literal % becomes %25.
        String encodedTargetUrl = URLEncoder.encode(url).replaceAll("%3A", ":").replaceAll("%2F", "/").replaceAll("%3F", "?").replaceAll("%3D", "=").replaceAll("%26", "&");

        if (debug) {
            Logger.log("url: " + encodedTargetUrl);
        }

        Request.Builder builder = new Request.Builder();
        builder.get();
        builder.url(encodedTargetUrl);

        // Default headers go in through addHeader, so they sit beside the cookie and token headers
        // added below rather than replacing them.
        if (defaultHeaders != null) {

            for (String key :
                    defaultHeaders.keySet()) {

                String value = defaultHeaders.get(key);

                if (value != null) {

                    builder.addHeader(key, value);
                }
            }
        }


        if (cookie != null) {
            builder.addHeader("cookie", cookie);
        }

        // Only authenticated calls carry the token, and only when getToken is not null.
        if (auth && gsonProvider.getToken() != null) {
            builder.addHeader("token", gsonProvider.getToken());
        }

        Request request = builder.build();
        Call call = getClient().newCall(request);

        // Runs asynchronously and the returned Call can be cancelled; each path below ends in at
        // most one callback.
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {

                // Transport failures, cancellation included, report code -1000 with null data.
                Logger.logError("onError: ");
                e.printStackTrace();

                if (callback != null) {
                    callback.onResult(-1000, "Network request failed", null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Without a body the method skips straight to the -1001 report at the end.
                if (response.body() != null) {

                    String cookieStr = response.header("Set-Cookie");

                    if (cookieStr != null) {
                        cookie = cookieStr;
                    }

                    // string() reads the whole body and closes it, so the body can be read only
                    // once.
                    String originData = response.body().string();

                    if (debug) {
                        Logger.log("onSuccess: " + originData);
                    }

                    // A body of two characters or fewer, such as {} or an empty string, is not
                    // parsed and ends in -1001.
                    if (originData.length() > 2 && callback != null) {

                        // parsed separates a JSON error, which still gets the -1001 fallback, from
                        // an exception thrown by the callback itself, which must not trigger a
                        // second callback.
                        boolean parsed = false;
                        try {

                            // BaseResultType makes Gson read the data field as clazz rather than
                            // as an untyped value.
                            BaseResult<D> baseResult = gsonProvider.getGson().fromJson(originData, new BaseResultType(clazz));
                            parsed = true;

                            if (baseResult == null) {
                                callback.onResult(-1001, "Network request failed", null);
                            } else if (baseResult.getCode() != null && baseResult.getCode() == 0) {
                                callback.onResult(baseResult.getCode(), "", baseResult.getData());
                            } else {

                                // Any other code, or a missing one set to -1001, is passed on with
                                // the server message and null data.
                                if (baseResult.getCode() == null) {
                                    baseResult.setCode(-1001);
                                }

                                callback.onResult(baseResult.getCode(), baseResult.getMsg(), null);
                            }

                            // Returning here keeps the fallback below from firing after a reply
                            // has been handled.
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (parsed) {
                                return;
                            }
                        }
                    }
                }

                // Fallback for a missing body, a too-short body or JSON that failed to parse.
                if (callback != null) {
                    callback.onResult(-1001, "Network request failed", null);
                }
            }
        });

        return call;
    }

    /**
     * 向服务器写入数据
     *
     * @param url      写入路径
     * @param map      写入的数据
     * @param clazz    返回值的类型
     * @param callback 网络请求的回调
     */
    public static <D> Call postJsonAsync(String url, Map<String, Object> map, Class<D> clazz, ResultCallback<D> callback) {
        // Uses the base URL with auth on and checkSC off, so non-200 replies are still parsed.
        return postJson(gsonProvider.getBaseUrl() + url, map, clazz, true, false, callback);
    }

    /**
     * Sends the map as a form-encoded POST, and unlike getJson it uses the URL without encoding.
     * Reply handling matches getJson apart from the status check.
     */
    public static <D> Call postJson(String url, Map<String, Object> map, Class<D> clazz, boolean auth, boolean checkSC, ResultCallback<D> callback) {

        if (map == null) {
            map = new HashMap<>();
        }

        FormBody.Builder formBuilder = new FormBody.Builder();

        // Each value goes through String.valueOf, so a null value is sent as the text null and an
        // int 3 as 3.
        for (String key : map.keySet()) {
            formBuilder.add(key, String.valueOf(map.get(key)));
        }

        Request.Builder builder = new Request.Builder();
        builder.post(formBuilder.build());
        builder.url(url);

        if (defaultHeaders != null) {

            for (String key :
                    defaultHeaders.keySet()) {

                String value = defaultHeaders.get(key);

                if (value != null) {
                    builder.addHeader(key, value);
                }

                if (debug) {
                    Logger.log("key: " + key + " value: " + value);
                }
            }
        }


        if (cookie != null) {
            builder.addHeader("cookie", cookie);
        }

        if (auth && gsonProvider.getToken() != null) {
            builder.addHeader("token", gsonProvider.getToken());
        }

        if (debug) {
            Logger.log("url: " + url);
            Logger.log("param: " + map);
        }

        Request request = builder.build();
        Call call = getClient().newCall(request);

        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {

                Logger.logError("onError: ");
                e.printStackTrace();

                if (callback != null) {
                    callback.onResult(-1000, "Network request failed", null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.body() != null) {

                    String cookieStr = response.header("Set-Cookie");

                    if (cookieStr != null) {
                        cookie = cookieStr;
                    }

                    String originData = response.body().string();

                    if (debug) {
                        Logger.log("onSuccess: " + originData);
                    }

                    // With checkSC set, only a 200 status is parsed
                    if ((!checkSC || response.code() == 200) && originData.length() > 2 && callback != null) {

                        // Same guard as in getJson, separating a parse failure from an exception
                        // thrown by the callback.
                        boolean parsed = false;
                        try {

                            BaseResult<D> baseResult = gsonProvider.getGson().fromJson(originData, new BaseResultType(clazz));
                            parsed = true;

                            if (baseResult == null) {
                                callback.onResult(-1001, "Network request failed", null);
                            } else if (baseResult.getCode() != null && baseResult.getCode() == 0) {
                                callback.onResult(baseResult.getCode(), "", baseResult.getData());
                            } else {

                                if (baseResult.getCode() == null) {
                                    baseResult.setCode(-1001);
                                }

                                callback.onResult(baseResult.getCode(), baseResult.getMsg(), null);
                            }

                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (parsed) {
                                return;
                            }
                        }
                    }
                }

                // Reached for a missing or short body, a non-200 status with checkSC on, or JSON
                // that could not be parsed.
                if (callback != null) {
                    callback.onResult(-1001, "Network request failed", null);
                }
            }
        });

        return call;
    }

    /**
     * Blocking GET with no default headers, cookie or token, so it must not run on the Android
     * main thread. It returns null on IOException, and the caller must close any returned Response
     * to free its connection.
     */
    public static Response executeSync(String url) {

        try {

            Request.Builder builder = new Request.Builder();
            builder.get();
            builder.url(url);

            Request request = builder.build();

            return getClient().newCall(request).execute();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Sends a bare GET and hands the raw response to the OkHttp callback, with no parsing, headers
     * or cookie; the Call is returned so it can be cancelled.
     */
    public static Call enqueue(String url, Callback callback) {
        Request.Builder builder = new Request.Builder();
        builder.get();
        builder.url(url);

        Request request = builder.build();
        Call call = getClient().newCall(request);
        call.enqueue(callback);

        return call;
    }
}
