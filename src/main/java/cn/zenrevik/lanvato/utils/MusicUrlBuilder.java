/*
 * Builds request URLs for song pictures, artist pictures and lyrics. Picture URLs are readable
 * query strings appended to a cached prefix made of the picture server address plus user, prod and
 * source from AppConfig. Lyric requests instead put the common parameters in front of the lyric
 * query, encrypt the whole string with Encryptor, encode it with ByteCodec and append that text to
 * baseUrl. Both parameter caches are filled on first use and never refreshed, so AppConfig must be
 * set before the first URL is built.
 */
package cn.zenrevik.lanvato.utils;

import android.text.TextUtils;

import cn.zenrevik.base.bean.Music;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 构造 URL
 */
public final class MusicUrlBuilder {

    public static String baseUrl = "http://mobi.musicapp.example/mobi.s?f=musicapp&q=";
    /**
     * Picture-server address plus account parameters, ending in & so that type parameters can
     * follow directly.
     */
    private static String cachedBaseParams ;        // 缓存的 图片URL 的参数值部分
    /**
     * Account parameters placed in front of every encrypted query; built once while holding the
     * class lock.
     */
    protected static String cachedParams ;          // 缓存的URL参数值部分

    static {
        HostUrl.SONGLIST_TAG_URL.buildUrl();
        HostUrl.HOST_URL_SUB_LIST.buildUrl();
        HostUrl.HOST_URL_N.buildUrl();
    }

    private static String artistPicBaseUrl = "http://artistpicserver.musicapp.example/pic.web?";

    /**
     * Returns a new StringBuilder on each call, so callers can append to it without changing the
     * cached string. The first call fills cachedParams, and later calls copy it.
     */
    private static synchronized StringBuilder buildCommonParams() {

        StringBuilder sb = new StringBuilder();
        if (cachedParams == null) {
            sb.append("user=").append(AppConfig.user);
            sb.append("&prod=").append(AppConfig.prod);
            sb.append("&corp=musicapp");
            sb.append("&vipver=9.4.7.0");
            sb.append("&source=").append(AppConfig.source);
            sb.append("&");
            cachedParams = sb.toString();
        } else {
            sb.append(cachedParams);
        }
        return sb;
    }

