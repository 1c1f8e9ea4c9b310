package com.torlarex.dudu.commonBridge.warp;

/**
 * Wire form of a bridge message: its type id in decimal directly followed by its JSON body,
 * e.g. type 0xc8 with body {"run":true} gives "200{"run":true}". The JSON work is left to the
 * subclass (decodeJson picks the class from the type id through a *WarpConvert).
 */
public abstract class WarpCodec {

    public abstract BaseWarp decodeJson(short type, String json);

    public abstract String encodedJson(BaseWarp warp);

    public String encode(BaseWarp warp) {
        return warp.warpType() + encodedJson(warp);
    }

    /**
     * Splits at the first '{'. Returns null for text without a body or with an unknown type id.
     */
    public BaseWarp decode(String data) {
        if (data == null) {
            return null;
        }
        int index = data.indexOf('{');
        if (index <= 0) {
            return null;
        }
        try {
            return decodeJson(Short.parseShort(data.substring(0, index)), data.substring(index));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
