package cn.zenrevik.lanvato.m;

import cn.zenrevik.base.bean.Music;

import java.util.List;

/**
 * 客户端歌曲列表监听
 */

public interface PlayClientMusicsListener {
    /**
     * 播放列表歌曲。
     */
    void onMusicsLoaded(SearchResult result, List<Music> musics);
}
