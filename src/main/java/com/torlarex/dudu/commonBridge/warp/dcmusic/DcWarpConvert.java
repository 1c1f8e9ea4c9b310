package com.torlarex.dudu.commonBridge.warp.dcmusic;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;
import com.torlarex.dudu.commonBridge.warp.FromJsonInterface;
import com.torlarex.dudu.commonBridge.warp.dcmusic.c2s.C2SGetMusicList;
import com.torlarex.dudu.commonBridge.warp.dcmusic.c2s.C2SGetMusicListRes;
import com.torlarex.dudu.commonBridge.warp.dcmusic.c2s.C2SMusicCmd;
import com.torlarex.dudu.commonBridge.warp.dcmusic.c2s.C2SPlayMusic;
import com.torlarex.dudu.commonBridge.warp.dcmusic.c2s.OldC2SGetMusicList;
import com.torlarex.dudu.commonBridge.warp.dcmusic.c2s.OldResMusicList;
import com.torlarex.dudu.commonBridge.warp.dcmusic.s2c.S2CMusicCover;
import com.torlarex.dudu.commonBridge.warp.dcmusic.s2c.S2CMusicFftData;
import com.torlarex.dudu.commonBridge.warp.dcmusic.s2c.S2CMusicInfo;
import com.torlarex.dudu.commonBridge.warp.dcmusic.s2c.S2CMusicLrc;
import com.torlarex.dudu.commonBridge.warp.dcmusic.s2c.S2CMusicMode;
import com.torlarex.dudu.commonBridge.warp.dcmusic.s2c.S2CMusicProgress;
import com.torlarex.dudu.commonBridge.warp.dcmusic.s2c.S2CMusicState;
import com.torlarex.dudu.commonBridge.warp.dcmusic.s2c.S2CMusicWaveFormData;

/**
 * Maps a music message type id to its class (the ids its classes pass to BaseWarp); unknown ids
 * yield null. The driver ids overlap these, so decode with the converter for this package.
 */
public class DcWarpConvert {

    public static BaseWarp decodeJson(short type, String json, FromJsonInterface fromJsonInterface) {
        switch (type) {
            case 0x64:
                return fromJsonInterface.fromJson(json, C2SMusicCmd.class);
            case 0x65:
                return fromJsonInterface.fromJson(json, OldC2SGetMusicList.class);
            case 0x66:
                return fromJsonInterface.fromJson(json, C2SPlayMusic.class);
            case 0x67:
                return fromJsonInterface.fromJson(json, C2SGetMusicList.class);
            case 0x68:
                return fromJsonInterface.fromJson(json, C2SGetMusicListRes.class);
            case 0x6a:
                return fromJsonInterface.fromJson(json, OldResMusicList.class);
            case 0xc8:
                return fromJsonInterface.fromJson(json, S2CMusicState.class);
            case 0xc9:
                return fromJsonInterface.fromJson(json, S2CMusicInfo.class);
            case 0xca:
                return fromJsonInterface.fromJson(json, S2CMusicCover.class);
            case 0xcb:
                return fromJsonInterface.fromJson(json, S2CMusicLrc.class);
            case 0xcc:
                return fromJsonInterface.fromJson(json, S2CMusicProgress.class);
            case 0xcd:
                return fromJsonInterface.fromJson(json, S2CMusicWaveFormData.class);
            case 0xcf:
                return fromJsonInterface.fromJson(json, S2CMusicMode.class);
            case 0xd0:
                return fromJsonInterface.fromJson(json, S2CMusicFftData.class);
            default:
                return null;
        }
    }
}
