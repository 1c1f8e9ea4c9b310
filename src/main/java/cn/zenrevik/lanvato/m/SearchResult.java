package cn.zenrevik.lanvato.m;

/**成功失败状态*/
public enum SearchResult {
    /**
     * Passed together with the song list to PlayClientMusicsListener.onMusicsLoaded.
     */
    SUCCESS,
    FAILED,
    CANCLE,
    NONE
}
