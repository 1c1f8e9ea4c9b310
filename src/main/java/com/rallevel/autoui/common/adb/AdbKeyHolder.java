package com.rallevel.autoui.common.adb;

import android.util.Base64;

import com.tananaev.adblib.AdbBase64;

/**
 * Base64 encoder handed to AdbCrypto when the launcher's ADB key pair is loaded or generated.
 */
public class AdbKeyHolder implements AdbBase64 {

    @Override
    public String encodeToString(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
