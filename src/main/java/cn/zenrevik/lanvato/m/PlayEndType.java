package cn.zenrevik.lanvato.m;

/**
 * 播放结束的类型
 */
public enum PlayEndType {
    /**
     * Delivered to PlayEndListener.onPlayEnd to say why playback ended.
     */
    END_COMPLETE, // 播放完成
    END_USER, // 用户操作
    END_ERROR // 播放错误
}
