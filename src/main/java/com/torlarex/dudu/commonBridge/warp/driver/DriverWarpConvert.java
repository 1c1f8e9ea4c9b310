/*
 * Turns a JSON string into the driver message object whose class matches a short type value,
 * handing the parsing to a FromJsonInterface supplied by the caller. Values 0x64 and 0x65 pick the
 * two c2s classes, and 0x104 picks S2CGetTripTimeRes. Values from 0xc8 to 0xd6 pick s2c classes,
 * except 0xc9, 0xca and 0xd3. Any other value returns null without calling the parser.
 */
package com.torlarex.dudu.commonBridge.warp.driver;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;
import com.torlarex.dudu.commonBridge.warp.FromJsonInterface;
import com.torlarex.dudu.commonBridge.warp.driver.c2s.C2SDriverCmd;
import com.torlarex.dudu.commonBridge.warp.driver.c2s.C2SGetTripTime;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CCarInfo;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CCarTp;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CDn;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CDriverCmd;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CGetTripTimeRes;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CLocationInfo;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CMusicCover;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CMusicInfo;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CMusicState;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CNavInfo;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CTripInfo;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CWeatherInfo;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CWeatherOverseasInfo;

public class DriverWarpConvert {
     /**
      * fromJsonInterface is dereferenced only when type matches a mapped value, so a null parser
      * fails only then; json is passed on unchanged, so any parse error comes from the parser.
      */
     public static BaseWarp decodeJson(short type, String json, FromJsonInterface fromJsonInterface) {
        // Maps a message type id to its class; unknown ids yield null
        if (type == 0x64) {
            return fromJsonInterface.fromJson(json, C2SDriverCmd.class);
        } else if (type == 0x65) {
            return fromJsonInterface.fromJson(json, C2SGetTripTime.class);
        }

        // This is a separate chain, reached only when neither c2s branch returned; for example,
        // type 0xcf lands here and yields S2CMusicState.
        if (type == 0xc8)
            return fromJsonInterface.fromJson(json, S2CDriverCmd.class);
        else if (type == 0xcb) {
            return fromJsonInterface.fromJson(json, S2CCarInfo.class);
        } else if (type == 0xcc) {
            return fromJsonInterface.fromJson(json, S2CCarTp.class);
        } else if (type == 0xcd) {
            return fromJsonInterface.fromJson(json, S2CNavInfo.class);
        } else if (type == 0xce) {
            return fromJsonInterface.fromJson(json, S2CLocationInfo.class);
        } else if (type == 0xcf) {
            // The music classes here are the ones imported from the driver.s2c package, not the
            // dcmusic ones, and the type values differ: here 0xd0 builds driver S2CMusicInfo,
            // while the dcmusic S2CMusicFftData uses 0xd0.
            return fromJsonInterface.fromJson(json, S2CMusicState.class);
        } else if (type == 0xd0) {
            return fromJsonInterface.fromJson(json, S2CMusicInfo.class);
        } else if (type == 0xd1) {
            return fromJsonInterface.fromJson(json, S2CMusicCover.class);
        } else if (type == 0xd2) {
            return fromJsonInterface.fromJson(json, S2CWeatherInfo.class);
        } else if (type == 0xd4) {
            return fromJsonInterface.fromJson(json, S2CTripInfo.class);
        } else if (type == 0xd5) {
            return fromJsonInterface.fromJson(json, S2CDn.class);
        } else if (type == 0xd6) {
            return fromJsonInterface.fromJson(json, S2CWeatherOverseasInfo.class);
        }
        // The short is widened to int for the comparison; 0x104 needs more than one byte but fits
        // in a short, so it can match.
        if (type == 0x104) {
            return fromJsonInterface.fromJson(json, S2CGetTripTimeRes.class);
        }

        // Reached for unmapped values such as 0xc9, 0xd3 or any negative short, so callers must
        // handle a null result.
        return null;
    }

}
