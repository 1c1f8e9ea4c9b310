/*
 * Four playback modes, each overriding getMediaName with its own fixed string tag, so a caller
 * gets the tag from a mode without a switch.
 */
package cn.zenrevik.lanvato.m;

/**
 * 播放模式：单曲循环、顺序播放、列表循环、随机播放
 */
public enum PlayMode {

    MODE_SINGLE_CIRCLE {
        @Override
        public final String getMediaName() {
            return "MEDIA_ONE";
        }
    },
    MODE_ALL_ORDER {
        @Override
        public final String getMediaName() {
            return "MEDIA_ORDER";
        }
    },
    MODE_ALL_CIRCLE {
        @Override
        public final String getMediaName() {
            return "MEDIA_CIRCLE";
        }
    },
    //列表中随机播放
    MODE_ALL_RANDOM {
        @Override
        public final String getMediaName() {
            return "MEDIA_RANDOM";
        }
    };


    /**
     * Abstract, so every constant must supply a tag; a new constant without an override will not
     * compile.
     */
    public abstract String getMediaName();

}
