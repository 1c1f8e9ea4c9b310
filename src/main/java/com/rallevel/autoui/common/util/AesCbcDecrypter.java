/*
 * Decrypts a Base64 string with AES in CBC mode with PKCS5 padding, using a key and IV fixed
 * inside the method, and returns the plaintext decoded as UTF-8. Each call creates and initialises
 * its own Cipher, so separate calls share no cipher state.
 */
package com.rallevel.autoui.common.util;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCbcDecrypter {
    private static final Charset charset = StandardCharsets.UTF_8;

    /**
     * The input is Base64-decoded with NO_WRAP before decryption. Padding, block-size, key and IV
     * errors are not caught here; they reach the caller as the declared checked exceptions.
     */
    public static String decryptAesCbc(String cipherText) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        // 创建Cipher对象
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // 创建SecretKeySpec对象
        SecretKeySpec secretKeySpec = new SecretKeySpec("".getBytes(), "AES");
        // 创建IvParameterSpec对象
        IvParameterSpec ivParameterSpec = new IvParameterSpec("".getBytes());
        // 初始化Cipher对象
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        // 解密
        byte[] decryptedBytes = cipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP));
        // 转换为字符串
        String decryptedText = new String(decryptedBytes, charset);
        return decryptedText;
    }

}
