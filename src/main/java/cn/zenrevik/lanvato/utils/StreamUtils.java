/*
 * Blocking stream readers. readAllBytes collects a whole stream into a byte array and closes the
 * stream. readLine reads a single line one byte at a time and leaves the stream open for the next
 * call.
 */
package cn.zenrevik.lanvato.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {

    /**
     * Returns null for a null stream, when the 2048-byte buffer cannot be allocated, on a read
     * exception, or when the thread is interrupted during a pause; in each of these cases partial
     * data is discarded. Every path that reads also closes the stream.
     */
    public static byte[] readAllBytes(InputStream is) throws IOException {
        byte[] result = null;
        if (is != null) {
            byte[] buffer;
            try {
                buffer = new byte[2048];
            } catch (OutOfMemoryError e) {
                return result;
            }
            ByteArrayOutputStream baos = null;
            // 读取过程中被中断时不返回数据
            boolean isErr = false;
            try {
                baos = new ByteArrayOutputStream(2048);
                int readCount = 0;
                // Stops at end of stream (-1) and also when read returns 0.
                while ((readCount = is.read(buffer, 0, 2048)) > 0) {
                    baos.write(buffer, 0, readCount);
                    try {
                        // Pauses 10 ms after each chunk, so a 20 KB stream spends at least about
                        // 100 ms sleeping.
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        isErr = true;
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                baos.close();
                is.close();
                return result;
            }
            if (!isErr) {
                result = baos.toByteArray();
            }
            baos.close();
            is.close();
        }
        return result;
    }

    /**
     * Casts each byte to a char without charset decoding and drops every '\r'. It ends a line at
     * '\n' by appending "\r\n", so bytes a b \r \n give "ab\r\n". At end of stream it returns what
     * was read, which can be an empty string.
     */
    public static String readLine(InputStream is) {
        StringBuilder sb = new StringBuilder();
        char ch;
        int c = -1;
        try {
            while (true) {
                c = is.read();
                if (c == -1) {
                    break;
                }
                ch = (char) c;
                if (ch == '\n') {
                    sb.append("\r\n");
                    break;
                }
                if (ch != '\r') {
                    sb.append(ch);
                }
            }
        } catch (Exception e) {
            // If an exception comes before anything is kept, returns null when the first read
            // failed and "" otherwise; once text has been kept, the partial line is returned.
            if (sb.length() == 0) {
                if (c == -1) {
                    return null;
                }
                return "";
            }
        }

        return sb.toString();
    }
}
