/*
 * Names fixed service endpoints, each split into scheme, host and path, and joins those parts on
 * request.
 */
package cn.zenrevik.lanvato.utils;

public enum HostUrl {
    HOST_URL_SUB_LIST ( "http://", "nmsublist.musicapp.example", "/mobi.s?f=musicapp&q=", "safe_host_url_sub_list"),
    HOST_URL_N ( "http://",  "nmobi.musicapp.example", "/mobi.s?f=musicapp&q=", "safe_host_url_n"),
    HOST_URL_SEARCH ( "http://",  "search.musicapp.example", "/r.s?client=kt", "safe_host_url_search"),
    SONGLIST_TAG_URL ( "http://",  "st.musicapp.example",  "/mobicase/", "songlist_tag");

    private String prefix;
    private String host;
    private String path;

    HostUrl(String prefix, String host, String path, String pref){
        this.prefix = prefix;
        this.host = host;
        this.path = path;
    }

    /**
     * Plain concatenation adds no separators, so each path must begin with its own slash, and the
     * result ends with the path's query text.
     */
    public final String buildUrl() {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(host);
        sb.append(path);
        return sb.toString();
    }
}
