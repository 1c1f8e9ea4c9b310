/*
 * Supplies the Gson, base URLs and token that HttpClient uses; a null token means no token header
 * is sent.
 */
package app.http;

import com.google.gson.Gson;

public interface ApiConfig {
    Gson getGson();

    default String getMusicBaseUrl() {
        return "https://music-support.example/";
    }

    default String getBaseUrl() {
        return "https://app.example/";
    }

    default String getToken() {
        return null;
    }
}
