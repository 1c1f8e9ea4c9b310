/*
 * Skin and style codes share one enum: skins use 1 to 3, style indices use 1000, 1001, 1016 and
 * 1018. findByValue searches both groups and returns null on no match.
 */
package com.tencent.wecarnavi.sdk.bean;

public enum MapSkinStyle {
    SKIN_AUTO(0x01),
    SKIN_DAY(0x02),
    SKIN_NIGHT(0x03),
    STYLE_INDEX_NORMAL(0x3E8),
    STYLE_INDEX_NAVIGATION(0x3E9),
    STYLE_INDEX_HUD_NORMAL(0x3f8),
    STYLE_INDEX_HUD_SNOW(0x3fa);

    public final int value;

    MapSkinStyle(int value) {
        this.value = value;
    }

    public static MapSkinStyle findByValue(int value){
        for (MapSkinStyle status : MapSkinStyle.values()) {
            if (status.value == value){
                return status;
            }
        }
        return null;
    }
}
