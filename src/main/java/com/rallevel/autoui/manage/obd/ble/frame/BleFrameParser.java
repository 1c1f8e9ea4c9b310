/*
 * Splits frame content into key, length and value entries and returns a map from each two-byte key
 * to its value bytes, which ObdBleDevice queries with the BleFrameKeys constants.
 */
package com.rallevel.autoui.manage.obd.ble.frame;

import app.warp.codec.BleByteUtil;
import app.warp.codec.ByteUtils;

import java.util.HashMap;
import java.util.Map;

public class BleFrameParser {
    public static Map<Short, byte[]> parseFrames(byte[] input) {
        Map<Short, byte[]> dataMap = new HashMap<>();

        // Input of two bytes or fewer yields an empty map.
        if (input.length > 2) {
            short range = BleByteUtil.toShort(input[0], input[1]);
            short i = 0;// 已读取的条目数
            int cur = 2;// 位

            // 每个条目: 2 字节 key, 1 字节长度, 随后为数据
            while (i < range && (cur += 2) < input.length) {
                // The pre-increment puts cur on the length byte, with the key in the two bytes
                // before it. For 00 01 00 0C 02 0B B8, the key is 00 0C and the value is 0B B8,
                // and the loop ends after one entry.
                byte top = input[cur];
                int spend = cur + top + 1;
                // An entry that runs past the end stops parsing and returns the entries read so
                // far.
                if(spend>input.length){
                    return dataMap;
                }
                short key = BleByteUtil.toShort(input[cur - 2], input[cur - 1]);
                byte[] value = ByteUtils.copyRange(input, cur + 1, top);
                // A repeated key overwrites the earlier value.
                dataMap.put(key, value);
                i += 1;
                cur += top + 1;
            }
        }
        return dataMap;
    }
}