    /**
     * 根据歌名、歌手、专辑名构造 歌曲图片的 URL
     * 
     * @param rid ID
     * @param title 歌名
     * @param aritst 歌手
     * @param album 专辑
     * @return 歌曲图片的 URL
     */
    private static String buildPicParams(long rid, String title, String aritst, String album) {

        StringBuilder sb = new StringBuilder(getBaseParams());

        // Every field is sent even when empty, so a missing album yields album= with no value.
        // Values are UTF-8 form-encoded, so a space becomes +.
        sb.append("type=rid_pic&pictype=url&content=list");
        sb.append("&size=320");
        sb.append("&rid=" + rid);
        try {
            if (!TextUtils.isEmpty(title)) {
                sb.append("&songname=" + URLEncoder.encode(title, "utf-8"));
            } else {
                sb.append("&songname=");
            }

            if (!TextUtils.isEmpty(aritst)) {
                sb.append("&artist=" + URLEncoder.encode(aritst, "utf-8"));
            } else {
                sb.append("&artist=");
            }

            if (!TextUtils.isEmpty(album)) {
                sb.append("&album=" + URLEncoder.encode(album, "utf-8"));
            } else {
                sb.append("&album=");
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            e.printStackTrace();
        }

        return sb.toString();
    }

    /**
     * 构造需要被加密的URL,随后加密又添加baseUrl 属性值，返回
     * 
     * @param params 把需要加密的值拼接成url
     * @return 加密后的完整 URL
     */
    private static String buildEncryptedUrl(String params) {

        // The common parameters and the request query are encrypted together, so the server sees
        // only baseUrl followed by the encoded ciphertext.
        StringBuilder sb = buildCommonParams();
        sb.append(params);
        byte[] content = sb.toString().getBytes();
        byte[] enByte = Encryptor.encrypt(content, content.length, Encryptor.key);
        byte[] encodeByte = ByteCodec.encode(enByte, enByte.length);
        StringBuilder data = new StringBuilder();
        data.append(baseUrl);
        data.append(new String(encodeByte));

        return data.toString();
    }

    private static String getBaseParams() {
        // Unlike buildCommonParams this is not synchronized, so two first callers may each build
        // the string from the current AppConfig values.
        if (cachedBaseParams == null || "".equals(cachedBaseParams)) {
            StringBuilder sb = new StringBuilder(artistPicBaseUrl);
            sb.append("user=").append(AppConfig.user);
            sb.append("&prod=").append(AppConfig.prod);
            sb.append("&corp=musicapp");
            sb.append("&source=").append(AppConfig.source);
            sb.append("&");
            cachedBaseParams = sb.toString();
        }
        return cachedBaseParams;
    }

    /**
     * 构造 歌手图片 URL
     * 
     * @param rid ID
     * @param title 名称
     * @param fileName 文件名
     * @return 歌手图片 URL
     */
    public static String buildArtistPicUrl(long rid, String title, String fileName) {
        StringBuilder sb = new StringBuilder(getBaseParams());

        sb.append("type=big_artist_pic&pictype=url&content=list");
        // The artist request takes the ID as id, where song-picture requests use rid; width and
        // height are appended after the names.
        sb.append("&id=" + rid);
        try {
            if (!TextUtils.isEmpty(title)) {
                sb.append("&name=" + URLEncoder.encode(title, "utf-8"));
            } else {
                sb.append("&name=");
            }

            if (!TextUtils.isEmpty(fileName)) {
                sb.append("&filename=" + URLEncoder.encode(fileName, "utf-8"));
            } else {
                sb.append("&filename=");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        sb.append("&width=1024");
        sb.append("&height=768");

        return sb.toString();

    }

    /**
     * 根据歌名、歌手、专辑名获取 歌曲图片的 URL
     * 
     * @param rid ID
     * @param title 歌名
     * @param aritst 歌手
     * @param album 专辑
     * @return 歌曲图片的 URL
     */
    public static String buildPicUrl(long rid, String title, String aritst, String album) {
        return buildPicParams(rid, title, aritst, album);
    }

    /**
     * 构造歌词的 URL
     * 
     * @param song Music
     * @return 歌词的 URL
     */
    public static String buildLyricUrl(Music song) {
        String url = "";
        if (song != null) {
            // Only local songs (rid zero or below) send the file name taken from filePath; online
            // songs send an empty filename and are identified by rid instead.
            if (song.isLocal()) {

                String fileName = FileUtils.getFileName(song.filePath);
                // Seconds become milliseconds, so 245 becomes 245000; the int product overflows
                // for durations above 2147483 seconds.
                url = buildLyricRequest(song.rid, song.name, song.artist, fileName,
                        song.durationSeconds * 1000);
            } else
                url = buildLyricRequest(song.rid, song.name, song.artist, "", song.durationSeconds * 1000);
        }

        // A null song gives an empty string rather than a URL.
        return url;
    }

    /**
     * 根据歌名、歌手获取 歌词的 URL
     * 
     * @param rid ID
     * @param title 歌名
     * @param aritst 歌手
     * @param fileName 文件名
     * @param duration 时长（毫秒）
     * @return 歌词的 URL
     */
    private static String buildLyricRequest(long rid, String title, String aritst, String fileName, int duration) {
        StringBuilder sb = new StringBuilder();
        sb.append("type=lyric");
        try {
            if (!TextUtils.isEmpty(title)) {
                sb.append("&songname=" + URLEncoder.encode(title, "utf-8"));
            } else {
                sb.append("&songname=");
            }
            if (!TextUtils.isEmpty(aritst)) {
                sb.append("&artist=" + URLEncoder.encode(aritst, "utf-8"));
            } else {
                sb.append("&artist=");
            }
            if (!TextUtils.isEmpty(fileName)) {
                sb.append("&filename=" + URLEncoder.encode(fileName, "utf-8"));
            } else {
                sb.append("&filename=");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        sb.append("&duration=" + duration);
        sb.append("&req=2");
        sb.append("&lrcx=1");
        // rid is left out for local songs, whose rid is zero or below.
        if (rid > 0) {
            sb.append("&rid=" + rid);
        }
        sb.append("&encode=utf8");

        // Returns the full encrypted URL, not the plain query built above.
        return buildEncryptedUrl(sb.toString());
    }
}
