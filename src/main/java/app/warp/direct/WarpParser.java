/*
 * Reads and writes messages as a wcmd prefix followed by a JSON object, using a codec that must be
 * assigned first.
 */
package app.warp.direct;

import app.warp.direct.model.CarTypeWarp;
import app.warp.direct.model.CmdWarp;
import app.warp.direct.model.WindowStateWarp;

public class WarpParser {

    public static JsonCodec codec;

    /**
     * Splits at the first {, so A1{"carType":3} has prefix A1 and becomes a CarTypeWarp. An
     * unknown prefix or a null codec returns null, and text without { throws
     * StringIndexOutOfBoundsException.
     */
    public static DirectWarp parse(String json) {

        if (codec == null) {
            return null;
        }

        int braceIndex = json.indexOf("{");

        String wcmd = json.substring(0, braceIndex);
        String jsonData = json.substring(braceIndex);

        switch (wcmd) {
            case CmdWarp.CMD: {
                return codec.fromJson(jsonData, CmdWarp.class);
            }
            case CarTypeWarp.CMD: {
                return codec.fromJson(jsonData, CarTypeWarp.class);
            }
            case WindowStateWarp.CMD: {
                return codec.fromJson(jsonData, WindowStateWarp.class);
            }
        }

        return null;
    }

    public static String serialize(DirectWarp warp) {

        if (codec == null || warp == null) {
            return null;
        }

        return warp.wcmd() + codec.toJson(warp);
    }
}
