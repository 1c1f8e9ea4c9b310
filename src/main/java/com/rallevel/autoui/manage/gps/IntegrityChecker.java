package com.rallevel.autoui.manage.gps;

import android.util.Base64;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.repertory.server.CommonService;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Checks that the installed package file is the released one: its SHA-1 must equal the version
 * sign the server sends (encrypted with a key ending in the request time), as SystemChecker does.
 * A mismatch, an empty sign or any failure sets AppFlags.flagJ; no answer leaves the flags as
 * they are.
 */
public class IntegrityChecker {

    public static void checkIntegrity() {
        final long now = System.currentTimeMillis();
        CommonService.getVersionSign(now, (code, message, response) -> {
            if (response == null) {
                return;
            }
            if (MiscUtils.isEmpty(response.getSign())) {
                AppFlags.flagJ = true;
                return;
            }
            try (FileInputStream in = new FileInputStream(AppEx.getInstance().getPackageCodePath())) {
                MessageDigest digest = MessageDigest.getInstance("SHA-1");
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    digest.update(buf, 0, len);
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : digest.digest()) {
                    sb.append(String.format("%02x", b & 0xFF));
                }
                String key = new String(Base64.decode("QWJDLVh4WHgxMjM0NTY3OEdnRw==".getBytes(), Base64.DEFAULT)) + now;
                String alg = new String(Base64.decode("QUVT".getBytes(), Base64.DEFAULT));
                Cipher cipher = Cipher.getInstance(alg);
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), alg));
                String expected = new String(cipher.doFinal(Base64.decode(response.getSign(), Base64.DEFAULT)));
                if (!MiscUtils.equalsSafe(sb.toString(), expected.toLowerCase())) {
                    AppFlags.flagJ = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppFlags.flagJ = true;
            }
        });
    }
}
