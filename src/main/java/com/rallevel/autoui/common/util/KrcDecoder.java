/*
 * Decodes a KRC lyric file into timed text lines. It checks the four-byte krc1 header and strips
 * it. It XORs the remaining bytes with a 16-entry key cycling by index, then inflates the zlib
 * data. Finally it rewrites each decoded line's leading time field and lyric text into the output
 * string.
 */
package com.rallevel.autoui.common.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class KrcDecoder {

    private static int[] XOR_KEY = { };

    public static boolean isKrcHeader(byte[] bytes) {
        return bytes != null && bytes.length >= 4
                && bytes[0] == 'k' && bytes[1] == 'r' && bytes[2] == 'c' && bytes[3] == '1';
    }

    /**
     * Returns null on an IOException, which isKrcHeader rejects, so decodeFile then returns an
     * empty string.
     */
    private static byte[] readFileBytes(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            in.read(data);
            return data;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析krc文件为歌词
     */
    public static String decodeFile(File krc){

        StringBuilder lrc = new StringBuilder();
        try {
            byte[] bytes = readFileBytes(krc);
            if(!isKrcHeader(bytes)){
                return "";
            }
            byte[] compressedData = new byte[bytes.length - 4]; // krc字节数据
            System.arraycopy(bytes, 4, compressedData, 0, bytes.length - 4);

            // XOR 解码
            for (int i = 0; i < compressedData.length; i++) {
                // The key index wraps every 16 bytes, so byte 17 uses the same entry as byte 1.
                compressedData[i] ^= XOR_KEY[i % 16];
            }
            Inflater inflater = new Inflater();
            inflater.setInput(compressedData);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (!inflater.finished()) {
                int count = inflater.inflate(buffer);
                // Without this check, a truncated stream or one needing a preset dictionary would
                // make inflate return 0 forever. The exception is caught below, and the text built
                // so far is returned.
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new DataFormatException("truncated krc data");
                }
                outputStream.write(buffer, 0, count);
            }
            // The inflated bytes are decoded with the platform default charset.
            String content = new String(outputStream.toByteArray());
            for (String line : content.split("")) {
                int s = line.indexOf("");
                String min_s = line.substring(1, s);
                String[] min_s_split = min_s.split("");
                // Only lines whose time field splits into exactly two parts are kept. The first
                // part is the start time in milliseconds.
                if(min_s_split.length == 2){
                    int mill = Integer.parseInt(min_s_split[0]);
                    // For example, mill 83456 gives 1 minute (83456 % 3600000 / 60000), 23 seconds
                    // (83456 % 60000 / 1000) and 56 (23456 % 100).
                    lrc.append(String.format("",mill%3600000/60000,mill%60000/1000,mill%60000%100));

                    int s1 = s+1;
                    String lyricContent = line.substring(s1);
                    lyricContent = lyricContent.replaceAll("","");
                    lrc.append(lyricContent);
                    lrc.append("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lrc.toString();
    }
}
